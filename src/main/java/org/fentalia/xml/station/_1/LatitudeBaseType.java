package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A decimal type with units fixed to degrees. for latitude values.
 * <p>Java class for LatitudeBaseType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="LatitudeBaseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.fentalia.org/xml/station/1}FloatType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LatitudeBaseType")
@XmlSeeAlso({
    // Lists LatitudeType so that a JAXBContext built from this class also knows the subclass and
    // can unmarshal values typed as LatitudeType.
    LatitudeType.class
})
public class LatitudeBaseType
    extends FloatType
{


}
