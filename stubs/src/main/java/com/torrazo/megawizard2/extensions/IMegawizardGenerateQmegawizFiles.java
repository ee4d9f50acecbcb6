// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.megawizard2.extensions;

import com.torrazo.entityinterfaces.message.IMessageLogger;

import java.io.File;
import java.util.List;
import java.util.Map;

/** A module that generates a sub-core's variation files with the wizard command-line tool. */
public interface IMegawizardGenerateQmegawizFiles {
   /** The tool's command, ending in a blank so options can follow. */
   String getCommandtoRun();

   /** The library file the variation is generated from. */
   File getIPSerdesFile();

   /** The parameters the generated files depend on, by name. */
   Map<String, String> getKeyParameters();

   /**
    * Runs the command in the output directory; its output and result go to the logger. The
    * extra arguments (null for none) are added to the command line. True when it succeeded.
    */
   boolean executeCommand(String command, File ipFile, File outputDirectory, String language,
         IMessageLogger logger, Map<String, String> keyParameters, boolean newVariant, boolean verbose,
         List<String> extraArguments);
}
