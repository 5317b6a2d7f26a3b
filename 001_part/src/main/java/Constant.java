/**
 * Change codes that SAXDiff stores in Times, one per time element of the difference document.
 */
class Constant
{
   /* definition of global constants */
   public  static final int NO_CHANGE      = 0;
   public  static final int UPDATE_END     = 1;
   public  static final int INSERT         = 2;
   public  static final int DELETE_INSERT  = 3;
}
