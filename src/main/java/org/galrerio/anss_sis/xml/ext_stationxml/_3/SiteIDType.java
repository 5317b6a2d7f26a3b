package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * SiteNetCode, SiteLookupCode and OnDate are required by the schema. OffDate is optional. They are
 * written in the order listed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteIDType", propOrder = {
    "siteNetCode",
    "siteLookupCode",
    "onDate",
    "offDate"
})
public class SiteIDType {

    // Required only at schema level: without schema validation, null values are not rejected on
    // marshalling and the elements are simply omitted.
    @XmlElement(name = "SiteNetCode", required = true)
    protected String siteNetCode;
    @XmlElement(name = "SiteLookupCode", required = true)
    protected String siteLookupCode;
    // XMLGregorianCalendar keeps an undefined timezone undefined, so an OnDate without an offset
    // round-trips unchanged.
    @XmlElement(name = "OnDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar onDate;
    // A null OffDate is left out of the output. Nothing here checks that it falls after OnDate.
    @XmlElement(name = "OffDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar offDate;

    /**
     * Gets the value of the siteNetCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSiteNetCode() {
        return siteNetCode;
    }

    /**
     * Sets the value of the siteNetCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSiteNetCode(String value) {
        this.siteNetCode = value;
    }

    /**
     * Gets the value of the siteLookupCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSiteLookupCode() {
        return siteLookupCode;
    }

    /**
     * Sets the value of the siteLookupCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSiteLookupCode(String value) {
        this.siteLookupCode = value;
    }

    /**
     * Gets the value of the onDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getOnDate() {
        return onDate;
    }

    /**
     * Sets the value of the onDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setOnDate(XMLGregorianCalendar value) {
        this.onDate = value;
    }

    /**
     * Gets the value of the offDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getOffDate() {
        return offDate;
    }

    /**
     * Sets the value of the offDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setOffDate(XMLGregorianCalendar value) {
        this.offDate = value;
    }

}
