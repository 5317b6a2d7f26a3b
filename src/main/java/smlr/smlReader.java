/*
 * Converts one extended station XML file into a set of hardware and station XML files, plus FIR
 * coefficient text files, all written to the working directory. The file is read through JAXB and
 * must have schema version 3.0. All the work runs inside the constructor in a fixed order:
 * response dictionaries first (filter chains, FIR files, polynomials), then sensors, amplifiers
 * and logger boards, which fill the channel-mapping table and the logger-board epoch list. Logger
 * packages come next and stamp each board epoch with its logger serial and board number. Only then
 * are networks walked, because each channel's links are resolved against those two tables to build
 * one station file per network and a shared cosmos file. The helper methods parse the internal
 * date format, drop duplicates from lists while keeping order, and look up or print channel
 * mappings.
 */
package smlr;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import json.jsonMapping;

import org.fentalia.xml.station._1.ChannelType;
import org.fentalia.xml.station._1.NetworkType;
import org.fentalia.xml.station._1.PoleZeroType;
import org.fentalia.xml.station._1.StationType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.CalibrationType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.CoefficientsType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.ComponentType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.EquipIDType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.EquipType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.FIRType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.FilterSequenceType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.HardwareInstallationType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.HardwareResponseType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.LoggerPackageContentType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.LoggerPackageType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.PolesZerosType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.PolynomialType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.ResponseDictLinkType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.ResponseDictType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.ResponseType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.RootType;
import org.galrerio.anss_sis.xml.ext_stationxml._3.SubResponseType;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * An instance keeps no state except the channel-mapping list. Constructing it performs the whole
 * conversion, and the other instance methods only return useful results afterwards, because they
 * read that list.
 */
class smlReader {
	/**
	 * The constructor adds one entry per component per calibration epoch for sensors, amplifiers
	 * and logger boards, so a component appears once per calibration. Lookups take the first
	 * match, which is harmless because every copy carries the same index. ht_comp is the 1-based
	 * position of the component in its equipment's component list, so a sensor listing components
	 * Z, N, E maps them to "1", "2" and "3".
	 */
	List<ChannelMapping> lChaMap = new ArrayList<ChannelMapping>();

	/**
	 * Every output file is written as a side effect of construction. A read failure ends the whole
	 * JVM with exit status 1, as does failing to open any output file, and a schema mismatch exits
	 * with status 2, so a caller cannot recover from these cases. The verbose flag only adds
	 * console tracing. The JSON mapping is used only to turn a sensor model name into the
	 * identification text of sensor files.
	 */
	public smlReader (String xmlFile, Boolean flagVerbose, jsonMapping jsonMap) {
		DecimalFormat df = new DecimalFormat("#.#####");
		double expectedVersion = 3.0;
		int flag=0;
		List<String> lofDEQ = new ArrayList<String>();
		List<String> lofDCHA = new ArrayList<String>();
		List<String> lofSEN = new ArrayList<String>();
		List<String> lofAMP = new ArrayList<String>();
		List<String> lofVCO = new ArrayList<String>();

		// These scalar working values are shared by every section below. Each section reassigns
		// the values it needs, so a value read in one section can still hold whatever an earlier
		// section or element last stored there.
		String net = null;
		String sta = null;
		String nondate=null;
		String noffdate=null;
		String sondate=null;
		String soffdate=null;
		String condate=null;
		String coffdate=null;
		String lddate=null;
		String description=null;
		String staname=null;
		float lat=0;
		float lon=0;
		float elev=0;
		int nb_sta=0;
		int nb_cha=0;
		String seedchan=null;
		String location=null;
		float clat=0;
		float clon=0;
		float celev=0;
		float cedepth=0;
		float cazimuth=0;
		float cdip=0;
		float csamprate=0;
		float cclock_drift=0;
		String cflags=null;
		String ccalibname=null;
		String ccalibdesc=null;
		String csignalname=null;
		String csignaldesc=null;
		float csensitivity=0;
		float cfrequency=0;
		String data_type = null;
		String data_ondate = null;
		String data_offdate = null;
		int data_nb = 0;
		int data_pchannel_nb = 0;
		String data_serial_nb = null;
		String data_firmware_nb = null;
		String data_seqfil_name = null;
		int data_id = 0;
		String datab_ondate = null;
		String datab_offdate = null;
		int datab_nb = 0;
		String datab_serial_nb = null;
		int datam_nb=0;
		float datam_sens=0;
		String digi_serial_nb = null;
		int digi_nb = 0;
		int digi_pchannel_nb = 0;
		int digi_channel=0;
		int filamp_nb=0;
		int filamp_pchannel_nb=0;
		String filamp_type=null;
		String filamp_serial_nb=null;
		int filamp_nb_pchannel=0;
		String filamp_ondate=null;
		String filamp_offdate=null;
		float pchannel_gain=0;
		float pchannel_freq=0;
		int pchannel_respid=0;
		String pchannel_ondate=null;
		int sensor_id=0;
		int sensor_nb=0;
		int component_nb=0;
		String component_name=null;
		float component_sens=0;
		float component_freq=0;
		int component_respid=0;
		String component_ondate=null;
		String component_unitinn=null;
		String component_unitind=null;
		String component_unitoutn=null;
		String component_unitoutd=null;
		String component_resp_name=null;
		String component_resp_type=null;
		int component_resp_id=0;
		String sensor_type=null;
		String sensor_serial_nb=null;
		String sensor_ondate=null;
		String sensor_offdate=null;
		int sensor_nb_component=0;
		int fir_id=0;
		String fir_name=null;
		String symmetry=null;
		float coefficient=0;
		int coeff_nb=0;
		int fir_nb=0;
		String fir_type=null;
		float fir_gain=0;
		float fir_frequency=0;
		float fir_in_sp_rate=0;
		float fir_out_sp_rate=0;
		int fir_offset=0;
		float fir_delay=0;
		float fir_correction=0;
		int fir_factor=0;
		int pz_nb=0;
		String pz_name=null;
		String pz_type=null;
		float r_value=0;
		float i_value=0;
		double pz_factor=0;
		double pz_freq=0;
		String pz_fcttype=null;
		String poly_name=null;
		String poly_type=null;
		double lower_bound=0;
		double upper_bound=0;
		float freq_lower_bound=0;
		float freq_upper_bound=0;
		double max_error=0;
		int pn_nb=0;
		float pn_value=0;
		String filter_type=null;
		int nb_pole=0;
		float corner_freq=0;
		float damping_value=0;
		XMLGregorianCalendar calib_date=null;


		// Holds one calibration epoch of one logger board. ondate is the calibration date and
		// offdate is the next calibration date, or the far-future sentinel for the last epoch.
		// module holds the gain of each component in component order. The logger-package loop
		// fills data_serial_nb and data_board_nb later, when a package window contains the epoch;
		// both stay null for boards no package covers.
		class LoggerBoard {
			String model;
			String serial_nb;
			String data_board_nb;
			String data_serial_nb;
			XMLGregorianCalendar ondate;
			XMLGregorianCalendar offdate;
			List <Float> module;
		}

		// Holds one channel epoch of the current network, gathered from the channel element and
		// its sub-response equipment links. Each serial/component pair names the hardware the
		// channel passes through. data_comp holds the pin number as text, or the literal "null"
		// for unpinned channels. polarity is "N" or "R", and loc_code is two spaces when the
		// source location is empty.
		class ChannelInfo {
			XMLGregorianCalendar ondate;
			XMLGregorianCalendar offdate;
			String sensor_sn;
			String sensor_comp;
			String preamp_sn;
			String preamp_comp;
			String digi_sn;
			String digi_comp;
			String data_sn;
			String data_comp;
			String cha_code;
			String loc_code;
			double lat;
			double lon;
			double elev;
			double depth;
			double sample;
			double azimuth;
			double dip;
			double clock;
			double freq;
			String polarity;
			String firname;
			String flags;
			String units;
		}


		// Gets one entry per logger-board calibration epoch, is stamped by the logger-package
		// loop, and is then read when channels are resolved and digitizer board numbers are
		// written. These three steps must stay in this order.
		List<LoggerBoard> LBList = new ArrayList<LoggerBoard>();

		JAXBElement<RootType> root=null;
		File xfile = new File(xmlFile);
		StreamSource sxfile = new StreamSource(xfile);

		try {
			// The context is built for the root type only. Unmarshalling with an explicit declared
			// type returns the root wrapped in a JAXBElement whatever the document element is
			// named.
			JAXBContext jaxbContext = JAXBContext.newInstance(org.galrerio.anss_sis.xml.ext_stationxml._3.RootType.class);
			Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
			// Read the input without resolving external entities
			XMLInputFactory xmlInputFactory = XMLInputFactory.newFactory();
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			XMLStreamReader xmlStreamReader = xmlInputFactory.createXMLStreamReader(sxfile);
			root = jaxbUnmarshaller.unmarshal(xmlStreamReader,RootType.class);
		} catch (JAXBException | XMLStreamException e) {
			// Any read or binding error ends the process before any output is written, so root is
			// never used while still null.
			System.err.println("Error[1]: Could not process file " + xmlFile);
			System.exit(1);
		}

		if (flagVerbose) System.out.println("Importing file " + xmlFile + " ...\n");

		// Check schema version
		BigDecimal schemaVersion = root.getValue().getSchemaVersion();
		// The version is compared as a double, so "3", "3.0" and "3.00" all pass, while a value
		// such as 3.1 exits with status 2 before any file is produced.
		if (schemaVersion.doubleValue()!= expectedVersion) {
			System.err.println("Error[2]: Schema version is " + String.valueOf(schemaVersion.doubleValue()) + ". Expected version is " + String.valueOf(expectedVersion) + ".");
			System.exit(2);
		}

		// Get instrument responses
		HardwareResponseType hr = root.getValue().getHardwareResponse();
		// A dictionary entry may carry several of the five response kinds at once, and each kind
		// present is handled on its own. The whole list is kept in lResponse because filter stages
		// and equipment responses later search it by name.
		HardwareResponseType.ResponseDictGroup rdg = hr.getResponseDictGroup();
		List<ResponseDictType> lResponse = rdg.getResponseDict();
		for (int i=0;i<lResponse.size();i++) {
			ResponseDictType rdt = lResponse.get(i);
			CoefficientsType cft = rdt.getCoefficients();
			FilterSequenceType fst = rdt.getFilterSequence();
			FIRType fit = rdt.getFIR();
			PolesZerosType pot = rdt.getPolesZeros();
			PolynomialType pono = rdt.getPolynomial();

			// Coefficient responses are not converted. They only raise a warning on standard error
			// and leave no trace in the outputs.
			if (cft != null) {
				System.err.println("Warning: Found ResponseDict.Coefficients element.");
			}

			// Get filter sequence
			if (fst != null) {
				// A filter sequence produces one hardware document of type filter_chain, holding
				// one filter element per stage in list order. It is written afterwards as
				// FilterChain.<name>.xml, with the sequence name used unaltered in both the
				// attribute and the file name.
				if (flagVerbose) System.out.println("FilterSequence:");
				data_seqfil_name = fst.getName();
				List<FilterSequenceType.FilterStage> lFIR = fst.getFilterStage();
				if (flagVerbose) {
					System.out.println("  Name: " + data_seqfil_name);
				}
				//
				// XML output file
				//
				DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder documentBuilder = null;
				try {
					documentBuilder = documentBuilderFactory.newDocumentBuilder();
				} catch (ParserConfigurationException e) {
					e.printStackTrace();
				}
				Document document = documentBuilder.newDocument();

				// The root element declares the file type and points coefficient files at the
				// current directory, which is where the FIR branch below writes its .b41.src
				// files.
				Element _hardware = document.createElement("hardware");
				org.w3c.dom.Attr attr = document.createAttribute("type");
				attr.setValue("filter_chain");
				_hardware.setAttributeNode(attr);
				attr = document.createAttribute("coefficient_dir");
				attr.setValue(".");
				_hardware.setAttributeNode(attr);
				document.appendChild(_hardware);

				Element _filter_chain = document.createElement("filter_chain");
				attr = document.createAttribute("name");
				attr.setValue(data_seqfil_name);
				_filter_chain.setAttributeNode(attr);
				_hardware.appendChild(_filter_chain);
				// End XML output file

				for (int j=0;j<lFIR.size();j++) {
					// Every stage must carry a filter reference, a gain and a full decimation
					// block (correction, delay, input rate, offset and factor). Each value is
					// narrowed to float or int before it is printed and written.
					FilterSequenceType.FilterStage flt = lFIR.get(j);
					fir_nb = flt.getSequenceNumber();
					fir_name=flt.getFilter().getName();
					fir_type=flt.getFilter().getType();
					fir_gain=(float) flt.getGain().getValue();
					fir_correction=(float) flt.getDecimation().getCorrection().getValue();
					fir_delay=(float) flt.getDecimation().getDelay().getValue();
					fir_in_sp_rate=(float) flt.getDecimation().getInputSampleRate().getValue();
					fir_offset=flt.getDecimation().getOffset().intValue();
					fir_factor=flt.getDecimation().getFactor().intValue();

					if (flagVerbose) {
						System.out.println("  FIR Filter[" + fir_nb + "]: " + fir_name);
						System.out.println("    Type      : " + fir_type);
						System.out.println("    Gain      : " + fir_gain);
						System.out.println("    Correction: " + fir_correction);
						System.out.println("    Delay     : " + fir_delay);
						System.out.println("    Input Rate: " + fir_in_sp_rate);
						System.out.println("    Factor    : " + fir_factor);
						System.out.println("    Offset    : " + fir_offset);
					}
					//
					// XML output file
					//
					Element _filter = document.createElement("filter");
					// The filter wrapper gets a fixed unit gain and zero frequency. The stage's
					// own gain is written further down inside fir_filter, and PolesZeros stages
					// carry none.
					_filter_chain.appendChild(_filter);
					Element _gain = document.createElement("gain");
					Text nameText = document.createTextNode(String.valueOf("1.0"));
					_gain.appendChild(nameText);
					_filter.appendChild(_gain);
					Element _frequency = document.createElement("frequency");
					attr = document.createAttribute("units");
					attr.setValue("Hz");
					_frequency.setAttributeNode(attr);
					nameText = document.createTextNode(String.valueOf("0.0"));
					_frequency.appendChild(nameText);
					_filter.appendChild(_frequency);
					Element _sampling_rate = document.createElement("sampling_rate");
					_filter.appendChild(_sampling_rate);
					Element _input = document.createElement("input");
					attr = document.createAttribute("units");
					attr.setValue("Hz");
					_input.setAttributeNode(attr);
					nameText = document.createTextNode(String.valueOf(fir_in_sp_rate));
					_input.appendChild(nameText);
					_sampling_rate.appendChild(_input);
					Element _output = document.createElement("output");
					attr = document.createAttribute("units");
					attr.setValue("Hz");
					_output.setAttributeNode(attr);
					// The output rate is the input rate divided by the decimation factor in float
					// arithmetic, so 200 Hz with factor 4 becomes 50.0. A zero factor produces an
					// Infinity or NaN text rather than an exception.
					nameText = document.createTextNode(String.valueOf(fir_in_sp_rate/fir_factor));
					_output.appendChild(nameText);
					_sampling_rate.appendChild(_output);
					Element _ssd = document.createElement("sample_selected_decimation");
					nameText = document.createTextNode(String.valueOf(fir_offset));
					_ssd.appendChild(nameText);
					_sampling_rate.appendChild(_ssd);
					Element _delay = document.createElement("delay");
					_filter.appendChild(_delay);
					Element _filter_delay = document.createElement("filter_delay");
					attr = document.createAttribute("units");
					attr.setValue("secs");
					_filter_delay.setAttributeNode(attr);
					nameText = document.createTextNode(String.valueOf(fir_delay));
					_filter_delay.appendChild(nameText);
					_delay.appendChild(_filter_delay);
					// The delay block pairs the stage's declared delay with the correction
					// applied, both taken from the decimation element and written in seconds.
					Element _delay_applied = document.createElement("delay_applied");
					attr = document.createAttribute("units");
					attr.setValue("secs");
					_delay_applied.setAttributeNode(attr);
					nameText = document.createTextNode(String.valueOf(fir_correction));
					_delay_applied.appendChild(nameText);
					_delay.appendChild(_delay_applied);

					// For FIR stages the symmetry is fetched from the FIR dictionary entry with
					// the same name, and when several entries match the last one wins. Only its
					// first character is written, so a symmetry of "EVEN" becomes "E".
					if (fir_type.equals("FIR")) {
						symmetry = "";
						for (int ii=0;ii<lResponse.size();ii++) {
							// Getting FIR symmetry
							ResponseDictType rdti = lResponse.get(ii);
							FIRType fiti = rdti.getFIR();
							if (fiti != null) {
								if (fiti.getName().equals(fir_name)) {
									symmetry = fiti.getSymmetry();
								}
							}
						}
						Element _fir_filter = document.createElement("fir_filter");
						attr = document.createAttribute("name");
						attr.setValue(fir_name);
						_fir_filter.setAttributeNode(attr);
						attr = document.createAttribute("symmetry");
						attr.setValue(symmetry.substring(0,1));
						_fir_filter.setAttributeNode(attr);
						_filter.appendChild(_fir_filter);
						Element _fir_gain = document.createElement("gain");
						nameText = document.createTextNode(String.valueOf(fir_gain));
						_fir_gain.appendChild(nameText);
						_fir_filter.appendChild(_fir_gain);
						Element _fir_frequency = document.createElement("frequency");
						attr = document.createAttribute("units");
						attr.setValue("Hz");
						_fir_frequency.setAttributeNode(attr);
						nameText = document.createTextNode("0.");
						_fir_frequency.appendChild(nameText);
						_fir_filter.appendChild(_fir_frequency);
					} else if (fir_type.equals("PolesZeros")) {
						Element _responsefs = document.createElement("response");
						for (int l=0;l<lResponse.size();l++) {
							// Getting PoleZeros 
							ResponseDictType rdtfs = lResponse.get(l);
							PolesZerosType pztfs = rdtfs.getPolesZeros();
							if (pztfs!=null) {
								if (fir_name.equals(pztfs.getName())) {
									pz_name = pztfs.getName();
									pz_factor = pztfs.getNormalizationFactor();
									pz_freq = pztfs.getNormalizationFrequency().getValue();
									pz_fcttype = pztfs.getPzTransferFunctionType();
									List<PoleZeroType> lPolesfs = pztfs.getPole();
									List<PoleZeroType> lZerosfs = pztfs.getZero();
									if (flagVerbose) {
										System.out.println("          Name                   : " + pz_name);
										System.out.println("          Transfer Function Type : " + pz_fcttype);
										System.out.println("          Normalization Factor   : " + pz_factor);
										System.out.println("          Normalization Frequency: " + pz_freq);
										System.out.println("          Poles:");
									}
									for (int jj=0;jj<lPolesfs.size();jj++) {
										PoleZeroType pztpfs = lPolesfs.get(jj);
										pz_nb = pztpfs.getNumber().intValue();
										r_value = (float) pztpfs.getReal().getValue();
										i_value = (float) pztpfs.getImaginary().getValue();
										if (flagVerbose) System.out.println("            [" + pz_nb + "] " + r_value + " | " + i_value);
										//
										// XML output file
										//
										Element _complex_pole = document.createElement("complex_pole");
										attr = document.createAttribute("real");
										attr.setValue(String.valueOf(r_value));
										_complex_pole.setAttributeNode(attr);
										attr = document.createAttribute("imag");
										attr.setValue(String.valueOf(i_value));
										_complex_pole.setAttributeNode(attr);
										_responsefs.appendChild(_complex_pole);
										// End XML output file
									}
									if (flagVerbose) System.out.println("          Zeros:");
									for (int jj=0;jj<lZerosfs.size();jj++) {
										PoleZeroType pztzfs = lZerosfs.get(jj);
										pz_nb = pztzfs.getNumber().intValue();
										r_value = (float) pztzfs.getReal().getValue();
										i_value = (float) pztzfs.getImaginary().getValue();
										if (flagVerbose) System.out.println("            [" + pz_nb + "] " + r_value + " | " + i_value);
										//
										// XML output file
										//
										Element _complex_zero = document.createElement("complex_zero");
										attr = document.createAttribute("real");
										attr.setValue(String.valueOf(r_value));
										_complex_zero.setAttributeNode(attr);
										attr = document.createAttribute("imag");
										attr.setValue(String.valueOf(i_value));
										_complex_zero.setAttributeNode(attr);
										_responsefs.appendChild(_complex_zero);
										// End XML output file
									}
								}
							}
						}
						_filter.appendChild(_responsefs);
					}
				}
				//
				// XML output file
				//
				String FilterChainFileName = new String("FilterChain." + data_seqfil_name + ".xml");
				DOMSource domSource = new DOMSource(document);
				StreamResult streamResult =  null;
				try {
					streamResult = new StreamResult(new FileOutputStream(FilterChainFileName));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					System.exit(1);
				}
				TransformerFactory tFactory = TransformerFactory.newInstance();
				Transformer transformer = null;
				try {
					transformer = tFactory.newTransformer();
				} catch (TransformerConfigurationException e) {
					e.printStackTrace();
				}
				// Output is indented and has no XML declaration. Every document this constructor
				// writes uses the same two settings.
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
				try {
					// The stream is closed explicitly once the transform finishes, which releases
					// the file before the next document is written.
					transformer.transform(domSource, streamResult);
					streamResult.getOutputStream().close();
				} catch (TransformerException | IOException e) {
					e.printStackTrace();
				}
			}

			// Get FIR element
			if (fit != null) {
				// Each FIR dictionary entry becomes a plain text file named after the FIR, with
				// dots turned into underscores and the .b41.src suffix added, so "A.B" gives
				// "A_B.b41.src". One "fir_coeff: value" line is written per numerator coefficient
				// in list order. The coefficient index i is only printed and plays no part in the
				// ordering.
				if (flagVerbose) System.out.println("FIR:");
				fir_name=fit.getName();
				symmetry=fit.getSymmetry();
				List<org.fentalia.xml.station._1.FIRType.NumeratorCoefficient> lCoeffs = fit.getNumeratorCoefficient();
				if (flagVerbose) {
					System.out.println("  Name        : " + fir_name);
					System.out.println("  Symmetry    : " + symmetry);
					System.out.println("  Coefficients:");
				}
				BufferedWriter writer = null;
				String FIRFileName = new String(fir_name.replace('.', '_') + ".b41.src");
				File FIRFile = new File(FIRFileName);
				try {
					writer = new BufferedWriter(new FileWriter(FIRFile));
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Coefficients are narrowed to float before writing, so the text keeps float
				// precision even when the source holds more digits.
				for (int j=0;j<lCoeffs.size();j++) {
					org.fentalia.xml.station._1.FIRType.NumeratorCoefficient fnc = lCoeffs.get(j);
					coeff_nb = fnc.getI().intValue();
					coefficient = (float) fnc.getValue();
					if (flagVerbose) System.out.println("    [" + coeff_nb + "] " + coefficient);
					//
					// Coefficient output file
					//
					try {
						writer.write("fir_coeff: " + coefficient + "\n");
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				try {
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Get Polynomial
			if (pono != null) {
				// Each polynomial entry becomes Polynomial.<name>.xml, with spaces in the name
				// turned into underscores; sensor files refer to the polynomial by that same
				// underscored name. The frequency bounds are read and printed but not written.
				if (flagVerbose) System.out.println("Polynomial:");
				poly_name = pono.getName().replace(" ", "_");
				poly_type = pono.getApproximationType();
				lower_bound = pono.getApproximationLowerBound();
				upper_bound = pono.getApproximationUpperBound();
				freq_lower_bound = (float) pono.getFrequencyLowerBound().getValue();
				freq_upper_bound = (float) pono.getFrequencyUpperBound().getValue();
				max_error = pono.getMaximumError();
				List<org.fentalia.xml.station._1.PolynomialType.Coefficient> lCoeffs = pono.getCoefficient();
				if (flagVerbose) {
					System.out.println("  Name            : " + poly_name);
					System.out.println("  Type            : " + poly_type);
					System.out.println("  Lower Bound     : " + lower_bound);
					System.out.println("  Upper Bound     : " + upper_bound);
					System.out.println("  Freq Lower Bound: " + freq_lower_bound);
					System.out.println("  Freq Upper Bound: " + freq_upper_bound);
					System.out.println("  Maximum Error   : " + max_error);
					System.out.println("  Coefficients    :");
				}

				//
				// XML output file
				//
				DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder documentBuilder = null;
				try {
					documentBuilder = documentBuilderFactory.newDocumentBuilder();
				} catch (ParserConfigurationException e) {
					e.printStackTrace();
				}
				Document document = documentBuilder.newDocument();

				Element _hardware = document.createElement("hardware");
				org.w3c.dom.Attr attr = document.createAttribute("type");
				attr.setValue("polynomial");
				_hardware.setAttributeNode(attr);
				document.appendChild(_hardware);

				Element _poly = document.createElement("polynomial");
				attr = document.createAttribute("name");
				attr.setValue(poly_name);
				_poly.setAttributeNode(attr);
				attr = document.createAttribute("approximation_type");
				// Only the first character of the approximation type goes into the file.
				attr.setValue(poly_type.substring(0,1));
				_poly.setAttributeNode(attr);
				_hardware.appendChild(_poly);
				Element _lbound = document.createElement("lower_bound");
				Text nameText = document.createTextNode(String.valueOf(lower_bound));
				_lbound.appendChild(nameText);
				_poly.appendChild(_lbound);
				Element _ubound = document.createElement("upper_bound");
				nameText = document.createTextNode(String.valueOf(upper_bound));
				_ubound.appendChild(nameText);
				_poly.appendChild(_ubound);
				Element _max_error = document.createElement("maximum_error");
				nameText = document.createTextNode(String.valueOf(max_error));
				_max_error.appendChild(nameText);
				_poly.appendChild(_max_error);
				Element _coefficients = document.createElement("coefficients");
				_poly.appendChild(_coefficients);
				// End XML output file

				for (int j=0;j<lCoeffs.size();j++) {
					org.fentalia.xml.station._1.PolynomialType.Coefficient pnc = lCoeffs.get(j);
					// Coefficients are numbered from 0 by list position for tracing only. They are
					// written as value elements in list order, which is the only ordering the
					// output keeps.
					pn_nb = j;
					pn_value = (float) pnc.getValue();
					if (flagVerbose) System.out.println("    [" + pn_nb + "] " + pn_value);
					//
					// XML output file
					//
					Element _value = document.createElement("value");
					nameText = document.createTextNode(String.valueOf(pn_value));
					_value.appendChild(nameText);
					_coefficients.appendChild(_value);
					// End XML output file
				}

				//
				// XML output file
				//
				String PolyFileName = new String("Polynomial." + poly_name + ".xml");
				DOMSource domSource = new DOMSource(document);
				StreamResult streamResult = null;
				try {
					streamResult = new StreamResult(new FileOutputStream(PolyFileName));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					System.exit(1);
				}
				TransformerFactory tFactory = TransformerFactory.newInstance();
				Transformer transformer = null;
				try {
					transformer = tFactory.newTransformer();
				} catch (TransformerConfigurationException e) {
					e.printStackTrace();
				}
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
				try {
					transformer.transform(domSource, streamResult);
					streamResult.getOutputStream().close();
				} catch (TransformerException | IOException e) {
					e.printStackTrace();
				}
			}
		}

		// Get Hardware equipment configurations
		HardwareResponseType.Hardware hh = hr.getHardware();
		// Each sensor becomes Sensor.<serial>.xml with one time element per calibration epoch.
		// Epochs come from the first component's calibration list, and calibration k of every
		// other component is read for the same epoch. Every component therefore needs at least as
		// many calibrations as the first, listed in the same order.
		List<EquipType> lSensor = hh.getSensor();
		for (int i=0;i<lSensor.size();i++) {
			// Get sensor information
			EquipType eqtps = lSensor.get(i);
			sensor_type = eqtps.getModelName();
			// Spaces in serial numbers become underscores here and in every later comparison, so
			// file names, mapping entries and channel links all use the same form.
			sensor_serial_nb = eqtps.getSerialNumber().replace(" ", "_");
			if (flagVerbose) {
				System.out.println("Sensor:");
				System.out.println("  Type     : " + sensor_type);
				System.out.println("  Serial Nb: " + sensor_serial_nb);
			}
			//
			// XML output file
			//
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder documentBuilder = null;
			try {
				documentBuilder = documentBuilderFactory.newDocumentBuilder();
			} catch (ParserConfigurationException e) {
				e.printStackTrace();
			}
			Document document = documentBuilder.newDocument();

			Element _hardware = document.createElement("hardware");
			org.w3c.dom.Attr attr = document.createAttribute("type");
			attr.setValue("sensor");
			_hardware.setAttributeNode(attr);
			document.appendChild(_hardware);

			Element _sensor = null;

			_sensor = document.createElement("sensor");
			attr = document.createAttribute("serial_number");
			attr.setValue(sensor_serial_nb);
			_sensor.setAttributeNode(attr);
			_hardware.appendChild(_sensor);
			// End XML output file

			List<ComponentType> lScp = eqtps.getComponent();
			List<CalibrationType> lCbt = lScp.get(0).getCalibration();
			for (int k=0;k<lCbt.size();k++) {
				// Get calibration date
				calib_date = lCbt.get(k).getCalibrationDate();
				// Output timestamps use this GMT pattern throughout. Its fixed-width fields run
				// from year down to second, so sorting such strings as text also orders them in
				// time, which the epoch lists below rely on.
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
				formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
				String end_date = null;
				// An epoch ends where the first component's next calibration starts. The last
				// epoch gets the far-future sentinel end that this class uses wherever an end is
				// missing.
				if (k == lCbt.size()-1) {
					end_date = new String("3000/01/01 00:00:00");
				} else {
					end_date = new String(formatter.format(lCbt.get(k+1).getCalibrationDate().toGregorianCalendar().getTime()));
				}
				if (flagVerbose) System.out.println("    Calibration Date: " + calib_date);

				//
				// XML output file
				//
				Element _time = document.createElement("time");
				attr = document.createAttribute("begin");
				attr.setValue(formatter.format(calib_date.toGregorianCalendar().getTime()));
				_time.setAttributeNode(attr);
				attr = document.createAttribute("end");
				attr.setValue(end_date);
				_time.setAttributeNode(attr);
				_sensor.appendChild(_time);
				Element _sident = document.createElement("identification");
				// The identification text is the reverse lookup of the sensor model name in the
				// JSON mapping. Its result is written as returned, without any check here.
				Text sidentText = document.createTextNode(jsonMap.getReverseMap("sensor", sensor_type));
				_sident.appendChild(sidentText);
				_time.appendChild(_sident);
				// End XML output file

				for (int j=0;j<lScp.size();j++) {
					component_name = lScp.get(j).getComponentName();
					if (flagVerbose) System.out.println("      Component: " + component_name);
					// Store channel equivalences
					ChannelMapping chMap = new ChannelMapping();
					chMap.category = "SENSOR";
					chMap.serial_nb = sensor_serial_nb;
					chMap.sis_comp  = component_name;
					chMap.ht_comp = String.valueOf(j+1);
					lChaMap.add(chMap);
					// Get sensor response
					CalibrationType cbtp = lScp.get(j).getCalibration().get(k);
					CalibrationType.Response cresp = cbtp.getResponse();
					component_sens = (float) cresp.getGain().getValue();
					component_freq = (float) cresp.getGain().getFrequency();
					component_unitinn = cresp.getGain().getInputUnits().getName();
					component_unitind = cresp.getGain().getInputUnits().getDescription();
					component_unitoutn = cresp.getGain().getOutputUnits().getName();
					component_unitoutd = cresp.getGain().getOutputUnits().getDescription();
					// Get response dictionary link
					ResponseDictLinkType rdlt = cresp.getResponseDictLink();
					// The response name and type are updated only when a dictionary link exists.
					// Without a link, the response element below stays empty.
					if (rdlt != null) {
						component_resp_name = rdlt.getName();
						component_resp_type = rdlt.getType();
					}
					if (flagVerbose) {
						System.out.println("        Sensitivity   : " + component_sens);
						System.out.println("        Frequency     : " + component_freq);
						System.out.println("        Input Units   : " + component_unitinn + " [" + component_unitind + "]");
						System.out.println("        Output Units  : " + component_unitoutn + " [" + component_unitoutd + "]");
						if (rdlt != null) {
							System.out.println("        Response Name : " + component_resp_name);
							System.out.println("        Response Type : " + component_resp_type);
						}
					}
					//
					// XML output file
					//
					Element _component = document.createElement("component");
					// The component type is fixed to "T". Sensitivity units are built by prefixing
					// "V/" to the input unit name, so "M/S" yields "V/M/S".
					attr = document.createAttribute("type");
					attr.setValue("T");
					_component.setAttributeNode(attr);
					attr = document.createAttribute("units");
					attr.setValue(component_unitinn);
					_component.setAttributeNode(attr);
					_time.appendChild(_component);
					Element _sensitivity = document.createElement("sensitivity");
					attr = document.createAttribute("units");
					attr.setValue("V/"+component_unitinn);
					_sensitivity.setAttributeNode(attr);
					Text nameText = document.createTextNode(String.valueOf(component_sens));
					_sensitivity.appendChild(nameText);
					_component.appendChild(_sensitivity);
					Element _frequency = document.createElement("frequency");
					attr = document.createAttribute("units");
					attr.setValue("Hz");
					_frequency.setAttributeNode(attr);
					nameText = document.createTextNode(String.valueOf(component_freq));
					_frequency.appendChild(nameText);
					_component.appendChild(_frequency);
					Element _response = document.createElement("response");
					_component.appendChild(_response);
					// End XML output file

					if (rdlt != null) {
						// The link's type decides how the response is filled. PolesZeros copies
						// poles and then zeros from every dictionary entry with the linked name.
						// Polynomial adds only a reference, by underscored name, to the separate
						// polynomial file. Any other type leaves the response empty.
						if (component_resp_type.equals("PolesZeros" )) {
							for (int l=0;l<lResponse.size();l++) {
								// Getting PoleZeros 
								ResponseDictType rdt = lResponse.get(l);
								PolesZerosType pzt = rdt.getPolesZeros();
								if (pzt!=null) {
									if (component_resp_name.equals(pzt.getName())) {
										pz_name = pzt.getName();
										pz_factor = pzt.getNormalizationFactor();
										pz_freq = pzt.getNormalizationFrequency().getValue();
										pz_fcttype = pzt.getPzTransferFunctionType();
										List <PoleZeroType> lPoles = pzt.getPole();
										List <PoleZeroType> lZeros = pzt.getZero();
										if (flagVerbose) {
											System.out.println("          Name                   : " + pz_name);
											System.out.println("          Transfer Function Type : " + pz_fcttype);
											System.out.println("          Normalization Factor   : " + pz_factor);
											System.out.println("          Normalization Frequency: " + pz_freq);
											System.out.println("          Poles:");
										}
										for (int jj=0;jj<lPoles.size();jj++) {
											PoleZeroType pztp = lPoles.get(jj);
											pz_nb = pztp.getNumber().intValue();
											r_value = (float) pztp.getReal().getValue();
											i_value = (float) pztp.getImaginary().getValue();
											if (flagVerbose) System.out.println("            [" + pz_nb + "] " + r_value + " | " + i_value);
											//
											// XML output file
											//
											Element _complex_pole = document.createElement("complex_pole");
											attr = document.createAttribute("real");
											attr.setValue(String.valueOf(r_value));
											_complex_pole.setAttributeNode(attr);
											attr = document.createAttribute("imag");
											attr.setValue(String.valueOf(i_value));
											_complex_pole.setAttributeNode(attr);
											_response.appendChild(_complex_pole);
											// End XML output file
										}
										if (flagVerbose) System.out.println("          Zeros:");
										for (int jj=0;jj<lZeros.size();jj++) {
											PoleZeroType pztz = lZeros.get(jj);
											pz_nb = pztz.getNumber().intValue();
											r_value = (float) pztz.getReal().getValue();
											i_value = (float) pztz.getImaginary().getValue();
											if (flagVerbose) System.out.println("            [" + pz_nb + "] " + r_value + " | " + i_value);
											//
											// XML output file
											//
											Element _complex_zero = document.createElement("complex_zero");
											attr = document.createAttribute("real");
											attr.setValue(String.valueOf(r_value));
											_complex_zero.setAttributeNode(attr);
											attr = document.createAttribute("imag");
											attr.setValue(String.valueOf(i_value));
											_complex_zero.setAttributeNode(attr);
											_response.appendChild(_complex_zero);
											// End XML output file
										}
									}
								}
							}
						} else if (component_resp_type.equals("Polynomial")) {
							for (int l=0;l<lResponse.size();l++) {
								// Getting Polynomial 
								ResponseDictType rdt = lResponse.get(l);
								PolynomialType pot = rdt.getPolynomial();
								if (pot!=null) {
									if (component_resp_name.equals(pot.getName())) {
										poly_name = pot.getName().replace(" ", "_");

										if (flagVerbose) System.out.println("          Name            : " + poly_name);
										//
										// XML output file
										//
										Element _polynomial = document.createElement("polynomial");
										attr = document.createAttribute("name");
										attr.setValue(poly_name);
										_polynomial.setAttributeNode(attr);
										_response.appendChild(_polynomial);
										// End XML output file
									}
								}
							}
						}
					}
				}
			}
			//
			// XML output file
			//
			String SensorFileName = new String("Sensor." + sensor_serial_nb + ".xml");
			DOMSource domSource = new DOMSource(document);
			StreamResult streamResult = null;
			try {
				streamResult = new StreamResult(new FileOutputStream(SensorFileName));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				System.exit(1);
			}
			TransformerFactory tFactory = TransformerFactory.newInstance();
			Transformer transformer = null;
			try {
				transformer = tFactory.newTransformer();
			} catch (TransformerConfigurationException e) {
				e.printStackTrace();
			}
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			try {
				transformer.transform(domSource, streamResult);
				streamResult.getOutputStream().close();
			} catch (TransformerException | IOException e) {
				e.printStackTrace();
			}
			// End XML output file
		}

		// Get Amplifier's parameters
		List<EquipType> lAmplifier = hh.getAmplifier();
		for (int ia=0;ia<lAmplifier.size();ia++) {
			// Get amplifier information
			EquipType eqtpa = lAmplifier.get(ia);
			filamp_type = eqtpa.getModelName();
			filamp_serial_nb = eqtpa.getSerialNumber().replace(" ", "_");
			if (flagVerbose) {
				System.out.println("Amplifier:");
				System.out.println("  Type     : " + filamp_type);
				System.out.println("  Serial Nb: " + filamp_serial_nb);
			}

			//
			// XML output file
			//
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder documentBuilder = null;
			try {
				documentBuilder = documentBuilderFactory.newDocumentBuilder();
			} catch (ParserConfigurationException e) {
				e.printStackTrace();
			}
			Document document = documentBuilder.newDocument();

			Element _hardware = document.createElement("hardware");
			org.w3c.dom.Attr attr = document.createAttribute("type");
			attr.setValue("preamplifier");
			_hardware.setAttributeNode(attr);
			document.appendChild(_hardware);

			Element _filamp = document.createElement("preamplifier");
			attr = document.createAttribute("identification");
			attr.setValue(filamp_type);
			_filamp.setAttributeNode(attr);
			attr = document.createAttribute("serial_number");
			attr.setValue(filamp_serial_nb);
			_filamp.setAttributeNode(attr);
			_hardware.appendChild(_filamp);
			// End XML output file

			List<ComponentType> lScp = eqtpa.getComponent();
			// As with sensors, calibration k is later read from every component, so each amplifier
			// component needs at least as many calibrations as the first.
			List<CalibrationType> lCbt = lScp.get(0).getCalibration();
			for (int k=0;k<lCbt.size();k++) {
				// Get calibration date
				calib_date = lCbt.get(k).getCalibrationDate();
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
				formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
				String end_date = null;
				if (k == lCbt.size()-1) {
					end_date = new String("3000/01/01 00:00:00");
				} else {
					end_date = new String(formatter.format(lCbt.get(k+1).getCalibrationDate().toGregorianCalendar().getTime()));
				}
				if (flagVerbose) System.out.println("    Calibration Date: " + calib_date);

				//
				// XML output file
				//
				Element _time = document.createElement("time");
				attr = document.createAttribute("begin");
				attr.setValue(formatter.format(calib_date.toGregorianCalendar().getTime()));
				_time.setAttributeNode(attr);
				attr = document.createAttribute("end");
				attr.setValue(end_date);
				_time.setAttributeNode(attr);
				_filamp.appendChild(_time);
				// End XML output file

				for (int j=0;j<lScp.size();j++) {
					component_name = lScp.get(j).getComponentName();
					if (flagVerbose) System.out.println("      Component: " + component_name);
					// Store channel equivalences
					ChannelMapping chMap = new ChannelMapping();
					chMap.category = "AMPLIFIER";
					chMap.serial_nb = filamp_serial_nb;
					chMap.sis_comp  = component_name;
					chMap.ht_comp = String.valueOf(j+1);
					lChaMap.add(chMap);
					// Get amplifier response
					CalibrationType cbtp = lScp.get(j).getCalibration().get(k);
					CalibrationType.Response cresp = cbtp.getResponse();
					component_sens = (float) cresp.getGain().getValue();
					component_freq = (float) cresp.getGain().getFrequency();
					component_unitinn = cresp.getGain().getInputUnits().getName();
					component_unitind = cresp.getGain().getInputUnits().getDescription();
					component_unitoutn = cresp.getGain().getOutputUnits().getName();
					component_unitoutd = cresp.getGain().getOutputUnits().getDescription();
					// Get response dictionary link
					ResponseDictLinkType rdlt = cresp.getResponseDictLink();
					if (rdlt != null) {
						component_resp_name = rdlt.getName();
						component_resp_type = rdlt.getType();
					}
					if (flagVerbose) {
						System.out.println("        Sensitivity   : " + component_sens);
						System.out.println("        Frequency     : " + component_freq);
						System.out.println("        Input Units   : " + component_unitinn + " [" + component_unitind + "]");
						System.out.println("        Output Units  : " + component_unitoutn + " [" + component_unitoutd + "]");
						if (rdlt != null) {
							System.out.println("        Response Name : " + component_resp_name);
							System.out.println("        Response Type : " + component_resp_type);
						}
					}
					//
					// XML output file
					//
					Element _channel = document.createElement("channel");
					_time.appendChild(_channel);
					Element _gain = document.createElement("gain");
					Text nameText = document.createTextNode(String.valueOf(component_sens));
					_gain.appendChild(nameText);
					_channel.appendChild(_gain);
					Element _frequency = document.createElement("frequency");
					attr = document.createAttribute("units");
					attr.setValue("Hz");
					_frequency.setAttributeNode(attr);
					nameText = document.createTextNode(String.valueOf(component_freq));
					_frequency.appendChild(nameText);
					_channel.appendChild(_frequency);
					// End XML output file

					if (rdlt != null) {
						//
						// XML output file
						//
						Element _response = document.createElement("response");
						_channel.appendChild(_response);
						// End XML output file

						if (component_resp_type.equals("PolesZeros")) {
							for (int l=0;l<lResponse.size();l++) {
								// Getting PoleZeros 
								ResponseDictType rdt = lResponse.get(l);
								PolesZerosType pzt = rdt.getPolesZeros();
								if (pzt!=null) {
									if (component_resp_name.equals(pzt.getName())) {
										pz_name = pzt.getName();
										pz_factor = pzt.getNormalizationFactor();
										pz_freq = pzt.getNormalizationFrequency().getValue();
										pz_fcttype = pzt.getPzTransferFunctionType();
										List <PoleZeroType> lPoles = pzt.getPole();
										List <PoleZeroType> lZeros = pzt.getZero();
										if (flagVerbose) {
											System.out.println("          Name                   : " + pz_name);
											System.out.println("          Transfer Function Type : " + pz_fcttype);
											System.out.println("          Normalization Factor   : " + pz_factor);
											System.out.println("          Normalization Frequency: " + pz_freq);
											System.out.println("          Poles:");
										}
										for (int jj=0;jj<lPoles.size();jj++) {
											PoleZeroType pztp = lPoles.get(jj);
											pz_nb = pztp.getNumber().intValue();
											r_value = (float) pztp.getReal().getValue();
											i_value = (float) pztp.getImaginary().getValue();
											if (flagVerbose) System.out.println("            [" + pz_nb + "] " + r_value + " | " + i_value);
											//
											// XML output file
											//
											Element _complex_pole = document.createElement("complex_pole");
											attr = document.createAttribute("real");
											attr.setValue(String.valueOf(r_value));
											_complex_pole.setAttributeNode(attr);
											attr = document.createAttribute("imag");
											attr.setValue(String.valueOf(i_value));
											_complex_pole.setAttributeNode(attr);
											_response.appendChild(_complex_pole);
											// End XML output file
										}
										if (flagVerbose) System.out.println("          Zeros:");
										for (int jj=0;jj<lZeros.size();jj++) {
											PoleZeroType pztz = lZeros.get(jj);
											pz_nb = pztz.getNumber().intValue();
											r_value = (float) pztz.getReal().getValue();
											i_value = (float) pztz.getImaginary().getValue();
											if (flagVerbose) System.out.println("            [" + pz_nb + "] " + r_value + " | " + i_value);
											//
											// XML output file
											//
											Element _complex_zero = document.createElement("complex_zero");
											attr = document.createAttribute("real");
											attr.setValue(String.valueOf(r_value));
											_complex_zero.setAttributeNode(attr);
											attr = document.createAttribute("imag");
											attr.setValue(String.valueOf(i_value));
											_complex_zero.setAttributeNode(attr);
											_response.appendChild(_complex_zero);
											// End XML output file
										}
									}
								}
							}
						}
					}
				}
			}
			//
			// XML output file
			//
			String PreampFileName = new String("Preamp." + filamp_serial_nb + ".xml");
			DOMSource domSource = new DOMSource(document);
			StreamResult streamResult = null;
			try {
				streamResult = new StreamResult(new FileOutputStream(PreampFileName));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				System.exit(1);
			}
			TransformerFactory tFactory = TransformerFactory.newInstance();
			Transformer transformer = null;
			try {
				transformer = tFactory.newTransformer();
			} catch (TransformerConfigurationException e) {
				e.printStackTrace();
			}
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			try {
				transformer.transform(domSource, streamResult);
				streamResult.getOutputStream().close();
			} catch (TransformerException | IOException e) {
				e.printStackTrace();
			}
			// End XML output file
		}
		// Get VCO's parameters
		List<EquipType> lVCO = hh.getVCO();
		// VCO entries are only printed in verbose mode. They create no file and no mapping
		// entries, and they overwrite the amplifier working variables.
		for (int iv=0;iv<lVCO.size();iv++) {
			// Get VCO information
			EquipType eqtpv = lVCO.get(iv);
			filamp_type = eqtpv.getModelName();
			filamp_serial_nb = eqtpv.getSerialNumber().replace(" ", "_");
			if (flagVerbose) {
				System.out.println("VCO:");
				System.out.println("  Type     : " + filamp_type);
				System.out.println("  Serial Nb: " + filamp_serial_nb);
			}
		}
		// Get Logger Board's parameters
		List<EquipType> lLoggerB = hh.getLoggerBoard();
		// Logger boards produce no file of their own. Each calibration epoch of a board's first
		// component becomes one LoggerBoard holding the per-component gains as modules, and each
		// component gets a DIGITIZER mapping entry. The logger-package loop and the channel loop
		// later look these epochs up by model, serial and date.
		for (int ii=0;ii<lLoggerB.size();ii++) {
			// Get Logger Board information
			EquipType eqlb = lLoggerB.get(ii);
			String board_type = eqlb.getModelName();
			String board_serial_nb = eqlb.getSerialNumber().replace(" ", "_");
			List<ComponentType> lctmd = eqlb.getComponent();
			List<CalibrationType> lCbtm = lctmd.get(0).getCalibration();
			for (int jj=0;jj<lCbtm.size();jj++) {
				LoggerBoard clgrbrd = new LoggerBoard();
				// module must start empty for every epoch, because gains are appended in component
				// order and later written in that same order.
				clgrbrd.module = new ArrayList <Float>();
				// Get calibration date
				calib_date = lCbtm.get(jj).getCalibrationDate();
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
				formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
				String board_end_date = null;
				if (jj == lCbtm.size()-1) {
					board_end_date = new String("3000/01/01 00:00:00");
				} else {
					board_end_date = new String(formatter.format(lCbtm.get(jj+1).getCalibrationDate().toGregorianCalendar().getTime()));
				}
				if (flagVerbose)  {
					System.out.println("Logger Board: " + board_serial_nb);
					System.out.println("    Calibration Date: " + calib_date);
				}
				clgrbrd.model = board_type;
				clgrbrd.serial_nb = board_serial_nb;
				clgrbrd.ondate = calib_date;
				try {
					// The end string uses slashes, which the parser rejects, so they are swapped
					// for dashes before parsing.
					clgrbrd.offdate = stringToXMLGregorianCalendar(board_end_date.replace('/','-'));
				} catch (ParseException e1) {
					e1.printStackTrace();
				} catch (DatatypeConfigurationException e1) {
					e1.printStackTrace();
				}
				for (int kk=0;kk<lctmd.size();kk++) {
					String module_name = lctmd.get(kk).getComponentName();
					// The module gain for component kk is read from its jj-th calibration, the
					// same epoch index as the first component, so every component needs at least
					// that many calibrations.
					float module_sens = (float) lctmd.get(kk).getCalibration().get(jj).getResponse().getGain().getValue();
					if (flagVerbose)  {
						System.out.println("      Module     : " + module_name);
						System.out.println("      Sensitivity: " + module_sens);
					}
					// Store channel equivalences
					ChannelMapping chMap = new ChannelMapping();
					chMap.category = "DIGITIZER";
					chMap.serial_nb = board_serial_nb;
					chMap.sis_comp  = module_name;
					chMap.ht_comp = String.valueOf(kk+1);
					lChaMap.add(chMap);
					// Store Logger Board data
					clgrbrd.module.add(new Float(module_sens));
				}
				LBList.add(clgrbrd);
			}
		}

		// Get Logger's parameters
		List<LoggerPackageType> lLogger = hh.getLoggerPackage();
		String currentLogger = new String("");
		int flagLogger = 0;
		// document, _datalogger and attr are declared outside the loop because one datalogger
		// document spans several consecutive package entries. The station section further down
		// reuses document and attr as well.
		Document document = null;
		Element _datlog = null;
		org.w3c.dom.Attr attr = null;
		for (int i=0;i<lLogger.size();i++) {
			flagLogger = 0;
			EquipIDType eqtpl = lLogger.get(i).getLogger();
			data_type = eqtpl.getModelName();
			data_serial_nb = eqtpl.getSerialNumber().replace(" ", "_");
			XMLGregorianCalendar xmldata_ondate = lLogger.get(i).getOnDate();
			XMLGregorianCalendar xmldata_offdate = lLogger.get(i).getOffDate();
			// A package with no off date is treated as open-ended by giving it the far-future
			// sentinel.
			if (xmldata_offdate == null) {
				try {
					xmldata_offdate = stringToXMLGregorianCalendar("3000-01-01 00:00:00");
				} catch (ParseException | DatatypeConfigurationException e2) {
					e2.printStackTrace();
				} 
			}
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
			data_ondate = new String(formatter.format(xmldata_ondate.toGregorianCalendar().getTime()));
			data_offdate = new String(formatter.format(xmldata_offdate.toGregorianCalendar().getTime()));

			if (flagVerbose) {
				System.out.println("Logger:");
				System.out.println("  Type     : " + data_type);
				System.out.println("  Serial Nb: " + data_serial_nb);
				System.out.println("  Ondate   : " + data_ondate);
				System.out.println("  Offdate  : " + data_offdate);
			}

			// A new document is opened whenever this serial differs from the previous entry's
			// serial. Otherwise time elements keep being appended to the open one.
			if (!data_serial_nb.equals(currentLogger)) {
				flagLogger = 1;
				currentLogger = new String(data_serial_nb);
			}
			if (flagLogger == 1) {
				//
				// XML output file
				//
				DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder documentBuilder = null;
				try {
					documentBuilder = documentBuilderFactory.newDocumentBuilder();
				} catch (ParserConfigurationException e) {
					e.printStackTrace();
				}
				document = documentBuilder.newDocument();

				Element _hardware = document.createElement("hardware");
				attr = document.createAttribute("type");
				attr.setValue("datalogger");
				_hardware.setAttributeNode(attr);
				document.appendChild(_hardware);

				_datlog = document.createElement("datalogger");
				attr = document.createAttribute("identification");
				attr.setValue(data_type);
				_datlog.setAttributeNode(attr);
				attr = document.createAttribute("serial_number");
				attr.setValue(data_serial_nb);
				_datlog.setAttributeNode(attr);
				_hardware.appendChild(_datlog);
				// End XML output file
			}

			// ldates gathers the start of every epoch of this package's boards that overlaps the
			// package window. The three tests catch an epoch starting inside the window, one
			// ending inside it, and one covering it. All three add the epoch's start, even when
			// that start precedes the window; such starts are clamped below.
			List<LoggerPackageContentType> lLoggerContent = lLogger.get(i).getLoggerContent();
			List<String> ldates = new ArrayList<String>();
			for (int j=0;j<lLoggerContent.size();j++) {
				LoggerPackageContentType lpct = lLoggerContent.get(j);
				EquipIDType lggrBrd = lpct.getLoggerBoard();
				String board_type = lggrBrd.getModelName();
				String board_serial_nb = lggrBrd.getSerialNumber().replace(" ", "_");
				for (int k=0;k<LBList.size();k++) {
					if (board_type.equals(LBList.get(k).model) && (board_serial_nb.equals(LBList.get(k).serial_nb))) {
						if ((LBList.get(k).ondate.toGregorianCalendar().compareTo(xmldata_ondate.toGregorianCalendar()) >= 0) && (LBList.get(k).ondate.toGregorianCalendar().compareTo(xmldata_offdate.toGregorianCalendar()) < 0)) {
							ldates.add(formatter.format(LBList.get(k).ondate.toGregorianCalendar().getTime()));
						}
						if ((LBList.get(k).offdate.toGregorianCalendar().compareTo(xmldata_ondate.toGregorianCalendar()) > 0) && (LBList.get(k).offdate.toGregorianCalendar().compareTo(xmldata_offdate.toGregorianCalendar()) <= 0 )) {
							ldates.add(formatter.format(LBList.get(k).ondate.toGregorianCalendar().getTime()));
						}
						if ((LBList.get(k).ondate.toGregorianCalendar().compareTo(xmldata_ondate.toGregorianCalendar()) < 0) && (LBList.get(k).offdate.toGregorianCalendar().compareTo(xmldata_offdate.toGregorianCalendar()) > 0 )) {
							ldates.add(formatter.format(LBList.get(k).ondate.toGregorianCalendar().getTime()));
						}
					}
				}
			}
			// Sorting the slash-formatted strings orders them in time. removeDuplicate keeps the
			// first occurrence of each value, so the sorted order survives.
			Collections.sort(ldates);
			removeDuplicate(ldates);
			// Each distinct start becomes one time element running to the next start, or to the
			// package off date for the last one, clamped to the package window. With a window from
			// T1 to T3, board epochs starting at T0 and T2 give ldates T0 and T2, and time
			// elements T1 to T2 and T2 to T3.
			for (int j=0;j<ldates.size();j++) {
				// Boards found active in this time element are numbered from 1 in content order.
				// The number is stored on the matching board epoch and reused as the digitizer's
				// board_nb in station files.
				int b_nb=1;
				String data_start_date = ldates.get(j);
				String data_end_date = null;
				if (j == ldates.size()-1) {
					data_end_date = new String(data_offdate);
				} else {
					data_end_date = new String(ldates.get(j+1));
				}
				try {
					XMLGregorianCalendar tmpondate = stringToXMLGregorianCalendar(data_start_date.replace('/','-'));
					XMLGregorianCalendar tmpoffdate = stringToXMLGregorianCalendar(data_end_date.replace('/','-'));
					if (tmpondate.toGregorianCalendar().compareTo(xmldata_ondate.toGregorianCalendar()) < 0) {
						data_start_date = formatter.format(xmldata_ondate.toGregorianCalendar().getTime());
					}
					if (tmpoffdate.toGregorianCalendar().compareTo(xmldata_offdate.toGregorianCalendar()) > 0) {
						data_end_date = formatter.format(xmldata_offdate.toGregorianCalendar().getTime());
					}
				} catch (ParseException | DatatypeConfigurationException e1) {
					e1.printStackTrace();
				}

				if (flagVerbose) System.out.println("    Ondate : " + data_start_date);

				//
				// XML output file
				//
				Element _time = document.createElement("time");
				attr =  document.createAttribute("begin");
				attr.setValue(data_start_date);
				_time.setAttributeNode(attr);
				attr =  document.createAttribute("end");
				attr.setValue(data_end_date);
				_time.setAttributeNode(attr);
				// Firmware and software attributes are fixed values, not read from the source.
				attr =  document.createAttribute("firmware_number");
				attr.setValue("0");
				_time.setAttributeNode(attr);
				attr =  document.createAttribute("software");
				attr.setValue("");
				_time.setAttributeNode(attr);
				attr =  document.createAttribute("software_number");
				attr.setValue("");
				_time.setAttributeNode(attr);
				_datlog.appendChild(_time);
				// End XML output file

				for (int k=0;k<lLoggerContent.size();k++) {
					LoggerPackageContentType lpct = lLoggerContent.get(k);
					EquipIDType lggrBrd = lpct.getLoggerBoard();
					String board_type = lggrBrd.getModelName();
					String board_serial_nb = lggrBrd.getSerialNumber().replace(" ", "_");
					for (int l=0;l<LBList.size();l++) {
						if (board_type.equals(LBList.get(l).model) && (board_serial_nb.equals(LBList.get(l).serial_nb))) {
							try {
								// Board epochs are tested against the raw change point from ldates
								// rather than the clamped begin attribute. An epoch counts when it
								// starts at or before that point and ends after it.
								XMLGregorianCalendar tmpdate = stringToXMLGregorianCalendar(ldates.get(j).replace('/','-'));
								if ((tmpdate.toGregorianCalendar().compareTo(LBList.get(l).ondate.toGregorianCalendar()) >= 0) && (tmpdate.toGregorianCalendar().compareTo(LBList.get(l).offdate.toGregorianCalendar()) < 0)) {
									// This stamps the board epoch with its logger serial and board
									// position. A later package whose window also matches the
									// epoch overwrites both values.
									LBList.get(l).data_serial_nb = new String(data_serial_nb);
									LBList.get(l).data_board_nb = new String(String.valueOf(b_nb++));
									//
									// XML output file
									//
									Element _board = document.createElement("board");
									attr =  document.createAttribute("serial_number");
									attr.setValue(board_serial_nb);
									_board.setAttributeNode(attr);
									attr =  document.createAttribute("firmware_number");
									attr.setValue("0");
									_board.setAttributeNode(attr);
									_time.appendChild(_board);
									// End XML output file
									if (flagVerbose) System.out.println("      Board: " + board_serial_nb);

									// One module is written per stored gain, in component order,
									// with its sensitivity in counts per volt.
									for (int m=0;m<LBList.get(l).module.size();m++) {
										//
										// XML output file
										//
										Element _module = document.createElement("module");
										attr =  document.createAttribute("firmware_number");
										attr.setValue("0");
										_module.setAttributeNode(attr);
										_board.appendChild(_module);
										Element _sensitivity = document.createElement("sensitivity");
										attr =  document.createAttribute("units");
										attr.setValue("counts/V");
										_sensitivity.setAttributeNode(attr);
										Text nameText = document.createTextNode(String.valueOf(LBList.get(l).module.get(m)));
										_sensitivity.appendChild(nameText);
										_module.appendChild(_sensitivity);
										// End XML output file
										if (flagVerbose) System.out.println("        Sensitivity: " + String.valueOf(LBList.get(l).module.get(m)));
									}
								}
							} catch (DOMException | ParseException | DatatypeConfigurationException e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
			// The document is written when this entry is the last one, or when the next entry's
			// serial, normalised the same way, differs. The short-circuit keeps i+1 within range.
			if ((i == lLogger.size() -1) || (!lLogger.get(i+1).getLogger().getSerialNumber().replace(" ", "_").equals(currentLogger))){
				//
				// XML output file
				//
				String LoggerFileName = new String("Datalogger." + data_serial_nb + ".xml");
				DOMSource domSource = new DOMSource(document);
				StreamResult streamResult = null;
				try {
					streamResult = new StreamResult(new FileOutputStream(LoggerFileName));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					System.exit(1);
				}
				TransformerFactory tFactory = TransformerFactory.newInstance();
				Transformer transformer = null;
				try {
					transformer = tFactory.newTransformer();
				} catch (TransformerConfigurationException e) {
					e.printStackTrace();
				}
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
				try {
					transformer.transform(domSource, streamResult);
					streamResult.getOutputStream().close();
				} catch (TransformerException | IOException e) {
					e.printStackTrace();
				}
				// End XML output file
			}
		}
		// The mapping table is complete at this point, since sensors, amplifiers and logger boards
		// have all been read.
		if (flagVerbose) showChannelMapping();	

		// Each network yields one station document and one file. The document is created at the
		// network's first station and named after the network and that station's code. Channels of
		// every station in the network still go into the same CIList and epoch list, and the
		// coordinates written for each epoch are those of the last station read.
		List<NetworkType> lNet = root.getValue().getNetwork();

		// The cosmos document spans all networks. It is created lazily at the first channel with a
		// positive site code and written once after the network loop, only if it was created.
		int FlagCosmos = 0;
		Document documentC = null;
		Element _cosmos = null;
		for (int i=0;i<lNet.size();i++) {
			NetworkType nwt = lNet.get(i);
			if (flagVerbose) System.out.println("Network: " + nwt.getCode());
			// Both lists are rebuilt per network: sdates collects epoch boundaries and CIList
			// collects every channel epoch used to fill those epochs.
			List<String> sdates = new ArrayList<String>();
			List<ChannelInfo> CIList = new ArrayList<ChannelInfo>();
			Element _station = null;
			double Slat = 0;
			double Slon = 0;
			double Selev = 0;
			String StationFileName = null;
			int FlagStation = 0;
			List<StationType> lSta = nwt.getStation();
			for (int j=0;j<lSta.size();j++) {
				StationType stt = lSta.get(j);
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
				formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
				Slat = stt.getLatitude().getValue();
				Slon = stt.getLongitude().getValue();
				Selev = stt.getElevation().getValue();
				// The station name joins the site name, town and region with commas when present,
				// then is cut to 60 characters. A name "Hill" with town "Vale" and no region gives
				// "Hill,Vale".
				String Sname = stt.getSite().getName();
				if (stt.getSite().getTown() != null) Sname = Sname + "," + stt.getSite().getTown();
				if (stt.getSite().getRegion() != null) Sname = Sname + "," + stt.getSite().getRegion();
				if (Sname.length() > 60) Sname = Sname.substring(0,60);
				int staRefAzi=999;
				// The reference azimuth is read through the extended station type, so every
				// station must be of that type and carry the value. The cast to int truncates,
				// turning 359.7 into 359.
				staRefAzi=(int) ((org.galrerio.anss_sis.xml.ext_stationxml._3.StationType) stt).getReferenceAzimuth().getValue();

				if (flagVerbose) {
					System.out.println("  Station: " + stt.getCode());
					System.out.println("    Name:    : " + Sname);
					System.out.println("    Latitude : " + Slat);
					System.out.println("    Longitude: " + Slon);
					System.out.println("    Elevation: " + Selev);
				}

				if (FlagStation == 0) {
					FlagStation = 1;
					//
					// XML output file
					//
					DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
					DocumentBuilder documentBuilder = null;
					try {
						documentBuilder = documentBuilderFactory.newDocumentBuilder();
					} catch (ParserConfigurationException e) {
						e.printStackTrace();
					}
					document = documentBuilder.newDocument();
					_station = document.createElement("station");
					attr = document.createAttribute("code");
					attr.setValue(stt.getCode());
					_station.setAttributeNode(attr);
					attr = document.createAttribute("network");
					attr.setValue(nwt.getCode());
					_station.setAttributeNode(attr);
					attr = document.createAttribute("name");
					attr.setValue(Sname);
					_station.setAttributeNode(attr);
					document.appendChild(_station);
					StationFileName = new String("Station." + nwt.getCode() + "." + stt.getCode() + ".xml");
					// End XML output file
				}

				List<ChannelType> lCha = stt.getChannel();
				for (int k=0;k<lCha.size();k++) {
					ChannelType cht = lCha.get(k);
					// Viewing the channel as the extended type gives access to the pin number,
					// station channel number and sensor site description, so every channel must be
					// of that type.
					org.galrerio.anss_sis.xml.ext_stationxml._3.ChannelType cht2 = (org.galrerio.anss_sis.xml.ext_stationxml._3.ChannelType) cht;
					String chaCode = cht.getCode();
					String chaLoc = cht.getLocationCode();
					double chaLat = cht.getLatitude().getValue();
					double chaLon = cht.getLongitude().getValue();
					double chaElev = cht.getElevation().getValue();
					double chaDepth = cht.getDepth().getValue();
					double chaSample = cht.getSampleRate().getValue();
					double chaAzimuth = 0;
					if (cht.getAzimuth() != null) {
						chaAzimuth = cht.getAzimuth().getValue();
					}
					double chaDip = 0;
					if (cht.getDip() != null) {
						chaDip = cht.getDip().getValue();
					}
					double chaClock = 0;
					if (cht.getClockDrift() != null) {
						chaClock = cht.getClockDrift().getValue();
					}
					double chaFreq = 1;
					String chaUnits = new String("");
					String chaFlags = new String("");
					BigInteger chaPin = cht2.getPinNumber();
					XMLGregorianCalendar chaOndate = cht.getStartDate();
					XMLGregorianCalendar chaOffdate = cht.getEndDate();
					String chaComment = new String("");
					if (cht.getComment().isEmpty() == false) chaComment = cht.getComment().get(0).getValue();

					// Each channel's start and end, with open ends set to the sentinel, become
					// epoch boundaries for the whole network.
					sdates.add(formatter.format(chaOndate.toGregorianCalendar().getTime()));
					if (chaOffdate != null) {
						sdates.add(formatter.format(chaOffdate.toGregorianCalendar().getTime()));
					} else {
						try {
							chaOffdate = stringToXMLGregorianCalendar("3000-01-01 00:00:00");
							sdates.add(formatter.format(chaOffdate.toGregorianCalendar().getTime()));
						} catch (ParseException e) {
							e.printStackTrace();
						} catch (DatatypeConfigurationException e) {
							e.printStackTrace();
						}
					}

					List<String> lType = cht.getType();
					for (int kk=0;kk<lType.size();kk++) {
						String chType = lType.get(kk);
						// Flags are the first letter of each channel type in order, so types
						// CONTINUOUS and GEOPHYSICAL give "CG". A channel with no type gets "H".
						chaFlags += chType.substring(0,1);
					}
					if (chaFlags.length() == 0) chaFlags += "H";

					if (flagVerbose) {
						System.out.println("    Channel: " + chaCode + "." + chaLoc);
						System.out.println("      Ondate      : " + chaOndate);
						System.out.println("      Offdate     : " + chaOffdate);
						System.out.println("      Latitude    : " + chaLat);
						System.out.println("      Longitude   : " + chaLon);
						System.out.println("      Elevation   : " + chaElev);
						System.out.println("      Depth       : " + chaDepth);
						System.out.println("      Sample Rate : " + chaSample);
						System.out.println("      Azimuth     : " + chaAzimuth);
						System.out.println("      Dip         : " + chaDip);
						System.out.println("      Pin Number  : " + chaPin);
						System.out.println("      Clock Drift : " + chaClock);
						System.out.println("      SEED Flags  : " + chaFlags);
					}

					ChannelInfo chin = new ChannelInfo();
					chin.cha_code  = chaCode;
					// An empty location code is stored as two spaces for station files; the cosmos
					// entry below uses "--" instead.
					if ("".equals(chaLoc)) {
						chin.loc_code  = "  ";
					} else {
						chin.loc_code  = chaLoc;
					}
					chin.ondate = chaOndate;
					chin.offdate = chaOffdate;
					chin.lat = chaLat;
					chin.lon = chaLon;
					chin.elev = chaElev;
					chin.depth = chaDepth;
					chin.sample = chaSample;
					chin.azimuth = chaAzimuth;
					chin.dip = chaDip;
					// String.valueOf turns a missing pin into the text "null", the same marker a
					// LOGGER link sets. Both kinds are treated as unpinned when dataloggers are
					// written.
					chin.data_comp = String.valueOf(chaPin);
					chin.clock = chaClock;
					chin.flags = chaFlags;
					// Only the first comment is inspected. If it contains REVERSED the polarity
					// becomes "R", otherwise it stays "N".
					chin.polarity = new String("N");
					if (chaComment.indexOf("REVERSED", 0) != -1) {
						chin.polarity = "R";
					}
					// The frequency comes from the instrument sensitivity when present and
					// otherwise defaults to 1; a zero frequency is also replaced by 1. Input units
					// come from the sensitivity or the polynomial and are uppercased, or left
					// empty when neither exists.
					ResponseType rety = (ResponseType) cht.getResponse();
					if (rety.getInstrumentSensitivity() != null) {
						chaFreq = rety.getInstrumentSensitivity().getFrequency();
						chaUnits = rety.getInstrumentSensitivity().getInputUnits().getName();
					} else if (rety.getInstrumentPolynomial() != null) {
						chaFreq = 1;
						chaUnits = rety.getInstrumentPolynomial().getInputUnits().getName();
					} else {
						chaFreq = 1;
						chaUnits = new String("");
					}
					if (chaFreq == 0) chaFreq = 1;
					chin.freq = chaFreq;
					chin.units = chaUnits.toUpperCase();
					CIList.add(chin);
					if (flagVerbose) {
						System.out.println("      Frequency   : " + chaFreq);
						System.out.println("      Input Units : " + chaUnits);
					}
					List<SubResponseType> lResp = rety.getSubResponse();
					String modelName = null;
					// Sub-responses are scanned in order. Equipment links fill the serial and
					// component for their category, and a dictionary link sets the filter chain
					// name, the last one winning. A LOGGER link sets the data component to the
					// "null" marker. Both LOGGERBOARD and LOGGER links record the model name used
					// to find the board epoch.
					for (int l=0;l<lResp.size();l++) {
						SubResponseType srt = lResp.get(l);
						if (srt.getEquipmentLink() !=null ) {
							String serialNb = srt.getEquipmentLink().getSerialNumber().replace(" ", "_");
							String compName = srt.getEquipmentLink().getComponentName();
							String category = srt.getEquipmentLink().getCategory();
							if (category.equals("SENSOR")) {
								chin.sensor_sn = new String(serialNb);
								chin.sensor_comp = new String(compName);
							} else if (category.equals("AMPLIFIER")) {
								chin.preamp_sn = new String(serialNb);
								chin.preamp_comp = new String(compName);
							} else if (category.equals("LOGGERBOARD")) {
								chin.digi_sn = new String(serialNb);
								chin.digi_comp = new String(compName);
								modelName = srt.getEquipmentLink().getModelName();
							} else if (category.equals("LOGGER")) {
								chin.data_sn = new String(serialNb);
								chin.data_comp = new String("null");
								modelName = srt.getEquipmentLink().getModelName();
							}
							if (flagVerbose) {
								System.out.println("      Category: " + category);
								System.out.println("        Serial Number      : " + serialNb);
								System.out.println("        Component Name     : " + compName);
							}
						} else if (srt.getResponseDictLink() != null) {
							String firName = srt.getResponseDictLink().getName();
							chin.firname = firName;
							if (flagVerbose) System.out.println("        FIR Filter Name    : " + firName);
						}
					}
					// For a channel linked to a board, the data serial is replaced by the logger
					// serial stamped on the board epoch that holds the channel's start date, so
					// the logger-package loop must already have run. A board epoch no package
					// matched leaves the data serial null, and the channel then appears under no
					// datalogger.
					for (int yy=0;yy<LBList.size();yy++) {
						if (chin.digi_sn != null && modelName != null && modelName.equals(LBList.get(yy).model) && chin.digi_sn.equals(LBList.get(yy).serial_nb) && chin.ondate.toGregorianCalendar().compareTo(LBList.get(yy).ondate.toGregorianCalendar()) >= 0 && chin.ondate.toGregorianCalendar().compareTo(LBList.get(yy).offdate.toGregorianCalendar()) < 0) {
							chin.data_sn = LBList.get(yy).data_serial_nb;
						}
					}

					//
					// XML output file COSMOS 1
					//
					int chaSCN = 999;
					if (cht2.getStationChannelNumber() != null) {
						chaSCN = (int) cht2.getStationChannelNumber();
					}
					int chaSiteCode = 0;
					if ((cht2.getSensorSiteDescription() != null) && (cht2.getSensorSiteDescription().getStationHousing() != null)) {
						chaSiteCode = (int) cht2.getSensorSiteDescription().getStationHousing();
					}
					double chaVperG = 0;
					double chaMaxG = 0;
					// Volts per g come from the linked sensor component's calibrations dated at or
					// before the channel start. Each qualifying calibration overwrites the
					// previous one, so the last in list order wins. The gain is multiplied by
					// standard gravity, so 1.25 becomes 12.2583125. The input range, when present,
					// is written as maxg.
					for (int ii=0;ii<lSensor.size();ii++) {
						// Getting sensor parameters
						EquipType eqtps = lSensor.get(ii);
						if (eqtps.getSerialNumber().replace(" ", "_").equals(chin.sensor_sn)) {
							List<ComponentType> lScp = eqtps.getComponent();
							for (int jj=0;jj<lScp.size();jj++) {
								ComponentType cts = lScp.get(jj);
								if (cts.getComponentName().equals(chin.sensor_comp)) {
									List <CalibrationType> lCbt = lScp.get(jj).getCalibration();

									for (int kk=0;kk<lCbt.size();kk++) {
										CalibrationType ctps = lCbt.get(kk);
										if (chin.ondate.toGregorianCalendar().compareTo(ctps.getCalibrationDate().toGregorianCalendar()) >= 0) {
											if (ctps.getInputRange() != null) {
												chaMaxG = (double) ctps.getInputRange();
											}
											chaVperG = (double) ctps.getResponse().getGain().getValue() * 9.80665;
										}
									}
								}
							}
						}
					}
					String chaDescription = new String("-");
					// The description is the install alias of a SENSOR installation with the same
					// serial whose install-to-removal interval holds the channel start; removal
					// defaults to the sentinel. The last match wins, and "-" is kept when no
					// installation matches with an alias.
					HardwareResponseType.HardwareInstallationGroup rigC = hr.getHardwareInstallationGroup();
					List<HardwareInstallationType> lhitC = rigC.getHardwareInstallation();
					for (int ii=0;ii<lhitC.size();ii++) {
						HardwareInstallationType htiC = lhitC.get(ii);
						XMLGregorianCalendar removalDateC = null;
						try {
							removalDateC = stringToXMLGregorianCalendar("3000-01-01 00:00:00");
						} catch (ParseException | DatatypeConfigurationException e) {
							e.printStackTrace();
						}
						if (htiC.getRemovalDate() != null) {
							removalDateC = htiC.getRemovalDate();
						}
						if ((htiC.getEquipment().getCategory().equals("SENSOR")) &&
								(htiC.getEquipment().getSerialNumber().replace(" ", "_").equals(chin.sensor_sn)) && 
								(chin.ondate.toGregorianCalendar().compareTo(htiC.getInstallDate().toGregorianCalendar()) >= 0) &&
								(chin.ondate.toGregorianCalendar().compareTo(removalDateC.toGregorianCalendar()) < 0) &&
								(htiC.getInstallAlias() != null)) {
							chaDescription = new String(htiC.getInstallAlias());
						}
					}
					if (chaSiteCode > 0) {
						if (FlagCosmos == 0) {
							FlagCosmos = 1;
							DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
							DocumentBuilder documentBuilder = null;
							try {
								documentBuilder = documentBuilderFactory.newDocumentBuilder();
							} catch (ParserConfigurationException e) {
								e.printStackTrace();
							}
							documentC = documentBuilder.newDocument();
							_cosmos = documentC.createElement("cosmos");
							documentC.appendChild(_cosmos);
						}
						Element _channelC = documentC.createElement("channel");
						org.w3c.dom.Attr attrC = documentC.createAttribute("begin");
						// Dates are reformatted from the calendar's lexical form by turning dashes
						// into slashes and T into a space, then keeping 19 characters, so
						// "yyyy-MM-ddTHH:mm:ss.SSSZ" becomes "yyyy/MM/dd HH:mm:ss". Unlike the
						// formatter, this keeps the stored value as is, with no conversion to GMT.
						String chaOndateC = new String(chaOndate.toString());
						chaOndateC = chaOndateC.replace('-', '/');
						chaOndateC = chaOndateC.replace('T',' ');
						chaOndateC = chaOndateC.substring(0,19);
						attrC.setValue(chaOndateC);
						_channelC.setAttributeNode(attrC);
						attrC = documentC.createAttribute("end");
						String chaOffdateC = new String(chaOffdate.toString());
						chaOffdateC = chaOffdateC.replace('-', '/');
						chaOffdateC = chaOffdateC.replace('T',' ');
						chaOffdateC = chaOffdateC.substring(0,19);
						attrC.setValue(chaOffdateC);
						_channelC.setAttributeNode(attrC);
						Element _networkC = documentC.createElement("network");
						Text nameTextC = documentC.createTextNode(nwt.getCode());
						_networkC.appendChild(nameTextC);
						_channelC.appendChild(_networkC);
						Element _stationC = documentC.createElement("station");
						nameTextC = documentC.createTextNode(stt.getCode());
						_stationC.appendChild(nameTextC);
						_channelC.appendChild(_stationC);
						Element _chaC = documentC.createElement("channel");
						nameTextC = documentC.createTextNode(chaCode);
						_chaC.appendChild(nameTextC);
						_channelC.appendChild(_chaC);
						Element _locationC = documentC.createElement("location");
						if (chaLoc.equals("")) {
							nameTextC = documentC.createTextNode("--");
						} else {
							nameTextC = documentC.createTextNode(chaLoc);
						}
						_locationC.appendChild(nameTextC);
						_channelC.appendChild(_locationC);
						Element _site_codeC = documentC.createElement("site_code");
						nameTextC = documentC.createTextNode(String.valueOf(chaSiteCode));
						_site_codeC.appendChild(nameTextC);
						_channelC.appendChild(_site_codeC);
						Element _ref_azimuthC = documentC.createElement("ref_azimuth");
						nameTextC = documentC.createTextNode(String.valueOf(staRefAzi));
						_ref_azimuthC.appendChild(nameTextC);
						_channelC.appendChild(_ref_azimuthC);
						Element _sta_cha_nbC = documentC.createElement("sta_cha_nb");
						nameTextC = documentC.createTextNode(String.valueOf(chaSCN));
						_sta_cha_nbC.appendChild(nameTextC);
						_channelC.appendChild(_sta_cha_nbC);
						Element _maxgC = documentC.createElement("maxg");
						nameTextC = documentC.createTextNode(String.valueOf(chaMaxG));
						_maxgC.appendChild(nameTextC);
						_channelC.appendChild(_maxgC);
						Element _vpergC = documentC.createElement("vperg");
						nameTextC = documentC.createTextNode(String.valueOf(chaVperG));
						_vpergC.appendChild(nameTextC);
						_channelC.appendChild(_vpergC);
						Element _descriptionC = documentC.createElement("description");
						nameTextC = documentC.createTextNode(chaDescription);
						_descriptionC.appendChild(nameTextC);
						_channelC.appendChild(_descriptionC);
						_cosmos.appendChild(_channelC);
					}
					// End XML output file
				}
			}
			// Network epochs are the gaps between consecutive distinct boundaries, so n boundaries
			// give n-1 time elements and a single boundary gives none. Channels spanning A to C
			// and B to C give boundaries A, B and C, and epochs A to B and B to C.
			Collections.sort(sdates);
			removeDuplicate(sdates);
			if (flagVerbose) System.out.println("  Station epochs:");
			for (int l=0;l<sdates.size()-1;l++) {
				if (flagVerbose) System.out.println("    Time: " + sdates.get(l) + " --> " + sdates.get(l+1));
				//
				// XML output file
				//
				Element _time = document.createElement("time");
				attr = document.createAttribute("begin");
				attr.setValue(sdates.get(l));
				_time.setAttributeNode(attr);
				attr = document.createAttribute("end");
				attr.setValue(sdates.get(l+1));
				_time.setAttributeNode(attr);
				_station.appendChild(_time);
				Element _coordinates = document.createElement("coordinates");
				_time.appendChild(_coordinates);
				Element _latitude = document.createElement("latitude");
				Text nameText = document.createTextNode(String.valueOf(Slat));
				_latitude.appendChild(nameText);
				_coordinates.appendChild(_latitude);
				Element _longitude = document.createElement("longitude");
				nameText = document.createTextNode(String.valueOf(Slon));
				_longitude.appendChild(nameText);
				_coordinates.appendChild(_longitude);
				Element _elevation = document.createElement("elevation");
				attr = document.createAttribute("units");
				attr.setValue("m");
				_elevation.setAttributeNode(attr);
				nameText = document.createTextNode(String.valueOf(Selev));
				_elevation.appendChild(nameText);
				_time.appendChild(_elevation);
				// End XML output file

				List<String> lofSensor = new ArrayList<String>();
				List<String> lofPreamp = new ArrayList<String>();
				List<String> lofLogger = new ArrayList<String>();
				List<String> lofData = new ArrayList<String>();
				for (int ii=0;ii<CIList.size();ii++) {
					XMLGregorianCalendar tmpdate = null;
					try {
						// The epoch start is parsed again for every channel, with its slashes
						// first turned into the dashes the parser needs.
						tmpdate = stringToXMLGregorianCalendar(sdates.get(l).replace('/','-'));
					} catch (ParseException e) {
						e.printStackTrace();
					} catch (DatatypeConfigurationException e) {
						e.printStackTrace();
					}

					if ((tmpdate.toGregorianCalendar().compareTo(CIList.get(ii).ondate.toGregorianCalendar()) >= 0) && (tmpdate.toGregorianCalendar().compareTo(CIList.get(ii).offdate.toGregorianCalendar()) < 0)) {
						if (CIList.get(ii).sensor_sn != null) {
							lofSensor.add(CIList.get(ii).sensor_sn);
						}
						if (CIList.get(ii).preamp_sn != null) {
							lofPreamp.add(CIList.get(ii).preamp_sn);
						}
						if (CIList.get(ii).digi_sn != null) {
							lofLogger.add(CIList.get(ii).digi_sn);
						}
						if (CIList.get(ii).data_sn != null) {
							lofData.add(CIList.get(ii).data_sn);
						}
					}
				}
				removeDuplicate(lofSensor);
				removeDuplicate(lofPreamp);
				removeDuplicate(lofLogger);
				removeDuplicate(lofData);

				// SENSORS
				//
				// XML output file
				//
				Element _sensors = document.createElement("sensors");
				_time.appendChild(_sensors);
				// Each sensor gets coordinates, elevation and depth from the first active channel
				// that uses it, then one component per distinct downstream connection.
				for (int jj=0;jj<lofSensor.size();jj++) {
					List<String> lofComp = new ArrayList<String>();
					Element _components = null;
					Element _sensor = document.createElement("sensor");
					attr =  document.createAttribute("number");
					attr.setValue(String.valueOf(jj+1));
					_sensor.setAttributeNode(attr);
					attr =  document.createAttribute("serial_number");
					attr.setValue(lofSensor.get(jj));
					_sensor.setAttributeNode(attr);
					_sensors.appendChild(_sensor);
					int flagC = 0;
					for (int kk=0;kk<CIList.size();kk++) {
						XMLGregorianCalendar tmpdate = null;
						try {
							tmpdate = stringToXMLGregorianCalendar(sdates.get(l).replace('/','-'));
						} catch (ParseException e) {
							e.printStackTrace();
						} catch (DatatypeConfigurationException e) {
							e.printStackTrace();
						}
						if ((tmpdate.toGregorianCalendar().compareTo(CIList.get(kk).ondate.toGregorianCalendar()) >= 0) && (tmpdate.toGregorianCalendar().compareTo(CIList.get(kk).offdate.toGregorianCalendar()) < 0)) {
							if (flagVerbose) System.out.println("       Channel [" + CIList.get(kk).cha_code + "][" + CIList.get(kk).loc_code + "]: Sensor[" + CIList.get(kk).sensor_sn + "][" + CIList.get(kk).sensor_comp + "] - Preamp[" + CIList.get(kk).preamp_sn + "][" + CIList.get(kk).preamp_comp + "] - Digi[" + CIList.get(kk).digi_sn + "][" + CIList.get(kk).digi_comp +"]" + "] - Data[" + CIList.get(kk).data_sn + "][" + CIList.get(kk).data_comp +"]"); 
							if (CIList.get(kk).sensor_sn != null && CIList.get(kk).sensor_sn.equals(lofSensor.get(jj))) {
								if (flagC == 0) {
									flagC = 1;
									//
									// XML output file
									//
									Element _scoordinates = document.createElement("coordinates");
									_sensor.appendChild(_scoordinates);
									Element _slatitude = document.createElement("latitude");
									nameText = document.createTextNode(String.valueOf(CIList.get(kk).lat));
									_slatitude.appendChild(nameText);
									_scoordinates.appendChild(_slatitude);
									Element _slongitude = document.createElement("longitude");
									nameText = document.createTextNode(String.valueOf(CIList.get(kk).lon));
									_slongitude.appendChild(nameText);
									_scoordinates.appendChild(_slongitude);
									Element _selevation = document.createElement("elevation");
									attr = document.createAttribute("units");
									attr.setValue("m");
									_selevation.setAttributeNode(attr);
									nameText = document.createTextNode(String.valueOf(CIList.get(kk).elev));
									_selevation.appendChild(nameText);
									_sensor.appendChild(_selevation);
									Element _depth = document.createElement("depth");
									attr = document.createAttribute("units");
									attr.setValue("m");
									_depth.setAttributeNode(attr);
									nameText = document.createTextNode(String.valueOf(CIList.get(kk).depth));
									_depth.appendChild(nameText);
									_sensor.appendChild(_depth);
									_components = document.createElement("components");
									_sensor.appendChild(_components);
									// End XML output file
								}
								// The next hardware is the preamplifier when the channel has one,
								// and the digitizer otherwise. Its number is its 1-based position
								// in the matching epoch list. Its channel is the mapped component
								// index, or empty when the channel has no board either.
								String next_hard_type = null;
								if (CIList.get(kk).preamp_sn == null) {
									next_hard_type = new String("digitizer");
								} else {
									next_hard_type = new String("preamplifier");
								}

								String next_hard_nb = null;
								if (CIList.get(kk).preamp_sn == null) {
									for (int iii=0;iii<lofLogger.size();iii++) {
										if (lofLogger.get(iii).equals(CIList.get(kk).digi_sn)) {
											next_hard_nb = new String(String.valueOf(iii+1));
											break;
										}
									}
								} else {
									for (int iii=0;iii<lofPreamp.size();iii++) {
										if (lofPreamp.get(iii).equals(CIList.get(kk).preamp_sn)) {
											next_hard_nb = new String(String.valueOf(iii+1));
											break;
										}
									}
								}

								String next_hard_comp = null;
								if (CIList.get(kk).preamp_sn == null) {
									if (CIList.get(kk).digi_sn != null) {
										next_hard_comp  = new String(getChannelMapping("DIGITIZER", CIList.get(kk).digi_sn, CIList.get(kk).digi_comp));
									} else {
										next_hard_comp = new String("");
									}
								} else {
									next_hard_comp  = new String(getChannelMapping("AMPLIFIER", CIList.get(kk).preamp_sn, CIList.get(kk).preamp_comp));
								}

								int flagComp = 0;
								for (int xx=0;xx<lofComp.size();xx++) {
									// Channels that share the same type, number and channel key
									// are written once per sensor. Several logical channels
									// recorded from one component, such as two sample rates,
									// therefore produce a single component element.
									if (lofComp.get(xx).equals(next_hard_type + " " + next_hard_nb + " " + next_hard_comp)) {
										flagComp = 1;
									}
								}
								if (flagComp == 0) {
									//
									// XML output file
									//
									Element _component = document.createElement("component");
									attr =  document.createAttribute("number");
									// The component number is the sensor component's mapped index,
									// or empty when no mapping entry exists.
									attr.setValue(getChannelMapping("SENSOR", CIList.get(kk).sensor_sn, CIList.get(kk).sensor_comp));
									_component.setAttributeNode(attr);
									_components.appendChild(_component);
									Element _connection = document.createElement("connection");
									attr =  document.createAttribute("type");
									attr.setValue(next_hard_type);
									_connection.setAttributeNode(attr);
									attr =  document.createAttribute("number");
									attr.setValue(next_hard_nb);
									_connection.setAttributeNode(attr);
									attr =  document.createAttribute("channel");
									attr.setValue(next_hard_comp);
									_connection.setAttributeNode(attr);
									_component.appendChild(_connection);
									Element _azimuth = document.createElement("azimuth");
									nameText = document.createTextNode(String.valueOf(CIList.get(kk).azimuth));
									_azimuth.appendChild(nameText);
									_component.appendChild(_azimuth);
									Element _dip = document.createElement("dip");
									nameText = document.createTextNode(String.valueOf(CIList.get(kk).dip));
									_dip.appendChild(nameText);
									_component.appendChild(_dip);
									// End XML output file
									lofComp.add(next_hard_type + " " + next_hard_nb + " " +  next_hard_comp);
								}
							}
						}
					}
				}
				//
				// PREAMPLIFIERS
				//
				// XML output file
				//
				Element _preamplifiers = document.createElement("preamplifiers");
				_time.appendChild(_preamplifiers);
				// Preamplifiers list one channel per distinct digitizer connection, numbered by
				// the amplifier component's mapped index. The channels container is created only
				// when the first active channel using this preamp is found.
				for (int jj=0;jj<lofPreamp.size();jj++) {
					List<String> lofComp = new ArrayList<String>();
					Element _channels = null;
					Element _preamplifier = document.createElement("preamplifier");
					attr =  document.createAttribute("number");
					attr.setValue(String.valueOf(jj+1));
					_preamplifier.setAttributeNode(attr);
					attr =  document.createAttribute("serial_number");
					attr.setValue(lofPreamp.get(jj));
					_preamplifier.setAttributeNode(attr);
					_preamplifiers.appendChild(_preamplifier);
					int flagC = 0;
					for (int kk=0;kk<CIList.size();kk++) {
						XMLGregorianCalendar tmpdate = null;
						try {
							tmpdate = stringToXMLGregorianCalendar(sdates.get(l).replace('/','-'));
						} catch (ParseException e) {
							e.printStackTrace();
						} catch (DatatypeConfigurationException e) {
							e.printStackTrace();
						}
						if ((tmpdate.toGregorianCalendar().compareTo(CIList.get(kk).ondate.toGregorianCalendar()) >= 0) && (tmpdate.toGregorianCalendar().compareTo(CIList.get(kk).offdate.toGregorianCalendar()) < 0)) {
							if ((CIList.get(kk).preamp_sn != null) && (CIList.get(kk).preamp_sn.equals(lofPreamp.get(jj)))) {
								if (flagC == 0) {
									flagC = 1;
									//
									// XML output file
									//
									_channels = document.createElement("channels");
									_preamplifier.appendChild(_channels);
									// End XML output file
								}
								// Getting digitizer's channel connection
								String next_hard_type = new String("digitizer");
								String next_hard_nb = null;
								for (int iii=0;iii<lofLogger.size();iii++) {
									if (lofLogger.get(iii).equals(CIList.get(kk).digi_sn)) {
										next_hard_nb = new String(String.valueOf(iii+1));
										break;
									}
								}
								// A channel linked to a logger instead of a board has no digitizer serial.
								String next_hard_comp  = (CIList.get(kk).digi_sn != null) ? new String(getChannelMapping("DIGITIZER", CIList.get(kk).digi_sn, CIList.get(kk).digi_comp)) : new String("");
								int flagComp = 0;
								for (int xx=0;xx<lofComp.size();xx++) {
									if (lofComp.get(xx).equals(next_hard_type + " " + next_hard_nb + " " + next_hard_comp)) {
										flagComp = 1;
									}
								}
								if (flagComp == 0) {
									//
									// XML output file
									//
									Element _channel = document.createElement("channel");
									attr = document.createAttribute("number");
									attr.setValue(getChannelMapping("AMPLIFIER", CIList.get(kk).preamp_sn, CIList.get(kk).preamp_comp));
									_channel.setAttributeNode(attr);
									_channels.appendChild(_channel);
									Element _pconnection = document.createElement("connection");
									attr =  document.createAttribute("type");
									attr.setValue(next_hard_type);
									_pconnection.setAttributeNode(attr);
									attr =  document.createAttribute("number");
									attr.setValue(String.valueOf(next_hard_nb));
									_pconnection.setAttributeNode(attr);
									attr =  document.createAttribute("channel");
									attr.setValue(next_hard_comp);
									_pconnection.setAttributeNode(attr);
									_channel.appendChild(_pconnection);
									// End XML output file
									lofComp.add(next_hard_type + " " + next_hard_nb + " " + next_hard_comp);
								}
							}
						}
					}
				}
				// DIGITIZERS
				//
				// XML output file
				//
				Element _digitizers = document.createElement("digitizers");
				_time.appendChild(_digitizers);
				String dataBoardNb = null;
				// For each board serial in the epoch, board_nb is taken from a board epoch that
				// has that serial, holds the epoch start and was numbered by the logger-package
				// loop. When several epochs match, the last one wins, and the model is not
				// compared here.
				for (int jj=0;jj<lofLogger.size();jj++) {
					List<String> lofComp = new ArrayList<String>();
					int module_nb=1;
					dataBoardNb = null;
					for (int yyy=0;yyy<LBList.size();yyy++) {
						XMLGregorianCalendar tmpdate = null;
						try {
							tmpdate = stringToXMLGregorianCalendar(sdates.get(l).replace('/','-'));
						} catch (ParseException e) {
							e.printStackTrace();
						} catch (DatatypeConfigurationException e) {
							e.printStackTrace();
						}
						if (lofLogger.get(jj).equals(LBList.get(yyy).serial_nb) && (tmpdate.toGregorianCalendar().compareTo(LBList.get(yyy).ondate.toGregorianCalendar()) >= 0) && (tmpdate.toGregorianCalendar().compareTo(LBList.get(yyy).offdate.toGregorianCalendar()) < 0) && LBList.get(yyy).data_board_nb != null) {
							dataBoardNb = new String(LBList.get(yyy).data_board_nb);
						}
					}
					Element _dchannels = null;
					Element _digitizer = document.createElement("digitizer");
					attr =  document.createAttribute("number");
					attr.setValue(String.valueOf(jj+1));
					_digitizer.setAttributeNode(attr);
					attr =  document.createAttribute("board_nb");
					attr.setValue(dataBoardNb);
					_digitizer.setAttributeNode(attr);
					_digitizers.appendChild(_digitizer);
					int flagC = 0;
					for (int kk=0;kk<CIList.size();kk++) {
						XMLGregorianCalendar tmpdate = null;
						try {
							tmpdate = stringToXMLGregorianCalendar(sdates.get(l).replace('/','-'));
						} catch (ParseException e) {
							e.printStackTrace();
						} catch (DatatypeConfigurationException e) {
							e.printStackTrace();
						}
						if ((tmpdate.toGregorianCalendar().compareTo(CIList.get(kk).ondate.toGregorianCalendar()) >= 0) && (tmpdate.toGregorianCalendar().compareTo(CIList.get(kk).offdate.toGregorianCalendar()) < 0)) {
							// Only pinned channels connect digitizers to dataloggers. Channels
							// carrying the "null" marker are left out here and get a fixed channel
							// of their own further down.
							if ((CIList.get(kk).digi_sn != null) && !CIList.get(kk).data_comp.equals("null") && (CIList.get(kk).digi_sn.equals(lofLogger.get(jj)))) {
								if (flagC == 0) {
									flagC = 1;
									//
									// XML output file
									//
									_dchannels = document.createElement("channels");
									_digitizer.appendChild(_dchannels);
									// End XML output file
								}
								// Getting next hard (Datalogger)'s channel connection
								String next_hard_type = new String("datalogger");
								String next_hard_nb = null;
								for (int iii=0;iii<lofData.size();iii++) {
									if (lofData.get(iii).equals(CIList.get(kk).data_sn)) {
										next_hard_nb = new String(String.valueOf(iii+1));
										break;
									}
								}
								String next_hard_comp  = CIList.get(kk).data_comp;
								int flagComp = 0;
								for (int xx=0;xx<lofComp.size();xx++) {
									if (lofComp.get(xx).equals(next_hard_type + " " + next_hard_nb + " " + next_hard_comp)) {
										flagComp = 1;
									}
								}
								if (flagComp == 0) {

									//
									// XML output file
									//
									Element _dchannel = document.createElement("channel");
									attr =  document.createAttribute("number");
									attr.setValue(getChannelMapping("DIGITIZER", CIList.get(kk).digi_sn, CIList.get(kk).digi_comp));
									_dchannel.setAttributeNode(attr);
									attr =  document.createAttribute("type");
									attr.setValue("DSP");
									_dchannel.setAttributeNode(attr);
									attr =  document.createAttribute("polarity");
									attr.setValue(CIList.get(kk).polarity);
									_dchannel.setAttributeNode(attr);
									_dchannels.appendChild(_dchannel);
									Element _dconnection = document.createElement("connection");
									attr =  document.createAttribute("type");
									attr.setValue(next_hard_type);
									_dconnection.setAttributeNode(attr);
									attr =  document.createAttribute("number");
									attr.setValue(next_hard_nb);
									_dconnection.setAttributeNode(attr);
									attr =  document.createAttribute("fixed_channel");
									attr.setValue(next_hard_comp);
									_dconnection.setAttributeNode(attr);
									attr = document.createAttribute("module_number");
									attr.setValue(getChannelMapping("DIGITIZER", CIList.get(kk).digi_sn, CIList.get(kk).digi_comp));
									_dconnection.setAttributeNode(attr);

									_dchannel.appendChild(_dconnection);
									// End XML output file
									module_nb++;
									lofComp.add(next_hard_type + " " + next_hard_nb + " " + next_hard_comp);
								}
							}
						}
					}
				}
				// DATALOGGERS
				//
				// XML output file
				//
				Element _dataloggers = document.createElement("dataloggers");
				_time.appendChild(_dataloggers);
				// Dataloggers are written in two passes per epoch. The first pass groups pinned
				// active channels by pin number: each distinct pin becomes one fixed channel
				// listing, as logical channels, every active channel on that logger with that pin.
				// maxPinNb records the highest pin seen.
				for (int jj=0;jj<lofData.size();jj++) {
					List<String> lofFCha = new ArrayList<String>();
					int maxPinNb=0;
					Element _fchannels = null;
					Element _datalogger = document.createElement("datalogger");
					attr =  document.createAttribute("number");
					attr.setValue(String.valueOf(jj+1));
					_datalogger.setAttributeNode(attr);
					attr =  document.createAttribute("serial_number");
					attr.setValue(lofData.get(jj));
					_datalogger.setAttributeNode(attr);
					_dataloggers.appendChild(_datalogger);
					int flagC = 0;
					for (int kk=0;kk<CIList.size();kk++) {
						XMLGregorianCalendar tmpdate = null;
						try {
							tmpdate = stringToXMLGregorianCalendar(sdates.get(l).replace('/','-'));
						} catch (ParseException e) {
							e.printStackTrace();
						} catch (DatatypeConfigurationException e) {
							e.printStackTrace();
						}
						if ((tmpdate.toGregorianCalendar().compareTo(CIList.get(kk).ondate.toGregorianCalendar()) >= 0) && (tmpdate.toGregorianCalendar().compareTo(CIList.get(kk).offdate.toGregorianCalendar()) < 0)) {
							if ((CIList.get(kk).data_sn != null) && !CIList.get(kk).data_comp.equals("null") && (CIList.get(kk).data_sn.equals(lofData.get(jj)))) {
								if (flagC == 0) {
									flagC = 1;
									//
									// XML output file
									//
									_fchannels = document.createElement("fixed_channels");
									_datalogger.appendChild(_fchannels);
									// End XML output file
								}
								// The pin text is parsed as an integer, so pins compare
								// numerically: pins 2 and 10 leave maxPinNb at 10, not 2.
								if ((new Integer(CIList.get(kk).data_comp)).intValue() > maxPinNb) {
									maxPinNb = (new Integer(CIList.get(kk).data_comp)).intValue();
								}
								int flagComp = 0;
								for (int xx=0;xx<lofFCha.size();xx++) {
									if (lofFCha.get(xx).equals(CIList.get(kk).data_comp)) {
										flagComp = 1;
									}
								}
								if (flagComp == 0) {
									//
									// XML output file
									//
									Element _fchannel = document.createElement("fixed_channel");
									attr =  document.createAttribute("number");
									attr.setValue(String.valueOf(CIList.get(kk).data_comp));
									_fchannel.setAttributeNode(attr);
									attr =  document.createAttribute("seed_io");
									// seed_io drops the first character of the channel code, so
									// HHZ gives HZ. channel_type is S when the channel has no
									// sensor link and P otherwise.
									attr.setValue(CIList.get(kk).cha_code.substring(1));
									_fchannel.setAttributeNode(attr);
									attr =  document.createAttribute("board_type");
									attr.setValue("P");
									_fchannel.setAttributeNode(attr);
									attr =  document.createAttribute("channel_type");
									if (CIList.get(kk).sensor_sn == null) {
										attr.setValue("S");
									} else {
										attr.setValue("P");
									}
									_fchannel.setAttributeNode(attr);
									_fchannels.appendChild(_fchannel);
									Element _lchannels = document.createElement("logical_channels");
									_fchannel.appendChild(_lchannels);
									// The inner scan lists every active channel on the same logger
									// with the same pin, including the current one. A pin shared
									// by several channels therefore lists all of them under one
									// fixed channel, and lofFCha stops that pin from being written
									// again.
									for (int ll=0;ll<CIList.size();ll++) {
										if ((tmpdate.toGregorianCalendar().compareTo(CIList.get(ll).ondate.toGregorianCalendar()) >= 0) && (tmpdate.toGregorianCalendar().compareTo(CIList.get(ll).offdate.toGregorianCalendar()) < 0)) {
											if ((CIList.get(ll).data_sn != null) && !CIList.get(ll).data_comp.equals("null") && (CIList.get(ll).data_sn.equals(lofData.get(jj))) && (CIList.get(ll).data_comp.equals(CIList.get(kk).data_comp))) {
												Element _lchannel = document.createElement("logical_channel");
												attr =  document.createAttribute("seed_channel");
												attr.setValue(CIList.get(ll).cha_code);
												_lchannel.setAttributeNode(attr);
												attr =  document.createAttribute("seed_location");
												attr.setValue(CIList.get(ll).loc_code);
												_lchannel.setAttributeNode(attr);
												attr =  document.createAttribute("units");
												attr.setValue(CIList.get(ll).units);
												_lchannel.setAttributeNode(attr);
												_lchannels.appendChild(_lchannel);
												Element _sampling_rate = document.createElement("sampling_rate");
												nameText = document.createTextNode(String.valueOf(CIList.get(ll).sample));
												attr =  document.createAttribute("units");
												attr.setValue("Hz");
												_sampling_rate.setAttributeNode(attr);
												_sampling_rate.appendChild(nameText);
												_lchannel.appendChild(_sampling_rate);
												Element _frequency = document.createElement("frequency");
												nameText = document.createTextNode(String.valueOf(CIList.get(ll).freq));
												attr =  document.createAttribute("units");
												attr.setValue("Hz");
												_frequency.setAttributeNode(attr);
												_frequency.appendChild(nameText);
												_lchannel.appendChild(_frequency);
												Element _clock = document.createElement("clock_tolerance");
												nameText = document.createTextNode(String.valueOf(CIList.get(ll).clock));
												_clock.appendChild(nameText);
												_lchannel.appendChild(_clock);
												Element _seed_flags = document.createElement("seed_flags");
												nameText = document.createTextNode(CIList.get(ll).flags);
												_seed_flags.appendChild(nameText);
												_lchannel.appendChild(_seed_flags);
												if (CIList.get(ll).firname != null) {
													Element _filter_chain = document.createElement("filter_chain");
													nameText = document.createTextNode(CIList.get(ll).firname);
													_filter_chain.appendChild(nameText);
													_lchannel.appendChild(_filter_chain);
												}
												// Data format, compression and block size are fixed
												// values, not read from the source.
												Element _data_format = document.createElement("data_format");
												nameText = document.createTextNode("SEED");
												_data_format.appendChild(nameText);
												_lchannel.appendChild(_data_format);
												Element _compression = document.createElement("compression");
												nameText = document.createTextNode("Steim-2 Integer Compression Format");
												_compression.appendChild(nameText);
												_lchannel.appendChild(_compression);
												Element _block_size = document.createElement("block_size");
												nameText = document.createTextNode(String.valueOf(4096));
												_block_size.appendChild(nameText);
												_lchannel.appendChild(_block_size);
												// End XML output file
											}
										}
									}
									lofFCha.add(CIList.get(kk).data_comp);
								}
							}
						}
					}
					// The second pass gives each unpinned active channel of this logger its own
					// fixed channel, numbered after the highest pin. With pins 1 to 3 in use, two
					// unpinned channels become 4 and 5. These fixed channels are marked channel
					// type S and hold exactly one logical channel each.
					for (int kk=0;kk<CIList.size();kk++) {
						XMLGregorianCalendar tmpdate = null;
						try {
							tmpdate = stringToXMLGregorianCalendar(sdates.get(l).replace('/','-'));
						} catch (ParseException e) {
							e.printStackTrace();
						} catch (DatatypeConfigurationException e) {
							e.printStackTrace();
						}
						if ((tmpdate.toGregorianCalendar().compareTo(CIList.get(kk).ondate.toGregorianCalendar()) >= 0) && (tmpdate.toGregorianCalendar().compareTo(CIList.get(kk).offdate.toGregorianCalendar()) < 0)) {
							if ((CIList.get(kk).data_sn != null) && CIList.get(kk).data_comp.equals("null") && (CIList.get(kk).data_sn.equals(lofData.get(jj)))) {
								//
								// XML output file
								//
								// The first pass creates fixed_channels only for a pinned channel.
								if (flagC == 0) {
									// When only unpinned channels exist, the first pass never
									// created the container, so it is created here on first use.
									flagC = 1;
									_fchannels = document.createElement("fixed_channels");
									_datalogger.appendChild(_fchannels);
								}
								Element _fchannel = document.createElement("fixed_channel");
								attr =  document.createAttribute("number");
								maxPinNb = maxPinNb + 1;
								attr.setValue(String.valueOf(maxPinNb));
								_fchannel.setAttributeNode(attr);
								attr =  document.createAttribute("seed_io");
								attr.setValue(CIList.get(kk).cha_code.substring(1));
								_fchannel.setAttributeNode(attr);
								attr =  document.createAttribute("board_type");
								attr.setValue("P");
								_fchannel.setAttributeNode(attr);
								attr =  document.createAttribute("channel_type");
								attr.setValue("S");
								_fchannel.setAttributeNode(attr);
								_fchannels.appendChild(_fchannel);
								Element _lchannels = document.createElement("logical_channels");
								_fchannel.appendChild(_lchannels);
								Element _lchannel = document.createElement("logical_channel");
								attr =  document.createAttribute("seed_channel");
								attr.setValue(CIList.get(kk).cha_code);
								_lchannel.setAttributeNode(attr);
								attr =  document.createAttribute("seed_location");
								attr.setValue(CIList.get(kk).loc_code);
								_lchannel.setAttributeNode(attr);
								attr =  document.createAttribute("units");
								attr.setValue(CIList.get(kk).units);
								_lchannel.setAttributeNode(attr);
								_lchannels.appendChild(_lchannel);
								Element _sampling_rate = document.createElement("sampling_rate");
								nameText = document.createTextNode(String.valueOf(CIList.get(kk).sample));
								attr =  document.createAttribute("units");
								attr.setValue("Hz");
								_sampling_rate.setAttributeNode(attr);
								_sampling_rate.appendChild(nameText);
								_lchannel.appendChild(_sampling_rate);
								Element _frequency = document.createElement("frequency");
								nameText = document.createTextNode(String.valueOf(CIList.get(kk).freq));
								attr =  document.createAttribute("units");
								attr.setValue("Hz");
								_frequency.setAttributeNode(attr);
								_frequency.appendChild(nameText);
								_lchannel.appendChild(_frequency);
								Element _clock = document.createElement("clock_tolerance");
								nameText = document.createTextNode(String.valueOf(CIList.get(kk).clock));
								_clock.appendChild(nameText);
								_lchannel.appendChild(_clock);
								Element _seed_flags = document.createElement("seed_flags");
								nameText = document.createTextNode(CIList.get(kk).flags);
								_seed_flags.appendChild(nameText);
								_lchannel.appendChild(_seed_flags);
								if (CIList.get(kk).firname != null) {
									Element _filter_chain = document.createElement("filter_chain");
									nameText = document.createTextNode(CIList.get(kk).firname);
									_filter_chain.appendChild(nameText);
									_lchannel.appendChild(_filter_chain);
								}
								Element _data_format = document.createElement("data_format");
								nameText = document.createTextNode("SEED");
								_data_format.appendChild(nameText);
								_lchannel.appendChild(_data_format);
								Element _compression = document.createElement("compression");
								nameText = document.createTextNode("Steim-2 Integer Compression Format");
								_compression.appendChild(nameText);
								_lchannel.appendChild(_compression);
								Element _block_size = document.createElement("block_size");
								nameText = document.createTextNode(String.valueOf(4096));
								_block_size.appendChild(nameText);
								_lchannel.appendChild(_block_size);
								// End XML output file
							}
						}
					}
				}
			}
			// End XML output file
			//
			// Output file Station.xml
			//
			DOMSource domSource = new DOMSource(document);
			StreamResult streamResult = null;
			try {
				streamResult = new StreamResult(new FileOutputStream(StationFileName));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				System.exit(1);
			}
			TransformerFactory tFactory = TransformerFactory.newInstance();
			Transformer transformer = null;
			try {
				transformer = tFactory.newTransformer();
			} catch (TransformerConfigurationException e) {
				e.printStackTrace();
			}
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			try {
				transformer.transform(domSource, streamResult);
				streamResult.getOutputStream().close();
			} catch (TransformerException | IOException e) {
				e.printStackTrace();
			}
			// End XML output file
		}
		// Output file Cosmos.xml
		if (FlagCosmos == 1) {
			// The shared cosmos document is written once, after every network has added its
			// channels.
			String cosmosFileName = new String("Cosmos.xml");
			DOMSource domSourceC = new DOMSource(documentC);
			StreamResult streamResultC = null;
			try {
				streamResultC = new StreamResult(new FileOutputStream(cosmosFileName));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				System.exit(1);
			}
			TransformerFactory tFactoryC = TransformerFactory.newInstance();
			Transformer transformerC = null;
			try {
				transformerC = tFactoryC.newTransformer();
			} catch (TransformerConfigurationException e) {
				e.printStackTrace();
			}
			transformerC.setOutputProperty(OutputKeys.INDENT, "yes");
			transformerC.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			try {
				transformerC.transform(domSourceC, streamResultC);
				streamResultC.getOutputStream().close();
			} catch (TransformerException | IOException e) {
				e.printStackTrace();
			}
		}
		if (flagVerbose) System.out.println("Done ...\n");
	}

	// Date conversion
	public  XMLGregorianCalendar stringToXMLGregorianCalendar(String s) throws ParseException, DatatypeConfigurationException {
		XMLGregorianCalendar result = null;

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		Date date = simpleDateFormat.parse(s);
		GregorianCalendar gregorianCalendar = (GregorianCalendar) GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT"));
		gregorianCalendar.setTime(date);
		result = DatatypeFactory.newInstance().newXMLGregorianCalendar(gregorianCalendar);

		return result;
	}

	// Current day and time
	public static String getCurrentTimeStamp() {
		SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		sdfDate.setTimeZone(TimeZone.getTimeZone("GMT"));
		Date now = new Date();
		String strDate = sdfDate.format(now);
		return strDate;
	}

	/**
	 * Removes repeated elements in place, judged by equals and hashCode, keeping the first
	 * occurrence of each in its original position order; b, a, b, c, a becomes b, a, c. Because
	 * order is kept, a sorted list stays sorted, which the epoch code relies on. An empty list is
	 * left empty.
	 */
	public static <T> void removeDuplicate(List<T> list){
		Set<T> set = new HashSet<>();
		List<T> newList = new ArrayList<>();
		for (Iterator<T> iter = list.iterator(); iter.hasNext(); ) {
			T element = iter.next();
			if (set.add(element)) {
				newList.add(element);
			}
		}
		list.clear();
		list.addAll(newList);
	}

	/**
	 * Returns the 1-based component index of the first entry whose category, serial and source
	 * component name all match, or an empty string when none does. The arguments are the receivers
	 * of equals, so a null argument throws as soon as it is compared. A sensor whose second listed
	 * component is N gives "2" for SENSOR, its serial and N.
	 */
	public String getChannelMapping(String c, String s, String o) {
		for (int i=0;i<lChaMap.size();i++) {
			if (c.equals(lChaMap.get(i).category) && s.equals(lChaMap.get(i).serial_nb) && o.equals(lChaMap.get(i).sis_comp)) {
				return lChaMap.get(i).ht_comp;
			}
		}
		return "";
	}

	/**
	 * Prints each mapping entry in insertion order, repeats included, as category and serial
	 * followed by the source component name and its index.
	 */
	public void showChannelMapping() {
		System.out.println("Channel Mappings:");
		for (int i=0;i<lChaMap.size();i++) {
			System.out.println("  " + lChaMap.get(i).category + " " + lChaMap.get(i).serial_nb + ": " + lChaMap.get(i).sis_comp + " --> " + lChaMap.get(i).ht_comp);
		}
	}
}
