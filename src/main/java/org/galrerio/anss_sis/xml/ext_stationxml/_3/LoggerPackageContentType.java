package org.galrerio.anss_sis.xml.ext_stationxml._3;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LoggerPackageContentType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="LoggerPackageContentType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="LoggerBoard" type="{}EquipIDType"/>
 *         <element name="SlotNumber" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         <element name="ComponentDetail" maxOccurs="unbounded">
 *           <complexType>
 *             <complexContent>
 *               <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 <sequence>
 *                   <element name="ComponentName" type="{http://www.w3.org/2001/XMLSchema}anyType"/>
 *                   <element name="PinNumber" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *                 </sequence>
 *               </restriction>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoggerPackageContentType", propOrder = { "loggerBoard", "slotNumber", "componentDetail" })
public class LoggerPackageContentType {

	// This type describes one board in one slot with its component details. All three parts are
	// required and are written in the order LoggerBoard, SlotNumber, ComponentDetail. Nothing here
	// enforces their presence.
	@XmlElement(name = "LoggerBoard", required = true)
	protected EquipIDType loggerBoard;
	// BigInteger is used because xs:integer has no size limit. No range is checked, so zero or
	// negative slot numbers pass through. Use intValueExact when an int is needed; it throws on
	// overflow instead of truncating.
	@XmlElement(name = "SlotNumber", required = true)
	protected BigInteger slotNumber;
	// At least one ComponentDetail is required. An empty list writes no detail elements, and the
	// result fails schema validation.
	@XmlElement(name = "ComponentDetail", required = true)
	protected List<ComponentDetail> componentDetail;

	/**
	 * Gets the value of the loggerBoard property.
	 * 
	 * @return possible object is
	 *         {@link EquipIDType }
	 *         
	 */
	public EquipIDType getLoggerBoard() {
		return loggerBoard;
	}

	/**
	 * Sets the value of the loggerBoard property.
	 * 
	 * @param value allowed object is
	 *              {@link EquipIDType }
	 *              
	 */
	public void setLoggerBoard(EquipIDType value) {
		this.loggerBoard = value;
	}

	/**
	 * Gets the value of the slotNumber property.
	 * 
	 * @return possible object is
	 *         {@link BigInteger }
	 *         
	 */
	public BigInteger getSlotNumber() {
		return slotNumber;
	}

	/**
	 * Sets the value of the slotNumber property.
	 * 
	 * @param value allowed object is
	 *              {@link BigInteger }
	 *              
	 */
	public void setSlotNumber(BigInteger value) {
		this.slotNumber = value;
	}

	/**
	 * Gets the value of the componentDetail property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the componentDetail property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getComponentDetail().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link LoggerPackageContentType.ComponentDetail }
	 * 
	 * 
	 */
	public List<ComponentDetail> getComponentDetail() {
		// The list is created on first call so it is never null. The returned list is the stored
		// one.
		if (componentDetail == null) {
			componentDetail = new ArrayList<ComponentDetail>();
		}
		return this.componentDetail;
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
	 *         <element name="ComponentName" type="{http://www.w3.org/2001/XMLSchema}anyType"/>
	 *         <element name="PinNumber" type="{http://www.w3.org/2001/XMLSchema}integer"/>
	 *       </sequence>
	 *     </restriction>
	 *   </complexContent>
	 * </complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "componentName", "pinNumber" })
	public static class ComponentDetail {

		// The type is Object because the schema allows anyType. After unmarshalling this may be a
		// DOM Element rather than a String, so check the runtime type before casting.
		@XmlElement(name = "ComponentName", required = true)
		protected Object componentName;
		// The pin number is unbounded like the slot number. No range is checked.
		@XmlElement(name = "PinNumber", required = true)
		protected BigInteger pinNumber;

		/**
		 * Gets the value of the componentName property.
		 * 
		 * @return possible object is
		 *         {@link Object }
		 *         
		 */
		public Object getComponentName() {
			// Returns whatever object was stored or unmarshalled. It may be null.
			return componentName;
		}

		/**
		 * Sets the value of the componentName property.
		 * 
		 * @param value allowed object is
		 *              {@link Object }
		 *              
		 */
		public void setComponentName(Object value) {
			this.componentName = value;
		}

		/**
		 * Gets the value of the pinNumber property.
		 * 
		 * @return possible object is
		 *         {@link BigInteger }
		 *         
		 */
		public BigInteger getPinNumber() {
			return pinNumber;
		}

		/**
		 * Sets the value of the pinNumber property.
		 * 
		 * @param value allowed object is
		 *              {@link BigInteger }
		 *              
		 */
		public void setPinNumber(BigInteger value) {
			this.pinNumber = value;
		}

	}

}
