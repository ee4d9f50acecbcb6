// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.megawizard2.html;

import com.torrazo.entityinterfaces.IElementClass;
import com.torrazo.entityinterfaces.elementclassext.IElementClassDocumentationInfo;

import jptf.jptf_2;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A core's documents, from the DOCUMENT sections of its wizard PTF file (data the title,
 * assignment url); a relative url is taken under the core's installation folder.
 */
public class MegaCoreDocumentationInfo implements IElementClassDocumentationInfo {
   private final List<IDocumentUrl> documents = new ArrayList<IDocumentUrl>();

   public MegaCoreDocumentationInfo(URL ptf, File installationDir) throws IOException {
      for (jptf_2 section : MegaCoreInfo.readMegaCore(ptf).get_children("DOCUMENT")) {
         final String title = section.get_data();
         String url = section.get_data("url");
         if (!url.contains(":")) url = new File(installationDir, url).toURI().toString();
         final String location = url;
         documents.add(new IDocumentUrl() {
            public String getTitle() {
               return title;
            }

            public String getUrl() {
               return location;
            }

            public String toString() {
               return title + " <" + location + ">";
            }
         });
      }
   }

   /** Where the host installed the core; the stand-in host installs none, so null. */
   public static File getCoreInstallationPath(IElementClass elementClass) {
      return null;
   }

   public List<IDocumentUrl> getDocumentUrls() {
      return documents;
   }
}
