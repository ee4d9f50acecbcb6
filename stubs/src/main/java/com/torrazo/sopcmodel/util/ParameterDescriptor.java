// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.sopcmodel.util;

import com.torrazo.entityinterfaces.IParameterDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** One parameter of a bean element: its type, legal ranges and display state. */
public class ParameterDescriptor implements IParameterDescriptor {

   /** A legal range from low to high; low equal to high allows exactly one value. */
   public static class Range<T> {
      private final T low;
      private final T high;

      public Range(T low, T high) {
         this.low = low;
         this.high = high;
      }

      public T getLow() {
         return low;
      }

      public T getHigh() {
         return high;
      }

      public String toString() {
         return low.equals(high) ? String.valueOf(low) : low + ".." + high;
      }
   }

   private final String name;
   private final Class<?> type;
   private String displayName;
   private boolean enabled = true;
   private boolean visible = true;
   private boolean relatedToError = false;
   private List legalRanges = new ArrayList();

   public ParameterDescriptor(String name, Class<?> type) {
      this.name = name;
      this.type = type;
      this.displayName = name;
   }

   public String getName() {
      return name;
   }

   public Class<?> getType() {
      return type;
   }

   public String getDisplayName() {
      return displayName;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public boolean isVisible() {
      return visible;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   public boolean isRelatedToError() {
      return relatedToError;
   }

   public void setRelatedToError(boolean relatedToError) {
      this.relatedToError = relatedToError;
   }

   /** The legal ranges, in the order they were given; empty when any value of the type is legal. */
   public List getLegalRanges() {
      return legalRanges;
   }

   public void setLegalRanges(Collection ranges) {
      legalRanges = new ArrayList(ranges);
   }
}
