package org.galrerio.anss_sis.xml.ext_stationxml._3;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.fentalia.xml.station._1.UnitsType;

/**
 * This type contains a bunch of channel information.
 * 
 * <p>
 * Java class for ChannelType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ChannelType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.fentalia.org/xml/station/1}ChannelType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}StationChannelNumber" minOccurs="0"/>
 *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}MeasurementType" minOccurs="0"/>
 *         &lt;element name="SignalUnits" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="{http://www.fentalia.org/xml/station/1}UnitsType">
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="Clip" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="Cutoff" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}PinNumber" minOccurs="0"/>
 *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}ChannelSource" minOccurs="0"/>
 *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}NeedsReview" minOccurs="0"/>
 *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}SensorSiteDescription" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "ChannelType",
        propOrder = { "stationChannelNumber", "measurementType", "signalUnits", "clip", "cutoff", "pinNumber",
                "channelSource", "needsReview", "sensorSiteDescription" })
public class ChannelType
    extends org.fentalia.xml.station._1.ChannelType {

    // JAXB writes every element inherited from the base FDSN channel type first, then these.
    // propOrder here orders only the fields declared in this class.
    @XmlElement(name = "StationChannelNumber")
    protected Integer stationChannelNumber;
    @XmlElement(name = "MeasurementType")
    protected String measurementType;
    @XmlElement(name = "SignalUnits")
    protected UnitsType signalUnits;
    // Clip and Cutoff are boxed, so an absent element reads as null, not 0.0. No unit is stored
    // with them in this class.
    @XmlElement(name = "Clip")
    protected Double clip;
    @XmlElement(name = "Cutoff")
    protected Double cutoff;
    // BigInteger matches the unbounded xs:integer, unlike the Integer used for
    // stationChannelNumber. When an int is needed, intValueExact throws ArithmeticException
    // instead of truncating a value that does not fit.
    @XmlElement(name = "PinNumber")
    protected BigInteger pinNumber;
    @XmlElement(name = "ChannelSource")
    protected String channelSource;
    // JAXB applies the default of false only when the element is present and empty. An absent
    // NeedsReview leaves the field null.
    @XmlElement(name = "NeedsReview", defaultValue = "false")
    protected Boolean needsReview;
    // Nested site details, null when the element is absent. JAXB writes it as a
    // SensorSiteDescription element after NeedsReview.
    @XmlElement(name = "SensorSiteDescription")
    protected SensorSiteDescription sensorSiteDescription;

    /**
     * Gets the value of the stationChannelNumber property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getStationChannelNumber() {
        return stationChannelNumber;
    }

    /**
     * Sets the value of the stationChannelNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setStationChannelNumber(Integer value) {
        this.stationChannelNumber = value;
    }

    /**
     * Gets the value of the measurementType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMeasurementType() {
        return measurementType;
    }

    /**
     * Sets the value of the measurementType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMeasurementType(String value) {
        this.measurementType = value;
    }

    // Null when no SignalUnits element was read. Setting null leaves the element out on marshal.
    public UnitsType getSignalUnits() {
        return signalUnits;
    }

    public void setSignalUnits(UnitsType value) {
        this.signalUnits = value;
    }

    // Returns null, not 0.0, when no Clip element was read.
    public Double getClip() {
        return clip;
    }

    public void setClip(Double value) {
        this.clip = value;
    }

    // Returns null, not 0.0, when no Cutoff element was read.
    public Double getCutoff() {
        return cutoff;
    }

    public void setCutoff(Double value) {
        this.cutoff = value;
    }

    /**
     * Gets the value of the pinNumber property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getPinNumber() {
        return pinNumber;
    }

    /**
     * Sets the value of the pinNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setPinNumber(BigInteger value) {
        this.pinNumber = value;
    }

    // Free text, checked against no list of allowed values here.
    public String getChannelSource() {
        return channelSource;
    }

    public void setChannelSource(String value) {
        this.channelSource = value;
    }

    /**
     * Gets the value of the needsReview property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNeedsReview() {
        // May be null despite the declared default. Test with Boolean.TRUE.equals(...) to avoid
        // unboxing a null.
        return needsReview;
    }

    /**
     * Sets the value of the needsReview property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNeedsReview(Boolean value) {
        this.needsReview = value;
    }

    /**
     * Gets the value of the sensorSiteDescription property.
     * 
     * @return
     *     possible object is
     *     {@link SensorSiteDescription }
     *     
     */
    public SensorSiteDescription getSensorSiteDescription() {
        return sensorSiteDescription;
    }

    /**
     * Sets the value of the sensorSiteDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link SensorSiteDescription }
     *     
     */
    public void setSensorSiteDescription(SensorSiteDescription value) {
        this.sensorSiteDescription = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}StationHousing" minOccurs="0"/>
     *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}GeologicSiteClass" minOccurs="0"/>
     *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}PhysicalCondition" minOccurs="0"/>
     *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}Vs30" minOccurs="0"/>
     *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}SensorOffset" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(
            name = "",
            propOrder = { "stationHousing", "geologicSiteClass", "physicalCondition", "vs30", "sensorOffset" })
    public static class SensorSiteDescription {

        // All five site fields are optional reference types and may each be null independently.
        // The meaning of the housing codes is not defined in this class.
        @XmlElement(name = "StationHousing")
        protected Integer stationHousing;
        @XmlElement(name = "GeologicSiteClass")
        protected String geologicSiteClass;
        @XmlElement(name = "PhysicalCondition")
        protected String physicalCondition;
        // A plain Double with no unit held alongside it.
        @XmlElement(name = "Vs30")
        protected Double vs30;
        // A further nested type, written as a SensorOffset element inside SensorSiteDescription
        // after Vs30.
        @XmlElement(name = "SensorOffset")
        protected SensorOffset sensorOffset;

        /**
         * Gets the value of the stationHousing property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getStationHousing() {
            return stationHousing;
        }

        /**
         * Sets the value of the stationHousing property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setStationHousing(Integer value) {
            this.stationHousing = value;
        }

        /**
         * Gets the value of the geologicSiteClass property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getGeologicSiteClass() {
            return geologicSiteClass;
        }

        /**
         * Sets the value of the geologicSiteClass property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setGeologicSiteClass(String value) {
            this.geologicSiteClass = value;
        }

        /**
         * Gets the value of the physicalCondition property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPhysicalCondition() {
            return physicalCondition;
        }

        /**
         * Sets the value of the physicalCondition property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPhysicalCondition(String value) {
            this.physicalCondition = value;
        }

        /**
         * Gets the value of the vs30 property.
         * 
         * @return
         *     possible object is
         *     {@link Double }
         *     
         */
        public Double getVs30() {
            return vs30;
        }

        /**
         * Sets the value of the vs30 property.
         * 
         * @param value
         *     allowed object is
         *     {@link Double }
         *     
         */
        public void setVs30(Double value) {
            this.vs30 = value;
        }

        /**
         * Gets the value of the sensorOffset property.
         * 
         * @return
         *     possible object is
         *     {@link SensorOffset }
         *     
         */
        public SensorOffset getSensorOffset() {
            return sensorOffset;
        }

        /**
         * Sets the value of the sensorOffset property.
         * 
         * @param value
         *     allowed object is
         *     {@link SensorOffset }
         *     
         */
        public void setSensorOffset(SensorOffset value) {
            this.sensorOffset = value;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * <p>
         * The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}NorthOffset" minOccurs="0"/>
         *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}EastOffset" minOccurs="0"/>
         *         &lt;element ref="{http://www.galrerio.org/anss_sis/xml/ext_stationXML/3}VerticalOffset" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(
                name = "", propOrder = { "northOffset", "eastOffset", "verticalOffset" })
        public static class SensorOffset {

            // The three offsets are independent and may each be null. No unit or sign convention
            // is enforced in this class.
            @XmlElement(name = "NorthOffset")
            protected Double northOffset;
            @XmlElement(name = "EastOffset")
            protected Double eastOffset;
            @XmlElement(name = "VerticalOffset")
            protected Double verticalOffset;

            /**
             * Gets the value of the northOffset property.
             * 
             * @return
             *     possible object is
             *     {@link Double }
             *     
             */
            public Double getNorthOffset() {
                return northOffset;
            }

            /**
             * Sets the value of the northOffset property.
             * 
             * @param value
             *     allowed object is
             *     {@link Double }
             *     
             */
            public void setNorthOffset(Double value) {
                this.northOffset = value;
            }

            /**
             * Gets the value of the eastOffset property.
             * 
             * @return
             *     possible object is
             *     {@link Double }
             *     
             */
            public Double getEastOffset() {
                return eastOffset;
            }

            /**
             * Sets the value of the eastOffset property.
             * 
             * @param value
             *     allowed object is
             *     {@link Double }
             *     
             */
            public void setEastOffset(Double value) {
                this.eastOffset = value;
            }

            /**
             * Gets the value of the verticalOffset property.
             * 
             * @return
             *     possible object is
             *     {@link Double }
             *     
             */
            public Double getVerticalOffset() {
                return verticalOffset;
            }

            /**
             * Sets the value of the verticalOffset property.
             * 
             * @param value
             *     allowed object is
             *     {@link Double }
             *     
             */
            public void setVerticalOffset(Double value) {
                this.verticalOffset = value;
            }

        }

    }

}
