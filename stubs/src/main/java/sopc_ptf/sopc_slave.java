// Stand-in for the host tool's class of this name, written for this project from its callers.
package sopc_ptf;

import jptf.jptf_2;

/**
 * A SLAVE section of a module. Its SYSTEM_BUILDER_INFO holds Address_Width (address bits),
 * Data_Width (bits per word), Has_IRQ, one "MASTERED_BY module/master" section per master that
 * masters it and one "IRQ_MASTER module/master" section per master that takes its interrupt.
 */
public class sopc_slave extends jptf_2 {

   public sopc_slave(sopc_module module, jptf_2 section) {
      adopt(section);
      m_parent = module;
   }

   public String get_module_name() { return m_parent.get_data(); }

   public jptf_2 get_sbi_section() { return get_child("SYSTEM_BUILDER_INFO", null); }

   /** The MASTERED_BY section for master `master` of module `module`, or null. */
   public sopc_master_by get_master_by_name(String module, String master) {
      jptf_2 sbi = get_sbi_section();
      return sbi == null ? null : (sopc_master_by) sbi.get_child("MASTERED_BY", module + "/" + master);
   }

   public boolean is_mastered_by(sopc_master m) {
      return get_master_by_name(m.get_module_name(), m.m_data) != null;
   }

   public boolean has_interrupts() { return "1".equals(sopc_module.sbi_value(this, "Has_IRQ")); }

   /** The IRQ_MASTER section for the master of full name `master_name`, or null. */
   public jptf_2 get_irq_master_section(String master_name) {
      jptf_2 sbi = get_sbi_section();
      return sbi == null || master_name == null ? null : sbi.get_child("IRQ_MASTER", master_name);
   }

   /** This stand-in keeps no cache: every query reads the PTF tree. */
   public void invalidate_cache() {
   }

   /** Bytes the slave spans: 2^Address_Width words of Data_Width bits (at least one byte each). */
   long get_address_span() {
      long words = 1L << sopc_master_by.to_long(sopc_module.sbi_value(this, "Address_Width"));
      return words * Math.max(1, sopc_master_by.to_long(sopc_module.sbi_value(this, "Data_Width")) / 8);
   }
}
