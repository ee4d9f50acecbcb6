/*
 * Runs the module's validator chain as the host does after each change: set applies name=value
 * settings one at a time and validates after each, and only the messages of the last validation
 * are kept. The tests then read values back with value, and inspect legal ranges, enabled state
 * and error flags through the descriptors that pd returns. Order matters, because each validation
 * may adjust values that later settings and checks depend on.
 */
package com.torrazo.megacore.pcie.model.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torrazo.entityinterfaces.message.IMessage;
import com.torrazo.megacore.pcie.AlteraPCIECompiler;
import com.torrazo.megacore.pcie.AlteraPCIECompilerClass;
import com.torrazo.sopcmodel.beanelement.BeanElement;
import com.torrazo.sopcmodel.util.ParameterDescriptor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The model validator chain, run as the host runs it after each change. */
public class ValidationTest {

   private final AlteraPCIECompiler module = new AlteraPCIECompilerClass().newInstance();
   private final List<IMessage> messages = new ArrayList<IMessage>();

   /** Applies name=value settings, validating after each, and returns the last messages as text. */
   private String set(String... settings) {
      // With no settings, one validation still runs, so set() returns the messages for the current
      // state.
      if (settings.length == 0) validate();
      for (String setting : settings) {
         // Splits at the first '=', so a value may itself contain '='; a setting without '=' gives
         // -1 here and substring throws.
         int eq = setting.indexOf('=');
         module.setValue(setting.substring(0, eq), setting.substring(eq + 1));
         validate();
      }
      return messages.toString();
   }

   private void validate() {
      // Cleared first, so the list holds only this run's messages.
      messages.clear();
      module.getExtension(BeanElement.class).validate(messages::add);
   }

   private String value(String name) {
      return module.getValueString(name);
   }

   private ParameterDescriptor pd(String name) {
      return module.getParameterDescriptor(name);
   }

   @Test
   public void systemSettingsFollowThePhy() {
      // The default settings give an Info message that the core is in a system builder system, and
      // a warning that the PHY needs a Stratix GX device; setting that family removes the warning.
      String text = set();
      assertTrue(text.contains("Info: altera_avalon_pcie_compiler: The core is part of a system builder system"));
      assertTrue(text.contains("Warning: altera_avalon_pcie_compiler: The Stratix GX PHY needs a Stratix GX device"));
      assertFalse(set("deviceFamily=Stratix GX").contains("Warning"));

      set("p_pcie_phy=Genesys Logic GL9714", "p_pcie_phy_interface=16 bit SDR");
      // The Genesys PHY with its 16 bit SDR interface forces x1 lanes, disables the lane field,
      // allows only Gen1 and sets the clock to 125 MHz.
      assertEquals("x1", value("p_pcie_number_of_lanes"));
      assertEquals("[x1]", pd("p_pcie_number_of_lanes").getLegalRanges().toString());
      assertFalse(pd("p_pcie_number_of_lanes").isEnabled());
      assertEquals("[Gen1 (2.5 Gbps)]", pd("p_pcie_rate").getLegalRanges().toString());
      assertEquals("125 MHz", value("p_pcie_internal_clock"));
      // The other Genesys interfaces offer x1 and x4.
      set("p_pcie_phy_interface=8 bit DDR");
      assertEquals("[x1, x4]", pd("p_pcie_number_of_lanes").getLegalRanges().toString());
   }

   @Test
   public void hardIpGen2TakesALegalInternalClock() {
      set("p_pcie_underSOPCBuilder=false", "p_pcie_phy=Stratix IV GX", "p_pcie_enable_hip=1",
            "p_pcie_rate=Gen1 (2.5 Gbps)", "p_pcie_number_of_lanes=x1", "p_pcie_internal_clock=62.5 MHz");
      // At Gen1 x1 a hard IP core keeps the 62.5 MHz clock the user chose.
      assertEquals("62.5 MHz", value("p_pcie_internal_clock"));
      set("p_pcie_rate=Gen2 (5.0 Gbps)", "p_pcie_number_of_lanes=x8");
      // Gen2 x8 replaces it with 250 MHz and disables the field.
      assertEquals("250 MHz", value("p_pcie_internal_clock"));
      assertFalse(pd("p_pcie_internal_clock").isEnabled());
   }

   @Test
   public void customPhyWithX8KeepsX4AndX8() {
      set("p_pcie_underSOPCBuilder=false", "p_pcie_phy=Custom", "p_pcie_custom_phy_x8=1",
            "p_pcie_phy_interface=8 bit SDR", "p_pcie_number_of_lanes=x8");
      // With the custom PHY's x8 option on, x8 is accepted, and changing the interface afterwards
      // still allows x4 within the range x1, x4, x8.
      assertEquals("x8", value("p_pcie_number_of_lanes"));
      set("p_pcie_phy_interface=8 bit DDR w/TxClk", "p_pcie_number_of_lanes=x4");
      assertEquals("x4", value("p_pcie_number_of_lanes"));
      assertEquals("[x1, x4, x8]", pd("p_pcie_number_of_lanes").getLegalRanges().toString());
   }

   @Test
   public void pciRegistersFollowThePortType() {
      set("p_pcie_underSOPCBuilder=false");
      // The default port type offers no I/O BAR type; Legacy Endpoint adds it and limits the
      // expansion ROM choices to Disable and Enable.
      assertFalse(pd("p_pcie_bar_type_bar_0").getLegalRanges().toString().contains("I/O Address Space"));
      set("p_pcie_port_type=Legacy Endpoint");
      assertTrue(pd("p_pcie_bar_type_bar_0").getLegalRanges().toString().contains("I/O Address Space"));
      assertEquals("[Disable, Enable]", pd("uiExpROMType").getLegalRanges().toString());
   }

   @Test
   public void vendorIdsOfAllOnesAreErrorsInEitherCase() {
      assertTrue(set("p_pcie_vendor_id=0xffff").contains("Error: altera_avalon_pcie_compiler: Value specified for Vendor ID"));
      assertTrue(pd("p_pcie_vendor_id").isRelatedToError());
      set("p_pcie_vendor_id=0x1172");
      assertTrue(set("p_pcie_subsystem_vendor_id=0xffff").contains("Error: altera_avalon_pcie_compiler: Value specified for Subsystem vendor ID"));
      assertTrue(pd("p_pcie_subsystem_vendor_id").isRelatedToError());
      // Upper-case 0xFFFF is rejected as well, so the all-ones check ignores the case of the hex
      // digits.
      assertTrue(set("p_pcie_subsystem_vendor_id=0xFFFF").contains("Error"));
   }

   @Test
   public void bufferSetupTakesTheCreditsOfThePresets() {
      set();
      // The default credits; Low quarters the first three (12 to 3, 96 to 24, 20 to 5) and leaves
      // the completion credits unchanged.
      assertEquals("12 96 20 16 112", credits());
      set("p_pcie_target_performance_preset=Low");
      assertEquals("3 24 5 16 112", credits());
      set("p_pcie_underSOPCBuilder=false", "p_pcie_target_performance_preset=Maximum", "p_pcie_initiator_performance_preset=Maximum");
      // Maximum for both presets doubles every default credit, e.g. 96 to 192 and 112 to 224.
      assertEquals("24 192 40 32 224", credits());
      assertEquals("8 KBytes", value("p_pcie_rx_buffer_size_string_vc0"));

      set("p_pcie_auto_configure_retry_buffer=true", "p_pcie_max_payload_size=1 KByte");
      // With the retry buffer set automatically and a 1 KByte payload, the size is 4 KBytes and
      // the field is disabled.
      assertEquals("4 KBytes", value("p_pcie_retry_buffer_size"));
      assertFalse(pd("p_pcie_retry_buffer_size").isEnabled());
   }

   private String credits() {
      // The order is posted header, posted data, non-posted header, completion header and
      // completion data, all for vc0.
      return value("p_pcie_posted_header_credit_vc0") + " " + value("p_pcie_posted_data_credit_vc0") + " "
            + value("p_pcie_nonposted_header_credit_vc0") + " " + value("p_pcie_completion_header_credit_vc0") + " "
            + value("p_pcie_completion_data_credit_vc0");
   }

   @Test
   public void powerManagementWithoutL1Support() {
      // Asking for L1 ASPM without L1 support gives a message and turns the setting back off; the
      // L1 exit latency then shows >64 us and is disabled.
      assertTrue(set("p_pcie_enable_L1_aspm=true").contains("neither L1 ASPM nor L0s"));
      assertEquals("false", value("p_pcie_enable_L1_aspm"));
      assertEquals(">64 us", value("p_pcie_L1_exit_latency_common_clock"));
      assertFalse(pd("p_pcie_L1_exit_latency_common_clock").isEnabled());
   }

   @Test
   public void avalonConfigurationAndActualBars() {
      set("p_avalon_hardwired_address_map=false", "uiPCIDeviceMode=masterTarget", "p_pci_impl_cra_av_slave_port=false");
      assertEquals("true", value("p_pci_impl_cra_av_slave_port"));
      assertFalse(pd("p_pci_impl_cra_av_slave_port").isEnabled());

      set("uiFixedTable=true", "uiPaneCount=2", "p_pci_64bit_bus=false");
      // A fixed table on a 32-bit bus allows only Memory32Bit for the pane types, and the
      // translation table stays editable.
      assertEquals("[Memory32Bit]", pd("p_avalon_hw_pci_address_01_type").getLegalRanges().toString());
      assertTrue(pd("uiAvalonTranslationTable").isEnabled());

      set("p_pcie_underSOPCBuilder=false", "p_pcie_bar_size_bar_0=1 MByte - 20 bits", "p_pci_bar_0_avalon_address=0x00200000");
      // A "1 MByte - 20 bits" BAR gives an actual size of 20. BAR2 is unused and reports 0.
      assertEquals("20", value("actualBAR0Size"));
      // "" + 0x00200000 is the decimal text 2097152, so the actual address reads back as decimal
      // although the setting was hex.
      assertEquals("" + 0x00200000, value("actualBAR0AvalonAddress"));
      assertEquals("0", value("actualBAR2Size"));
   }
}
