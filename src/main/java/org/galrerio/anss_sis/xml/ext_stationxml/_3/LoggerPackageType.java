package org.galrerio.anss_sis.xml.ext_stationxml._3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for LoggerPackageType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="LoggerPackageType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Logger" type="{}EquipIDType"/>
 *         <element name="LoggerContent" type="{}LoggerPackageContentType" maxOccurs="unbounded"/>
 *         <element name="OnDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="OffDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoggerPackageType", propOrder = { "logger", "loggerContent", "onDate", "offDate" })
public class LoggerPackageType {

	// Logger and at least one LoggerContent are required. OnDate and OffDate are optional, and
	// null leaves them out.
	@XmlElement(name = "Logger", required = true)
	protected EquipIDType logger;
	// required is not enforced here. An empty list writes no LoggerContent elements, and the
	// schema rejects that.
	@XmlElement(name = "LoggerContent", required = true)
	protected List<LoggerPackageContentType> loggerContent;
	// Nothing here checks that OnDate precedes OffDate, or that either is set.
	@XmlElement(name = "OnDate")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar onDate;
	@XmlElement(name = "OffDate")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar offDate;

	/**
	 * Gets the value of the logger property.
	 * 
	 * @return possible object is
	 *         {@link EquipIDType }
	 *         
	 */
	public EquipIDType getLogger() {
		return logger;
	}

	/**
	 * Sets the value of the logger property.
	 * 
	 * @param value allowed object is
	 *              {@link EquipIDType }
	 *              
	 */
	public void setLogger(EquipIDType value) {
		this.logger = value;
	}

	/**
	 * Gets the value of the loggerContent property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the loggerContent property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getLoggerContent().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link LoggerPackageContentType }
	 * 
	 * 
	 */
	public List<LoggerPackageContentType> getLoggerContent() {
		// The list is created lazily, so callers never see null. Changes through the returned list
		// are kept.
		if (loggerContent == null) {
			loggerContent = new ArrayList<LoggerPackageContentType>();
		}
		return this.loggerContent;
	}

	/**
	 * Gets the value of the onDate property.
	 * 
	 * @return possible object is
	 *         {@link XMLGregorianCalendar }
	 *         
	 */
	public XMLGregorianCalendar getOnDate() {
		// Returns the stored mutable calendar, not a copy.
		return onDate;
	}

	/**
	 * Sets the value of the onDate property.
	 * 
	 * @param value allowed object is
	 *              {@link XMLGregorianCalendar }
	 *              
	 */
	public void setOnDate(XMLGregorianCalendar value) {
		this.onDate = value;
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

}
