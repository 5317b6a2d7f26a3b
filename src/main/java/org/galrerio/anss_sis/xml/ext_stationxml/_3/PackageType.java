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
 * Java class for PackageType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="PackageType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Equipment" maxOccurs="unbounded">
 *           <complexType>
 *             <complexContent>
 *               <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 <sequence>
 *                   <element name="SerialNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   <element name="ModelName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   <element name="Category" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 </sequence>
 *               </restriction>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *         <element name="OnDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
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
@XmlType(name = "PackageType", propOrder = { "equipment", "onDate", "offDate" })
public class PackageType {

	// At least one Equipment and an OnDate are required, and nothing here enforces either. A
	// package with an empty list or a null OnDate still marshals but fails schema validation.
	// Elements are written in the order Equipment, OnDate, OffDate.
	@XmlElement(name = "Equipment", required = true)
	protected List<Equipment> equipment;
	// OnDate is required here, unlike in LoggerPackageType, where it is optional.
	@XmlElement(name = "OnDate", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar onDate;
	// OffDate is optional, and null leaves it out. No check is made against OnDate.
	@XmlElement(name = "OffDate")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar offDate;

	/**
	 * Gets the value of the equipment property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the equipment property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getEquipment().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link PackageType.Equipment }
	 * 
	 * 
	 */
	public List<Equipment> getEquipment() {
		// The list is created on first call, so reading it never returns null.
		if (equipment == null) {
			equipment = new ArrayList<Equipment>();
		}
		// Returns the stored list. Items added here are marshalled in insertion order.
		return this.equipment;
	}

	/**
	 * Gets the value of the onDate property.
	 * 
	 * @return possible object is
	 *         {@link XMLGregorianCalendar }
	 *         
	 */
	public XMLGregorianCalendar getOnDate() {
		// Returns the stored mutable calendar, not a copy. It may be null if the element was
		// missing.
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
		// Returns null when no OffDate was given.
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
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * <complexType>
	 *   <complexContent>
	 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       <sequence>
	 *         <element name="SerialNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         <element name="ModelName" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         <element name="Category" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *       </sequence>
	 *     </restriction>
	 *   </complexContent>
	 * </complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "serialNumber", "modelName", "category" })
	public static class Equipment {

		// Equipment is identified by three plain strings, all required. No lookup against other
		// records is made here, and empty strings are accepted.
		@XmlElement(name = "SerialNumber", required = true)
		protected String serialNumber;
		// The model name is required, and its content is not checked.
		@XmlElement(name = "ModelName", required = true)
		protected String modelName;
		// The category is free text. No set of allowed values is enforced here.
		@XmlElement(name = "Category", required = true)
		protected String category;

		/**
		 * Gets the value of the serialNumber property.
		 * 
		 * @return possible object is
		 *         {@link String }
		 *         
		 */
		public String getSerialNumber() {
			return serialNumber;
		}

		/**
		 * Sets the value of the serialNumber property.
		 * 
		 * @param value allowed object is
		 *              {@link String }
		 *              
		 */
		public void setSerialNumber(String value) {
			this.serialNumber = value;
		}

		/**
		 * Gets the value of the modelName property.
		 * 
		 * @return possible object is
		 *         {@link String }
		 *         
		 */
		public String getModelName() {
			return modelName;
		}

		/**
		 * Sets the value of the modelName property.
		 * 
		 * @param value allowed object is
		 *              {@link String }
		 *              
		 */
		public void setModelName(String value) {
			this.modelName = value;
		}

		/**
		 * Gets the value of the category property.
		 * 
		 * @return possible object is
		 *         {@link String }
		 *         
		 */
		public String getCategory() {
			return category;
		}

		/**
		 * Sets the value of the category property.
		 * 
		 * @param value allowed object is
		 *              {@link String }
		 *              
		 */
		public void setCategory(String value) {
			this.category = value;
		}

	}

}
