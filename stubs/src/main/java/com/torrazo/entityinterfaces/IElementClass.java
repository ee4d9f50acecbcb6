// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.entityinterfaces;

import com.torrazo.librarianinterfaces.ECatalogCardTag;
import com.torrazo.librarianinterfaces.IVersion;

import java.util.Collection;

/** A class of elements in the host's catalogue; newInstance makes the module. */
public interface IElementClass {
   IModule newInstance();
   String getName();
   String getDisplayName();
   String getDescription();
   Collection<String> getCategories();
   String getTag(ECatalogCardTag key);
   IVersion getVersion();
   boolean hasExtension(Class clazz);
   <T> T getExtension(Class<T> clazz);
}
