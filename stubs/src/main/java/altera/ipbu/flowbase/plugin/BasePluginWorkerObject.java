// Stand-in for the host tool's class of this name, written for this project from its callers.
package altera.ipbu.flowbase.plugin;

import altera.ipbu.flowbase.ApplicationResourceManager;
import altera.ipbu.flowbase.FlowManager;
import altera.ipbu.flowbase.netlist.NetlistPrivate;
import altera.ipbu.flowbase.netlist.model.MVCModel;

/**
 * A generation-flow plug-in. The host hands it the run's flow manager, the variation's model, the
 * flow's privates and the plug-in manager, then calls its hooks in order: initialize, prepare,
 * start, (stop, when the run is cancelled or over), uninitialize.
 */
public abstract class BasePluginWorkerObject {
   private FlowManager flowManager;
   private MVCModel model;
   private NetlistPrivate privates;
   private PluginManager pluginManager;

   public void setUp(FlowManager flowManager, MVCModel model, NetlistPrivate privates, PluginManager pluginManager) {
      this.flowManager = flowManager;
      this.model = model;
      this.privates = privates;
      this.pluginManager = pluginManager;
   }

   public void initialize() throws Exception {
      plugin_initialize();
   }

   public void prepare() throws Exception {
      plugin_prepare();
   }

   public void start() throws Exception {
      plugin_start();
   }

   public void stop() {
      plugin_stop();
   }

   public void uninitialize() throws Exception {
      plugin_uninitialize();
   }

   protected abstract void plugin_initialize() throws Exception;

   /** Registers the files the run will generate. */
   protected abstract void plugin_prepare() throws Exception;

   protected abstract void plugin_start() throws Exception;

   protected abstract void plugin_stop();

   protected abstract void plugin_uninitialize() throws Exception;

   public FlowManager getFlowManager() {
      return flowManager;
   }

   protected FlowManager FLOW_MANAGER() {
      return flowManager;
   }

   protected MVCModel MODEL() {
      return model;
   }

   protected NetlistPrivate PRIVATES() {
      return privates;
   }

   protected PluginManager PLUGIN_MANAGER() {
      return pluginManager;
   }

   protected ApplicationResourceManager APP_RESOURCE() {
      return flowManager.getApplicationResourceManager();
   }

   /** The plug-in's base object, through which it reaches the flow manager. */
   protected BasePluginWorkerObject OBJBASE() {
      return this;
   }
}
