// Stand-in for the host tool's system builder run on a PTF system file, written for this project
// from its callers: it loads the named adapter and validator classes as the host does.
package sopc_ptf;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;

import jptf.jptf_2;
import sopc_library.sopc_class;

/**
 * Usage: PtfSystemHost system.ptf adapterClass validatorClass [out.ptf]
 * Validates each module of class altera_avalon_pcie_compiler and prints the messages (as the
 * builder shows them while the system is edited), then inserts the adapters (as it does when it
 * generates the system) and writes the resulting PTF to out.ptf or to standard output.
 */
public class PtfSystemHost {
   static final String PCIE_CLASS = "altera_avalon_pcie_compiler";

   public static void main(String[] args) throws Exception {
      if (args.length < 3) {
         System.err.println("usage: PtfSystemHost <system.ptf> <adapterClass> <validatorClass> [out.ptf]");
         System.exit(2);
      }
      sopc_system sys = sopc_system.read(Files.readString(Path.of(args[0])));
      sopc_default_adapter adapter =
            (sopc_default_adapter) Class.forName(args[1]).getDeclaredConstructor().newInstance();
      sopc_validator_interface validator =
            (sopc_validator_interface) Class.forName(args[2]).getDeclaredConstructor().newInstance();

      for (sopc_module m : sys.get_modules()) {
         jptf_2 c = m.get_child_by_path("class");
         if (c == null || !PCIE_CLASS.equals(c.get_data())) continue;
         System.out.println("Validating " + m.get_data() + ":");
         Object messages = validator.validate_module(sys, m);
         if (messages instanceof Collection)
            for (Object o : (Collection<?>) messages) System.out.println(o instanceof String ? "Info: " + o : o);
      }
      System.out.println("Inserting adapters:");
      adapter.insert_adapters(sys, new sopc_class(PCIE_CLASS));

      String ptf = sys.write_ptf();
      if (args.length > 3) Files.writeString(Path.of(args[3]), ptf);
      else System.out.print(ptf);
   }
}
