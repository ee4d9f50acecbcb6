// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.entityinterfaces;

import com.torrazo.sopcmodel.beanelement.BeanConnectionPoint;

import java.util.List;

/** A module instance: an element with extensions and connection points. */
public interface IModule extends IElement {
   boolean hasExtension(Class<?> clazz);
   <T> T getExtension(Class<T> clazz);
   List<BeanConnectionPoint> getConnectionPoints();
}
