// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.entityinterfaces.elementclassext;

import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;

import java.util.Collection;

/** Licensing and device support facts of a core. */
public interface IElementClassCoreInfo {
   enum ECertifications { PCI_SIG }

   /** A device family and how far the core supports it. */
   class DeviceSupportInfo {
      private final IDeviceFamily family;
      private final String support;

      public DeviceSupportInfo(IDeviceFamily family, String support) {
         this.family = family;
         this.support = support;
      }

      public IDeviceFamily getDeviceFamily() {
         return family;
      }

      public String toString() {
         return family.getDisplayName() + " (" + support + ")";
      }
   }

   Collection<ECertifications> getCertifications();
   Collection<String> getOrderingCodes();
   Collection<String> getProductIDs();
   Collection<DeviceSupportInfo> getSupportedDeviceFamilies();
   String getVendorID();
   boolean isOpenCorePlusSupported();
}
