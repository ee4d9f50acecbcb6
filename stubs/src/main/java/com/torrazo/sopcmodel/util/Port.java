// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.sopcmodel.util;

import com.torrazo.entityinterfaces.IPort;

/** A port: name, signal type, direction, width and lower bit index. */
public class Port implements IPort {
   private final String name;
   private final String type;
   private final Direction direction;
   private int width;
   private int lowerBound = 0;

   private Port(String name, String type, Direction direction, int width) {
      this.name = name;
      this.type = type;
      this.direction = direction;
      this.width = width;
   }

   public static Port create(String name, String type, Direction direction, int width) {
      return new Port(name, type, direction, width);
   }

   public String getName() {
      return name;
   }

   public String getType() {
      return type;
   }

   public Direction getDirection() {
      return direction;
   }

   public int getWidth() {
      return width;
   }

   public void setWidth(int width) {
      this.width = width;
   }

   public void setLowerBound(int lowerBound) {
      this.lowerBound = lowerBound;
   }

   public String toString() {
      return name + " " + type + " " + direction + " [" + (lowerBound + width - 1) + ":" + lowerBound + "]";
   }
}
