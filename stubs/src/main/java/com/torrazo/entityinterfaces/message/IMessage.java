// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.entityinterfaces.message;

/** A message about an object of the system. */
public interface IMessage {
   EMessageID getMessageID();
   EMessageLevel getLevel();
   Object getObject();
   String getObjectName();
   String getProblemDescription();
}
