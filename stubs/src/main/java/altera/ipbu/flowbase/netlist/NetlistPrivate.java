// Stand-in for the host tool's class of this name, written for this project from its callers.
package altera.ipbu.flowbase.netlist;

import altera.ipbu.flowbase.exceptions.EntryNotFoundException;
import altera.ipbu.flowbase.netlist.legacy.NetlistWriteablePrivateInterface;
import altera.ipbu.flowbase.netlist.model.WriteablePropertyInterface;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named private with a text value; it may hold further privates by name, which makes it a
 * section (the flow's privates, a plug-in's private section, a model's values).
 */
public class NetlistPrivate implements NetlistPrivateInterface, NetlistWriteablePrivateInterface, WriteablePropertyInterface {
   private final String name;
   private String value;
   private final Map<String, NetlistPrivate> privates = new LinkedHashMap<String, NetlistPrivate>();

   public NetlistPrivate(String name, String value) {
      this.name = name;
      this.value = value;
   }

   /** The description and kind are for the host's private editor, which the stand-in has not. */
   public NetlistPrivate(String name, String value, String description, short kind) {
      this(name, value);
   }

   public String getName() {
      return name;
   }

   public String getValue() {
      return value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   public void addModifyPrivate(NetlistPrivate netlistPrivate) {
      privates.put(netlistPrivate.getName(), netlistPrivate);
   }

   public NetlistPrivate getPrivate(String name) throws EntryNotFoundException {
      NetlistPrivate found = privates.get(name);
      if (found == null) throw new EntryNotFoundException(name);
      return found;
   }

   public Collection<NetlistPrivate> getPrivates() {
      return privates.values();
   }

   public String getValue(String name, String dflt) {
      NetlistPrivate found = privates.get(name);
      return found == null ? dflt : found.getValue();
   }

   public String getStringValue(String name, String dflt) {
      return getValue(name, dflt);
   }

   /** The named plug-in's section of privates, added empty when it has none yet. */
   public NetlistPrivate getPluginPrivateSection(String name) {
      if (!privates.containsKey(name)) addModifyPrivate(new NetlistPrivate(name, null));
      return privates.get(name);
   }

   public String toString() {
      return name + " = " + value;
   }
}
