// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.sopcmodel.ensemble;

import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;

import java.util.ArrayList;
import java.util.List;

/** The host's device families, one object per family. */
public class DeviceFamily implements IDeviceFamily {
   private static final String[] DISPLAY_NAMES = { "None", "Stratix GX", "Stratix II GX", "Stratix II GX Lite",
         "Stratix IV", "Arria II GX", "HardCopy IV", "Cyclone IV GX" };
   private static final List<IDeviceFamily> FAMILIES = new ArrayList<IDeviceFamily>();
   static {
      for (EDeviceFamily family : EDeviceFamily.values()) {
         FAMILIES.add(new DeviceFamily(family, DISPLAY_NAMES[family.ordinal()]));
      }
   }

   private final EDeviceFamily family;
   private final String displayName;

   private DeviceFamily(EDeviceFamily family, String displayName) {
      this.family = family;
      this.displayName = displayName;
   }

   public static IDeviceFamily getDeviceFamily(EDeviceFamily family) {
      return FAMILIES.get(family.ordinal());
   }

   /** Looks a family up by its display name or constant name; null when none matches. */
   public static IDeviceFamily getDeviceFamily(String name) {
      for (IDeviceFamily f : FAMILIES) {
         if (f.getDisplayName().equalsIgnoreCase(name) || f.getDeviceFamily().name().equalsIgnoreCase(name)) return f;
      }
      return null;
   }

   public static List<IDeviceFamily> getDeviceFamilies() {
      return new ArrayList<IDeviceFamily>(FAMILIES.subList(1, FAMILIES.size()));
   }

   public EDeviceFamily getDeviceFamily() {
      return family;
   }

   public String getDisplayName() {
      return displayName;
   }

   public String toString() {
      return displayName;
   }
}
