// Stand-in for the host tool's class of this name, written for this project from its callers.
package sopc_ptf;

import java.util.Vector;

import jptf.jptf_2;

/** A MODULE section of a system: its instance name is its data. */
public class sopc_module extends jptf_2 {

   public sopc_module(jptf_2 section) {
      adopt(section);
   }

   public String get_user_name() { return m_data; }

   public Vector get_masters() {
      return new Vector(get_children("MASTER"));
   }

   public sopc_master get_master_by_name(String name) {
      return (sopc_master) get_child("MASTER", name);
   }

   /** Adds the master, in place of a master section of the same name when there is one. */
   public void add_master(sopc_master m) {
      jptf_2 old = get_child("MASTER", m.m_data);
      if (old != null) replace_child(old, m);
      else add_child(m);
   }

   boolean is_enabled() { return !"0".equals(sbi_value(this, "Is_Enabled")); }

   sopc_system get_system() { return (sopc_system) m_parent; }

   /** An assignment of the SYSTEM_BUILDER_INFO section of `s`, or null. */
   static String sbi_value(jptf_2 s, String name) {
      jptf_2 sbi = s.get_child("SYSTEM_BUILDER_INFO", null);
      return sbi == null ? null : sbi.get_data(name);
   }
}
