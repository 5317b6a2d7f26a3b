package org.galrerio.anss_sis.xml.ext_stationxml._3;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for EquipBaseType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="EquipBaseType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="SerialNumber" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ModelName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Category" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="IsActualSerialNumber" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="COSMOSModelNumber" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/&gt;
 *         &lt;element name="EquipmentEpoch" maxOccurs="unbounded"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="OnDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *                   &lt;element name="OffDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *                   &lt;element name="InventoryStatus" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="Operator" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="Owner" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                   &lt;element name="PropertyTag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                   &lt;element name="CoOwner" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                   &lt;element name="CoPropertyTag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                   &lt;element name="Project" type="{http://anss-sis.galrerio.org/xml/ExtStationXML/3}ProjectType" minOccurs="0"/&gt;
 *                   &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="Vendor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="EquipmentLog" type="{http://anss-sis.galrerio.org/xml/ExtStationXML/3}LogType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="ProblemReport" maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="OnDate"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;simpleContent&gt;
 *                         &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;dateTime"&gt;
 *                           &lt;attribute name="onDateType" type="{http://www.w3.org/2001/XMLSchema}string" default="FirstObservation" /&gt;
 *                         &lt;/extension&gt;
 *                       &lt;/simpleContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                   &lt;element name="OffDate" minOccurs="0"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;simpleContent&gt;
 *                         &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;dateTime"&gt;
 *                           &lt;attribute name="offDateType" type="{http://www.w3.org/2001/XMLSchema}string" default="LastObservation" /&gt;
 *                         &lt;/extension&gt;
 *                       &lt;/simpleContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                   &lt;element name="Subject" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="LogText" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="CreatedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="EquipSetting" type="{http://anss-sis.galrerio.org/xml/ExtStationXML/3}SettingType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="IPAddress" type="{http://anss-sis.galrerio.org/xml/ExtStationXML/3}IPAddressType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EquipBaseType", propOrder = {
  "serialNumber",
  "modelName",
  "category",
  "isActualSerialNumber",
  "cosmosModelNumber",
  "equipmentEpoch",
  "description",
  "vendor",
  "equipmentLog",
  "problemReport",
  "equipSetting",
  "ipAddress"
})
@XmlSeeAlso({
  // XmlSeeAlso lists the subclasses so a JAXBContext built from this class also knows EquipType
  // and LoggerType. Without it, an element carrying xsi:type for a subclass would not be
  // recognised, and subclass-only fields could not be read or written.
  EquipType.class,
  LoggerType.class
})
public class EquipBaseType {

  // Field access means JAXB reads and writes these fields directly and bypasses the setters, so
  // logic added to a setter is skipped during unmarshalling. Field names must stay in step with
  // the propOrder list, which fixes the element order on output.
  @XmlElement(name = "SerialNumber", required = true)
  protected String serialNumber;
  // Like SerialNumber, required = true only marks the element as mandatory in the schema. JAXB
  // does not reject input that lacks it unless a schema is set for validation, so the field can be
  // null after unmarshalling.
  @XmlElement(name = "ModelName", required = true)
  protected String modelName;
  // Required but not checked here; null when the input left it out and no validation ran. A null
  // value is left out on marshal rather than written empty.
  @XmlElement(name = "Category", required = true)
  protected String category;
  // A primitive boolean: an absent element leaves false, so "absent" and "false" cannot be told
  // apart. The value is always written on marshal.
  @XmlElement(name = "IsActualSerialNumber")
  protected boolean isActualSerialNumber;
  // BigInteger matches xs:integer, which has no upper bound. The element is optional, and null
  // means it is left out on output.
  @XmlElement(name = "COSMOSModelNumber")
  protected BigInteger cosmosModelNumber;
  // The schema asks for at least one epoch, but nothing here enforces that. The field stays null
  // until unmarshalling or the getter fills it.
  @XmlElement(name = "EquipmentEpoch", required = true)
  protected List<EquipmentEpoch> equipmentEpoch;
  @XmlElement(name = "Description")
  protected String description;
  @XmlElement(name = "Vendor")
  protected String vendor;
  // An optional repeated element: a null or empty list writes no EquipmentLog elements at all.
  @XmlElement(name = "EquipmentLog")
  protected List<LogType> equipmentLog;
  // Holds the nested ProblemReport class, not a shared named type, so these entries only exist
  // inside equipment records.
  @XmlElement(name = "ProblemReport")
  protected List<ProblemReport> problemReport;
  @XmlElement(name = "EquipSetting")
  protected List<SettingType> equipSetting;
  @XmlElement(name = "IPAddress")
  protected List<IPAddressType> ipAddress;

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
    // Stores the reference as given. Null clears the value, and a required element is then simply
    // missing from the output.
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

  /**
   * Gets the value of the isActualSerialNumber property.
   *
   */
  public boolean isIsActualSerialNumber() {
    // The doubled prefix comes from the boolean getter prefix added to a property name that itself
    // starts with Is.
    return isActualSerialNumber;
  }

  /**
   * Sets the value of the isActualSerialNumber property.
   *
   */
  public void setIsActualSerialNumber(boolean value) {
    this.isActualSerialNumber = value;
  }

  /**
   * Gets the value of the cosmosModelNumber property.
   *
   * @return
   *     possible object is
   *     {@link BigInteger }
   *
   */
  public BigInteger getCOSMOSModelNumber() {
    return cosmosModelNumber;
  }

  /**
   * Sets the value of the cosmosModelNumber property.
   *
   * @param value
   *     allowed object is
   *     {@link BigInteger }
   *
   */
  public void setCOSMOSModelNumber(BigInteger value) {
    // Null removes COSMOSModelNumber from the output, which the schema allows.
    this.cosmosModelNumber = value;
  }

  /**
   * Gets the value of the equipmentEpoch property.
   *
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the equipmentEpoch property.
   *
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getEquipmentEpoch().add(newItem);
   * </pre>
   *
   *
   * <p>Objects of the following type(s) are allowed in the list
   * {@link EquipmentEpoch }
   *
   *
   */
  public List<EquipmentEpoch> getEquipmentEpoch() {
    // The list is created lazily. After unmarshalling a document with no such elements the field
    // is still null, so callers must use this getter, never the field, to avoid a
    // NullPointerException. The getter never returns null, and an empty list it creates changes
    // nothing in marshalled output.
    if (equipmentEpoch == null) {
      equipmentEpoch = new ArrayList<>();
    }
    return this.equipmentEpoch;
  }

  /**
   * Gets the value of the description property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getDescription() {
    return description;
  }

  /**
   * Sets the value of the description property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setDescription(String value) {
    this.description = value;
  }

  /**
   * Gets the value of the vendor property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getVendor() {
    return vendor;
  }

  /**
   * Sets the value of the vendor property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setVendor(String value) {
    this.vendor = value;
  }

  /**
   * Gets the value of the equipmentLog property.
   *
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the equipmentLog property.
   *
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getEquipmentLog().add(newItem);
   * </pre>
   *
   *
   * <p>Objects of the following type(s) are allowed in the list
   * {@link LogType }
   *
   *
   */
  public List<LogType> getEquipmentLog() {
    // The same lazy creation as getEquipmentEpoch; never returns null.
    if (equipmentLog == null) {
      equipmentLog = new ArrayList<>();
    }
    return this.equipmentLog;
  }

  /**
   * Gets the value of the problemReport property.
   *
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the problemReport property.
   *
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getProblemReport().add(newItem);
   * </pre>
   *
   *
   * <p>Objects of the following type(s) are allowed in the list
   * {@link ProblemReport }
   *
   *
   */
  public List<ProblemReport> getProblemReport() {
    // The same lazy creation; never returns null.
    if (problemReport == null) {
      problemReport = new ArrayList<>();
    }
    return this.problemReport;
  }

  /**
   * Gets the value of the equipSetting property.
   *
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the equipSetting property.
   *
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getEquipSetting().add(newItem);
   * </pre>
   *
   *
   * <p>Objects of the following type(s) are allowed in the list
   * {@link SettingType }
   *
   *
   */
  public List<SettingType> getEquipSetting() {
    // The same lazy creation; never returns null.
    if (equipSetting == null) {
      equipSetting = new ArrayList<>();
    }
    return this.equipSetting;
  }

  /**
   * Gets the value of the ipAddress property.
   *
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the ipAddress property.
   *
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getIPAddress().add(newItem);
   * </pre>
   *
   *
   * <p>Objects of the following type(s) are allowed in the list
   * {@link IPAddressType }
   *
   *
   */
  public List<IPAddressType> getIPAddress() {
    // The same lazy creation; never returns null.
    if (ipAddress == null) {
      ipAddress = new ArrayList<>();
    }
    return this.ipAddress;
  }

  /**
   * <p>Java class for anonymous complex type.
   *
   * <p>The following schema fragment specifies the expected content contained within this class.
   *
   * <pre>
   * &lt;complexType&gt;
   *   &lt;complexContent&gt;
   *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
   *       &lt;sequence&gt;
   *         &lt;element name="OnDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
   *         &lt;element name="OffDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
   *         &lt;element name="InventoryStatus" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
   *         &lt;element name="Operator" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
   *         &lt;element name="Owner" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
   *         &lt;element name="PropertyTag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
   *         &lt;element name="CoOwner" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
   *         &lt;element name="CoPropertyTag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
   *         &lt;element name="Project" type="{http://anss-sis.galrerio.org/xml/ExtStationXML/3}ProjectType" minOccurs="0"/&gt;
   *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
   *       &lt;/sequence&gt;
   *     &lt;/restriction&gt;
   *   &lt;/complexContent&gt;
   * &lt;/complexType&gt;
   * </pre>
   *
   *
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
    "onDate",
    "offDate",
    "inventoryStatus",
    "operator",
    "owner",
    "propertyTag",
    "coOwner",
    "coPropertyTag",
    "project",
    "description"
  })
  public static class EquipmentEpoch {

    // The empty XmlType name maps this class to an anonymous schema type, used only for the
    // EquipmentEpoch element. XMLGregorianCalendar is mutable and the setter keeps the reference
    // passed in, so later changes to that calendar show up in this epoch.
    @XmlElement(name = "OnDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar onDate;
    // Optional: null leaves OffDate out of the output. This class does not compare it with OnDate.
    @XmlElement(name = "OffDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar offDate;
    // Required by the schema together with Operator; neither is checked here, and both can be null
    // after unmarshalling.
    @XmlElement(name = "InventoryStatus", required = true)
    protected String inventoryStatus;
    @XmlElement(name = "Operator", required = true)
    protected String operator;
    @XmlElement(name = "Owner")
    protected String owner;
    @XmlElement(name = "PropertyTag")
    protected String propertyTag;
    @XmlElement(name = "CoOwner")
    protected String coOwner;
    @XmlElement(name = "CoPropertyTag")
    protected String coPropertyTag;
    // Optional nested ProjectType; null leaves the element out.
    @XmlElement(name = "Project")
    protected ProjectType project;
    @XmlElement(name = "Description")
    protected String description;

    /**
     * Gets the value of the onDate property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getOnDate() {
      return onDate;
    }

    /**
     * Sets the value of the onDate property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setOnDate(XMLGregorianCalendar value) {
      this.onDate = value;
    }

    /**
     * Gets the value of the offDate property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getOffDate() {
      return offDate;
    }

    /**
     * Sets the value of the offDate property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setOffDate(XMLGregorianCalendar value) {
      this.offDate = value;
    }

    /**
     * Gets the value of the inventoryStatus property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInventoryStatus() {
      return inventoryStatus;
    }

    /**
     * Sets the value of the inventoryStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInventoryStatus(String value) {
      this.inventoryStatus = value;
    }

    /**
     * Gets the value of the operator property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOperator() {
      return operator;
    }

    /**
     * Sets the value of the operator property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperator(String value) {
      this.operator = value;
    }

    /**
     * Gets the value of the owner property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOwner() {
      return owner;
    }

    /**
     * Sets the value of the owner property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOwner(String value) {
      this.owner = value;
    }

    /**
     * Gets the value of the propertyTag property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPropertyTag() {
      return propertyTag;
    }

    /**
     * Sets the value of the propertyTag property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPropertyTag(String value) {
      this.propertyTag = value;
    }

    /**
     * Gets the value of the coOwner property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCoOwner() {
      return coOwner;
    }

    /**
     * Sets the value of the coOwner property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCoOwner(String value) {
      this.coOwner = value;
    }

    /**
     * Gets the value of the coPropertyTag property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCoPropertyTag() {
      return coPropertyTag;
    }

    /**
     * Sets the value of the coPropertyTag property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCoPropertyTag(String value) {
      this.coPropertyTag = value;
    }

    /**
     * Gets the value of the project property.
     *
     * @return
     *     possible object is
     *     {@link ProjectType }
     *
     */
    public ProjectType getProject() {
      return project;
    }

    /**
     * Sets the value of the project property.
     *
     * @param value
     *     allowed object is
     *     {@link ProjectType }
     *
     */
    public void setProject(ProjectType value) {
      this.project = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
      return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
      this.description = value;
    }

  }


  /**
   * <p>Java class for anonymous complex type.
   *
   * <p>The following schema fragment specifies the expected content contained within this class.
   *
   * <pre>
   * &lt;complexType&gt;
   *   &lt;complexContent&gt;
   *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
   *       &lt;sequence&gt;
   *         &lt;element name="OnDate"&gt;
   *           &lt;complexType&gt;
   *             &lt;simpleContent&gt;
   *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;dateTime"&gt;
   *                 &lt;attribute name="onDateType" type="{http://www.w3.org/2001/XMLSchema}string" default="FirstObservation" /&gt;
   *               &lt;/extension&gt;
   *             &lt;/simpleContent&gt;
   *           &lt;/complexType&gt;
   *         &lt;/element&gt;
   *         &lt;element name="OffDate" minOccurs="0"&gt;
   *           &lt;complexType&gt;
   *             &lt;simpleContent&gt;
   *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;dateTime"&gt;
   *                 &lt;attribute name="offDateType" type="{http://www.w3.org/2001/XMLSchema}string" default="LastObservation" /&gt;
   *               &lt;/extension&gt;
   *             &lt;/simpleContent&gt;
   *           &lt;/complexType&gt;
   *         &lt;/element&gt;
   *         &lt;element name="Subject" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
   *         &lt;element name="LogText" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
   *         &lt;element name="CreatedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
   *       &lt;/sequence&gt;
   *     &lt;/restriction&gt;
   *   &lt;/complexContent&gt;
   * &lt;/complexType&gt;
   * </pre>
   *
   *
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
    "onDate",
    "offDate",
    "subject",
    "logText",
    "createdBy"
  })
  public static class ProblemReport {

    // OnDate wraps the timestamp together with its onDateType attribute. It is required, but an
    // entry without it still unmarshals, with this field null.
    @XmlElement(name = "OnDate", required = true)
    protected OnDate onDate;
    // Optional: null leaves OffDate, and its offDateType attribute, out of the output.
    @XmlElement(name = "OffDate")
    protected OffDate offDate;
    // Subject and LogText are both required by the schema and unchecked here.
    @XmlElement(name = "Subject", required = true)
    protected String subject;
    @XmlElement(name = "LogText", required = true)
    protected String logText;
    @XmlElement(name = "CreatedBy")
    protected String createdBy;

    /**
     * Gets the value of the onDate property.
     *
     * @return
     *     possible object is
     *     {@link OnDate }
     *
     */
    public OnDate getOnDate() {
      return onDate;
    }

    /**
     * Sets the value of the onDate property.
     *
     * @param value
     *     allowed object is
     *     {@link OnDate }
     *
     */
    public void setOnDate(OnDate value) {
      this.onDate = value;
    }

    /**
     * Gets the value of the offDate property.
     *
     * @return
     *     possible object is
     *     {@link OffDate }
     *
     */
    public OffDate getOffDate() {
      return offDate;
    }

    /**
     * Sets the value of the offDate property.
     *
     * @param value
     *     allowed object is
     *     {@link OffDate }
     *
     */
    public void setOffDate(OffDate value) {
      this.offDate = value;
    }

    /**
     * Gets the value of the subject property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubject() {
      return subject;
    }

    /**
     * Sets the value of the subject property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubject(String value) {
      this.subject = value;
    }

    /**
     * Gets the value of the logText property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLogText() {
      return logText;
    }

    /**
     * Sets the value of the logText property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLogText(String value) {
      this.logText = value;
    }

    /**
     * Gets the value of the createdBy property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCreatedBy() {
      return createdBy;
    }

    /**
     * Sets the value of the createdBy property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCreatedBy(String value) {
      this.createdBy = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;simpleContent&gt;
     *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;dateTime"&gt;
     *       &lt;attribute name="onDateType" type="{http://www.w3.org/2001/XMLSchema}string" default="FirstObservation" /&gt;
     *     &lt;/extension&gt;
     *   &lt;/simpleContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
      "value"
    })
    public static class OnDate {

      // XmlValue makes the dateTime the element's text, with onDateType as an attribute beside it.
      // A class with an XmlValue field cannot also hold element fields.
      @XmlValue
      @XmlSchemaType(name = "dateTime")
      protected XMLGregorianCalendar value;
      // Stays null when the attribute is absent. The getter substitutes the schema default, but
      // the marshaller reads the field and so leaves the attribute out rather than writing the
      // default.
      @XmlAttribute(name = "onDateType")
      protected String onDateType;

      /**
       * Gets the value of the value property.
       *
       * @return
       *     possible object is
       *     {@link XMLGregorianCalendar }
       *
       */
      public XMLGregorianCalendar getValue() {
        return value;
      }

      /**
       * Sets the value of the value property.
       *
       * @param value
       *     allowed object is
       *     {@link XMLGregorianCalendar }
       *
       */
      public void setValue(XMLGregorianCalendar value) {
        this.value = value;
      }

      /**
       * Gets the value of the onDateType property.
       *
       * @return
       *     possible object is
       *     {@link String }
       *
       */
      public String getOnDateType() {
        // Null means the attribute was not given, so the schema default FirstObservation is
        // returned. Passing null to the setter therefore restores the default instead of yielding
        // null.
        if (onDateType == null) {
          return "FirstObservation";
        } else {
          return onDateType;
        }
      }

      /**
       * Sets the value of the onDateType property.
       *
       * @param value
       *     allowed object is
       *     {@link String }
       *
       */
      public void setOnDateType(String value) {
        // Storing the default text explicitly writes the attribute to output, while null keeps it
        // out. The getter returns the same value in both cases.
        this.onDateType = value;
      }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;simpleContent&gt;
     *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;dateTime"&gt;
     *       &lt;attribute name="offDateType" type="{http://www.w3.org/2001/XMLSchema}string" default="LastObservation" /&gt;
     *     &lt;/extension&gt;
     *   &lt;/simpleContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
      "value"
    })
    public static class OffDate {

      // Same layout as OnDate: the dateTime is the element text, and offDateType is an attribute.
      @XmlValue
      @XmlSchemaType(name = "dateTime")
      protected XMLGregorianCalendar value;
      // Null when absent; the getter then reports LastObservation, while marshalling omits the
      // attribute.
      @XmlAttribute(name = "offDateType")
      protected String offDateType;

      /**
       * Gets the value of the value property.
       *
       * @return
       *     possible object is
       *     {@link XMLGregorianCalendar }
       *
       */
      public XMLGregorianCalendar getValue() {
        return value;
      }

      /**
       * Sets the value of the value property.
       *
       * @param value
       *     allowed object is
       *     {@link XMLGregorianCalendar }
       *
       */
      public void setValue(XMLGregorianCalendar value) {
        this.value = value;
      }

      /**
       * Gets the value of the offDateType property.
       *
       * @return
       *     possible object is
       *     {@link String }
       *
       */
      public String getOffDateType() {
        // Null falls back to the schema default LastObservation, so the getter never returns null.
        if (offDateType == null) {
          return "LastObservation";
        } else {
          return offDateType;
        }
      }

      /**
       * Sets the value of the offDateType property.
       *
       * @param value
       *     allowed object is
       *     {@link String }
       *
       */
      public void setOffDateType(String value) {
        // Null restores the default as seen through the getter and drops the attribute from
        // output.
        this.offDateType = value;
      }

    }

  }

}
