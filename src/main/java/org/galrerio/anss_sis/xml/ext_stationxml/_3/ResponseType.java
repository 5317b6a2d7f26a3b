package org.galrerio.anss_sis.xml.ext_stationxml._3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * SubResponse elements are written after all elements inherited from the base ResponseType, since
 * JAXB emits superclass properties first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseType", propOrder = {
    "subResponse"
})
public class ResponseType
    extends org.fentalia.xml.station._1.ResponseType
{

    @XmlElement(name = "SubResponse")
    protected List<SubResponseType> subResponse;

    /**
     * Gets the value of the subResponse property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subResponse property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubResponse().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SubResponseType }
     * 
     * 
     */
    public List<SubResponseType> getSubResponse() {
        // The list is created lazily so callers never see null. A document with no SubResponse
        // elements therefore yields an empty list here, and an empty list writes no elements.
        if (subResponse == null) {
            subResponse = new ArrayList<SubResponseType>();
        }
        return this.subResponse;
    }

}
