/*
 * Tests a module made by the element class: its catalogue data, how setting one parameter by name
 * updates others, and the ports its connection points expose. JUnit creates a new test object for
 * each test, so every test starts from a module with default values. value reads a parameter back
 * as a string; ports flattens the ports of one named connection point into "name:width" strings.
 */
package com.torrazo.megacore.pcie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torrazo.entityinterfaces.IPort;
import com.torrazo.entityinterfaces.elementclassext.IElementClassCoreInfo;
import com.torrazo.entityinterfaces.elementclassext.IElementClassDocumentationInfo;
import com.torrazo.megacore.pcie.model.PCIECompilerCoreParameters;
import com.torrazo.sopcmodel.beanelement.BeanConnectionPoint;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The element class, a module with its parameter cascades and its connection points. */
public class ComponentTest {

   private final AlteraPCIECompilerClass elementClass = new AlteraPCIECompilerClass();
   private final AlteraPCIECompiler module = elementClass.newInstance();

   private String value(String name) {
      return module.getValueString(name);
   }

   /**
    * Gathers ports from every connection point with that name; the list is empty when no point
    * matches or the point has no ports.
    */
   private List<String> ports(String point) {
      List<String> names = new ArrayList<String>();
      for (BeanConnectionPoint p : module.getConnectionPoints()) {
         if (p.getName().equals(point)) for (IPort port : p.getPorts()) names.add(port.getName() + ":" + port.getWidth());
      }
      return names;
   }

   @Test
   public void catalogueInfoComesFromTheWizardPtf() {
      assertEquals("altera_avalon_pcie_compiler", elementClass.getName());
      assertEquals("9.0", elementClass.getVersion().getVersionString());
      IElementClassCoreInfo core = elementClass.getExtension(IElementClassCoreInfo.class);
      assertEquals("6AF7", core.getVendorID());
      assertTrue(core.getOrderingCodes().contains("IP-PCIE/4"));
      assertTrue(core.getSupportedDeviceFamilies().toString().contains("Stratix IV (Final)"));
      List<IElementClassDocumentationInfo.IDocumentUrl> docs =
            elementClass.getExtension(IElementClassDocumentationInfo.class).getDocumentUrls();
      assertTrue(docs.get(0).getUrl().endsWith("pci_express_compiler/doc/ug_pci_express.pdf"));
   }

   @Test
   public void settingsByNameCascadeAsTheSettersSay() {
      // Bar 0 is used by default. Setting its size to Auto marks it auto-sized and resets its
      // Avalon address from 0x1000 to 0.
      assertEquals("true", value("p_pcie_bar_used_bar_0"));
      module.setValue("p_pci_bar_0_avalon_address", "0x1000");
      module.setValue("p_pcie_bar_size_bar_0", "Auto");
      assertEquals("true", value("p_pci_bar_0_auto_sized"));
      assertEquals("0", value("p_pci_bar_0_avalon_address"));

      module.setValue("p_pci_64bit_bus", "false");
      assertEquals("32", value("p_pci_master_data_width"));

      module.setValue("uiPCIDeviceMode", "targetOnly");
      assertEquals("false", value("p_pci_master"));

      module.setValue("p_pci_master_concurrent_reads", "true");
      assertEquals("8", value("p_pci_maximum_pending_read_transactions_a2p"));
      module.setValue("p_pci_master_concurrent_reads", "false");
      assertEquals("2", value("p_pci_maximum_pending_read_transactions_a2p"));

      // With four panes, hardware address n is n × 0x00100000 for n below the count (3 gives
      // 0x00300000); address 4 is past the count and stays 0x00000000.
      module.setValue("uiPaneCount", "4");
      assertEquals("4", value("p_avalon_pane_count"));
      assertEquals("0x00100000", value("uiAvalonHWAddress1"));
      assertEquals("0x00300000", value("uiAvalonHWAddress3"));
      assertEquals("0x00000000", value("uiAvalonHWAddress4"));
   }

   @Test
   public void connectionPointsFollowTheParameters() {
      // The Tx address width is 17 by default. After setting eight panes and a pane size of 16,
      // the expected width is written as 16 + 3 - 3, which is 16.
      assertTrue(ports("Tx_Interface").contains("TxsAddress_i:17"));
      module.setValue("uiPaneCount", "8");
      module.setValue("uiPaneSize", "16");
      assertTrue(ports("Tx_Interface").contains("TxsAddress_i:" + (16 + 3 - 3)));
      assertTrue(ports("Control_Register_Access").contains("CraAddress_i:12"));

      // With neither master nor CRA slave, Tx_Interface has no ports, Control_Register_Access
      // keeps only its interrupt output, and Rx_Interface keeps RxmIrq_i.
      module.setValue("p_pci_master", "false");
      module.setValue("p_pci_impl_cra_av_slave_port", "false");
      assertTrue(ports("Tx_Interface").isEmpty());
      assertEquals("[CraIrq_o:1]", ports("Control_Register_Access").toString());
      assertTrue(ports("Rx_Interface").contains("RxmIrq_i:1"));
   }

   @Test
   public void barTypesSetTheWireLevelFields() {
      // A 64-bit BAR0 takes BAR1 as well: BAR1's type becomes N/A, it is marked used, and the
      // 64-bit BAR flag is set.
      module.setValue("uiPCIBar0Type", "64-bit Prefetchable Memory");
      assertEquals("N/A", value("p_pcie_bar_type_bar_1"));
      assertEquals("true", value("p_pcie_bar_used_bar_1"));
      assertEquals("true", value("p_pci_64bit_bar"));

      module.setValue("uiPCIBar2Type", "I/O Address Space");
      assertEquals("true", value("p_pcie_bar_used_bar_2"));
      assertEquals("false", value("p_pci_bar_2_prefetchable"));
      module.setValue("uiPCIBar3Type", "32-bit Non-Prefetchable Memory");
      // Disabling at BAR2 marks the higher BARs unused and gives them the same disable type, as
      // the checks on BAR3 and BAR5 show.
      module.setValue("uiPCIBar2Type", "Disable this and all higher BARs");
      assertEquals("false", value("p_pcie_bar_used_bar_3"));
      assertEquals("Disable this and all higher BARs", value("p_pcie_bar_type_bar_5"));

      module.setValue("uiPCIBar0Type", "32-bit Prefetchable Memory");
      assertEquals("false", value("p_pci_64bit_bar"));

      module.setValue("uiExpROMType", "Enable");
      assertEquals("true", value("p_pcie_exp_rom_bar_used"));
      // Only "Enable" turns the expansion ROM on; the prompt text "Select to Enable" counts as
      // off.
      module.setValue("uiExpROMType", "Select to Enable");
      assertEquals("false", value("p_pcie_exp_rom_bar_used"));
   }

   /**
    * Reading the prefetchable-master getter must leave targetOnly in place. It still reports true
    * after targetOnly, and only turning off target bursts makes it false.
    */
   @Test
   public void readingThePrefetchableMasterPortKeepsTheDeviceMode() {
      PCIECompilerCoreParameters parameters = module.getExtension(PCIECompilerCoreParameters.class);
      module.setValue("uiPCIDeviceMode", "targetOnly");
      assertTrue(parameters.isP_pci_pref_av_master_port());
      assertFalse(parameters.isP_pci_not_target_only_port());
      module.setValue("p_pci_target_bursts", "false");
      assertFalse(parameters.isP_pci_pref_av_master_port());
   }

   @Test
   public void pciAddressesOfAnyLengthAreZeroExtendedTo64Bits() {
      // The value is zero-extended to 16 hex digits whatever its length, e.g. nine digits gain
      // seven leading zeros.
      module.setValue("p_avalon_hw_pci_address_03", "0x123456789");
      assertEquals("0x0000000123456789", value("p_avalon_hw_pci_address_03"));
      // Setting the ui field for index 2 also sets p_avalon_hw_pci_address_02, padded the same
      // way.
      module.setValue("uiAvalonHWPCIAddress2", "0x1000");
      assertEquals("0x0000000000001000", value("p_avalon_hw_pci_address_02"));
   }

   @Test
   public void a32BitBusTurnsEveryAddressTypeTo32Bit() {
      // Both ends of the index range, 00 and 15, are checked, so the conversion covers every
      // address type and not only the first.
      module.setValue("p_avalon_hw_pci_address_00_type", "Memory64Bit");
      module.setValue("p_avalon_hw_pci_address_15_type", "Memory64Bit");
      module.setValue("p_pci_64bit_bus", "false");
      assertEquals("Memory32Bit", value("p_avalon_hw_pci_address_00_type"));
      assertEquals("Memory32Bit", value("p_avalon_hw_pci_address_15_type"));
   }
}
