/**
 * The <I>Constant</I> class is used to store global definitions.
 * It is usually used to indicate the program globals version.
 * <P>
 * This class is not supposed to be defined. It only contains constants
 * and is used to share them among program parts 
 * (such as <I>checker</I>, <I>saxextract</I> and <I>populate</I>).
 * <P>
 * Currently, the following data is defined:
 * <P>
 * <UL>
 * <LI>VERSION: program version.
 * <LI>Change codes that SAXDiff stores in Times, one per time element of the difference document.
 * </UL>
 * 
 */

class Constant
{
    /** Program global version. */
    public static final String VERSION = "1.0"; 

   /* definition of global constants */
   public  static final int NO_CHANGE      = 0;
   public  static final int UPDATE_END     = 1;
   public  static final int INSERT         = 2;
   public  static final int DELETE_INSERT  = 3;
}
