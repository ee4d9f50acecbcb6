/*
 * Builds and runs the PCI Express wizard GUI on top of the megawizard base class. init registers
 * the configuration pages and copies three feature switches from the core's .lst file into the
 * module. It then appends the transceiver page and only then calls the base init. Static fields
 * hold the module, the transceiver page, the Avalon page and the last preference string, and
 * static getters return them once init and setPreferences have run. main builds a standalone
 * frame, and processEvent ends the JVM when the wizard finishes or is cancelled.
 */
package com.torrazo.megacore.pcie.ui;

import altera.ipbu.pci_express.MVCConstants;

import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.message.IMessage;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;
import com.torrazo.entityinterfaces.moduleext.megawizard.EMegaWizardState;
import com.torrazo.entityinterfaces.moduleext.megawizard.IMegaWizard;
import com.torrazo.entityinterfaces.moduleext.megawizard.IMegaWizardEvent;
import com.torrazo.entityinterfaces.moduleext.megawizard.IMegaWizardEventHandler;
import com.torrazo.megacore.pcie.AlteraPCIECompilerClass;
import com.torrazo.megacore.pcie.html.AlteraPCIEMWHtmlViewer;
import com.torrazo.megacore.pcie.model.ICoreParameter;
import com.torrazo.megacore.pcie.model.PCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.serializer.ModuleGenerateHDL;
import com.torrazo.megacore.pcie.ui.gxb.PCIEAlt2GXBPanel;
import com.torrazo.megawizard2.MWGUIBaseClass;
import com.torrazo.megawizard2.view.MWPanel;
import com.torrazo.sopcmodel.ensemble.DeviceFamily;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class PCIEMegaWizardGUI extends MWGUIBaseClass implements IMessageLogger, IMegaWizardEventHandler
{
    /**
     * Set by createAltGXBPanel and null until init has run. Because it is static, a second wizard
     * instance overwrites it.
     */
    private static MWPanel hiddenpanel;
    private static MWPanel avalonPanel;
    public static final int PANEL_MARGIN = 5;
    /**
     * Assigned at the start of init. setAllowedDeviceFamilies and getMyModule read it, so they
     * rely on init having run first.
     */
    private static IModule my_module;
    /**
     * Holds the last string passed to setPreferences, and is null before that call.
     */
    private static String userPrefrence;

    /** method to init the megawizard GUI panels*/
    public void init(IModule m_module)
    {
        // Stored first because the .lst reads below write their results into this module.
        my_module = m_module;

        addPanel(MVCConstants.getResourceString("SystemSettings.text",
                "System Settings"), PCIEConfiguration
                .createPCIESystemSettingsPanel());

        addPanel(MVCConstants.getResourceString("PCIRegisters.text",
                "PCI Registers "), PCIEConfiguration.createPCIRegistersPanel());

        addPanel(MVCConstants.getResourceString("Capabilities.text",
                "Capabilities"), PCIEConfiguration.createPCIECapabilities());

        addPanel(MVCConstants.getResourceString("BufferSetup.text",
                "Buffer Setup"), PCIEConfiguration.createBufferSetup());

        addPanel(MVCConstants.getResourceString("PowerSettings.text",
                "Power Management"), PCIEConfiguration
                .createPowerManagement());

        // Kept in a field so setToolContext can tell whether the Avalon page was ever created
        // before it removes it.
        avalonPanel = AvalonConfiguration.createAvalonConfigurationPanel();
        addPanel(MVCConstants.getResourceString("AvalonConfiguration.text", "Avalon Configuration"), avalonPanel);
        
        //Read root port / endpoint mode parameter from lst file
        String rootPortendPointMode = ModuleGenerateHDL.ReadlstFile(new File(
                getCoreInstallationPath(true),
                "/pci_express_compiler_wizard.lst"),
                "parameterization.p_pcie_enable_root_port_endpoint_mode");
        // A missing key (null) or a value that trims to "0" gives "0". Any other text, such as " 1
        // " or "yes", gives "1". If the installation path is null, java.io.File uses the child
        // path on its own.
        if (rootPortendPointMode == null || rootPortendPointMode.trim().equalsIgnoreCase("0"))
        {

            my_module.setValue("p_pcie_enable_root_port_endpoint_mode", "0");

        }
        else
        {
            my_module.setValue("p_pcie_enable_root_port_endpoint_mode", "1");
        }

        //Read enable_tl_bypass_mode parameter from lst file
        String tlBypassMode = ModuleGenerateHDL.ReadlstFile(new File(
                getCoreInstallationPath(true),
                "/pci_express_compiler_wizard.lst"),
                "parameterization.p_pcie_enable_tl_bypass_mode");
        // Uses the same null-or-"0" rule as the root port switch above.
        if (tlBypassMode == null || tlBypassMode.trim().equalsIgnoreCase("0"))
        {

            my_module.setValue("p_pcie_enable_tl_bypass_mode", "0");
        }
        else
        {
            my_module.setValue("p_pcie_enable_tl_bypass_mode", "1");
        }
        
        // Read enable_pcie_gen2_x8_es parameter from lst file
        String enable_pcie_gen2_x8_es = ModuleGenerateHDL.ReadlstFile(new File(
                getCoreInstallationPath(true),
                "/pci_express_compiler_wizard.lst"),
                "parameterization.enable_pcie_gen2_x8_es");
        // The .lst key has no "p_pcie_" prefix, but the value is stored under the module parameter
        // p_pcie_enable_pcie_gen2_x8_es.
        if (enable_pcie_gen2_x8_es == null || enable_pcie_gen2_x8_es.trim().equalsIgnoreCase("0"))
        {

            my_module.setValue("p_pcie_enable_pcie_gen2_x8_es", "0");

        }
        else
        {
            my_module.setValue("p_pcie_enable_pcie_gen2_x8_es", "1");
        }
        
        // The transceiver page is added after the three .lst values are already in the module.
        addPanel(createAltGXBPanel());

        // Set true so "Simulate" page is showed
        enableMegacoreSimulationPage(true);
        // Set true so "Summary" page is showed
        enableSummaryPage(true);
        
        //add html parsing for about page
        setExternalAboutPage(new AlteraPCIEMWHtmlViewer());
        
        // The base init runs only after all pages and parameters are in place.
        super.init(m_module);

    }

    /**
     * Wraps the transceiver panel in a plain MWPanel with a PANEL_MARGIN border and records the
     * wrapper, not the inner panel, in hiddenpanel.
     */
    private MWPanel createAltGXBPanel()
    {
        MWPanel systemPanel = new MWPanel();
        PCIEAlt2GXBPanel altgxbPanel = PCIEAlt2GXBPanel.createAlt2GXPanel();
        systemPanel.addNestedPanel(altgxbPanel);
        systemPanel.finish(PANEL_MARGIN);
        hiddenpanel = systemPanel;
        return systemPanel;
    }
    public static MWPanel getAltGXBPanel(){
        return hiddenpanel;
    }

    // override the default method
    public void setAllowedDeviceFamilies(Collection<IDeviceFamily> deviceFamilies)
    {
        // The base class is updated first, then the same families are passed to the module's core
        // parameters. The cast requires that extension to be a PCIECompilerCoreParameters.
        super.setAllowedDeviceFamilies(deviceFamilies);
        PCIECompilerCoreParameters myParameter = (PCIECompilerCoreParameters)my_module
        .getExtension(ICoreParameter.class);
        myParameter.setAllowedDeviceFamilies(deviceFamilies);
    }

    /**
     * Starts the wizard standalone, outside any host tool, with Stratix II GX as the initial
     * device family.
     */
    public static void main(String[] args)
    {
        boolean has_mwii_look_and_feel = false;
        boolean has_mwii_navigation_panel = true;

        UIDefaults defaults = UIManager.getDefaults();

        int fontSize = 11;
        // Builds "Dialog-PLAIN-11", which Font.decode reads as family, style and size.
        String plainFontDescription = "Dialog" + "-" + "PLAIN" + "-"
                + fontSize;
        Font plainFont = java.awt.Font.decode(plainFontDescription);
        // These defaults are set before any Swing component is created, so every component built
        // later picks up the font.
        defaults.put("Table.font", plainFont);
        defaults.put("TableHeader.font", plainFont);
        defaults.put("Label.font", plainFont);
        defaults.put("List.font", plainFont);
        defaults.put("Menu.font", plainFont);
        defaults.put("MenuItem.font", plainFont);
        defaults.put("Button.font", plainFont);
        defaults.put("RadioButton.font", plainFont);
        defaults.put("TextArea.font", plainFont);
        defaults.put("TextField.font", plainFont);
        defaults.put("CheckBox.font", plainFont);
        defaults.put("ComboBox.font", plainFont);
        defaults.put("TabbedPane.font", plainFont);
        defaults.put("TitledBorder.font", plainFont);

        final JFrame myframe = new JFrame("PCI Express Compiler");
        IModule theModule = new AlteraPCIECompilerClass().newInstance();
        IMegaWizard megaWizard = theModule
                .getExtension(IMegaWizard.class);
        // The same instance is passed as both message logger and event handler to
        // getMegaWizardRoot.
        PCIEMegaWizardGUI me = new PCIEMegaWizardGUI();
        if (megaWizard != null)
        {

            Image dummy_icon = Toolkit.getDefaultToolkit().getImage(
                    "dummy_path");
            myframe.setIconImage(dummy_icon);
            myframe.setResizable(false);
            myframe.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            myframe.setContentPane(megaWizard.getMegaWizardRoot(me, me));

        }
        megaWizard.setToolContext(IMegaWizard.EToolContext.STANDALONE);
        megaWizard.setDeviceFamily(DeviceFamily.getDeviceFamily(IDeviceFamily.EDeviceFamily.STRATIXIIGX));

        megaWizard.setAllowedDeviceFamilies(DeviceFamily.getDeviceFamilies());
        
        Map<String, String> userPrefrences = new HashMap<String, String>();
        userPrefrences.put("symbol", "1");
        // HashMap.toString turns the single entry into the string "{symbol=1}".
        megaWizard.setPreferences(userPrefrences.toString());
        // Position the frame on screen

        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // This runs before pack, while the frame's size is still 0, so the offset is a quarter of
        // the screen size. For example, a screen 1920 wide gives x = 480.
        int x = (int) ((d.getWidth() - myframe.getWidth()) / 4);
        int y = (int) ((d.getHeight() - myframe.getHeight()) / 4);
        myframe.setLocation(x, y);
        myframe.pack();
        myframe.setVisible(true);
        // Control exiting from here

        myframe.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent winEvt)
            {
                System.exit(0);
            }
        });
    }

    /**
     * Incoming messages are discarded.
     */
    public void receiveMessage(IMessage message)
    {
    }

    public void processEvent(IMegaWizardEvent event)
    {
        // States are compared by their names, ignoring case. Finished and Canceled both exit with
        // status 0, and every other state is ignored.
        if (event.getState().toString().equalsIgnoreCase(
                EMegaWizardState.Finished.toString()))
        {
            System.exit(0);
        }
        else if (event.getState().toString().equalsIgnoreCase(
                EMegaWizardState.Canceled.toString()))
        {
            System.exit(0);
        }

    }
    
    @Override
    public void setToolContext(IMegaWizard.EToolContext toolContext)
    {
        // The BAR table is customised for every context, before the standalone check.
        PCIEConfiguration.customizeBARTAble(toolContext);
        //the avalon panel is removed if tool context is standalone.
        
        if(toolContext.equals(IMegaWizard.EToolContext.STANDALONE) && avalonPanel!=null) {
            // The Avalon page is removed only in the STANDALONE context, and only when init has
            // created avalonPanel.
            removePanel(MVCConstants.getResourceString("AvalonConfiguration.text", "Avalon Configuration"), AvalonConfiguration.createAvalonConfigurationPanel());
        }
        super.setToolContext(toolContext);
    }

    public static IModule getMyModule()
    {
        return my_module;
    }

    public static String getSavedPrefrences()
    {
        return userPrefrence;
    }

    @Override
    public void setPreferences(String prefs)
    {
        // Saved in the static field before the base call, so getSavedPrefrences returns exactly
        // this string.
        userPrefrence = prefs;
        super.setPreferences(prefs);
    }
    
    /**
     * Finds the core directory from the location of this class's code source. It returns null when
     * decoding fails or when the jar file is missing.
     */
    protected String getCoreInstallationPath(boolean isLibPath)
    {
        String strMyLocation = null;

        try
        {
            // "+" is escaped to %2B first, because URLDecoder would otherwise turn literal plus
            // signs in the path into spaces. Percent escapes such as %20 still become spaces.
            strMyLocation = URLDecoder.decode(getClass().getProtectionDomain()
                    .getCodeSource().getLocation().getFile().toString().replace("+", "%2B"),
                    "UTF-8");
        }
        catch (UnsupportedEncodingException e1)
        {
            e1.printStackTrace();
            return null;
        }

        // Strips any "file:" scheme left inside the path so it can be used as a plain file name.
        strMyLocation = strMyLocation.replace("file:", "");
        // The jar case walks up three parents. For /a/b/c/d/x.jar the steps are /a/b/c/d, then
        // /a/b/c (lib), then /a/b (core). It returns /a/b/c for the lib path, and otherwise /a.
        if (strMyLocation.indexOf(".jar") > 0)
        {
            File myLocation = new File(strMyLocation);
            if (!myLocation.exists())
            {
                return null;
            }
            File fCoreLibIPToolBench = new File(myLocation.getParent());
            File fCoreLib = new File(fCoreLibIPToolBench.getParent());
            File fCore = new File(fCoreLib.getParent());

            if (isLibPath)
            {
                return fCoreLib.getPath();
            }
            else
            {
                return fCore.getParent();
            }
        }
        else
        {
            // When the code runs from a class directory, MEGACORE_ROOT decides the path and
            // isLibPath is ignored. If the variable is unset, File(null, ...) resolves
            // "pci_express_compiler/lib" against the working directory.
            String megacoreRoot = System.getenv("MEGACORE_ROOT");
            return new File(
                    megacoreRoot,
                    "pci_express_compiler/lib") //$NON-NLS-1$
                    .getAbsolutePath();

        }
    }
}
