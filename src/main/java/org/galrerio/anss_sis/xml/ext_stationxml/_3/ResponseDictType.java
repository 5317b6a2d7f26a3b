package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds one dictionary entry. All five members are optional, and this class does not limit how
 * many are set at once. Every non-null member is written, in propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseDictType", propOrder = {
    "polesZeros",
    "coefficients",
    "fir",
    "polynomial",
    "filterSequence"
})
public class ResponseDictType {

    // This is the package's own PolesZerosType, which carries the required SISNamespace attribute,
    // not the plain base type.
    @XmlElement(name = "PolesZeros")
    protected PolesZerosType polesZeros;
    @XmlElement(name = "Coefficients")
    protected CoefficientsType coefficients;
    // The field is fir but the accessors are getFIR/setFIR. With field access the XML name comes
    // only from the annotation, so renaming the accessors does not change the document.
    @XmlElement(name = "FIR")
    protected FIRType fir;
    @XmlElement(name = "Polynomial")
    protected PolynomialType polynomial;
    // FilterSequence appears only in this dictionary type. SubResponseDetailType has no such
    // member.
    @XmlElement(name = "FilterSequence")
    protected FilterSequenceType filterSequence;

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

    /**
     * Gets the value of the filterSequence property.
     * 
     * @return
     *     possible object is
     *     {@link FilterSequenceType }
     *     
     */
    public FilterSequenceType getFilterSequence() {
        return filterSequence;
    }

    /**
     * Sets the value of the filterSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link FilterSequenceType }
     *     
     */
    public void setFilterSequence(FilterSequenceType value) {
        this.filterSequence = value;
    }

}
