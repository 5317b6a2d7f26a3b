import dom.ParserWrapper;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/** Parses the XML import file (and the optional difference file) and
 * hands its elements to the extractor matching the document type.
 *
 */

class SAXExtract
{
  public Document document = null;
  /**
   * Stays null when no difference file is given.
   */
  public Document documentx = null;

  // constants

  // feature ids

  /** Namespaces feature id (http://xml.org/sax/features/namespaces). */
  protected static final String NAMESPACES_FEATURE_ID =
  "http://xml.org/sax/features/namespaces";

  /** Validation feature id (http://xml.org/sax/features/validation). */
  protected static final String VALIDATION_FEATURE_ID =
  "http://xml.org/sax/features/validation";

  /** Schema validation feature id (http://apache.org/xml/features/validation/schema). */
  protected static final String SCHEMA_VALIDATION_FEATURE_ID =
  "http://apache.org/xml/features/validation/schema";

  /** Schema full checking feature id (http://apache.org/xml/features/validation/schema-full-checking). */
  protected static final String SCHEMA_FULL_CHECKING_FEATURE_ID =
  "http://apache.org/xml/features/validation/schema-full-checking";

  /** Include ignorable whitespace feature id (http://apache.org/xml/features/dom/include-ignorable-whitespace). */
  protected static final String INCLUDE_IGNORABLE_WHITESPACE_FEATURE_ID =
  "http://apache.org/xml/features/dom/include-ignorable-whitespace";

  // default settings

  /** Default parser name. */
  protected static final String DEFAULT_PARSER_NAME = "dom.wrappers.Xerces";

  /** Default namespaces support (true). */
  protected static final boolean DEFAULT_NAMESPACES = true;

  /** Default validation support (false). */
  protected static final boolean DEFAULT_VALIDATION = false;

  /** Default Schema validation support (false). */
  protected static final boolean DEFAULT_SCHEMA_VALIDATION = false;

  /** Default Schema full checking support (false). */
  protected static final boolean DEFAULT_SCHEMA_FULL_CHECKING = false;

  /** Default include ignorable whitespace (false). */
  protected static final boolean DEFAULT_IGNORE_WHITESPACE = false;

  public SAXExtract(String file, int debug, int populate, String filex) {

    ParserWrapper parser = null;

    // parameters
    String name = DEFAULT_PARSER_NAME;
    boolean namespaces = DEFAULT_NAMESPACES;
    boolean validation = DEFAULT_VALIDATION;
    boolean schemaValidation = DEFAULT_SCHEMA_VALIDATION;
    boolean schemaFullChecking = DEFAULT_SCHEMA_FULL_CHECKING;
    boolean ignoreWhitespace = DEFAULT_IGNORE_WHITESPACE;

    /* prepare for parsing */
    try {
      // The parser is loaded by class name through reflection, so changing DEFAULT_PARSER_NAME
      // swaps the implementation.
      parser = (ParserWrapper) Class.forName(name).newInstance();
    }
    catch (Exception e) {
      System.err.println("error: Unable to instantiate parser ("+name+")");
    }

    // set parser features

    try {
      // Each feature has its own try, so a parser that rejects one feature only logs a warning,
      // and the remaining features are still applied.
      parser.setFeature(NAMESPACES_FEATURE_ID, namespaces);
    }
    catch (SAXException e) {
      System.err.println("warning: Parser does not support feature ("+
			 NAMESPACES_FEATURE_ID+")");
    }
    try {
      parser.setFeature(VALIDATION_FEATURE_ID, validation);
    }
    catch (SAXException e) {
      System.err.println("warning: Parser does not support feature ("+
			 VALIDATION_FEATURE_ID+")");
    }
    try {
      parser.setFeature(SCHEMA_VALIDATION_FEATURE_ID, schemaValidation);
    }
    catch (SAXException e) {
      System.err.println("warning: Parser does not support feature ("+
			 SCHEMA_VALIDATION_FEATURE_ID+")");
    }
    try {
      parser.setFeature(SCHEMA_FULL_CHECKING_FEATURE_ID, schemaFullChecking);
    }
    catch (SAXException e) {
      System.err.println("warning: Parser does not support feature ("+
			 SCHEMA_FULL_CHECKING_FEATURE_ID+")");
    }
    try {
      parser.setFeature(INCLUDE_IGNORABLE_WHITESPACE_FEATURE_ID, ignoreWhitespace);
    }
    catch (SAXException e) {
      System.err.println("warning: Parser does not support feature ("+
			 INCLUDE_IGNORABLE_WHITESPACE_FEATURE_ID+")");
    }
    /* do not resolve external entities */
    try {
      // Both entity features share one try. If the first is rejected, the second is not attempted.
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    }
    catch (SAXException e) {
      System.err.println("warning: Parser does not support disabling external entities");
    }

    /* Parse import xml file */
    try {
      // The difference file is parsed by the same parser with the same features, after the import
      // file.
      document = parser.parse(file);
      if (filex!=null)
	documentx = parser.parse(filex);
    }
    catch (Exception e) {
      // A file that cannot be read or parsed ends the run before anything is committed.
      System.err.println("error: Unable to parse "+(document == null ? file : filex)+" ("+e.getMessage()+")");
      System.exit(1);
    }
    // The extractors walk children by position, so the indentation that the writers put between
    // elements is taken out of both documents.
    removeWhitespace(document);
    removeWhitespace(documentx);

    /* Launch SAXParser program */
    Node nodes = document.getFirstChild();
    // Stays null without -x. Extractors that take it then receive null.
    Node nodesx = null;
    if (filex!=null)
      nodesx = documentx.getFirstChild();
    if (nodes != null)
      {
	// Only an element first child is handled. A document whose first child is a comment,
	// processing instruction or doctype imports nothing.
	switch (nodes.getNodeType())
	  {
	    /* extract elements from xml document */
	  case Node.ELEMENT_NODE:
	    {
	      NamedNodeMap nnm = nodes.getAttributes();
	      // All extractors are built up front, although at most one of them is used.
	      SAXSensor sensor = new SAXSensor();
	      SAXPreamp preamp = new SAXPreamp();
	      SAXDatlog datlog = new SAXDatlog();
	      SAXPoly poly = new SAXPoly();
	      SAXFilter filter = new SAXFilter();
	      SAXStation station = new SAXStation();
	      SAXCosmos cosmos = new SAXCosmos();
	      // A hardware root is dispatched on its trimmed type attribute, which must be present. An
	      // unknown type imports nothing.
	      if(nodes.getNodeName().equals(new String("hardware")))
		{
		  if (debug == 1)
		    System.out.println("Hardware: "+nnm.getNamedItem("type").
				       getNodeValue().trim());
		  /*Extract sensor elements */
		  if (nnm.getNamedItem("type").getNodeValue().trim().
		      equals(new String("sensor")))
		    {
		      sensor.setDocumentInfo (parser.getDocumentInfo());
		      sensor.SAXSensorExtract (nodes,debug,populate,nodesx);
		    }
		  else
		    /* Extract preamp elements */
		    if (nnm.getNamedItem("type").getNodeValue().trim().
			equals(new String("preamplifier")))
		      {
			preamp.setDocumentInfo (parser.getDocumentInfo());
			preamp.SAXPreampExtract(nodes,debug,populate,nodesx);
		      }
		    else
		      /* Extract datalogger elements */
		      if (nnm.getNamedItem("type").getNodeValue().trim().
			  equals(new String("datalogger")))
			{
			  datlog.setDocumentInfo (parser.getDocumentInfo());
		          datlog.SAXDatlogExtract(nodes,debug,populate,nodesx);
			}
		      else
			/* Extract Filter chain elements */
			if (nnm.getNamedItem("type").getNodeValue().trim().
			    equals(new String("filter_chain")))
			  {
			    filter.setDocumentInfo (parser.getDocumentInfo());
			    // Filter chain and polynomial extraction take no difference nodes, so -x has no
			    // effect on them.
			    filter.SAXFilterExtract (nodes,debug,populate);
			  }
			else
			  /* Extract Polynomial elements */
			  if (nnm.getNamedItem("type").getNodeValue().trim().
			      equals(new String("polynomial")))
			    {
			      poly.setDocumentInfo (parser.getDocumentInfo());
			      poly.SAXPolyExtract (nodes,debug,populate);
			    }
	      }
	  /* Extract Station elements */
	    else
	      if(nodes.getNodeName().equals(new String("station")))
		{
		  if (debug == 1)
		    System.out.println("Station");
		  station.setDocumentInfo (parser.getDocumentInfo());
		  // Station extraction also receives the difference nodes.
		  station.SAXStationExtract (nodes,debug,populate,nodesx);
		}
	      else
		/* Extract Cosmos channel map elements */
		if(nodes.getNodeName().equals(new String("cosmos")))
		  {
		    if (debug == 1)
		      System.out.println("Cosmos");
		    cosmos.setDocumentInfo (parser.getDocumentInfo());
		    // The channel map takes no difference nodes.
		    cosmos.SAXCosmosExtract (nodes,debug,populate);
		  }
	    break;
	    }
	}//switch

      }//if nodes


  }//SAXExtract

  /** Removes the text nodes that hold only whitespace from node and all its descendants. */
  private static void removeWhitespace(Node node)
  {
    if (node == null) return;
    Node child = node.getFirstChild();
    while (child != null)
      {
	Node next = child.getNextSibling();
	if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().length() == 0)
	  node.removeChild(child);
	else
	  removeWhitespace(child);
	child = next;
      }
  }

}
