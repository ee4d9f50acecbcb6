// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.entityinterfaces.message;

/** Receives the messages of validation and generation. */
public interface IMessageLogger {
   void receiveMessage(IMessage message);
}
