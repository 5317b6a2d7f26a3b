package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.fentalia.xml.station._1.LatitudeType;
import org.fentalia.xml.station._1.LongitudeType;

/**
 * <p>
 * Java class for PlaceType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="PlaceType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="Latitude" type="{}LatitudeType"/>
 *         <element name="Longitude" type="{}LongitudeType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlaceType", propOrder = { "name", "latitude", "longitude" })
public class PlaceType {

	// All three elements are required and are written in the order Name, Latitude, Longitude. Null
	// values are left out on output, and only schema validation catches them.
	@XmlElement(name = "Name", required = true)
	protected String name;
	// The latitude and longitude types are bound in org.fentalia.xml.station._1. Any range rule they
	// carry lives in those types, not here.
	@XmlElement(name = "Latitude", required = true)
	protected LatitudeType latitude;
	@XmlElement(name = "Longitude", required = true)
	protected LongitudeType longitude;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the latitude property.
	 * 
	 * @return possible object is
	 *         {@link LatitudeType }
	 *         
	 */
	public LatitudeType getLatitude() {
		// May return null if the Latitude element was missing.
		return latitude;
	}

	/**
	 * Sets the value of the latitude property.
	 * 
	 * @param value allowed object is
	 *              {@link LatitudeType }
	 *              
	 */
	public void setLatitude(LatitudeType value) {
		this.latitude = value;
	}

	/**
	 * Gets the value of the longitude property.
	 * 
	 * @return possible object is
	 *         {@link LongitudeType }
	 *         
	 */
	public LongitudeType getLongitude() {
		// May return null if the Longitude element was missing.
		return longitude;
	}

	/**
	 * Sets the value of the longitude property.
	 * 
	 * @param value allowed object is
	 *              {@link LongitudeType }
	 *              
	 */
	public void setLongitude(LongitudeType value) {
		this.longitude = value;
	}

}
