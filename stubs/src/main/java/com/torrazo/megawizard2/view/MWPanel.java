// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.megawizard2.view;

import com.torrazo.megawizard2.MWControl;
import com.torrazo.megawizard2.handler.MWEventHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;

/**
 * A wizard page or part of one: a JPanel whose items stand one below the other. A rows block
 * puts the items added to it side by side in one row, a columns block one below the other in one
 * column; blocks nest until their endBlock. The panel keeps the controls added to it and to its
 * nested panels, for the wizard to bind.
 */
public class MWPanel {

   /** An item added to a panel. */
   public static class Item {
      private final JComponent component;

      Item(JComponent component) {
         this.component = component;
      }

      public JComponent getJComponent() {
         return component;
      }

      /** Sets the minimum, preferred (the minimum) and maximum size; a negative bound keeps the current one. */
      public void setSizeRange(int minWidth, int minHeight, int maxWidth, int maxHeight) {
         Dimension min = component.getMinimumSize();
         Dimension max = component.getMaximumSize();
         if (minWidth >= 0) min.width = minWidth;
         if (minHeight >= 0) min.height = minHeight;
         if (maxWidth >= 0) max.width = maxWidth;
         if (maxHeight >= 0) max.height = maxHeight;
         component.setMinimumSize(min);
         component.setPreferredSize(min);
         component.setMaximumSize(max);
      }
   }

   /** A text as tall as a control, so that texts line up with the controls beside them. */
   private static class Text extends JLabel {
      private static final int CONTROL_HEIGHT = new JComboBox<Object>().getPreferredSize().height;

      Text(String text) {
         super(text);
      }

      private static Dimension tall(Dimension size, boolean set) {
         if (!set) size.height = Math.max(size.height, CONTROL_HEIGHT);
         return size;
      }

      @Override
      public Dimension getMinimumSize() {
         return tall(super.getMinimumSize(), isMinimumSizeSet());
      }

      @Override
      public Dimension getPreferredSize() {
         return tall(super.getPreferredSize(), isPreferredSizeSet());
      }

      @Override
      public Dimension getMaximumSize() {
         return tall(super.getMaximumSize(), isMaximumSizeSet());
      }
   }

   /** A check box bound to a boolean parameter. */
   private static class CheckBox extends JCheckBox implements MWControl {
      private final String parameterName;
      private MWEventHandler mwEventHandler;

      CheckBox(String text, String parameterName) {
         super(text);
         this.parameterName = parameterName;
         setName(parameterName);
         addActionListener(e -> {
            if (mwEventHandler != null) mwEventHandler.parameterChanged(parameterName, isSelected());
         });
      }

      public String getParameterName() {
         return parameterName;
      }

      public void setMWEventHandler(MWEventHandler mwEventHandler) {
         this.mwEventHandler = mwEventHandler;
      }

      public void receiveChangeEvent() {
         setSelected(Boolean.TRUE.equals(mwEventHandler.getValue(parameterName)));
         mwEventHandler.applyDescriptor(this, mwEventHandler.getParameterDescriptor(parameterName));
      }
   }

   private final JPanel panel = new JPanel();
   private final String title;
   private final Deque<JComponent> blocks = new ArrayDeque<JComponent>();
   private final List<MWControl> controls = new ArrayList<MWControl>();
   private final List<MWPanel> nestedPanels = new ArrayList<MWPanel>();

   public MWPanel() {
      this(null);
   }

   /** A panel framed by a border with the title. */
   public MWPanel(String title) {
      this.title = title;
      panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
      blocks.push(panel);
   }

   public void beginRowsBlock() {
      beginBlock(Box.createHorizontalBox());
   }

   public void beginColumnsBlock() {
      beginBlock(Box.createVerticalBox());
   }

   private void beginBlock(Box block) {
      addComponent(block);
      blocks.push(block);
   }

   public void endBlock() {
      if (blocks.size() > 1) blocks.pop();
   }

   public Item addText(String text) {
      return addComponent(new Text(text));
   }

   /** Empty space; a negative size counts as 0. */
   public void addSpacer(int width, int height) {
      addComponent((JComponent) Box.createRigidArea(new Dimension(Math.max(width, 0), Math.max(height, 0))));
   }

   public Item addCheckBox(String text, String parameterName) {
      CheckBox checkBox = new CheckBox(text, parameterName);
      controls.add(checkBox);
      return addComponent(checkBox);
   }

   /** A radio button of the group that sets the group's parameter to the value when chosen. */
   public Item addRadioButton(String text, String value, MWButtonGroup group) {
      if (!controls.contains(group)) controls.add(group);
      return addComponent(group.add(text, value));
   }

   /** Adds a component; a control among them is bound with the page. */
   public Item add(JComponent component) {
      if (component instanceof MWControl) controls.add((MWControl) component);
      return addComponent(component);
   }

   public void addNestedPanel(MWPanel nestedPanel) {
      nestedPanels.add(nestedPanel);
      addComponent(nestedPanel.getJPanel());
   }

   public void finish() {
      finish(0);
   }

   /** Frames the panel: its title, if any, and an empty margin. */
   public void finish(int margin) {
      Border border = BorderFactory.createEmptyBorder(margin, margin, margin, margin);
      panel.setBorder(title == null ? border
            : BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(title), border));
   }

   public JPanel getJPanel() {
      return panel;
   }

   /** The panel's title, or else the first title of its nested panels; null when none has one. */
   public String getTitle() {
      if (title != null) return title;
      for (MWPanel nestedPanel : nestedPanels) {
         if (nestedPanel.getTitle() != null) return nestedPanel.getTitle();
      }
      return null;
   }

   /** The controls of this panel and of its nested panels. */
   public List<MWControl> getControls() {
      List<MWControl> all = new ArrayList<MWControl>(controls);
      for (MWPanel nestedPanel : nestedPanels) all.addAll(nestedPanel.getControls());
      return all;
   }

   private Item addComponent(JComponent component) {
      component.setAlignmentX(Component.LEFT_ALIGNMENT);
      component.setAlignmentY(Component.TOP_ALIGNMENT);
      blocks.peek().add(component);
      return new Item(component);
   }
}
