/*
 * Drives the test-bench plug-in through the generation-flow host in the same way a run does. host
 * builds the argument list: the plug-in class name, the element class name, the core location, a
 * fresh project folder, a tool root, the language, the top name and the default PHY and family,
 * followed by any extra settings. started then calls initialize, prepare and start in that order.
 * Each test checks what was written through read and exists, which resolve against the project
 * that the latest host call created. Some tests replace the tool root with one whose generator
 * interpreter is a bash script, so that a generator hangs or fails.
 */
package altera.ipbu.pci_express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import altera.ipbu.flowbase.GenerationFlowHost;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The test-bench plug-in as the generation-flow host joins it: a module of the component with
 * the given settings, the built core jar, and the stand-in tools in ../stubs/tools.
 */
public class PCIETestbenchPluginTest {

   /**
    * Resolved once against the process working directory, so the tests expect to run from a
    * directory whose parent holds stubs/tools.
    */
   private static final String TOOLS = new File("../stubs/tools").getAbsolutePath();

   /**
    * JUnit gives each test a fresh root that is deleted afterwards; every project, tool root and
    * output folder is made under it.
    */
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   /**
    * Each host call sets this to a new folder. read and exists always use the latest one, so a
    * loop that calls started once per language checks only the project of the current pass.
    */
   private File project;

   /**
    * The location of the code source that loaded PCIETestbenchPlugin. It is passed as --core;
    * aMissingAdvisorTemplateStopsStart shows that start looks up the advisor template in whatever
    * is passed there.
    */
   private static String coreJar() throws Exception {
      return new File(PCIETestbenchPlugin.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
   }

   /**
    * Settings given by the caller follow the fixed ones. The simgen test passes "p_pcie_phy=Arria
    * GX" after the default "p_pcie_phy=Stratix IV GX" and expects the Arria family, so a later
    * setting of the same name replaces the earlier one.
    */
   private GenerationFlowHost host(String core, String toolRoot, String language, String... settings) throws Exception {
      // A new folder per call keeps one pass's output from satisfying the assertions of the next
      // pass.
      project = folder.newFolder();
      List<String> args = new ArrayList<String>(Arrays.asList(PCIETestbenchPlugin.class.getName(),
            "com.torrazo.megacore.pcie.AlteraPCIECompilerClass", "--core=" + core, "--project=" + project,
            "--toolroot=" + toolRoot, "--language=" + language, "--top=pcie_top", "p_pcie_phy=Stratix IV GX",
            "deviceFamily=STRATIXIV"));
      args.addAll(Arrays.asList(settings));
      return new GenerationFlowHost(args.toArray(new String[0]));
   }

   /**
    * Runs the full lifecycle in order. The failure tests instead call start alone on a fresh host.
    */
   private GenerationFlowHost started(String language, String... settings) throws Exception {
      GenerationFlowHost host = host(coreJar(), TOOLS, language, settings);
      host.plugin.initialize();
      host.plugin.prepare();
      host.plugin.start();
      return host;
   }

   /** A tool root whose generator interpreter runs the given bash lines. */
   private String toolRoot(String perl) throws IOException {
      // The bash lines are written to linux/perl/bin/perl under the new root, so every generator
      // script the plug-in runs through that interpreter runs these lines instead, with the
      // original arguments in "$@".
      File root = folder.newFolder();
      File file = new File(root, "linux/perl/bin/perl");
      file.getParentFile().mkdirs();
      Files.write(file.toPath(), ("#!/bin/bash\n" + perl + "\n").getBytes());
      // Without the execute bit, launching the interpreter would fail before any of the bash lines
      // ran.
      file.setExecutable(true);
      return root.getPath();
   }

   private String read(String path) throws IOException {
      return new String(Files.readAllBytes(new File(project, path).toPath()));
   }

   private boolean exists(String path) {
      return new File(project, path).exists();
   }

   /**
    * Only "VHDL" maps to .vhd; every other language, "Verilog" included, maps to .v.
    */
   private static String ext(String language) {
      return language.equals("VHDL") ? ".vhd" : ".v";
   }

   @Test
   public void initializeSetsTheSimgenFamilyAndWarnsWithoutToolRoot() throws Exception {
      // System.err is replaced by a buffer and restored in finally, so an assertion that fails
      // inside the try does not leave later output going into the buffer.
      PrintStream err = System.err;
      ByteArrayOutputStream errors = new ByteArrayOutputStream();
      System.setErr(new PrintStream(errors, true));
      try {
         GenerationFlowHost host = host(coreJar(), TOOLS, "Verilog", "p_pcie_phy=Arria GX");
         host.plugin.initialize();
         // The simgen family is derived from the PHY: Arria GX gives Stratix II GX, and the
         // default Stratix IV GX gives Stratix IV.
         assertEquals("Stratix II GX", host.privates.getPluginPrivateSection("simgen").getValue("family", null));
         host = host(coreJar(), TOOLS, "Verilog");
         host.plugin.initialize();
         assertEquals("Stratix IV", host.privates.getPluginPrivateSection("simgen").getValue("family", null));
         // Both runs so far used a valid tool root, so nothing may have been written yet; this is
         // what makes the final check on the error text meaningful.
         assertEquals("", errors.toString());
         // A tool root that does not exist makes initialize print an error instead of throwing.
         host(coreJar(), new File(folder.getRoot(), "none").getPath(), "Verilog").plugin.initialize();
      } finally {
         System.setErr(err);
      }
      assertTrue(errors.toString().startsWith("ERROR: Unable to find valid"));
   }

   /**
    * prepare registers the generated files by name without writing them. The language picks .vo or
    * .vho for the core, the PHY picks the transceiver text (ALTGXB for Stratix IV GX, ALT2GXB for
    * Stratix II GX), and TI XIO1100 registers no serdes file.
    */
   @Test
   public void prepareRegistersTheFilesOfTheLanguageAndPhy() throws Exception {
      GenerationFlowHost host = host(coreJar(), TOOLS, "Verilog");
      host.plugin.prepare();
      Map<String, String> files = host.pluginManager.getGenerateTimeFiles();
      assertTrue(files.containsKey("pcie_top_core.vo"));
      // Keys of files in subfolders join the folder names and the file name with " | ".
      assertTrue(files.containsKey("pcie_top_examples | incremental_compile_module | pcie_top_icm.v"));
      assertTrue(files.get("pcie_top_serdes.v").startsWith("Variation file from the ALTGXB"));
      host = host(coreJar(), TOOLS, "VHDL", "p_pcie_phy=Stratix II GX");
      host.plugin.prepare();
      files = host.pluginManager.getGenerateTimeFiles();
      assertTrue(files.containsKey("pcie_top_core.vho"));
      assertTrue(files.get("pcie_top_serdes.vhd").startsWith("Variation file from the ALT2GXB"));
      host = host(coreJar(), TOOLS, "VHDL", "p_pcie_phy=TI XIO1100");
      host.plugin.prepare();
      assertFalse(host.pluginManager.getGenerateTimeFiles().containsKey("pcie_top_serdes.vhd"));
   }

   @Test
   public void startUnderTheSystemBuilderWritesTheSopcTestbenchPinPlanAndAdvisorFile() throws Exception {
      for (String language : new String[] { "Verilog", "VHDL" }) {
         started(language, language.equals("VHDL") ? "p_pcie_number_of_lanes=x1" : "p_pcie_number_of_lanes=x4");
         // Newlines become spaces, so each option can be matched with a trailing space; "--lanes=1
         // " would not match a longer value such as "--lanes=16".
         String options = read("pcie_top_examples/sopc/testbench/pcie_top_testbench" + ext(language)).replace('\n', ' ');
         assertTrue(options, options.contains(language.equals("VHDL") ? "--lanes=1 " : "--lanes=4 "));
         // The option is expected in the x1 VHDL pass and absent in the x4 Verilog pass.
         assertEquals(language.equals("VHDL"), options.contains("--tlp_clk_freq=0 "));
         assertTrue(options, options.contains(" --simple_dma=1 --tags=32 --max_pload=128 --family=\"Stratix_IV\""
               + " --tl_selection=1 --CG_AVALON_S_ADDR_WIDTH=17 --cplh_cred=4 --cpld_cred=16 "));
         assertTrue(read("pcie_top.ppf").contains("fileref=\"./pcie_top.ppx\" variation_name=\"pcie_top\""));
         assertTrue(exists("pcie_top.ppx"));
         String advisor = read("pcie_top_advisor.ipa");
         assertTrue(advisor.contains("variation=\"pcie_top\" top=\"pcie_top" + ext(language) + "\" location=\"" + project + "\""));
         assertTrue(advisor.contains("<project name=\"pcie_top.qpf\" example=\"" + project + "/pcie_top_examples/chaining_dma\"/>"));
         // The advisor file must contain no escaped "&lt;" and no Avalon-ST text.
         assertFalse(advisor.contains("&lt;") || advisor.contains("Avalon-ST"));
         assertTrue(read("pcie_top_examples/common/pcie_seed_sweep.tcl").endsWith("set project pcie_top\nset RequiredFmax 125\nset QtEffort 0\n"));
         assertTrue(exists("pcie_top_serdes" + ext(language)));
         // Under the default system-builder setting, no chaining DMA example is built.
         assertFalse(exists("pcie_top_examples/chaining_dma"));
      }
   }

   /**
    * Turning p_pcie_underSOPCBuilder off builds the chaining DMA example under
    * pcie_top_examples/chaining_dma.
    */
   @Test
   public void startForAnEndpointBuildsTheChainingDmaExample() throws Exception {
      for (String language : new String[] { "Verilog", "VHDL" }) {
         String v = ext(language), o = language.equals("VHDL") ? ".vho" : ".vo", dir = "pcie_top_examples/chaining_dma/";
         started(language, "p_pcie_underSOPCBuilder=false");
         // The list order is fixed and the paths are relative to the testbench folder: "../../../"
         // climbs from chaining_dma/testbench back to the project root, where the variation, the
         // core and the serdes file live.
         assertEquals("../pcie_top_example_chaining_top" + v + "\n../../../pcie_top" + v + "\n../../../pcie_top_core" + o
               + "\n../../../pcie_top_serdes" + v + "\n../../common/testbench/altpcietb_bfm_rpvar_64b_x8_gen1_pipen1b" + o
               + "\n./pcie_top_chaining_testbench" + v + "\n../pcie_top_example_chaining_pipen1b" + v
               + "\naltpcietb_bfm_driver_chaining" + v + "\n", read(dir + "testbench/sim_filelist"));
         assertTrue(read(dir + "testbench/runtb.do").contains("\nvsim pcie_top_chaining_testbench\n"));
         String qsf = read(dir + "pcie_top_example_chaining_top.qsf");
         // The qsf records its setup script call as one value per line: script, family, variation,
         // language in lower case, lane count, then 125.
         assertTrue(qsf, qsf.contains("pcie_setup_proj.tcl\n\"Stratix IV\"\npcie_top\n" + language.toLowerCase() + "\n4\n125\n"));
         assertTrue(qsf.endsWith("\n0\ntrue\n0\n0\n0\nset_global_assignment -name IPA_FILE pcie_top_example_chaining_top_advisor.ipa"));
         assertTrue(read(dir + "pcie_top_example_chaining_top_advisor.ipa").contains("location=\"" + project + "/" + dir.substring(0, dir.length() - 1) + "\""));
         assertTrue(exists(dir + "pcie_top_example_chaining_top" + v) && exists(dir + "testbench/pcie_top_chaining_testbench" + v));
         assertTrue(exists("pcie_top_examples/common/incremental_compile_module/pcie_top_icm" + v));
         assertTrue(read("pcie_top_serdes" + v).contains("\n-language=" + language.toLowerCase() + "\np_pcie_phy=Stratix IV GX\n"));
         assertFalse(exists("pcie_top_examples/simple_dma") || exists("pcie_top_example_chaining_top.qsf"));
      }
      // With altgx_generated=1, start leaves the serdes file unwritten.
      started("Verilog", "p_pcie_underSOPCBuilder=false", "altgx_generated=1");
      assertFalse(exists("pcie_top_serdes.v"));
   }

   /**
    * The driver is placed in the folder given by --output. Before the simple DMA example is
    * generated, its previous contents are moved to archive/<name>.1 beside it.
    */
   @Test
   public void startWithSimpleDmaBuildsItsExampleAndArchivesTheOldDriver() throws Exception {
      for (String language : new String[] { "Verilog", "VHDL" }) {
         String v = ext(language);
         File output = folder.newFolder();
         File driver = new File(output, "pcie_top_examples/simple_dma/testbench/altpcietb_bfm_driver" + v);
         driver.getParentFile().mkdirs();
         Files.write(driver.toPath(), "edited".getBytes());
         started(language, "--output=" + output, "p_pcie_underSOPCBuilder=false", "p_pcie_enable_simple_dma=1");
         assertEquals("edited", new String(Files.readAllBytes(new File(driver.getParentFile(), "archive/altpcietb_bfm_driver" + v + ".1").toPath())));
         String dir = "pcie_top_examples/simple_dma/";
         String list = read(dir + "testbench/sim_filelist");
         // The simple DMA list uses the example_top and testbench names instead of the chaining
         // names, but keeps the same relative layout.
         assertTrue(list.startsWith("../pcie_top_example_top" + v + "\n../../../pcie_top" + v + "\n"));
         assertTrue(list.endsWith("\n./pcie_top_testbench" + v + "\n../pcie_top_example_pipen1b" + v + "\naltpcietb_bfm_driver" + v + "\n"));
         assertTrue(read(dir + "testbench/runtb.do").contains("\nvsim pcie_top_testbench\n"));
         assertTrue(read(dir + "testbench/pcie_top_testbench" + v).contains("\n--simple_dma=1\n"));
         assertTrue(exists(dir + "pcie_top_example_top" + v) && exists(dir + "pcie_top_example_top.qsf") && exists(dir + "pcie_top_example_pipen1b" + v));
         // Enabling simple DMA adds its example; the chaining DMA example is still written.
         assertTrue(exists("pcie_top_examples/chaining_dma/testbench/sim_filelist"));
      }
   }

   /**
    * A Root Port builds the root_port example and no chaining DMA example. The advisor names a
    * root port testbench only in the Verilog pass.
    */
   @Test
   public void startForARootPortBuildsTheRootPortExample() throws Exception {
      String dir = "pcie_top_examples/root_port/";
      started("Verilog", "p_pcie_underSOPCBuilder=false", "p_pcie_port_type=Root Port");
      assertEquals("../../../pcie_top.v\n../../../pcie_top_core.vo\n../../../pcie_top_serdes.v\n"
            + "../../common/testbench/altpcietb_bfm_rpvar_64b_x8_gen1_pipen1b.vo\n./pcie_top_rp_testbench.v\n"
            + "../pcie_top_example_rp_pipen1b.v\naltpcietb_bfm_driver_rp.v\n", read(dir + "testbench/sim_filelist"));
      assertTrue(read(dir + "testbench/runtb.do").contains("\nvsim pcie_top_rp_testbench\n"));
      // The fourth value from the end of the qsf is 1 here, whereas the endpoint qsf has 0 in that
      // place.
      assertTrue(read(dir + "pcie_top_example_rp_top.qsf").endsWith("\n0\ntrue\n0\n1\n0\n"));
      String advisor = read("pcie_top_advisor.ipa");
      assertTrue(advisor.contains("example=\"" + project + "/pcie_top_examples/root_port\"/>\n<testbench name=\"root port\"/>"));
      assertFalse(exists("pcie_top_examples/chaining_dma"));
      started("VHDL", "p_pcie_underSOPCBuilder=false", "p_pcie_port_type=Root Port");
      assertTrue(exists(dir + "pcie_top_example_rp_top.vhd") && exists(dir + "pcie_top_example_rp_pipen1b.vhd"));
      // In VHDL the root port example has its top and pipen1b files, but no testbench folder and
      // no root port entry in the advisor.
      assertFalse(exists(dir + "testbench") || read("pcie_top_advisor.ipa").contains("root port"));
   }

   @Test
   public void stopEndsARunningGeneratorAndUninitializeRemovesThePhySupportFile() throws Exception {
      GenerationFlowHost host = started("Verilog");
      // start writes pcie_phy_support.v into the project; uninitialize removes it again.
      assertTrue(exists("pcie_phy_support.v"));
      host.plugin.stop();
      host.plugin.uninitialize();
      assertFalse(exists("pcie_phy_support.v"));

      // This interpreter runs "exec sleep 60", so the first generator blocks until it is stopped.
      GenerationFlowHost slow = host(coreJar(), toolRoot("exec sleep 60"), "Verilog");
      // stop is called repeatedly because a single call could land before start has launched the
      // process. The loop ends only when sleep sees the interrupt; an interrupt that arrives
      // during stop leaves the flag set, so the next sleep throws.
      Thread stopper = new Thread(() -> {
         while (true) {
            slow.plugin.stop();
            try {
               Thread.sleep(50);
            } catch (InterruptedException e) {
               return;
            }
         }
      });
      stopper.start();
      try {
         slow.plugin.start();
         fail();
      } catch (Exception e) {
         // The stopped generator surfaces as a start failure whose message names the script that
         // was running.
         assertEquals("e_var_wrapper_pipen1b.pl Failed to execute !!!!", e.getMessage());
      } finally {
         stopper.interrupt();
      }
   }

   @Test
   public void aFailingGeneratorStopsStartWithItsScriptName() throws Exception {
      // Each pass fails exactly one of these four scripts, so the test shows that each one is run
      // and that its failure is reported by name.
      for (String script : new String[] { "e_var_wrapper_pipen1b.pl", "e_var_example_pipen1b.pl", "e_var_icm.pl", "iotiming_tcl.pl" }) {
         // The bash wrapper exits with 3 when argument nine ends in /<script>; otherwise it execs
         // the TOOLS interpreter with unchanged arguments, so only the targeted step fails.
         String tools = toolRoot("case \"$9\" in */" + script + ") exit 3;; esac\nexec " + TOOLS + "/linux/perl/bin/perl \"$@\"");
         try {
            host(coreJar(), tools, "Verilog", "p_pcie_underSOPCBuilder=false").plugin.start();
            fail(script);
         } catch (Exception e) {
            assertEquals(script + " Failed to execute !!!!", e.getMessage());
         }
      }
   }

   @Test
   public void aMissingAdvisorTemplateStopsStart() throws Exception {
      // Closing a JarOutputStream with no entries leaves a readable jar that holds nothing, so
      // every template lookup in it misses.
      File emptyCore = new File(folder.newFolder(), "core.jar");
      new JarOutputStream(new FileOutputStream(emptyCore)).close();
      try {
         host(emptyCore.getPath(), TOOLS, "Verilog").plugin.start();
         fail();
      } catch (FileNotFoundException e) {
         // The first missing template that stops start is the hard IP advisor template, and it
         // surfaces as a FileNotFoundException naming that file.
         assertTrue(e.getMessage(), e.getMessage().contains("pcie_ip_advisor_hip.ipa"));
      }
   }
}
