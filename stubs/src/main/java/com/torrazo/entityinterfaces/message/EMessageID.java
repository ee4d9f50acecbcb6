// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.entityinterfaces.message;

public enum EMessageID { ValidationRelated, GenerationRelated }
