// Stand-in for the host tool's class of this name, written for this project from its callers.
package altera.ipbu.flowbase.plugin;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the files the plug-ins register as generated, in order, with their descriptions. */
public class PluginManager {
   private final Map<String, String> generateTimeFiles = new LinkedHashMap<String, String>();

   /** path is relative to the output folder, levels separated by " | ". */
   public void addGenerateTimeFile(String path, String description) {
      generateTimeFiles.put(path, description);
   }

   public Map<String, String> getGenerateTimeFiles() {
      return generateTimeFiles;
   }
}
