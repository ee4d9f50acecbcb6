// Stand-in for the host tool's class of this name, written for this project from its callers.
package altera.ipbu.flowbase.netlist.legacy;

import altera.ipbu.flowbase.netlist.NetlistPrivate;

/** A section of privates a plug-in may add to. */
public interface NetlistWriteablePrivateInterface {
   /** Adds the private, replacing one of the same name. */
   void addModifyPrivate(NetlistPrivate netlistPrivate);
}
