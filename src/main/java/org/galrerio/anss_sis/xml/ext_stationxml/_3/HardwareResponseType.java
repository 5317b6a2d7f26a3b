package org.galrerio.anss_sis.xml.ext_stationxml._3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for HardwareResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="HardwareResponseType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}Hardware" minOccurs="0"/>
 *         <element ref="{}ResponseDictGroup" minOccurs="0"/>
 *         <element ref="{}HardwareInstallationGroup" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HardwareResponseType", propOrder = { "hardware", "responseDictGroup", "hardwareInstallationGroup" })
public class HardwareResponseType {

	// All three parts are optional and are written in propOrder order: Hardware, then
	// ResponseDictGroup, then HardwareInstallationGroup. A null field leaves its element out. With
	// field access, JAXB reads and writes these fields directly, so the getters and setters here
	// do not run during marshalling or unmarshalling.
	@XmlElement(name = "Hardware")
	protected Hardware hardware;
	// Leave this null rather than setting an empty group. The group requires at least one
	// ResponseDict, so an empty group is written as a bare element that the schema rejects.
	@XmlElement(name = "ResponseDictGroup")
	protected ResponseDictGroup responseDictGroup;
	// The same rule applies here: set this only when at least one HardwareInstallation is present,
	// or leave it null so the group is not written at all.
	@XmlElement(name = "HardwareInstallationGroup")
	protected HardwareInstallationGroup hardwareInstallationGroup;

	/**
	 * Gets the value of the hardware property.
	 * 
	 * @return possible object is
	 *         {@link Hardware }
	 *         
	 */
	public Hardware getHardware() {
		// Returns null when the element was absent. Unlike the list getters, there is no default
		// object here.
		return hardware;
	}

	/**
	 * Sets the value of the hardware property.
	 * 
	 * @param value allowed object is
	 *              {@link Hardware }
	 *              
	 */
	public void setHardware(Hardware value) {
		this.hardware = value;
	}

	/**
	 * Gets the value of the responseDictGroup property.
	 * 
	 * @return possible object is
	 *         {@link ResponseDictGroup }
	 *         
	 */
	public ResponseDictGroup getResponseDictGroup() {
		return responseDictGroup;
	}

	/**
	 * Sets the value of the responseDictGroup property.
	 * 
	 * @param value allowed object is
	 *              {@link ResponseDictGroup }
	 *              
	 */
	public void setResponseDictGroup(ResponseDictGroup value) {
		this.responseDictGroup = value;
	}

	/**
	 * Gets the value of the hardwareInstallationGroup property.
	 * 
	 * @return possible object is
	 *         {@link HardwareInstallationGroup }
	 *         
	 */
	public HardwareInstallationGroup getHardwareInstallationGroup() {
		return hardwareInstallationGroup;
	}

	/**
	 * Sets the value of the hardwareInstallationGroup property.
	 * 
	 * @param value allowed object is
	 *              {@link HardwareInstallationGroup }
	 *              
	 */
	public void setHardwareInstallationGroup(HardwareInstallationGroup value) {
		this.hardwareInstallationGroup = value;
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
	 *         <element ref="{}Sensor" maxOccurs="unbounded" minOccurs="0"/>
	 *         <element ref="{}Logger" maxOccurs="unbounded" minOccurs="0"/>
	 *         <element ref="{}LoggerBoard" maxOccurs="unbounded" minOccurs="0"/>
	 *         <element ref="{}LoggerPackage" maxOccurs="unbounded" minOccurs="0"/>
	 *         <element ref="{}Amplifier" maxOccurs="unbounded" minOccurs="0"/>
	 *         <element ref="{}VCO" maxOccurs="unbounded" minOccurs="0"/>
	 *         <element ref="{}Discriminator" maxOccurs="unbounded" minOccurs="0"/>
	 *         <element ref="{}Equipment" maxOccurs="unbounded" minOccurs="0"/>
	 *         <element ref="{}Package" maxOccurs="unbounded" minOccurs="0"/>
	 *       </sequence>
	 *     </restriction>
	 *   </complexContent>
	 * </complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "sensor", "logger", "loggerBoard", "loggerPackage", "amplifier", "vco", "discriminator", "equipment", "_package" })
	public static class Hardware {

		// The nine lists are written in propOrder order, so every Sensor comes before any Logger,
		// no matter the order in which items were added across lists. A null list and an empty
		// list both produce no elements.
		@XmlElement(name = "Sensor")
		protected List<EquipType> sensor;
		// This list holds LoggerType, the subclass of EquipBaseType, so its items carry the extra
		// SOHComponent content.
		@XmlElement(name = "Logger")
		protected List<LoggerType> logger;
		@XmlElement(name = "LoggerBoard")
		protected List<EquipType> loggerBoard;
		@XmlElement(name = "LoggerPackage")
		protected List<LoggerPackageType> loggerPackage;
		@XmlElement(name = "Amplifier")
		protected List<EquipType> amplifier;
		@XmlElement(name = "VCO")
		protected List<EquipType> vco;
		@XmlElement(name = "Discriminator")
		protected List<EquipType> discriminator;
		// The declared type is EquipBaseType, so a LoggerType placed here is still written under
		// the Equipment name, with an xsi:type marking the subclass.
		@XmlElement(name = "Equipment")
		protected List<EquipBaseType> equipment;
		// The underscore is needed because package is a Java keyword. propOrder must name this
		// field, not the Package element.
		@XmlElement(name = "Package")
		protected List<PackageType> _package;

		/**
		 * Gets the value of the sensor property.
		 * 
		 * <p>This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the sensor property.
		 * 
		 * <p>For example, to add a new item, do as follows:
		 * <pre>
		 *    getSensor().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>Objects of the following type(s) are allowed in the list
		 * {@link EquipType }
		 * 
		 * 
		 */
		public List<EquipType> getSensor() {
			// The list is created on first call so callers never see null. As a result, merely
			// reading an unset list allocates an empty one, which still marshals to nothing.
			if (sensor == null) {
				sensor = new ArrayList<EquipType>();
			}
			// Returns the stored list itself, not a copy. Adding to or clearing it changes this
			// object, and there is no setter to replace it.
			return this.sensor;
		}

		/**
		 * Gets the value of the logger property.
		 * 
		 * <p>This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the logger property.
		 * 
		 * <p>For example, to add a new item, do as follows:
		 * <pre>
		 *    getLogger().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>Objects of the following type(s) are allowed in the list
		 * {@link LoggerType }
		 * 
		 * 
		 */
		public List<LoggerType> getLogger() {
			if (logger == null) {
				// The list is created lazily here too, so the return value is never null.
				logger = new ArrayList<LoggerType>();
			}
			return this.logger;
		}

		/**
		 * Gets the value of the loggerBoard property.
		 * 
		 * <p>This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the loggerBoard property.
		 * 
		 * <p>For example, to add a new item, do as follows:
		 * <pre>
		 *    getLoggerBoard().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>Objects of the following type(s) are allowed in the list
		 * {@link EquipType }
		 * 
		 * 
		 */
		public List<EquipType> getLoggerBoard() {
			if (loggerBoard == null) {
				// The list is created lazily and the stored list is returned, so changes made
				// through it are kept.
				loggerBoard = new ArrayList<EquipType>();
			}
			return this.loggerBoard;
		}

		/**
		 * Gets the value of the loggerPackage property.
		 * 
		 * <p>This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the loggerPackage property.
		 * 
		 * <p>For example, to add a new item, do as follows:
		 * <pre>
		 *    getLoggerPackage().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>Objects of the following type(s) are allowed in the list
		 * {@link LoggerPackageType }
		 * 
		 * 
		 */
		public List<LoggerPackageType> getLoggerPackage() {
			if (loggerPackage == null) {
				// The list is created lazily and returned by reference, like the other lists of
				// this class.
				loggerPackage = new ArrayList<LoggerPackageType>();
			}
			return this.loggerPackage;
		}

		/**
		 * Gets the value of the amplifier property.
		 * 
		 * <p>This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the amplifier property.
		 * 
		 * <p>For example, to add a new item, do as follows:
		 * <pre>
		 *    getAmplifier().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>Objects of the following type(s) are allowed in the list
		 * {@link EquipType }
		 * 
		 * 
		 */
		public List<EquipType> getAmplifier() {
			if (amplifier == null) {
				// The list is created lazily and returned by reference.
				amplifier = new ArrayList<EquipType>();
			}
			return this.amplifier;
		}

		/**
		 * Gets the value of the vco property.
		 * 
		 * <p>This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the vco property.
		 * 
		 * <p>For example, to add a new item, do as follows:
		 * <pre>
		 *    getVCO().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>Objects of the following type(s) are allowed in the list
		 * {@link EquipType }
		 * 
		 * 
		 */
		public List<EquipType> getVCO() {
			// The accessor is spelled getVCO while the field is vco. JAXB binds the field, so the
			// accessor name does not affect the VCO element name.
			if (vco == null) {
				vco = new ArrayList<EquipType>();
			}
			return this.vco;
		}

		/**
		 * Gets the value of the discriminator property.
		 * 
		 * <p>This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the discriminator property.
		 * 
		 * <p>For example, to add a new item, do as follows:
		 * <pre>
		 *    getDiscriminator().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>Objects of the following type(s) are allowed in the list
		 * {@link EquipType }
		 * 
		 * 
		 */
		public List<EquipType> getDiscriminator() {
			if (discriminator == null) {
				// The list is created lazily and returned by reference.
				discriminator = new ArrayList<EquipType>();
			}
			return this.discriminator;
		}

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
		 * {@link EquipBaseType }
		 * 
		 * 
		 */
		public List<EquipBaseType> getEquipment() {
			if (equipment == null) {
				// The list is created lazily. It may mix EquipBaseType and subclass instances.
				equipment = new ArrayList<EquipBaseType>();
			}
			return this.equipment;
		}

		/**
		 * Gets the value of the package property.
		 * 
		 * <p>This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the package property.
		 * 
		 * <p>For example, to add a new item, do as follows:
		 * <pre>
		 *    getPackage().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>Objects of the following type(s) are allowed in the list
		 * {@link PackageType }
		 * 
		 * 
		 */
		public List<PackageType> getPackage() {
			// The list is created lazily and returned by reference. The field name carries the
			// underscore, and the accessor does not.
			if (_package == null) {
				_package = new ArrayList<PackageType>();
			}
			return this._package;
		}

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
	 *         <element ref="{}HardwareInstallation" maxOccurs="unbounded"/>
	 *       </sequence>
	 *     </restriction>
	 *   </complexContent>
	 * </complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "hardwareInstallation" })
	public static class HardwareInstallationGroup {

		// required marks minOccurs 1, but nothing here enforces it. A group whose list is empty is
		// written as a bare element that fails schema validation.
		@XmlElement(name = "HardwareInstallation", required = true)
		protected List<HardwareInstallationType> hardwareInstallation;

		/**
		 * Gets the value of the hardwareInstallation property.
		 * 
		 * <p>This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the hardwareInstallation property.
		 * 
		 * <p>For example, to add a new item, do as follows:
		 * <pre>
		 *    getHardwareInstallation().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>Objects of the following type(s) are allowed in the list
		 * {@link HardwareInstallationType }
		 * 
		 * 
		 */
		public List<HardwareInstallationType> getHardwareInstallation() {
			// The list is created on first call, so reading it never yields null. The returned
			// list is the stored one.
			if (hardwareInstallation == null) {
				hardwareInstallation = new ArrayList<HardwareInstallationType>();
			}
			return this.hardwareInstallation;
		}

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
	 *         <element ref="{}ResponseDict" maxOccurs="unbounded"/>
	 *       </sequence>
	 *     </restriction>
	 *   </complexContent>
	 * </complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "responseDict" })
	public static class ResponseDictGroup {

		// At least one ResponseDict is required, but nothing here checks it. An empty list writes
		// an empty group element that the schema rejects.
		@XmlElement(name = "ResponseDict", required = true)
		protected List<ResponseDictType> responseDict;

		/**
		 * Gets the value of the responseDict property.
		 * 
		 * <p>This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the responseDict property.
		 * 
		 * <p>For example, to add a new item, do as follows:
		 * <pre>
		 *    getResponseDict().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>Objects of the following type(s) are allowed in the list
		 * {@link ResponseDictType }
		 * 
		 * 
		 */
		public List<ResponseDictType> getResponseDict() {
			// The list is created on first call and returned by reference, so additions through it
			// persist.
			if (responseDict == null) {
				responseDict = new ArrayList<ResponseDictType>();
			}
			return this.responseDict;
		}

	}

}
