// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.entityinterfaces.moduleext;

/** A device family the host knows. */
public interface IDeviceFamily {
   enum EDeviceFamily { NONE, STRATIXGX, STRATIXIIGX, STRATIXIIGXLITE, STRATIXIV, ARRIAII, HARDCOPYIV, STINGRAY }

   EDeviceFamily getDeviceFamily();
   String getDisplayName();
}
