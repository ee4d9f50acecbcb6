// Stand-in for the host tool's class of this name, written for this project from its callers: a
// plain wizard shell, enough for the project's pages to run in a window.
package com.torrazo.megawizard2;

import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.IParameterDescriptor;
import com.torrazo.entityinterfaces.message.IMessage;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;
import com.torrazo.entityinterfaces.moduleext.megawizard.EMegaWizardState;
import com.torrazo.entityinterfaces.moduleext.megawizard.IMegaWizard;
import com.torrazo.entityinterfaces.moduleext.megawizard.IMegaWizardEventHandler;
import com.torrazo.megawizard2.handler.MWEventHandler;
import com.torrazo.megawizard2.view.MWPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

/**
 * A wizard for one module: the pages added to it, each a tab, then the simulation, summary and
 * About pages when enabled; below them the messages of the last validation and the Back, Next,
 * Finish and Cancel buttons. Binding the pages to the module joins every control of them to one
 * event handler.
 */
public class MWGUIBaseClass implements IMegaWizard {

   private static class Page {
      final String title;
      final MWPanel panel;

      Page(String title, MWPanel panel) {
         this.title = title;
         this.panel = panel;
      }
   }

   private final List<Page> pages = new ArrayList<Page>();
   private IModule module;
   private IMessageLogger logger;
   private IMegaWizardEventHandler eventHandler;
   private MWEventHandler mwEventHandler;
   private boolean simulationPage = false;
   private boolean summaryPage = false;
   private JComponent aboutPage;
   private JTabbedPane tabs;

   /** The module the wizard edits. */
   public void setModule(IModule module) {
      this.module = module;
   }

   public void addPanel(String title, MWPanel panel) {
      pages.add(new Page(title, panel));
   }

   /** Adds a page titled as the panel (or its first titled nested panel). */
   public void addPanel(MWPanel panel) {
      String title = panel.getTitle();
      addPanel(title == null ? "Page " + (pages.size() + 1) : title, panel);
   }

   /** Removes the pages of that title or panel, also from the window content once built. */
   public void removePanel(String title, MWPanel panel) {
      pages.removeIf(page -> page.title.equals(title) || page.panel == panel);
      if (tabs != null && tabs.indexOfTab(title) >= 0) tabs.removeTabAt(tabs.indexOfTab(title));
   }

   public void enableMegacoreSimulationPage(boolean enable) {
      simulationPage = enable;
   }

   public void enableSummaryPage(boolean enable) {
      summaryPage = enable;
   }

   public void setExternalAboutPage(JComponent aboutPage) {
      this.aboutPage = aboutPage;
   }

   /** Binds every control of the pages to the module, validates it and updates the controls. */
   public void init(IModule module) {
      this.module = module;
      mwEventHandler = new MWEventHandler(module, logger);
      for (Page page : pages) {
         for (MWControl control : page.panel.getControls()) mwEventHandler.bind(control);
      }
      mwEventHandler.validate();
      mwEventHandler.fireChangeEvent();
   }

   public JComponent getMegaWizardRoot(IMessageLogger logger, IMegaWizardEventHandler handler) {
      this.logger = logger;
      this.eventHandler = handler;
      init(module);

      tabs = new JTabbedPane();
      for (Page page : pages) tabs.addTab(page.title, page.panel.getJPanel());
      if (simulationPage) {
         tabs.addTab("Simulation", textPage("The simulation model of the variation is generated with its other files."));
      }
      if (summaryPage) {
         final JTextArea summary = new JTextArea();
         mwEventHandler.addListener(() -> summary.setText(summaryText()));
         tabs.addTab("Summary", textScrollPane(textPage(summary)));
      }
      if (aboutPage != null) tabs.addTab("About", textScrollPane(aboutPage));

      final JTextArea messages = textPage(new JTextArea(5, 60));
      mwEventHandler.addListener(() -> messages.setText(messageText()));
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttons.add(button("Back", () -> tabs.setSelectedIndex(Math.max(tabs.getSelectedIndex() - 1, 0))));
      buttons.add(button("Next", () -> tabs.setSelectedIndex(Math.min(tabs.getSelectedIndex() + 1, tabs.getTabCount() - 1))));
      buttons.add(button("Finish", () -> handler.processEvent(() -> EMegaWizardState.Finished)));
      buttons.add(button("Cancel", () -> handler.processEvent(() -> EMegaWizardState.Canceled)));
      JPanel south = new JPanel(new BorderLayout());
      south.add(new JScrollPane(messages), BorderLayout.CENTER);
      south.add(buttons, BorderLayout.SOUTH);

      JPanel root = new JPanel(new BorderLayout());
      root.add(tabs, BorderLayout.CENTER);
      root.add(south, BorderLayout.SOUTH);
      mwEventHandler.fireChangeEvent();
      return root;
   }

   /** The stand-in shell shows nothing that depends on the tool context. */
   public void setToolContext(EToolContext toolContext) {
   }

   /** Hands the device family to the module (its deviceFamily parameter) once the wizard is built. */
   public void setDeviceFamily(IDeviceFamily deviceFamily) {
      if (mwEventHandler != null) mwEventHandler.parameterChanged("deviceFamily", deviceFamily);
   }

   /** The stand-in shell offers no choice of device family. */
   public void setAllowedDeviceFamilies(Collection<IDeviceFamily> deviceFamilies) {
   }

   /** The stand-in shell shows nothing that depends on the preferences. */
   public void setPreferences(String prefs) {
   }

   private String messageText() {
      StringBuilder text = new StringBuilder();
      for (IMessage message : mwEventHandler.getMessages()) {
         text.append(message.getLevel()).append(": ").append(message.getProblemDescription()).append('\n');
      }
      return text.toString();
   }

   private String summaryText() {
      List<String> names = new ArrayList<String>();
      for (IParameterDescriptor pd : module.getParameterDescriptors()) names.add(pd.getName());
      Collections.sort(names, String.CASE_INSENSITIVE_ORDER);
      StringBuilder text = new StringBuilder();
      for (String name : names) text.append(name).append(" = ").append(module.getValueString(name)).append('\n');
      return text.toString();
   }

   private static JTextArea textPage(String text) {
      return textPage(new JTextArea(text));
   }

   private static JTextArea textPage(JTextArea area) {
      area.setEditable(false);
      area.setLineWrap(true);
      area.setWrapStyleWord(true);
      return area;
   }

   /** A scroll pane that leaves the window's size to the pages. */
   private static JScrollPane textScrollPane(JComponent text) {
      JScrollPane pane = new JScrollPane(text);
      pane.setPreferredSize(new Dimension(400, 300));
      return pane;
   }

   private static JButton button(String text, Runnable action) {
      JButton button = new JButton(text);
      button.addActionListener(e -> action.run());
      return button;
   }
}
