package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A piece of equipment.
 * <p>Java class for EquipmentType complex type. Nothing reads its content, so it keeps none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EquipmentType")
public class EquipmentType {


}
