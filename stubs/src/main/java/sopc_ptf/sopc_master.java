// Stand-in for the host tool's class of this name, written for this project from its callers.
package sopc_ptf;

import java.util.Vector;

import jptf.jptf_2;

/**
 * A MASTER section of a module. Its slaves are the slaves with a MASTERED_BY section naming it.
 * Flags come from its SYSTEM_BUILDER_INFO: Is_Enabled and Is_Visible are on unless "0", Has_IRQ
 * is on when "1".
 */
public class sopc_master extends jptf_2 {

   /** Takes over `section` (and its place under its parent) as a master of `module`. */
   public sopc_master(sopc_module module, jptf_2 section) {
      adopt(section);
      m_parent = module;
   }

   public sopc_module get_parent_module() { return (sopc_module) m_parent; }
   public String get_module_name() { return m_parent.get_data(); }
   public String get_full_name() { return get_module_name() + "/" + m_data; }
   public String get_user_name() { return m_data; }

   public boolean has_irq() { return "1".equals(sopc_module.sbi_value(this, "Has_IRQ")); }
   public boolean is_visible() { return !"0".equals(sopc_module.sbi_value(this, "Is_Visible")); }
   boolean is_enabled() { return !"0".equals(sopc_module.sbi_value(this, "Is_Enabled")); }

   public void set_sbi_assignment(String name, String value) {
      get_section_by_path("SYSTEM_BUILDER_INFO").set_data(name, value);
   }

   public Vector get_slaves() { return get_parent_module().get_system().slaves_of(this); }

   /**
    * range[0] = lowest base, range[1] = highest end address of the slaves this master masters
    * (base from their MASTERED_BY section, end = base + address span - 1); both 0 without slaves.
    */
   public void get_slave_range(long[] range) {
      boolean first = true;
      range[0] = range[1] = 0;
      for (Object o : get_slaves()) {
         sopc_slave s = (sopc_slave) o;
         long base = s.get_master_by_name(get_module_name(), m_data).get_base_address();
         long end = base + s.get_address_span() - 1;
         if (first || base < range[0]) range[0] = base;
         if (first || end > range[1]) range[1] = end;
         first = false;
      }
   }
}
