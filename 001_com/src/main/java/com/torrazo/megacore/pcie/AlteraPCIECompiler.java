package com.torrazo.megacore.pcie;

import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.message.EMessageID;
import com.torrazo.entityinterfaces.message.EMessageLevel;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;
import com.torrazo.entityinterfaces.moduleext.megawizard.IMegaWizard;
import com.torrazo.megacore.pcie.connections.builders.PCIEConnectionPointBuilder;
import com.torrazo.megacore.pcie.context.IContext;
import com.torrazo.megacore.pcie.context.PCIEContext;
import com.torrazo.megacore.pcie.model.PCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.ui.PCIEMegaWizardGUI;
import com.torrazo.megawizard2.extensions.IMegawizardGenerateQmegawizFiles;
import com.torrazo.sopcmodel.beanelement.BeanConnectionPoint;
import com.torrazo.sopcmodel.beanelement.BeanElementClass;
import com.torrazo.sopcmodel.util.Message;
import com.torrazo.sopcmodel.util.ParameterDescriptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The PCI Express compiler module: owns the core parameters bean, sets and reads values by name
 * through it, builds its connection points from the current parameters, and generates its
 * transceiver variation with the wizard command-line tool.
 */
public class AlteraPCIECompiler implements IModule, IMegawizardGenerateQmegawizFiles {

   /** The parameters the transceiver variation is generated from. */
   private static final String[] TRANSCEIVER_PARAMETERS = { "p_pcie_phy", "p_pcie_number_of_lanes",
         "p_pcie_rate", "p_pcie_txrx_clock", "p_pcie_enable_hip" };

   private final PCIECompilerCoreParameters coreParameters;
   private final PCIEContext context = new PCIEContext();
   private PCIEMegaWizardGUI wizard;
   private String name;

   public AlteraPCIECompiler(AlteraPCIECompilerClass elementClass) {
      this.name = elementClass.getName();
      coreParameters = new PCIECompilerCoreParameters(new BeanElementClass(elementClass.getName()));
      coreParameters.setModuleCore(this);
   }

   /**
    * A module is made from the defaults; no saved variation is read back, so every one is new.
    */
   public static boolean isNewVariation() {
      return true;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   public IDeviceFamily getDeviceFamily() {
      return coreParameters.getDeviceFamily();
   }

   @Override
   public void setValue(String parameterName, Object value) {
      coreParameters.setValue(parameterName, value);
   }

   @Override
   public <T> T getValue(String parameterName, Class<T> type) {
      return coreParameters.getValue(parameterName, type);
   }

   @Override
   public String getValueString(String parameterName) {
      return coreParameters.getValueString(parameterName);
   }

   @Override
   public ParameterDescriptor getParameterDescriptor(String parameterName) {
      return coreParameters.getParameterDescriptor(parameterName);
   }

   @Override
   public Collection<ParameterDescriptor> getParameterDescriptors() {
      return coreParameters.getParameterDescriptors();
   }

   @Override
   public boolean hasExtension(Class<?> clazz) {
      return getExtension(clazz) != null;
   }

   /**
    * The module for its own types, the core parameters bean for ICoreParameter and the bean's
    * types (the host validates through it), the context for IContext, and for IMegaWizard the
    * module's wizard, made on first use.
    */
   @Override
   public <T> T getExtension(Class<T> clazz) {
      if (clazz.isInstance(this)) {
         return clazz.cast(this);
      }
      if (clazz.isInstance(coreParameters)) {
         return clazz.cast(coreParameters);
      }
      if (clazz == IContext.class) {
         return clazz.cast(context);
      }
      if (clazz == IMegaWizard.class) {
         if (wizard == null) {
            wizard = new PCIEMegaWizardGUI();
            wizard.setModule(this);
         }
         return clazz.cast(wizard);
      }
      return null;
   }

   /**
    * The clock input, the PCIe core clock output, the reset, the Rx master with its IRQ ports, the
    * Tx slave and the CRA slave with its IRQ; the builder leaves out the ports the parameters
    * turn off.
    */
   @Override
   public List<BeanConnectionPoint> getConnectionPoints() {
      PCIEConnectionPointBuilder builder = new PCIEConnectionPointBuilder();
      List<BeanConnectionPoint> points = new ArrayList<BeanConnectionPoint>();
      BeanConnectionPoint point = new BeanConnectionPoint("clock", "clock");
      builder.addAvalonClockInterface(point, coreParameters);
      points.add(point);
      point = new BeanConnectionPoint("pcie_core_clk", "clock");
      builder.addPCIClockInterface(point, coreParameters);
      points.add(point);
      point = new BeanConnectionPoint("reset", "reset");
      builder.addAvalonResetInterface(point);
      points.add(point);
      point = new BeanConnectionPoint("Rx_Interface", "avalon_master");
      builder.addRxMasterPorts(point, coreParameters);
      builder.addIRQPort(point, coreParameters);
      builder.addIRQNumPort(point, coreParameters);
      points.add(point);
      point = new BeanConnectionPoint("Tx_Interface", "avalon_slave");
      builder.addTxPorts(point, coreParameters);
      points.add(point);
      point = new BeanConnectionPoint("Control_Register_Access", "avalon_slave");
      builder.addCRAPorts(point, coreParameters);
      builder.addCRAIRQPort(point, coreParameters);
      points.add(point);
      return points;
   }

   /**
    * The wizard command-line tool under the tool root that TOOL_ROOT names (bin/qmegawiz), or the
    * one on the path when it is unset.
    */
   @Override
   public String getCommandtoRun() {
      String root = System.getenv("TOOL_ROOT");
      return (root == null ? "qmegawiz" : new File(root, "bin/qmegawiz").getPath()) + " ";
   }

   /**
    * The transceiver library file in the core's lib folder (MEGACORE_ROOT/pci_express_compiler/lib).
    */
   @Override
   public File getIPSerdesFile() {
      return getIPSerdesFile(new File(new File(System.getenv("MEGACORE_ROOT"), "pci_express_compiler"), "lib"));
   }

   /**
    * The transceiver library file in the given lib folder.
    */
   public File getIPSerdesFile(File libDir) {
      return new File(libDir, "pcie_serdes_template");
   }

   @Override
   public Map<String, String> getKeyParameters() {
      Map<String, String> parameters = new LinkedHashMap<String, String>();
      for (String parameter : TRANSCEIVER_PARAMETERS) {
         parameters.put(parameter, getValueString(parameter));
      }
      return parameters;
   }

   /**
    * Generates name_serdes.v (or .vhd) in the output directory from the library file, with the
    * language (when one is chosen) and the key parameters as arguments. The tool's output goes to the logger, as
    * information when verbose and as debug lines otherwise. On success the module records that
    * the transceiver is generated and with which key parameters, so a later change of one of them
    * is reported by the validator.
    */
   @Override
   public boolean executeCommand(String command, File ipFile, File outputDirectory, String language,
         IMessageLogger logger, Map<String, String> keyParameters, boolean newVariant, boolean verbose,
         List<String> extraArguments) {
      File variationFile = new File(outputDirectory,
            name + "_serdes" + ("vhdl".equalsIgnoreCase(language) ? ".vhd" : ".v"));
      List<String> commandLine = new ArrayList<String>(Arrays.asList(command.trim().split("\\s+")));
      commandLine.add("-template=" + ipFile.getPath());
      if (language != null) commandLine.add("-language=" + language);
      for (Map.Entry<String, String> parameter : keyParameters.entrySet()) {
         commandLine.add(parameter.getKey() + "=" + parameter.getValue());
      }
      if (extraArguments != null) commandLine.addAll(extraArguments);
      commandLine.add(variationFile.getName());
      int exitValue;
      try {
         Process process = new ProcessBuilder(commandLine).directory(outputDirectory).redirectErrorStream(true).start();
         BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
         for (String line = output.readLine(); line != null; line = output.readLine()) {
            log(logger, verbose ? EMessageLevel.Info : EMessageLevel.Debug, line);
         }
         exitValue = process.waitFor();
      } catch (IOException | InterruptedException e) {
         log(logger, EMessageLevel.Error, "The transceiver block could not be generated: " + e.getMessage());
         return false;
      }
      if (exitValue != 0) {
         log(logger, EMessageLevel.Error, "The transceiver block generation failed (exit value " + exitValue + ").");
         return false;
      }
      log(logger, EMessageLevel.Info, "Generated the transceiver block " + variationFile.getPath() + ".");
      setValue("altgx_generated", "1");
      coreParameters.setP_pcie_altgx_keyParameters_used(new LinkedHashMap<String, String>(keyParameters));
      return true;
   }

   private void log(IMessageLogger logger, EMessageLevel level, String text) {
      Message message = Message.create(EMessageID.GenerationRelated);
      message.setLevel(level);
      message.setObjectName(name);
      message.setProblemDescription(text);
      logger.receiveMessage(message);
   }
}
