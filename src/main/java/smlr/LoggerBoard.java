/*
 * Data holder for one logger board: on/off dates, serial and board numbers, model, float list.
 */
package smlr;

import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

public class LoggerBoard {
	XMLGregorianCalendar	ondate ;
	XMLGregorianCalendar	offdate ;
	String		data_serial_nb ;
	String		data_board_nb ;
	String		serial_nb ;
	String		model ;
	List<Float> module ;
	
}
