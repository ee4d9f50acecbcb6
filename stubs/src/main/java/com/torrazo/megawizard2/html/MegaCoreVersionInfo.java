// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.megawizard2.html;

import com.torrazo.librarianinterfaces.IVersion;

import java.io.IOException;
import java.net.URL;

/**
 * A core's version: the version assignment of the MEGACORE section of the wizard PTF file that
 * the core's class loader holds at the host's place for it, altera/ipbu/pci_express/pci_express.ptf.
 */
public class MegaCoreVersionInfo implements IVersion {
   static final String WIZARD_PTF = "altera/ipbu/pci_express/pci_express.ptf";
   private final String version;

   private MegaCoreVersionInfo(String version) {
      this.version = version;
   }

   public static MegaCoreVersionInfo createVersionInfo(ClassLoader loader) throws IOException {
      URL ptf = loader.getResource(WIZARD_PTF);
      return new MegaCoreVersionInfo(MegaCoreInfo.readMegaCore(ptf).get_data("version"));
   }

   public String getVersionString() {
      return version;
   }

   public String toString() {
      return version;
   }
}
