package org.fentalia.xml.station._1;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * This type represents channel response.
 * The first stage is the sensor, the last stage is the datalogger. The seismic data are in counts entering recorder. Filter choices are: polesZeros, coefficients, responseList, fir.
 * 
 * <p>Java class for ResponseStageType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResponseStageType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PolesZeros" type="{http://www.fentalia.org/xml/station/1}PolesZerosType" minOccurs="0"/>
 *         &lt;element name="Coefficients" type="{http://www.fentalia.org/xml/station/1}CoefficientsType" minOccurs="0"/>
 *         &lt;element name="ResponseList" type="{http://www.fentalia.org/xml/station/1}ResponseListType" minOccurs="0"/>
 *         &lt;element name="FIR" type="{http://www.fentalia.org/xml/station/1}FIRType" minOccurs="0"/>
 *         &lt;element name="Decimation" type="{http://www.fentalia.org/xml/station/1}DecimationType" minOccurs="0"/>
 *         &lt;element name="StageGain" type="{http://www.fentalia.org/xml/station/1}GainType" minOccurs="0"/>
 *         &lt;element name="Polynomial" type="{http://www.fentalia.org/xml/station/1}PolynomialType" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="number" use="required" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" />
 *       &lt;attribute name="resourceId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;anyAttribute processContents='lax' namespace='##other'/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseStageType", propOrder = {
    "polesZeros",
    "coefficients",
    "responseList",
    "fir",
    "decimation",
    "stageGain",
    "polynomial"
})
public class ResponseStageType {

    // The filter choices are independent optional fields. Nothing here stops more than one from
    // being set. Every non-null one is written in propOrder: PolesZeros, Coefficients,
    // ResponseList, FIR, Decimation, StageGain, Polynomial.
    @XmlElement(name = "PolesZeros")
    protected PolesZerosType polesZeros;
    @XmlElement(name = "Coefficients")
    protected CoefficientsType coefficients;
    @XmlElement(name = "ResponseList")
    protected ResponseListType responseList;
    // The accessors for this field are getFIR and setFIR, while the field and its propOrder entry
    // are lowercase fir.
    @XmlElement(name = "FIR")
    protected FIRType fir;
    @XmlElement(name = "Decimation")
    protected DecimationType decimation;
    // StageGain and Decimation may be set together with any filter field.
    @XmlElement(name = "StageGain")
    protected GainType stageGain;
    @XmlElement(name = "Polynomial")
    protected PolynomialType polynomial;
    // Required and positiveInteger in the schema, but null, zero or negative values are stored.
    // Nothing checks that stage numbers are unique or in sequence across a response.
    @XmlAttribute(name = "number", required = true)
    protected BigInteger number;
    // Optional; null omits the attribute.
    @XmlAttribute(name = "resourceId")
    protected String resourceId;
    // Created with the object, so it is never null. It collects attributes not bound to number or
    // resourceId. Because it is a HashMap, the order in which they are written is not fixed.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the polesZeros property.
     * 
     * @return
     *     possible object is
     *     {@link PolesZerosType }
     *     
     */
    public PolesZerosType getPolesZeros() {
        // Null means the stage has no PolesZeros element.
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
        // Setting one filter does not clear the others.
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
     * Gets the value of the responseList property.
     * 
     * @return
     *     possible object is
     *     {@link ResponseListType }
     *     
     */
    public ResponseListType getResponseList() {
        return responseList;
    }

    /**
     * Sets the value of the responseList property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResponseListType }
     *     
     */
    public void setResponseList(ResponseListType value) {
        this.responseList = value;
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
     * Gets the value of the stageGain property.
     * 
     * @return
     *     possible object is
     *     {@link GainType }
     *     
     */
    public GainType getStageGain() {
        return stageGain;
    }

    /**
     * Sets the value of the stageGain property.
     * 
     * @param value
     *     allowed object is
     *     {@link GainType }
     *     
     */
    public void setStageGain(GainType value) {
        this.stageGain = value;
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
     * Gets the value of the number property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getNumber() {
        // May be null on a newly created stage, even though it is required.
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
        // Passing null leaves the stage without the required number attribute.
        this.number = value;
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
        // Keys are QNames, so the same local name in two namespaces gives two separate entries.
        return otherAttributes;
    }

}
