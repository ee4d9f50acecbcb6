// Stand-in for the host tool's class of this name, written for this project from its callers.
package altera.ipbu.flowbase;

/** One generation run's settings: the HDL, the variation name, the folders and the tool root. */
public class FlowManager {
   private final String hdlType;
   private final String netlistTop;
   private final String projectDirectory;
   private final String outputDirectory;
   private final String coreDirectory;
   private final String coreName;
   private final String libDirectory;
   private final String flowDirectory;
   private final String toolRootDir;
   private final boolean debugMode;
   private final ApplicationResourceManager resourceManager = new ApplicationResourceManager();

   public FlowManager(String hdlType, String netlistTop, String projectDirectory, String outputDirectory,
         String coreDirectory, String coreName, String libDirectory, String flowDirectory, String toolRootDir,
         boolean debugMode) {
      this.hdlType = hdlType;
      this.netlistTop = netlistTop;
      this.projectDirectory = projectDirectory;
      this.outputDirectory = outputDirectory;
      this.coreDirectory = coreDirectory;
      this.coreName = coreName;
      this.libDirectory = libDirectory;
      this.flowDirectory = flowDirectory;
      this.toolRootDir = toolRootDir;
      this.debugMode = debugMode;
   }

   public String getHdlType() {
      return hdlType;
   }

   public String getNetlistTop() {
      return netlistTop;
   }

   /** The folder the generators write into. */
   public String getProjectDirectory() {
      return projectDirectory;
   }

   /** The user's folder the generated files end up in. */
   public String getOutputDirectory() {
      return outputDirectory;
   }

   /** The folder holding the core's jar and generator scripts. */
   public String getCoreDirectory() {
      return coreDirectory;
   }

   /** The core's jar name without .jar. */
   public String getCoreName() {
      return coreName;
   }

   public String getLibDirectory() {
      return libDirectory;
   }

   public String getFlowDirectory() {
      return flowDirectory;
   }

   /** The design tool's installation root. */
   public String getQuartusRootDir() {
      return toolRootDir;
   }

   public boolean isDebugMode() {
      return debugMode;
   }

   public ApplicationResourceManager getApplicationResourceManager() {
      return resourceManager;
   }
}
