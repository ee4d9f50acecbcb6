package com.torrazo.megacore.pcie.model;

import com.torrazo.sopcmodel.beanelement.BeanElement;
import com.torrazo.sopcmodel.beanelement.BeanElementAnnotation;
import com.torrazo.sopcmodel.util.ParameterDescriptor;
import java.util.List;

/**
 * Parameter class for PCIE (PCI Express*) MegaCore.
 * 
 */
public class PCIECompilerCoreParameters extends BeanElement implements
        IPCIECompilerCoreParameters {

    // /////////////////////////////////////////////////////////////////////
    // UI-Only parameters
    // /////////////////////////////////////////////////////////////////////
    private boolean uiBar0Prefetchable = true;
    /**
     * The UI prefetchable flags start true like their wire-level counterparts
     * p_pci_bar_N_prefetchable, so both views agree before any setter runs.
     */
    private boolean uiBar1Prefetchable = true;
    private boolean uiBar2Prefetchable = true;
    private boolean uiBar3Prefetchable = true;
    private boolean uiBar4Prefetchable = true;
    private boolean uiBar5Prefetchable = true;
    /**
     * This field is written by setUiFixedTable but never read by its getter. isUiFixedTable
     * returns p_avalon_hardwired_address_map instead.
     */
    private boolean uiFixedTable=true;

    /**
     * Each UI prefetchable setter also writes the matching wire-level p_pci_bar_N_prefetchable
     * flag, so both start true and stay in step.
     */
    public void setUiBar0Prefetchable(boolean uiBar0Prefetchable) {
        Boolean.valueOf(this.uiBar0Prefetchable);

        this.uiBar0Prefetchable = uiBar0Prefetchable;
        p_pci_bar_0_prefetchable = uiBar0Prefetchable;
    }

    public boolean isUiBar1Prefetchable() {
        return this.uiBar1Prefetchable;
    }

    public void setUiBar1Prefetchable(boolean uiBar1Prefetchable) {
        Boolean.valueOf(this.uiBar1Prefetchable);

        this.uiBar1Prefetchable = uiBar1Prefetchable;
        p_pci_bar_1_prefetchable = uiBar1Prefetchable;
    }

    public boolean isUiBar2Prefetchable() {
        return this.uiBar2Prefetchable;
    }

    public void setUiBar2Prefetchable(boolean uiBar2Prefetchable) {
        Boolean.valueOf(this.uiBar2Prefetchable);

        this.uiBar2Prefetchable = uiBar2Prefetchable;
        p_pci_bar_2_prefetchable = uiBar2Prefetchable;
    }

    public boolean isUiBar3Prefetchable() {
        return this.uiBar3Prefetchable;
    }

    public void setUiBar3Prefetchable(boolean uiBar3Prefetchable) {
        Boolean.valueOf(this.uiBar3Prefetchable);

        this.uiBar3Prefetchable = uiBar3Prefetchable;
        p_pci_bar_3_prefetchable = uiBar3Prefetchable;
    }

    public boolean isUiBar4Prefetchable() {
        return this.uiBar4Prefetchable;
    }

    public void setUiBar4Prefetchable(boolean uiBar4Prefetchable) {
        Boolean.valueOf(this.uiBar4Prefetchable);

        this.uiBar4Prefetchable = uiBar4Prefetchable;
        p_pci_bar_4_prefetchable = uiBar4Prefetchable;
    }

    public boolean isUiBar5Prefetchable() {
        return this.uiBar5Prefetchable;
    }

    public void setUiBar5Prefetchable(boolean uiBar5Prefetchable) {
        Boolean.valueOf(this.uiBar5Prefetchable);

        this.uiBar5Prefetchable = uiBar5Prefetchable;
        p_pci_bar_5_prefetchable = uiBar5Prefetchable;
    }
    
    /**
     * This reads the wire-level hardwired-address-map flag, not uiFixedTable. The two agree only
     * because setUiFixedTable writes both.
     */
    public boolean isUiFixedTable() {
        return this.p_avalon_hardwired_address_map;
    }
    
    /**
     * Sets the table mode and adjusts the pane count to fit the legal ranges of uiPaneCount.
     */
    @BeanElementAnnotation.Derived
    public void setUiFixedTable(boolean uiFixedTable) {
        // The UI field and the wire-level address-map flag are set together here, because
        // isUiFixedTable reads the wire-level flag and not this field.
        this.uiFixedTable= uiFixedTable;
        // The mode is stored before the pane-count descriptor is read, so the ranges read below
        // are the ones the descriptor reports after the change.
        setP_avalon_hardwired_address_map(uiFixedTable);

        ParameterDescriptor pd=this.getParameterDescriptor("uiPaneCount");
        
        List<ParameterDescriptor.Range<Integer>> ranges=pd.getLegalRanges();
        
        // These start values are placeholders that the loop replaces. With an empty range list
        // they stay at 0 and 100, so any count above 0 or below 100 is reset to 100.
        Integer rangeMax=0;
        Integer rangeMin=100;
        // Worked example: ranges 1..4 then 8..16 give rangeMax 4 and then 16. rangeMin goes from
        // 100 to 1 on the first range and stays 1, so the result is 1..16.
        for (ParameterDescriptor.Range<Integer> range : ranges) {
            Integer tempMax=range.getHigh();
            Integer tempMin=range.getLow();

            if (tempMax>rangeMax) {
                rangeMax=tempMax;
            }

            if (rangeMin>tempMax) {
                rangeMin=tempMin;
            }
        }

        // The upper check reads the Avalon pane count and the lower check reads the UI pane count.
        // A value outside either bound is reset to the lowest bound, not clamped to the nearer
        // one.
        if (getP_avalon_pane_count()>rangeMax || getUiPaneCount()<rangeMin) {
            setUiPaneCount(rangeMin);
        } 

        // This passes the CRA slave-port flag back to its own setter with its current value, so
        // whatever that setter derives runs again under the new table mode.
        setP_pci_impl_cra_av_slave_port(this.isP_pci_impl_cra_av_slave_port());
    }

    // /////////////////////////////////////////////////////////////////////
    // Wire-level PCI Compiler Parameter Properties
    // /////////////////////////////////////////////////////////////////////

    @Override
    public String getP_pcie_bar_type_bar_1() {
        return this.p_pcie_bar_type_bar_1;
    }

    /**
     * BAR type setters store the string as given. No check against the known BAR type strings
     * happens here, and null is accepted.
     */
    public void setP_pcie_bar_type_bar_1(String p_pcie_bar_type_bar_1) {
        String temp = this.p_pcie_bar_type_bar_1;
        this.p_pcie_bar_type_bar_1 = p_pcie_bar_type_bar_1;
    }

    @Override
    public String getP_pcie_bar_type_bar_2() {
        return this.p_pcie_bar_type_bar_2;
    }

    public void setP_pcie_bar_type_bar_2(String p_pcie_bar_type_bar_2) {
        String temp = this.p_pcie_bar_type_bar_2;
        this.p_pcie_bar_type_bar_2 = p_pcie_bar_type_bar_2;
    }

    @Override
    public String getP_pcie_bar_type_bar_5() {
        return this.p_pcie_bar_type_bar_5;
    }

    public void setP_pcie_bar_type_bar_5(String p_pcie_bar_type_bar_5) {
        String temp = this.p_pcie_bar_type_bar_5;
        this.p_pcie_bar_type_bar_5 = p_pcie_bar_type_bar_5;
    }

    @Override
    public String getP_pcie_bar_type_bar_4() {
        return this.p_pcie_bar_type_bar_4;
    }

    public void setP_pcie_bar_type_bar_4(String p_pcie_bar_type_bar_4) {
        String temp = this.p_pcie_bar_type_bar_4;
        this.p_pcie_bar_type_bar_4 = p_pcie_bar_type_bar_4;
    }

    @Override
    public String getP_pcie_bar_type_bar_3() {
        return this.p_pcie_bar_type_bar_3;
    }

    public void setP_pcie_bar_type_bar_3(String p_pcie_bar_type_bar_3) {
        String temp = this.p_pcie_bar_type_bar_3;
        this.p_pcie_bar_type_bar_3 = p_pcie_bar_type_bar_3;
    }

    @Override
    public String getP_pcie_exp_rom_bar_size() {
        return this.p_pcie_exp_rom_bar_size;
    }

    public void setP_pcie_exp_rom_bar_size(String p_pcie_exp_rom_bar_size) {
        String temp = this.p_pcie_exp_rom_bar_size;
        this.p_pcie_exp_rom_bar_size = p_pcie_exp_rom_bar_size;
    }

    @Override
    public boolean isP_pcie_exp_rom_bar_used() {
        return this.p_pcie_exp_rom_bar_used;
    }

    public void setP_pcie_exp_rom_bar_used(boolean p_pcie_exp_rom_bar_used) {
        Boolean.valueOf(this.p_pcie_exp_rom_bar_used);

        this.p_pcie_exp_rom_bar_used = p_pcie_exp_rom_bar_used;
    }

    /**
     * There is no field behind this value. The label comes entirely from the expansion-ROM used
     * flag, so it can only be one of these two strings.
     */
    @Override
    public String getUiExpROMType() {
        if (isP_pcie_exp_rom_bar_used()) {
            return "Enable";
        } else {
            return "Select to Enable";
        }
    }

    /**
     * The string is not stored here. It goes to barHelper together with this object, and barHelper
     * decides what changes.
     */
    @BeanElementAnnotation.Derived
    public void setUiExpROMType(String uiExpROMType) {
        barHelper.validateExpRom(this, uiExpROMType);
    }

    @Override
    public String getP_pcie_phy() {
        return this.p_pcie_phy;
    }

    public void setP_pcie_phy(String p_pcie_phy) {
        String temp = this.p_pcie_phy;
        this.p_pcie_phy = p_pcie_phy;
    }

    @Override
    public String getP_pcie_special_phy_gl() {
        return this.p_pcie_special_phy_gl;
    }

    public void setP_pcie_special_phy_gl(String p_pcie_special_phy_gl) {
        String temp = this.p_pcie_special_phy_gl;
        this.p_pcie_special_phy_gl = p_pcie_special_phy_gl;
    }

    @Override
    public String getP_pcie_special_phy_px() {
        return this.p_pcie_special_phy_px;
    }

    public void setP_pcie_special_phy_px(String p_pcie_special_phy_px) {
        String temp = this.p_pcie_special_phy_px;
        this.p_pcie_special_phy_px = p_pcie_special_phy_px;
    }

    @Override
    public ELaneOptions getP_pcie_number_of_lanes() {
        return this.p_pcie_number_of_lanes;
    }

    public void setP_pcie_number_of_lanes(ELaneOptions p_pcie_number_of_lanes) {
        ELaneOptions temp = this.p_pcie_number_of_lanes;
        this.p_pcie_number_of_lanes = p_pcie_number_of_lanes;
    }

    @Override
    public String getP_pcie_port_type() {
        return this.p_pcie_port_type;
    }

    /**
     * The new type is stored before the root-port check, so it is already in place when the BAR
     * setters below run. A null argument throws NullPointerException at equals, after the field
     * has been assigned.
     */
    public void setP_pcie_port_type(String p_pcie_port_type) {
        String temp = this.p_pcie_port_type;
        this.p_pcie_port_type = p_pcie_port_type;

        // Force root port default bar settings
        if (this.p_pcie_port_type.equals("Root Port")) {
            // BAR 0 is set first and then BAR 1 is disabled together with every BAR above it. A
            // root port therefore ends up with a single 32-bit prefetchable memory BAR.
            setUiPCIBar0Type("32-bit Prefetchable Memory");
            setUiPCIBar1Type("Disable this and all higher BARs");
        }
    }

    @Override
    public String getP_pcie_phy_interface() {
        return this.p_pcie_phy_interface;
    }

    public void setP_pcie_phy_interface(String p_pcie_phy_interface) {
        String temp = this.p_pcie_phy_interface;
        this.p_pcie_phy_interface = p_pcie_phy_interface;
    }

    @Override
    public String getP_pcie_version() {
        return this.p_pcie_version;
    }

    public void setP_pcie_version(String p_pcie_version) {
        String temp = this.p_pcie_version;
        this.p_pcie_version = p_pcie_version;
    }

    @Override
    public String getP_pcie_txrx_clock() {
        return this.p_pcie_txrx_clock;
    }

    public void setP_pcie_txrx_clock(String p_pcie_txrx_clock) {
        String temp = this.p_pcie_txrx_clock;
        this.p_pcie_txrx_clock = p_pcie_txrx_clock;
    }

    @Override
    public String getP_pcie_internal_clock() {
        return this.p_pcie_internal_clock;
    }

    public void setP_pcie_internal_clock(String p_pcie_internal_clock) {
        String temp = this.p_pcie_internal_clock;
        this.p_pcie_internal_clock = p_pcie_internal_clock;
    }

    @Override
    public boolean getP_pcie_alt2gxb() {
        return this.p_pcie_alt2gxb;
    }

    public void setP_pcie_alt2gxb(boolean p_pcie_alt2gxb) {
        Boolean.valueOf(this.p_pcie_alt2gxb);

        this.p_pcie_alt2gxb = p_pcie_alt2gxb;
    }

    @Override
    public String getP_pcie_custom_phy_x8() {
        return this.p_pcie_custom_phy_x8;
    }

    public void setP_pcie_custom_phy_x8(String p_pcie_custom_phy_x8) {
        String temp = this.p_pcie_custom_phy_x8;
        this.p_pcie_custom_phy_x8 = p_pcie_custom_phy_x8;
    }

    @Override
    public boolean isP_pcie_enable_fast_recovery() {
        return this.p_pcie_enable_fast_recovery;
    }

    public void setP_pcie_enable_fast_recovery(
            boolean p_pcie_enable_fast_recovery) {
        Boolean.valueOf(this.p_pcie_enable_fast_recovery);

        this.p_pcie_enable_fast_recovery = p_pcie_enable_fast_recovery;
    }

    @Override
    public boolean isP_pcie_rate_match_fifo() {
        return this.p_pcie_rate_match_fifo;
    }

    public void setP_pcie_rate_match_fifo(boolean p_pcie_rate_match_fifo) {
        Boolean.valueOf(this.p_pcie_rate_match_fifo);

        this.p_pcie_rate_match_fifo = p_pcie_rate_match_fifo;
    }

    @Override
    public String getP_pcie_device_id() {
        return this.p_pcie_device_id;
    }

    public void setP_pcie_device_id(String p_pcie_device_id) {
        String temp = this.p_pcie_device_id;
        this.p_pcie_device_id = p_pcie_device_id;
    }

    @Override
    public String getP_pcie_vendor_id() {
        return this.p_pcie_vendor_id;
    }

    public void setP_pcie_vendor_id(String p_pcie_vendor_id) {
        String temp = this.p_pcie_vendor_id;
        this.p_pcie_vendor_id = p_pcie_vendor_id;
    }

    @Override
    public String getP_pcie_class_code() {
        return this.p_pcie_class_code;
    }

    public void setP_pcie_class_code(String p_pcie_class_code) {
        String temp = this.p_pcie_class_code;
        this.p_pcie_class_code = p_pcie_class_code;
    }

    @Override
    public String getP_pcie_revision_id() {
        return this.p_pcie_revision_id;
    }

    public void setP_pcie_revision_id(String p_pcie_revision_id) {
        String temp = this.p_pcie_revision_id;
        this.p_pcie_revision_id = p_pcie_revision_id;
    }

    @Override
    public String getP_pcie_subsystem_device_id() {
        return this.p_pcie_subsystem_device_id;
    }

    public void setP_pcie_subsystem_device_id(String p_pcie_subsystem_device_id) {
        String temp = this.p_pcie_subsystem_device_id;
        this.p_pcie_subsystem_device_id = p_pcie_subsystem_device_id;
    }

    @Override
    public String getP_pcie_subsystem_vendor_id() {
        return this.p_pcie_subsystem_vendor_id;
    }

    public void setP_pcie_subsystem_vendor_id(String p_pcie_subsystem_vendor_id) {
        String temp = this.p_pcie_subsystem_vendor_id;
        this.p_pcie_subsystem_vendor_id = p_pcie_subsystem_vendor_id;
    }

    @Override
    public boolean isP_pcie_link_common_clock() {
        return this.p_pcie_link_common_clock;
    }

    public void setP_pcie_link_common_clock(boolean p_pcie_link_common_clock) {
        Boolean.valueOf(this.p_pcie_link_common_clock);

        this.p_pcie_link_common_clock = p_pcie_link_common_clock;
    }

    @Override
    public boolean isP_pcie_advanced_error_reporting() {
        return this.p_pcie_advanced_error_reporting;
    }

    public void setP_pcie_advanced_error_reporting(
            boolean p_pcie_advanced_error_reporting) {
        Boolean.valueOf(this.p_pcie_advanced_error_reporting);

        this.p_pcie_advanced_error_reporting = p_pcie_advanced_error_reporting;
    }

    @Override
    public boolean isP_pcie_ecrc_check() {
        return this.p_pcie_ecrc_check;
    }

    public void setP_pcie_ecrc_check(boolean p_pcie_ecrc_check) {
        Boolean.valueOf(this.p_pcie_ecrc_check);

        this.p_pcie_ecrc_check = p_pcie_ecrc_check;
    }

    @Override
    public boolean isP_pcie_ecrc_generation() {
        return this.p_pcie_ecrc_generation;
    }

    public void setP_pcie_ecrc_generation(boolean p_pcie_ecrc_generation) {
        Boolean.valueOf(this.p_pcie_ecrc_generation);

        this.p_pcie_ecrc_generation = p_pcie_ecrc_generation;
    }

    @Override
    public String getP_pcie_link_port_number() {
        return this.p_pcie_link_port_number;
    }

    public void setP_pcie_link_port_number(String p_pcie_link_port_number) {
        String temp = this.p_pcie_link_port_number;
        this.p_pcie_link_port_number = p_pcie_link_port_number;
    }

    @Override
    public int getP_pcie_tag_supported() {
        return this.p_pcie_tag_supported;
    }

    /**
     * The default of 32 matches the initial value of p_pcie_tag_supported. Change both together.
     * The setter itself accepts any int.
     */
    @BeanElementAnnotation.IntChoice(choices = {4, 8, 16, 32, 64, 128, 256}, dflt = 32)
    public void setP_pcie_tag_supported(int p_pcie_tag_supported) {
        Integer.valueOf(this.p_pcie_tag_supported);

        this.p_pcie_tag_supported = p_pcie_tag_supported;
    }

    @Override
    public int getP_pcie_msi_message_requested() {
        return this.p_pcie_msi_message_requested;
    }

    /**
     * The default of 4 matches the initial value of p_pcie_msi_message_requested. Change both
     * together. The setter itself does not limit the value to these choices.
     */
    @BeanElementAnnotation.IntChoice(choices = {1, 2, 4, 8, 16, 32}, dflt = 4)
    public void setP_pcie_msi_message_requested(
            int p_pcie_msi_message_requested) {
        Integer.valueOf(this.p_pcie_msi_message_requested);

        this.p_pcie_msi_message_requested = p_pcie_msi_message_requested;
    }

    @Override
    public boolean isP_pcie_msi_message_64bits_address_capable() {
        return this.p_pcie_msi_message_64bits_address_capable;
    }

    public void setP_pcie_msi_message_64bits_address_capable(
            boolean p_pcie_msi_message_64bits_address_capable) {
        Boolean.valueOf(this.p_pcie_msi_message_64bits_address_capable);

        this.p_pcie_msi_message_64bits_address_capable = p_pcie_msi_message_64bits_address_capable;
    }

    @Override
    public String getP_pcie_max_payload_size() {
        return this.p_pcie_max_payload_size;
    }

    public void setP_pcie_max_payload_size(String p_pcie_max_payload_size) {
        String temp = this.p_pcie_max_payload_size;
        this.p_pcie_max_payload_size = p_pcie_max_payload_size;
    }

    @Override
    public int getP_pcie_virutal_channels() {
        return this.p_pcie_virutal_channels;
    }

    public void setP_pcie_virutal_channels(int p_pcie_virutal_channels) {
        Integer.valueOf(this.p_pcie_virutal_channels);

        this.p_pcie_virutal_channels = p_pcie_virutal_channels;
    }

    @Override
    public int getP_pcie_low_priority_virtual_channels() {
        return this.p_pcie_low_priority_virtual_channels;
    }

    public void setP_pcie_low_priority_virtual_channels(
            int p_pcie_low_priority_virtual_channels) {
        Integer.valueOf(this.p_pcie_low_priority_virtual_channels);

        this.p_pcie_low_priority_virtual_channels = p_pcie_low_priority_virtual_channels;
    }

    @Override
    public ERxPerformanceOptions getP_pcie_target_performance_preset() {
        return this.p_pcie_target_performance_preset;
    }

    public void setP_pcie_target_performance_preset(
            ERxPerformanceOptions p_pcie_target_performance_preset) {
        ERxPerformanceOptions temp = this.p_pcie_target_performance_preset;
        this.p_pcie_target_performance_preset = p_pcie_target_performance_preset;
    }

    @Override
    public ERxPerformanceOptions getP_pcie_initiator_performance_preset() {
        return this.p_pcie_initiator_performance_preset;
    }

    public void setP_pcie_initiator_performance_preset(
            ERxPerformanceOptions p_pcie_initiator_performance_preset) {
        ERxPerformanceOptions temp = this.p_pcie_initiator_performance_preset;
        this.p_pcie_initiator_performance_preset = p_pcie_initiator_performance_preset;
    }

    @Override
    public boolean isP_pcie_auto_configure_retry_buffer() {
        return this.p_pcie_auto_configure_retry_buffer;
    }

    public void setP_pcie_auto_configure_retry_buffer(
            boolean p_pcie_auto_configure_retry_buffer) {
        Boolean.valueOf(this.p_pcie_auto_configure_retry_buffer);

        this.p_pcie_auto_configure_retry_buffer = p_pcie_auto_configure_retry_buffer;
    }

    // /////////////////////////////////////////////////////////////////////
    // Private Variables
    // /////////////////////////////////////////////////////////////////////

    // Common
    private boolean p_avalon_hardwired_address_map=true;

    // Bar 0
    private boolean p_pci_bar_0_prefetchable = true;

    // Bar 1
    private boolean p_pci_bar_1_prefetchable = true;
    /**
     * BARs 1 to 4 default to disabling themselves and every higher BAR, so a new instance exposes
     * only BAR 0.
     */
    private String p_pcie_bar_type_bar_1 = "Disable this and all higher BARs";

    // Bar 2
    private boolean p_pci_bar_2_prefetchable = true;
    private String p_pcie_bar_type_bar_2 = "Disable this and all higher BARs";

    // Bar 3
    private boolean p_pci_bar_3_prefetchable = true;
    private String p_pcie_bar_type_bar_3 = "Disable this and all higher BARs";

    // Bar 4
    private boolean p_pci_bar_4_prefetchable = true;
    private String p_pcie_bar_type_bar_4 = "Disable this and all higher BARs";

    // Bar 5
    private boolean p_pci_bar_5_prefetchable = true;
    /**
     * BAR 5 is the last BAR, so its disabled choice covers only itself.
     */
    private String p_pcie_bar_type_bar_5 = "Disable this BAR";

    // Expansion ROM
    private String p_pcie_exp_rom_bar_size = "4 KBytes - 12 bits";
    /**
     * The expansion ROM starts unused, so getUiExpROMType returns "Select to Enable" on a new
     * instance.
     */
    private boolean p_pcie_exp_rom_bar_used = false;

    private String p_pcie_special_phy_gl = "0";
    private String p_pcie_special_phy_px = "1";

    // Core parameters
    private String p_pcie_phy = "Stratix GX";
    /**
     * The lane count is stored on its own. Changing it here does not update the PHY, clock or BAR
     * settings.
     */
    private ELaneOptions p_pcie_number_of_lanes = ELaneOptions.x4;
    private String p_pcie_port_type = "Native Endpoint";
    private String p_pcie_phy_interface = "8 bit DDR";
    /**
     * Version and clock settings are plain strings stored without parsing, so their format is not
     * checked anywhere in this class.
     */
    private String p_pcie_version = "1.1";
    private String p_pcie_txrx_clock = "100 MHz";
    private String p_pcie_internal_clock = "125 MHz";
    private boolean p_pcie_alt2gxb = true;
    private String p_pcie_custom_phy_x8 = "0"; 
    private boolean p_pcie_enable_fast_recovery = false;
    private boolean p_pcie_rate_match_fifo = true;

    // PCI Configuration
    private String p_pcie_device_id = "0x0004";
    private String p_pcie_vendor_id = "0x1172";
    private String p_pcie_class_code = "0xFF0000";
    private String p_pcie_revision_id = "0x01";
    private String p_pcie_subsystem_device_id = "0x0004";
    private String p_pcie_subsystem_vendor_id = "0x1172";

    // Capabilities
    private boolean p_pcie_link_common_clock = true;
    private boolean p_pcie_advanced_error_reporting = false;
    private boolean p_pcie_ecrc_check = false;
    private boolean p_pcie_ecrc_generation = false;
    private String p_pcie_link_port_number = "0x01";
    private int p_pcie_tag_supported =32;
    private int p_pcie_msi_message_requested = 4;
    private boolean p_pcie_msi_message_64bits_address_capable = true;

    // Virtual Channels
    private String p_pcie_max_payload_size = "128 Bytes";
    /**
     * The channel counts are plain ints stored without range checks. Any relation between total
     * and low-priority channels is not enforced here.
     */
    private int p_pcie_virutal_channels = 1;
    private int p_pcie_low_priority_virtual_channels = 0;

    // Avalon
    private ERxPerformanceOptions p_pcie_target_performance_preset = ERxPerformanceOptions.High;
    private ERxPerformanceOptions p_pcie_initiator_performance_preset = ERxPerformanceOptions.High;
    /**
     * Retry-buffer auto-configuration starts enabled and has no dependency on the other parameters
     * set in this class.
     */
    private boolean p_pcie_auto_configure_retry_buffer = true;

    /**
     * Java runs field initializers in textual order. Declaring the helper last means every other
     * field already holds its default when the helper receives this.
     */
    private PCIECompilerBARParameterHelper barHelper = new PCIECompilerBARParameterHelper(
            this);

}
