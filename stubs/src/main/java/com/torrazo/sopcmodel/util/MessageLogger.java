// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.sopcmodel.util;

import com.torrazo.entityinterfaces.message.EMessageLevel;
import com.torrazo.entityinterfaces.message.IMessage;
import com.torrazo.entityinterfaces.message.IMessageLogger;

import java.util.ArrayList;
import java.util.List;

/** Keeps the messages it receives and prints them; Debug messages only when verbose. */
public class MessageLogger implements IMessageLogger {
   private final boolean verbose;
   private final List<IMessage> messages = new ArrayList<IMessage>();

   private MessageLogger(boolean verbose) {
      this.verbose = verbose;
   }

   public static MessageLogger create(boolean verbose) {
      return new MessageLogger(verbose);
   }

   public void receiveMessage(IMessage message) {
      messages.add(message);
      if (verbose || message.getLevel() != EMessageLevel.Debug) System.out.println(message);
   }

   public List<IMessage> getMessages() {
      return messages;
   }
}
