package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IPAddressType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="IPAddressType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="IPv4Address" type="{}IPv4AddressType" minOccurs="0"/>
 *         <element name="IPv6Address" type="{}IPv6AddressType" minOccurs="0"/>
 *         <element name="PhysicalPort" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="Notes" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPAddressType", propOrder = { "iPv4Address", "iPv6Address", "physicalPort", "notes" })
public class IPAddressType {

	// Both address forms are optional and independent. Nothing here stops both, or neither, from
	// being set. Output order is fixed by propOrder: IPv4Address, IPv6Address, PhysicalPort,
	// Notes.
	@XmlElement(name = "IPv4Address")
	protected IPv4AddressType iPv4Address;
	@XmlElement(name = "IPv6Address")
	protected IPv6AddressType iPv6Address;
	// This is a plain string, and its format is not checked.
	@XmlElement(name = "PhysicalPort")
	protected String physicalPort;
	// Null leaves the Notes element out.
	@XmlElement(name = "Notes")
	protected String notes;

	/**
	 * Gets the value of the iPv4Address property.
	 * 
	 * @return possible object is
	 *         {@link IPv4AddressType }
	 *         
	 */
	public IPv4AddressType getIPv4Address() {
		// Returns null when no IPv4Address element was present.
		return iPv4Address;
	}

	/**
	 * Sets the value of the iPv4Address property.
	 * 
	 * @param value allowed object is
	 *              {@link IPv4AddressType }
	 *              
	 */
	public void setIPv4Address(IPv4AddressType value) {
		this.iPv4Address = value;
	}

	/**
	 * Gets the value of the iPv6Address property.
	 * 
	 * @return possible object is
	 *         {@link IPv6AddressType }
	 *         
	 */
	public IPv6AddressType getIPv6Address() {
		// Returns null when no IPv6Address element was present.
		return iPv6Address;
	}

	/**
	 * Sets the value of the iPv6Address property.
	 * 
	 * @param value allowed object is
	 *              {@link IPv6AddressType }
	 *              
	 */
	public void setIPv6Address(IPv6AddressType value) {
		this.iPv6Address = value;
	}

	/**
	 * Gets the value of the physicalPort property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getPhysicalPort() {
		return physicalPort;
	}

	/**
	 * Sets the value of the physicalPort property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setPhysicalPort(String value) {
		this.physicalPort = value;
	}

	/**
	 * Gets the value of the notes property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getNotes() {
		return notes;
	}

	/**
	 * Sets the value of the notes property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setNotes(String value) {
		this.notes = value;
	}

}
