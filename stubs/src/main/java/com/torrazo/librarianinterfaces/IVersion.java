// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.librarianinterfaces;

/** The version of a catalogue entry. */
public interface IVersion {
   String getVersionString();
}
