package org.fentalia.xml.station._1;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Response: expressed as a polynomial (allows non-linear sensors to be described).
 * 
 * <p>Java class for PolynomialType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PolynomialType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.fentalia.org/xml/station/1}BaseFilterType">
 *       &lt;sequence>
 *         &lt;element name="ApproximationType" type="{http://www.w3.org/2001/XMLSchema}string" fixed="MACLAURIN" />
 *         &lt;element name="FrequencyLowerBound" type="{http://www.fentalia.org/xml/station/1}FrequencyType"/>
 *         &lt;element name="FrequencyUpperBound" type="{http://www.fentalia.org/xml/station/1}FrequencyType"/>
 *         &lt;element name="ApproximationLowerBound" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="ApproximationUpperBound" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="MaximumError" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="Coefficient" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;simpleContent>
 *               &lt;extension base="&lt;http://www.fentalia.org/xml/station/1>FloatNoUnitType">
 *                 &lt;attribute name="number" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" />
 *               &lt;/extension>
 *             &lt;/simpleContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolynomialType", propOrder = {
    "approximationType",
    "frequencyLowerBound",
    "frequencyUpperBound",
    "approximationLowerBound",
    "approximationUpperBound",
    "maximumError",
    "coefficient"
})
@XmlSeeAlso({
    // Lets a JAXBContext built from this class also know the subclass from the other package, so
    // xsi:type instances of it unmarshal as that subclass.
    org.galrerio.anss_sis.xml.ext_stationxml._3.PolynomialType.class
})
public class PolynomialType
    extends BaseFilterType
{

    // Fixed to MACLAURIN in the schema, but the field is null on a fresh object. Unlike
    // getDatum(), getApproximationType() has no fallback. The defaultValue only fills an element
    // that is read as present and empty.
    @XmlElement(name = "ApproximationType", required = true, defaultValue = "MACLAURIN")
    protected String approximationType;
    // Lower and upper frequency bounds are not compared; a lower bound above the upper one is kept
    // as given.
    @XmlElement(name = "FrequencyLowerBound", required = true)
    protected FrequencyType frequencyLowerBound;
    @XmlElement(name = "FrequencyUpperBound", required = true)
    protected FrequencyType frequencyUpperBound;
    // The three doubles below are primitive. An absent element leaves 0.0, and all three are
    // always written, so a 0.0 in the output may mean the value was never set.
    @XmlElement(name = "ApproximationLowerBound")
    protected double approximationLowerBound;
    @XmlElement(name = "ApproximationUpperBound")
    protected double approximationUpperBound;
    @XmlElement(name = "MaximumError")
    protected double maximumError;
    // The schema needs at least one Coefficient, but here the list may be null or empty. An empty
    // list writes no Coefficient element.
    @XmlElement(name = "Coefficient", required = true)
    protected List<PolynomialType.Coefficient> coefficient;

    /**
     * Gets the value of the approximationType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApproximationType() {
        return approximationType;
    }

    /**
     * Sets the value of the approximationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApproximationType(String value) {
        // Stored without checking against MACLAURIN; e.g. "TAYLOR" is kept and written.
        this.approximationType = value;
    }

    /**
     * Gets the value of the frequencyLowerBound property.
     * 
     * @return
     *     possible object is
     *     {@link FrequencyType }
     *     
     */
    public FrequencyType getFrequencyLowerBound() {
        return frequencyLowerBound;
    }

    /**
     * Sets the value of the frequencyLowerBound property.
     * 
     * @param value
     *     allowed object is
     *     {@link FrequencyType }
     *     
     */
    public void setFrequencyLowerBound(FrequencyType value) {
        this.frequencyLowerBound = value;
    }

    /**
     * Gets the value of the frequencyUpperBound property.
     * 
     * @return
     *     possible object is
     *     {@link FrequencyType }
     *     
     */
    public FrequencyType getFrequencyUpperBound() {
        return frequencyUpperBound;
    }

    /**
     * Sets the value of the frequencyUpperBound property.
     * 
     * @param value
     *     allowed object is
     *     {@link FrequencyType }
     *     
     */
    public void setFrequencyUpperBound(FrequencyType value) {
        this.frequencyUpperBound = value;
    }

    /**
     * Gets the value of the approximationLowerBound property.
     * 
     */
    public double getApproximationLowerBound() {
        return approximationLowerBound;
    }

    /**
     * Sets the value of the approximationLowerBound property.
     * 
     */
    public void setApproximationLowerBound(double value) {
        this.approximationLowerBound = value;
    }

    /**
     * Gets the value of the approximationUpperBound property.
     * 
     */
    public double getApproximationUpperBound() {
        return approximationUpperBound;
    }

    /**
     * Sets the value of the approximationUpperBound property.
     * 
     */
    public void setApproximationUpperBound(double value) {
        // Not compared with the lower approximation bound.
        this.approximationUpperBound = value;
    }

    /**
     * Gets the value of the maximumError property.
     * 
     */
    public double getMaximumError() {
        return maximumError;
    }

    /**
     * Sets the value of the maximumError property.
     * 
     */
    public void setMaximumError(double value) {
        // Kept as given; a negative error is not rejected.
        this.maximumError = value;
    }

    /**
     * Gets the value of the coefficient property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the coefficient property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCoefficient().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PolynomialType.Coefficient }
     * 
     * 
     */
    public List<PolynomialType.Coefficient> getCoefficient() {
        // Lazy: the field stays null until this runs, so this class and subclasses should use the
        // getter.
        if (coefficient == null) {
            coefficient = new ArrayList<PolynomialType.Coefficient>();
        }
        return this.coefficient;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;simpleContent>
     *     &lt;extension base="&lt;http://www.fentalia.org/xml/station/1>FloatNoUnitType">
     *       &lt;attribute name="number" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" />
     *     &lt;/extension>
     *   &lt;/simpleContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Coefficient
        extends FloatNoUnitType
    {

        /**
         * Optional term index. It is not tied to list position, so entries may be out of order,
         * repeated or unnumbered.
         */
        @XmlAttribute(name = "number")
        protected BigInteger number;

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
            // No positivity check: zero or negative values are stored and written.
            this.number = value;
        }

    }

}
