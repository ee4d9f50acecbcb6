// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.megawizard2.view;

import com.torrazo.entityinterfaces.IParameterDescriptor;
import com.torrazo.megawizard2.MWControl;
import com.torrazo.megawizard2.handler.MWEventHandler;
import com.torrazo.megawizard2.utilities.MWParameterDescriptorHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * A combo box bound to a parameter: its items are the values of the descriptor's legal ranges
 * (the current value alone when the descriptor has none), the current value is selected, and
 * choosing an item sets it.
 */
public class MWCombo extends JComboBox<Object> implements MWControl {
   private final String parameterName;
   private MWEventHandler mwEventHandler;
   private boolean updating = false;

   public MWCombo(String parameterName) {
      this.parameterName = parameterName;
      setName(parameterName);
      addActionListener(e -> {
         if (!updating && mwEventHandler != null && getSelectedItem() != null) {
            mwEventHandler.parameterChanged(parameterName, getSelectedItem());
         }
      });
   }

   public String getParameterName() {
      return parameterName;
   }

   public void setMWEventHandler(MWEventHandler mwEventHandler) {
      this.mwEventHandler = mwEventHandler;
   }

   /** The items the combo offers. */
   public List<Object> getItems() {
      List<Object> items = new ArrayList<Object>();
      for (int i = 0; i < getItemCount(); i++) items.add(getItemAt(i));
      return items;
   }

   @SuppressWarnings("unchecked")
   public void receiveChangeEvent() {
      IParameterDescriptor pd = mwEventHandler.getParameterDescriptor(parameterName);
      Object value = mwEventHandler.getValue(parameterName);
      Vector<Object> items = MWParameterDescriptorHelper.enumuraterangetItems(pd);
      if (items.isEmpty() && value != null) items.add(value);
      updating = true;
      try {
         if (!items.equals(getItems())) setModel(new DefaultComboBoxModel<Object>(items));
         int selected = -1;
         for (int i = 0; i < items.size(); i++) {
            if (String.valueOf(items.get(i)).equals(String.valueOf(value))) selected = i;
         }
         setSelectedIndex(selected);
         mwEventHandler.applyDescriptor(this, pd);
      } finally {
         updating = false;
      }
   }
}
