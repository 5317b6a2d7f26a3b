package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The type describing the restricted status of the current information.
 * 
 * <p>Java class for RestrictedStatusType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="RestrictedStatusType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="open"/>
 *     &lt;enumeration value="closed"/>
 *     &lt;enumeration value="partial"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "RestrictedStatusType")
@XmlEnum
public enum RestrictedStatusType {


    /**
     * Open information
     * 
     */
    @XmlEnumValue("open")
    OPEN("open"),

    /**
     * Closed information
     * 
     */
    @XmlEnumValue("closed")
    CLOSED("closed"),

    /**
     * Mixed information
     * 
     */
    @XmlEnumValue("partial")
    PARTIAL("partial");
    private final String value;

    RestrictedStatusType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive against the XML literal, so "Open" does not match OPEN.
     */
    public static RestrictedStatusType fromValue(String v) {
        for (RestrictedStatusType c: RestrictedStatusType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for any unknown text and also for null, since no constant's value equals null.
        // The exception message is the rejected input.
        throw new IllegalArgumentException(v);
    }

}
