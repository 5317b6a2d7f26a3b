package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for HardwareInstallationType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="HardwareInstallationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Equipment" type="{http://anss-sis.galrerio.org/xml/ExtStationXML/3}EquipIDType"/&gt;
 *         &lt;element name="Location" type="{http://anss-sis.galrerio.org/xml/ExtStationXML/3}SiteIDType"/&gt;
 *         &lt;element name="IsMultiSite" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="InstallDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *         &lt;element name="RemovalDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="Notes" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="InstallAlias" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HardwareInstallationType", propOrder = {
  "equipment",
  "location",
  "isMultiSite",
  "installDate",
  "removalDate",
  "notes",
  "installAlias"
})
public class HardwareInstallationType {

  // Equipment reuses EquipIDType, so the record names its equipment by the same serial number,
  // model name and category that open EquipBaseType.
  @XmlElement(name = "Equipment", required = true)
  protected EquipIDType equipment;
  @XmlElement(name = "Location", required = true)
  protected SiteIDType location;
  // A primitive boolean: an absent element reads as false and is always written on marshal.
  @XmlElement(name = "IsMultiSite")
  protected boolean isMultiSite;
  // Required, but unchecked without validation. The setter keeps the caller's mutable calendar
  // rather than a copy, so later edits to it change this record.
  @XmlElement(name = "InstallDate", required = true)
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar installDate;
  // Optional: null omits RemovalDate. This class does not check that it falls after InstallDate.
  @XmlElement(name = "RemovalDate")
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar removalDate;
  // Notes and InstallAlias are optional strings; null leaves them out of the output.
  @XmlElement(name = "Notes")
  protected String notes;
  @XmlElement(name = "InstallAlias")
  protected String installAlias;

  /**
   * Gets the value of the equipment property.
   *
   * @return
   *     possible object is
   *     {@link EquipIDType }
   *
   */
  public EquipIDType getEquipment() {
    return equipment;
  }

  /**
   * Sets the value of the equipment property.
   *
   * @param value
   *     allowed object is
   *     {@link EquipIDType }
   *
   */
  public void setEquipment(EquipIDType value) {
    this.equipment = value;
  }

  /**
   * Gets the value of the location property.
   *
   * @return
   *     possible object is
   *     {@link SiteIDType }
   *
   */
  public SiteIDType getLocation() {
    return location;
  }

  /**
   * Sets the value of the location property.
   *
   * @param value
   *     allowed object is
   *     {@link SiteIDType }
   *
   */
  public void setLocation(SiteIDType value) {
    this.location = value;
  }

  /**
   * Gets the value of the isMultiSite property.
   *
   */
  public boolean isIsMultiSite() {
    return isMultiSite;
  }

  /**
   * Sets the value of the isMultiSite property.
   *
   */
  public void setIsMultiSite(boolean value) {
    this.isMultiSite = value;
  }

  /**
   * Gets the value of the installDate property.
   *
   * @return
   *     possible object is
   *     {@link XMLGregorianCalendar }
   *
   */
  public XMLGregorianCalendar getInstallDate() {
    return installDate;
  }

  /**
   * Sets the value of the installDate property.
   *
   * @param value
   *     allowed object is
   *     {@link XMLGregorianCalendar }
   *
   */
  public void setInstallDate(XMLGregorianCalendar value) {
    this.installDate = value;
  }

  /**
   * Gets the value of the removalDate property.
   *
   * @return
   *     possible object is
   *     {@link XMLGregorianCalendar }
   *
   */
  public XMLGregorianCalendar getRemovalDate() {
    return removalDate;
  }

  /**
   * Sets the value of the removalDate property.
   *
   * @param value
   *     allowed object is
   *     {@link XMLGregorianCalendar }
   *
   */
  public void setRemovalDate(XMLGregorianCalendar value) {
    this.removalDate = value;
  }

  /**
   * Gets the value of the notes property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getNotes() {
    return notes;
  }

  /**
   * Sets the value of the notes property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setNotes(String value) {
    this.notes = value;
  }

  /**
   * Gets the value of the installAlias property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getInstallAlias() {
    return installAlias;
  }

  /**
   * Sets the value of the installAlias property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setInstallAlias(String value) {
    this.installAlias = value;
  }

}
