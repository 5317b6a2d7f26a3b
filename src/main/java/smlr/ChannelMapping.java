package smlr;

/**
 * No constructor, so every field stays null until code in smlr assigns it.
 */
public class ChannelMapping {
	// Maps a sensor component of a given category and serial number to an HT component.
	String category ; 
	String serial_nb ;
	String sis_comp ;
	String ht_comp ; 

}
