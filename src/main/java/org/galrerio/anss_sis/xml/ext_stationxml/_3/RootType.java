package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds an optional HardwareResponse element, written after everything inherited from the base root
 * type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RootType", propOrder = {
    "hardwareResponse"
})
public class RootType
    extends org.fentalia.xml.station._1.RootType
{

    // A null value means the element is absent.
    @XmlElement(name = "HardwareResponse")
    protected HardwareResponseType hardwareResponse;

    /**
     * Gets the value of the hardwareResponse property.
     * 
     * @return
     *     possible object is
     *     {@link HardwareResponseType }
     *     
     */
    public HardwareResponseType getHardwareResponse() {
        return hardwareResponse;
    }

    /**
     * Sets the value of the hardwareResponse property.
     * 
     * @param value
     *     allowed object is
     *     {@link HardwareResponseType }
     *     
     */
    public void setHardwareResponse(HardwareResponseType value) {
        this.hardwareResponse = value;
    }

}
