package org.fentalia.xml.station._1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A station: its position, its site and its channels.
 * <p>Java class for StationType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StationType", propOrder = {
    "latitude",
    "longitude",
    "elevation",
    "site",
    "channel"
})
@XmlSeeAlso({
    // Without it, an input Station with xsi:type of the extension type is read as this base type.
    org.galrerio.anss_sis.xml.ext_stationxml._3.StationType.class
})
public class StationType
    extends BaseNodeType
{

    @XmlElement(name = "Latitude", required = true)
    protected LatitudeType latitude;
    @XmlElement(name = "Longitude", required = true)
    protected LongitudeType longitude;
    @XmlElement(name = "Elevation", required = true)
    protected DistanceType elevation;
    @XmlElement(name = "Site", required = true)
    protected SiteType site;
    @XmlElement(name = "Channel")
    protected List<ChannelType> channel;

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
     * Gets the value of the site property.
     * 
     */
    public SiteType getSite() {
        return site;
    }

    /**
     * Gets the value of the channel property, the live list in document order.
     * 
     */
    public List<ChannelType> getChannel() {
        if (channel == null) {
            channel = new ArrayList<ChannelType>();
        }
        return this.channel;
    }

}
