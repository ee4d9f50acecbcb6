// Stand-in for the host tool's class of this name, written for this project from its callers.
package altera.ipbu.flowbase.netlist.model;

import altera.ipbu.flowbase.exceptions.EntryNotFoundException;
import altera.ipbu.flowbase.netlist.NetlistPrivate;

import com.torrazo.entityinterfaces.IModule;

/** The variation's model: its values as privates by name, and the module they came from. */
public class MVCModel {
   private final IModule module;
   private final NetlistPrivate values;

   public MVCModel(IModule module, NetlistPrivate values) {
      this.module = module;
      this.values = values;
   }

   public NetlistPrivate getPrivate(String name) throws EntryNotFoundException {
      return values.getPrivate(name);
   }

   public IModule getIModule() {
      return module;
   }
}
