// Stand-in for the host tool's class of this name, written for this project from its callers.
package altera.ipbu.flowbase.exceptions;

/** A private asked for by name does not exist. */
public class EntryNotFoundException extends Exception {
   public EntryNotFoundException(String name) {
      super(name + " not found");
   }
}
