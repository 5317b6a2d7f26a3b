package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A reference to an outside resource.
 * <p>Java class for ExternalReferenceType complex type. Nothing reads its content, so it keeps none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalReferenceType")
public class ExternalReferenceType {


}
