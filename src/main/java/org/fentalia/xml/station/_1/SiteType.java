package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Where a station stands: its name, and the town and region when given.
 * <p>Java class for SiteType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteType", propOrder = {
    "name",
    "town",
    "region"
})
public class SiteType {

    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Town")
    protected String town;
    @XmlElement(name = "Region")
    protected String region;

    /**
     * Gets the value of the name property.
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of the town property; null when the element is absent.
     * 
     */
    public String getTown() {
        return town;
    }

    /**
     * Gets the value of the region property; null when the element is absent.
     * 
     */
    public String getRegion() {
        return region;
    }

}
