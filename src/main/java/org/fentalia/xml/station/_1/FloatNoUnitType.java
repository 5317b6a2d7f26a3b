package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A decimal value without units, such as the parts of a pole or zero.
 * <p>Java class for FloatNoUnitType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FloatNoUnitType", propOrder = {
    "value"
})
public class FloatNoUnitType {

    @XmlValue
    protected double value;

    /**
     * Gets the value of the value property.
     * 
     */
    public double getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(double value) {
        this.value = value;
    }

}
