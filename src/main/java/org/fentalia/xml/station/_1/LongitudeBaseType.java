package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A decimal type with units fixed to degrees for longitude values.
 * <p>Java class for LongitudeBaseType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="LongitudeBaseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.fentalia.org/xml/station/1}FloatType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LongitudeBaseType")
@XmlSeeAlso({
    // Lists LongitudeType so that a JAXBContext built from this class also knows the subclass and
    // can unmarshal values typed as LongitudeType.
    LongitudeType.class
})
public class LongitudeBaseType
    extends FloatType
{


}
