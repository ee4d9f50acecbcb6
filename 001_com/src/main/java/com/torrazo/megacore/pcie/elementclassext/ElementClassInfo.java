/*
 * Adapts MegaCore helper objects to the core-info and documentation interfaces for one element
 * class. The constructor runs init, which finds a PTF resource through the class loader and loads
 * the device families. It then builds a MegaCoreInfo, resolves an installation directory and
 * builds a MegaCoreDocumentationInfo. Every getter then forwards to one of those two helpers.
 */
package com.torrazo.megacore.pcie.elementclassext;

import com.torrazo.entityinterfaces.IElementClass;
import com.torrazo.entityinterfaces.elementclassext.IElementClassCoreInfo;
import com.torrazo.entityinterfaces.elementclassext.IElementClassDocumentationInfo;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;
import com.torrazo.megawizard2.html.MegaCoreDocumentationInfo;
import com.torrazo.megawizard2.html.MegaCoreInfo;
import com.torrazo.sopcmodel.ensemble.DeviceFamily;

import java.io.File;
import java.net.URL;
import java.util.Collection;
import java.util.List;

public class ElementClassInfo implements IElementClassCoreInfo, IElementClassDocumentationInfo {

   List<IDeviceFamily>      allDeviceFamilies = null;
   URL                      mywizardPtfURL    = null;

   private IElementClass    elementClass                = null;
   private IElementClassCoreInfo myCoreInfo              = null; 
   private File             myCoreInstallationDir       = null;
   private IElementClassDocumentationInfo myDocInfo      = null;
   
   
   
   public ElementClassInfo(final IElementClass elementClass) {
      this.elementClass = elementClass;
      init();
   }

   /**
    * Steps run in order: the PTF URL feeds both helpers, and the install directory must be
    * resolved before the documentation helper is built. Any exception is printed and swallowed, so
    * fields from the failing step onward keep null, while the getters below dereference them
    * directly.
    */
   private void init() {
      try {
         mywizardPtfURL      = getClass().getClassLoader().getResource("altera/ipbu/pci_express/pci_express.ptf");
         allDeviceFamilies = DeviceFamily.getDeviceFamilies();
         myCoreInfo        = new MegaCoreInfo(mywizardPtfURL, allDeviceFamilies);
         
         myCoreInstallationDir      = MegaCoreDocumentationInfo.getCoreInstallationPath(elementClass);
         if (myCoreInstallationDir == null) {
           // Used when the install path lookup gives null. If MEGACORE_ROOT is unset, getenv
           // returns null and File treats the result as the relative path pci_express_compiler.
           myCoreInstallationDir = new File(System.getenv("MEGACORE_ROOT"), "pci_express_compiler"); 
         }
         myDocInfo      = new MegaCoreDocumentationInfo(mywizardPtfURL, myCoreInstallationDir);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
   
   /**
    * This and the core-info getters after it each forward to the MegaCoreInfo built in init.
    */
   @Override
   public Collection<IElementClassCoreInfo.ECertifications> getCertifications() {
     return myCoreInfo.getCertifications();
   }


   @Override
   public Collection<String> getOrderingCodes() {
      return myCoreInfo.getOrderingCodes();
   }

   @Override
   public Collection<String> getProductIDs() {
      return myCoreInfo.getProductIDs();
   }

   @Override
   public Collection<DeviceSupportInfo> getSupportedDeviceFamilies() {
      return myCoreInfo.getSupportedDeviceFamilies();
   }

   @Override
   public String getVendorID() {
      return myCoreInfo.getVendorID();
   }

   @Override
   public boolean isOpenCorePlusSupported() {
      return  myCoreInfo.isOpenCorePlusSupported();
   }

   /**
    * The URLs come from the documentation helper built from the PTF URL and the resolved install
    * directory.
    */
   @Override
   public List<IDocumentUrl> getDocumentUrls() {
      return myDocInfo.getDocumentUrls();
   }


}
