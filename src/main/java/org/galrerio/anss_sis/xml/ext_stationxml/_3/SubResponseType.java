package org.galrerio.anss_sis.xml.ext_stationxml._3;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.fentalia.xml.station._1.DecimationType;

/**
 * One entry in ResponseType's SubResponse list. It can describe a stage by equipment link, inline
 * detail, RESP file or dictionary link. The class does not enforce that only one of these is set,
 * and every non-null one is written in propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubResponseType", propOrder = {
    "equipmentLink",
    "responseDetail",
    "respFile",
    "responseDictLink"
})
public class SubResponseType {

    // EquipmentLink and ResponseDictLink are the nested static classes below, not top-level types.
    // Their XML shape is defined only by those nested classes.
    @XmlElement(name = "EquipmentLink")
    protected EquipmentLink equipmentLink;
    @XmlElement(name = "ResponseDetail")
    protected SubResponseDetailType responseDetail;
    // The getter and setter are spelled getRESPFile/setRESPFile. With field access only the
    // annotation decides the element name.
    @XmlElement(name = "RESPFile")
    protected RESPFileType respFile;
    // The field holds the nested ResponseDictLink subclass, not the plain ResponseDictLinkType, so
    // it can carry an optional Gain after the inherited elements.
    @XmlElement(name = "ResponseDictLink")
    protected ResponseDictLink responseDictLink;
    // BigInteger accepts any integer size, including negative values. Nothing here checks that
    // sequence numbers are unique, contiguous, or match the entry's position in the parent list,
    // whose order is simply document order.
    @XmlAttribute(name = "sequenceNumber")
    protected BigInteger sequenceNumber;
    // This lowercase "type" attribute on the sub-response is separate from the required "Type"
    // child element inside ResponseDictLinkType.
    @XmlAttribute(name = "type")
    protected String type;

    /**
     * Gets the value of the equipmentLink property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentLink }
     *     
     */
    public EquipmentLink getEquipmentLink() {
        return equipmentLink;
    }

    /**
     * Sets the value of the equipmentLink property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentLink }
     *     
     */
    public void setEquipmentLink(EquipmentLink value) {
        this.equipmentLink = value;
    }

    /**
     * Gets the value of the responseDetail property.
     * 
     * @return
     *     possible object is
     *     {@link SubResponseDetailType }
     *     
     */
    public SubResponseDetailType getResponseDetail() {
        return responseDetail;
    }

    /**
     * Sets the value of the responseDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link SubResponseDetailType }
     *     
     */
    public void setResponseDetail(SubResponseDetailType value) {
        this.responseDetail = value;
    }

    /**
     * Gets the value of the respFile property.
     * 
     * @return
     *     possible object is
     *     {@link RESPFileType }
     *     
     */
    public RESPFileType getRESPFile() {
        return respFile;
    }

    /**
     * Sets the value of the respFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link RESPFileType }
     *     
     */
    public void setRESPFile(RESPFileType value) {
        this.respFile = value;
    }

    /**
     * Gets the value of the responseDictLink property.
     * 
     * @return
     *     possible object is
     *     {@link ResponseDictLink }
     *     
     */
    public ResponseDictLink getResponseDictLink() {
        return responseDictLink;
    }

    /**
     * Sets the value of the responseDictLink property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResponseDictLink }
     *     
     */
    public void setResponseDictLink(ResponseDictLink value) {
        this.responseDictLink = value;
    }

    /**
     * Gets the value of the sequenceNumber property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * Sets the value of the sequenceNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setSequenceNumber(BigInteger value) {
        this.sequenceNumber = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="SerialNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="ModelName" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="Category" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="ComponentName" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="CalibrationDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
     *         &lt;element name="AtoDDelay" type="{http://www.fentalia.org/xml/station/1}DecimationType" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "serialNumber",
        "modelName",
        "category",
        "componentName",
        "calibrationDate",
        "atoDDelay"
    })
    public static class EquipmentLink {

        // SerialNumber, ModelName, Category and ComponentName are required by the schema. Without
        // schema validation, null values are not rejected and the elements are just omitted. They
        // are written in the order listed, matching the sequence in the class comment.
        @XmlElement(name = "SerialNumber", required = true)
        protected String serialNumber;
        @XmlElement(name = "ModelName", required = true)
        protected String modelName;
        @XmlElement(name = "Category", required = true)
        protected String category;
        @XmlElement(name = "ComponentName", required = true)
        protected String componentName;
        // Optional, like AtoDDelay. XMLGregorianCalendar leaves an undefined timezone undefined on
        // output.
        @XmlElement(name = "CalibrationDate")
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar calibrationDate;
        // Reuses the base FDSN DecimationType for this element, so its content follows that type's
        // structure, not a package-specific one.
        @XmlElement(name = "AtoDDelay")
        protected DecimationType atoDDelay;

        /**
         * Gets the value of the serialNumber property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSerialNumber() {
            return serialNumber;
        }

        /**
         * Sets the value of the serialNumber property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSerialNumber(String value) {
            this.serialNumber = value;
        }

        /**
         * Gets the value of the modelName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getModelName() {
            return modelName;
        }

        /**
         * Sets the value of the modelName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setModelName(String value) {
            this.modelName = value;
        }

        /**
         * Gets the value of the category property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCategory() {
            return category;
        }

        /**
         * Sets the value of the category property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCategory(String value) {
            this.category = value;
        }

        /**
         * Gets the value of the componentName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getComponentName() {
            return componentName;
        }

        /**
         * Sets the value of the componentName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setComponentName(String value) {
            this.componentName = value;
        }

        /**
         * Gets the value of the calibrationDate property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getCalibrationDate() {
            return calibrationDate;
        }

        /**
         * Sets the value of the calibrationDate property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setCalibrationDate(XMLGregorianCalendar value) {
            this.calibrationDate = value;
        }

        /**
         * Gets the value of the atoDDelay property.
         * 
         * @return
         *     possible object is
         *     {@link DecimationType }
         *     
         */
        public DecimationType getAtoDDelay() {
            return atoDDelay;
        }

        /**
         * Sets the value of the atoDDelay property.
         * 
         * @param value
         *     allowed object is
         *     {@link DecimationType }
         *     
         */
        public void setAtoDDelay(DecimationType value) {
            this.atoDDelay = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;extension base="{http://anss-sis.galrerio.org/xml/ext-stationxml/3.0}ResponseDictLinkType">
     *       &lt;sequence>
     *         &lt;element name="Gain" type="{http://anss-sis.galrerio.org/xml/ext-stationxml/3.0}GainType" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "gain"
    })
    public static class ResponseDictLink
        extends ResponseDictLinkType
    {

        // Gain is written after the inherited Name, SISNamespace and Type elements, because JAXB
        // emits superclass properties first. A null value leaves Gain out.
        @XmlElement(name = "Gain")
        protected GainType gain;

        /**
         * Gets the value of the gain property.
         * 
         * @return
         *     possible object is
         *     {@link GainType }
         *     
         */
        public GainType getGain() {
            return gain;
        }

        /**
         * Sets the value of the gain property.
         * 
         * @param value
         *     allowed object is
         *     {@link GainType }
         *     
         */
        public void setGain(GainType value) {
            this.gain = value;
        }

    }

}
