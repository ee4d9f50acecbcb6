// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.entityinterfaces;

import java.util.Collection;

/** An element of the system: named values, each with a parameter descriptor. */
public interface IElement {
   String getName();
   void setName(String name);
   void setValue(String name, Object value);
   <T> T getValue(String name, Class<T> type);
   String getValueString(String name);
   IParameterDescriptor getParameterDescriptor(String name);
   Collection<? extends IParameterDescriptor> getParameterDescriptors();
}
