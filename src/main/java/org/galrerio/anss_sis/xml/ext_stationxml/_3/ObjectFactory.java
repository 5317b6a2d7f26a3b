package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * org.galrerio.anss_sis.xml.ext_stationxml._3 package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in
 * this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
	 * org.galrerio.anss_sis.xml.ext_stationxml._3
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ChannelType }
	 * 
	 */
	public ChannelType createChannelType() {
		// JAXB scans this registry's create methods when a context is built from the package name.
		// A bound class without a factory method here may be unknown to that context. Each method
		// returns a fresh instance with all fields null.
		return new ChannelType();
	}

	/**
	 * Create an instance of {@link ChannelType.SensorSiteDescription }
	 * 
	 */
	public ChannelType.SensorSiteDescription createChannelTypeSensorSiteDescription() {
		// Nested classes need their own method. Its name joins the outer and inner class names.
		return new ChannelType.SensorSiteDescription();
	}

	/**
	 * Create an instance of {@link CalibrationType }
	 * 
	 */
	public CalibrationType createCalibrationType() {
		return new CalibrationType();
	}

	/**
	 * Create an instance of {@link EquipBaseType }
	 * 
	 */
	public EquipBaseType createEquipBaseType() {
		// This creates the base type only. LoggerType has its own method below, which lets an
		// xsi:type naming it be resolved when reading Equipment elements.
		return new EquipBaseType();
	}

	/**
	 * Create an instance of {@link EquipBaseType.ProblemReport }
	 * 
	 */
	public EquipBaseType.ProblemReport createEquipBaseTypeProblemReport() {
		return new EquipBaseType.ProblemReport();
	}

	/**
	 * Create an instance of {@link SubResponseType }
	 * 
	 */
	public SubResponseType createSubResponseType() {
		return new SubResponseType();
	}

	/**
	 * Create an instance of {@link FilterSequenceType }
	 * 
	 */
	public FilterSequenceType createFilterSequenceType() {
		return new FilterSequenceType();
	}

	/**
	 * Create an instance of {@link HardwareResponseType }
	 * 
	 */
	public HardwareResponseType createHardwareResponseType() {
		// A new instance has all three parts null, so marshalling it alone writes an empty
		// element.
		return new HardwareResponseType();
	}

	/**
	 * Create an instance of {@link PackageType }
	 * 
	 */
	public PackageType createPackageType() {
		// The new PackageType lacks its required Equipment and OnDate until they are set.
		return new PackageType();
	}

	/**
	 * Create an instance of {@link LoggerPackageContentType }
	 * 
	 */
	public LoggerPackageContentType createLoggerPackageContentType() {
		// The new instance lacks its required board, slot and component details.
		return new LoggerPackageContentType();
	}

	/**
	 * Create an instance of {@link IPv4AddressType }
	 * 
	 */
	public IPv4AddressType createIPv4AddressType() {
		return new IPv4AddressType();
	}

	/**
	 * Create an instance of {@link PlaceType }
	 * 
	 */
	public PlaceType createPlaceType() {
		return new PlaceType();
	}

	/**
	 * Create an instance of {@link LoggerPackageType }
	 * 
	 */
	public LoggerPackageType createLoggerPackageType() {
		// The new instance has no Logger and an empty LoggerContent list, both of which the schema
		// requires.
		return new LoggerPackageType();
	}

	/**
	 * Create an instance of {@link HardwareInstallationType }
	 * 
	 */
	public HardwareInstallationType createHardwareInstallationType() {
		return new HardwareInstallationType();
	}

	/**
	 * Create an instance of {@link RESPFileType }
	 * 
	 */
	public RESPFileType createRESPFileType() {
		return new RESPFileType();
	}

	/**
	 * Create an instance of {@link PolesZerosType }
	 * 
	 */
	public PolesZerosType createPolesZerosType() {
		return new PolesZerosType();
	}

	/**
	 * Create an instance of {@link ResponseDictType }
	 * 
	 */
	public ResponseDictType createResponseDictType() {
		return new ResponseDictType();
	}

	/**
	 * Create an instance of {@link SubResponseDetailType }
	 * 
	 */
	public SubResponseDetailType createSubResponseDetailType() {
		return new SubResponseDetailType();
	}

	/**
	 * Create an instance of {@link IPAddressType }
	 * 
	 */
	public IPAddressType createIPAddressType() {
		return new IPAddressType();
	}

	/**
	 * Create an instance of {@link CalResponseDetailType }
	 * 
	 */
	public CalResponseDetailType createCalResponseDetailType() {
		return new CalResponseDetailType();
	}

	/**
	 * Create an instance of {@link ResponseDictLinkType }
	 * 
	 */
	public ResponseDictLinkType createResponseDictLinkType() {
		return new ResponseDictLinkType();
	}

	/**
	 * Create an instance of {@link PolynomialType }
	 * 
	 */
	public PolynomialType createPolynomialType() {
		return new PolynomialType();
	}

	/**
	 * Create an instance of {@link CoefficientsType }
	 * 
	 */
	public CoefficientsType createCoefficientsType() {
		return new CoefficientsType();
	}

	/**
	 * Create an instance of {@link GeoSiteType }
	 * 
	 */
	public GeoSiteType createGeoSiteType() {
		return new GeoSiteType();
	}

	/**
	 * Create an instance of {@link StationType }
	 * 
	 */
	public StationType createStationType() {
		return new StationType();
	}

	/**
	 * Create an instance of {@link ComponentType }
	 * 
	 */
	public ComponentType createComponentType() {
		return new ComponentType();
	}

	/**
	 * Create an instance of {@link EquipType }
	 * 
	 */
	public EquipType createEquipType() {
		return new EquipType();
	}

	/**
	 * Create an instance of {@link EquipIDType }
	 * 
	 */
	public EquipIDType createEquipIDType() {
		return new EquipIDType();
	}

	/**
	 * Create an instance of {@link LogType }
	 * 
	 */
	public LogType createLogType() {
		return new LogType();
	}

	/**
	 * Create an instance of {@link SiteIDType }
	 * 
	 */
	public SiteIDType createSiteIDType() {
		return new SiteIDType();
	}

	/**
	 * Create an instance of {@link GainType }
	 * 
	 */
	public GainType createGainType() {
		return new GainType();
	}

	/**
	 * Create an instance of {@link SettingType }
	 * 
	 */
	public SettingType createSettingType() {
		return new SettingType();
	}

	/**
	 * Create an instance of {@link ResponseType }
	 * 
	 */
	public ResponseType createResponseType() {
		return new ResponseType();
	}

	/**
	 * Create an instance of {@link RootType }
	 * 
	 */
	public RootType createRootType() {
		return new RootType();
	}

	/**
	 * Create an instance of {@link LoggerType }
	 * 
	 */
	public LoggerType createLoggerType() {
		// This method keeps the subclass known to the context, so it can appear in lists declared
		// as EquipBaseType.
		return new LoggerType();
	}

	/**
	 * Create an instance of {@link IPv6AddressType }
	 * 
	 */
	public IPv6AddressType createIPv6AddressType() {
		// The new IPv6 address has a null prefixLength, so the attribute is not written until set.
		return new IPv6AddressType();
	}

	/**
	 * Create an instance of {@link ProjectType }
	 * 
	 */
	public ProjectType createProjectType() {
		return new ProjectType();
	}

	/**
	 * Create an instance of {@link FIRType }
	 * 
	 */
	public FIRType createFIRType() {
		return new FIRType();
	}

	/**
	 * Create an instance of {@link FilterIDType }
	 * 
	 */
	public FilterIDType createFilterIDType() {
		return new FilterIDType();
	}

	/**
	 * Create an instance of {@link ChannelType.SensorSiteDescription.SensorOffset }
	 * 
	 */
	public ChannelType.SensorSiteDescription.SensorOffset createChannelTypeSensorSiteDescriptionSensorOffset() {
		return new ChannelType.SensorSiteDescription.SensorOffset();
	}

	/**
	 * Create an instance of {@link CalibrationType.Response }
	 * 
	 */
	public CalibrationType.Response createCalibrationTypeResponse() {
		return new CalibrationType.Response();
	}

	/**
	 * Create an instance of {@link EquipBaseType.EquipmentEpoch }
	 * 
	 */
	public EquipBaseType.EquipmentEpoch createEquipBaseTypeEquipmentEpoch() {
		return new EquipBaseType.EquipmentEpoch();
	}

	/**
	 * Create an instance of {@link EquipBaseType.ProblemReport.OnDate }
	 * 
	 */
	public EquipBaseType.ProblemReport.OnDate createEquipBaseTypeProblemReportOnDate() {
		return new EquipBaseType.ProblemReport.OnDate();
	}

	/**
	 * Create an instance of {@link EquipBaseType.ProblemReport.OffDate }
	 * 
	 */
	public EquipBaseType.ProblemReport.OffDate createEquipBaseTypeProblemReportOffDate() {
		return new EquipBaseType.ProblemReport.OffDate();
	}

	/**
	 * Create an instance of {@link SubResponseType.EquipmentLink }
	 * 
	 */
	public SubResponseType.EquipmentLink createSubResponseTypeEquipmentLink() {
		return new SubResponseType.EquipmentLink();
	}

	/**
	 * Create an instance of {@link SubResponseType.ResponseDictLink }
	 * 
	 */
	public SubResponseType.ResponseDictLink createSubResponseTypeResponseDictLink() {
		return new SubResponseType.ResponseDictLink();
	}

	/**
	 * Create an instance of {@link FilterSequenceType.FilterStage }
	 * 
	 */
	public FilterSequenceType.FilterStage createFilterSequenceTypeFilterStage() {
		return new FilterSequenceType.FilterStage();
	}

	/**
	 * Create an instance of {@link HardwareResponseType.Hardware }
	 * 
	 */
	public HardwareResponseType.Hardware createHardwareResponseTypeHardware() {
		// The new Hardware has all nine lists null. They are created on first access.
		return new HardwareResponseType.Hardware();
	}

	/**
	 * Create an instance of {@link HardwareResponseType.ResponseDictGroup }
	 * 
	 */
	public HardwareResponseType.ResponseDictGroup createHardwareResponseTypeResponseDictGroup() {
		// The group is returned empty, and at least one ResponseDict must be added before it is
		// valid.
		return new HardwareResponseType.ResponseDictGroup();
	}

	/**
	 * Create an instance of {@link HardwareResponseType.HardwareInstallationGroup }
	 * 
	 */
	public HardwareResponseType.HardwareInstallationGroup createHardwareResponseTypeHardwareInstallationGroup() {
		// The group is returned empty, and at least one HardwareInstallation must be added before
		// it is valid.
		return new HardwareResponseType.HardwareInstallationGroup();
	}

	/**
	 * Create an instance of {@link PackageType.Equipment }
	 * 
	 */
	public PackageType.Equipment createPackageTypeEquipment() {
		return new PackageType.Equipment();
	}

	/**
	 * Create an instance of {@link LoggerPackageContentType.ComponentDetail }
	 * 
	 */
	public LoggerPackageContentType.ComponentDetail createLoggerPackageContentTypeComponentDetail() {
		// The new detail has a null componentName and pinNumber, both of which are required.
		return new LoggerPackageContentType.ComponentDetail();
	}

}
