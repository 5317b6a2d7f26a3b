package org.galrerio.anss_sis.xml.ext_stationxml._3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LoggerType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="LoggerType">
 *   <complexContent>
 *     <extension base="{}EquipBaseType">
 *       <sequence>
 *         <element name="SOHComponent" type="{}ComponentType" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoggerType", propOrder = { "sohComponent" })
public class LoggerType extends EquipBaseType {

	// The inherited EquipBaseType content is written first, then the SOHComponent elements.
	// propOrder lists only the field this subclass adds. An empty or null list writes nothing.
	@XmlElement(name = "SOHComponent")
	protected List<ComponentType> sohComponent;

	/**
	 * Gets the value of the sohComponent property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the sohComponent property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getSOHComponent().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link ComponentType }
	 * 
	 * 
	 */
	public List<ComponentType> getSOHComponent() {
		// The list is created on first call and returned by reference, so additions through it
		// persist.
		if (sohComponent == null) {
			sohComponent = new ArrayList<ComponentType>();
		}
		return this.sohComponent;
	}

}
