// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.megawizard2;

import com.torrazo.megawizard2.handler.IParameterChangedListener;
import com.torrazo.megawizard2.handler.MWEventHandler;

/**
 * A wizard control bound to a parameter by name. The wizard hands it its event handler when it
 * binds the pages to a module, and calls receiveChangeEvent after every change.
 */
public interface MWControl extends IParameterChangedListener {
   String getParameterName();

   void setMWEventHandler(MWEventHandler mwEventHandler);
}
