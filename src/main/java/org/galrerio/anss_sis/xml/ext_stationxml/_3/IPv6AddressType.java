package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for IPv6AddressType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * <complexType name="IPv6AddressType">
 *   <simpleContent>
 *     <extension base="<http://www.w3.org/2001/XMLSchema>string">
 *       <attribute name="prefixLength" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       <attribute name="gatewayAddress" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     </extension>
 *   </simpleContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPv6AddressType", propOrder = { "value" })
public class IPv6AddressType {

	// The address is the element's text, and the prefix and gateway are attributes. For that
	// reason propOrder lists only value.
	@XmlValue
	protected String value;
	// The field is boxed so an absent attribute stays null and is not written. A primitive int
	// would read as 0 and always be emitted. No range is enforced, so values outside 0 to 128 pass
	// through.
	@XmlAttribute(name = "prefixLength")
	protected Integer prefixLength;
	// The gateway is kept as a string, and its form is not checked.
	@XmlAttribute(name = "gatewayAddress")
	protected String gatewayAddress;

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Gets the value of the prefixLength property.
	 * 
	 * @return possible object is
	 *         {@link Integer }
	 *         
	 */
	public Integer getPrefixLength() {
		// May be null. Unboxing it without a check throws a NullPointerException.
		return prefixLength;
	}

	/**
	 * Sets the value of the prefixLength property.
	 * 
	 * @param value allowed object is
	 *              {@link Integer }
	 *              
	 */
	public void setPrefixLength(Integer value) {
		this.prefixLength = value;
	}

	/**
	 * Gets the value of the gatewayAddress property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getGatewayAddress() {
		return gatewayAddress;
	}

	/**
	 * Sets the value of the gatewayAddress property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setGatewayAddress(String value) {
		this.gatewayAddress = value;
	}

}
