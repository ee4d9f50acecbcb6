// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.entityinterfaces.elementclassext;

import java.util.List;

/** The documents of a core. */
public interface IElementClassDocumentationInfo {
   interface IDocumentUrl {
      String getTitle();
      String getUrl();
   }

   List<IDocumentUrl> getDocumentUrls();
}
