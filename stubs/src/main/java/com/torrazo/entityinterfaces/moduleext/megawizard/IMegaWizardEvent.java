// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.entityinterfaces.moduleext.megawizard;

/** An event of the wizard: the user finished or canceled it. */
public interface IMegaWizardEvent {
   EMegaWizardState getState();
}
