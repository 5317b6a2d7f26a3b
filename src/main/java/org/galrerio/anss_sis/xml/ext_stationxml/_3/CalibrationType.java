package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.fentalia.xml.station._1.UnitsType;

/**
 * The Calibration Type holds calibration readings such as calibration response detail and date.
 * 
 * <p>
 * Java class for CalibrationType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CalibrationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.fentalia.org/xml/station/1}CalibrationDate" minOccurs="0"/>
 *         &lt;element ref="{http://www.fentalia.org/xml/station/1}CalibrationDateUnknown" minOccurs="0"/>
 *         &lt;element name="Response">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence minOccurs="0">
 *                   &lt;group ref="{http://www.fentalia.org/xml/station/1}ResponseGroup"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element ref="{http://www.fentalia.org/xml/station/1}InputRange" minOccurs="0"/>
 *         &lt;element ref="{http://www.fentalia.org/xml/station/1}InputRangeUnit" minOccurs="0"/>
 *         &lt;element ref="{http://www.fentalia.org/xml/station/1}OutputRange" minOccurs="0"/>
 *         &lt;element ref="{http://www.fentalia.org/xml/station/1}OutputRangeUnit" minOccurs="0"/>
 *         &lt;element ref="{http://www.fentalia.org/xml/station/1}Comments" minOccurs="0"/>
 *         &lt;element ref="{http://www.fentalia.org/xml/station/1}NeedsReview" minOccurs="0"/>
 *         &lt;element ref="{http://www.fentalia.org/xml/station/1}NaturalFrequency" minOccurs="0"/>
 *         &lt;element ref="{http://www.fentalia.org/xml/station/1}DampingConstant" minOccurs="0"/>
 *         &lt;element ref="{http://www.fentalia.org/xml/station/1}Attenuation" minOccurs="0"/>
 *         &lt;element ref="{http://www.fentalia.org/xml/station/1}StandardGain" minOccurs="0"/>
 *         &lt;element name="TuningHertz" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="TuningVolt" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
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
        name = "CalibrationType", propOrder = { "calibrationDate", "calibrationDateUnknown", "response", "inputRange",
                "inputRangeUnit", "outputRange", "outputRangeUnit", "comments", "needsReview", "naturalFrequency",
                "dampingConstant", "attenuation", "standardGain", "tuningHertz", "tuningVolt" })
public class CalibrationType {

    // CalibrationDate and CalibrationDateUnknown are independent here. Nothing in this class stops
    // both being set or both being null.
    @XmlElement(name = "CalibrationDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar calibrationDate;
    // JAXB applies the default of true only when the element is present but empty. When the
    // element is absent the field stays null.
    @XmlElement(name = "CalibrationDateUnknown", defaultValue = "true")
    protected Boolean calibrationDateUnknown;
    // Marked required, yet JAXB does not fail when it is missing on unmarshal or null on marshal.
    // The getter then returns null and no Response element is written.
    @XmlElement(name = "Response", required = true)
    protected Response response;
    // The ranges are boxed so an absent element reads as null rather than 0.0. The unit sits in
    // the separate range-unit element, and this class does not tie the two together.
    @XmlElement(name = "InputRange")
    protected Double inputRange;
    @XmlElement(name = "InputRangeUnit")
    protected UnitsType inputRangeUnit;
    @XmlElement(name = "OutputRange")
    protected Double outputRange;
    @XmlElement(name = "OutputRangeUnit")
    protected UnitsType outputRangeUnit;
    @XmlElement(name = "Comments")
    protected String comments;
    // Boxed Boolean, where null means the element was absent. Unboxing it directly in a condition
    // throws NullPointerException.
    @XmlElement(name = "NeedsReview")
    protected Boolean needsReview;
    // These physical values are stored as given. No unit or range check is made in this class.
    @XmlElement(name = "NaturalFrequency")
    protected Double naturalFrequency;
    @XmlElement(name = "DampingConstant")
    protected Double dampingConstant;
    @XmlElement(name = "Attenuation")
    protected Double attenuation;
    @XmlElement(name = "StandardGain")
    protected Double standardGain;
    // TuningHertz and TuningVolt are always the last two elements written, because propOrder fixes
    // the output order regardless of field order.
    @XmlElement(name = "TuningHertz")
    protected Double tuningHertz;
    @XmlElement(name = "TuningVolt")
    protected Double tuningVolt;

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
     * Gets the value of the calibrationDateUnknown property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCalibrationDateUnknown() {
        // Returns a Boolean, not boolean, so it may be null even though the element declares a
        // default. Test it with Boolean.TRUE.equals(...).
        return calibrationDateUnknown;
    }

    /**
     * Sets the value of the calibrationDateUnknown property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCalibrationDateUnknown(Boolean value) {
        this.calibrationDateUnknown = value;
    }

    /**
     * Gets the value of the response property.
     * 
     * @return
     *     possible object is
     *     {@link Response }
     *     
     */
    public Response getResponse() {
        return response;
    }

    /**
     * Sets the value of the response property.
     * 
     * @param value
     *     allowed object is
     *     {@link Response }
     *     
     */
    public void setResponse(Response value) {
        // Passing null removes the Response element from output. No check here enforces its
        // required status.
        this.response = value;
    }

    /**
     * Gets the value of the inputRange property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getInputRange() {
        return inputRange;
    }

    /**
     * Sets the value of the inputRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setInputRange(Double value) {
        this.inputRange = value;
    }

    /**
     * Gets the value of the inputRangeUnit property.
     * 
     * @return
     *     possible object is
     *     {@link UnitsType }
     *     
     */
    public UnitsType getInputRangeUnit() {
        return inputRangeUnit;
    }

    /**
     * Sets the value of the inputRangeUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link UnitsType }
     *     
     */
    public void setInputRangeUnit(UnitsType value) {
        this.inputRangeUnit = value;
    }

    /**
     * Gets the value of the outputRange property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getOutputRange() {
        return outputRange;
    }

    /**
     * Sets the value of the outputRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setOutputRange(Double value) {
        this.outputRange = value;
    }

    /**
     * Gets the value of the outputRangeUnit property.
     * 
     * @return
     *     possible object is
     *     {@link UnitsType }
     *     
     */
    public UnitsType getOutputRangeUnit() {
        return outputRangeUnit;
    }

    /**
     * Sets the value of the outputRangeUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link UnitsType }
     *     
     */
    public void setOutputRangeUnit(UnitsType value) {
        this.outputRangeUnit = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the needsReview property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNeedsReview() {
        // May be null when NeedsReview was absent, since this element declares no default.
        return needsReview;
    }

    /**
     * Sets the value of the needsReview property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNeedsReview(Boolean value) {
        this.needsReview = value;
    }

    /**
     * Gets the value of the naturalFrequency property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getNaturalFrequency() {
        return naturalFrequency;
    }

    /**
     * Sets the value of the naturalFrequency property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setNaturalFrequency(Double value) {
        this.naturalFrequency = value;
    }

    /**
     * Gets the value of the dampingConstant property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getDampingConstant() {
        return dampingConstant;
    }

    /**
     * Sets the value of the dampingConstant property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setDampingConstant(Double value) {
        this.dampingConstant = value;
    }

    /**
     * Gets the value of the attenuation property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getAttenuation() {
        return attenuation;
    }

    /**
     * Sets the value of the attenuation property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setAttenuation(Double value) {
        this.attenuation = value;
    }

    /**
     * Gets the value of the standardGain property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getStandardGain() {
        return standardGain;
    }

    /**
     * Sets the value of the standardGain property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setStandardGain(Double value) {
        this.standardGain = value;
    }

    /**
     * Gets the value of the tuningHertz property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getTuningHertz() {
        return tuningHertz;
    }

    /**
     * Sets the value of the tuningHertz property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setTuningHertz(Double value) {
        this.tuningHertz = value;
    }

    /**
     * Gets the value of the tuningVolt property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getTuningVolt() {
        return tuningVolt;
    }

    /**
     * Sets the value of the tuningVolt property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setTuningVolt(Double value) {
        this.tuningVolt = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence minOccurs="0">
     *         &lt;group ref="{http://www.fentalia.org/xml/station/1}ResponseGroup"/>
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
            name = "", propOrder = { "respFile", "responseDetails", "responseDictLink", "gain" })
    public static class Response {

        // The enclosing sequence is optional, so all four members of an unmarshalled Response may
        // be null even though Response itself is required. The field is named respFile while the
        // accessors say RESPFile; with field access only the field name and propOrder matter to
        // JAXB.
        @XmlElement(name = "RESPFile")
        protected RESPFileType respFile;
        // Uses this package's CalResponseDetailType, which carries either poles/zeros, a
        // polynomial, both or neither.
        @XmlElement(name = "ResponseDetails")
        protected CalResponseDetailType responseDetails;
        @XmlElement(name = "ResponseDictLink")
        protected ResponseDictLinkType responseDictLink;
        @XmlElement(name = "Gain")
        protected GainType gain;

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
         * Gets the value of the responseDetails property.
         * 
         * @return
         *     possible object is
         *     {@link CalResponseDetailType }
         *     
         */
        public CalResponseDetailType getResponseDetails() {
            return responseDetails;
        }

        /**
         * Sets the value of the responseDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link CalResponseDetailType }
         *     
         */
        public void setResponseDetails(CalResponseDetailType value) {
            this.responseDetails = value;
        }

        /**
         * Gets the value of the responseDictLink property.
         * 
         * @return
         *     possible object is
         *     {@link ResponseDictLinkType }
         *     
         */
        public ResponseDictLinkType getResponseDictLink() {
            return responseDictLink;
        }

        /**
         * Sets the value of the responseDictLink property.
         * 
         * @param value
         *     allowed object is
         *     {@link ResponseDictLinkType }
         *     
         */
        public void setResponseDictLink(ResponseDictLinkType value) {
            this.responseDictLink = value;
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

    }

}
