package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Complex numbers, used as part of ResponseListType.
 * 
 * <p>Java class for ResponseListElementType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResponseListElementType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Frequency" type="{http://www.fentalia.org/xml/station/1}FrequencyType"/>
 *         &lt;element name="Amplitude" type="{http://www.fentalia.org/xml/station/1}FloatType"/>
 *         &lt;element name="Phase" type="{http://www.fentalia.org/xml/station/1}AngleType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseListElementType", propOrder = {
    "frequency",
    "amplitude",
    "phase"
})
public class ResponseListElementType {

    // Frequency, Amplitude and Phase form one sample. All three are required in the schema, but
    // each setter takes null and no check links them.
    @XmlElement(name = "Frequency", required = true)
    protected FrequencyType frequency;
    @XmlElement(name = "Amplitude", required = true)
    protected FloatType amplitude;
    // Written last, after Frequency and Amplitude, per propOrder.
    @XmlElement(name = "Phase", required = true)
    protected AngleType phase;

    /**
     * Gets the value of the frequency property.
     * 
     * @return
     *     possible object is
     *     {@link FrequencyType }
     *     
     */
    public FrequencyType getFrequency() {
        return frequency;
    }

    /**
     * Sets the value of the frequency property.
     * 
     * @param value
     *     allowed object is
     *     {@link FrequencyType }
     *     
     */
    public void setFrequency(FrequencyType value) {
        // Stores the reference, so one FrequencyType shared between elements changes in all of
        // them.
        this.frequency = value;
    }

    /**
     * Gets the value of the amplitude property.
     * 
     * @return
     *     possible object is
     *     {@link FloatType }
     *     
     */
    public FloatType getAmplitude() {
        return amplitude;
    }

    /**
     * Sets the value of the amplitude property.
     * 
     * @param value
     *     allowed object is
     *     {@link FloatType }
     *     
     */
    public void setAmplitude(FloatType value) {
        this.amplitude = value;
    }

    /**
     * Gets the value of the phase property.
     * 
     * @return
     *     possible object is
     *     {@link AngleType }
     *     
     */
    public AngleType getPhase() {
        return phase;
    }

    /**
     * Sets the value of the phase property.
     * 
     * @param value
     *     allowed object is
     *     {@link AngleType }
     *     
     */
    public void setPhase(AngleType value) {
        // No range check on the phase; any AngleType, or null, is stored.
        this.phase = value;
    }

}
