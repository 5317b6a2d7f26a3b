package org.fentalia.xml.station._1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Response: complex poles and zeros.
 * 
 * <p>Java class for PolesZerosType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PolesZerosType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.fentalia.org/xml/station/1}BaseFilterType">
 *       &lt;sequence>
 *         &lt;element name="PzTransferFunctionType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NormalizationFactor" type="{http://www.w3.org/2001/XMLSchema}double" default="1.0"/>
 *         &lt;element name="NormalizationFrequency" type="{http://www.fentalia.org/xml/station/1}FrequencyType"/>
 *         &lt;element name="Zero" type="{http://www.fentalia.org/xml/station/1}PoleZeroType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Pole" type="{http://www.fentalia.org/xml/station/1}PoleZeroType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolesZerosType", propOrder = {
    "pzTransferFunctionType",
    "normalizationFactor",
    "normalizationFrequency",
    "zero",
    "pole"
})
@XmlSeeAlso({
    // Lets a JAXBContext built from this class also know the subclass from the other package, so
    // xsi:type instances of it unmarshal as that subclass.
    org.galrerio.anss_sis.xml.ext_stationxml._3.PolesZerosType.class
})
public class PolesZerosType
    extends BaseFilterType
{

    // Required in the schema, but stored as a free string with no check of its value.
    @XmlElement(name = "PzTransferFunctionType", required = true)
    protected String pzTransferFunctionType;
    // Primitive double: when NormalizationFactor is absent, the field stays 0.0, not 1.0. It is
    // always written on marshal because it cannot be null. The 1.0 default applies only to an
    // element that is present but empty.
    @XmlElement(name = "NormalizationFactor", defaultValue = "1.0")
    protected double normalizationFactor;
    @XmlElement(name = "NormalizationFrequency", required = true)
    protected FrequencyType normalizationFrequency;
    // Zeros and poles are separate lists. All Zero elements are written before all Pole elements,
    // per propOrder, each in list order.
    @XmlElement(name = "Zero")
    protected List<PoleZeroType> zero;
    @XmlElement(name = "Pole")
    protected List<PoleZeroType> pole;

    /**
     * Gets the value of the pzTransferFunctionType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPzTransferFunctionType() {
        return pzTransferFunctionType;
    }

    /**
     * Sets the value of the pzTransferFunctionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPzTransferFunctionType(String value) {
        this.pzTransferFunctionType = value;
    }

    /**
     * Gets the value of the normalizationFactor property.
     * 
     */
    public double getNormalizationFactor() {
        return normalizationFactor;
    }

    /**
     * Sets the value of the normalizationFactor property.
     * 
     */
    public void setNormalizationFactor(double value) {
        // A fresh instance holds 0.0, not the schema default 1.0, until this is called.
        this.normalizationFactor = value;
    }

    /**
     * Gets the value of the normalizationFrequency property.
     * 
     * @return
     *     possible object is
     *     {@link FrequencyType }
     *     
     */
    public FrequencyType getNormalizationFrequency() {
        return normalizationFrequency;
    }

    /**
     * Sets the value of the normalizationFrequency property.
     * 
     * @param value
     *     allowed object is
     *     {@link FrequencyType }
     *     
     */
    public void setNormalizationFrequency(FrequencyType value) {
        this.normalizationFrequency = value;
    }

    /**
     * Gets the value of the zero property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the zero property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getZero().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PoleZeroType }
     * 
     * 
     */
    public List<PoleZeroType> getZero() {
        // Lazy: the field is null until the first call, so callers and subclasses should use the
        // getter, not the field.
        if (zero == null) {
            zero = new ArrayList<PoleZeroType>();
        }
        return this.zero;
    }

    /**
     * Gets the value of the pole property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pole property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPole().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PoleZeroType }
     * 
     * 
     */
    public List<PoleZeroType> getPole() {
        // Entries are written in list order; nothing sorts or renumbers them.
        if (pole == null) {
            pole = new ArrayList<PoleZeroType>();
        }
        return this.pole;
    }

}
