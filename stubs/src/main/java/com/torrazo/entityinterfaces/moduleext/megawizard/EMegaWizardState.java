// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.entityinterfaces.moduleext.megawizard;

/** How the user left the wizard. */
public enum EMegaWizardState { Finished, Canceled }
