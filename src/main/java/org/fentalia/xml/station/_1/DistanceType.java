package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A distance, in meters.
 * <p>Java class for DistanceType complex type: an extension of FloatType that adds nothing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistanceType")
public class DistanceType
    extends FloatType
{


}
