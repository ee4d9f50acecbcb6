// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.entityinterfaces.moduleext.megawizard;

import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;

import java.util.Collection;

import javax.swing.JComponent;

/** A module's parameter wizard. */
public interface IMegaWizard {
   /** The tool the wizard runs in. */
   enum EToolContext { STANDALONE, SOPC_BUILDER }

   /**
    * Builds the wizard for its module and returns the window content. Validation messages go to
    * the logger, Finish and Cancel to the handler.
    */
   JComponent getMegaWizardRoot(IMessageLogger logger, IMegaWizardEventHandler handler);

   void setToolContext(EToolContext toolContext);

   void setDeviceFamily(IDeviceFamily deviceFamily);

   void setAllowedDeviceFamilies(Collection<IDeviceFamily> deviceFamilies);

   /** The user's saved preferences, as the text of a map ("{name=value, ...}"). */
   void setPreferences(String prefs);
}
