// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.entityinterfaces;

import java.util.List;

/** What the host knows of one parameter. */
public interface IParameterDescriptor {
   String getName();
   Class<?> getType();
   String getDisplayName();
   boolean isEnabled();
   boolean isVisible();
   boolean isRelatedToError();
   List getLegalRanges();
}
