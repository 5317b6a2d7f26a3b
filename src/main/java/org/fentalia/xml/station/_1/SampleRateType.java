package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The type defines a sample rate in samples per second.
 * 
 * <p>Java class for SampleRateType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SampleRateType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.fentalia.org/xml/station/1>FloatType">
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SampleRateType")
public class SampleRateType
    extends FloatType
{


}
