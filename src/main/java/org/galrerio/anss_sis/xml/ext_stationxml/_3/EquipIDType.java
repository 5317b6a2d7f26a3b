package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EquipIDType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="EquipIDType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="SerialNumber" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ModelName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Category" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EquipIDType", propOrder = {
  "serialNumber",
  "modelName",
  "category"
})
public class EquipIDType {

  // These three fields make up the whole type. EquipBaseType carries the same three as its first
  // elements, in the same order. All three are required by the schema, but JAXB does not check, so
  // any of them may be null after unmarshalling input that omits them.
  @XmlElement(name = "SerialNumber", required = true)
  protected String serialNumber;
  @XmlElement(name = "ModelName", required = true)
  protected String modelName;
  @XmlElement(name = "Category", required = true)
  protected String category;

  /**
   * Gets the value of the serialNumber property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getSerialNumber() {
    return serialNumber;
  }

  /**
   * Sets the value of the serialNumber property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setSerialNumber(String value) {
    this.serialNumber = value;
  }

  /**
   * Gets the value of the modelName property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getModelName() {
    return modelName;
  }

  /**
   * Sets the value of the modelName property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setModelName(String value) {
    this.modelName = value;
  }

  /**
   * Gets the value of the category property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getCategory() {
    return category;
  }

  /**
   * Sets the value of the category property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setCategory(String value) {
    this.category = value;
  }

}
