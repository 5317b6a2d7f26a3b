package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.fentalia.xml.station._1.UnitsType;

/**
 * <p>Java class for GainType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GainType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.fentalia.org/xml/station/1}GainType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="InputUnits" type="{http://www.fentalia.org/xml/station/1}UnitsType" minOccurs="0"/&gt;
 *         &lt;element name="OutputUnits" type="{http://www.fentalia.org/xml/station/1}UnitsType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GainType", propOrder = {
  "inputUnits",
  "outputUnits"
})
public class GainType
  extends org.fentalia.xml.station._1.GainType
{

  // propOrder lists only the two new elements. The inherited FDSN gain elements are written first,
  // then InputUnits and OutputUnits.
  @XmlElement(name = "InputUnits")
  protected UnitsType inputUnits;
  // Both unit elements are optional; null leaves them out of the output.
  @XmlElement(name = "OutputUnits")
  protected UnitsType outputUnits;

  /**
   * Gets the value of the inputUnits property.
   *
   * @return
   *     possible object is
   *     {@link UnitsType }
   *
   */
  public UnitsType getInputUnits() {
    return inputUnits;
  }

  /**
   * Sets the value of the inputUnits property.
   *
   * @param value
   *     allowed object is
   *     {@link UnitsType }
   *
   */
  public void setInputUnits(UnitsType value) {
    this.inputUnits = value;
  }

  /**
   * Gets the value of the outputUnits property.
   *
   * @return
   *     possible object is
   *     {@link UnitsType }
   *
   */
  public UnitsType getOutputUnits() {
    return outputUnits;
  }

  /**
   * Sets the value of the outputUnits property.
   *
   * @param value
   *     allowed object is
   *     {@link UnitsType }
   *
   */
  public void setOutputUnits(UnitsType value) {
    this.outputUnits = value;
  }

}
