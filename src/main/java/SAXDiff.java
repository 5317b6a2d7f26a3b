/*
 * Reads a parsed difference document and records, for each time element, how its changes are to be
 * applied, or flags that the whole record must be replaced. SAXDiffExtract walks the time siblings
 * in order, uses InfoChanged to look for UPDATE, INSERT or DELETE marks in a subtree, and appends
 * a Constant change code to Times, with nbTimes counting the entries written. The branches that
 * set DeleteAll append nothing, so Times then holds fewer codes than there are time elements.
 */
import dom.ParserWrapper;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

class SAXDiff
{
  /**
   * Holds at most 256 codes, one for each time element that gets a code.
   */
  public  int []Times = new int [256];
  public  int    nbTimes = 0;
  public  boolean DeleteAll = false;
  protected long fIgnorableWhitespace;
  protected ParserWrapper.DocumentInfo fDocumentInfo;

  public void setDocumentInfo (ParserWrapper.DocumentInfo documentInfo)
  {
    fDocumentInfo = documentInfo;
  }

  /* extract elements from the diff Xml document */
  public void SAXDiffExtract(Node nodesi)
  {
    /* begin end elements */
    if (!nodesi.getNodeName().equals(new String("time")))
      {
	// A first node that is not a time element means the identification itself differs, so
	// everything is replaced.
	DeleteAll=true;
	System.out.println ("\t Identification updated!!!");
      }
    else
      {
	// Each sibling must carry begin and end attributes for the progress line.
	for (Node node = nodesi; node != null;node = node.getNextSibling())
	  {
	    NamedNodeMap nnm = node.getAttributes();
	    System.out.print("  Time: "+nnm.getNamedItem("begin").
			     getNodeValue().trim()+" --> "+
			     nnm.getNamedItem("end").getNodeValue().trim());
	    if(!InfoChanged(node))
	      {
		Times[nbTimes++] = Constant.NO_CHANGE;
		System.out.println ("\t NO CHANGES");
	      }
	    else
	      {
		Node node1 = node.getFirstChild();
		// An UPDATE of end as the first mark, with no marks in the next sibling's subtree, gives
		// UPDATE_END (1); any mark there gives DELETE_INSERT (3).
		if((node1.getNodeName().equals(new String("UPDATE"))) &&
		   (node1.getNodeValue().startsWith(new String("end FROM"))))
		  {
		    // Only that next sibling and its descendants are checked, not any later siblings.
		    if (!(InfoChanged(node1.getNextSibling())))
		      {
			Times[nbTimes++] = Constant.UPDATE_END;
			System.out.println ("\t UPDATE end");
		      }
		    else
		      {
			Times[nbTimes++] = Constant.DELETE_INSERT;
			System.out.println ("\t DELETE & INSERT");
		      }
		  }
		else
		  {
		    if ((((node1.getNodeName().equals(new String("INSERT"))) &&
		       (node1.getNodeValue().equals(new String("time")))) ||
		      ((node1.getNodeName().equals(new String("DELETE"))) &&
		       (node1.getNodeValue().equals(new String("time"))))) )
		      {
			if (node1.getNodeName().equals(new String("INSERT")))
			  {
			    Times[nbTimes++] = Constant.INSERT;
			    System.out.println ("\t INSERT");
			  }
			else
			  {
			    DeleteAll=true;
			    System.out.println ("\t time DELETED!!!");
			  }
		      }
		    else
		      {
			// A changed begin is not handled per time element, so DeleteAll is set instead.
			if( (node1.getNodeName().equals(new String("UPDATE"))) &&
			    (node1.getNodeValue().startsWith(new String("begin FROM"))))
			  {
			    DeleteAll=true;
			    System.out.println ("\t begin UPDATED!!!");
			  }
			else
			  {
			    Times[nbTimes++] = Constant.DELETE_INSERT;
			    System.out.println ("\t DELETE & INSERT");
			  }
		      }
		  }
	      } //else

	  }//for
      }

  }//SAXDiffExtract


  /**
   * Returns true when node or any descendant is named UPDATE, INSERT or DELETE; null gives false,
   * and the short-circuit stops descending once a mark has been found.
   */
  private boolean InfoChanged (Node node)
  {
    boolean changes = false;
    if (node == null) return false;
    if ((node.getNodeName().equals(new String("UPDATE"))) ||
	(node.getNodeName().equals(new String("INSERT"))) ||
	(node.getNodeName().equals(new String("DELETE"))))
      {
	changes = true;
      }
    for (Node node1 = node.getFirstChild(); node1 != null;
	 node1 = node1.getNextSibling())
      changes = changes || InfoChanged (node1);
      return changes;
  }

}
