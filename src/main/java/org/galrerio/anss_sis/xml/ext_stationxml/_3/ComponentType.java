package org.galrerio.anss_sis.xml.ext_stationxml._3;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * It is used to store information about the component of either the coil or voltmeter part of a channel.
 * 
 * <p>
 * Java class for ComponentType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ComponentType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}ComponentName"/>
 *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}Calibration" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}NumberOfAtoDBits" minOccurs="0"/>
 *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}MaxAtoDCount" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "ComponentType", propOrder = { "componentName", "calibration", "numberOfAtoDBits", "maxAtoDCount" })
public class ComponentType {

    // Required, yet JAXB does not enforce it. A missing ComponentName unmarshals as null, and a
    // null value is simply not written.
    @XmlElement(name = "ComponentName", required = true)
    protected String componentName;
    // The schema asks for one or more Calibration elements. An empty or null list marshals with
    // none, and raises no error unless a Schema is set.
    @XmlElement(name = "Calibration", required = true)
    protected List<CalibrationType> calibration;
    // Both counts are BigInteger to match the unbounded xs:integer. Convert with intValueExact or
    // longValueExact, which throw ArithmeticException rather than silently truncate.
    @XmlElement(name = "NumberOfAtoDBits")
    protected BigInteger numberOfAtoDBits;
    @XmlElement(name = "MaxAtoDCount")
    protected BigInteger maxAtoDCount;

    /**
     * Contains the Name (Code) of the component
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
     * Contains the Name (Code) of the component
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
     * Gets the value of the calibration property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the calibration property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getCalibration().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CalibrationType }
     * 
     * 
     */
    public List<CalibrationType> getCalibration() {
        // The field can be null after unmarshal, but this always returns a list.
        // getCalibration().isEmpty() is therefore the null-free emptiness test, though it leaves
        // an empty list in place.
        if (calibration == null) {
            calibration = new ArrayList<CalibrationType>();
        }
        return this.calibration;
    }

    /**
     * Contains the number of bits
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getNumberOfAtoDBits() {
        return numberOfAtoDBits;
    }

    /**
     * Contains the number of bits
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setNumberOfAtoDBits(BigInteger value) {
        this.numberOfAtoDBits = value;
    }

    /**
     * Number of counts for maximum output voltage. (The number of counts that would be generated on signal 
     * clipping)
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getMaxAtoDCount() {
        return maxAtoDCount;
    }

    /**
     * Number of counts for maximum output voltage. (The number of counts that would be generated on signal 
     * clipping)
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setMaxAtoDCount(BigInteger value) {
        this.maxAtoDCount = value;
    }

}
