package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A dip, in degrees from horizontal.
 * <p>Java class for DipType complex type: an extension of FloatType that adds nothing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DipType")
public class DipType
    extends FloatType
{


}
