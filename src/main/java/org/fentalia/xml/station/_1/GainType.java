package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A gain and the frequency at which it holds.
 * <p>Java class for GainType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GainType", propOrder = {
    "value",
    "frequency"
})
public class GainType {

    @XmlElement(name = "Value")
    protected double value;
    @XmlElement(name = "Frequency")
    protected double frequency;

    /**
     * Gets the value of the value property.
     * 
     */
    public double getValue() {
        return value;
    }

    /**
     * Gets the value of the frequency property; 0.0 when the element is absent.
     * 
     */
    public double getFrequency() {
        return frequency;
    }

}
