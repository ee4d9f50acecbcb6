// Stand-in for the host tool's generation flow, written for this project: only what joins one
// plug-in worker to a module's values and the run's folders, runs its hooks and shows the result.
package altera.ipbu.flowbase;

import altera.ipbu.flowbase.netlist.NetlistIntegerPrivate;
import altera.ipbu.flowbase.netlist.NetlistPrivate;
import altera.ipbu.flowbase.netlist.model.MVCModel;
import altera.ipbu.flowbase.plugin.BasePluginWorkerObject;
import altera.ipbu.flowbase.plugin.PluginManager;

import com.torrazo.entityinterfaces.IElementClass;
import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.IParameterDescriptor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Usage: GenerationFlowHost pluginClass elementClass --core=coreJar --project=dir [--output=dir]
 * [--lib=dir] [--toolroot=dir] [--flow=dir] [--language=Verilog|VHDL] [--top=name]
 * [--projectname=name] [--debug] [name=value ...]
 * Makes a module of the element class, applies the settings, and hands the plug-in the module's
 * values as its model privates (booleans true/false, enums by constant name, numbers in decimal,
 * int values as integer privates), the module itself, the project device family and name as flow
 * privates, and the folders: the core folder and name are the core jar's; the output folder is
 * the project folder, the lib folder the core folder, the tool root TOOL_ROOT and the flow folder
 * the tool root unless given. Runs initialize, prepare, start, stop and uninitialize and prints the
 * simgen privates, the registered files and the files start left in the project folder.
 */
public class GenerationFlowHost {
   public final IModule module;
   public final FlowManager flowManager;
   public final NetlistPrivate privates = new NetlistPrivate("privates", null);
   public final PluginManager pluginManager = new PluginManager();
   public final BasePluginWorkerObject plugin;

   public GenerationFlowHost(String... args) throws Exception {
      Map<String, String> options = new HashMap<String, String>();
      IElementClass elementClass = (IElementClass) Class.forName(args[1]).getDeclaredConstructor().newInstance();
      module = elementClass.newInstance();
      for (int i = 2; i < args.length; i++) {
         int eq = args[i].indexOf('=');
         if (args[i].startsWith("--")) options.put(args[i].substring(2, eq < 0 ? args[i].length() : eq), eq < 0 ? "" : args[i].substring(eq + 1));
         else module.setValue(args[i].substring(0, eq), args[i].substring(eq + 1));
      }
      NetlistPrivate values = new NetlistPrivate("model", null);
      for (IParameterDescriptor pd : module.getParameterDescriptors()) {
         Object value = module.getValue(pd.getName(), Object.class);
         if (value instanceof Integer) values.addModifyPrivate(new NetlistIntegerPrivate(pd.getName(), (Integer) value));
         else values.addModifyPrivate(new NetlistPrivate(pd.getName(), value instanceof Enum ? ((Enum<?>) value).name() : String.valueOf(value)));
      }
      String top = options.getOrDefault("top", "pcie_top");
      privates.addModifyPrivate(new NetlistPrivate("devicefamily", module.getValueString("deviceFamily")));
      privates.addModifyPrivate(new NetlistPrivate("projectname", options.getOrDefault("projectname", top)));

      File core = new File(options.get("core")).getAbsoluteFile();
      String project = new File(options.get("project")).getAbsolutePath();
      String toolRoot = options.getOrDefault("toolroot", System.getenv("TOOL_ROOT"));
      toolRoot = toolRoot == null ? "" : new File(toolRoot).getAbsolutePath();
      String language = options.getOrDefault("language", StaticValues._VERILOG);
      flowManager = new FlowManager(StaticValues._VHDL.equalsIgnoreCase(language) ? StaticValues._VHDL : StaticValues._VERILOG,
            top, project, absolute(options.getOrDefault("output", project)), core.getParent(),
            core.getName().replaceFirst("\\.jar$", ""), absolute(options.getOrDefault("lib", core.getParent())),
            absolute(options.getOrDefault("flow", toolRoot)), toolRoot, options.containsKey("debug"));
      plugin = (BasePluginWorkerObject) Class.forName(args[0]).getDeclaredConstructor().newInstance();
      plugin.setUp(flowManager, new MVCModel(module, values), privates, pluginManager);
   }

   private static String absolute(String path) {
      return new File(path).getAbsolutePath();
   }

   public static void main(String[] args) throws Exception {
      GenerationFlowHost host = new GenerationFlowHost(args);
      File project = new File(host.flowManager.getProjectDirectory());
      project.mkdirs();
      System.out.println("Plug-in " + args[0] + " for " + host.module.getName() + " (" + host.flowManager.getHdlType()
            + ", variation " + host.flowManager.getNetlistTop() + ")");
      host.plugin.initialize();
      System.out.println("After initialize, simgen privates: " + host.privates.getPluginPrivateSection("simgen").getPrivates());
      host.plugin.prepare();
      System.out.println("Registered files (" + host.pluginManager.getGenerateTimeFiles().size() + "):");
      for (String file : host.pluginManager.getGenerateTimeFiles().keySet()) System.out.println("  " + file);
      boolean started = true;
      try {
         host.plugin.start();
      } catch (Exception e) {
         started = false;
         System.out.println("Start failed: " + e.getMessage());
      }
      host.plugin.stop();
      host.plugin.uninitialize();
      System.out.println("After start, simgen privates: " + host.privates.getPluginPrivateSection("simgen").getPrivates());
      System.out.println("Project folder " + project + ":");
      try (Stream<Path> files = Files.walk(project.toPath())) {
         files.filter(Files::isRegularFile).sorted().forEach(f -> System.out.println("  " + project.toPath().relativize(f)));
      }
      if (!started) System.exit(1);
   }
}
