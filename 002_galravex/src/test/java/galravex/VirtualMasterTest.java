/*
 * Reads a small PTF system in which a PCIe module's two bar masters map a RAM and a UART. The
 * tests check that VirtualMasterAdapter folds those masters into one Rx_Interface master and that
 * VirtualMasterValidator reports each bar's address window and writes it into the BAR privates.
 * load() reads the system afresh and resets the first three BARs, so each scenario is a string
 * replacement on SYSTEM. The helpers read and write the module's privates by path under the
 * parameterization namespace.
 */
package galravex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import sopc_ptf.sopc_module;
import sopc_ptf.sopc_system;

/** The adapter and the validator on a PCIe module with two bar masters over a RAM and a UART. */
public class VirtualMasterTest {

   /**
    * The RAM has 2^10 words of 4 bytes, a 4 KByte span at 0x1000–0x1FFF. The UART has 2^3 words of
    * 2 bytes, 16 bytes at 0x1800 that fall inside that span, and it is also mapped at 0x20000
    * through the second master.
    */
   static final String SYSTEM = """
         SYSTEM sys
         {
            MODULE pcie
            {
               class = "altera_avalon_pcie_compiler";
               MASTER bar0_mem { SYSTEM_BUILDER_INFO { Has_IRQ = "1"; } }
               MASTER bar1_2_io { SYSTEM_BUILDER_INFO { Is_Enabled = "1"; } }
               WIZARD_SCRIPT_ARGUMENTS { MEGACORE { NETLIST_SECTION { STATIC_SECTION { PRIVATES
               {
                  NAMESPACE parameterization
                  {
                     PRIVATE p_pci_master { value = "1"; }
                     PRIVATE p_pci_64bit_bus { value = "0"; }
                     PRIVATE p_pci_64bit_bar { value = "1"; }
                  }
               } } } } }
            }
            MODULE ram
            {
               class = "onchip_ram";
               SLAVE s1 { SYSTEM_BUILDER_INFO
               {
                  Address_Width = "10"; Data_Width = "32"; Has_IRQ = "1";
                  MASTERED_BY pcie/bar0_mem { Base_Address = "0x00001000"; }
                  IRQ_MASTER pcie/bar0_mem { IRQ_Number = "3"; }
               } }
            }
            MODULE uart
            {
               class = "uart_core";
               SLAVE s1 { SYSTEM_BUILDER_INFO
               {
                  Address_Width = "3"; Data_Width = "16";
                  MASTERED_BY pcie/bar0_mem { Base_Address = "0x00001800"; }
                  MASTERED_BY pcie/bar1_2_io { Base_Address = "0x00020000"; }
               } }
            }
         }
         """;

   /**
    * Names a PRIVATE entry once the private's name is appended.
    */
   static final String PRIVATES =
         "WIZARD_SCRIPT_ARGUMENTS/MEGACORE/NETLIST_SECTION/STATIC_SECTION/PRIVATES/NAMESPACE parameterization/PRIVATE ";

   sopc_system sys;
   sopc_module pcie;

   /** Reads the system; BARs 0-2 start automatic, at 0x0 with 10 bits. */
   void load(String text) {
      sys = sopc_system.read(text);
      pcie = (sopc_module) sys.get_child_by_path("MODULE pcie");
      for (int bar = 0; bar < 3; bar++) {
         setPrivate("p_pci_bar_" + bar + "_auto_avalon_address", "1");
         setPrivate("p_pci_bar_" + bar + "_avalon_address", "0x00000000");
         setPrivate("p_pci_bar_" + bar + "_size", "10");
      }
   }

   void setPrivate(String name, String value) { pcie.get_section_by_path(PRIVATES + name).set_data("value", value); }
   String getPrivate(String name) { return pcie.get_child_by_path(PRIVATES + name).get_data("value"); }
   String enabled(String master) { return pcie.get_master_by_name(master).get_child_by_path("SYSTEM_BUILDER_INFO").get_data("Is_Enabled"); }

   List<String> validate() {
      List<String> r = new ArrayList<>();
      // validate_module returns an untyped list, and each message is compared by its text.
      for (Object o : (List<?>) new VirtualMasterValidator().validate_module(sys, pcie)) r.add(o.toString());
      return r;
   }

   /**
    * The limit -1 keeps trailing empty pieces, so a match at the very end still counts: "a/b/"
    * splits on "/" into 3 pieces, giving 2.
    */
   static int count(String text, String part) { return text.split(java.util.regex.Pattern.quote(part), -1).length - 1; }

   @Test
   public void adapterMovesSlavesAndIrqOfBarMastersToRxInterface() {
      load(SYSTEM);
      new VirtualMasterAdapter().insert_adapters(sys, null);
      String ptf = sys.write_ptf();
      assertFalse(ptf.contains("pcie/bar"));
      // ram's branch is renamed; uart's second branch is dropped as uart already has the Rx one
      assertEquals(2, count(ptf, "MASTERED_BY pcie/Rx_Interface"));
      assertTrue(ptf.contains("IRQ_MASTER pcie/Rx_Interface"));
      // The RAM and the UART, each once.
      assertEquals(2, pcie.get_master_by_name("Rx_Interface").get_slaves().size());
      // The bar masters are disabled, not removed.
      assertEquals("0", enabled("bar0_mem"));
      assertEquals("0", enabled("bar1_2_io"));
   }

   @Test
   public void adapterMakesRxInterfaceOnceOrReusesTheModulesOwn() {
      // made from the IRQ master bar0_mem, not replaced by a copy of bar1_2_io
      load(SYSTEM);
      new VirtualMasterAdapter().insert_adapters(sys, null);
      assertTrue(pcie.get_master_by_name("Rx_Interface").has_irq());

      // The module supplies its own hidden Rx_Interface; the adapter reuses it, so there is one
      // such master, still hidden, holding both slaves.
      load(SYSTEM.replace("MASTER bar0_mem", "MASTER Rx_Interface { SYSTEM_BUILDER_INFO { Is_Visible = \"0\"; } }\nMASTER bar0_mem"));
      new VirtualMasterAdapter().insert_adapters(sys, null);
      assertEquals(1, count(sys.write_ptf(), "MASTER Rx_Interface"));
      assertFalse(pcie.get_master_by_name("Rx_Interface").is_visible());
      assertEquals(2, pcie.get_master_by_name("Rx_Interface").get_slaves().size());
   }

   @Test
   public void adapterLeavesMasterOutsideBarPattern() {
      // A name outside the bar pattern is left mapped and enabled while bar0_mem is still adapted.
      load(SYSTEM.replace("bar1_2_io", "io_master"));
      new VirtualMasterAdapter().insert_adapters(sys, null);
      String ptf = sys.write_ptf();
      assertTrue(ptf.contains("MASTERED_BY pcie/io_master"));
      assertEquals("1", enabled("io_master"));
      assertEquals("0", enabled("bar0_mem"));
   }

   @Test
   public void validatorReportsWindowsAndWritesAutomatic64BitBarPair() {
      load(SYSTEM);
      // bar0_mem's window is 0x1000–0x1FFF, 12 bits. bar1_2_io's 16-byte UART is reported as 1
      // KByte, 10 bits, 0x20000–0x203FF.
      assertEquals(List.of(
            "pcie is instantiating pci_mt32 MegaCore function.",
            "bar0_mem: PCI BAR Size =  4 KBytes - 12 bits, Avalon Base Address = 0x00001000, Avalon End Address = 0x00001FFF",
            "bar1_2_io: PCI BAR Size =  1 KByte - 10 bits, Avalon Base Address = 0x00020000, Avalon End Address = 0x000203FF"),
            validate());
      // With p_pci_64bit_bar set, BARs 0 and 1 both receive bar0_mem's window; bar1_2_io's window
      // goes to BAR 2.
      for (String bar : new String[] {"0", "1"}) {
         assertEquals("0x00001000", getPrivate("p_pci_bar_" + bar + "_avalon_address"));
         assertEquals("12", getPrivate("p_pci_bar_" + bar + "_size"));
      }
      assertEquals("0x00020000", getPrivate("p_pci_bar_2_avalon_address"));
      assertEquals("10", getPrivate("p_pci_bar_2_size"));
   }

   @Test
   public void validatorErrorForWindowOver32BitsLeavesBarUnwritten() {
      // With the UART at 0x100000000, the window runs from 0 to 0x1FFFFFFFF, which is 2^33 bytes
      // and so 33 bits; the error keeps BAR 0 at the values load() set.
      load(SYSTEM.replace("0x00001800", "0x100000000"));
      List<String> messages = validate();
      assertEquals("bar0_mem: PCI BAR Size = 33, Avalon Base Address = 0x00000000, Avalon End Address = 0x1FFFFFFFF", messages.get(1));
      assertEquals("Error: bar0_mem: Maximum allowed virtual master size is 4 GBytes - 32 bits. Please reassign avalon slave addresses for this virtual master.", messages.get(2));
      assertEquals("0x00000000", getPrivate("p_pci_bar_0_avalon_address"));
      assertEquals("10", getPrivate("p_pci_bar_0_size"));
   }

   @Test
   public void validatorWarnsOnlyWhenHardwiredBarMissesWindow() {
      // The trailing space is part of the expected message.
      String warning = "Warning: bar1_2_io: BAR settings do not allow full access to mapped Avalon peripherals ";
      load(SYSTEM);
      // A hardwired BAR 2 at 0x00030000 lies outside the window 0x20000–0x203FF. This gives the
      // fourth message and leaves the value as set; at 0x00020000 no warning comes.
      setPrivate("p_pci_bar_2_auto_avalon_address", "0");
      setPrivate("p_pci_bar_2_avalon_address", "0x00030000");
      assertEquals(warning, validate().get(3));
      assertEquals("0x00030000", getPrivate("p_pci_bar_2_avalon_address"));

      setPrivate("p_pci_bar_2_avalon_address", "0x00020000");
      assertFalse(validate().contains(warning));
   }
}
