package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A filter given by numerator and denominator coefficients. It is only noticed, never read.
 * <p>Java class for CoefficientsType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CoefficientsType")
public class CoefficientsType
    extends BaseFilterType
{


    /**
     * A numerator coefficient.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Numerator {


    }


    /**
     * A denominator coefficient.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Denominator {


    }

}
