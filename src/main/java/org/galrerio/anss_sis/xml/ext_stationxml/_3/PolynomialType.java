package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds a required SISNamespace attribute to the base polynomial stage. Field access means JAXB
 * binds the field itself, not the getter or setter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolynomialType")
public class PolynomialType extends org.fentalia.xml.station._1.PolynomialType {

	/**
	 * Required only in the schema sense: a null value is not rejected on marshalling, and the
	 * attribute is just omitted.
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
