package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for IPv4AddressType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * <complexType name="IPv4AddressType">
 *   <simpleContent>
 *     <extension base="<http://www.w3.org/2001/XMLSchema>string">
 *       <attribute name="networkMask" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="gatewayAddress" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     </extension>
 *   </simpleContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPv4AddressType", propOrder = { "value" })
public class IPv4AddressType {

	// The address itself is the element's text, and the mask and gateway are attributes. That is
	// why propOrder names only value, since attributes carry no order.
	@XmlValue
	protected String value;
	// The mask is kept as a string, and no check is made that it is a valid mask. Null leaves the
	// attribute out.
	@XmlAttribute(name = "networkMask")
	protected String networkMask;
	// The gateway is not checked against the address or the mask.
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
	 * Gets the value of the networkMask property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getNetworkMask() {
		return networkMask;
	}

	/**
	 * Sets the value of the networkMask property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setNetworkMask(String value) {
		this.networkMask = value;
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
