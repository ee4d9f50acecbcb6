// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.sopcmodel.beanelement;

import com.torrazo.entityinterfaces.IPort;

import java.util.ArrayList;
import java.util.List;

/** A named interface of a module (clock, reset, Avalon master or slave, interrupt) and its ports. */
public class BeanConnectionPoint {
   private final String name;
   private final String type;
   private final List<IPort> ports = new ArrayList<IPort>();

   public BeanConnectionPoint(String name, String type) {
      this.name = name;
      this.type = type;
   }

   public String getName() {
      return name;
   }

   public String getType() {
      return type;
   }

   public void addPort(IPort port) {
      ports.add(port);
   }

   public List<IPort> getPorts() {
      return ports;
   }
}
