package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds a required SISNamespace attribute to the base poles-and-zeros stage. Field access means
 * JAXB reads and writes the field directly and never calls these accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolesZerosType")
public class PolesZerosType extends org.fentalia.xml.station._1.PolesZerosType {

	/**
	 * Required only in the schema sense: without a validating schema, a null value is not rejected
	 * and the attribute is simply left out.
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
