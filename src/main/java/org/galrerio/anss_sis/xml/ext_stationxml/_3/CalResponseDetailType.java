package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A type to document a calibration response type and value.
 * 
 * <p>
 * Java class for CalResponseDetailType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CalResponseDetailType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.fentalia.org/xml/station/1}PolesZeros" minOccurs="0"/>
 *         &lt;element ref="{http://www.fentalia.org/xml/station/1}Polynomial" minOccurs="0"/>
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
        name = "CalResponseDetailType", propOrder = { "polesZeros", "polynomial" })
public class CalResponseDetailType {

    /**
     * Holds the poles/zeros.
     */
    @XmlElement(name = "PolesZeros", namespace = "http://www.fentalia.org/xml/station/1")
    protected PolesZerosType polesZeros;
    /**
     * Holds the polynomial values.
     */
    @XmlElement(name = "Polynomial", namespace = "http://www.fentalia.org/xml/station/1")
    protected PolynomialType polynomial;

    /**
     * Gets the value of the polesZeros property.
     * 
     * @return
     *     possible object is
     *     {@link PolesZerosType }
     *     
     */
    public PolesZerosType getPolesZeros() {
        // Both children are optional, so this and getPolynomial() may each return null. An
        // instance with neither set marshals as an empty element.
        return polesZeros;
    }

    /**
     * Sets the value of the polesZeros property.
     * 
     * @param value
     *     allowed object is
     *     {@link PolesZerosType }
     *     
     */
    public void setPolesZeros(PolesZerosType value) {
        this.polesZeros = value;
    }

    /**
     * Gets the value of the polynomial property.
     * 
     * @return
     *     possible object is
     *     {@link PolynomialType }
     *     
     */
    public PolynomialType getPolynomial() {
        // Whatever order the setters were called in, JAXB writes PolesZeros before Polynomial, as
        // fixed by propOrder.
        return polynomial;
    }

    /**
     * Sets the value of the polynomial property.
     * 
     * @param value
     *     allowed object is
     *     {@link PolynomialType }
     *     
     */
    public void setPolynomial(PolynomialType value) {
        this.polynomial = value;
    }

}
