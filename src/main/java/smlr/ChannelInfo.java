/*
 * Plain data holder for one channel's record: codes, on/off dates, position, orientation,
 * sampling, clock, frequency, units, serial numbers and components of attached equipment, filter
 * name, flags and polarity.
 */
package smlr;

import javax.xml.datatype.XMLGregorianCalendar;

public class ChannelInfo {
	// Information on individual channels.
	String		cha_code ;
	String		loc_code ;
	XMLGregorianCalendar	ondate ;
	XMLGregorianCalendar	offdate ;
	double		lat ;
	double		lon ;
	double		elev ;
	double		depth ;
	double		sample ;
	double		azimuth ;
	double		dip ;	
	double		clock ;	
	double		freq ;
	String		units ;
	String		sensor_sn ;
	String		sensor_comp ;
	String		preamp_sn ;
	String		preamp_comp ;
	String		digi_sn ;
	String		digi_comp ;
	String		data_sn ;
	String		data_comp ;
	String		firname ;
	String		flags ;
	String		polarity ;
}
