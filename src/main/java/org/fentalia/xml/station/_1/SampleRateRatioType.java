package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A sample rate given as samples per seconds.
 * <p>Java class for SampleRateRatioType complex type. Nothing reads its content, so it keeps none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SampleRateRatioType")
public class SampleRateRatioType {


}
