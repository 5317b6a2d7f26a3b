package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.fentalia.xml.station._1.AzimuthType;

/**
 * These four elements are written after all inherited station elements, in the order listed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StationType", propOrder = {
    "datumVertical",
    "secondaryStationNumber",
    "referenceAzimuth",
    "geoSite"
})
public class StationType
    extends org.fentalia.xml.station._1.StationType
{

    @XmlElement(name = "DatumVertical")
    protected String datumVertical;
    @XmlElement(name = "SecondaryStationNumber")
    protected String secondaryStationNumber;
    // Uses the base FDSN AzimuthType directly, unlike the response stages, which use this
    // package's subclasses.
    @XmlElement(name = "ReferenceAzimuth")
    protected AzimuthType referenceAzimuth;
    @XmlElement(name = "GeoSite")
    protected GeoSiteType geoSite;
    // Optional attribute with no required flag. A null field means the attribute is absent.
    @XmlAttribute(name = "codeType")
    protected String codeType;

    /**
     * Gets the value of the datumVertical property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatumVertical() {
        return datumVertical;
    }

    /**
     * Sets the value of the datumVertical property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatumVertical(String value) {
        this.datumVertical = value;
    }

    /**
     * Gets the value of the secondaryStationNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecondaryStationNumber() {
        return secondaryStationNumber;
    }

    /**
     * Sets the value of the secondaryStationNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecondaryStationNumber(String value) {
        this.secondaryStationNumber = value;
    }

    /**
     * Gets the value of the referenceAzimuth property.
     * 
     * @return
     *     possible object is
     *     {@link AzimuthType }
     *     
     */
    public AzimuthType getReferenceAzimuth() {
        return referenceAzimuth;
    }

    /**
     * Sets the value of the referenceAzimuth property.
     * 
     * @param value
     *     allowed object is
     *     {@link AzimuthType }
     *     
     */
    public void setReferenceAzimuth(AzimuthType value) {
        this.referenceAzimuth = value;
    }

    /**
     * Gets the value of the geoSite property.
     * 
     * @return
     *     possible object is
     *     {@link GeoSiteType }
     *     
     */
    public GeoSiteType getGeoSite() {
        return geoSite;
    }

    /**
     * Sets the value of the geoSite property.
     * 
     * @param value
     *     allowed object is
     *     {@link GeoSiteType }
     *     
     */
    public void setGeoSite(GeoSiteType value) {
        this.geoSite = value;
    }

    /**
     * Gets the value of the codeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeType() {
        // The getter reports "FDSN" when the attribute is missing, but the field stays null.
        // Because JAXB reads the field, not this getter, an unset codeType is omitted on output
        // rather than written as "FDSN". The getter cannot tell an absent attribute from an
        // explicit "FDSN".
        if (codeType == null) {
            return "FDSN";
        } else {
            return codeType;
        }
    }

    /**
     * Sets the value of the codeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodeType(String value) {
        this.codeType = value;
    }

}
