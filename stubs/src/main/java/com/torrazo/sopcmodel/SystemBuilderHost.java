// Stand-in for the host tool's system builder, written for this project: only what loads an
// element class and shows what the host would show of it and of one module.
package com.torrazo.sopcmodel;

import com.torrazo.entityinterfaces.IElementClass;
import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.IParameterDescriptor;
import com.torrazo.entityinterfaces.IPort;
import com.torrazo.entityinterfaces.elementclassext.IElementClassCoreInfo;
import com.torrazo.entityinterfaces.elementclassext.IElementClassDocumentationInfo;
import com.torrazo.librarianinterfaces.ECatalogCardTag;
import com.torrazo.sopcmodel.beanelement.BeanConnectionPoint;
import com.torrazo.sopcmodel.beanelement.BeanElement;
import com.torrazo.entityinterfaces.message.IMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Usage: SystemBuilderHost elementClass [name=value ...] [?parameter ...]
 * Prints the class's catalogue info, makes a module, validates it, applies the settings in order
 * (validating after each, as the host does after every change), prints the last validation's messages, the
 * value and descriptor state of each ?parameter, and the connection points with their ports.
 */
public class SystemBuilderHost {
   public static void main(String[] args) throws Exception {
      IElementClass elementClass = (IElementClass) Class.forName(args[0]).getDeclaredConstructor().newInstance();
      System.out.println("Element class: " + elementClass.getName() + " (" + elementClass.getDisplayName() + ")");
      System.out.println("Description: " + elementClass.getDescription());
      System.out.println("Categories: " + elementClass.getCategories());
      System.out.println("Version: " + elementClass.getVersion());
      for (ECatalogCardTag tag : ECatalogCardTag.values()) System.out.println("Tag " + tag + ": " + elementClass.getTag(tag));
      IElementClassCoreInfo core = elementClass.getExtension(IElementClassCoreInfo.class);
      System.out.println("Vendor ID: " + core.getVendorID() + ", OpenCore Plus: " + core.isOpenCorePlusSupported());
      System.out.println("Ordering codes: " + core.getOrderingCodes() + ", product IDs: " + core.getProductIDs());
      System.out.println("Device families: " + core.getSupportedDeviceFamilies());
      for (IElementClassDocumentationInfo.IDocumentUrl doc : elementClass.getExtension(IElementClassDocumentationInfo.class).getDocumentUrls()) {
         System.out.println("Document: " + doc.getTitle() + " <" + doc.getUrl() + ">");
      }

      IModule module = elementClass.newInstance();
      BeanElement bean = module.getExtension(BeanElement.class);
      List<IMessage> messages = new ArrayList<IMessage>();
      bean.validate(messages::add);
      for (int i = 1; i < args.length; i++) {
         int eq = args[i].indexOf('=');
         if (eq < 0) continue;
         module.setValue(args[i].substring(0, eq), args[i].substring(eq + 1));
         messages.clear();
         bean.validate(messages::add);
      }
      System.out.println("Validation: " + messages.size() + " message(s)");
      for (IMessage message : messages) System.out.println("  " + message);

      for (int i = 1; i < args.length; i++) {
         if (!args[i].startsWith("?")) continue;
         String name = args[i].substring(1);
         IParameterDescriptor pd = module.getParameterDescriptor(name);
         System.out.println(name + " = " + module.getValueString(name)
               + (pd == null ? "" : " enabled=" + pd.isEnabled() + " visible=" + pd.isVisible()
                     + " error=" + pd.isRelatedToError() + " legal=" + pd.getLegalRanges()));
      }
      for (BeanConnectionPoint point : module.getConnectionPoints()) {
         System.out.println("Connection point " + point.getName() + " (" + point.getType() + ")");
         for (IPort port : point.getPorts()) System.out.println("  " + port);
      }
   }
}
