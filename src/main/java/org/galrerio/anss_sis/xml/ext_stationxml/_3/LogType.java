package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for LogType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="LogType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="LogDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         <element name="Subject" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="LogText" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="OffDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="Author" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogType", propOrder = { "logDate", "subject", "logText", "offDate", "author" })
public class LogType {

	// LogDate, Subject and LogText are marked required, but nothing here checks them. A null is
	// left out when marshalled, and only schema validation would reject it.
	@XmlElement(name = "LogDate", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar logDate;
	// The subject is required by the schema, but an empty string is still accepted here.
	@XmlElement(name = "Subject", required = true)
	protected String subject;
	@XmlElement(name = "LogText", required = true)
	protected String logText;
	// OffDate is optional, and null leaves it out. No check is made that it falls after LogDate.
	@XmlElement(name = "OffDate")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar offDate;
	// Author is optional, and null leaves the element out.
	@XmlElement(name = "Author")
	protected String author;

	/**
	 * Gets the value of the logDate property.
	 * 
	 * @return possible object is
	 *         {@link XMLGregorianCalendar }
	 *         
	 */
	public XMLGregorianCalendar getLogDate() {
		// Returns the stored calendar, not a copy. XMLGregorianCalendar is mutable, so changing
		// the returned value changes this entry.
		return logDate;
	}

	/**
	 * Sets the value of the logDate property.
	 * 
	 * @param value allowed object is
	 *              {@link XMLGregorianCalendar }
	 *              
	 */
	public void setLogDate(XMLGregorianCalendar value) {
		this.logDate = value;
	}

	/**
	 * Gets the value of the subject property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * Sets the value of the subject property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setSubject(String value) {
		this.subject = value;
	}

	/**
	 * Gets the value of the logText property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getLogText() {
		return logText;
	}

	/**
	 * Sets the value of the logText property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setLogText(String value) {
		this.logText = value;
	}

	/**
	 * Gets the value of the offDate property.
	 * 
	 * @return possible object is
	 *         {@link XMLGregorianCalendar }
	 *         
	 */
	public XMLGregorianCalendar getOffDate() {
		return offDate;
	}

	/**
	 * Sets the value of the offDate property.
	 * 
	 * @param value allowed object is
	 *              {@link XMLGregorianCalendar }
	 *              
	 */
	public void setOffDate(XMLGregorianCalendar value) {
		this.offDate = value;
	}

	/**
	 * Gets the value of the author property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getAuthor() {
		return author;
	}

	/**
	 * Sets the value of the author property.
	 * 
	 * @param value allowed object is
	 *              {@link String }
	 *              
	 */
	public void setAuthor(String value) {
		this.author = value;
	}

}
