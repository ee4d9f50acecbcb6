// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.entityinterfaces.moduleext.megawizard;

/** Receives the wizard's events. */
public interface IMegaWizardEventHandler {
   void processEvent(IMegaWizardEvent event);
}
