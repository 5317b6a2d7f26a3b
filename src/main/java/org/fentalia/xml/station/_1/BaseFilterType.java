package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The common part of the filter types: a name and the input units.
 * <p>Java class for BaseFilterType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseFilterType", propOrder = {
    "inputUnits"
})
public class BaseFilterType {

    @XmlElement(name = "InputUnits")
    protected UnitsType inputUnits;
    // An attribute, like the SISNamespace that the extension subtypes add beside it.
    @XmlAttribute(name = "name")
    protected String name;

    /**
     * Gets the value of the inputUnits property.
     * 
     */
    public UnitsType getInputUnits() {
        return inputUnits;
    }

    /**
     * Gets the value of the name property.
     * 
     */
    public String getName() {
        return name;
    }

}
