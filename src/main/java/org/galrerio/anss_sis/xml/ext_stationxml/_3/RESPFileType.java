package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The element's text is a URI, and two optional attributes narrow it to a range of stages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RESPFileType", propOrder = {
    "value"
})
public class RESPFileType {

    // With @XmlValue the URI becomes the element's text content. A class bound this way may carry
    // attributes but no child elements.
    @XmlValue
    @XmlSchemaType(name = "anyURI")
    protected String value;
    // These are Integer, not int, so an absent attribute reads as null rather than 0. Nothing here
    // checks that stageFrom is at most stageTo, or that either is positive.
    @XmlAttribute(name = "stageFrom")
    protected Integer stageFrom;
    @XmlAttribute(name = "stageTo")
    protected Integer stageTo;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the stageFrom property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getStageFrom() {
        return stageFrom;
    }

    /**
     * Sets the value of the stageFrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setStageFrom(Integer value) {
        this.stageFrom = value;
    }

    /**
     * Gets the value of the stageTo property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getStageTo() {
        return stageTo;
    }

    /**
     * Sets the value of the stageTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setStageTo(Integer value) {
        this.stageTo = value;
    }

}
