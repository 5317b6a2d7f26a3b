package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An azimuth, in degrees from north.
 * <p>Java class for AzimuthType complex type: an extension of FloatType that adds nothing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AzimuthType")
public class AzimuthType
    extends FloatType
{


}
