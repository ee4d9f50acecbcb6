// Stand-in for the host tool's class of this name, written for this project from its callers.
package altera.ipbu.flowbase.netlist;

/** A private holding a whole number, kept as its decimal text. */
public class NetlistIntegerPrivate extends NetlistPrivate {
   public NetlistIntegerPrivate(String name, int value) {
      super(name, Integer.toString(value));
   }

   public int getIntegerValue() {
      return Integer.parseInt(getValue());
   }
}
