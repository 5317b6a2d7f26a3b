package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The operator of a network.
 * <p>Java class for OperatorType complex type. Nothing reads its content, so it keeps none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperatorType")
public class OperatorType {


}
