// Stand-in for the host tool's class of this name, written for this project from its callers.
package sopc_library;

/** A module class of the system builder's library, by name. */
public class sopc_class {
   private final String name;

   public sopc_class(String name) {
      this.name = name;
   }
}
