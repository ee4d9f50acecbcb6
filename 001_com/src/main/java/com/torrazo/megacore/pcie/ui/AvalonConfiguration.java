/*
 * Builds the Avalon settings page of the wizard out of nested MWPanels: radio groups for clock
 * domain, peripheral mode and translation-table mode, a table-size panel with two combos and an
 * info area, a fixed translation-table grid, and a CRA port checkbox with an info panel.
 * createAvalonConfigurationPanel calls each builder and nests the results. Each control carries a
 * parameter name through its button group, combo, table or checkbox. Every builder pairs each
 * begin...Block with an endBlock before calling finish. main shows the page alone in a JFrame,
 * bound to a new module instance.
 */
package com.torrazo.megacore.pcie.ui;

import com.torrazo.megacore.pcie.AlteraPCIECompilerClass;
import com.torrazo.megacore.pcie.model.AddressTranslationTableModel;
import com.torrazo.megawizard2.MWGUIBaseClass;
import com.torrazo.megawizard2.view.MWButtonGroup;
import com.torrazo.megawizard2.view.MWCombo;
import com.torrazo.megawizard2.view.MWPanel;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class AvalonConfiguration extends MWGUIBaseClass {
	/**
	 * Margin passed to finish by most panels here; the top configuration panel calls finish() with
	 * no argument and the CRA info panel uses 0.
	 */
	public static final int PANEL_MARGIN = 5;
	/** left column minimum size - used for left panels margins */
	final static int LEFT_COLUMN = 343;
	/** right column  minimum size - used for right panels margins */
	final static int RIGHT_COLUMN = 343;

	/**
	 * Loaded once when the class initialises and read for the clock radio labels and the three CRA
	 * info texts; getString throws MissingResourceException for an absent key.
	 */
	private static ResourceBundle Informations = ResourceBundle.getBundle("com.torrazo.megacore.pcie.ui.AlteraPCIECompilerProperties");
	/**
	 * Static scratch slot reused by the column loop; after a build it holds the last column
	 * configured.
	 */
	private static TableColumn column = null;
	/**
	 * Preferred widths in pixels for table columns 0, 1 and 2. The loop sets exactly this many
	 * columns, so the table model must supply at least three. The widths total 360, inside the
	 * 382-pixel scroll area.
	 */
	private static Integer[] columnWidth = {130, 140, 90};

	/**
	 * The first two panels are nested directly. The contents panel and the CRA panel, built
	 * inline, share a rows block.
	 */
	static MWPanel createAvalonConfigurationPanel() {
		MWPanel panelMain = new MWPanel();

		MWPanel panelAddressTranslationTableConfiguration
		= createAddressTranslationTableConfigurationPanel();

		MWPanel panelAddressTranslationTableSize
		= createAddressTranslationTableSizePanel();

		MWPanel panelTranslationTableContents
		= createTranslationTableContentsPanel();

		panelMain.addNestedPanel(panelAddressTranslationTableConfiguration);
		panelMain.addNestedPanel(panelAddressTranslationTableSize);
		// Opens the block closed at the endBlock below; leaving them unpaired would leave the
		// layout open when finish runs.
		panelMain.beginRowsBlock();
		panelMain.addNestedPanel(panelTranslationTableContents);
		panelMain.addNestedPanel(createAvalonCRAPortPanel());
		panelMain.endBlock();
		panelMain.finish(PANEL_MARGIN);
		return panelMain;
	}

	/**
	 * An outer rows block holds three columns blocks, one per radio group. The two consecutive
	 * endBlock calls at the end close the last columns block and then the outer rows block.
	 */
	static MWPanel createAddressTranslationTableConfigurationPanel() {
		MWPanel topPanel = new MWPanel();//header1 + controls
		topPanel.beginRowsBlock();

		topPanel.beginColumnsBlock();
		// Create the 'Clock Domain' group
		MWButtonGroup btnGrpPCIClockDomains = null;
		MWPanel panelPCIClockDomains =  new MWPanel("Avalon Clock Domain");
		// The group name is the parameter the radios share. Independent clock carries the string
		// "true" and shared clock carries "false".
		btnGrpPCIClockDomains = new MWButtonGroup("p_pci_single_clock");
		panelPCIClockDomains.addRadioButton(
				Informations.getString("infoIndependentClockHeader"), "true",
				btnGrpPCIClockDomains).getJComponent().setName("btnIndependentClock");
		panelPCIClockDomains.addRadioButton(
				Informations.getString("infoSharedClockHeader"), "false",
				btnGrpPCIClockDomains).getJComponent().setName("btnSharedClock");
		// A zero-height spacer that pads the group to 200 pixels wide; the translation-table group
		// uses 233.
		panelPCIClockDomains.addSpacer(200, 0);
		panelPCIClockDomains.finish(PANEL_MARGIN);
		topPanel.addNestedPanel(panelPCIClockDomains);
		topPanel.endBlock();

		topPanel.beginColumnsBlock();
		// Create the 'PCI Device Mode' group
		MWButtonGroup btnGrpDevMode = null;
		MWPanel panelDevMode =  new MWPanel("PCIe Peripheral Mode");
		btnGrpDevMode = new MWButtonGroup("uiPCIDeviceMode");
		panelDevMode.addRadioButton("Requester/Completer", "masterTarget", btnGrpDevMode);
		panelDevMode.addRadioButton("Completer-Only", "targetOnly", btnGrpDevMode);
		panelDevMode.addSpacer(200, 0);
		panelDevMode.finish(PANEL_MARGIN);
		topPanel.addNestedPanel(panelDevMode);
		topPanel.endBlock();

		topPanel.beginColumnsBlock();
		// Create the 'Address Translation Table Configuration' group
		MWButtonGroup btnGrpAddressTranslationTableConfiguration = null;
		MWPanel panelAddressTranslationTableConfiguration =  new MWPanel("Address Translation Table Configuration");
		// Dynamic table is paired with "false" and fixed table with "true".
		btnGrpAddressTranslationTableConfiguration = new MWButtonGroup("uiFixedTable");
		panelAddressTranslationTableConfiguration.addRadioButton(
				"Dynamic translation table", "false", btnGrpAddressTranslationTableConfiguration)
				;
		panelAddressTranslationTableConfiguration.addRadioButton(
				"Fixed translation table", "true", btnGrpAddressTranslationTableConfiguration)
				;
		panelAddressTranslationTableConfiguration.addSpacer(233, 0);
		panelAddressTranslationTableConfiguration.finish(PANEL_MARGIN);
		topPanel.addNestedPanel(panelAddressTranslationTableConfiguration);
		topPanel.endBlock();
		topPanel.endBlock();

		topPanel.finish();
		return topPanel;
	}

	static MWPanel createAddressTranslationTableSizePanel() {

		// Address Translation Table Size
		MWPanel panelAddressTranslationTableSize = new MWPanel("Address Translation Table Size");
		// One rows block holds three columns: labels, combos, and the info text. The matching
		// 170x4 and 170x1 spacers in the first two columns keep each label level with its combo.
		panelAddressTranslationTableSize.beginRowsBlock();
		panelAddressTranslationTableSize.beginColumnsBlock();
		panelAddressTranslationTableSize.addText("Number of address pages:")
		.setSizeRange(170, -1, 170, -1);
		panelAddressTranslationTableSize.addSpacer(170, 4);
		panelAddressTranslationTableSize.addText("Size of address pages:")
		.setSizeRange(170, -1, 170, -1);
		panelAddressTranslationTableSize.addSpacer(170, 1);
		panelAddressTranslationTableSize.endBlock();
		MWCombo comboNumberOfAddressPages = new MWCombo("uiPaneCount");
		// Unlike the page-count combo, this combo shows its values through the display-string map
		// from PCIuiConstants.
		MWComboMappableDisplay comboSizeOfAddressPages
		= new MWComboMappableDisplay("uiPaneSize", 
				PCIuiConstants.mapAddressPageSizeDisplayString);
		panelAddressTranslationTableSize.beginColumnsBlock();
		panelAddressTranslationTableSize.addSpacer(1, 1);
		panelAddressTranslationTableSize.add(comboNumberOfAddressPages)
		.setSizeRange(140, -1, 140, -1);
		panelAddressTranslationTableSize.addSpacer(170, 4);
		panelAddressTranslationTableSize.add(comboSizeOfAddressPages)
		.setSizeRange(140, -1, 140, -1);
		panelAddressTranslationTableSize.addSpacer(170, 1);
		panelAddressTranslationTableSize.endBlock();
		MWTextArea textTranslationTableSizeInfo = 
				new MWTextArea("translationTableSizeInfo", true);
		// Min and max are set equal, which pins the area at RIGHT_COLUMN - 2 = 341 by 60 pixels.
		// The 343-wide spacer in the same column keeps that column at RIGHT_COLUMN.
		textTranslationTableSizeInfo.setJComponent(
				textTranslationTableSizeInfo.getJComponent(),
				RIGHT_COLUMN - 2 /*minWidth*/,
				60 /*minHeight*/,
				RIGHT_COLUMN - 2 /*maxWidth*/,
				60 /*maxHeight*/);
		panelAddressTranslationTableSize.beginColumnsBlock();
		panelAddressTranslationTableSize.addSpacer(RIGHT_COLUMN, 1);
		panelAddressTranslationTableSize.add(textTranslationTableSizeInfo);
		panelAddressTranslationTableSize.endBlock();
		panelAddressTranslationTableSize.endBlock();
		panelAddressTranslationTableSize.finish(PANEL_MARGIN);

		return panelAddressTranslationTableSize;
	}

	static MWPanel createTranslationTableContentsPanel () {
		// Fixed Address Translation Table Contents
		MWPanel panelTranslationTableContents
		= new MWPanel("Fixed Address Translation Table Contents");
		panelTranslationTableContents.beginColumnsBlock();
		MWTable tableTranslationTableContents = new MWTable(
				new AddressTranslationTableModel(), "uiAvalonTranslationTable");
		// Each column gets its own renderer, so column 0's header colours and border stay off the
		// other columns. Column 0 is drawn like a header cell, and all columns are centred.
		for(int i=0; i<columnWidth.length; i++){
			column = tableTranslationTableContents.getColumnModel().getColumn(i);
			column.setPreferredWidth(columnWidth[i]);
			DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
			if(i==0){
				renderer.setBackground(UIManager.getColor("TableHeader.background"));
				renderer.setForeground(UIManager.getColor("TableHeader.foreground"));
				renderer.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			}
			renderer.setHorizontalAlignment(SwingConstants.CENTER);
			column.setCellRenderer(renderer);
		}
		// Sized to four visible rows plus the header plus 3 pixels. For example, a row height of
		// 16 and a header of 20 give 16*4 + 20 + 3 = 87.
		int tableWidth = 382;
		int tableHeight = tableTranslationTableContents.getRowHeight()*4 +
				tableTranslationTableContents.getTableHeader().getPreferredSize().height + 3;
		MWScrollPane scrollPane = new MWScrollPane(tableTranslationTableContents,
				"uiAvalonTranslationTable");
		panelTranslationTableContents.add(scrollPane)
		.setSizeRange(tableWidth, tableHeight,
				tableWidth, tableHeight);

		// Tops the column up to 103 pixels. With the 87-pixel table from the example, the spacer
		// is 103 - 87 = 16 high.
		int heightUpperPanels = 103; 
		panelTranslationTableContents.addSpacer(1, heightUpperPanels - tableHeight);
		panelTranslationTableContents.endBlock();
		panelTranslationTableContents.finish(PANEL_MARGIN);
		return panelTranslationTableContents;

	}

	/**
	 * The checkbox drives p_pci_impl_cra_av_slave_port. The info panel holds three texts under the
	 * keys "other", "hostBridge" and "dynamicTable", chosen through the uiCRAInfoPanel button
	 * group.
	 */
	static MWPanel createAvalonCRAPortPanel() {

		MWPanel panelAvalonCRAPort = new MWPanel("Avalon CRA Port");
		panelAvalonCRAPort.addCheckBox("Control Register Access (CRA) Avalon slave port",
				"p_pci_impl_cra_av_slave_port");

		panelAvalonCRAPort.addSpacer(1, 12);
		MWInfoPanel panelInfoCRA =
				new MWInfoPanel(new MWButtonGroup("uiCRAInfoPanel"), false);
		panelInfoCRA.addInfo("other", Informations.getString("infoCRAContent"));
		panelInfoCRA.addInfo("hostBridge", Informations.getString("infoCRAHostBridgeContent"));
		panelInfoCRA.addInfo("dynamicTable", Informations.getString("infoCRADynamicTableContent"));
		// Equal minimum and maximum sizes pin the info text at 282 by 65 pixels.
		panelInfoCRA.getTextControl().getJComponent()
		.setMinimumSize(new Dimension(282 /*width*/, 65 /*height*/));
		panelInfoCRA.getTextControl().getJComponent()
		.setMaximumSize(new Dimension(282 /*width*/, 65 /*height*/));
		// No margin here, because the enclosing CRA panel applies PANEL_MARGIN when it finishes.
		panelInfoCRA.finish(0);
		panelAvalonCRAPort.add(panelInfoCRA);
		panelAvalonCRAPort.finish(PANEL_MARGIN);

		return panelAvalonCRAPort;
	}

	public static void main(String[] args) {
		//Create and set up the JFrame:  
		JFrame myframe = new JFrame("MegaWizard2");
		MWPanel panel = AvalonConfiguration.createAvalonConfigurationPanel();
		// The page is bound to a module of its own, so its controls show and set that module's
		// values.
		AvalonConfiguration page = new AvalonConfiguration();
		page.addPanel(panel);
		// The panel is added first and init runs after it, so that init binds the panel's controls
		// to the new module.
		page.init(new AlteraPCIECompilerClass().newInstance());
		myframe.setContentPane(panel.getJPanel());

		//Position the window on the screen
		Dimension d =Toolkit.getDefaultToolkit().getScreenSize();
		// These run before pack(), while the frame is still 0x0, so the corner goes to a quarter
		// of the screen size: a 1920x1080 screen gives (480, 270).
		int x= (int) ((d.getWidth()-myframe.getWidth())/4);
		int y= (int) ((d.getHeight()-myframe.getHeight())/4);	
		myframe.setLocation(x, y);
		//Size the frame.
		myframe.pack();

		//Show it.
		myframe.setVisible(true);

		// The listener is added after the frame is shown; closing the window ends the whole JVM.
		myframe.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent winEvt) {
				System.exit(0);
			}
		});
	}

}
