// Stand-in for the host tool's class of this name, written for this project from its callers.
package altera.ipbu.flowbase;

import java.io.FileOutputStream;
import java.io.IOException;

/** Values shared across the generation flow, and the file-name helpers the plug-ins use. */
public class StaticValues {
   public static final String NL = System.getProperty("line.separator");
   public static final String _VHDL = "VHDL";
   public static final String _VERILOG = "Verilog";

   /** The design file of name in the given HDL: name.vhd for VHDL, name.v otherwise. */
   public static String getDesignFileName(String name, String hdlType) {
      return name + (_VHDL.equalsIgnoreCase(hdlType) ? ".vhd" : ".v");
   }

   /** The file name of a jar entry path: the part after its last slash, empty for a folder entry. */
   public static String getFullFileName(String entryName) {
      return entryName.substring(entryName.lastIndexOf('/') + 1);
   }

   /** Writes the data to the named file, replacing what it held. */
   public static void serializeBuffer(byte[] data, String fileName) throws IOException {
      try (FileOutputStream out = new FileOutputStream(fileName)) {
         out.write(data);
      }
   }
}
