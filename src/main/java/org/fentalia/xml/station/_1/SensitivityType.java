package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A gain with the units it converts from.
 * <p>Java class for SensitivityType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SensitivityType", propOrder = {
    "inputUnits"
})
public class SensitivityType
    extends GainType
{

    @XmlElement(name = "InputUnits", required = true)
    protected UnitsType inputUnits;

    /**
     * Gets the value of the inputUnits property.
     * 
     */
    public UnitsType getInputUnits() {
        return inputUnits;
    }

}
