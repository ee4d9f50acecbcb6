// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.entityinterfaces;

/** A port of a connection point. */
public interface IPort {
   enum Direction { Input, Output, Bidir }

   String getName();
   String getType();
   Direction getDirection();
   int getWidth();
}
