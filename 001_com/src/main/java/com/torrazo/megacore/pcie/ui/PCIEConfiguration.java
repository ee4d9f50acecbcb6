/*
 * Builds each page from static factory methods as a tree of nested MWPanel row blocks with
 * fixed-size cells, keeping no page instance. Static fields carry state between the validators and
 * the pages: the clock text and root-port flag are stored even when no page exists yet, so a page
 * built later starts with the latest values. The label, heading and Avalon column list point at
 * the page built last, and each new build takes them over. createPCIRegistersPanel has to run
 * before customizeBARTAble for the columns to be affected.
 */
package com.torrazo.megacore.pcie.ui;

import altera.ipbu.pci_express.MVCConstants;

import com.torrazo.entityinterfaces.moduleext.megawizard.IMegaWizard;
import com.torrazo.megawizard2.view.MWButtonGroup;
import com.torrazo.megawizard2.view.MWCombo;
import com.torrazo.megawizard2.view.MWPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * The wizard's PCI Express pages, built as AvalonConfiguration builds its page. Each page holds a
 * control for each parameter whose descriptor the validator of that page enables, hides or gives
 * legal values. The validators tell it the transceiver reference clock text and whether the BAR
 * table is that of a root port or of an endpoint; the label and heading of the pages built last
 * follow them.
 */
public class PCIEConfiguration
{
    /**
     * Sizes handed to setSizeRange; a label and control row is 220 + 190 wide, and a BAR row is 40
     * + 230 + 200, plus 150 + 80 + 150 for its Avalon part.
     */
    private static final int PANEL_MARGIN = 5;
    private static final int LABEL_WIDTH = 220;
    private static final int CONTROL_WIDTH = 190;
    private static final int ROW_HEIGHT = 24;
    private static final int BAR_WIDTH = 40;
    private static final int BAR_TYPE_WIDTH = 230;
    private static final int BAR_SIZE_WIDTH = 200;
    private static final int ADDRESS_WIDTH = 150;
    private static final int HARDWIRED_WIDTH = 80;

    /**
     * Kept between builds, so a page built after a validator call shows its text; the clock text
     * starts empty and the heading starts as the endpoint's.
     */
    private static String xcvrRefClk = "";
    private static boolean rootPortBARHeading = false;
    /**
     * Null until their page is built, and replaced on each build, so an update reaches only the
     * newest page.
     */
    private static JLabel xcvrRefClkLabel;
    private static JLabel barHeading;
    /** The Avalon columns of the BAR table built last: one part per row and the heading's. */
    private static List<JComponent> barTableAvalonColumns = new ArrayList<JComponent>();

    /**
     * Safe to call before the PHY page exists: the text is stored and becomes the clock row's
     * label when createPCIESystemSettingsPanel runs.
     */
    public static void update_xcvr_ref_clk(String refClk)
    {
        xcvrRefClk = refClk;
        if (xcvrRefClkLabel != null) xcvrRefClkLabel.setText(refClk);
    }

    /**
     * The heading text is worked out again from the flag, both now and when
     * createPCIRegistersPanel builds the table.
     */
    public static void update_PCIEBARHeading(boolean rootPort)
    {
        rootPortBARHeading = rootPort;
        if (barHeading != null) barHeading.setText(barHeadingText());
    }

    /** Shows the BAR table's Avalon columns only where the tool context has an Avalon side. */
    public static void customizeBARTAble(IMegaWizard.EToolContext toolContext)
    {
        // After one build the list holds seven panels: the heading's Avalon part and one for each
        // of BAR0 to BAR5; the ROM row has none, so it is never hidden.
        for (JComponent column : barTableAvalonColumns)
        {
            // Any context other than STANDALONE, a null one included, shows the columns.
            column.setVisible(toolContext != IMegaWizard.EToolContext.STANDALONE);
        }
    }

    /** PHY and core settings. */
    public static MWPanel createPCIESystemSettingsPanel()
    {
        MWPanel phy = new MWPanel("PHY");
        addCombo(phy, "PHY type:", "p_pcie_phy");
        addCombo(phy, "PHY interface:", "p_pcie_phy_interface");
        addCombo(phy, "Lanes:", "p_pcie_number_of_lanes");
        // The clock row's label is the stored text rather than a fixed one, and it is kept so
        // update_xcvr_ref_clk can change it later.
        xcvrRefClkLabel = addRow(phy, xcvrRefClk, new MWCombo("p_pcie_txrx_clock"));
        addCombo(phy, "Starting transceiver channel:", "p_pcie_channel_number");
        addCombo(phy, "Dynamic reconfiguration:", "p_enable_pcie_hip_dprio");
        // Check boxes go straight into the panel, not through addRow, so they do not get the fixed
        // label and control widths.
        phy.addCheckBox("Fast recovery", "p_pcie_enable_fast_recovery");
        phy.finish(PANEL_MARGIN);

        MWPanel core = new MWPanel("Core");
        // Text and value pairs: "Soft IP" goes with "0", "Hard IP" with "1".
        addRadioRow(core, "Core type:", "p_pcie_enable_hip", "Soft IP", "0", "Hard IP", "1");
        addCombo(core, "Port type:", "p_pcie_port_type");
        addCombo(core, "PCI Express version:", "p_pcie_version");
        addCombo(core, "Maximum rate:", "p_pcie_rate");
        addCombo(core, "Internal clock:", "p_pcie_internal_clock");
        addCombo(core, "Application interface:", "p_pcie_app_signal_interface");
        addCombo(core, "Test out width:", "p_pcie_test_out_width");
        core.finish(PANEL_MARGIN);

        return sideBySide(phy, core);
    }

    /** The BAR table and expansion ROM, the identification and the base and limit registers. */
    public static MWPanel createPCIRegistersPanel()
    {
        // A fresh list on each build, so customizeBARTAble acts only on this page's columns and
        // not on those of a page built before.
        barTableAvalonColumns = new ArrayList<JComponent>();
        MWPanel bars = new MWPanel();
        // Kept as a label so update_PCIEBARHeading can retitle it; the text starts from the flag
        // stored so far.
        barHeading = (JLabel) bars.addText(barHeadingText()).getJComponent();
        bars.addSpacer(1, 4);
        // The heading row uses the same cell widths as the BAR rows below, so the columns line up.
        bars.beginRowsBlock();
        cell(bars.addText("BAR"), BAR_WIDTH);
        cell(bars.addText("Type"), BAR_TYPE_WIDTH);
        cell(bars.addText("Size"), BAR_SIZE_WIDTH);
        // The heading's Avalon part is registered like each row's, so hiding the Avalon columns
        // hides their headings too.
        MWPanel avalonHeading = avalonColumns(bars);
        cell(avalonHeading.addText("Avalon base address"), ADDRESS_WIDTH);
        cell(avalonHeading.addText("Hardwired"), HARDWIRED_WIDTH);
        cell(avalonHeading.addText("PCI base address"), ADDRESS_WIDTH);
        bars.endBlock();
        for (int bar = 0; bar < 6; bar++)
        {
            bars.beginRowsBlock();
            cell(bars.addText("" + bar), BAR_WIDTH);
            // The type combo is bound to uiPCIBar<N>Type, while the size combo is bound to the
            // p_pcie_bar_size_bar_<N> parameter that PCIEModelValidatorBarAddress reads.
            cell(bars.add(new MWCombo("uiPCIBar" + bar + "Type")), BAR_TYPE_WIDTH);
            cell(bars.add(new MWCombo("p_pcie_bar_size_bar_" + bar)), BAR_SIZE_WIDTH);
            MWPanel avalon = avalonColumns(bars);
            // Editable, so a typed address becomes the parameter's value on Enter or when the
            // field loses focus.
            cell(avalon.add(new MWTextArea("p_pci_bar_" + bar + "_avalon_address", false)), ADDRESS_WIDTH);
            cell(avalon.addCheckBox("", "p_pci_bar_" + bar + "_hardwired"), HARDWIRED_WIDTH);
            cell(avalon.add(new MWTextArea("uiBar" + bar + "PCIAddress", false)), ADDRESS_WIDTH);
            bars.endBlock();
        }
        // The ROM row has only BAR, type and size cells and no Avalon part.
        bars.beginRowsBlock();
        cell(bars.addText("ROM"), BAR_WIDTH);
        cell(bars.add(new MWCombo("uiExpROMType")), BAR_TYPE_WIDTH);
        cell(bars.add(new MWCombo("p_pcie_exp_rom_bar_size")), BAR_SIZE_WIDTH);
        bars.endBlock();
        bars.finish(PANEL_MARGIN);

        MWPanel ids = new MWPanel("Device Identification Registers");
        addTextField(ids, "Vendor ID:", "p_pcie_vendor_id");
        addTextField(ids, "Device ID:", "p_pcie_device_id");
        addTextField(ids, "Revision ID:", "p_pcie_revision_id");
        addTextField(ids, "Class code:", "p_pcie_class_code");
        addTextField(ids, "Subsystem vendor ID:", "p_pcie_subsystem_vendor_id");
        addTextField(ids, "Subsystem device ID:", "p_pcie_subsystem_device_id");
        ids.finish(PANEL_MARGIN);

        MWPanel baseAndLimit = new MWPanel("Base and Limit Registers");
        // The radio values stored are "IODisable" and "IO16bit", and for the memory row
        // "MemDisable" and "Mem32bit".
        addRadioRow(baseAndLimit, "I/O:", "p_pcie_io_base_and_limit_register", "Disable", "IODisable", "16-bit", "IO16bit");
        addRadioRow(baseAndLimit, "Memory:", "p_pcie_mem_base_and_limit_register", "Disable", "MemDisable", "32-bit", "Mem32bit");
        baseAndLimit.finish(PANEL_MARGIN);

        // The BAR table sits above a row with the identification and base and limit panels side by
        // side.
        MWPanel page = new MWPanel();
        page.addNestedPanel(bars);
        page.addNestedPanel(sideBySide(ids, baseAndLimit));
        page.finish(PANEL_MARGIN);
        return page;
    }

    /** Device, error reporting, link, slot, MSI and MSI-X capabilities. */
    public static MWPanel createPCIECapabilities()
    {
        MWPanel device = new MWPanel("Device Capabilities");
        addCombo(device, "Tags supported:", "p_pcie_tag_supported");
        device.addCheckBox("Implement completion timeout disable", "p_pcie_enable_completion_timeout_disable");
        addCombo(device, "Completion timeout range:", "p_pcie_completion_timeout");
        device.finish(PANEL_MARGIN);

        MWPanel errors = new MWPanel("Error Reporting");
        errors.addCheckBox("Implement advanced error reporting", "p_pcie_advanced_error_reporting");
        errors.addCheckBox("Implement ECRC check", "p_pcie_ecrc_check");
        errors.addCheckBox("Implement ECRC generation", "p_pcie_ecrc_generation");
        errors.addCheckBox("Implement ECRC forwarding", "p_pcie_use_crc_forwarding");
        errors.finish(PANEL_MARGIN);

        MWPanel link = new MWPanel("Link Capabilities");
        link.addCheckBox("Link common clock", "p_pcie_link_common_clock");
        link.addCheckBox("Data link layer active reporting", "p_pcie_dll_active_report_support");
        link.addCheckBox("Surprise down reporting", "p_pcie_surprise_down_error_support");
        link.finish(PANEL_MARGIN);

        MWPanel slot = new MWPanel("Slot Capabilities");
        slot.addCheckBox("Enable slot capability", "p_pcie_enable_slot_capability");
        addTextField(slot, "Slot capability register:", "p_pcie_slot_capabilities");
        slot.finish(PANEL_MARGIN);

        MWPanel msi = new MWPanel("MSI Capabilities");
        addCombo(msi, "MSI messages requested:", "p_pcie_msi_message_requested");
        msi.addCheckBox("64-bit address capable", "p_pcie_msi_message_64bits_address_capable");
        msi.finish(PANEL_MARGIN);

        MWPanel msix = new MWPanel("MSI-X Capabilities");
        msix.addCheckBox("Implement MSI-X", "p_pcie_enable_function_msix_support");
        addTextField(msix, "Table size:", "p_pcie_msix_table_size");
        addTextField(msix, "Table offset:", "p_pcie_msix_table_offset");
        addCombo(msix, "Table BAR indicator:", "ui_pcie_msix_table_bir");
        addTextField(msix, "Pending bit array offset:", "p_pcie_msix_pba_offset");
        addCombo(msix, "Pending bit array BAR indicator:", "ui_pcie_msix_pba_bir");
        msix.finish(PANEL_MARGIN);

        // Two columns of three panels each: device, errors and link on the left, slot, MSI and
        // MSI-X on the right.
        return sideBySide(column(device, errors, link), column(slot, msi, msix));
    }

    /** Payload, virtual channels, retry buffer and performance, and the Rx buffer credits they give. */
    public static MWPanel createBufferSetup()
    {
        MWPanel buffers = new MWPanel("Buffer Setup");
        addCombo(buffers, "Maximum payload size:", "p_pcie_max_payload_size");
        addCombo(buffers, "Number of virtual channels:", "p_pcie_virutal_channels");
        addCombo(buffers, "Number of low-priority VCs:", "p_pcie_low_priority_virtual_channels");
        buffers.addCheckBox("Auto configure retry buffer size", "p_pcie_auto_configure_retry_buffer");
        addCombo(buffers, "Retry buffer size:", "p_pcie_retry_buffer_size");
        addCombo(buffers, "Maximum retry packets:", "p_pcie_retry_fifo_depth");
        addCombo(buffers, "Performance for received requests:", "p_pcie_target_performance_preset");
        addCombo(buffers, "Performance for received completions:", "p_pcie_initiator_performance_preset");
        buffers.finish(PANEL_MARGIN);

        // The title comes from the resource strings, not from a fixed text as the other panels'
        // titles do.
        MWPanel rxBuffer = new MWPanel(MVCConstants.getResourceString("PCIE_Rx_Buffer_Space_Allocation.Title"));
        rxBuffer.addText("Virtual channel 0");
        // Each entry is a label and the parameter of its field.
        String[][] credits = {
            { "Posted header credits:", "p_pcie_posted_header_credit_vc0" },
            { "Posted data credits:", "p_pcie_posted_data_credit_vc0" },
            { "Non-posted header credits:", "p_pcie_nonposted_header_credit_vc0" },
            { "Non-posted data credits:", "p_pcie_nonposted_data_credit_vc0" },
            { "Completion header credits:", "p_pcie_completion_header_credit_vc0" },
            { "Completion data credits:", "p_pcie_completion_data_credit_vc0" },
            { "Total header credits:", "p_pcie_total_header_credit_vc0" },
            { "Rx buffer size:", "p_pcie_rx_buffer_size_string_vc0" } };
        for (String[] credit : credits)
        {
            // Read-only fields, so the credits are shown as the validators set them and cannot be
            // typed in.
            addRow(rxBuffer, credit[0], new MWTextArea(credit[1], true));
        }
        rxBuffer.finish(PANEL_MARGIN);

        return sideBySide(buffers, rxBuffer);
    }

    /** The L0s and L1 active state power management settings. */
    public static MWPanel createPowerManagement()
    {
        MWPanel l0s = new MWPanel("L0s Active State Power Management");
        addCombo(l0s, "Idle threshold for L0s entry:", "p_pcie_threshold_for_L0s_entry");
        addCombo(l0s, "Endpoint L0s acceptable latency:", "p_pcie_endpoint_L0s_acceptable_latency");
        addCombo(l0s, "N_FTS, common clock:", "p_pcie_nfts_common_clock");
        addCombo(l0s, "N_FTS, separate clock:", "p_pcie_nfts_separate_clock");
        addCombo(l0s, "Gen2 N_FTS, common clock:", "p_pcie_gen2_nfts_same_clock");
        addCombo(l0s, "Gen2 N_FTS, separate clock:", "p_pcie_gen2_nfts_diff_clock");
        addCombo(l0s, "Electrical idle exit before N_FTS:", "p_pcie_eie_b4_nfts_count");
        l0s.finish(PANEL_MARGIN);

        MWPanel l1 = new MWPanel("L1 Active State Power Management");
        l1.addCheckBox("Enable L1 ASPM", "p_pcie_enable_L1_aspm");
        addCombo(l1, "Endpoint L1 acceptable latency:", "p_pcie_endpoint_L1_acceptable_latency");
        addCombo(l1, "L1 exit latency, common clock:", "p_pcie_L1_exit_latency_common_clock");
        addCombo(l1, "L1 exit latency, separate clock:", "p_pcie_L1_exit_latency_separate_clock");
        l1.finish(PANEL_MARGIN);

        return sideBySide(l0s, l1);
    }

    private static String barHeadingText()
    {
        // The flag is false until update_PCIEBARHeading passes true, so the endpoint heading is
        // the default.
        return rootPortBARHeading ? "Base address registers of the root port" : "Base address registers of the endpoint";
    }

    /** A panel in the current row of the BAR table, for Avalon columns the tool context may hide. */
    private static MWPanel avalonColumns(MWPanel bars)
    {
        // A row block of its own keeps the Avalon cells in one row inside the BAR row, and lets a
        // single setVisible hide all of them.
        MWPanel columns = new MWPanel();
        columns.beginRowsBlock();
        bars.addNestedPanel(columns);
        barTableAvalonColumns.add(columns.getJPanel());
        return columns;
    }

    private static void cell(MWPanel.Item item, int width)
    {
        // Minimum and maximum are the same, so the cell neither grows nor shrinks: the given
        // width, 24 high.
        item.setSizeRange(width, ROW_HEIGHT, width, ROW_HEIGHT);
    }

    /** A row of a label and a control; returns the label. */
    private static JLabel addRow(MWPanel panel, String label, JComponent control)
    {
        panel.beginRowsBlock();
        MWPanel.Item text = panel.addText(label);
        // Fixed 220 by 24 labels and 190 by 24 controls keep labels and controls aligned across
        // the rows of a panel.
        text.setSizeRange(LABEL_WIDTH, ROW_HEIGHT, LABEL_WIDTH, ROW_HEIGHT);
        panel.add(control).setSizeRange(CONTROL_WIDTH, ROW_HEIGHT, CONTROL_WIDTH, ROW_HEIGHT);
        panel.endBlock();
        // Returned so a caller can change the text later, as the clock row does.
        return (JLabel) text.getJComponent();
    }

    private static void addCombo(MWPanel panel, String label, String parameterName)
    {
        addRow(panel, label, new MWCombo(parameterName));
    }

    private static void addTextField(MWPanel panel, String label, String parameterName)
    {
        addRow(panel, label, new MWTextArea(parameterName, false));
    }

    /** A row of a label and one radio button per text and value pair. */
    private static void addRadioRow(MWPanel panel, String label, String parameterName, String... textsAndValues)
    {
        panel.beginRowsBlock();
        panel.addText(label).setSizeRange(LABEL_WIDTH, ROW_HEIGHT, LABEL_WIDTH, ROW_HEIGHT);
        MWButtonGroup group = new MWButtonGroup(parameterName);
        // The list must hold text and value pairs: button i takes texts i and i + 1, so the four
        // strings of the core type row give two buttons.
        for (int i = 0; i < textsAndValues.length; i += 2)
        {
            panel.addRadioButton(textsAndValues[i], textsAndValues[i + 1], group);
        }
        panel.endBlock();
    }

    private static MWPanel column(MWPanel... parts)
    {
        MWPanel column = new MWPanel();
        // Parts are stacked top to bottom; finish here takes no margin, as the panels inside
        // already have theirs.
        for (MWPanel part : parts) column.addNestedPanel(part);
        column.finish();
        return column;
    }

    private static MWPanel sideBySide(MWPanel... parts)
    {
        MWPanel page = new MWPanel();
        // One row block puts all parts next to each other, left to right in the order given.
        page.beginRowsBlock();
        for (MWPanel part : parts) page.addNestedPanel(part);
        page.endBlock();
        page.finish(PANEL_MARGIN);
        return page;
    }
}
