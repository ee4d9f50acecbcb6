// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.megawizard2.handler;

/** Told after each change of the module, once its validation has run. */
public interface IParameterChangedListener {
   void receiveChangeEvent();
}
