package org.galrerio.anss_sis.xml.ext_stationxml._3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GeoSiteType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GeoSiteType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Place" type="{http://anss-sis.galrerio.org/xml/ExtStationXML/3}PlaceType"/&gt;
 *         &lt;element name="SiteNetCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="SiteLookupCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="SiteTypeTag" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="SiteLog" type="{http://anss-sis.galrerio.org/xml/ExtStationXML/3}LogType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GeoSiteType", propOrder = {
  "place",
  "siteNetCode",
  "siteLookupCode",
  "siteTypeTag",
  "siteLog"
})
public class GeoSiteType {

  // Place is required but may still be null after unmarshalling input that lacks it.
  @XmlElement(name = "Place", required = true)
  protected PlaceType place;
  // SiteNetCode and SiteLookupCode are optional; null omits them.
  @XmlElement(name = "SiteNetCode")
  protected String siteNetCode;
  @XmlElement(name = "SiteLookupCode")
  protected String siteLookupCode;
  // Each tag is written as its own SiteTypeTag element, not as one space-separated value. An empty
  // list writes nothing.
  @XmlElement(name = "SiteTypeTag")
  protected List<String> siteTypeTag;
  // A repeated optional log, using the same LogType as EquipmentLog.
  @XmlElement(name = "SiteLog")
  protected List<LogType> siteLog;

  /**
   * Gets the value of the place property.
   *
   * @return
   *     possible object is
   *     {@link PlaceType }
   *
   */
  public PlaceType getPlace() {
    return place;
  }

  /**
   * Sets the value of the place property.
   *
   * @param value
   *     allowed object is
   *     {@link PlaceType }
   *
   */
  public void setPlace(PlaceType value) {
    this.place = value;
  }

  /**
   * Gets the value of the siteNetCode property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getSiteNetCode() {
    return siteNetCode;
  }

  /**
   * Sets the value of the siteNetCode property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setSiteNetCode(String value) {
    this.siteNetCode = value;
  }

  /**
   * Gets the value of the siteLookupCode property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getSiteLookupCode() {
    return siteLookupCode;
  }

  /**
   * Sets the value of the siteLookupCode property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setSiteLookupCode(String value) {
    this.siteLookupCode = value;
  }

  /**
   * Gets the value of the siteTypeTag property.
   *
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the siteTypeTag property.
   *
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getSiteTypeTag().add(newItem);
   * </pre>
   *
   *
   * <p>Objects of the following type(s) are allowed in the list
   * {@link String }
   *
   *
   */
  public List<String> getSiteTypeTag() {
    // Lazy creation: null after unmarshalling input with no tags; the getter never returns null.
    if (siteTypeTag == null) {
      siteTypeTag = new ArrayList<>();
    }
    return this.siteTypeTag;
  }

  /**
   * Gets the value of the siteLog property.
   *
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the siteLog property.
   *
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getSiteLog().add(newItem);
   * </pre>
   *
   *
   * <p>Objects of the following type(s) are allowed in the list
   * {@link LogType }
   *
   *
   */
  public List<LogType> getSiteLog() {
    // The same lazy creation for the site log.
    if (siteLog == null) {
      siteLog = new ArrayList<>();
    }
    return this.siteLog;
  }

}
