// Stand-in for the host tool's class of this name, written for this project from its callers.
package altera.ipbu.flowbase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/** Opens the jars the flow asks for and reads their entries. */
public class ApplicationResourceManager {
   private final Map<String, JarFile> jars = new LinkedHashMap<String, JarFile>();

   /** The jar at path, opened once; null when there is no such jar. */
   public JarFile getJarFileObject(String path) {
      String key = new File(path).getAbsolutePath();
      if (!jars.containsKey(key)) {
         try {
            jars.put(key, new JarFile(key));
         } catch (IOException e) {
            return null;
         }
      }
      return jars.get(key);
   }

   /** The bytes of the named entry from the first opened jar that holds it; null when none does. */
   public byte[] getResourceFromJar(String name) throws IOException {
      for (JarFile jar : jars.values()) {
         JarEntry entry = jar.getJarEntry(name);
         if (entry != null) {
            try (InputStream in = jar.getInputStream(entry)) {
               return in.readAllBytes();
            }
         }
      }
      return null;
   }
}
