package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A frequency, in Hz.
 * <p>Java class for FrequencyType complex type: an extension of FloatType that adds nothing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FrequencyType")
public class FrequencyType
    extends FloatType
{


}
