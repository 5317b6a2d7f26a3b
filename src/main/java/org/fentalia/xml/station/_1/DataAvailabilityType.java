package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The data available for a node.
 * <p>Java class for DataAvailabilityType complex type. Nothing reads its content, so it keeps none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataAvailabilityType")
public class DataAvailabilityType {


}
