/*
 * Builds the PCIe module's wizard headless and drives it through its Swing components, checking
 * the page titles, the controls that depend on each other, the validation messages, the
 * translation table, the list-file flags and the arguments the transceiver button passes to its
 * command. JUnit makes a new instance for each test, so each test gets a fresh module, wizard,
 * message list and event list from the fields. root() asks the wizard for its component tree and
 * routes messages and event states into those lists. Tests reach controls by name or button text
 * through a depth-first search. Some tests write the list file, and it is deleted after every test
 * so the next one starts without it.
 */
package com.torrazo.megacore.pcie.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.message.IMessage;
import com.torrazo.entityinterfaces.moduleext.megawizard.EMegaWizardState;
import com.torrazo.entityinterfaces.moduleext.megawizard.IMegaWizard;
import com.torrazo.megacore.pcie.AlteraPCIECompilerClass;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters.ELaneOptions;
import com.torrazo.megacore.pcie.serializer.ModuleGenerateHDL;
import com.torrazo.megawizard2.extensions.IMegawizardGenerateQmegawizFiles;
import com.torrazo.megawizard2.handler.MWEventHandler;
import com.torrazo.megawizard2.view.MWCombo;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.table.TableModel;

import org.junit.After;
import org.junit.Test;

/** The wizard as the module hands it out, built without a window. */
public class WizardTest {
   static {
      // A static initializer runs when the class loads, before the field initializers create any
      // Swing component, so AWT sees headless mode from its first use.
      System.setProperty("java.awt.headless", "true");
   }

   private final IModule module = new AlteraPCIECompilerClass().newInstance();
   private final IMegaWizard wizard = module.getExtension(IMegaWizard.class);
   private final List<IMessage> messages = new ArrayList<IMessage>();
   private final List<EMegaWizardState> events = new ArrayList<EMegaWizardState>();
   /** Where the wizard and its transceiver button read the core's list file. */
   private final File lst = new File(new PCIEMegaWizardGUI().getCoreInstallationPath(true), "pci_express_compiler_wizard.lst");

   @After
   public void removeListFile() {
      // Returns false when no test wrote the file; the result is ignored on purpose.
      lst.delete();
   }

   private JComponent root() {
      // Only the state of each event is kept, so the tests compare the order of states.
      return wizard.getMegaWizardRoot(messages::add, event -> events.add(event.getState()));
   }

   /** The first component of the type, depth first, that has the name (or button text). */
   private static <T extends Component> T find(Container in, Class<T> type, String name) {
      // Also matches a button's visible text, so "Finish" finds the JButton labeled Finish even
      // when it has no name.
      return find(in, type, c -> name.equals(c.getName()) || c instanceof AbstractButton && name.equals(((AbstractButton) c).getText()));
   }

   private static <T extends Component> T find(Container in, Class<T> type, Predicate<Component> test) {
      // Pre-order: a component is tested before its children, so the first match in component
      // order wins; null comes back when nothing in the subtree matches.
      for (Component c : in.getComponents()) {
         if (type.isInstance(c) && test.test(c)) return type.cast(c);
         T found = c instanceof Container ? find((Container) c, type, test) : null;
         if (found != null) return found;
      }
      return null;
   }

   /** Whether the component shows on its page (the tabbed pane shows one page at a time). */
   private static boolean shown(Component c) {
      // Walks up the parents and stops true at the tabbed pane's direct child, the page, whose own
      // visibility is skipped because the tabbed pane hides every page but the selected one; every
      // component below the page must be visible.
      return c.getParent() instanceof JTabbedPane || c.isVisible() && shown(c.getParent());
   }

   @Test
   public void theWizardHasItsPagesAndNoAvalonSideStandalone() {
      JComponent root = root();
      JTabbedPane tabs = find(root, JTabbedPane.class, c -> true);
      List<String> titles = new ArrayList<String>();
      for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTitleAt(i));
      assertEquals(Arrays.asList("System Settings", "PCI Registers", "Capabilities", "Buffer Setup", "Power Management",
            "Avalon Configuration", "Transceiver", "Simulation", "Summary", "About"), titles);
      assertTrue(shown(find(root, MWTextArea.class, "p_pci_bar_0_avalon_address")));

      // The standalone context drops the Avalon Configuration tab, leaving 9. It also hides the
      // Avalon address field but keeps the BAR size combo shown.
      wizard.setToolContext(IMegaWizard.EToolContext.STANDALONE);
      assertEquals(-1, tabs.indexOfTab("Avalon Configuration"));
      assertEquals(9, tabs.getTabCount());
      assertFalse(shown(find(root, MWTextArea.class, "p_pci_bar_0_avalon_address")));
      assertTrue(shown(find(root, MWCombo.class, "p_pcie_bar_size_bar_0")));
   }

   @Test
   public void aControlChangeSetsTheParameterValidatesAndUpdatesTheOtherControls() {
      JComponent root = root();
      MWCombo phy = find(root, MWCombo.class, "p_pcie_phy");
      MWButton transceiver = find(root, MWButton.class, "Transceiver block");
      // Choosing a PHY writes the module parameter and narrows the lane choices: x1 only for TI
      // XIO1100, x1 and x4 for Stratix II GX, where the transceiver button is also enabled.
      phy.setSelectedItem("TI XIO1100");
      assertEquals("TI XIO1100", module.getValueString("p_pcie_phy"));
      assertEquals(Arrays.asList(ELaneOptions.x1), find(root, MWCombo.class, "p_pcie_number_of_lanes").getItems());
      assertFalse(transceiver.isEnabled());
      phy.setSelectedItem("Stratix II GX");
      assertEquals(Arrays.asList(ELaneOptions.x1, ELaneOptions.x4), find(root, MWCombo.class, "p_pcie_number_of_lanes").getItems());
      assertTrue(transceiver.isEnabled());

      MWTextArea vendor = find(root, MWTextArea.class, "p_pcie_vendor_id");
      vendor.setText("0xFFFF");
      // The typed text reaches the module on commit, after setText.
      vendor.commit();
      // The message area is found by its content, as the text area that holds "Error: ".
      JTextArea messageArea = find(root, JTextArea.class, c -> ((JTextArea) c).getText().contains("Error: "));
      assertTrue(messageArea.getText().contains("Error: Value specified for Vendor ID is out of legal range"));
      // While the error stands, the faulty field stays editable and other controls such as the PHY
      // combo are disabled; a legal value clears the error and enables them again.
      assertTrue(vendor.isEnabled());
      assertFalse(phy.isEnabled());
      vendor.setText("0x1172");
      vendor.commit();
      assertFalse(messageArea.getText().contains("Error"));
      assertTrue(phy.isEnabled());

      find(root, JButton.class, "Finish").doClick();
      find(root, JButton.class, "Cancel").doClick();
      assertEquals(Arrays.asList(EMegaWizardState.Finished, EMegaWizardState.Canceled), events);
   }

   @Test
   public void pageCountAndSizeFillTheFixedTranslationTable() {
      JComponent root = root();
      TableModel table = find(root, MWTable.class, "uiAvalonTranslationTable").getModel();
      assertEquals(1, table.getRowCount());
      // 4 pages of 2^21 bytes give 4 rows; row 3 starts at 3 × 0x200000 = 0x00600000.
      find(root, MWCombo.class, "uiPaneCount").setSelectedItem(4);
      find(root, MWCombo.class, "uiPaneSize").setSelectedItem(21);
      assertEquals(4, table.getRowCount());
      assertEquals("0x00600000", table.getValueAt(3, 0));
      // The written address keeps only the bits above the page size: 0x12345678 with its low 21
      // bits cleared is 0x12200000.
      table.setValueAt("0x12345678", 1, 1);
      assertEquals("0x12200000", module.getValueString("uiAvalonHWPCIAddress1"));
      table.setValueAt("Memory64Bit", 1, 2);
      assertEquals("Memory64Bit", table.getValueAt(1, 2));
   }

   @Test
   public void theListFileFlagsSetTheModuleValuesAtStart() throws Exception {
      // The lines differ in spacing around "=" and in value form. "yes" becomes "1" in the module,
      // and " 0 " is trimmed to "0".
      Files.write(lst.toPath(), Arrays.asList("parameterization.p_pcie_enable_root_port_endpoint_mode = 1",
            "parameterization.p_pcie_enable_tl_bypass_mode=yes", "parameterization.enable_pcie_gen2_x8_es= 0 "));
      // Building the root is what reads the list file; the returned tree is not needed.
      root();
      assertEquals("1", module.getValueString("p_pcie_enable_root_port_endpoint_mode"));
      assertEquals("1", module.getValueString("p_pcie_enable_tl_bypass_mode"));
      assertEquals("0", module.getValueString("p_pcie_enable_pcie_gen2_x8_es"));

      // ReadlstFile gives the trimmed text after the full key. It returns null for a key that is
      // absent or a file that does not exist.
      assertEquals("yes", ModuleGenerateHDL.ReadlstFile(lst, "parameterization.p_pcie_enable_tl_bypass_mode"));
      assertNull(ModuleGenerateHDL.ReadlstFile(lst, "debug"));
      assertNull(ModuleGenerateHDL.ReadlstFile(new File(lst.getParentFile(), "missing.lst"), "debug"));
   }

   @Test
   public void theTransceiverButtonReachesTheCommandWithoutDebugKeyOrOutputDirectory() throws Exception {
      List<Object[]> calls = new ArrayList<Object[]>();
      // The proxy acts as both the module and the generate extension. getExtension returns the
      // proxy itself, and executeCommand records its argument array. Every other method returns
      // null.
      IModule generator = (IModule) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { IModule.class, IMegawizardGenerateQmegawizFiles.class },
            (proxy, method, args) -> method.getName().equals("getExtension") ? proxy
                  : method.getName().equals("executeCommand") ? calls.add(args) : null);
      MWButton button = new MWButton(generator, "p_pcie_alt2gxb", true);
      button.setMWEventHandler(new MWEventHandler(generator, null));

      // The preferences are set through a separate GUI instance, yet they reach the button's
      // command. With no output_directory, argument 2 is the working directory, and with no debug
      // key in the list file, argument 7 is false.
      new PCIEMegaWizardGUI().setPreferences("{symbol=1}");
      button.actionPerformed(null);
      assertEquals(new File(System.getProperty("user.dir")), calls.get(0)[2]);
      assertEquals(false, calls.get(0)[7]);

      // A debug key in the list file turns argument 7 true, and the output folder and language
      // preferences land in arguments 2 and 3.
      Files.write(lst.toPath(), Arrays.asList("debug = 2"));
      new PCIEMegaWizardGUI().setPreferences("{output_directory=out, output_language=vhdl}");
      button.actionPerformed(null);
      assertEquals(new File("out"), calls.get(1)[2]);
      assertEquals("vhdl", calls.get(1)[3]);
      assertEquals(true, calls.get(1)[7]);
   }
}
