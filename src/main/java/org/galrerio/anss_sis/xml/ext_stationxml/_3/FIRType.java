package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FIRType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FIRType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.fentalia.org/xml/station/1}FIRType"&gt;
 *       &lt;attribute name="SISNamespace" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FIRType")
public class FIRType
  extends org.fentalia.xml.station._1.FIRType
{

  /**
   * The only addition to the FDSN FIRType. It is an attribute, so it does not change the inherited
   * element order. It is required, yet only schema validation rejects a missing value; when null,
   * the attribute is omitted.
   */
  @XmlAttribute(name = "SISNamespace", required = true)
  protected String sisNamespace;

  /**
   * Gets the value of the sisNamespace property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getSISNamespace() {
    return sisNamespace;
  }

  /**
   * Sets the value of the sisNamespace property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setSISNamespace(String value) {
    this.sisNamespace = value;
  }

}
