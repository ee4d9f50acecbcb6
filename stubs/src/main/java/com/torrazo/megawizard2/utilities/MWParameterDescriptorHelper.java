// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.megawizard2.utilities;

import com.torrazo.entityinterfaces.IParameterDescriptor;
import com.torrazo.sopcmodel.util.ParameterDescriptor;

import java.util.Vector;

/** Helpers on parameter descriptors. */
public class MWParameterDescriptorHelper {
   /**
    * The values of a descriptor's legal ranges, in order: a one-value range gives its value, an
    * integer range each value from low to high, any other range its two ends.
    */
   public static Vector enumuraterangetItems(IParameterDescriptor pd) {
      Vector items = new Vector();
      for (Object item : pd.getLegalRanges()) {
         ParameterDescriptor.Range<?> range = (ParameterDescriptor.Range<?>) item;
         if (range.getLow().equals(range.getHigh())) {
            items.add(range.getLow());
         } else if (range.getLow() instanceof Integer) {
            for (int i = (Integer) range.getLow(); i <= (Integer) range.getHigh(); i++) items.add(i);
         } else {
            items.add(range.getLow());
            items.add(range.getHigh());
         }
      }
      return items;
   }
}
