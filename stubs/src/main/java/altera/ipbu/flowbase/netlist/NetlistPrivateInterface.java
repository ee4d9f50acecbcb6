// Stand-in for the host tool's class of this name, written for this project from its callers.
package altera.ipbu.flowbase.netlist;

/** A section of privates read by name. */
public interface NetlistPrivateInterface {
   /** The value of the named private, or dflt when the section has none. */
   String getStringValue(String name, String dflt);
}
