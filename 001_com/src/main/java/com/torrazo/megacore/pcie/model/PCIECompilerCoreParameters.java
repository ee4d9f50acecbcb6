package com.torrazo.megacore.pcie.model;

import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.megacore.pcie.AlteraPCIECompiler;
import com.torrazo.sopcmodel.beanelement.BeanElement;
import java.util.ResourceBundle;

// Holds the PCIe core's parameter values, BAR settings, address map, credit and buffer state,
// and other configuration.
public class PCIECompilerCoreParameters extends BeanElement implements IPCIECompilerCoreParameters
{
    /**
     * This starts as null, so any use must cope with no logger having been set yet.
     */
    private IMessageLogger       messageLogger = null;
    /**
     * Resource bundle with the UI texts of the core.
     */
    private static ResourceBundle Informations = ResourceBundle.getBundle("com.torrazo.megacore.pcie.ui.AlteraPCIECompilerProperties");

    /*
     * Non EP parameter - p_pci_global_reset : boolean 
     *				Option for enabling Internal Global reset
     */
    
    private boolean p_pci_global_reset = false;
    private boolean pref_nonp_independent = false;
    
    /**
     * BAR0's actual size and Avalon address.
     */
    
    private int actualBAR0Size = 0;
    /**
     * Addresses are long while sizes are int, because a BAR address may lie above 4 GB. For
     * example, 0x100000000 is 4294967296, which does not fit in an int, whose maximum is
     * 2147483647. Size and address both start at 0 until they are set.
     */
    private long actualBAR0AvalonAddress = 0;
    
    /**
     * BAR1's actual size and Avalon address.
     */
    
    private int actualBAR1Size = 0;
    /**
     * BAR1 follows the same pattern as BAR0: an int size and a long address, both 0 until set.
     */
    private long actualBAR1AvalonAddress = 0;
    
    /**
     * BAR2's actual size and Avalon address.
     */
    
    private int actualBAR2Size = 0;
    private long actualBAR2AvalonAddress = 0;
    
    /**
     * BAR3's actual size and Avalon address.
     */
    
    private int actualBAR3Size = 0;
    private long actualBAR3AvalonAddress = 0;
    
    /**
     * BAR4's actual size and Avalon address.
     */
    private int actualBAR4Size = 0;
    private long actualBAR4AvalonAddress = 0;
    
    /**
     * BAR5's actual size and Avalon address.
     */
    
    private int actualBAR5Size = 0;
    private long actualBAR5AvalonAddress = 0;
    
    /**
     * These six UI flags start true, the same as p_pci_bar_0_prefetchable to
     * p_pci_bar_5_prefetchable, so the UI and the parameter set agree before any edit. Changing
     * one default without the other would make them start out of step.
     */
    private boolean uiBar0Prefetchable = true;
    private boolean uiBar1Prefetchable = true;
    private boolean uiBar2Prefetchable = true;
    private boolean uiBar3Prefetchable = true;
    private boolean uiBar4Prefetchable = true;
    private boolean uiBar5Prefetchable = true;

    /*
     * Non EP parameter - uiFixedTable : boolean 
     *				default is TRUE
     */
    private boolean uiFixedTable = true;

    /*
     * Non EP parameter - translationTableSizeInfo : String 
     *				read from the resource bundle
     */
    private String translationTableSizeInfo = Informations.getString("infoTranslationTableSizeContent");

    /*
     * Non EP parameter - uiPaneSize : int 
     *				default is 20 bits
     */
    private int uiPaneSize = 20;

    /*
     * Non EP parameter - uiPaneCount : int 
     * 				default is 1
     */
    private int uiPaneCount = 1;

    /*
     * Non EP parameter - uiAvalonHWAddressX (X=0..15) : String 
     *				default is 0x00000000
     */

    private String uiAvalonHWAddress0 = "0x00000000";
    /**
     * Each pane has its own slot, holding the address as hex text with a 0x prefix and eight
     * digits, which is 32 bits. There are sixteen slots, indices 0 to 15, so a pane count above 16
     * has no slot to keep its address in.
     */
    private String uiAvalonHWAddress1 = "0x00000000";
    private String uiAvalonHWAddress2 = "0x00000000";
    private String uiAvalonHWAddress3 = "0x00000000";
    private String uiAvalonHWAddress4 = "0x00000000";
    private String uiAvalonHWAddress5 = "0x00000000";
    private String uiAvalonHWAddress6 = "0x00000000";
    private String uiAvalonHWAddress7 = "0x00000000";
    private String uiAvalonHWAddress8 = "0x00000000";
    private String uiAvalonHWAddress9 = "0x00000000";
    private String uiAvalonHWAddress10 = "0x00000000";
    private String uiAvalonHWAddress11 = "0x00000000";
    private String uiAvalonHWAddress12 = "0x00000000";
    private String uiAvalonHWAddress13 = "0x00000000";
    private String uiAvalonHWAddress14 = "0x00000000";
    private String uiAvalonHWAddress15 = "0x00000000";

    /*
     * Non EP parameter - uiAvalonTranslationTable : boolean 
     *				default is FALSE
     */
    private boolean uiAvalonTranslationTable = false;
    /*
     * 	          uiPCIBarTable : boolean
     *               default is FALSE
     */
    private boolean uiPCIBarTable = false;

    /*
     * Non EP parameter - p_avalon_hardwired_address_map : boolean 
     *				Option for enabling Hardwired Address. False will enable Programmable Address. 
     *				default is TRUE
     */
    private boolean p_avalon_hardwired_address_map = true;

    /*
     * Non EP parameter - p_avalon_hw_pci_address_XX (XX=00..15) : UI_ADDRESS : hex# 
     *				Hardwired PCI Address of the Avalon Bridge Translation Table for pane XX
     */
    private String p_avalon_hw_pci_address_00 = "0x0000000000000000";
    /*
     * Enum Non EP parameter - EAvalonAddressType (XX=00..15) : UI_ADDRESS : hex# 
     *		 Attribute for 32 or 64bit BAR input 
     */
    private EAvalonAddressType p_avalon_hw_pci_address_00_type = EAvalonAddressType.Memory32Bit;

    /**
     * Each pane pairs a 16-digit hex string (64 bits) with an address type, so a 64-bit address
     * fits even while the type is Memory32Bit. The pairs run from 00 to 15, the same indices as
     * uiAvalonHWAddress0 to uiAvalonHWAddress15. A change to the string or the type of one pane
     * should keep the other side of that pair in step.
     */
    private String p_avalon_hw_pci_address_01 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_01_type = EAvalonAddressType.Memory32Bit;

    private String p_avalon_hw_pci_address_02 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_02_type = EAvalonAddressType.Memory32Bit;

    private String p_avalon_hw_pci_address_03 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_03_type = EAvalonAddressType.Memory32Bit;

    private String p_avalon_hw_pci_address_04 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_04_type = EAvalonAddressType.Memory32Bit;

    private String p_avalon_hw_pci_address_05 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_05_type = EAvalonAddressType.Memory32Bit;

    private String p_avalon_hw_pci_address_06 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_06_type = EAvalonAddressType.Memory32Bit;

    private String p_avalon_hw_pci_address_07 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_07_type = EAvalonAddressType.Memory32Bit;

    private String p_avalon_hw_pci_address_08 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_08_type = EAvalonAddressType.Memory32Bit;

    private String p_avalon_hw_pci_address_09 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_09_type = EAvalonAddressType.Memory32Bit;

    private String p_avalon_hw_pci_address_10 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_10_type = EAvalonAddressType.Memory32Bit;

    private String p_avalon_hw_pci_address_11 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_11_type = EAvalonAddressType.Memory32Bit;

    private String p_avalon_hw_pci_address_12 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_12_type = EAvalonAddressType.Memory32Bit;

    private String p_avalon_hw_pci_address_13 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_13_type = EAvalonAddressType.Memory32Bit;

    private String p_avalon_hw_pci_address_14 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_14_type = EAvalonAddressType.Memory32Bit;

    private String p_avalon_hw_pci_address_15 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_15_type = EAvalonAddressType.Memory32Bit;


    /*
     * Non EP parameter - p_avalon_pane_count : int
     *				Page count of the Avalon Bridge Translation table
     *                 default : 1 
     */
    private int p_avalon_pane_count = 1;

    /*
     * Non EP parameter - p_avalon_pane_size : int
     *				Option for the size of each Page for the Avalon Bridge Translation table
     *                 default : 20 bits
     */
    private int p_avalon_pane_size = 20;


    /*
     * Non EP parameter - p_pci_64bit_bar : boolean (0/1)
     *				Option for 64-bit BARs
     *                 default : 0
     */
    private boolean p_pci_64bit_bar = false;

    /*
     * Non EP parameter - p_pci_64bit_bus : boolean (0/1)
     *				Option for a 64-bit bus
     *                 default : 1
     */
    private boolean p_pci_64bit_bus = true;

    /*
     * Non EP parameter - p_pci_66mhz : boolean (0/1)
     *				True for 66MHz
     *				False for 33 MHz
     *                 default : True
     */
    private boolean p_pci_66mhz = true;

    /*
     * Non EP parameter - p_pci_allow_param_readback : boolean (0/1)
     *				Enable reading back of Avalon Bridge Translation table
     *				default = FALSE
     */
    private boolean p_pci_allow_param_readback = false;

    /*
     * Non EP parameter - p_pci_altera_arbiter : boolean (0/1)
     *				Addition of the on-chip arbiter
     *				default = FALSE
     */
    private boolean p_pci_altera_arbiter = false;

    /*
     * Non EP parameter - p_pci_arbited_devices : int
     *				Number of device connected to External Arbiter.
     *				default : 2
     */
    private int p_pci_arbited_devices = 2;

    /*
     * Non EP parameter - p_pci_arbiter : boolean (0/1)
     *				Enables or disables addition of on chip arbiter
     *				default = FALSE
     */
    private boolean p_pci_arbiter = false;

    /*
     * Non EP parameter - p_pci_bar_x_auto_avalon_address : boolean (0=use hardwired avalon address / 1=use dynamic avalon address (default))
     *				Auto avalon address for BAR0 - BAR5 
     * 				default = 1,1,1,1,1,1
     */
    private boolean p_pci_bar_0_auto_avalon_address = true;

    /*
     * Non EP parameter - p_pci_bar_x_auto_sized : boolean (0 / 1)
     *				Auto size for BAR0 - BAR5
     * 				default TRUE
     */
    private boolean p_pci_bar_0_auto_sized = true;

    /*
     * Non EP parameter - p_pci_bar_x_avalon_address : hex
     *				Avalon Address for BAR0 - BAR5
     * 				default 00000000
     */
    private long p_pci_bar_0_avalon_address = 0x00000000;

	/*
	 * Non EP parameter - p_pci_bar_x_hardwired : boolean (0 / 1)
	 *				Hardwired, When TRUE, User cannot change the bar type
	 * 				default FALSE
	 */
    private boolean p_pci_bar_0_hardwired = false;

    /*
     * Non EP parameter - p_pci_bar_x_pci_address : hex
     *				PCI Address for BAR0  
     *				default =  0000000000000000
     */
    private long p_pci_bar_0_pci_address = 0x0000000000000000L;

    /*
     * Non EP parameter - p_pci_bar_x_prefetchable : boolean (0 / 1)
     *				Prefetchable for BAR0-5
     * 				default T,T,T,T,T,T
     */
    private boolean p_pci_bar_0_prefetchable = true;

    /**
	 * Non EP parameter - p_pcie_bar_type_bar_0 : String
	 * ('Disable BAR0 and all higher BARs', 
	 *  '32-bit Non-prefetchable Memory', 
	 *  '32-bit Prefetchable Memory' (default), 
	 *  '64-bit Non-prefetchable Memory', 
	 *  Prefetchable Memory, 
	 *  '32-bit IO')
	 */
    private String p_pcie_bar_type_bar_0 = "32-bit Prefetchable Memory";

    /**
     * Non EP parameter - p_pcie_bar_size_bar_0 : String
     * ("Auto" (default), 
     *  "1 byte - 0 bits",
     *   .....
     *  "8 EBytes - 63 bits" are valid options)
     */
    private String p_pcie_bar_size_bar_0 = "Auto";

    /**
	 * Non EP parameter - p_pcie_bar_used_bar_0 : boolean (true [default] / false)
	 * When true [checked] displays address translation table option [avalon address parameters]
	 * When false, hides address translation table option.
	 */
    private boolean p_pcie_bar_used_bar_0 = true;

    /*
     * Non EP parameters for BAR1 - BAR5, same meaning as for BAR0
     */
    private boolean p_pci_bar_1_auto_avalon_address = true;
    private boolean p_pci_bar_1_auto_sized = true;
    /**
     * The 0x00000000 literal is an int widened to long. A value such as 0x80000000 written without
     * the L suffix would widen to -2147483648, not to 2147483648, and 0x100000000 without L does
     * not compile.
     */
    private long p_pci_bar_1_avalon_address = 0x00000000;
    private boolean p_pci_bar_1_hardwired = false;
    /**
     * The L suffix lets the full 64-bit range be written as a literal here.
     */
    private long p_pci_bar_1_pci_address = 0x0000000000000000L;
    private boolean p_pci_bar_1_prefetchable = true;
    /**
     * By its text, this default disables BAR1 and every BAR above it, so by default only BAR0 is
     * in use. BAR2 to BAR4 carry the same text, so the cascade reads the same whichever of them is
     * looked at.
     */
    private String p_pcie_bar_type_bar_1 = "Disable this and all higher BARs"; //BarType
    private String p_pcie_bar_size_bar_1 = "Auto"; //BarSize
    /**
     * False matches the disabled type above. BAR0 is the only BAR whose used flag starts true, in
     * line with its 32-bit prefetchable type.
     */
    private boolean p_pcie_bar_used_bar_1 = false; //BarUsed

    /**
     * BAR2 takes the same defaults as BAR1: disabled type, used false, auto sizing and auto
     * address on, addresses 0.
     */
    private boolean p_pci_bar_2_auto_avalon_address = true;
    private boolean p_pci_bar_2_auto_sized = true;
    private long p_pci_bar_2_avalon_address = 0x00000000;
    private boolean p_pci_bar_2_hardwired = false;
    private long p_pci_bar_2_pci_address = 0x0000000000000000L;
    private boolean p_pci_bar_2_prefetchable = true;
    private String p_pcie_bar_type_bar_2 = "Disable this and all higher BARs"; //BarType
    private String p_pcie_bar_size_bar_2 = "Auto"; //BarSize
    private boolean p_pcie_bar_used_bar_2 = false; //BarUsed

    private boolean p_pci_bar_3_auto_avalon_address = true;
    private boolean p_pci_bar_3_auto_sized = true;
    private long p_pci_bar_3_avalon_address = 0x00000000;
    private boolean p_pci_bar_3_hardwired = false;
    private long p_pci_bar_3_pci_address = 0x0000000000000000L;
    private boolean p_pci_bar_3_prefetchable = true;
    private String p_pcie_bar_type_bar_3 = "Disable this and all higher BARs"; //BarType
    private String p_pcie_bar_size_bar_3 = "Auto"; //BarSize
    private boolean p_pcie_bar_used_bar_3 = false; //BarUsed

    private boolean p_pci_bar_4_auto_avalon_address = true;
    private boolean p_pci_bar_4_auto_sized = true;
    private long p_pci_bar_4_avalon_address = 0x00000000;
    private boolean p_pci_bar_4_hardwired = false;
    private long p_pci_bar_4_pci_address = 0x0000000000000000L;
    private boolean p_pci_bar_4_prefetchable = true;
    private String p_pcie_bar_type_bar_4 = "Disable this and all higher BARs"; //BarType
    private String p_pcie_bar_size_bar_4 = "Auto"; //BarSize
    private boolean p_pcie_bar_used_bar_4 = false; //BarUsed

    /**
     * BAR5 differs from BAR1 to BAR4 only in its type text.
     */
    private boolean p_pci_bar_5_auto_avalon_address = true;
    private boolean p_pci_bar_5_auto_sized = true;
    private long p_pci_bar_5_avalon_address = 0x00000000;
    private boolean p_pci_bar_5_hardwired = false;
    private long p_pci_bar_5_pci_address = 0x0000000000000000L;
    private boolean p_pci_bar_5_prefetchable = true;
    /**
     * BAR5 is the last of the six BARs a PCI type-0 header holds, so its disable option is worded
     * for this BAR alone. There is no higher BAR to cascade to.
     */
    private String p_pcie_bar_type_bar_5 = "Disable this BAR"; //BarType
    private String p_pcie_bar_size_bar_5 = "Auto"; //BarSize
    private boolean p_pcie_bar_used_bar_5 = false; //BarUsed

    /*
     * Non EP parameter - p_pci_bus_access_address_width : int
     *				Address width that Transaction Layer bridge will use
     *				default = 18
     */
    private int p_pci_bus_access_address_width = 18;

    /*
     * Non EP parameter - p_pci_host_bridge : boolean (0/1)
     *				set to generate PCI Host Bridge
     *				default = FALSE
     */
    private boolean p_pci_host_bridge = false;

    /*
     * Non EP parameter - p_pci_impl_cra_av_slave_port : boolean (0/1)
     *				set to implement the CRA Slave Port 
     *				default = TRUE
     */
    private boolean p_pci_impl_cra_av_slave_port = true;

    /*
     * Non EP parameter - p_pci_master : boolean (0/1)
     *				set to implement the Avalon MMaster Port 
     *				default =  TRUE
     */
    private boolean p_pci_master = true;

    /*
     * Non EP parameter - p_pci_master_bursts : boolean (0/1)
     *				set to enable bursting to Master Port 
     *				default =  TRUE
     */
    private boolean p_pci_master_bursts = true;

    /*
     * Non EP parameter - p_pci_master_concurrent_reads : boolean (0/1)
     *				set to enable concurrent reads to Master Port 
     *				default =  FALSE
     */
    private boolean p_pci_master_concurrent_reads = false;

    /*
     * Non EP parameter - p_pci_master_data_width : int
     *				Sets Data width for Avalon master ports to 32 or 64
     *				default = 32
     */
    private int p_pci_master_data_width = 32;

    /*
     * Non EP parameter - p_pci_maximum_burst_size : int
     *				Maximum Burst size from PCI to Avalon
     *				default = 128
     */
    private int p_pci_maximum_burst_size = 128;

    /*
     * Non EP parameter - p_pci_maximum_burst_size_a2p : int
     *				Maximum Burst size from Avalon to PCI
     *				default = 128
     */
    private int p_pci_maximum_burst_size_a2p = 128;

    /*
     * Non EP parameter - p_pci_maximum_pending_read_transactions_a2p : int
     *				Count of Maximum Pending Read transactions from Avalon to PCI
     *				default = 2
     */
    private int p_pci_maximum_pending_read_transactions_a2p = 2;

    /*
     * Non EP parameter - p_pci_non_pref_av_master_port : boolean (0/1)
     *				set to implement the Non Prefetchable Avalon Master Port
     *				default =  FALSE
     */
    private boolean p_pci_non_pref_av_master_port = false;

    /*
     * Non EP parameter - p_pci_not_target_only_port : boolean (0/1)
     *				Set this port as not target only
     *				default =  TRUE 
     */
    private boolean p_pci_not_target_only_port = true;

    /*
     * Non EP parameter - p_pci_pref_av_master_port : boolean (0/1)
     *				set to implement the Prefetchable Avalon Master Port
     *				default =  TRUE
     */
    private boolean p_pci_pref_av_master_port = true;

    /*
     * Non EP parameter - p_pci_reqn_gntn_pins : boolean (0/1)
     *				set to implement the REQ and GNT ports
     *				default =  TRUE
     */
    private boolean p_pci_reqn_gntn_pins = true;

    /*
     * Non EP parameter - p_pci_single_clock : boolean (0/1)
     *				if true - set all clocks to the clk of the Master Avalon Port
     *				default =  FALSE
     */
    private boolean p_pci_single_clock = false;

    /*
     * Non EP parameter - p_pci_target_bursts : boolean (0/1)
     *				set to enable target bursting
     *				default =  TRUE
     */
    private boolean p_pci_target_bursts = true;

    /*
     * Non EP parameter - p_pci_target_concurrent_reads : boolean (0/1)
     *				set to enable target concurrent reads
     *				default =  FALSE
     */
    private boolean p_pci_target_concurrent_reads = false;

    /*
     * Non EP parameter - p_pci_user_specified_bars : boolean (0/1)
     *				set to enable if user used sepcified bars or not
     *				default =  false
     */
    private boolean p_pci_user_specified_bars = false;
    /*
     * Enum Parameter - p_pcie_special_phy_gl : PEnumProperty (0 = PHY_GL_B4GX, 1 = PHY_ALT2GXB, 2 = PHY_MGX, 3 = PHY_C3GX, 4 = PHY_HARDCOPY_GX)
     */

    private String p_pcie_special_phy_gl = "0";

    /**
    * Enum Parameter - p_pcie_special_phy_px : (0 = PHY_EDGE_B4GX, 1 = PHY_ALT1GXB, 2 = PHY_FPGA, 3 = PHY_1SGX_ES, 4 = PHY_1SGX_PRODUCTION)
    */
    private String p_pcie_special_phy_px = "1";

    /**
     *  Enum Parameter - p_pcie_phy : (0 = Stratix GX, 1 = Cyclone, 2 = ALT1GXB, 3 = ALT2GXB, 4 = ALTPE)
     */
    private String p_pcie_phy = "Stratix GX";

    /*
     * Enum Parameter - p_pcie_number_of_lanes : (0 = x1, 1 = x4, 2 = x8)
     */
    private ELaneOptions p_pcie_number_of_lanes = ELaneOptions.x4;

    /*
     * Enum Parameter - p_pcie_port_type : (0 = Endpoint,   1 = Root Port)
     */
    private String p_pcie_port_type = "Native Endpoint";

    /*
     *  Enum Parameter - p_pcie_phy_interface : (0 = Serial, 1 = Mac-Serial, 2 = Mac-DDR, 3 = XAUI, 4 = Mac-Parellel-XAUI-32-bit, 5 = XAUI-8-bit, 6 = XAUI-10-bit)
     */
    private String p_pcie_phy_interface = "8 bit DDR";

    /*
     * Enum Parameter - p_pcie_version : String [1.0, 1.1]
     */

    private String p_pcie_version = "1.1";

    /*
     * Enum Parameter - p_pcie_txrx_clock : (0 = 125 MHz, 1 = 100 MHz)
     */

    private String p_pcie_txrx_clock = "100 MHz";

    /*
     * Enum Parameter - p_pcie_internal_clock : (0 = 125 MHz, 1 = 100 MHz)
     */

    private String p_pcie_internal_clock = "125 MHz";

    /*
    * Boolean Parameter - p_pcie_alt2gxb : boolean (true / false)
    */
    private boolean p_pcie_alt2gxb = true;

    /*
    * Enum Parameter - p_pcie_custom_phy_x8  : (0 = JEDEC, 1 = NRS, 2 = FC1, 3 = FC2)
    */
    private String p_pcie_custom_phy_x8 = "0";

    /*
     * Enum Parameter - p_pcie_exp_rom_bar_size : (0 = 2 KB [11 bits],  1 = 4 KB [12 bits] (default)
     * 										2 = 8 KB [13 bits],  3 = 16 KB [14 bits],
     * 										4 = 32 KB [15 bits], 5 = 64 KBytes [16 bits],
     * 										6 = 128 KB [17 bits],7 = 256 KB [18 bits],
     * 										8 = 512 KB [19 bits], 9 = 1 MB [20 bits],
     * 										10 = 2 MB [21 bits],  11 = 4 MB [22 bits],
     * 										12 = 8 MB [23 bits]
     *default=1
     */
    private String p_pcie_exp_rom_bar_size = "4 KBytes - 12 bits";

    /*
     * Boolean Parameter - p_pcie_exp_rom_bar_used : boolean (true / false)
     */
    private boolean p_pcie_exp_rom_bar_used = false;

    /*
     * Boolean Parameter - p_pcie_enable_fast_recovery : boolean (true / false)
     */
    private boolean p_pcie_enable_fast_recovery = false;

    /*
     * Boolean Parameter - p_pcie_rate_match_fifo : boolean (true / false)
     *     default = true
     */
    private boolean p_pcie_rate_match_fifo = true;

    /*
     * Enum parameter		 p_pcie_enable_hip : (0 = Disable_Avalon, 1 = Enable_Avalon)
     */
    private String p_pcie_enable_hip = "1";

    /*
     * Enum parameter		 p_pcie_rate : (0 = Gen1 (2.5 Gbps), 1 = Gen2 (5.0 Gbps))
     */
    private String p_pcie_rate = "Gen1 (2.5 Gbps)";

    /*
     * Int Parameter - p_pcie_gen2_nfts_same_clock : int (default = 0xFF) [255]
     */
    private int p_pcie_gen2_nfts_same_clock = 255;
    /*
     * Int Parameter - p_pcie_gen2_nfts_diff_clock : int (default = 0xFF) [255]
     */
    private int p_pcie_gen2_nfts_diff_clock = 255;

    /*
     * Boolean Parameter - p_pcie_enable_function_msix_support : boolean (true / false)
     *                enabled when MSI-X Capabilities Support is enabled in GUI
     */
    private boolean p_pcie_enable_function_msix_support = false;

    /*
     * Boolean Parameter - p_pcie_dll_active_report_support : boolean (true / false)
     *                enables Data Link Layer Active Reporting Capability
     */
    private boolean p_pcie_dll_active_report_support = false;

    /*
     * Boolean Parameter - p_pcie_enable_slot_capability : boolean (true / false)
     *                enable Slot Capability of this component, in Root Port mode only
     */
    private boolean p_pcie_enable_slot_capability = false;

    /*
     * Integer Parameter - p_pcie_eie_b4_nfts_count : integer (default = 0x4) [4]
     *				Specifies the number of EIE ordered sets that are sent before sending Fast Training Sequences (FTS) 
     *				whenever the PHY link relinks (LTSSM Recovery state). 
     *				The purpose is to activate PHY's receiver electrical idle detect circuit before the number of FTS
     *				ordered sets have been received.
     *				If the attached upstream component does not need the EIE ordered sets to activate its receiver electrical 
     *				idle detect circuit then you can set p_pcie_eie_b4_nfts_count to 0.
     *				This value should never be more than the largest NFTS value.
     */
    private int p_pcie_eie_b4_nfts_count = 4;

    /*
     * Boolean Parameter - p_pcie_enable_completion_timeout_disable : boolean (true / false)
     */
    private boolean p_pcie_enable_completion_timeout_disable = true;

    /*
     * Enum Parameter - p_pcie_completion_timeout : (0 = None,  1 = 50 us - 50 ms, 2 = 50 us - 10 ms,
     *												3 = 16 - 55 ms, 4 = 8 - 17 ms,	5 = 1 us - 1 ms)
     */
    private String p_pcie_completion_timeout = "ABCD";

    /*
     * Integer Parameter - p_pcie_msix_pba_bir : integer (0,1,2,3,4,5)
     */
    private int p_pcie_msix_pba_bir = 0; // string and integer
    /**
     * This is the text twin of p_pcie_msix_pba_bir, which is an int. Both start at 0 and should
     * name the same BAR, one of 0 to 5. Setting one without the other leaves the UI and the
     * parameter pointing at different BARs.
     */
    private String ui_pcie_msix_pba_bir = "0";
    /*
     * Integer Parameter - p_pcie_msix_pba_offset : int (default = 0x0)
     */
    private int p_pcie_msix_pba_offset = 0;

    /*
     * Integer Parameter - p_pcie_msix_table_bir : integer (0,1,2,3,4,5)
     */
    private int p_pcie_msix_table_bir = 0;// string and integer
    /**
     * This is the same kind of twin for p_pcie_msix_table_bir. The int and the text should stay in
     * step, in the range 0 to 5.
     */
    private String ui_pcie_msix_table_bir = "0";

    /*
     * Integer Parameter - p_pcie_msix_table_offset : int (default = 0x0)
     */
    private int p_pcie_msix_table_offset = 0;

    /*
     * Integer Parameter - p_pcie_msix_table_size : int (default = 0x0)
     */
    private int p_pcie_msix_table_size = 0;

    /*
     * Boolean Parameter - p_pcie_surprise_down_error_support : boolean (true / false)
     */
    private boolean p_pcie_surprise_down_error_support = false;

    /*
     * Boolean Parameter - p_pcie_use_crc_forwarding : boolean (true / false)
     */
    private boolean p_pcie_use_crc_forwarding = false;

    /*
     *String  Or Integer Parameter - p_pcie_enable_root_port_endpoint_mode  : 
     *										 a bit declaring the root port is the endpoint device 
     *                                       (0 = RootPort, 1 = EndPoint)
     */
    private String p_pcie_enable_root_port_endpoint_mode = "0";

    /*
     *String  Or Integer Parameter - p_pcie_enable_tl_bypass_mode  : 
     *										 a bit declaring the Transaction Layer Data Bypass Mode
     *                                       (0 = EnableBypass, 1 = DisableBypass)
     */
    private String p_pcie_enable_tl_bypass_mode = "0";

    /*
     *String Parameter - p_pcie_enable_pcie_gen2_x8_es  : 
     *										 a bit declaring PCI EXPRESS Gen2 x8 engineering sample
     *                                       (0 = Enable,   1 = Disable)
     */
    private String p_pcie_enable_pcie_gen2_x8_es = "0";


    /*
    * String Parameter - p_pcie_device_id : Device ID
    *                                     (0x0 to 0xFFFF with each nibble being a hex digit)
    */
    private String p_pcie_device_id = "0x0004";

    /*
    * String Parameter - p_pcie_vendor_id : Vendor ID
    *                                     (0x0 to 0xFFFF)
     */
    private String p_pcie_vendor_id = "0x1172";

    /*
     *String Parameter - p_pcie_class_code : Class Code
     *                                     (0x0 to 0xFFFFFF)
     */
    private String p_pcie_class_code = "0xFF0000";

    /*
     *String Parameter - p_pcie_revision_id : Revision ID
     *                                      (x'0' to x'FF')
     */
    private String p_pcie_revision_id = "0x01";

    /*
    *String Parameter - p_pcie_subsystem_device_id : Subsystem Device ID
     *                                     (0x0 to 0xFFFF)
     */
    private String p_pcie_subsystem_device_id = "0x0004";

    /*
    *String Parameter - p_pcie_subsystem_vendor_id : Subsystem Vendor ID
    *                                              (0x0 to 0xFFFF)
    */
    private String p_pcie_subsystem_vendor_id = "0x1172";

    /*
    *Boolean Parameter - p_pcie_link_common_clock : boolean (true / false)
    */
    private boolean p_pcie_link_common_clock = true;

    /*
    *Boolean Parameter - p_pcie_advanced_error_reporting : boolean (true / false)
    */
    private boolean p_pcie_advanced_error_reporting = false;

    /*
    *Boolean Parameter - p_pcie_ecrc_check : boolean (true / false)
    */
    private boolean p_pcie_ecrc_check = false;

    /*
    *Boolean Parameter - p_pcie_ecrc_generation : boolean (true / false)
    */
    private boolean p_pcie_ecrc_generation = false;

    /*
    *String Parameter - p_pcie_link_port_number : Link Port Number
    *                                              (x0 to xFF) in Hex
    */
    private String p_pcie_link_port_number = "0x01";

    /*
    *Integer Parameter - p_pcie_tag_supported : Supported Tag Fields
    *                                              (32 or 256)
    */
    private int p_pcie_tag_supported = 32;
    /*
    *Integer Parameter - p_pcie_msi_message_requested : Integer
    *                                                   (1,2,4,8,16)
    */
    private int p_pcie_msi_message_requested = 4;
    /*
    *Boolean Parameter - p_pcie_msi_message_64bits_address_capable :
    */
    private boolean p_pcie_msi_message_64bits_address_capable = true;

    /*
    * Enum Parameter - p_pcie_max_payload_size : Maximum Payload Size
    *                                            (0=128B,  1=256B,  2=512B,
    *                                            3=1024B, 4=2048B, 5=4096B)
    */
    private String p_pcie_max_payload_size = "128 Bytes";
    /*
    * Enum Parameter - p_pcie_virutal_channels : Specifies the number of
    *                                     Virtual Channels #
    *                                     (0=0, 1=1, 2=2, 3=3, 4=4, 5=5,
    *                                      6=6, 7=7, 8=8)
    */
    private int p_pcie_virutal_channels = 1;

    /*
    * Enum Parameter - p_pcie_low_priority_virtual_channels : Specifies the number of
    *                                     Virtual Channels for Low Priority Channels #
    *                                     (0=0, 1=1, 2=2, 3=3, 4=4, 5=5,
    *                                      6=6, 7=7, 8=8)
    */
    private int p_pcie_low_priority_virtual_channels = 0;

    /*
    * Enum Parameter - p_pcie_target_performance_preset : Presets values for the Rx/Tx credits
    *                                                     (0=Default,
    *                                                      1=Max Posted,
    *                                                      2=Max NP/Max Posted,
    *                                                      3=Max NP,
    *                                                      4=Custom)
    */

    private ERxPerformanceOptions p_pcie_target_performance_preset = ERxPerformanceOptions.High;

    /*
    * Enum Parameter - p_pcie_initiator_performance_preset : Presets values for the Rx/Tx credits
    *                                                     (0=Default,
    *                                                      1=Max Posted,
    *                                                      2=Max NP/Max Posted,
    *                                                      3=Max NP,
    *                                                      4=Custom)
    */

    private ERxPerformanceOptions p_pcie_initiator_performance_preset = ERxPerformanceOptions.High;
    /*
    * Bool Parameter - p_pcie_auto_configure_retry_buffer : (true / false)
    */
    private boolean p_pcie_auto_configure_retry_buffer = true;

    /*
    * Enum Parameter - p_pcie_retry_buffer_size : Integer   
    *                                 Size of Retry Buffer in (KBytes / L0s Entry)
    *                                 (4 KBytes = 0, 2 KBytes = 0, 1 KBytes = 0,
    *                                  512 Bytes = 0, 
    *                                  < 3072 ns = 1, < 1536 = 2, < 768 ns = 4, <384 ns = 8, <192 ns (Default)= 16,
    *                                 < 96 ns = 32, < 48 ns = 64, < 24 ns = 128, <12 ns = 256, 
    *                                 Custom = 320)
    */
    private String p_pcie_retry_buffer_size = "512 Bytes";

    /*
    * Integer Parameter - p_pcie_retry_fifo_depth:  
    *                                  Retry Fifo Depth (64 Default)
    */
    private int p_pcie_retry_fifo_depth = 64;

    /*
    * Bool Parameter - p_pcie_implement_data_register: (true / false [default])
    */
    private boolean p_pcie_implement_data_register = false;

    /*
    * Bool Parameter - p_pcie_device_init_required: (true / false [default])
    */
    private boolean p_pcie_device_init_required = false;
    /**
     * Virtual Channel #0 Parameters
     * Variables begin with p_pcie_[?]_vc0 where [?] = {posted, nonposted, completion}
     *  with [header, data] for each one.
     */
    /**
     * Int Parameter - p_pcie_[hd?]_[p?]nposted_[c?]_vc0 : int
     * hd = header/data, p = posted, c = consumed, vc0 = Virtual Channel #0
     */
    private int p_pcie_posted_header_credit_vc0 = 0;
    /**
     * Credits come as six counts per virtual channel: posted, nonposted and completion, each split
     * into header and data. All start at 0. In PCIe flow control one data credit covers 16 bytes,
     * so a 128-byte payload takes 8 data credits.
     */
    private int p_pcie_posted_data_credit_vc0 = 0;
    private int p_pcie_nonposted_header_credit_vc0 = 0;
    private int p_pcie_nonposted_data_credit_vc0 = 0;
    private int p_pcie_completion_header_credit_vc0 = 0;
    private int p_pcie_completion_data_credit_vc0 = 0;

    /*
    * Int Parameter - p_pcie_total_header_credit_vc0: Total of the header credits for Virtual Channel #0
    *                                 
    */
    private int p_pcie_total_header_credit_vc0 = 0;

    /**
     * Int parameter p_pcie_[p_hd?]_u_space_vc0: UI Elements of the Used Space diagram for VC0 with tag p_hd, hd = header/data
     */
    private int p_pcie_posted_header_used_space_vc0 = 0;
    /**
     * There is one used-space field per credit field above, in the same order: posted, nonposted,
     * completion, each with header first, then data. All start at 0.
     */
    private int p_pcie_posted_data_used_space_vc0 = 0;
    private int p_pcie_nonposted_header_used_space_vc0 = 0;
    private int p_pcie_nonposted_data_used_space_vc0 = 0;
    private int p_pcie_completion_header_used_space_vc0 = 0;
    private int p_pcie_completion_data_used_space_vc0 = 0;
    /**
     * 	Int Parameter - p_pcie_rx_buffer_size_vc0:
     */
    private int p_pcie_rx_buffer_size_vc0 = 0;
    /**
     * Enum Parameter - p_pcie_rx_buffer_size_string_vc0: size of the Rx buffer for VC0 in either 
     *                  bytes (<1024 Bytes) or KBytes ( >= 1024 Bytes).
     */
    private String p_pcie_rx_buffer_size_string_vc0 = "0"; // String buffer size

    ///*
    //* Int Parameter - p_pcie_[hd?]_[p?]nposted_[c?]_vc1 
    //* hd = header/data, p = posted, c = consumed, vc1 = Virtual Channel #1
    //*/
    private int p_pcie_posted_header_credit_vc1 = 0;
    /**
     * VC1 to VC3 repeat the VC0 layout field for field. Only four channel blocks exist, VC0 to
     * VC3, although the channel-count comment lists values up to 8. Channels past VC3 have no
     * fields to hold their credits.
     */
    private int p_pcie_posted_data_credit_vc1 = 0;
    private int p_pcie_nonposted_header_credit_vc1 = 0;
    private int p_pcie_nonposted_data_credit_vc1 = 0;
    private int p_pcie_completion_header_credit_vc1 = 0;
    private int p_pcie_completion_data_credit_vc1 = 0;

    /**
     * 	Int Parameter - p_pcie_total_header_credit_vc1
     */
    private int p_pcie_total_header_credit_vc1 = 0;
    /**
     * 	Int Parameter - p_pcie_[p?]_u_space_vc1 - UI Elements in the Used Space diagram for VC1 and tag
     *                  p = header/data. 
     */
    private int p_pcie_posted_header_used_space_vc1 = 0;
    /**
     * These are the used-space fields for VC1, in the same order as the VC1 credits above.
     */
    private int p_pcie_posted_data_used_space_vc1 = 0;
    private int p_pcie_nonposted_header_used_space_vc1 = 0;
    private int p_pcie_nonposted_data_used_space_vc1 = 0;
    private int p_pcie_completion_header_used_space_vc1 = 0;
    private int p_pcie_completion_data_used_space_vc1 = 0;

    /**
     * Int  Parameter - p_pcie_rx_buffer_size_vc1
     */
    private int p_pcie_rx_buffer_size_vc1 = 0;
    /**
     * 	Enum (String) Parameter - p_pcie_rx_buffer_size_string_vc1:  returns value in Kbyte size
     */
    private String p_pcie_rx_buffer_size_string_vc1 = "0";

    /**
     * 	Int Parameter - p_pcie_[p?]_hd_[ ?]_vc2 parameters
     *                   p? = posted
     *                   hd = header/data
     *                   [?] = credit or used area.
     */
    private int p_pcie_posted_header_credit_vc2 = 0;
    /**
     * The VC2 credits follow the same order as VC0 and VC1 and start at 0.
     */
    private int p_pcie_posted_data_credit_vc2 = 0;
    private int p_pcie_nonposted_header_credit_vc2 = 0;
    private int p_pcie_nonposted_data_credit_vc2 = 0;
    private int p_pcie_completion_header_credit_vc2 = 0;
    private int p_pcie_completion_data_credit_vc2 = 0;

    /**
     * Int Parameter - p_pcie_total_header_credit_vc2
     */
    private int p_pcie_total_header_credit_vc2 = 0;
    /**
     * 	Int Parameter - p_pcie_[p?]_hd_[ ?]_vc2 parameters
     *                   p? = posted
     *                   hd = header/data
     *                   [?] = credit or used area.
     */
    private int p_pcie_posted_header_used_space_vc2 = 0;
    /**
     * These are the used-space fields for VC2, in the same order as the VC2 credits above.
     */
    private int p_pcie_posted_data_used_space_vc2 = 0;
    private int p_pcie_nonposted_header_used_space_vc2 = 0;
    private int p_pcie_nonposted_data_used_space_vc2 = 0;
    private int p_pcie_completion_header_used_space_vc2 = 0;
    private int p_pcie_completion_data_used_space_vc2 = 0;

    /**
     * 	Int Parameter - p_pcie_rx_buffer_size_vc2
     */
    private int p_pcie_rx_buffer_size_vc2 = 0;
    /**
     * 	Enum (String) Parameter - p_pcie_rx_buffer_size_string_vc2:  returns value in Kbyte size
     */
    private String p_pcie_rx_buffer_size_string_vc2 = "0";

    //  * Int Parameter - p_pcie_[p?]_hd_[ ?]_vc3
    //   p? = posted
    //    hd = header/data
    //    [?] = credit or used area
    private int p_pcie_posted_header_credit_vc3 = 0;
    /**
     * VC3 is the last block. Its credits follow the same order as the other channels and start at
     * 0.
     */
    private int p_pcie_posted_data_credit_vc3 = 0;
    private int p_pcie_nonposted_header_credit_vc3 = 0;
    private int p_pcie_nonposted_data_credit_vc3 = 0;
    private int p_pcie_completion_header_credit_vc3 = 0;
    private int p_pcie_completion_data_credit_vc3 = 0;

    /**
     * Int Parameter - p_pcie_total_header_credit_vc3
     *  
     */
    private int p_pcie_total_header_credit_vc3 = 0;

    /**
     * Int Parameter - p_pcie_p_hd_[ ?]_vc3 parameters
     *                   p? = posted
     *                   hd = header/data
     *                   [?] = credit or used area.
     */
    private int p_pcie_posted_header_used_space_vc3 = 0;
    /**
     * These are the used-space fields for VC3, in the same order as the VC3 credits above.
     */
    private int p_pcie_posted_data_used_space_vc3 = 0;
    private int p_pcie_nonposted_header_used_space_vc3 = 0;
    private int p_pcie_nonposted_data_used_space_vc3 = 0;
    private int p_pcie_completion_header_used_space_vc3 = 0;
    private int p_pcie_completion_data_used_space_vc3 = 0;
    /**
     * 	Int Parameter - p_pcie_rx_buffer_size_vc3
     */
    private int p_pcie_rx_buffer_size_vc3 = 0;
    /**
     * 	Enum (String) Parameter - p_pcie_rx_buffer_size_string_vc3:  returns value in bytes.
     */
    private String p_pcie_rx_buffer_size_string_vc3 = "0";
    /**
     * 	Enum (String) Parameter - p_pcie_custom_rx_buffer_xml:
     *                XML string for the customization of the Rx buffer.
     */
    private String p_pcie_custom_rx_buffer_xml = "0";

    /*
    *  Enum Parameter - p_pcie_threshold_for_L0s_entry :
    *                   Threshold for L0s Entry
    */
    private String p_pcie_threshold_for_L0s_entry = "7168 ns"; //  7168 ns is first option

    /*
    * Enum Parameter - p_pcie_endpoint_L0s_acceptable_latency:
     *              Endpoint L0s Acceptable Latency
     */
    private String p_pcie_endpoint_L0s_acceptable_latency = "<64 ns"; // <64 ns is the first option

    /*
    * Integer Parameter - p_pcie_nfts_common_clock
    *                     Number of Fast Training Sequences at common clock
    */
    private int p_pcie_nfts_common_clock = 255;
    /*
    * Integer Parameter - p_pcie_nfts_separate_clock
    *                     Number of Fast Training Sequences at separate clock
    */
    private int p_pcie_nfts_separate_clock = 255;

    /*
    * Bool Parameter - p_pcie_enable_L1_aspm : boolean (default = true)
    *                  Enables L1 Active State Power Management
    */
    private boolean p_pcie_enable_L1_aspm = true;

    /*
    * Enum Parameter - p_pcie_endpoint_L1_acceptable_latency
    *                  Endpoint L1 Acceptable Latency
    */
    private String p_pcie_endpoint_L1_acceptable_latency = "<1 us";// <1 us is first option

    /*
    * Enum Parameter - p_pcie_L1_exit_latency_common_clock
    *                  L1 Exit Latency at common clock
    */
    private String p_pcie_L1_exit_latency_common_clock = ">64 us"; // >64 us    is the last option

    /*
    * Enum Parameter - p_pcie_L1_exit_latency_separate_clock
    *                  L1 Exit Latency at separate clock
    */
    private String p_pcie_L1_exit_latency_separate_clock = ">64 us"; // >64 us    is the last option

    /*
    * Bool Parameter - p_pcie_underSOPCBuilder: boolean (default = true)
    * Enables expert features under [Root Port]->[Legacy Interrupt support] for root port
    */
    private boolean p_pcie_underSOPCBuilder = true;

    /*
    * Enum Parameter - p_pcie_app_signal_interface
    *          Specify whether to use the Avalon-MM interface or Avalon-ST interface for the Application Layer.
     *                  (AvalonMM, AvalonST)
     */
    private EAppSignalInterfaceOptions p_pcie_app_signal_interface = EAppSignalInterfaceOptions.AvalonMM;

    /*
    * Enum Parameter - p_pcie_test_out_width
    *          Specify the width of test_out bus. Number of bits (9, 64, 512)
    */
    private String p_pcie_test_out_width = "9 bits";

    /*
    *Enum Parameter - p_pcie_attention_indicator:
     *		Selects Attention Indicator defaul(false)
     */
    private boolean p_pcie_attention_indicator = false;
    /*
    *Enum Parameter - p_pcie_power_indicator:
     *		Selects Power Indicator defaul(false)
     */
    private boolean p_pcie_power_indicator = false;
    /*
    *Enum Parameter - p_pcie_attention_button:
     *		Selects Attention Button defaul(false)
     */
    private boolean p_pcie_attention_button = false;

    /*
    * String Parameter - ordering_code: string (default = IP-PCIE/4)
     *                        The way the Ordering code is displayed in the Summary Pane
     */
    private String ordering_code = "IP-PCIE/4";

    /*
    *String Parameter - p_pcie_chk_io:
    */
    private String p_pcie_chk_io = "0";

    /*
    *String Parameter - p_pcie_lanerev
    *                   Reverses the lane order
    */
    private String p_pcie_lanerev = "0";

    /*
    *Enum Parameter - p_pcie_variation_name
    *                   String identifier to denote the PCIe variation
    *                   (pcie, pcix)
    */
    private String p_pcie_variation_name = "pcie";

    /*
    *Enum Parameter - p_pcie_rx_buffer_preset
    *                   Describes the preset values of the Default size of the Rx buffer (Default)
    *                   (Default, Small, Medium, Large, Custom)
    */
    private String p_pcie_rx_buffer_preset = "Default";

    /*
    *Enum Parameter - p_pcie_io_base_and_limit_register
    *                   (IO16bit, IO32bit)
    */
    private EIORegisterOptions p_pcie_io_base_and_limit_register = EIORegisterOptions.IO16bit;

    /*
    *Enum Parameter - p_pcie_mem_base_and_limit_register
    *                   (Mem32bit, Mem64bit)
    */
    private EMemRegisterOptions p_pcie_mem_base_and_limit_register = EMemRegisterOptions.Mem32bit;

    /*
    *String Parameter - p_pcie_slot_capabilities
    *                   Root Port related.
    */
    private String p_pcie_slot_capabilities = "0x00000000";
    /*
    *String Parameter - p_pcie_advanced_error_int_num
    *                   Root Port related.
    */
    private String p_pcie_advanced_error_int_num = "0x00000000";

    /*
    * Hex Parameter - p_pcie_pme_reg_id
     * 						 16-Bit Requestor ID of Power Management Event Messages (PME)
     */
    private String p_pcie_pme_reg_id = "0x0000";

    /*
    * Bool Parameter - p_pcie_pme_pending
     * 						 PME pending parameter
     */
    private boolean p_pcie_pme_pending = false;

    /*
    *Integer Parameter - p_pcie_channel_number
    */
    private int p_pcie_channel_number = 0;

    /*
    *Integer Parameter - p_pcie_enable_simple_dma
    *                   (0 = Disabled,   1 = Enabled)
    */
    private int p_pcie_enable_simple_dma = 0;

    /**
     * This is the owning core object. It has no initializer, so it is null until assigned.
     */
    private AlteraPCIECompiler theCore;
    /**
     * This is a module handle kept next to theCore. It is also null until assigned.
     */
    private IModule theHIPCore;

}
