/**
 * Places the JAXB-mapped elements of this package in the station namespace, with
 * namespace-qualified names.
 */
@XmlSchema(namespace = "http://www.fentalia.org/xml/station/1", elementFormDefault = XmlNsForm.QUALIFIED)
package org.fentalia.xml.station._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
