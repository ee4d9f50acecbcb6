// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.entityinterfaces.moduleext.megawizard;

/** A module's parameter wizard. */
public interface IMegaWizard {
   /** The tool the wizard runs in. */
   enum EToolContext { STANDALONE, SOPC_BUILDER }
}
