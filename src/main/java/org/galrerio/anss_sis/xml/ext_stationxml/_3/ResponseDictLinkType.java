package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the other types in this package, SISNamespace is a required child element here, not an
 * attribute. All three elements are written in the order Name, SISNamespace, Type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseDictLinkType", propOrder = {
    "name",
    "sisNamespace",
    "type"
})
@XmlSeeAlso({
    // Registering the nested subclass lets a context built from this type also know
    // ResponseDictLink and its extra Gain element. Removing it can leave that subclass unknown
    // when marshalling.
    SubResponseType.ResponseDictLink.class
})
public class ResponseDictLinkType {

    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "SISNamespace", required = true)
    protected String sisNamespace;
    @XmlElement(name = "Type", required = true)
    protected String type;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the sisNamespace property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSISNamespace() {
        return sisNamespace;
    }

    /**
     * Sets the value of the sisNamespace property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSISNamespace(String value) {
        this.sisNamespace = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

}
