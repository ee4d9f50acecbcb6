// Stand-in for the host tool's class of this name, written for this project from its callers.
package altera.ipbu.flowbase.netlist.model;

/** A value a plug-in may change. */
public interface WriteablePropertyInterface {
   void setValue(String value);
}
