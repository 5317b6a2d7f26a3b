package org.fentalia.xml.station._1;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Complex numbers used as poles or zeros in channel response.
 * 
 * <p>Java class for PoleZeroType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PoleZeroType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Real" type="{http://www.fentalia.org/xml/station/1}FloatNoUnitType"/>
 *         &lt;element name="Imaginary" type="{http://www.fentalia.org/xml/station/1}FloatNoUnitType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="number" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PoleZeroType", propOrder = {
    "real",
    "imaginary"
})
public class PoleZeroType {

    // Real and Imaginary together form one complex value. Both are required in the schema, but
    // each setter accepts null on its own.
    @XmlElement(name = "Real", required = true)
    protected FloatNoUnitType real;
    @XmlElement(name = "Imaginary", required = true)
    protected FloatNoUnitType imaginary;
    // Optional index attribute. It is not derived from position in the Zero or Pole list, so two
    // entries may carry the same number, or none at all.
    @XmlAttribute(name = "number")
    protected BigInteger number;

    /**
     * Gets the value of the real property.
     * 
     * @return
     *     possible object is
     *     {@link FloatNoUnitType }
     *     
     */
    public FloatNoUnitType getReal() {
        return real;
    }

    /**
     * Sets the value of the real property.
     * 
     * @param value
     *     allowed object is
     *     {@link FloatNoUnitType }
     *     
     */
    public void setReal(FloatNoUnitType value) {
        // Stores the reference given, so later changes to that FloatNoUnitType show up here.
        this.real = value;
    }

    /**
     * Gets the value of the imaginary property.
     * 
     * @return
     *     possible object is
     *     {@link FloatNoUnitType }
     *     
     */
    public FloatNoUnitType getImaginary() {
        return imaginary;
    }

    /**
     * Sets the value of the imaginary property.
     * 
     * @param value
     *     allowed object is
     *     {@link FloatNoUnitType }
     *     
     */
    public void setImaginary(FloatNoUnitType value) {
        this.imaginary = value;
    }

    /**
     * Gets the value of the number property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getNumber() {
        return number;
    }

    /**
     * Sets the value of the number property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setNumber(BigInteger value) {
        // Any BigInteger is stored, including zero or negative, despite positiveInteger in the
        // schema.
        this.number = value;
    }

}
