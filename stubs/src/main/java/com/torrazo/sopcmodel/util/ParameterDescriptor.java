// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.sopcmodel.util;

import com.torrazo.entityinterfaces.IParameterDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** One parameter of a bean element: its type, default, legal ranges and display state. */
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

      @SuppressWarnings({ "unchecked", "rawtypes" })
      public boolean contains(Object value) {
         if (value == null) return false;
         if (low instanceof Comparable && low.getClass().isInstance(value)) {
            return ((Comparable) low).compareTo(value) <= 0 && ((Comparable) high).compareTo(value) >= 0;
         }
         return low.equals(value) || high.equals(value);
      }

      public String toString() {
         return low.equals(high) ? String.valueOf(low) : low + ".." + high;
      }
   }

   private final String name;
   private final Class<?> type;
   private final Object defaultValue;
   private String displayName;
   private String description = "";
   private boolean enabled = true;
   private boolean visible = true;
   private boolean relatedToError = false;
   private List legalRanges = new ArrayList();

   public ParameterDescriptor(String name, Class<?> type, Object defaultValue) {
      this.name = name;
      this.type = type;
      this.defaultValue = defaultValue;
      this.displayName = name;
   }

   public String getName() {
      return name;
   }

   public Class<?> getType() {
      return type;
   }

   public Object getDefaultValue() {
      return defaultValue;
   }

   public String getDisplayName() {
      return displayName;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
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

   /** True when the value lies in one of the legal ranges, or there are none. */
   public boolean isLegal(Object value) {
      if (legalRanges.isEmpty()) return true;
      for (Object range : legalRanges) {
         if (((Range<?>) range).contains(value)) return true;
      }
      return false;
   }
}
