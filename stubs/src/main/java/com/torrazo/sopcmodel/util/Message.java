// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.sopcmodel.util;

import com.torrazo.entityinterfaces.message.EMessageID;
import com.torrazo.entityinterfaces.message.EMessageLevel;
import com.torrazo.entityinterfaces.message.IMessage;

/** A message filled in field by field. */
public class Message implements IMessage {
   private final EMessageID messageID;
   private EMessageLevel level = EMessageLevel.Info;
   private Object object;
   private String objectName;
   private String problemDescription;

   private Message(EMessageID messageID) {
      this.messageID = messageID;
   }

   public static Message create(EMessageID messageID) {
      return new Message(messageID);
   }

   public EMessageID getMessageID() {
      return messageID;
   }

   public EMessageLevel getLevel() {
      return level;
   }

   public void setLevel(EMessageLevel level) {
      this.level = level;
   }

   public Object getObject() {
      return object;
   }

   public void setObject(Object object) {
      this.object = object;
   }

   public String getObjectName() {
      return objectName;
   }

   public void setObjectName(String objectName) {
      this.objectName = objectName;
   }

   public String getProblemDescription() {
      return problemDescription;
   }

   public void setProblemDescription(String problemDescription) {
      this.problemDescription = problemDescription;
   }

   public String toString() {
      return level + ": " + (objectName == null ? "" : objectName + ": ") + problemDescription;
   }
}
