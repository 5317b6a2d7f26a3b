package org.fentalia.xml.station._1;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The decimation of a stage: input rate, factor, offset, delay and the correction applied.
 * <p>Java class for DecimationType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DecimationType", propOrder = {
    "inputSampleRate",
    "factor",
    "offset",
    "delay",
    "correction"
})
public class DecimationType {

    @XmlElement(name = "InputSampleRate", required = true)
    protected FrequencyType inputSampleRate;
    @XmlElement(name = "Factor", required = true)
    protected BigInteger factor;
    @XmlElement(name = "Offset", required = true)
    protected BigInteger offset;
    @XmlElement(name = "Delay", required = true)
    protected SecondType delay;
    @XmlElement(name = "Correction", required = true)
    protected SecondType correction;

    /**
     * Gets the value of the inputSampleRate property.
     * 
     */
    public FrequencyType getInputSampleRate() {
        return inputSampleRate;
    }

    /**
     * Gets the value of the factor property.
     * 
     */
    public BigInteger getFactor() {
        return factor;
    }

    /**
     * Gets the value of the offset property.
     * 
     */
    public BigInteger getOffset() {
        return offset;
    }

    /**
     * Gets the value of the delay property.
     * 
     */
    public SecondType getDelay() {
        return delay;
    }

    /**
     * Gets the value of the correction property.
     * 
     */
    public SecondType getCorrection() {
        return correction;
    }

}
