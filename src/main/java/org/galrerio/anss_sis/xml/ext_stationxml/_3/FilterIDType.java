package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FilterIDType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FilterIDType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SISNamespace" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Type" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterIDType", propOrder = {
  "name",
  "sisNamespace",
  "type"
})
public class FilterIDType {

  // Written as Name, SISNamespace, Type in propOrder order. Here SISNamespace is an element,
  // whereas FIRType and FilterSequenceType carry it as an attribute, so the two XML forms are not
  // interchangeable.
  @XmlElement(name = "Name", required = true)
  protected String name;
  // Required like Name and Type; all three may be null when input omits them and no validation
  // ran.
  @XmlElement(name = "SISNamespace", required = true)
  protected String sisNamespace;
  @XmlElement(name = "Type", required = true)
  protected String type;

  /**
   * Gets the value of the name property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the value of the name property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setName(String value) {
    this.name = value;
  }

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

  /**
   * Gets the value of the type property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getType() {
    return type;
  }

  /**
   * Sets the value of the type property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setType(String value) {
    this.type = value;
  }


}
