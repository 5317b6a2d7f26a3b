package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.fentalia.xml.station._1.DecimationType;

/**
 * Describes one response stage inline. It is like ResponseDictType but adds Decimation and Gain
 * and has no FilterSequence. Every member is optional, and this class does not limit how many are
 * set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubResponseDetailType", propOrder = {
    "polesZeros",
    "coefficients",
    "fir",
    "decimation",
    "gain",
    "polynomial"
})
public class SubResponseDetailType {

    // The package's PolesZerosType, so each stage written here carries its own SISNamespace
    // attribute.
    @XmlElement(name = "PolesZeros")
    protected PolesZerosType polesZeros;
    @XmlElement(name = "Coefficients")
    protected CoefficientsType coefficients;
    @XmlElement(name = "FIR")
    protected FIRType fir;
    // Decimation uses the base FDSN type, while Gain below uses this package's GainType. Swapping
    // one for the other changes the namespace and shape of the written element.
    @XmlElement(name = "Decimation")
    protected DecimationType decimation;
    @XmlElement(name = "Gain")
    protected GainType gain;
    // Polynomial comes last in propOrder, after Gain, so reordering propOrder changes the output
    // sequence.
    @XmlElement(name = "Polynomial")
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
     * Gets the value of the coefficients property.
     * 
     * @return
     *     possible object is
     *     {@link CoefficientsType }
     *     
     */
    public CoefficientsType getCoefficients() {
        return coefficients;
    }

    /**
     * Sets the value of the coefficients property.
     * 
     * @param value
     *     allowed object is
     *     {@link CoefficientsType }
     *     
     */
    public void setCoefficients(CoefficientsType value) {
        this.coefficients = value;
    }

    /**
     * Gets the value of the fir property.
     * 
     * @return
     *     possible object is
     *     {@link FIRType }
     *     
     */
    public FIRType getFIR() {
        return fir;
    }

    /**
     * Sets the value of the fir property.
     * 
     * @param value
     *     allowed object is
     *     {@link FIRType }
     *     
     */
    public void setFIR(FIRType value) {
        this.fir = value;
    }

    /**
     * Gets the value of the decimation property.
     * 
     * @return
     *     possible object is
     *     {@link DecimationType }
     *     
     */
    public DecimationType getDecimation() {
        return decimation;
    }

    /**
     * Sets the value of the decimation property.
     * 
     * @param value
     *     allowed object is
     *     {@link DecimationType }
     *     
     */
    public void setDecimation(DecimationType value) {
        this.decimation = value;
    }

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

    /**
     * Gets the value of the polynomial property.
     * 
     * @return
     *     possible object is
     *     {@link PolynomialType }
     *     
     */
    public PolynomialType getPolynomial() {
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
