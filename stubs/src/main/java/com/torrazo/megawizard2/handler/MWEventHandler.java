// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.megawizard2.handler;

import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.IParameterDescriptor;
import com.torrazo.entityinterfaces.message.EMessageLevel;
import com.torrazo.entityinterfaces.message.IMessage;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.megawizard2.MWControl;
import com.torrazo.sopcmodel.beanelement.BeanElement;
import com.torrazo.sopcmodel.util.ParameterDescriptor;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Joins the wizard's controls to one module. A control hands a new value over with
 * parameterChanged: the value is set on the module, the module is validated, and every listener
 * re-reads its descriptor. The messages of the last validation are kept and also handed to the
 * wizard's logger.
 */
public class MWEventHandler {
   private final IModule module;
   private final IMessageLogger logger;
   private final List<IParameterChangedListener> listeners = new ArrayList<IParameterChangedListener>();
   private final List<IMessage> messages = new ArrayList<IMessage>();

   public MWEventHandler(IModule module, IMessageLogger logger) {
      this.module = module;
      this.logger = logger;
   }

   public void bind(MWControl control) {
      control.setMWEventHandler(this);
      addListener(control);
   }

   public void addListener(IParameterChangedListener listener) {
      listeners.add(listener);
   }

   public IParameterDescriptor getParameterDescriptor(String parameterName) {
      return module.getParameterDescriptor(parameterName);
   }

   public Object getValue(String parameterName) {
      return module.getValue(parameterName, Object.class);
   }

   /** Sets the value on the module, validates it and updates every listener. */
   public void parameterChanged(String parameterName, Object value) {
      module.setValue(parameterName, value);
      validate();
      fireChangeEvent();
   }

   /**
    * Runs the module's validation; the error marks of the descriptors are cleared first, so only
    * the parameters of this validation's errors carry one.
    */
   public void validate() {
      messages.clear();
      for (IParameterDescriptor pd : module.getParameterDescriptors()) {
         if (pd instanceof ParameterDescriptor) ((ParameterDescriptor) pd).setRelatedToError(false);
      }
      BeanElement bean = module.getExtension(BeanElement.class);
      if (bean == null) return;
      bean.validate(message -> {
         messages.add(message);
         if (logger != null) logger.receiveMessage(message);
      });
   }

   public void fireChangeEvent() {
      for (IParameterChangedListener listener : listeners) listener.receiveChangeEvent();
   }

   /** True when the last validation reported an error. */
   public boolean isModelInError() {
      for (IMessage message : messages) {
         if (message.getLevel() == EMessageLevel.Error) return true;
      }
      return false;
   }

   public List<IMessage> getMessages() {
      return messages;
   }

   /**
    * Shows and enables a control as its descriptor says; while the model is in error only the
    * controls of the parameters in error stay enabled.
    */
   public void applyDescriptor(JComponent component, IParameterDescriptor pd) {
      component.setVisible(pd.isVisible());
      component.setEnabled(isModelInError() ? pd.isRelatedToError() : pd.isEnabled());
   }
}
