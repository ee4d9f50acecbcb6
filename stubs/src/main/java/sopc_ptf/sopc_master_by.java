// Stand-in for the host tool's class of this name, written for this project from its callers.
package sopc_ptf;

import jptf.jptf_2;

/** A "MASTERED_BY module/master" section of a slave, holding the slave's Base_Address for it. */
public class sopc_master_by extends jptf_2 {

   public sopc_master_by(jptf_2 section) {
      adopt(section);
   }

   long get_base_address() { return to_long(get_data("Base_Address")); }

   /** A decimal or 0x-hex number; 0 when absent. */
   static long to_long(String s) { return s == null || s.isEmpty() ? 0 : Long.decode(s); }
}
