package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Extended CoefficientsType, also has SISNamespace attribute.
 * 
 * <p>
 * Java class for CoefficientsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CoefficientsType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.fentalia.org/xml/station/1}CoefficientsType">
 *       &lt;attribute name="SISNamespace" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CoefficientsType")
public class CoefficientsType
    extends org.fentalia.xml.station._1.CoefficientsType {

    /**
     * Required by the schema, yet a document without SISNamespace still unmarshals and leaves this
     * null. The type adds only this attribute and no elements, so it needs no propOrder.
     */
    @XmlAttribute(name = "SISNamespace", required = true)
    protected String sisNamespace;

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

}
