package org.galrerio.anss_sis.xml.ext_stationxml._3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.fentalia.xml.station._1.DecimationType;

/**
 * <p>Java class for FilterSequenceType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FilterSequenceType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="FilterStage" maxOccurs="unbounded"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="SequenceNumber" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *                   &lt;element name="Filter" type="{http://anss-sis.galrerio.org/xml/ExtStationXML/3}FilterIDType"/&gt;
 *                   &lt;element name="Decimation" type="{http://www.fentalia.org/xml/station/1}DecimationType"/&gt;
 *                   &lt;element name="Gain" type="{http://anss-sis.galrerio.org/xml/ExtStationXML/3}GainType"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="SISNamespace" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterSequenceType", propOrder = {
  "filterStage"
})
public class FilterSequenceType {

  // The schema asks for at least one stage. List order follows document order, and this class
  // never sorts stages or compares them with SequenceNumber.
  @XmlElement(name = "FilterStage", required = true)
  protected List<FilterStage> filterStage;
  // name and SISNamespace are attributes, so they are absent from propOrder, which lists only
  // elements. Both are required but unchecked, and a null value omits the attribute.
  @XmlAttribute(name = "name", required = true)
  protected String name;
  @XmlAttribute(name = "SISNamespace", required = true)
  protected String sisNamespace;

  /**
   * Gets the value of the filterStage property.
   *
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the filterStage property.
   *
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getFilterStage().add(newItem);
   * </pre>
   *
   *
   * <p>Objects of the following type(s) are allowed in the list
   * {@link FilterStage }
   *
   *
   */
  public List<FilterStage> getFilterStage() {
    // Lazy creation: null after unmarshalling input with no stages; the getter never returns null.
    if (filterStage == null) {
      filterStage = new ArrayList<>();
    }
    return this.filterStage;
  }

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
   * <p>Java class for anonymous complex type.
   *
   * <p>The following schema fragment specifies the expected content contained within this class.
   *
   * <pre>
   * &lt;complexType&gt;
   *   &lt;complexContent&gt;
   *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
   *       &lt;sequence&gt;
   *         &lt;element name="SequenceNumber" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
   *         &lt;element name="Filter" type="{http://anss-sis.galrerio.org/xml/ExtStationXML/3}FilterIDType"/&gt;
   *         &lt;element name="Decimation" type="{http://www.fentalia.org/xml/station/1}DecimationType"/&gt;
   *         &lt;element name="Gain" type="{http://anss-sis.galrerio.org/xml/ExtStationXML/3}GainType"/&gt;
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
    "sequenceNumber",
    "filter",
    "decimation",
    "gain"
  })
  public static class FilterStage {

    // A primitive int: an absent element leaves 0, which cannot be told apart from an explicit 0,
    // and the value is always written. Nothing ties it to the stage's index in the list.
    @XmlElement(name = "SequenceNumber")
    protected int sequenceNumber;
    // Filter, Decimation and Gain are all required. A null in any of them simply drops that
    // element on marshal.
    @XmlElement(name = "Filter", required = true)
    protected FilterIDType filter;
    // Decimation uses the FDSN type directly, while Filter and Gain use this package's types.
    @XmlElement(name = "Decimation", required = true)
    protected DecimationType decimation;
    // This is the package's own GainType subclass, which adds optional units. A plain FDSN
    // GainType instance does not fit this field.
    @XmlElement(name = "Gain", required = true)
    protected GainType gain;

    /**
     * Gets the value of the sequenceNumber property.
     *
     */
    public int getSequenceNumber() {
      return sequenceNumber;
    }

    /**
     * Sets the value of the sequenceNumber property.
     *
     */
    public void setSequenceNumber(int value) {
      this.sequenceNumber = value;
    }

    /**
     * Gets the value of the filter property.
     *
     * @return
     *     possible object is
     *     {@link FilterIDType }
     *
     */
    public FilterIDType getFilter() {
      return filter;
    }

    /**
     * Sets the value of the filter property.
     *
     * @param value
     *     allowed object is
     *     {@link FilterIDType }
     *
     */
    public void setFilter(FilterIDType value) {
      this.filter = value;
    }

    /**
     * Gets the value of the decimation property.
     *
     * @return
     *     possible object is
     *     {@link DecimationType }
     *
     */
    public DecimationType getDecimation() {
      return decimation;
    }

    /**
     * Sets the value of the decimation property.
     *
     * @param value
     *     allowed object is
     *     {@link DecimationType }
     *
     */
    public void setDecimation(DecimationType value) {
      this.decimation = value;
    }

    /**
     * Gets the value of the gain property.
     *
     * @return
     *     possible object is
     *     {@link GainType }
     *
     */
    public GainType getGain() {
      return gain;
    }

    /**
     * Sets the value of the gain property.
     *
     * @param value
     *     allowed object is
     *     {@link GainType }
     *
     */
    public void setGain(GainType value) {
      this.gain = value;
    }

  }

}
