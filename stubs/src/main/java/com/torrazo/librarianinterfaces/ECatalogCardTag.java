// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.librarianinterfaces;

/** Tags of a catalogue card. */
public enum ECatalogCardTag { AUTHORSHIP, CONNECTION_TYPES }
