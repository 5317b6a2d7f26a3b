package org.fentalia.xml.station._1;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Type to document networks.
 * 
 * <p>Java class for NetworkType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NetworkType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.fentalia.org/xml/station/1}BaseNodeType">
 *       &lt;sequence>
 *         &lt;element name="Operator" type="{http://www.fentalia.org/xml/station/1}OperatorType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="TotalNumberStations" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" minOccurs="0"/>
 *         &lt;element name="SelectedNumberStations" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" minOccurs="0"/>
 *         &lt;element name="Station" type="{http://www.fentalia.org/xml/station/1}StationType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkType", propOrder = {
    "operator",
    "totalNumberStations",
    "selectedNumberStations",
    "station"
})
public class NetworkType
    extends BaseNodeType
{

    // Stays null until getOperator() is first called or an Operator element is read. An empty list
    // marshals to no Operator elements, the same as null.
    @XmlElement(name = "Operator")
    protected List<OperatorType> operator;
    // The schema says positiveInteger, but the setter takes any BigInteger, so a zero or negative
    // count is kept and written as given. Nothing ties this count to the size of the station list.
    @XmlElement(name = "TotalNumberStations")
    protected BigInteger totalNumberStations;
    // Not checked against TotalNumberStations or the station list. For example, 3 selected out of
    // 2 total is stored as is.
    @XmlElement(name = "SelectedNumberStations")
    protected BigInteger selectedNumberStations;
    // Written after Operator and the two counts, per propOrder, whatever order the fields were set
    // in.
    @XmlElement(name = "Station")
    protected List<StationType> station;

    /**
     * Gets the value of the operator property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operator property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperator().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OperatorType }
     * 
     * 
     */
    public List<OperatorType> getOperator() {
        // Lazy creation means the field can still be null on a fresh object, so code in this class
        // or a subclass should use the getter rather than the field.
        if (operator == null) {
            operator = new ArrayList<OperatorType>();
        }
        return this.operator;
    }

    /**
     * Gets the value of the totalNumberStations property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getTotalNumberStations() {
        return totalNumberStations;
    }

    /**
     * Sets the value of the totalNumberStations property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setTotalNumberStations(BigInteger value) {
        this.totalNumberStations = value;
    }

    /**
     * Gets the value of the selectedNumberStations property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getSelectedNumberStations() {
        return selectedNumberStations;
    }

    /**
     * Sets the value of the selectedNumberStations property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setSelectedNumberStations(BigInteger value) {
        this.selectedNumberStations = value;
    }

    /**
     * Gets the value of the station property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the station property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StationType }
     * 
     * 
     */
    public List<StationType> getStation() {
        // Same lazy rule as getOperator(). Stations are written in list order.
        if (station == null) {
            station = new ArrayList<StationType>();
        }
        return this.station;
    }

}
