package org.fentalia.xml.station._1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A channel of a station: its location code, position, orientation, types, sample rate and
 * response.
 * <p>Java class for ChannelType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChannelType", propOrder = {
    "latitude",
    "longitude",
    "elevation",
    "depth",
    "azimuth",
    "dip",
    "type",
    "sampleRate",
    "clockDrift",
    "response"
})
@XmlSeeAlso({
    // Without it, an input Channel with xsi:type of the extension type is read as this base type.
    org.galrerio.anss_sis.xml.ext_stationxml._3.ChannelType.class
})
public class ChannelType
    extends BaseNodeType
{

    @XmlElement(name = "Latitude", required = true)
    protected LatitudeType latitude;
    @XmlElement(name = "Longitude", required = true)
    protected LongitudeType longitude;
    @XmlElement(name = "Elevation", required = true)
    protected DistanceType elevation;
    @XmlElement(name = "Depth", required = true)
    protected DistanceType depth;
    // Azimuth, Dip and ClockDrift are optional and stay null when absent.
    @XmlElement(name = "Azimuth")
    protected AzimuthType azimuth;
    @XmlElement(name = "Dip")
    protected DipType dip;
    @XmlElement(name = "Type")
    protected List<String> type;
    @XmlElement(name = "SampleRate", required = true)
    protected SampleRateType sampleRate;
    @XmlElement(name = "ClockDrift")
    protected ChannelType.ClockDrift clockDrift;
    @XmlElement(name = "Response")
    protected ResponseType response;
    @XmlAttribute(name = "locationCode", required = true)
    protected String locationCode;

    /**
     * Gets the value of the latitude property.
     * 
     */
    public LatitudeType getLatitude() {
        return latitude;
    }

    /**
     * Gets the value of the longitude property.
     * 
     */
    public LongitudeType getLongitude() {
        return longitude;
    }

    /**
     * Gets the value of the elevation property.
     * 
     */
    public DistanceType getElevation() {
        return elevation;
    }

    /**
     * Gets the value of the depth property.
     * 
     */
    public DistanceType getDepth() {
        return depth;
    }

    /**
     * Gets the value of the azimuth property.
     * 
     */
    public AzimuthType getAzimuth() {
        return azimuth;
    }

    /**
     * Gets the value of the dip property.
     * 
     */
    public DipType getDip() {
        return dip;
    }

    /**
     * Gets the value of the type property, the live list in document order.
     * 
     */
    public List<String> getType() {
        if (type == null) {
            type = new ArrayList<String>();
        }
        return this.type;
    }

    /**
     * Gets the value of the sampleRate property.
     * 
     */
    public SampleRateType getSampleRate() {
        return sampleRate;
    }

    /**
     * Gets the value of the clockDrift property.
     * 
     */
    public ChannelType.ClockDrift getClockDrift() {
        return clockDrift;
    }

    /**
     * Gets the value of the response property.
     * 
     */
    public ResponseType getResponse() {
        return response;
    }

    /**
     * Gets the value of the locationCode property.
     * 
     */
    public String getLocationCode() {
        return locationCode;
    }


    /**
     * The drift of the channel's clock, in seconds per sample.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ClockDrift
        extends FloatType
    {


    }

}
