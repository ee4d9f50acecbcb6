/*
 * Runs the module's transceiver generation command through its IMegawizardGenerateQmegawizFiles
 * extension into the temporary folder, collecting messages in a list. The tests check the written
 * variation file, the altgx_generated flag that a success sets and a failure leaves at 0, the
 * warning that validation gives when a key parameter changes after generation, and the error
 * messages for a command that is missing or fails.
 */
package com.torrazo.megacore.pcie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torrazo.entityinterfaces.message.IMessage;
import com.torrazo.megawizard2.extensions.IMegawizardGenerateQmegawizFiles;
import com.torrazo.sopcmodel.beanelement.BeanElement;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The module's transceiver generation command, with the stand-in tool that TOOL_ROOT names. */
public class TransceiverGenerationTest {

   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   /**
    * One module per test object, and generator is its extension, so state set by generate, such as
    * altgx_generated, stays visible through module.
    */
   private final AlteraPCIECompiler module = new AlteraPCIECompilerClass().newInstance();
   private final IMegawizardGenerateQmegawizFiles generator = module.getExtension(IMegawizardGenerateQmegawizFiles.class);
   private final List<IMessage> messages = new ArrayList<IMessage>();

   /**
    * Passes the command, the module's serdes file name, the temporary folder as output, the
    * language, messages::add as the message sink and the key parameters, with the remaining
    * arguments as the host passes them. It returns whether generation succeeded.
    */
   private boolean generate(String command, String language) {
      return generator.executeCommand(command, generator.getIPSerdesFile(), folder.getRoot(), language,
            messages::add, generator.getKeyParameters(), true, false, null);
   }

   @Test
   public void generatesTheSerdesVariationWithTheKeyParameters() throws Exception {
      module.setName("pcie_top");
      // After the module is named pcie_top, the output file is pcie_top_serdes.vhd, and it carries
      // the language and the current key parameter values.
      assertTrue(generate(generator.getCommandtoRun(), "vhdl"));
      String variation = new String(Files.readAllBytes(new File(folder.getRoot(), "pcie_top_serdes.vhd").toPath()));
      assertTrue(variation.contains("-language=vhdl"));
      assertTrue(variation.contains("p_pcie_number_of_lanes=x4"));
      assertEquals("1", module.getValueString("altgx_generated"));
      assertTrue(messages.toString().contains("Info: pcie_top: Generated the transceiver block"));
   }

   @Test
   public void aLaterChangeOfAKeyParameterIsReported() {
      // A successful generation first records the key parameters; changing the lane count
      // afterwards makes the next validation warn that the transceiver settings were reset.
      assertTrue(generate(generator.getCommandtoRun(), "verilog"));
      module.setValue("p_pcie_number_of_lanes", "x1");
      messages.clear();
      module.getExtension(BeanElement.class).validate(messages::add);
      assertTrue(messages.toString().contains("Warning: altera_avalon_pcie_compiler: The transceiver block setting has been reset to default values."));
   }

   @Test
   public void aMissingOrFailingToolIsAnError() {
      // A command that cannot be started makes generate return false with an error message, rather
      // than throwing.
      assertFalse(generate(new File(folder.getRoot(), "no_such_tool").getPath() + " ", "verilog"));
      assertTrue(messages.toString().contains("Error: altera_avalon_pcie_compiler: The transceiver block could not be generated"));
      messages.clear();
      // The command false exits with 1, so the message reports exit value 1 and altgx_generated
      // stays at 0.
      assertFalse(generate("false ", "verilog"));
      assertTrue(messages.toString().contains("generation failed (exit value 1)"));
      assertEquals("0", module.getValueString("altgx_generated"));
   }
}
