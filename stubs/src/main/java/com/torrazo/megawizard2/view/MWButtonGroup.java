// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.megawizard2.view;

import com.torrazo.megawizard2.MWControl;
import com.torrazo.megawizard2.handler.MWEventHandler;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * Radio buttons bound to one parameter: each stands for a value (the text of it), the one of the
 * current value is selected, and choosing one sets its value.
 */
public class MWButtonGroup implements MWControl {
   private final String parameterName;
   private final ButtonGroup group = new ButtonGroup();
   private final Map<JRadioButton, String> values = new LinkedHashMap<JRadioButton, String>();
   private MWEventHandler mwEventHandler;

   public MWButtonGroup(String parameterName) {
      this.parameterName = parameterName;
   }

   JRadioButton add(String text, final String value) {
      JRadioButton button = new JRadioButton(text);
      group.add(button);
      values.put(button, value);
      button.addActionListener(e -> {
         if (mwEventHandler != null) mwEventHandler.parameterChanged(parameterName, value);
      });
      return button;
   }

   public String getParameterName() {
      return parameterName;
   }

   public void setMWEventHandler(MWEventHandler mwEventHandler) {
      this.mwEventHandler = mwEventHandler;
   }

   public void receiveChangeEvent() {
      String current = String.valueOf(mwEventHandler.getValue(parameterName));
      group.clearSelection();
      for (Map.Entry<JRadioButton, String> entry : values.entrySet()) {
         if (entry.getValue().equalsIgnoreCase(current)) entry.getKey().setSelected(true);
         mwEventHandler.applyDescriptor(entry.getKey(), mwEventHandler.getParameterDescriptor(parameterName));
      }
   }
}
