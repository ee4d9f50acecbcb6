// Stand-in for the host tool's class of this name, written for this project from its callers.
package sopc_wizard;

/** A validation message with a level: 1 is an error, 2 a warning, anything else information. */
public class sopc_message {
   private final int level;
   private final String text;

   public sopc_message(int level, String text) {
      this.level = level;
      this.text = text;
   }

   @Override
   public String toString() {
      return (level == 1 ? "Error: " : level == 2 ? "Warning: " : "Info: ") + text;
   }
}
