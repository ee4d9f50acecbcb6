/*
 * Describes the PCI Express element class for the element catalog by returning fixed name, display
 * name, description, category and catalog tags. It creates AlteraPCIECompiler instances bound to
 * this class. It loads version information on first request and caches it. Extension queries get
 * either this object or a new ElementClassInfo for core or documentation information.
 */
package com.torrazo.megacore.pcie;

import com.torrazo.entityinterfaces.IElementClass;
import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.elementclassext.IElementClassCoreInfo;
import com.torrazo.entityinterfaces.elementclassext.IElementClassDocumentationInfo;
import com.torrazo.librarianinterfaces.ECatalogCardTag;
import com.torrazo.librarianinterfaces.IVersion;
import com.torrazo.megacore.pcie.elementclassext.ElementClassInfo;
import com.torrazo.megawizard2.html.MegaCoreVersionInfo;

import java.io.IOException;
import java.util.Collection;
import java.util.Vector;

public class AlteraPCIECompilerClass implements IElementClass {
   final static String name = "altera_avalon_pcie_compiler";
   final static String displayName = "PCI Express Compiler";
   final static String description = "This is Example Vendor PCI Express Compiler";
   final static String author = "Example Vendor Inc.";

   /**
    * Filled on the first getVersion call. It stays null if loading failed, so the next call tries
    * again.
    */
   private IVersion megaCoreVersionInfo = null;

   public AlteraPCIECompilerClass() {
   }

   @Override
   public AlteraPCIECompiler newInstance() {
      return new AlteraPCIECompiler(this);
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public String getDisplayName() {
      return displayName;
   }

   @Override
   public IVersion getVersion() {
      if (megaCoreVersionInfo == null) {
         try {
            // Version data is read through the class loader of this class, so it comes from
            // resources packaged with this class.
            megaCoreVersionInfo = MegaCoreVersionInfo.createVersionInfo(getClass().getClassLoader());
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
      return megaCoreVersionInfo;
   }

   public String getDescription() {
      return description;
   }

   public Collection<String> getCategories() {
      // A new Vector is built on each call, so callers may change the returned collection without
      // affecting later calls.
      final Collection<String> categories = new Vector<String>();
      categories.add("Interface Protocols/PCI");
      return categories;
   }

   public Collection getParameterStatics() {
      return null;
   }

   public Collection getSourceFiles() {
      return null;
   }

   public boolean instanceHasExtension (Class clazz) {
      // Builds a throwaway instance on each call only to test its type against clazz.
      if (clazz.isInstance(newInstance())) {
         return true;
      }
      return false;
   }

   @Override
   public boolean hasExtension(@SuppressWarnings("rawtypes") final Class clazz) {
      return getExtension(clazz) != null;
   }

   @Override
   @SuppressWarnings("unchecked")
   public <T> T getExtension(Class<T> clazz) {
      // isAssignableFrom asks whether clazz is a supertype of the named interface, so a request
      // for Object or IElementClass gets this object. Checks run in order and the first match
      // wins; for example, Object never reaches the documentation branch.
      if (clazz.isAssignableFrom(IElementClass.class)) {
         return (T) this;
      }
      if (clazz.isAssignableFrom(IElementClassDocumentationInfo.class)) {
         // Each documentation or core-info request builds a fresh ElementClassInfo, whose
         // constructor looks up its resources again, and hasExtension triggers this too.
         IElementClassDocumentationInfo docInfo = new ElementClassInfo(this);
         return clazz.cast(docInfo);
      }
      if (clazz.isAssignableFrom(IElementClassCoreInfo.class)) {
         IElementClassCoreInfo classCoreInfo = new ElementClassInfo(this);
         return clazz.cast(classCoreInfo);
      }
      return null;
   }

   public Class<?> getType() {
      return IElementClass.class;
   }

   public Class<?> getSubtype() {
      return IModule.class;
   }

   public <X> X getObject(@SuppressWarnings("rawtypes") final Class<X> type) {
      return (X) this;
   }

   public String getTag(final String key) {
      return null;
   }

   public String getTag(final ECatalogCardTag key) {
      switch (key) {
         case AUTHORSHIP:
            return "Example Vendor Inc.";
         case CONNECTION_TYPES:
            return "avalon";
         default:
            return null;
      }
   }
}
