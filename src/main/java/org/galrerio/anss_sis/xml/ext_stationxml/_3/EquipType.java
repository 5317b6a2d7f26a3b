package org.galrerio.anss_sis.xml.ext_stationxml._3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EquipType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="EquipType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://anss-sis.galrerio.org/xml/ExtStationXML/3}EquipBaseType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Component" type="{http://anss-sis.galrerio.org/xml/ExtStationXML/3}ComponentType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EquipType", propOrder = {
  "component"
})
public class EquipType
  extends EquipBaseType
{

  // JAXB writes superclass properties first, so Component elements always follow every
  // EquipBaseType element. The schema asks for at least one Component; this class does not enforce
  // that.
  @XmlElement(name = "Component", required = true)
  protected List<ComponentType> component;

  /**
   * Gets the value of the component property.
   *
   * <p>This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the component property.
   *
   * <p>For example, to add a new item, do as follows:
   * <pre>
   *    getComponent().add(newItem);
   * </pre>
   *
   *
   * <p>Objects of the following type(s) are allowed in the list
   * {@link ComponentType }
   *
   *
   */
  public List<ComponentType> getComponent() {
    // Lazy creation as in the base class: the field is null after unmarshalling input with no
    // Component, and the getter never returns null.
    if (component == null) {
      component = new ArrayList<>();
    }
    return this.component;
  }

}
