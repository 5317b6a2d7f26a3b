package org.fentalia.xml.station._1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response: list of response values.
 * 
 * <p>Java class for ResponseListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResponseListType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.fentalia.org/xml/station/1}BaseFilterType">
 *       &lt;sequence>
 *         &lt;element name="ResponseListElement" type="{http://www.fentalia.org/xml/station/1}ResponseListElementType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseListType", propOrder = {
    "responseListElement"
})
public class ResponseListType
    extends BaseFilterType
{

    // Entries are written in list order. Nothing here sorts them by frequency or checks for
    // duplicate frequencies. An empty or null list writes no ResponseListElement.
    @XmlElement(name = "ResponseListElement")
    protected List<ResponseListElementType> responseListElement;

    /**
     * Gets the value of the responseListElement property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the responseListElement property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResponseListElement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResponseListElementType }
     * 
     * 
     */
    public List<ResponseListElementType> getResponseListElement() {
        // Lazy: the field is null until the first call, so code should use the getter rather than
        // the field.
        if (responseListElement == null) {
            responseListElement = new ArrayList<ResponseListElementType>();
        }
        return this.responseListElement;
    }

}
