// Stand-in for the host tool's class of this name, written for this project from its callers.
package sopc_wizard;

public class sopc_wizard_2 {
   /** "0x" and the value in upper-case hex, zero-padded to the digits of `bits` bits. */
   public static String long_to_address(long value, int bits) {
      return String.format("0x%0" + (bits + 3) / 4 + "X", value);
   }
}
