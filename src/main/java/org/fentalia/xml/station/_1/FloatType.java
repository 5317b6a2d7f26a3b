package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A decimal value; the subtypes say what it measures.
 * <p>Java class for FloatType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FloatType", propOrder = {
    "value"
})
public class FloatType {

    // Primitive, so an empty element reads as 0.0 and callers may cast it to int or float.
    @XmlValue
    protected double value;

    /**
     * Gets the value of the value property.
     * 
     */
    public double getValue() {
        return value;
    }

}
