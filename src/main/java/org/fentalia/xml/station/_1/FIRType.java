package org.fentalia.xml.station._1;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A FIR filter: its symmetry and its numerator coefficients.
 * <p>Java class for FIRType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FIRType", propOrder = {
    "symmetry",
    "numeratorCoefficient"
})
public class FIRType
    extends BaseFilterType
{

    // Text such as NONE, EVEN or ODD.
    @XmlElement(name = "Symmetry")
    protected String symmetry;
    @XmlElement(name = "NumeratorCoefficient")
    protected List<FIRType.NumeratorCoefficient> numeratorCoefficient;

    /**
     * Gets the value of the symmetry property.
     * 
     */
    public String getSymmetry() {
        return symmetry;
    }

    /**
     * Gets the value of the numeratorCoefficient property, the live list in document order.
     * 
     */
    public List<FIRType.NumeratorCoefficient> getNumeratorCoefficient() {
        if (numeratorCoefficient == null) {
            numeratorCoefficient = new ArrayList<FIRType.NumeratorCoefficient>();
        }
        return this.numeratorCoefficient;
    }


    /**
     * One coefficient, with its index i.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class NumeratorCoefficient {

        @XmlValue
        protected double value;
        @XmlAttribute(name = "i")
        protected BigInteger i;

        /**
         * Gets the value of the value property.
         * 
         */
        public double getValue() {
            return value;
        }

        /**
         * Gets the value of the i property; null when the attribute is absent.
         * 
         */
        public BigInteger getI() {
            return i;
        }

    }

}
