package org.fentalia.xml.station._1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry to learn the types of the package and its global elements. A
 * JAXBContext created on the package or on this class picks up every type returned by a create
 * method here.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Namespace and local name of the only global element declared below. A root element with
     * another namespace or name does not map to RootType through this declaration.
     */
    private final static QName _FDSNStationXML_QNAME = new QName("http://www.fentalia.org/xml/station/1", "FDSNStationXML");

    /**
     * Create a new ChannelType that to hold jaxb produced data
     * 
     */
    public ChannelType createChannelType() {
        // Each create method returns a new object; nothing is cached or shared between calls.
        return new ChannelType();
    }

    /**
     * Create a new FIRType that to hold jaxb produced data
     * 
     */
    public FIRType createFIRType() {
        return new FIRType();
    }

    /**
     * Create a new CoefficientsType that to hold jaxb produced data
     * 
     */
    public CoefficientsType createCoefficientsType() {
        return new CoefficientsType();
    }

    /**
     * Create a new PolynomialType that to hold jaxb produced data
     * 
     */
    public PolynomialType createPolynomialType() {
        return new PolynomialType();
    }

    /**
     * Create a new RootType that to hold jaxb produced data
     * 
     */
    public RootType createRootType() {
        return new RootType();
    }

    /**
     * Create a new LongitudeType that to hold jaxb produced data
     * 
     */
    public LongitudeType createLongitudeType() {
        // Returns the subtype that carries a datum; its getDatum() gives WGS84 until a datum is
        // set.
        return new LongitudeType();
    }

    /**
     * Create a new PersonType that to hold jaxb produced data
     * 
     */
    public PersonType createPersonType() {
        return new PersonType();
    }

    /**
     * Create a new DistanceType that to hold jaxb produced data
     * 
     */
    public DistanceType createDistanceType() {
        return new DistanceType();
    }

    /**
     * Create a new EquipmentType that to hold jaxb produced data
     * 
     */
    public EquipmentType createEquipmentType() {
        return new EquipmentType();
    }

    /**
     * Create a new PoleZeroType that to hold jaxb produced data
     * 
     */
    public PoleZeroType createPoleZeroType() {
        return new PoleZeroType();
    }

    /**
     * Create a new FloatType that to hold jaxb produced data
     * 
     */
    public FloatType createFloatType() {
        // FloatType is the common base of the latitude and longitude types, so a plain instance
        // has no datum attribute.
        return new FloatType();
    }

    /**
     * Create a new ExternalReferenceType that to hold jaxb produced data
     * 
     */
    public ExternalReferenceType createExternalReferenceType() {
        return new ExternalReferenceType();
    }

    /**
     * Create a new StationType that to hold jaxb produced data
     * 
     */
    public StationType createStationType() {
        return new StationType();
    }

    /**
     * Create a new SampleRateRatioType that to hold jaxb produced data
     * 
     */
    public SampleRateRatioType createSampleRateRatioType() {
        return new SampleRateRatioType();
    }

    /**
     * Create a new ResponseListElementType that to hold jaxb produced data
     * 
     */
    public ResponseListElementType createResponseListElementType() {
        return new ResponseListElementType();
    }

    /**
     * Create a new AzimuthType that to hold jaxb produced data
     * 
     */
    public AzimuthType createAzimuthType() {
        return new AzimuthType();
    }

    /**
     * Create a new IdentifierType that to hold jaxb produced data
     * 
     */
    public IdentifierType createIdentifierType() {
        return new IdentifierType();
    }

    /**
     * Create a new ResponseStageType that to hold jaxb produced data
     * 
     */
    public ResponseStageType createResponseStageType() {
        return new ResponseStageType();
    }

    /**
     * Create a new ResponseType that to hold jaxb produced data
     * 
     */
    public ResponseType createResponseType() {
        return new ResponseType();
    }

    /**
     * Create a new BaseFilterType that to hold jaxb produced data
     * 
     */
    public BaseFilterType createBaseFilterType() {
        return new BaseFilterType();
    }

    /**
     * Create a new SensitivityType that to hold jaxb produced data
     * 
     */
    public SensitivityType createSensitivityType() {
        return new SensitivityType();
    }

    /**
     * Create a new LongitudeBaseType that to hold jaxb produced data
     * 
     */
    public LongitudeBaseType createLongitudeBaseType() {
        // A plain base instance has no datum attribute; use createLongitudeType() when a datum is
        // wanted.
        return new LongitudeBaseType();
    }

    /**
     * Create a new LatitudeType that to hold jaxb produced data
     * 
     */
    public LatitudeType createLatitudeType() {
        // Subtype with a datum; getDatum() falls back to WGS84 while it is unset.
        return new LatitudeType();
    }

    /**
     * Create a new AngleType that to hold jaxb produced data
     * 
     */
    public AngleType createAngleType() {
        return new AngleType();
    }

    /**
     * Create a new OperatorType that to hold jaxb produced data
     * 
     */
    public OperatorType createOperatorType() {
        return new OperatorType();
    }

    /**
     * Create a new BaseNodeType that to hold jaxb produced data
     * 
     */
    public BaseNodeType createBaseNodeType() {
        return new BaseNodeType();
    }

    /**
     * Create a new PolesZerosType that to hold jaxb produced data
     * 
     */
    public PolesZerosType createPolesZerosType() {
        return new PolesZerosType();
    }

    /**
     * Create a new CommentType that to hold jaxb produced data
     * 
     */
    public CommentType createCommentType() {
        return new CommentType();
    }

    /**
     * Create a new VoltageType that to hold jaxb produced data
     * 
     */
    public VoltageType createVoltageType() {
        return new VoltageType();
    }

    /**
     * Create a new NetworkType that to hold jaxb produced data
     * 
     */
    public NetworkType createNetworkType() {
        return new NetworkType();
    }

    /**
     * Create a new SiteType that to hold jaxb produced data
     * 
     */
    public SiteType createSiteType() {
        return new SiteType();
    }

    /**
     * Create a new FloatNoUnitType that to hold jaxb produced data
     * 
     */
    public FloatNoUnitType createFloatNoUnitType() {
        // Also the base of PolynomialType.Coefficient, which adds a number attribute.
        return new FloatNoUnitType();
    }

    /**
     * Create a new DipType that to hold jaxb produced data
     * 
     */
    public DipType createDipType() {
        return new DipType();
    }

    /**
     * Create a new SampleRateType that to hold jaxb produced data
     * 
     */
    public SampleRateType createSampleRateType() {
        return new SampleRateType();
    }

    /**
     * Create a new GainType that to hold jaxb produced data
     * 
     */
    public GainType createGainType() {
        return new GainType();
    }

    /**
     * Create a new DecimationType that to hold jaxb produced data
     * 
     */
    public DecimationType createDecimationType() {
        return new DecimationType();
    }

    /**
     * Create a new PhoneNumberType that to hold jaxb produced data
     * 
     */
    public PhoneNumberType createPhoneNumberType() {
        return new PhoneNumberType();
    }

    /**
     * Create a new ResponseListType that to hold jaxb produced data
     * 
     */
    public ResponseListType createResponseListType() {
        return new ResponseListType();
    }

    /**
     * Create a new DataAvailabilityType that to hold jaxb produced data
     * 
     */
    public DataAvailabilityType createDataAvailabilityType() {
        return new DataAvailabilityType();
    }

    /**
     * Create a new LatitudeBaseType that to hold jaxb produced data
     * 
     */
    public LatitudeBaseType createLatitudeBaseType() {
        // Base form without a datum; createLatitudeType() gives the subtype with the datum
        // attribute.
        return new LatitudeBaseType();
    }

    /**
     * Create a new FrequencyType that to hold jaxb produced data
     * 
     */
    public FrequencyType createFrequencyType() {
        return new FrequencyType();
    }

    /**
     * Create a new DataAvailabilitySpanType that to hold jaxb produced data
     * 
     */
    public DataAvailabilitySpanType createDataAvailabilitySpanType() {
        return new DataAvailabilitySpanType();
    }

    /**
     * Create a new SecondType that to hold jaxb produced data
     * 
     */
    public SecondType createSecondType() {
        return new SecondType();
    }

    /**
     * Create a new DataAvailabilityExtentType that to hold jaxb produced data
     * 
     */
    public DataAvailabilityExtentType createDataAvailabilityExtentType() {
        return new DataAvailabilityExtentType();
    }

    /**
     * Create a new UnitsType that to hold jaxb produced data
     * 
     */
    public UnitsType createUnitsType() {
        return new UnitsType();
    }

    /**
     * Create a new ChannelType.ClockDrift that to hold jaxb produced data
     * 
     */
    public ChannelType.ClockDrift createChannelTypeClockDrift() {
        // ClockDrift is a static nested class, so no enclosing ChannelType instance is needed to
        // create it.
        return new ChannelType.ClockDrift();
    }

    /**
     * Create a new FIRType.NumeratorCoefficient that to hold jaxb produced data
     * 
     */
    public FIRType.NumeratorCoefficient createFIRTypeNumeratorCoefficient() {
        // Also a static nested class; the new object is not part of any FIRType until the caller
        // adds it.
        return new FIRType.NumeratorCoefficient();
    }

    /**
     * Create a new CoefficientsType.Numerator that to hold jaxb produced data
     * 
     */
    public CoefficientsType.Numerator createCoefficientsTypeNumerator() {
        // Static nested class, created detached from any CoefficientsType.
        return new CoefficientsType.Numerator();
    }

    /**
     * Create a new CoefficientsType.Denominator that to hold jaxb produced data
     * 
     */
    public CoefficientsType.Denominator createCoefficientsTypeDenominator() {
        return new CoefficientsType.Denominator();
    }

    /**
     * Create a new PolynomialType.Coefficient that to hold jaxb produced data
     * 
     */
    public PolynomialType.Coefficient createPolynomialTypeCoefficient() {
        // Coefficient is the anonymous element type of PolynomialType. Its number attribute starts
        // null and is not set from list position.
        return new PolynomialType.Coefficient();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RootType }{@code >}
     * @param value Of type RootType
     * @return      JAXBElement{@code <}{@link RootType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.fentalia.org/xml/station/1", name = "FDSNStationXML")
    public JAXBElement<RootType> createFDSNStationXML(RootType value) {
        // Wraps a RootType so it can be marshalled, or returned from unmarshal, as the
        // FDSNStationXML element. A null scope marks a global element. A null value is not
        // rejected; the resulting JAXBElement then reports isNil() as true.
        return new JAXBElement<RootType>(_FDSNStationXML_QNAME, RootType.class, null, value);
    }

}
