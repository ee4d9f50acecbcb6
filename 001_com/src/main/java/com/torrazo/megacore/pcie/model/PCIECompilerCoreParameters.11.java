package com.torrazo.megacore.pcie.model;

import altera.ipbu.pci_express.MVCConstants;

import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;
import com.torrazo.sopcmodel.beanelement.BeanElement;
import com.torrazo.sopcmodel.beanelement.BeanElementAnnotation;

import java.util.Collection;

/**
 * Bean holding PCIe compiler core parameters. Some fields mirror named entries on theHIPCore.
 * While the resource string PCIE_Use_Rule_Based_XML equals "1" (any case), their getters reload
 * the field from theHIPCore and their setters push the new value to it. Otherwise the field alone
 * holds the value. All other fields are kept only in this bean.
 */
public class PCIECompilerCoreParameters extends BeanElement implements IPCIECompilerCoreParameters {
    private int p_pcie_gen2_nfts_same_clock = 0xFF;
    private int p_pcie_gen2_nfts_diff_clock = 0xFF;
    private boolean p_pcie_enable_function_msix_support = false;
    private boolean p_pcie_dll_active_report_support = false;
    private boolean p_pcie_enable_slot_capability = false;
    private int p_pcie_eie_b4_nfts_count = 0x4;
    private boolean p_pcie_enable_completion_timeout_disable = true;
    private String p_pcie_completion_timeout = "ABCD";
    private int p_pcie_msix_pba_bir = 0x0;
    private String ui_pcie_msix_pba_bir = "0";
    private int p_pcie_msix_pba_offset = 0x0;
    private int p_pcie_msix_table_bir = 0x0;
    private String ui_pcie_msix_table_bir="0";
    private int p_pcie_msix_table_offset = 0x0;
    private int p_pcie_msix_table_size = 0x0;
    private boolean p_pcie_surprise_down_error_support = false;
    private boolean p_pcie_use_crc_forwarding = false;
    private String p_pcie_enable_root_port_endpoint_mode = "0";
    private String p_pcie_enable_tl_bypass_mode = "0";
    private String p_pcie_enable_pcie_gen2_x8_es = "0";
    private EIORegisterOptions p_pcie_io_base_and_limit_register = EIORegisterOptions.IO16bit;
    private EMemRegisterOptions p_pcie_mem_base_and_limit_register = EMemRegisterOptions.Mem32bit;
    private String p_pcie_slot_capabilities = "0x00000000";
    private String p_pcie_advanced_error_int_num = "0x00000000";
    private String p_pcie_pme_reg_id = "0x0000";
    private boolean p_pcie_pme_pending = false;
    private int p_pcie_channel_number = 0;
    private int p_pcie_enable_simple_dma = 0;
    /**
     * Must be non-null whenever PCIE_Use_Rule_Based_XML is "1". Every mirrored accessor
     * dereferences it without a check, so a null here throws NullPointerException.
     */
    private IModule theHIPCore;
    private Collection<IDeviceFamily> allowedDeviceFamilies = null;
    private String altgx_generated = "0";
    private String p_pcie_enable_hip_core_clk  = "0";

    /**
     * The mode flag is read on every call rather than cached, so changing the resource takes
     * effect on the next access. The field is always written before the push, so with the flag off
     * the last value set is the one returned. The annotated range is not enforced here; any int is
     * stored.
     */
    @BeanElementAnnotation.IntRange(low = 0x0, high = 0xFF, dflt = 0x0)
    public void setP_pcie_gen2_nfts_same_clock(int p_pcie_gen2_nfts_same_clock) {
        Integer temp = this.p_pcie_gen2_nfts_same_clock;
        this.p_pcie_gen2_nfts_same_clock = p_pcie_gen2_nfts_same_clock;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            theHIPCore.setValue("gen2_sameclock_nfts_count", this.p_pcie_gen2_nfts_same_clock);
        }
    }

    @Override
    public int getP_pcie_gen2_nfts_diff_clock() {
        // The cast unboxes whatever theHIPCore returns. A missing (null) entry throws
        // NullPointerException instead of falling back to the field.
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            p_pcie_gen2_nfts_diff_clock =  (Integer) theHIPCore.getValue("gen2_diffclock_nfts_count", java.lang.Integer.class);
        }
        return p_pcie_gen2_nfts_diff_clock;
    }

    @BeanElementAnnotation.IntRange(low = 0x0, high = 0xFF, dflt = 0x0)
    public void setP_pcie_gen2_nfts_diff_clock(int p_pcie_gen2_nfts_diff_clock) {
        Integer temp = this.p_pcie_gen2_nfts_diff_clock;
        this.p_pcie_gen2_nfts_diff_clock = p_pcie_gen2_nfts_diff_clock;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            theHIPCore.setValue("gen2_diffclock_nfts_count", this.p_pcie_gen2_nfts_diff_clock);
        }
    }

    @Override
    public boolean isP_pcie_enable_function_msix_support() {
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            // Any stored string other than "false" (any case) reads as true, including unexpected
            // text. A null entry throws NullPointerException.
            p_pcie_enable_function_msix_support = ((String)theHIPCore.getValue("enable_function_msix_support", java.lang.String.class)).equalsIgnoreCase("false") ? false : true;
        }
        return p_pcie_enable_function_msix_support;
    }

    public void setP_pcie_enable_function_msix_support(boolean p_pcie_enable_function_msix_support) {
        Boolean temp = this.p_pcie_enable_function_msix_support;
        this.p_pcie_enable_function_msix_support =  p_pcie_enable_function_msix_support;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            // Booleans are kept on theHIPCore as the strings "true" and "false", which is the form
            // the getter parses.
            theHIPCore.setValue("enable_function_msix_support", this.p_pcie_enable_function_msix_support ? "true" : "false");
        }
    }

    public boolean isP_pcie_dll_active_report_support() {
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            // This getter parses the other way round from its neighbours: only "true" (any case)
            // reads as true, so unknown text reads as false.
            p_pcie_dll_active_report_support =  ((String)theHIPCore.getValue("dll_active_report_support", (String.class))).equalsIgnoreCase("true") ? true : false;
        }
        return p_pcie_dll_active_report_support;
    }

    public void setP_pcie_dll_active_report_support(boolean p_pcie_dll_active_report_support) {
        Boolean temp = this.p_pcie_dll_active_report_support;
        this.p_pcie_dll_active_report_support =  p_pcie_dll_active_report_support;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            theHIPCore.setValue("dll_active_report_support", p_pcie_dll_active_report_support ? "true" : "false");
        }
    }

    /**
     * As with the other int getters, a null entry from theHIPCore fails when it is unboxed.
     */
    public int getP_pcie_eie_b4_nfts_count() {
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            p_pcie_eie_b4_nfts_count =  (Integer)theHIPCore.getValue("eie_before_nfts_count", Integer.class);
        }
        return p_pcie_eie_b4_nfts_count;
    }

    /**
     * Annotated range is 4 to 8, but the setter stores and pushes any int unchanged.
     */
    @BeanElementAnnotation.IntRange(low = 0x4, high = 0x8, dflt = 0x4)
    public void setP_pcie_eie_b4_nfts_count(int p_pcie_eie_b4_nfts_count) {
        Integer temp = this.p_pcie_eie_b4_nfts_count;
        this.p_pcie_eie_b4_nfts_count = p_pcie_eie_b4_nfts_count;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            theHIPCore.setValue("eie_before_nfts_count", this.p_pcie_eie_b4_nfts_count);
        }
    }

    public boolean isP_pcie_enable_completion_timeout_disable() {
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            // Parsed like enable_function_msix_support: anything but "false" is true.
            p_pcie_enable_completion_timeout_disable =  ((String)theHIPCore.getValue("enable_completion_timeout_disable", java.lang.String.class)).equalsIgnoreCase("false") ? false : true;
        }
        return p_pcie_enable_completion_timeout_disable;
    }

    public void setP_pcie_enable_completion_timeout_disable(boolean p_pcie_enable_completion_timeout_disable) {
        Boolean temp = this.p_pcie_enable_completion_timeout_disable;
        this.p_pcie_enable_completion_timeout_disable=  p_pcie_enable_completion_timeout_disable;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            // Writes "true" when enabled and "false" otherwise, the same encoding as the other
            // boolean setters.
            theHIPCore.setValue("enable_completion_timeout_disable", !this.p_pcie_enable_completion_timeout_disable ? "false" : "true");
        }
    }

    public int getP_pcie_msix_pba_bir() {
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            p_pcie_msix_pba_bir =  (Integer)theHIPCore.getValue("msix_pba_bir", Integer.class);
        }
        return p_pcie_msix_pba_bir;
    }

    public void setP_pcie_msix_pba_bir(int p_pcie_msix_pba_bir) {
        Integer temp = this.p_pcie_msix_pba_bir;
        this.p_pcie_msix_pba_bir = p_pcie_msix_pba_bir;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            theHIPCore.setValue("msix_pba_bir", this.p_pcie_msix_pba_bir);
        }
    }

    public int getP_pcie_msix_pba_offset() {
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            p_pcie_msix_pba_offset =  (Integer)theHIPCore.getValue("msix_pba_offset", Integer.class);
        }
        return p_pcie_msix_pba_offset;
    }

    public void setP_pcie_msix_pba_offset(int p_pcie_msix_pba_offset) {
        Integer temp = this.p_pcie_msix_pba_offset;
        this.p_pcie_msix_pba_offset = p_pcie_msix_pba_offset;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            theHIPCore.setValue("msix_pba_offset", this.p_pcie_msix_pba_offset);
        }
    }

    public int getP_pcie_msix_table_bir() {
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            p_pcie_msix_table_bir =  (Integer)theHIPCore.getValue("msix_table_bir", Integer.class);
        }
        return p_pcie_msix_table_bir;
    }

    public void setP_pcie_msix_table_bir(int p_pcie_msix_table_bir) {
        Integer temp = this.p_pcie_msix_table_bir;
        this.p_pcie_msix_table_bir = p_pcie_msix_table_bir;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            theHIPCore.setValue("msix_table_bir", this.p_pcie_msix_table_bir);
        }
    }

    public int getP_pcie_msix_table_offset() {
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            p_pcie_msix_table_offset =  (Integer)theHIPCore.getValue("msix_table_offset", Integer.class);
        }
        return p_pcie_msix_table_offset;
    }

    public void setP_pcie_msix_table_offset(int p_pcie_msix_table_offset) {
        Integer temp = this.p_pcie_msix_table_offset;
        this.p_pcie_msix_table_offset = p_pcie_msix_table_offset;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            theHIPCore.setValue("msix_table_offset", this.p_pcie_msix_table_offset);
        }
    }

    public int getP_pcie_msix_table_size() {
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            p_pcie_msix_table_size =  (Integer)theHIPCore.getValue("msix_table_size", Integer.class);
        }
        return p_pcie_msix_table_size;
    }

    public void setP_pcie_msix_table_size(int p_pcie_msix_table_size) {
        Integer temp = this.p_pcie_msix_table_size;
        this.p_pcie_msix_table_size = p_pcie_msix_table_size;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            theHIPCore.setValue("msix_table_size", this.p_pcie_msix_table_size);
        }
    }

    public boolean isP_pcie_surprise_down_error_support() {
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            p_pcie_surprise_down_error_support =  ((String)theHIPCore.getValue("surprise_down_error_support", java.lang.String.class)).equalsIgnoreCase("false") ? false : true;
        }
        return p_pcie_surprise_down_error_support;
    }

    public void setP_pcie_surprise_down_error_support(boolean p_pcie_surprise_down_error_support) {
        Boolean temp = this.p_pcie_surprise_down_error_support;
        this.p_pcie_surprise_down_error_support =  p_pcie_surprise_down_error_support;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            theHIPCore.setValue("surprise_down_error_support", !this.p_pcie_surprise_down_error_support ? "false" : "true");
        }
    }

    @Override
    public boolean isP_pcie_use_crc_forwarding() {
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            p_pcie_use_crc_forwarding =  ((String)theHIPCore.getValue("use_crc_forwarding", java.lang.String.class)).equalsIgnoreCase("false") ? false : true;
        }
        return p_pcie_use_crc_forwarding;
    }

    public void setP_pcie_use_crc_forwarding(boolean p_pcie_use_crc_forwarding) {
        Boolean temp = this.p_pcie_use_crc_forwarding;
        this.p_pcie_use_crc_forwarding =  p_pcie_use_crc_forwarding;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            theHIPCore.setValue("use_crc_forwarding", !this.p_pcie_use_crc_forwarding ? "false" : "true");
        }
    }

    public String getP_pcie_completion_timeout() {
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            // Returned exactly as stored, with no format check. If theHIPCore has no entry, the
            // cast of null yields null, and that replaces the field.
            p_pcie_completion_timeout = ((String)theHIPCore.getValue("completion_timeout", java.lang.String.class));
        }
        return p_pcie_completion_timeout;
    }

    public void setP_pcie_completion_timeout(String p_pcie_completion_timeout) {
        String temp = this.p_pcie_completion_timeout;
        this.p_pcie_completion_timeout = p_pcie_completion_timeout;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            theHIPCore.setValue("completion_timeout", this.p_pcie_completion_timeout);
        }
    }

    public String getUi_pcie_msix_pba_bir() {
        return ui_pcie_msix_pba_bir;
    }

    /**
     * Accepts a plain decimal such as "3", which gives p_pcie_msix_pba_bir 3. Any string
     * containing a colon has its first two characters dropped before parsing, so "2:2" gives 2.
     * This setter never pushes to theHIPCore, even with the mode flag on, and fires no change
     * event.
     */
    public void setUi_pcie_msix_pba_bir(String ui_pcie_msix_pba_bir) {
        String temp = this.ui_pcie_msix_pba_bir;
        // The UI string is stored before parsing. A NumberFormatException, from non-numeric text
        // or a colon not at index 1 (for example "10:3" leaves ":3"), leaves the new UI string
        // paired with the old numeric BIR. A null argument throws at indexOf after the UI field
        // has already been replaced.
        this.ui_pcie_msix_pba_bir = ui_pcie_msix_pba_bir;
        
        if (ui_pcie_msix_pba_bir.indexOf(":") == -1) {
            this.p_pcie_msix_pba_bir = Integer.parseInt(ui_pcie_msix_pba_bir);
        } else {
            this.p_pcie_msix_pba_bir = Integer.parseInt(ui_pcie_msix_pba_bir.substring(2));
        }
    }

    public String getUi_pcie_msix_table_bir() {
        return ui_pcie_msix_table_bir;
    }

    /**
     * Same parsing and failure rules as setUi_pcie_msix_pba_bir, applied to p_pcie_msix_table_bir.
     */
    public void setUi_pcie_msix_table_bir(String ui_pcie_msix_table_bir) {
        String temp = this.ui_pcie_msix_table_bir;
        this.ui_pcie_msix_table_bir = ui_pcie_msix_table_bir;
        if (ui_pcie_msix_table_bir.indexOf(":") == -1) {
            this.p_pcie_msix_table_bir = Integer.parseInt(ui_pcie_msix_table_bir);
        } else {
            this.p_pcie_msix_table_bir = Integer.parseInt(ui_pcie_msix_table_bir.substring(2));
        }
    }

    /**
     * The register options and every parameter below are held only in this bean. They are never
     * read from or written to theHIPCore, whatever the mode flag says.
     */
    @Override
    public EIORegisterOptions getP_pcie_io_base_and_limit_register() {
        return p_pcie_io_base_and_limit_register;
    }

    public void setP_pcie_io_base_and_limit_register(EIORegisterOptions p_pcie_io_base_and_limit_register) {
        this.p_pcie_io_base_and_limit_register = p_pcie_io_base_and_limit_register;
    }

    @Override
    public EMemRegisterOptions getP_pcie_mem_base_and_limit_register() {
        return p_pcie_mem_base_and_limit_register;
    }

    public void setP_pcie_mem_base_and_limit_register(EMemRegisterOptions p_pcie_mem_base_and_limit_register) {
        this.p_pcie_mem_base_and_limit_register = p_pcie_mem_base_and_limit_register;
    }

    /**
     * Kept as the raw string given. The default is written in hex form, but nothing here checks
     * the format.
     */
    @Override
    public String getP_pcie_slot_capabilities() {
        return p_pcie_slot_capabilities;
    }

    public void setP_pcie_slot_capabilities(String p_pcie_slot_capabilities) {
        String temp = this.p_pcie_slot_capabilities;
        this.p_pcie_slot_capabilities = p_pcie_slot_capabilities;
    }

    @Override
    public boolean isP_pcie_enable_slot_capability() {
        return p_pcie_enable_slot_capability;
    }

    public void setP_pcie_enable_slot_capability(boolean p_pcie_enable_slot_capability) {
        Boolean temp = this.p_pcie_enable_slot_capability;
        this.p_pcie_enable_slot_capability =  p_pcie_enable_slot_capability;
    }

    public String getP_pcie_advanced_error_int_num() {
        return p_pcie_advanced_error_int_num;
    }

    public void setP_pcie_advanced_error_int_num(String p_pcie_advanced_error_int_num) {
        String temp = this.p_pcie_advanced_error_int_num;
        this.p_pcie_advanced_error_int_num =  p_pcie_advanced_error_int_num;
    }

    @Override
    public String getP_pcie_pme_reg_id() {
        return p_pcie_pme_reg_id;
    }

    public void setP_pcie_pme_reg_id(String p_pcie_pme_reg_id) {
        String temp = this.p_pcie_pme_reg_id;
        this.p_pcie_pme_reg_id =  p_pcie_pme_reg_id;
    }

    @Override
    public boolean isP_pcie_pme_pending() {
        return p_pcie_pme_pending;
    }

    public void setP_pcie_pme_pending(boolean p_pcie_pme_pending) {
        Boolean temp = this.p_pcie_pme_pending;
        this.p_pcie_pme_pending =  p_pcie_pme_pending;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters#getP_pcie_enable_root_port_endpoint_mode()
     */
    @Override
    public String getP_pcie_enable_root_port_endpoint_mode() {
        return p_pcie_enable_root_port_endpoint_mode;
    }

    public void setP_pcie_enable_root_port_endpoint_mode(String p_pcie_enable_root_port_endpoint_mode) {
        String temp = this.p_pcie_enable_root_port_endpoint_mode;
        this.p_pcie_enable_root_port_endpoint_mode = p_pcie_enable_root_port_endpoint_mode;
    }

    public String getP_pcie_enable_tl_bypass_mode() {
        return p_pcie_enable_tl_bypass_mode;
    }

    public void setP_pcie_enable_tl_bypass_mode(String p_pcie_enable_tl_bypass_mode) {
        String temp = this.p_pcie_enable_tl_bypass_mode;
        this.p_pcie_enable_tl_bypass_mode = p_pcie_enable_tl_bypass_mode;
    }
    
    @Override
    public int getP_pcie_channel_number() {
        return p_pcie_channel_number;
    }

    /**
     * The annotated range and default (4 to 8, default 4) are not enforced by the setter. The
     * field itself starts at 0.
     */
    @BeanElementAnnotation.IntRange(dflt = 0x4, low = 0x4, high = 0x8)   
    public void setP_pcie_channel_number(int p_pcie_channel_number) {
        Integer temp = this.p_pcie_channel_number;
        this.p_pcie_channel_number = p_pcie_channel_number;
    }

    /**
     * Returns null until setAllowedDeviceFamilies is first called, because the field starts null.
     */
    @Override
    public Collection<IDeviceFamily> getAllowedDeviceFamilies() {
        return allowedDeviceFamilies;
    }

    /**
     * This is the only setter here that fires a change event. It passes the previous collection
     * and the new one. The collection is stored by reference, so later changes made through the
     * caller's collection are seen here without another event.
     */
    public void setAllowedDeviceFamilies(Collection<IDeviceFamily> allowedDeviceFamilies) {
        Collection<IDeviceFamily> oldVal = this.allowedDeviceFamilies;
        this.allowedDeviceFamilies = allowedDeviceFamilies;
        fireChangeEvent("allowedDeviceFamilies", oldVal, this.allowedDeviceFamilies);
    }
    
    public int getP_pcie_enable_simple_dma(){
        return p_pcie_enable_simple_dma;
    }
    

    public void setP_pcie_enable_simple_dma(int p_pcie_enable_simple_dma) {
        Integer temp = this.p_pcie_enable_simple_dma;
        this.p_pcie_enable_simple_dma = p_pcie_enable_simple_dma;
    }
    public String getP_pcie_enable_pcie_gen2_x8_es() {
        return p_pcie_enable_pcie_gen2_x8_es;
    }

    public void setP_pcie_enable_pcie_gen2_x8_es(String p_pcie_enable_pcie_gen2_x8_es) {
        String temp = this.p_pcie_enable_pcie_gen2_x8_es;
        this.p_pcie_enable_pcie_gen2_x8_es = p_pcie_enable_pcie_gen2_x8_es;
    }
    
        public String getAltgx_generated() {
            return altgx_generated;
        }

        public void setAltgx_generated(String altgx_generated) {
            this.altgx_generated = altgx_generated;
        }

    public String getP_pcie_enable_hip_core_clk() {
        return p_pcie_enable_hip_core_clk;
    }

    public void setP_pcie_enable_hip_core_clk(String p_pcie_enable_hip_core_clk) {
        this.p_pcie_enable_hip_core_clk = p_pcie_enable_hip_core_clk;
    }
}
