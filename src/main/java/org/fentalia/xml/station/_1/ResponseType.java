package org.fentalia.xml.station._1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * A type to document the complex response information of a channel.
 * 
 * <p>Java class for ResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.fentalia.org/xml/station/1}InstrumentSensitivity" minOccurs="0"/>
 *         &lt;element ref="{http://www.fentalia.org/xml/station/1}InstrumentPolynomial" minOccurs="0"/>
 *         &lt;element ref="{http://www.fentalia.org/xml/station/1}Stage" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="resourceId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;anyAttribute processContents='lax'/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseType", propOrder = {
    "instrumentSensitivity",
    "instrumentPolynomial",
    "stage"
})
@XmlSeeAlso({
    // Registering the extension subclass here lets a JAXBContext built from this class also handle
    // that subclass. An instance of it placed where a ResponseType is expected is written with an
    // xsi:type attribute.
    org.galrerio.anss_sis.xml.ext_stationxml._3.ResponseType.class
})
public class ResponseType {

    // With field access JAXB reads and writes these fields directly and bypasses the setters. Each
    // field name must also match its entry in propOrder, or creating the context fails.
    @XmlElement(name = "InstrumentSensitivity")
    protected SensitivityType instrumentSensitivity;
    @XmlElement(name = "InstrumentPolynomial")
    protected PolynomialType instrumentPolynomial;
    // Stays null after unmarshal when no Stage element appears, so read it through getStage()
    // rather than the field.
    @XmlElement(name = "Stage")
    protected List<ResponseStageType> stage;
    @XmlAttribute(name = "resourceId")
    protected String resourceId;
    // Created eagerly so the getter never returns null. It collects every attribute not bound to
    // resourceId, keyed by full QName, so one local name in two namespaces gives two entries.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the instrumentSensitivity property.
     * 
     * @return
     *     possible object is
     *     {@link SensitivityType }
     *     
     */
    public SensitivityType getInstrumentSensitivity() {
        return instrumentSensitivity;
    }

    /**
     * Sets the value of the instrumentSensitivity property.
     * 
     * @param value
     *     allowed object is
     *     {@link SensitivityType }
     *     
     */
    public void setInstrumentSensitivity(SensitivityType value) {
        this.instrumentSensitivity = value;
    }

    /**
     * Gets the value of the instrumentPolynomial property.
     * 
     * @return
     *     possible object is
     *     {@link PolynomialType }
     *     
     */
    public PolynomialType getInstrumentPolynomial() {
        return instrumentPolynomial;
    }

    /**
     * Sets the value of the instrumentPolynomial property.
     * 
     * @param value
     *     allowed object is
     *     {@link PolynomialType }
     *     
     */
    public void setInstrumentPolynomial(PolynomialType value) {
        this.instrumentPolynomial = value;
    }

    /**
     * Gets the value of the stage property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the stage property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getStage().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ResponseStageType }
     * 
     * 
     */
    public List<ResponseStageType> getStage() {
        // Calling this only to read leaves an empty list behind. That marshals the same as null:
        // no Stage elements are written.
        if (stage == null) {
            stage = new ArrayList<ResponseStageType>();
        }
        return this.stage;
    }

    /**
     * Gets the value of the resourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceId() {
        return resourceId;
    }

    /**
     * Sets the value of the resourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceId(String value) {
        this.resourceId = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
