// Stand-in for the host tool's class of this name, written for this project from its callers.
package sopc_ptf;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import jptf.jptf_2;

/** The SYSTEM section of a PTF system file, with its modules. */
public class sopc_system extends jptf_2 {

   /**
    * Takes over the SYSTEM section `section`: its MODULE sections become sopc_module, their MASTER
    * and SLAVE sections sopc_master and sopc_slave, and the slaves' MASTERED_BY sections
    * sopc_master_by, each in its place in the tree.
    */
   public sopc_system(jptf_2 section) {
      adopt(section);
      for (jptf_2 m : get_children("MODULE")) {
         sopc_module module = new sopc_module(m);
         for (jptf_2 c : module.get_children("MASTER")) new sopc_master(module, c);
         for (jptf_2 c : module.get_children("SLAVE")) {
            jptf_2 sbi = new sopc_slave(module, c).get_sbi_section();
            if (sbi != null) for (jptf_2 mb : sbi.get_children("MASTERED_BY")) new sopc_master_by(mb);
         }
      }
   }

   /** Reads the PTF text of a system file (its SYSTEM section). */
   public static sopc_system read(String text) {
      jptf_2 s = read_ptf(text).get_child("SYSTEM", null);
      if (s == null) throw new IllegalArgumentException("PTF: no SYSTEM section");
      return new sopc_system(s);
   }

   public List<sopc_module> get_modules() {
      List<sopc_module> r = new ArrayList<>();
      for (jptf_2 m : get_children("MODULE")) r.add((sopc_module) m);
      return r;
   }

   /** Masters that are enabled, in modules that are enabled. */
   public Vector get_truly_enabled_masters() {
      Vector r = new Vector();
      for (sopc_module m : get_modules())
         if (m.is_enabled())
            for (Object master : m.get_masters())
               if (((sopc_master) master).is_enabled()) r.add(master);
      return r;
   }

   /** Slaves of all modules that have a MASTERED_BY section for `master`. */
   Vector slaves_of(sopc_master master) {
      Vector r = new Vector();
      for (sopc_module m : get_modules())
         for (jptf_2 s : m.get_children("SLAVE"))
            if (((sopc_slave) s).is_mastered_by(master)) r.add(s);
      return r;
   }
}
