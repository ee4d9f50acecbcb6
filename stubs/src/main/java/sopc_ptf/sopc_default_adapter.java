// Stand-in for the host tool's class of this name, written for this project from its callers.
package sopc_ptf;

import sopc_library.sopc_class;

/** Adapter hook the system builder runs on a system for a module class; by default it adds nothing. */
public class sopc_default_adapter {
   public void insert_adapters(sopc_system sys, sopc_class c) {
   }
}
