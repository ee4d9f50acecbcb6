// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.megawizard2.html;

import com.torrazo.entityinterfaces.elementclassext.IElementClassCoreInfo;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;

import jptf.jptf_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * A core's catalogue facts, read from the MEGACORE section of its wizard PTF file: assignments
 * vendor_id, opencore_plus, ordering_codes and product_ids (comma lists), certifications, and one
 * DEVICE_FAMILY section per supported family (its data the family's display name, assignment
 * support).
 */
public class MegaCoreInfo implements IElementClassCoreInfo {
   private final jptf_2 core;
   private final List<IDeviceFamily> families;

   public MegaCoreInfo(URL ptf, List<IDeviceFamily> families) throws IOException {
      this.core = readMegaCore(ptf);
      this.families = families;
   }

   /** The first MEGACORE section of the PTF file at the URL. */
   static jptf_2 readMegaCore(URL ptf) throws IOException {
      if (ptf == null) throw new IOException("No wizard PTF file");
      try (InputStream in = ptf.openStream()) {
         jptf_2 root = jptf_2.read_ptf(new String(in.readAllBytes(), StandardCharsets.UTF_8));
         List<jptf_2> cores = root.get_children("MEGACORE");
         if (cores.isEmpty()) throw new IOException(ptf + " has no MEGACORE section");
         return cores.get(0);
      }
   }

   static List<String> list(jptf_2 section, String name) {
      String value = section.get_data(name);
      List<String> result = new ArrayList<String>();
      if (value == null) return result;
      for (String item : Arrays.asList(value.split(","))) {
         if (item.trim().length() > 0) result.add(item.trim());
      }
      return result;
   }

   public Collection<ECertifications> getCertifications() {
      Collection<ECertifications> result = new ArrayList<ECertifications>();
      for (String name : list(core, "certifications")) result.add(ECertifications.valueOf(name));
      return result;
   }

   public Collection<String> getOrderingCodes() {
      return list(core, "ordering_codes");
   }

   public Collection<String> getProductIDs() {
      return list(core, "product_ids");
   }

   public Collection<DeviceSupportInfo> getSupportedDeviceFamilies() {
      Collection<DeviceSupportInfo> result = new ArrayList<DeviceSupportInfo>();
      for (jptf_2 section : core.get_children("DEVICE_FAMILY")) {
         for (IDeviceFamily family : families) {
            if (family.getDisplayName().equalsIgnoreCase(section.get_data())) {
               result.add(new DeviceSupportInfo(family, section.get_data("support")));
            }
         }
      }
      return result;
   }

   public String getVendorID() {
      return core.get_data("vendor_id");
   }

   public boolean isOpenCorePlusSupported() {
      return "1".equals(core.get_data("opencore_plus"));
   }
}
