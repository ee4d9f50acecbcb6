// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.sopcmodel.util;

import com.torrazo.entityinterfaces.message.EMessageLevel;
import com.torrazo.entityinterfaces.message.IMessage;
import com.torrazo.entityinterfaces.message.IMessageLogger;

/** Prints the messages it receives; Debug messages only when verbose. */
public class MessageLogger implements IMessageLogger {
   private final boolean verbose;

   private MessageLogger(boolean verbose) {
      this.verbose = verbose;
   }

   public static MessageLogger create(boolean verbose) {
      return new MessageLogger(verbose);
   }

   public void receiveMessage(IMessage message) {
      if (verbose || message.getLevel() != EMessageLevel.Debug) System.out.println(message);
   }
}
