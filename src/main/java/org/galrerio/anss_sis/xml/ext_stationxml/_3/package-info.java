/**
 * Places the XML elements and types mapped by this package's classes in one schema namespace, and
 * makes their nested elements qualified with it too.
 */
@XmlSchema(namespace = "http://anss-sis.galrerio.org/xml/ext-stationxml/3.0", elementFormDefault = XmlNsForm.QUALIFIED)
package org.galrerio.anss_sis.xml.ext_stationxml._3;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
