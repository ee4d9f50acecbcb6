package com.torrazo.megacore.pcie.model;

import altera.ipbu.pci_express.MVCConstants;
import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.IParameterDescriptor;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;
import com.torrazo.entityinterfaces.moduleext.megawizard.IMegaWizard;
import com.torrazo.megacore.pcie.AlteraPCIECompiler;
import com.torrazo.megacore.pcie.context.IContext;
import com.torrazo.megacore.pcie.model.parametercustomizers.IParameterDescriptorCustomizer;
import com.torrazo.megacore.pcie.model.validators.IValidator;
import com.torrazo.sopcmodel.beanelement.BeanElement;
import com.torrazo.sopcmodel.beanelement.BeanElementAnnotation;
import com.torrazo.sopcmodel.beanelement.BeanElementClass;
import com.torrazo.sopcmodel.ensemble.DeviceFamily;
import com.torrazo.sopcmodel.util.ParameterDescriptor;
import com.torrazo.sopcmodel.util.ParameterDescriptor.Range;
import com.torrazo.utilities.AltString;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

// Holds the PCIe core's parameter values, BAR settings, address map, credit and buffer state,
// and other configuration.
public class PCIECompilerCoreParameters extends BeanElement implements IPCIECompilerCoreParameters
{
    /**
     * Captured from the first non-null logger that validateSelf receives and kept from then on.
     * Each later validateSelf call still hands its own argument to the validator, so this field
     * only records the earliest logger.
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
    /**
     * Stored and returned exactly as set through setPref_nonp_independent; no other member of this
     * class derives anything from it or changes it as a side effect.
     */
    private boolean pref_nonp_independent = false;
    
    /**
     * BAR0's actual size and Avalon address.
     */
    
    private int actualBAR0Size = 0;
    /**
     * The actualBARn size and address pairs are filled only through their setters. Nothing in this
     * class computes them, so they read zero until a caller stores the values worked out
     * elsewhere.
     */
    private long actualBAR0AvalonAddress = 0;
    
    /**
     * BAR1's actual size and Avalon address.
     */
    
    private int actualBAR1Size = 0;
    /**
     * The address half is a long, so a 32-bit address such as 0xFFFF0000 is held as a positive
     * number rather than wrapping to a negative int.
     */
    private long actualBAR1AvalonAddress = 0;
    
    /**
     * BAR2's actual size and Avalon address.
     */
    
    private int actualBAR2Size = 0;
    /**
     * Same pairing for BAR2, with no link to p_pci_bar_2_avalon_address or to the BAR2 size
     * string.
     */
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
    /**
     * BAR5's pair closes the six; getActualBAR5Size and getActualBAR5AvalonAddress return whatever
     * was last stored here.
     */
    private long actualBAR5AvalonAddress = 0;
    
    /**
     * setUiBarNPrefetchable writes both this flag and p_pci_bar_N_prefetchable, but the p_ setters
     * never write back here. After a direct setP_pci_bar_N_prefetchable call, the UI flag and the
     * wire-level flag can therefore disagree.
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
     * The sixteen uiAvalonHWAddressN strings are plain storage: their setters only assign, and
     * nothing here parses them or ties them to the p_avalon_hw_pci_address_NN fields.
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
     * Each pane keeps its PCI address as an 18-character string, "0x" plus 16 hex digits, beside a
     * type. getUiAvalonHWPCIAddressNN shows all 16 digits for Memory64Bit and only the last 8
     * otherwise.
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
    /**
     * All types start as Memory32Bit, and setP_pci_64bit_bus(false) turns any Memory64Bit type
     * back into Memory32Bit. A 64-bit pane type therefore survives only while the 64-bit bus flag
     * stays true.
     */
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
    /**
     * BAR1 to BAR5 start unused with a disabling type, while BAR0 starts used as 32-bit
     * prefetchable memory. All six start auto-sized with auto addresses, not hardwired, and with
     * zero addresses.
     */
    private boolean p_pci_bar_1_auto_sized = true;
    private long p_pci_bar_1_avalon_address = 0x00000000;
    private boolean p_pci_bar_1_hardwired = false;
    private long p_pci_bar_1_pci_address = 0x0000000000000000L;
    private boolean p_pci_bar_1_prefetchable = true;
    private String p_pcie_bar_type_bar_1 = "Disable this and all higher BARs"; //BarType
    private String p_pcie_bar_size_bar_1 = "Auto"; //BarSize
    private boolean p_pcie_bar_used_bar_1 = false; //BarUsed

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

    private boolean p_pci_bar_5_auto_avalon_address = true;
    private boolean p_pci_bar_5_auto_sized = true;
    private long p_pci_bar_5_avalon_address = 0x00000000;
    private boolean p_pci_bar_5_hardwired = false;
    private long p_pci_bar_5_pci_address = 0x0000000000000000L;
    private boolean p_pci_bar_5_prefetchable = true;
    /**
     * BAR5's default type string is "Disable this BAR", unlike BAR1 to BAR4, whose default is
     * "Disable this and all higher BARs".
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
     * UI form of the PBA BIR. setUi_pcie_msix_pba_bir parses it into p_pcie_msix_pba_bir, taking
     * either a bare number such as "3" or a colon form such as "1:0", which yields 0.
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
     * Same UI string scheme for the MSI-X table BIR, parsed into p_pcie_msix_table_bir by
     * setUi_pcie_msix_table_bir.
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
     * The credit, used-space and rx buffer values of each virtual channel are plain stored
     * numbers. Their setters only assign, and nothing in this class adds the header credits into
     * the total field or checks one value against another.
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
     * VC1 repeats the VC0 set field for field, all starting at zero.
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
     * Used-space values for VC1 are stored as given, like those of VC0.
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
     * VC2 credits, stored and returned without any derivation.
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
     * VC3 credits, the last of the four channel blocks, handled the same way.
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
     * Set by setModuleCore. getContext calls getExtension on it, so validateSelf, getContextState
     * and the customizer lookup in customizeParameterDescriptors throw NullPointerException until
     * it has been set.
     */
    private AlteraPCIECompiler theCore;
    /**
     * Set by setHIPModuleCore. Every getter and setter gated on the PCIE_Use_Rule_Based_XML flag,
     * and the HIP part of customizeParameterDescriptors, call methods on it directly, so it must
     * be set before any of them runs while the flag is "1".
     */
    private IModule theHIPCore;

	
	/**
	 * Handed to the model validator by validateSelf. Its maps are filled by
	 * customizeParameterDescriptors, so a validator lookup made before that method has run reaches
	 * a null map.
	 */
	private InternalParameterDescriptor internalParameterDescriptor = new InternalParameterDescriptor();
    /**
     * Both helpers receive this object during field initialization, which happens after the
     * BeanElement constructor returns and before init(). parameterHelper serves the hardwired-map,
     * pane-count and pane-size setters.
     */
    private PCIECompilerParameterHelper parameterHelper = new PCIECompilerParameterHelper(this);
	
	// This holds all the allowed device families applicable/handled
	// by PCIE core in SOPC Builder.
	private Collection<IDeviceFamily> allowedDeviceFamilies = null;
	
	/**
	 * Stored and returned as a string; the class does not read or interpret it.
	 */
	private String altgx_generated = "0";
	
	// Support the hip core clock for PCIe flavors
	private String p_pcie_enable_hip_core_clk = "0";
	
	// Configuration settings of the parameters 
	// that are tied to PHY(ALTGX)'s parameters, used to generate ALTGX.
	private Map<String, String> p_pcie_altgx_keyParameters_used = new HashMap<String, String>();
	
	// Parameter to enable Dprio interface for HIP
	private String p_enable_pcie_hip_dprio = "Disable";
	
	/**
	 * Holds whatever setClockSource stores; "N/A" until then.
	 */
	private String clockSource = "N/A";
	
	/**
	 * Starts as the NONE family from DeviceFamily and changes only through setDeviceFamily.
	 */
	private IDeviceFamily deviceFamily = DeviceFamily.getDeviceFamily(IDeviceFamily.EDeviceFamily.NONE);


    /**
     * System name stored by its setter; "N/A" until one is given.
     */
    private String SOPCSystemName = "N/A";

    /**
     * Validates BAR type choices coming from setUiPCIBarNType and the expansion ROM choice from
     * setUiExpROMType. The order of validation against the store differs for BAR2; see
     * setUiPCIBar2Type.
     */
    private PCIECompilerBARParameterHelper barHelper = new PCIECompilerBARParameterHelper(
            this);

    /**
     * Java runs the BeanElement constructor, then this class's field initializers, then init(), so
     * defaults and both helpers already exist when init changes the base-class setting.
     */
    public PCIECompilerCoreParameters(BeanElementClass elementClass) {
	super(elementClass);
	init();
    }
	
	/**
	 * Returns the stored map itself rather than a copy, so changes made through the result alter
	 * this object's state without any change event.
	 */
	@Override
	public Map<String, String> getP_pcie_altgx_keyParameters_used()
	{
		return p_pcie_altgx_keyParameters_used;
	}
	/**
	 * Keeps the caller's map reference as given and fires a change event with the old map as the
	 * previous value; unlike most setters in this class, it notifies listeners.
	 */
	public void setP_pcie_altgx_keyParameters_used( Map<String, String> parameters)
	{
	      Object temp = p_pcie_altgx_keyParameters_used;
	      p_pcie_altgx_keyParameters_used = parameters;
	      this.fireChangeEvent( "p_pcie_altgx_keyParameters_used", temp, p_pcie_altgx_keyParameters_used );   	
	}
	
	@Override
	public String getP_enable_pcie_hip_dprio()
	{
	    return p_enable_pcie_hip_dprio;
	}
	/**
	 * Stores the string as given, with no change event and no check against a list of legal
	 * values.
	 */
	public void setP_enable_pcie_hip_dprio(String p_enable_pcie_hip_dprio)
	{
	    this.p_enable_pcie_hip_dprio = p_enable_pcie_hip_dprio;
	}
	
    // Common initialization
    public void init() {
        
        // Called once from the constructor. It only clears the base-class setting for validating
        // all parameter ranges; nothing else is initialized here.
        setBaseClassCallsValidateAllParameterRanges(false);

    }
    

    /**
     * Runs in this order: names the transceiver descriptor, lets the context's customizer adjust
     * the map, stores the map for the validator, builds the HIP descriptor map when the rule-based
     * flag is "1", then replaces the legal value lists of several string parameters. Every Range
     * added below has the same low and high, so each list acts as a fixed set of allowed strings,
     * kept in add order by its Vector.
     */
    public void customizeParameterDescriptors(Map<String, ParameterDescriptor> parameterDescriptorMap)
    {
        ParameterDescriptor pd;
        // Add user friendly name for all parameters to be
        // seen within the GUI
        pd = getParameterDescriptor("p_pcie_alt2gxb");
        // This descriptor and the class-code descriptor further down are used without a null
        // check, so both must be registered. Every other descriptor here is changed only when
        // getParameterDescriptor finds it.
        pd.setDisplayName(MVCConstants.getResourceString("PCIE_Tranceiver_Block"));
    	
    	// getParameterDescriptorCustomizer returns null when getContext yields null, and the map
    	// is then left as the caller passed it. The customizer runs before the map is stored, so
    	// the validator sees its changes.
    	IParameterDescriptorCustomizer pdCustomizer = getParameterDescriptorCustomizer();
    	if (pdCustomizer != null)
    	    pdCustomizer.customize(this, parameterDescriptorMap);
    
        // Put the map into the internal retriever of this class
    	// so it can be handed to the validator.
    	internalParameterDescriptor.setParameterDescriptorMap(parameterDescriptorMap);
    	
        // The HIP map is built only when the resource string equals "1". Otherwise the retriever's
        // HIP map stays null and a getHIPParameterDescriptor call on it has no map to read.
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1"))
        {
	    	// Create internal map of HIP Parameter Descriptor to hand over to the validator
	    	Map<String, IParameterDescriptor> HIPparameterDescriptorMap = new TreeMap<String, IParameterDescriptor>();
	    	// The TreeMap keeps the HIP descriptors sorted by name; if two share a name, the later
	    	// one in iteration order replaces the earlier.
	    	for (IParameterDescriptor mypd : getHIPModuleCore().getParameterDescriptors()) {
	    		HIPparameterDescriptorMap.put(mypd.getName(), mypd);
	    	}
	    	internalParameterDescriptor.setHIPParameterDescriptorMap(HIPparameterDescriptorMap);
        }
    	
    	// Modify the range of parameters as per custom PHy selection
    	Collection<Range<String>> rangesPhy	= new Vector<Range<String>>();
        // Each PHY option uses its display string as both bounds, so the stored p_pcie_phy value
        // is the option text itself, as with the field default.
        rangesPhy.add(new Range<String>
            ("Custom", "Custom"));
        rangesPhy.add(new Range<String>
            ("Stratix GX", "Stratix GX"));
        rangesPhy.add(new Range<String>
            ("Stratix II GX", "Stratix II GX"));
        rangesPhy.add(new Range<String>
            ("Stratix IV GX", "Stratix IV GX"));
        rangesPhy.add(new Range<String>
            ("Arria GX", "Arria GX"));
        rangesPhy.add(new Range<String>
            ("Cyclone IV GX", "Cyclone IV GX"));
        rangesPhy.add(new Range<String>
            ("HardCopy IV GX", "HardCopy IV GX"));
        // Under SOPC Builder the Arria II GX option is not
        // offered in the PHy selection.
        if(!isP_pcie_underSOPCBuilder())
        {
            // This option joins the list only when p_pcie_underSOPCBuilder is false. That flag
            // defaults to true, so the option is missing unless the flag was cleared before this
            // method runs, and later changes to the flag do not rebuild the list.
            rangesPhy.add(new Range<String>
                ("Arria II GX", "Arria II GX"));
        }
        rangesPhy.add(new Range<String>
            ("TI XIO1100", "TI XIO1100"));

        rangesPhy.add(new Range<String>
            ("Genesys Logic GL9714", "Genesys Logic GL9714"));
        rangesPhy.add(new Range<String>
            ("NXP PX1011A", "NXP PX1011A"));
        // A missing descriptor is skipped rather than created, so the PHY list applies only when
        // the bean registered p_pcie_phy.
        if(getParameterDescriptor("p_pcie_phy") != null) {
	        ParameterDescriptor pcie_phy_pd = getParameterDescriptor("p_pcie_phy");
	        pcie_phy_pd.setLegalRanges(rangesPhy);
        }
       
    	// Modify the range of parameters as per custom PHY Interface selection
    	Collection<Range<String>> rangesPhyInterfaceType	= new Vector<Range<String>>();
        // Eight interface strings; the field default "8 bit DDR" is the third.
        rangesPhyInterfaceType.add(new Range<String>
            ("16 bit SDR", "16 bit SDR"));
        rangesPhyInterfaceType.add(new Range<String>
            ("16 bit SDR w/TxClk", "16 bit SDR w/TxClk"));
        rangesPhyInterfaceType.add(new Range<String>
            ("8 bit DDR", "8 bit DDR"));
        rangesPhyInterfaceType.add(new Range<String>
            ("8 bit DDR w/TxClk", "8 bit DDR w/TxClk"));
        rangesPhyInterfaceType.add(new Range<String>
            ("8 bit SDR", "8 bit SDR"));
        rangesPhyInterfaceType.add(new Range<String>
            ("8 bit SDR w/TxClk", "8 bit SDR w/TxClk"));
        rangesPhyInterfaceType.add(new Range<String>
            ("Serial", "Serial"));
        rangesPhyInterfaceType.add(new Range<String>
        ("8 bit DDR/SDR w/TxClk", "8 bit DDR/SDR w/TxClk"));
    	
        if(getParameterDescriptor("p_pcie_phy_interface") != null) {
	        ParameterDescriptor pcie_phy_interface_pd = getParameterDescriptor("p_pcie_phy_interface");
	        pcie_phy_interface_pd.setLegalRanges(rangesPhyInterfaceType);
        }
        
    	// Modify the range of parameters as per custom Port Type selection
    	Collection<Range<String>> rangesPortType	= new Vector<Range<String>>();
        // Two port-type strings; the field default "Native Endpoint" is the second.
        rangesPortType.add(new Range<String>
            ("Legacy Endpoint", "Legacy Endpoint"));
        rangesPortType.add(new Range<String>
            ("Native Endpoint", "Native Endpoint"));
        if(getParameterDescriptor("p_pcie_port_type") != null) {
	        ParameterDescriptor pcie_port_type_pd = getParameterDescriptor("p_pcie_port_type");
	        pcie_port_type_pd.setLegalRanges(rangesPortType);
        }
        
    	// Modify the range of parameters as per custom Version selection
    	Collection<Range<String>> rangesVersion	= new Vector<Range<String>>();
        // Version list of "1.0A" and "1.1"; the field default "1.1" matches the second entry.
        rangesVersion.add(new Range<String>
            ("1.0A", "1.0A"));
        rangesVersion.add(new Range<String>
            ("1.1", "1.1"));
        
        if(getParameterDescriptor("p_pcie_version") != null) {
	        ParameterDescriptor pcie_version_pd = getParameterDescriptor("p_pcie_version");
	        pcie_version_pd.setLegalRanges(rangesVersion);
        }
        
    	// Modify the range of parameters as per custom Rate selection
    	Collection<Range<String>> rangesRate	= new Vector<Range<String>>();
        // These two strings are exactly the ones getP_pcie_rate produces from the HIP value and
        // the ones setP_pcie_rate compares against.
        rangesRate.add(new Range<String>
            ("Gen1 (2.5 Gbps)", "Gen1 (2.5 Gbps)"));
        rangesRate.add(new Range<String>
            ("Gen2 (5.0 Gbps)", "Gen2 (5.0 Gbps)"));
        
        if(getParameterDescriptor("p_pcie_rate") != null) {
	        ParameterDescriptor pcie_rate_pd = getParameterDescriptor("p_pcie_rate");
	        pcie_rate_pd.setLegalRanges(rangesRate);
        }      

    	// Modify the range of parameters as per new BIR value selection
    	Collection<Range<String>> rangesBARIndicator	= new Vector<Range<String>>();
    	// Only allow 1:0
        rangesBARIndicator.add(new Range<String>
            ("1:0", "1:0"));
        
        // The single legal value "1:0" takes the colon branch of setUi_pcie_msix_table_bir and
        // setUi_pcie_msix_pba_bir. Those setters parse from index 2, so the stored BIR becomes 0.
        if(getParameterDescriptor("ui_pcie_msix_table_bir") != null) {
	        pd = getParameterDescriptor("ui_pcie_msix_table_bir");
	        pd.setLegalRanges(rangesBARIndicator);
        }
        if(getParameterDescriptor("ui_pcie_msix_pba_bir") != null) {
	        pd = getParameterDescriptor("ui_pcie_msix_pba_bir");
	        pd.setLegalRanges(rangesBARIndicator);
        }
        
        
        // Class Code parameter
        ParameterDescriptor pcie_class_code_pd = getParameterDescriptor("p_pcie_class_code");
        // Nineteen two-character class-code strings, "00" to "11" in hex order followed by "FF";
        // this list is installed without a presence check on the descriptor.
        Collection<Range<String>> rangesClassCode	= new Vector<Range<String>>();
        rangesClassCode.add(new Range<String>
            ("00", "00"));
        rangesClassCode.add(new Range<String>
            ("01", "01"));
        rangesClassCode.add(new Range<String>
            ("02", "02"));
        rangesClassCode.add(new Range<String>
            ("03", "03"));
        rangesClassCode.add(new Range<String>
            ("04", "04"));
        rangesClassCode.add(new Range<String>
            ("05", "05"));
        rangesClassCode.add(new Range<String>
            ("06", "06"));
        rangesClassCode.add(new Range<String>
            ("07", "07"));
        rangesClassCode.add(new Range<String>
            ("08", "08"));
        rangesClassCode.add(new Range<String>
            ("09", "09"));
        rangesClassCode.add(new Range<String>
            ("0A", "0A"));
        rangesClassCode.add(new Range<String>
            ("0B", "0B"));
        rangesClassCode.add(new Range<String>
            ("0C", "0C"));
        rangesClassCode.add(new Range<String>
            ("0D", "0D"));
        rangesClassCode.add(new Range<String>
            ("0E", "0E"));
        rangesClassCode.add(new Range<String>
            ("0F", "0F"));
        rangesClassCode.add(new Range<String>
            ("10", "10"));
        rangesClassCode.add(new Range<String>
            ("11", "11"));
        rangesClassCode.add(new Range<String>
            ("FF", "FF"));
        pcie_class_code_pd.setLegalRanges(rangesClassCode);
        
        // Five payload sizes from "128 Bytes" to "2 KBytes"; the field default "128 Bytes" is
        // first.
        Collection<Range<String>> ranges	= new Vector<Range<String>>();
        ranges.add(new Range<String>
            ("128 Bytes", "128 Bytes"));
        ranges.add(new Range<String>
            ("256 Bytes", "256 Bytes"));
        ranges.add(new Range<String>
            ("512 Bytes", "512 Bytes"));
        ranges.add(new Range<String>
             ("1 KByte", "1 KByte"));
        ranges.add(new Range<String>
             ("2 KBytes", "2 KBytes"));
        
        if(getParameterDescriptor("p_pcie_max_payload_size") != null) {
	        ParameterDescriptor pcie_max_payload_size_pd = getParameterDescriptor("p_pcie_max_payload_size");
	        pcie_max_payload_size_pd.setLegalRanges(ranges);
        }
        
        // Seven retry buffer sizes from "256 Bytes" to "16 KBytes"; the field default "512 Bytes"
        // is second.
        Collection<Range<String>> rangesRetryBuf	= new Vector<Range<String>>();
        rangesRetryBuf.add(new Range<String>
            ("256 Bytes", "256 Bytes"));
        rangesRetryBuf.add(new Range<String>
            ("512 Bytes", "512 Bytes"));
        rangesRetryBuf.add(new Range<String>
             ("1 KByte", "1 KByte"));
        rangesRetryBuf.add(new Range<String>
             ("2 KBytes", "2 KBytes"));
        rangesRetryBuf.add(new Range<String>
             ("4 KBytes", "4 KBytes"));
        rangesRetryBuf.add(new Range<String>
             ("8 KBytes", "8 KBytes"));
        rangesRetryBuf.add(new Range<String>
             ("16 KBytes", "16 KBytes"));
        
        if(getParameterDescriptor("p_pcie_retry_buffer_size") != null) {
	        ParameterDescriptor pcie_retry_buffer_size_pd = getParameterDescriptor("p_pcie_retry_buffer_size");
	        pcie_retry_buffer_size_pd.setLegalRanges(rangesRetryBuf);
        }
        
        // Twenty-nine L0s thresholds between "256 ns" and "8192 ns", mostly 256 ns apart; the
        // field default "7168 ns" is among them.
        Collection<Range<String>> rangesL0s	= new Vector<Range<String>>();
        rangesL0s.add(new Range<String>
            ("256 ns", "256 ns"));
        rangesL0s.add(new Range<String>
             ("512 ns", "512 ns"));
        rangesL0s.add(new Range<String>
             ("768 ns", "768 ns"));
        rangesL0s.add(new Range<String>
             ("1024 ns", "1024 ns"));
        rangesL0s.add(new Range<String>
             ("1280 ns", "1280 ns"));
        rangesL0s.add(new Range<String>
             ("1536 ns", "1536 ns"));
        rangesL0s.add(new Range<String>
             ("1792 ns", "1792 ns"));
        rangesL0s.add(new Range<String>
             ("2048 ns", "2048 ns"));
        rangesL0s.add(new Range<String>
             ("2304 ns", "2304 ns"));
        rangesL0s.add(new Range<String>
             ("2816 ns", "2816 ns"));
        rangesL0s.add(new Range<String>
             ("3072 ns", "3072 ns"));
        rangesL0s.add(new Range<String>
             ("3328 ns", "3328 ns"));
        rangesL0s.add(new Range<String>
             ("3584 ns", "3584 ns"));
        rangesL0s.add(new Range<String>
             ("3840 ns", "3840 ns"));
        rangesL0s.add(new Range<String>
             ("4096 ns", "4096 ns"));
        rangesL0s.add(new Range<String>
            ("4864 ns", "4864 ns"));
        rangesL0s.add(new Range<String>
             ("5120 ns", "5120 ns"));
        rangesL0s.add(new Range<String>
             ("5376 ns", "5376 ns"));
        rangesL0s.add(new Range<String>
             ("5632 ns", "5632 ns"));
        rangesL0s.add(new Range<String>
             ("5888 ns", "5888 ns"));
        rangesL0s.add(new Range<String>
             ("6144 ns", "6144 ns"));
        rangesL0s.add(new Range<String>
             ("6400 ns", "6400 ns"));
        rangesL0s.add(new Range<String>
             ("6656 ns", "6656 ns"));
        rangesL0s.add(new Range<String>
             ("6912 ns", "6912 ns"));
        rangesL0s.add(new Range<String>
             ("7168 ns", "7168 ns"));
        rangesL0s.add(new Range<String>
             ("7424 ns", "7424 ns"));
        rangesL0s.add(new Range<String>
             ("7680 ns", "7680 ns"));
        rangesL0s.add(new Range<String>
             ("7936 ns", "7936 ns"));
        rangesL0s.add(new Range<String>
             ("8192 ns", "8192 ns"));
        
        if(getParameterDescriptor("p_pcie_threshold_for_L0s_entry") != null) {
	        ParameterDescriptor pcie_threshold_for_L0s_entry_pd = getParameterDescriptor("p_pcie_threshold_for_L0s_entry");
	        pcie_threshold_for_L0s_entry_pd.setLegalRanges(rangesL0s);
        }
        
        // Eight L0s acceptable-latency strings from "<64 ns" to ">4 us"; the field default "<64
        // ns" is first.
        Collection<Range<String>> rangesL0sLatency	= new Vector<Range<String>>();
        rangesL0sLatency.add(new Range<String>
            ("<64 ns", "<64 ns"));
        rangesL0sLatency.add(new Range<String>
             ("<128 ns", "<128 ns"));
        rangesL0sLatency.add(new Range<String>
             ("<256 ns", "<256 ns"));
        rangesL0sLatency.add(new Range<String>
             ("<512 ns", "<512 ns"));
        rangesL0sLatency.add(new Range<String>
             ("<1 us", "<1 us"));
        rangesL0sLatency.add(new Range<String>
             ("<2 us", "<2 us"));
        rangesL0sLatency.add(new Range<String>
             ("<=4 us", "<=4 us"));
        rangesL0sLatency.add(new Range<String>
             (">4 us", ">4 us"));
        
        if(getParameterDescriptor("p_pcie_endpoint_L0s_acceptable_latency") != null) {
	        ParameterDescriptor pcie_endpoint_L0s_acceptable_latency_pd = getParameterDescriptor("p_pcie_endpoint_L0s_acceptable_latency");
	        pcie_endpoint_L0s_acceptable_latency_pd.setLegalRanges(rangesL0sLatency);
        }
        
        // Eight L1 acceptable-latency strings from "<1 us" to ">64 us"; the field default "<1 us"
        // is first.
        Collection<Range<String>> rangesL1sLatency	= new Vector<Range<String>>();
        rangesL1sLatency.add(new Range<String>
            ("<1 us", "<1 us"));
        rangesL1sLatency.add(new Range<String>
             ("<2 us", "<2 us"));
        rangesL1sLatency.add(new Range<String>
             ("<4 us", "<4 us"));
        rangesL1sLatency.add(new Range<String>
             ("<8 us", "<8 us"));
        rangesL1sLatency.add(new Range<String>
             ("<16 us", "<16 us"));
        rangesL1sLatency.add(new Range<String>
             ("<32 us", "<32 us"));
        rangesL1sLatency.add(new Range<String>
             ("<=64 us", "<=64 us"));
        rangesL1sLatency.add(new Range<String>
             (">64 us", ">64 us"));
        
        if(getParameterDescriptor("p_pcie_endpoint_L1_acceptable_latency") != null) {
	        ParameterDescriptor pcie_endpoint_L1_acceptable_latency_pd = getParameterDescriptor("p_pcie_endpoint_L1_acceptable_latency");
	        pcie_endpoint_L1_acceptable_latency_pd.setLegalRanges(rangesL1sLatency);
        }
        
        // This one collection is handed to both the common-clock and separate-clock exit latency
        // descriptors, so both share one Vector instance. The ">64 us" default of each field is
        // its last entry.
        Collection<Range<String>> rangesL1exitLatency	= new Vector<Range<String>>();
        rangesL1exitLatency.add(new Range<String>
            ("<1 us", "<1 us"));
        rangesL1exitLatency.add(new Range<String>
             ("<2 us", "<2 us"));
        rangesL1exitLatency.add(new Range<String>
             ("<4 us", "<4 us"));
        rangesL1exitLatency.add(new Range<String>
             ("<8 us", "<8 us"));
        rangesL1exitLatency.add(new Range<String>
             ("<16 us", "<16 us"));
        rangesL1exitLatency.add(new Range<String>
             ("<32 us", "<32 us"));
        rangesL1exitLatency.add(new Range<String>
             ("<=64 us", "<=64 us"));
        rangesL1exitLatency.add(new Range<String>
             (">64 us", ">64 us"));
        
        if(getParameterDescriptor("p_pcie_L1_exit_latency_common_clock") != null) {
	        ParameterDescriptor pcie_L1_exit_latency_common_clock_pd = getParameterDescriptor("p_pcie_L1_exit_latency_common_clock");
	        pcie_L1_exit_latency_common_clock_pd.setLegalRanges(rangesL1exitLatency);
        }
        
        if(getParameterDescriptor("p_pcie_L1_exit_latency_separate_clock") != null) {
	        ParameterDescriptor pcie_L1_exit_latency_separate_clock_pd = getParameterDescriptor("p_pcie_L1_exit_latency_separate_clock");
	        pcie_L1_exit_latency_separate_clock_pd.setLegalRanges(rangesL1exitLatency);
        }

        // Seven completion-timeout strings; the field default "ABCD" is first.
        Collection<Range<String>> rangesCompTimeout = new Vector<Range<String>>();
        rangesCompTimeout.add(new Range<String>
            ("ABCD", "ABCD"));
        rangesCompTimeout.add(new Range<String>
             ("BCD", "BCD"));
        rangesCompTimeout.add(new Range<String>
             ("ABC", "ABC"));
        rangesCompTimeout.add(new Range<String>
             ("BC", "BC"));
        rangesCompTimeout.add(new Range<String>
             ("AB", "AB"));
        rangesCompTimeout.add(new Range<String>
             ("B", "B"));
        rangesCompTimeout.add(new Range<String>
             ("A", "A"));
        
        if(getParameterDescriptor("p_pcie_completion_timeout") != null) {
	        ParameterDescriptor pcie_completion_timeout_pd = getParameterDescriptor("p_pcie_completion_timeout");
	        pcie_completion_timeout_pd.setLegalRanges(rangesCompTimeout);
        }

    }
    
    /**
     * Returns false when the context has no model validator, so the absence of a validator reads
     * as a failed validation. Otherwise the result is whatever the validator returns for this bean
     * and the descriptor retriever.
     */
    protected boolean validateSelf(IMessageLogger messageLogger) {
        boolean result = false;
    
        // Only the first non-null logger is remembered here; the validator below always receives
        // the logger of the current call.
        if (this.messageLogger == null) {
            this.messageLogger = messageLogger;
        }
    
    
        IValidator theValidator = getContext().getModelValidator();
        if (theValidator != null) {
            theValidator.setMessageLogger(messageLogger);
            result = theValidator.validate(this, internalParameterDescriptor);
        }
    
        return result;
        
    }

    public boolean isP_avalon_hardwired_address_map() {
        return p_avalon_hardwired_address_map;
    }

    public void setP_avalon_hardwired_address_map(boolean p_avalon_hardwired_address_map) {
        Boolean temp = this.p_avalon_hardwired_address_map;
        this.p_avalon_hardwired_address_map = p_avalon_hardwired_address_map;
        // Refresh the pane-count combo choices for the new mapping mode
        ParameterDescriptor pd = getParameterDescriptor("uiPaneCount");
        // The combo values change only after the field holds the new mode. setUiFixedTable depends
        // on that, since it reads the uiPaneCount legal ranges right after calling this setter.
        parameterHelper.AdjustComboValues(this.p_avalon_hardwired_address_map, pd);
    }

    public String getP_avalon_hw_pci_address_00() {
        return p_avalon_hw_pci_address_00;
    }

    public void setP_avalon_hw_pci_address_00(String p_avalon_hw_pci_address_00) {
        String temp = this.p_avalon_hw_pci_address_00;

        // A length of 18 is "0x" plus 16 hex digits, the full 64-bit form, and it is stored as
        // given. Any other length takes the widening branch. A null argument throws
        // NullPointerException on this length check.
        if (p_avalon_hw_pci_address_00.length() == 18) {
            this.p_avalon_hw_pci_address_00 = p_avalon_hw_pci_address_00;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_00 = "0x" + pad(p_avalon_hw_pci_address_00.replaceFirst("^0[xX]", ""), -16, "0");
            // Example: "0x12345678" (10 characters) becomes "0x0000000012345678" (18 characters).
            // The digits after an optional "0x" are zero-extended on the left to 16.
            this.p_avalon_hw_pci_address_00 = new_address_00;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_00_type() {
        return p_avalon_hw_pci_address_00_type;
    }

    /**
     * Stores only the type; the 18-character address is not reformatted. Switching the type
     * changes what getUiAvalonHWPCIAddress0 returns, but not the value kept.
     */
    public void setP_avalon_hw_pci_address_00_type(EAvalonAddressType p_avalon_hw_pci_address_00_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_00_type;
        this.p_avalon_hw_pci_address_00_type = p_avalon_hw_pci_address_00_type;
    }

    public String getP_avalon_hw_pci_address_01() {
        return p_avalon_hw_pci_address_01;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is zero-extended
     * to 16 digits.
     */
    public void setP_avalon_hw_pci_address_01(String p_avalon_hw_pci_address_01) {
        String temp = this.p_avalon_hw_pci_address_01;

        if (p_avalon_hw_pci_address_01.length() == 18) {
            this.p_avalon_hw_pci_address_01 = p_avalon_hw_pci_address_01;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_01 = "0x" + pad(p_avalon_hw_pci_address_01.replaceFirst("^0[xX]", ""), -16, "0");
            this.p_avalon_hw_pci_address_01 = new_address_01;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_01_type() {
        return p_avalon_hw_pci_address_01_type;
    }

    /**
     * As for pane 00, the type only decides display width and the 32-bit downgrade in
     * setP_pci_64bit_bus.
     */
    public void setP_avalon_hw_pci_address_01_type(EAvalonAddressType p_avalon_hw_pci_address_01_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_01_type;
        this.p_avalon_hw_pci_address_01_type = p_avalon_hw_pci_address_01_type;
    }

    public String getP_avalon_hw_pci_address_02() {
        return p_avalon_hw_pci_address_02;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is zero-extended
     * to 16 digits.
     */
    public void setP_avalon_hw_pci_address_02(String p_avalon_hw_pci_address_02) {
        String temp = this.p_avalon_hw_pci_address_02;

        if (p_avalon_hw_pci_address_02.length() == 18) {
            this.p_avalon_hw_pci_address_02 = p_avalon_hw_pci_address_02;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_02 = "0x" + pad(p_avalon_hw_pci_address_02.replaceFirst("^0[xX]", ""), -16, "0");
            this.p_avalon_hw_pci_address_02 = new_address_02;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_02_type() {
        return p_avalon_hw_pci_address_02_type;
    }

    public void setP_avalon_hw_pci_address_02_type(EAvalonAddressType p_avalon_hw_pci_address_02_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_02_type;
        this.p_avalon_hw_pci_address_02_type = p_avalon_hw_pci_address_02_type;
    }

    public String getP_avalon_hw_pci_address_03() {
        return p_avalon_hw_pci_address_03;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is zero-extended
     * to 16 digits.
     */
    public void setP_avalon_hw_pci_address_03(String p_avalon_hw_pci_address_03) {
        String temp = this.p_avalon_hw_pci_address_03;

        if (p_avalon_hw_pci_address_03.length() == 18) {
            this.p_avalon_hw_pci_address_03 = p_avalon_hw_pci_address_03;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_03 = "0x" + pad(p_avalon_hw_pci_address_03.replaceFirst("^0[xX]", ""), -16, "0");
            this.p_avalon_hw_pci_address_03 = new_address_03;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_03_type() {
        return p_avalon_hw_pci_address_03_type;
    }

    public void setP_avalon_hw_pci_address_03_type(EAvalonAddressType p_avalon_hw_pci_address_03_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_03_type;
        this.p_avalon_hw_pci_address_03_type = p_avalon_hw_pci_address_03_type;
    }

    public String getP_avalon_hw_pci_address_04() {
        return p_avalon_hw_pci_address_04;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is zero-extended
     * to 16 digits.
     */
    public void setP_avalon_hw_pci_address_04(String p_avalon_hw_pci_address_04) {
        String temp = this.p_avalon_hw_pci_address_04;

        if (p_avalon_hw_pci_address_04.length() == 18) {
            this.p_avalon_hw_pci_address_04 = p_avalon_hw_pci_address_04;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_04 = "0x" + pad(p_avalon_hw_pci_address_04.replaceFirst("^0[xX]", ""), -16, "0");
            this.p_avalon_hw_pci_address_04 = new_address_04;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_04_type() {
        return p_avalon_hw_pci_address_04_type;
    }

    public void setP_avalon_hw_pci_address_04_type(EAvalonAddressType p_avalon_hw_pci_address_04_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_04_type;
        this.p_avalon_hw_pci_address_04_type = p_avalon_hw_pci_address_04_type;
    }

    public String getP_avalon_hw_pci_address_05() {
        return p_avalon_hw_pci_address_05;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is zero-extended
     * to 16 digits.
     */
    public void setP_avalon_hw_pci_address_05(String p_avalon_hw_pci_address_05) {
        String temp = this.p_avalon_hw_pci_address_05;

        if (p_avalon_hw_pci_address_05.length() == 18) {
            this.p_avalon_hw_pci_address_05 = p_avalon_hw_pci_address_05;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_05 = "0x" + pad(p_avalon_hw_pci_address_05.replaceFirst("^0[xX]", ""), -16, "0");
            this.p_avalon_hw_pci_address_05 = new_address_05;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_05_type() {
        return p_avalon_hw_pci_address_05_type;
    }

    public void setP_avalon_hw_pci_address_05_type(EAvalonAddressType p_avalon_hw_pci_address_05_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_05_type;
        this.p_avalon_hw_pci_address_05_type = p_avalon_hw_pci_address_05_type;
    }

    public String getP_avalon_hw_pci_address_06() {
        return p_avalon_hw_pci_address_06;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is zero-extended
     * to 16 digits.
     */
    public void setP_avalon_hw_pci_address_06(String p_avalon_hw_pci_address_06) {
        String temp = this.p_avalon_hw_pci_address_06;

        if (p_avalon_hw_pci_address_06.length() == 18) {
            this.p_avalon_hw_pci_address_06 = p_avalon_hw_pci_address_06;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_06 = "0x" + pad(p_avalon_hw_pci_address_06.replaceFirst("^0[xX]", ""), -16, "0");
            this.p_avalon_hw_pci_address_06 = new_address_06;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_06_type() {
        return p_avalon_hw_pci_address_06_type;
    }

    public void setP_avalon_hw_pci_address_06_type(EAvalonAddressType p_avalon_hw_pci_address_06_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_06_type;
        this.p_avalon_hw_pci_address_06_type = p_avalon_hw_pci_address_06_type;
    }

    public String getP_avalon_hw_pci_address_07() {
        return p_avalon_hw_pci_address_07;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is zero-extended
     * to 16 digits.
     */
    public void setP_avalon_hw_pci_address_07(String p_avalon_hw_pci_address_07) {
        String temp = this.p_avalon_hw_pci_address_07;

        if (p_avalon_hw_pci_address_07.length() == 18) {
            this.p_avalon_hw_pci_address_07 = p_avalon_hw_pci_address_07;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_07 = "0x" + pad(p_avalon_hw_pci_address_07.replaceFirst("^0[xX]", ""), -16, "0");
            this.p_avalon_hw_pci_address_07 = new_address_07;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_07_type() {
        return p_avalon_hw_pci_address_07_type;
    }

    public void setP_avalon_hw_pci_address_07_type(EAvalonAddressType p_avalon_hw_pci_address_07_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_07_type;
        this.p_avalon_hw_pci_address_07_type = p_avalon_hw_pci_address_07_type;
    }

    public String getP_avalon_hw_pci_address_08() {
        return p_avalon_hw_pci_address_08;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is zero-extended
     * to 16 digits.
     */
    public void setP_avalon_hw_pci_address_08(String p_avalon_hw_pci_address_08) {
        String temp = this.p_avalon_hw_pci_address_08;

        if (p_avalon_hw_pci_address_08.length() == 18) {
            this.p_avalon_hw_pci_address_08 = p_avalon_hw_pci_address_08;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_08 = "0x" + pad(p_avalon_hw_pci_address_08.replaceFirst("^0[xX]", ""), -16, "0");
            this.p_avalon_hw_pci_address_08 = new_address_08;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_08_type() {
        return p_avalon_hw_pci_address_08_type;
    }

    public void setP_avalon_hw_pci_address_08_type(EAvalonAddressType p_avalon_hw_pci_address_08_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_08_type;
        this.p_avalon_hw_pci_address_08_type = p_avalon_hw_pci_address_08_type;
    }

    public String getP_avalon_hw_pci_address_09() {
        return p_avalon_hw_pci_address_09;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is zero-extended
     * to 16 digits.
     */
    public void setP_avalon_hw_pci_address_09(String p_avalon_hw_pci_address_09) {
        String temp = this.p_avalon_hw_pci_address_09;

        if (p_avalon_hw_pci_address_09.length() == 18) {
            this.p_avalon_hw_pci_address_09 = p_avalon_hw_pci_address_09;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_09 = "0x" + pad(p_avalon_hw_pci_address_09.replaceFirst("^0[xX]", ""), -16, "0");
            this.p_avalon_hw_pci_address_09 = new_address_09;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_09_type() {
        return p_avalon_hw_pci_address_09_type;
    }

    public void setP_avalon_hw_pci_address_09_type(EAvalonAddressType p_avalon_hw_pci_address_09_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_09_type;
        this.p_avalon_hw_pci_address_09_type = p_avalon_hw_pci_address_09_type;
    }

    public String getP_avalon_hw_pci_address_10() {
        return p_avalon_hw_pci_address_10;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is zero-extended
     * to 16 digits.
     */
    public void setP_avalon_hw_pci_address_10(String p_avalon_hw_pci_address_10) {
        String temp = this.p_avalon_hw_pci_address_10;

        if (p_avalon_hw_pci_address_10.length() == 18) {
            this.p_avalon_hw_pci_address_10 = p_avalon_hw_pci_address_10;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_10 = "0x" + pad(p_avalon_hw_pci_address_10.replaceFirst("^0[xX]", ""), -16, "0");
            this.p_avalon_hw_pci_address_10 = new_address_10;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_10_type() {
        return p_avalon_hw_pci_address_10_type;
    }

    public void setP_avalon_hw_pci_address_10_type(EAvalonAddressType p_avalon_hw_pci_address_10_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_10_type;
        this.p_avalon_hw_pci_address_10_type = p_avalon_hw_pci_address_10_type;
    }

    public String getP_avalon_hw_pci_address_11() {
        return p_avalon_hw_pci_address_11;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is zero-extended
     * to 16 digits.
     */
    public void setP_avalon_hw_pci_address_11(String p_avalon_hw_pci_address_11) {
        String temp = this.p_avalon_hw_pci_address_11;

        if (p_avalon_hw_pci_address_11.length() == 18) {
            this.p_avalon_hw_pci_address_11 = p_avalon_hw_pci_address_11;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_11 = "0x" + pad(p_avalon_hw_pci_address_11.replaceFirst("^0[xX]", ""), -16, "0");
            this.p_avalon_hw_pci_address_11 = new_address_11;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_11_type() {
        return p_avalon_hw_pci_address_11_type;
    }

    public void setP_avalon_hw_pci_address_11_type(EAvalonAddressType p_avalon_hw_pci_address_11_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_11_type;
        this.p_avalon_hw_pci_address_11_type = p_avalon_hw_pci_address_11_type;
    }

    public String getP_avalon_hw_pci_address_12() {
        return p_avalon_hw_pci_address_12;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is zero-extended
     * to 16 digits.
     */
    public void setP_avalon_hw_pci_address_12(String p_avalon_hw_pci_address_12) {
        String temp = this.p_avalon_hw_pci_address_12;

        if (p_avalon_hw_pci_address_12.length() == 18) {
            this.p_avalon_hw_pci_address_12 = p_avalon_hw_pci_address_12;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_12 = "0x" + pad(p_avalon_hw_pci_address_12.replaceFirst("^0[xX]", ""), -16, "0");
            this.p_avalon_hw_pci_address_12 = new_address_12;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_12_type() {
        return p_avalon_hw_pci_address_12_type;
    }

    public void setP_avalon_hw_pci_address_12_type(EAvalonAddressType p_avalon_hw_pci_address_12_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_12_type;
        this.p_avalon_hw_pci_address_12_type = p_avalon_hw_pci_address_12_type;
    }

    public String getP_avalon_hw_pci_address_13() {
        return p_avalon_hw_pci_address_13;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is zero-extended
     * to 16 digits.
     */
    public void setP_avalon_hw_pci_address_13(String p_avalon_hw_pci_address_13) {
        String temp = this.p_avalon_hw_pci_address_13;

        if (p_avalon_hw_pci_address_13.length() == 18) {
            this.p_avalon_hw_pci_address_13 = p_avalon_hw_pci_address_13;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_13 = "0x" + pad(p_avalon_hw_pci_address_13.replaceFirst("^0[xX]", ""), -16, "0");
            this.p_avalon_hw_pci_address_13 = new_address_13;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_13_type() {
        return p_avalon_hw_pci_address_13_type;
    }

    public void setP_avalon_hw_pci_address_13_type(EAvalonAddressType p_avalon_hw_pci_address_13_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_13_type;
        this.p_avalon_hw_pci_address_13_type = p_avalon_hw_pci_address_13_type;
    }

    public String getP_avalon_hw_pci_address_14() {
        return p_avalon_hw_pci_address_14;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is zero-extended
     * to 16 digits.
     */
    public void setP_avalon_hw_pci_address_14(String p_avalon_hw_pci_address_14) {
        String temp = this.p_avalon_hw_pci_address_14;

        if (p_avalon_hw_pci_address_14.length() == 18) {
            this.p_avalon_hw_pci_address_14 = p_avalon_hw_pci_address_14;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_14 = "0x" + pad(p_avalon_hw_pci_address_14.replaceFirst("^0[xX]", ""), -16, "0");
            this.p_avalon_hw_pci_address_14 = new_address_14;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_14_type() {
        return p_avalon_hw_pci_address_14_type;
    }

    public void setP_avalon_hw_pci_address_14_type(EAvalonAddressType p_avalon_hw_pci_address_14_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_14_type;
        this.p_avalon_hw_pci_address_14_type = p_avalon_hw_pci_address_14_type;
    }

    public String getP_avalon_hw_pci_address_15() {
        return p_avalon_hw_pci_address_15;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is zero-extended
     * to 16 digits.
     */
    public void setP_avalon_hw_pci_address_15(String p_avalon_hw_pci_address_15) {
        String temp = this.p_avalon_hw_pci_address_15;

        if (p_avalon_hw_pci_address_15.length() == 18) {
            this.p_avalon_hw_pci_address_15 = p_avalon_hw_pci_address_15;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_15 = "0x" + pad(p_avalon_hw_pci_address_15.replaceFirst("^0[xX]", ""), -16, "0");
            this.p_avalon_hw_pci_address_15 = new_address_15;
        }
    }

	@Override
	public IPCIECompilerCoreParameters.EAvalonAddressType getP_avalon_hw_pci_address_15_type()
	{
		return p_avalon_hw_pci_address_15_type;
	}

	public void setP_avalon_hw_pci_address_15_type(final IPCIECompilerCoreParameters.EAvalonAddressType p_avalon_hw_pci_address_15_type)
	{
		final Object oldP_avalon_hw_pci_address_15_type = this.p_avalon_hw_pci_address_15_type;
		this.p_avalon_hw_pci_address_15_type = p_avalon_hw_pci_address_15_type;
	}

	@Override
	public int getP_avalon_pane_count()
	{
		return p_avalon_pane_count;
	}

	/**
	 * A direct store: unlike setUiPaneCount, it runs none of the parameterHelper updates and
	 * leaves the uiPaneCount field as it was.
	 */
	public void setP_avalon_pane_count(final int p_avalon_pane_count)
	{
		final Integer oldP_avalon_pane_count = this.p_avalon_pane_count;
		this.p_avalon_pane_count = p_avalon_pane_count;
	}

	@Override
	public int getP_avalon_pane_size()
	{
		return p_avalon_pane_size;
	}

	/**
	 * The annotation declares 12 to 31 as the legal pane size in bits. The setter itself assigns
	 * any value, and setUiPaneSize and setUiPaneCount both pass values through it.
	 */
	@BeanElementAnnotation.IntRange(dflt = 0, low = 12, high = 31)
	public void setP_avalon_pane_size(final int p_avalon_pane_size)
	{
		final Integer oldP_avalon_pane_size = this.p_avalon_pane_size;
		this.p_avalon_pane_size = p_avalon_pane_size;
	}

	@Override
	public boolean isP_pci_64bit_bar()
	{
		return p_pci_64bit_bar;
	}

	/**
	 * Forced to false by setP_pci_64bit_bus(false). getUiBar0PCIAddress reads it to decide whether
	 * BAR1's PCI address supplies the upper 32 bits of BAR0's.
	 */
	public void setP_pci_64bit_bar(final boolean p_pci_64bit_bar)
	{
		final Boolean oldP_pci_64bit_bar = this.p_pci_64bit_bar;
		this.p_pci_64bit_bar = p_pci_64bit_bar;
	}

	@Override
	public boolean isP_pci_64bit_bus()
	{
		return p_pci_64bit_bus;
	}

	/**
	 * Changing the bus width cascades. A 32-bit bus forces a 32-bit master width, no 64-bit BARs
	 * and every Memory64Bit pane type back to Memory32Bit; a 64-bit bus sets a 64-bit master
	 * width. Either way the burst setters are rerun.
	 */
	public void setP_pci_64bit_bus(final boolean p_pci_64bit_bus)
	{
		final Boolean oldP_pci_64bit_bus = this.p_pci_64bit_bus;
		// The field is assigned before the cascade because setP_pci_target_bursts and
		// setP_pci_master_bursts both call isP_pci_64bit_bus.
		this.p_pci_64bit_bus = p_pci_64bit_bus;

		if (!p_pci_64bit_bus)
		{
			// A 32-bit bus allows no 64-bit BARs or address types
			setP_pci_master_data_width(32);
			setP_pci_64bit_bar(false);

			// Each pane type is compared with equals, so every type must be non-null when the bus
			// is set to 32 bits; only Memory64Bit values are replaced.
			if (getP_avalon_hw_pci_address_00_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_00_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_01_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_01_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_02_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_02_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_03_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_03_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_04_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_04_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_05_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_05_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_06_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_06_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_07_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_07_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_08_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_08_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_09_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_09_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_10_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_10_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_11_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_11_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_12_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_12_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_13_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_13_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_14_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_14_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_15_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_15_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
		}
		else
		{
			// A 64-bit bus widens the master data width but leaves 64-bit BAR and pane type
			// settings as they were. Switching back to 64 bits does not restore types cleared by
			// an earlier 32-bit switch.
			setP_pci_master_data_width(64);
		}
		// Re-applying the current burst flags reruns their setters' side effects. The target side
		// resets the maximum burst size to 128; the master side resets the a2p burst size to 128
		// and the pending-read limit to 8 or 2.
		setP_pci_target_bursts(isP_pci_target_bursts());
		setP_pci_master_bursts(isP_pci_master_bursts());
	}

	@Override
	public boolean isP_pci_66mhz()
	{
		return p_pci_66mhz;
	}

	public void setP_pci_66mhz(final boolean p_pci_66mhz)
	{
		final Boolean oldP_pci_66mhz = this.p_pci_66mhz;
		this.p_pci_66mhz = p_pci_66mhz;
	}

	@Override
	public boolean isP_pci_allow_param_readback()
	{
		return p_pci_allow_param_readback;
	}

	public void setP_pci_allow_param_readback(final boolean p_pci_allow_param_readback)
	{
		final Boolean oldP_pci_allow_param_readback = this.p_pci_allow_param_readback;
		this.p_pci_allow_param_readback = p_pci_allow_param_readback;
	}

	@Override
	public boolean isP_pci_altera_arbiter()
	{
		return p_pci_altera_arbiter;
	}

	public void setP_pci_altera_arbiter(final boolean p_pci_altera_arbiter)
	{
		final Boolean oldP_pci_altera_arbiter = this.p_pci_altera_arbiter;
		this.p_pci_altera_arbiter = p_pci_altera_arbiter;
	}

	@Override
	public int getP_pci_arbited_devices()
	{
		return p_pci_arbited_devices;
	}

	/**
	 * The annotation limits the arbited device count to 2 through 8; the setter stores the value
	 * it is given.
	 */
	@BeanElementAnnotation.IntRange(dflt = 2, low = 2, high = 8)
	public void setP_pci_arbited_devices(final int p_pci_arbited_devices)
	{
		final Integer oldP_pci_arbited_devices = this.p_pci_arbited_devices;
		this.p_pci_arbited_devices = p_pci_arbited_devices;
	}

	@Override
	public boolean isP_pci_arbiter()
	{
		return p_pci_arbiter;
	}

	public void setP_pci_arbiter(final boolean p_pci_arbiter)
	{
		final Boolean oldP_pci_arbiter = this.p_pci_arbiter;
		this.p_pci_arbiter = p_pci_arbiter;
	}

	@Override
	public boolean isP_pci_bar_0_auto_avalon_address()
	{
		return p_pci_bar_0_auto_avalon_address;
	}

	/**
	 * Turned on by an "Auto" size and off by any other size through setP_pcie_bar_size_bar_0; this
	 * setter itself only assigns.
	 */
	public void setP_pci_bar_0_auto_avalon_address(final boolean p_pci_bar_0_auto_avalon_address)
	{
		final Boolean oldP_pci_bar_0_auto_avalon_address = this.p_pci_bar_0_auto_avalon_address;
		this.p_pci_bar_0_auto_avalon_address = p_pci_bar_0_auto_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_0_auto_sized()
	{
		return p_pci_bar_0_auto_sized;
	}

	/**
	 * Follows the same "Auto" rule as the auto-address flag, set from setP_pcie_bar_size_bar_0.
	 */
	public void setP_pci_bar_0_auto_sized(final boolean p_pci_bar_0_auto_sized)
	{
		final Boolean oldP_pci_bar_0_auto_sized = this.p_pci_bar_0_auto_sized;
		this.p_pci_bar_0_auto_sized = p_pci_bar_0_auto_sized;
	}

	@Override
	public long getP_pci_bar_0_avalon_address()
	{
		return p_pci_bar_0_avalon_address;
	}

	/**
	 * The annotation allows 0 to 0xFFFFFFFF; the long field holds that whole unsigned 32-bit
	 * range, and an "Auto" BAR0 size resets it to zero.
	 */
	@BeanElementAnnotation.LongRange(dflt = 0x00000000L, low = 0x00000000L, high = 0xFFFFFFFFL)
	public void setP_pci_bar_0_avalon_address(final long p_pci_bar_0_avalon_address)
	{
		final Long oldP_pci_bar_0_avalon_address = this.p_pci_bar_0_avalon_address;
		this.p_pci_bar_0_avalon_address = p_pci_bar_0_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_0_hardwired()
	{
		return p_pci_bar_0_hardwired;
	}

	/**
	 * Cleared by an "Auto" BAR0 size, and copied into BAR1 when setUiPCIBar0Type disables BAR0 and
	 * all higher BARs.
	 */
	public void setP_pci_bar_0_hardwired(final boolean p_pci_bar_0_hardwired)
	{
		final Boolean oldP_pci_bar_0_hardwired = this.p_pci_bar_0_hardwired;
		this.p_pci_bar_0_hardwired = p_pci_bar_0_hardwired;
	}

	@Override
	public long getP_pci_bar_0_pci_address()
	{
		return p_pci_bar_0_pci_address;
	}

	/**
	 * BAR0's PCI address is limited to 32 bits here; with 64-bit BARs, setUiBar0PCIAddress stores
	 * the upper half in BAR1's PCI address instead.
	 */
	@BeanElementAnnotation.LongRange(dflt = 0x00000000L, low = 0x00000000L, high = 0xFFFFFFFFL)
	public void setP_pci_bar_0_pci_address(final long p_pci_bar_0_pci_address)
	{
		final Long oldP_pci_bar_0_pci_address = this.p_pci_bar_0_pci_address;
		this.p_pci_bar_0_pci_address = p_pci_bar_0_pci_address;
	}

	@Override
	public boolean isP_pci_bar_0_prefetchable()
	{
		return p_pci_bar_0_prefetchable;
	}

	/**
	 * Feeds isP_pci_pref_av_master_port and isP_pci_non_pref_av_master_port on their next call.
	 * setUiBar0Prefetchable writes the field directly instead of calling here.
	 */
	public void setP_pci_bar_0_prefetchable(final boolean p_pci_bar_0_prefetchable)
	{
		final Boolean oldP_pci_bar_0_prefetchable = this.p_pci_bar_0_prefetchable;
		this.p_pci_bar_0_prefetchable = p_pci_bar_0_prefetchable;
	}

	@Override
	public String getP_pcie_bar_size_bar_0()
	{
		return p_pcie_bar_size_bar_0;
	}

	/**
	 * The parameter name differs from the field, but it is the new size string; "Auto" and any
	 * other value lead to different flag cascades below.
	 */
	public void setP_pcie_bar_size_bar_0(final String p_pci_bar_0_size)
	{
		final String oldP_pci_bar_0_size = this.p_pcie_bar_size_bar_0;
		this.p_pcie_bar_size_bar_0 = p_pci_bar_0_size;

		// Compares the stored new value, so a null size throws NullPointerException here after the
		// field has already been replaced. "Auto" turns both auto flags on, clears hardwired and
		// zeroes both addresses. Any other size turns both auto flags off and keeps the hardwired
		// flag and addresses as they were, so going from "Auto" to a fixed size starts from zero
		// addresses.
		if (p_pcie_bar_size_bar_0.equals("Auto"))
		{
			setP_pci_bar_0_auto_sized(true);
			setP_pci_bar_0_auto_avalon_address(true);
			setP_pci_bar_0_hardwired(false);
			setP_pci_bar_0_avalon_address(0x00000000L);
			setP_pci_bar_0_pci_address(0x00000000L);
		}
		else
		{
			setP_pci_bar_0_auto_sized(false);
			setP_pci_bar_0_auto_avalon_address(false);
		}
	}

	@Override
	public String getP_pcie_bar_type_bar_0()
	{
		return p_pcie_bar_type_bar_0;
	}

	/**
	 * Wire-level type store; the UI path setUiPCIBar0Type validates through the BAR helper before
	 * reaching here.
	 */
	public void setP_pcie_bar_type_bar_0(final String p_pcie_bar_type_bar_0)
	{
		final String temp_p_pcie_bar_type_bar_0 = this.p_pcie_bar_type_bar_0;
		this.p_pcie_bar_type_bar_0 = p_pcie_bar_type_bar_0;
	}

	@Override
	public boolean isP_pcie_bar_used_bar_0()
	{
		return p_pcie_bar_used_bar_0;
	}

	/**
	 * The field is written before the check, so a call with false always ends with the size string
	 * "N/A".
	 */
	public void setP_pcie_bar_used_bar_0(final boolean p_pci_bar_0_used)
	{
		final Boolean oldP_pci_bar_0_used = p_pcie_bar_used_bar_0;
		this.p_pcie_bar_used_bar_0 = p_pci_bar_0_used;

		// An unused BAR has no size
		if (!p_pcie_bar_used_bar_0)
		{
			// Written directly to the field rather than through setP_pcie_bar_size_bar_0, so the
			// auto flags and addresses stay as they were. Setting the BAR used again later does
			// not restore the earlier size.
			p_pcie_bar_size_bar_0 = "N/A";
		}
	}

	@Override
	public boolean isP_pci_bar_1_auto_avalon_address()
	{
		return p_pci_bar_1_auto_avalon_address;
	}

	/**
	 * Also driven by setP_pcie_bar_size_bar_1, on for "Auto" and off for any other size.
	 */
	public void setP_pci_bar_1_auto_avalon_address(final boolean p_pci_bar_1_auto_avalon_address)
	{
		final Boolean oldP_pci_bar_1_auto_avalon_address = this.p_pci_bar_1_auto_avalon_address;
		this.p_pci_bar_1_auto_avalon_address = p_pci_bar_1_auto_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_1_auto_sized()
	{
		return p_pci_bar_1_auto_sized;
	}

	public void setP_pci_bar_1_auto_sized(final boolean p_pci_bar_1_auto_sized)
	{
		final Boolean oldP_pci_bar_1_auto_sized = this.p_pci_bar_1_auto_sized;
		this.p_pci_bar_1_auto_sized = p_pci_bar_1_auto_sized;
	}

	@Override
	public long getP_pci_bar_1_avalon_address()
	{
		return p_pci_bar_1_avalon_address;
	}

	/**
	 * Overwritten with BAR0's avalon address when setUiPCIBar0Type disables BAR0 and all higher
	 * BARs, and zeroed by an "Auto" BAR1 size.
	 */
	@BeanElementAnnotation.LongRange(dflt = 0x00000000L, low = 0x00000000L, high = 0xFFFFFFFFL)
	public void setP_pci_bar_1_avalon_address(final long p_pci_bar_1_avalon_address)
	{
		final Long oldP_pci_bar_1_avalon_address = this.p_pci_bar_1_avalon_address;
		this.p_pci_bar_1_avalon_address = p_pci_bar_1_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_1_hardwired()
	{
		return p_pci_bar_1_hardwired;
	}

	/**
	 * Receives BAR0's hardwired flag in the same disabling case, and is cleared by an "Auto" BAR1
	 * size.
	 */
	public void setP_pci_bar_1_hardwired(final boolean p_pci_bar_1_hardwired)
	{
		final Boolean oldP_pci_bar_1_hardwired = this.p_pci_bar_1_hardwired;
		this.p_pci_bar_1_hardwired = p_pci_bar_1_hardwired;
	}

	@Override
	public long getP_pci_bar_1_pci_address()
	{
		return p_pci_bar_1_pci_address;
	}

	/**
	 * BAR1's PCI address doubles as the upper half of BAR0's 64-bit address in getUiBar0PCIAddress
	 * and setUiBar0PCIAddress, so writing it changes both displays.
	 */
	@BeanElementAnnotation.LongRange(dflt = 0x00000000L, low = 0x00000000L, high = 0xFFFFFFFFL)
	public void setP_pci_bar_1_pci_address(final long p_pci_bar_1_pci_address)
	{
		final Long oldP_pci_bar_1_pci_address = this.p_pci_bar_1_pci_address;
		this.p_pci_bar_1_pci_address = p_pci_bar_1_pci_address;
	}

	@Override
	public boolean isP_pci_bar_1_prefetchable()
	{
		return p_pci_bar_1_prefetchable;
	}

	/**
	 * Read by the two master-port getters only while BAR1 is marked used.
	 */
	public void setP_pci_bar_1_prefetchable(final boolean p_pci_bar_1_prefetchable)
	{
		final Boolean oldP_pci_bar_1_prefetchable = this.p_pci_bar_1_prefetchable;
		this.p_pci_bar_1_prefetchable = p_pci_bar_1_prefetchable;
	}

	@Override
	public String getP_pcie_bar_size_bar_1()
	{
		return p_pcie_bar_size_bar_1;
	}

	/**
	 * Same cascade as BAR0: "Auto" turns both BAR1 auto flags on, clears hardwired and zeroes both
	 * addresses; other sizes only clear the auto flags.
	 */
	public void setP_pcie_bar_size_bar_1(final String p_pcie_bar_size_bar_1)
	{
		final String oldP_pcie_bar_size_bar_1 = this.p_pcie_bar_size_bar_1;
		this.p_pcie_bar_size_bar_1 = p_pcie_bar_size_bar_1;

		if (p_pcie_bar_size_bar_1.equals("Auto"))
		{
			setP_pci_bar_1_auto_sized(true);
			setP_pci_bar_1_auto_avalon_address(true);
			setP_pci_bar_1_hardwired(false);
			setP_pci_bar_1_avalon_address(0x00000000L);
			setP_pci_bar_1_pci_address(0x00000000L);
		}
		else
		{
			setP_pci_bar_1_auto_sized(false);
			setP_pci_bar_1_auto_avalon_address(false);
		}
	}

	@Override
	public boolean isP_pcie_bar_used_bar_1()
	{
		return p_pcie_bar_used_bar_1;
	}

	/**
	 * As for BAR0, false writes "N/A" straight into the size field, skipping the size setter and
	 * its auto-flag cascade.
	 */
	public void setP_pcie_bar_used_bar_1(final boolean p_pcie_bar_used_bar_1)
	{
		final Boolean oldP_pcie_bar_used_bar_1 = this.p_pcie_bar_used_bar_1;
		this.p_pcie_bar_used_bar_1 = p_pcie_bar_used_bar_1;

		if (!p_pcie_bar_used_bar_1)
		{
			p_pcie_bar_size_bar_1 = "N/A";
		}
	}

	@Override
	public boolean isP_pci_bar_2_auto_avalon_address()
	{
		return p_pci_bar_2_auto_avalon_address;
	}

	public void setP_pci_bar_2_auto_avalon_address(final boolean p_pci_bar_2_auto_avalon_address)
	{
		final Boolean oldP_pci_bar_2_auto_avalon_address = this.p_pci_bar_2_auto_avalon_address;
		this.p_pci_bar_2_auto_avalon_address = p_pci_bar_2_auto_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_2_auto_sized()
	{
		return p_pci_bar_2_auto_sized;
	}

	public void setP_pci_bar_2_auto_sized(final boolean p_pci_bar_2_auto_sized)
	{
		final Boolean oldP_pci_bar_2_auto_sized = this.p_pci_bar_2_auto_sized;
		this.p_pci_bar_2_auto_sized = p_pci_bar_2_auto_sized;
	}

	@Override
	public long getP_pci_bar_2_avalon_address()
	{
		return p_pci_bar_2_avalon_address;
	}

	@BeanElementAnnotation.LongRange(dflt = 0x00000000L, low = 0x00000000L, high = 0xFFFFFFFFL)
	public void setP_pci_bar_2_avalon_address(final long p_pci_bar_2_avalon_address)
	{
		final Long oldP_pci_bar_2_avalon_address = this.p_pci_bar_2_avalon_address;
		this.p_pci_bar_2_avalon_address = p_pci_bar_2_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_2_hardwired()
	{
		return p_pci_bar_2_hardwired;
	}

	public void setP_pci_bar_2_hardwired(final boolean p_pci_bar_2_hardwired)
	{
		final Boolean oldP_pci_bar_2_hardwired = this.p_pci_bar_2_hardwired;
		this.p_pci_bar_2_hardwired = p_pci_bar_2_hardwired;
	}

	@Override
	public long getP_pci_bar_2_pci_address()
	{
		return p_pci_bar_2_pci_address;
	}

	@BeanElementAnnotation.LongRange(dflt = 0x00000000L, low = 0x00000000L, high = 0xFFFFFFFFL)
	public void setP_pci_bar_2_pci_address(final long p_pci_bar_2_pci_address)
	{
		final Long oldP_pci_bar_2_pci_address = this.p_pci_bar_2_pci_address;
		this.p_pci_bar_2_pci_address = p_pci_bar_2_pci_address;
	}

	@Override
	public boolean isP_pci_bar_2_prefetchable()
	{
		return p_pci_bar_2_prefetchable;
	}

	public void setP_pci_bar_2_prefetchable(final boolean p_pci_bar_2_prefetchable)
	{
		final Boolean oldP_pci_bar_2_prefetchable = this.p_pci_bar_2_prefetchable;
		this.p_pci_bar_2_prefetchable = p_pci_bar_2_prefetchable;
	}

	@Override
	public String getP_pcie_bar_size_bar_2()
	{
		return p_pcie_bar_size_bar_2;
	}

	/**
	 * BAR2 follows the BAR0 size rules; setUiPCIBar0Type's copying of BAR0 values reaches BAR1
	 * only, not this BAR.
	 */
	public void setP_pcie_bar_size_bar_2(final String p_pcie_bar_size_bar_2)
	{
		final String oldP_pcie_bar_size_bar_2 = this.p_pcie_bar_size_bar_2;
		this.p_pcie_bar_size_bar_2 = p_pcie_bar_size_bar_2;

		if (p_pcie_bar_size_bar_2.equals("Auto"))
		{
			setP_pci_bar_2_auto_sized(true);
			setP_pci_bar_2_auto_avalon_address(true);
			setP_pci_bar_2_hardwired(false);
			setP_pci_bar_2_avalon_address(0x00000000L);
			setP_pci_bar_2_pci_address(0x00000000L);
		}
		else
		{
			setP_pci_bar_2_auto_sized(false);
			setP_pci_bar_2_auto_avalon_address(false);
		}
	}

	@Override
	public boolean isP_pcie_bar_used_bar_2()
	{
		return p_pcie_bar_used_bar_2;
	}

	/**
	 * The "N/A" assignment for an unused BAR2 skips the size setter, so BAR2's auto and address
	 * settings survive it.
	 */
	public void setP_pcie_bar_used_bar_2(boolean p_pcie_bar_used_bar_2) {
		Object temp = this.p_pcie_bar_used_bar_2;
		this.p_pcie_bar_used_bar_2 = p_pcie_bar_used_bar_2;
		
		// set value to N/A if this BAR isn't used...
		if (!this.p_pcie_bar_used_bar_2) {
			p_pcie_bar_size_bar_2 = "N/A";
		}
	}
	
	@Override
	public boolean isP_pci_bar_3_auto_avalon_address() {
		return p_pci_bar_3_auto_avalon_address;
	}

	public void setP_pci_bar_3_auto_avalon_address(
			boolean p_pci_bar_3_auto_avalon_address) {
		Object temp = this.p_pci_bar_3_auto_avalon_address;
		this.p_pci_bar_3_auto_avalon_address = p_pci_bar_3_auto_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_3_auto_sized() {
		return p_pci_bar_3_auto_sized;
	}

	public void setP_pci_bar_3_auto_sized(boolean p_pci_bar_3_auto_sized) {
		Object temp = this.p_pci_bar_3_auto_sized;
		this.p_pci_bar_3_auto_sized = p_pci_bar_3_auto_sized;
	}

	@Override
	public long getP_pci_bar_3_avalon_address() {
		return p_pci_bar_3_avalon_address;
	}

	@BeanElementAnnotation.LongRange(dflt = 0x0, low=0x0, high=0xffffffffl)
	public void setP_pci_bar_3_avalon_address(long p_pci_bar_3_avalon_address) {
		Object temp = this.p_pci_bar_3_avalon_address;
		this.p_pci_bar_3_avalon_address = p_pci_bar_3_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_3_hardwired() {
		return p_pci_bar_3_hardwired;
	}

	public void setP_pci_bar_3_hardwired(boolean p_pci_bar_3_hardwired) {
		Object temp = this.p_pci_bar_3_hardwired;
		this.p_pci_bar_3_hardwired = p_pci_bar_3_hardwired;
	}

	@Override
	public long getP_pci_bar_3_pci_address() {
		return p_pci_bar_3_pci_address;
	}

	@BeanElementAnnotation.LongRange(dflt = 0x0, low=0x0, high=0xffffffffl)
	public void setP_pci_bar_3_pci_address(long p_pci_bar_3_pci_address) {
		Object temp = this.p_pci_bar_3_pci_address;
		this.p_pci_bar_3_pci_address = p_pci_bar_3_pci_address;
	}

	@Override
	public boolean isP_pci_bar_3_prefetchable() {
		return p_pci_bar_3_prefetchable;
	}

	public void setP_pci_bar_3_prefetchable(boolean p_pci_bar_3_prefetchable) {
		Object temp = this.p_pci_bar_3_prefetchable;
		this.p_pci_bar_3_prefetchable = p_pci_bar_3_prefetchable;
	}

	@Override
	public String getP_pcie_bar_size_bar_3() {
		return p_pcie_bar_size_bar_3;
	}

	/**
	 * Same "Auto" cascade for BAR3; the int literal 0x0 widens to long for the address setters.
	 */
	public void setP_pcie_bar_size_bar_3(String p_pcie_bar_size_bar_3) {
		Object temp = this.p_pcie_bar_size_bar_3;
		this.p_pcie_bar_size_bar_3 = p_pcie_bar_size_bar_3;
		// reset...
		if (this.p_pcie_bar_size_bar_3.equals("Auto")) {
			setP_pci_bar_3_auto_sized(true);
			setP_pci_bar_3_auto_avalon_address(true);
			setP_pci_bar_3_hardwired(false);
			setP_pci_bar_3_avalon_address(0x0);
			setP_pci_bar_3_pci_address(0x0);
		} else {
			setP_pci_bar_3_auto_sized(false);
			setP_pci_bar_3_auto_avalon_address(false);
		}
	}
	
	@Override
	public boolean isP_pcie_bar_used_bar_3() {
		return p_pcie_bar_used_bar_3;
	}

	/**
	 * false leaves BAR3's size as "N/A" without running the size cascade.
	 */
	public void setP_pcie_bar_used_bar_3(boolean p_pcie_bar_used_bar_3) {
		Object temp = this.p_pcie_bar_used_bar_3;
		this.p_pcie_bar_used_bar_3 = p_pcie_bar_used_bar_3;
		
		// set value to N/A if this BAR isn't used...
		if (!this.p_pcie_bar_used_bar_3) {
			p_pcie_bar_size_bar_3 = "N/A";
		}
	}
	
	@Override
	public boolean isP_pci_bar_4_auto_avalon_address() {
		return p_pci_bar_4_auto_avalon_address;
	}

	public void setP_pci_bar_4_auto_avalon_address(
			boolean p_pci_bar_4_auto_avalon_address) {
		Object temp = this.p_pci_bar_4_auto_avalon_address;
		this.p_pci_bar_4_auto_avalon_address = p_pci_bar_4_auto_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_4_auto_sized() {
		return p_pci_bar_4_auto_sized;
	}

	public void setP_pci_bar_4_auto_sized(boolean p_pci_bar_4_auto_sized) {
		Object temp = this.p_pci_bar_4_auto_sized;
		this.p_pci_bar_4_auto_sized = p_pci_bar_4_auto_sized;
	}

	@Override
	public long getP_pci_bar_4_avalon_address() {
		return p_pci_bar_4_avalon_address;
	}

	@BeanElementAnnotation.LongRange(dflt = 0x0, low=0x0, high=0xffffffffl)
	public void setP_pci_bar_4_avalon_address(long p_pci_bar_4_avalon_address) {
		Object temp = this.p_pci_bar_4_avalon_address;
		this.p_pci_bar_4_avalon_address = p_pci_bar_4_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_4_hardwired() {
		return p_pci_bar_4_hardwired;
	}

	public void setP_pci_bar_4_hardwired(boolean p_pci_bar_4_hardwired) {
		Object temp = this.p_pci_bar_4_hardwired;
		this.p_pci_bar_4_hardwired = p_pci_bar_4_hardwired;
	}

	@Override
	public long getP_pci_bar_4_pci_address() {
		return p_pci_bar_4_pci_address;
	}

	@BeanElementAnnotation.LongRange(dflt = 0x0, low=0x0, high=0xffffffffl)
	public void setP_pci_bar_4_pci_address(long p_pci_bar_4_pci_address) {
		Object temp = this.p_pci_bar_4_pci_address;
		this.p_pci_bar_4_pci_address = p_pci_bar_4_pci_address;
	}

	@Override
	public boolean isP_pci_bar_4_prefetchable() {
		return p_pci_bar_4_prefetchable;
	}

	public void setP_pci_bar_4_prefetchable(boolean p_pci_bar_4_prefetchable) {
		Object temp = this.p_pci_bar_4_prefetchable;
		this.p_pci_bar_4_prefetchable = p_pci_bar_4_prefetchable;
	}

	@Override
	public String getP_pcie_bar_size_bar_4() {
		return p_pcie_bar_size_bar_4;
	}

	/**
	 * Same "Auto" cascade for BAR4.
	 */
	public void setP_pcie_bar_size_bar_4(String p_pcie_bar_size_bar_4) {
		Object temp = this.p_pcie_bar_size_bar_4;
		this.p_pcie_bar_size_bar_4 = p_pcie_bar_size_bar_4;
		// reset...
		if (this.p_pcie_bar_size_bar_4.equals("Auto")) {
			setP_pci_bar_4_auto_sized(true);
			setP_pci_bar_4_auto_avalon_address(true);
			setP_pci_bar_4_hardwired(false);
			setP_pci_bar_4_avalon_address(0x0);
			setP_pci_bar_4_pci_address(0x0);
		} else {
			setP_pci_bar_4_auto_sized(false);
			setP_pci_bar_4_auto_avalon_address(false);
		}
	}
	
	@Override
	public boolean isP_pcie_bar_used_bar_4() {
		return p_pcie_bar_used_bar_4;
	}

	/**
	 * false leaves BAR4's size as "N/A" without running the size cascade.
	 */
	public void setP_pcie_bar_used_bar_4(boolean p_pcie_bar_used_bar_4) {
		Object temp = this.p_pcie_bar_used_bar_4;
		this.p_pcie_bar_used_bar_4 = p_pcie_bar_used_bar_4;
		
		// set value to N/A if this BAR isn't used...
		if (!this.p_pcie_bar_used_bar_4) {
			p_pcie_bar_size_bar_4 = "N/A";
		}
	}
	
	@Override
	public boolean isP_pci_bar_5_auto_avalon_address() {
		return p_pci_bar_5_auto_avalon_address;
	}

	public void setP_pci_bar_5_auto_avalon_address(
			boolean p_pci_bar_5_auto_avalon_address) {
		Object temp = this.p_pci_bar_5_auto_avalon_address;
		this.p_pci_bar_5_auto_avalon_address = p_pci_bar_5_auto_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_5_auto_sized() {
		return p_pci_bar_5_auto_sized;
	}

	public void setP_pci_bar_5_auto_sized(boolean p_pci_bar_5_auto_sized) {
		Object temp = this.p_pci_bar_5_auto_sized;
		this.p_pci_bar_5_auto_sized = p_pci_bar_5_auto_sized;
	}

	@Override
	public long getP_pci_bar_5_avalon_address() {
		return p_pci_bar_5_avalon_address;
	}

	@BeanElementAnnotation.LongRange(dflt = 0x0, low=0x0, high=0xffffffffl)
	public void setP_pci_bar_5_avalon_address(long p_pci_bar_5_avalon_address) {
		Object temp = this.p_pci_bar_5_avalon_address;
		this.p_pci_bar_5_avalon_address = p_pci_bar_5_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_5_hardwired() {
		return p_pci_bar_5_hardwired;
	}

	public void setP_pci_bar_5_hardwired(boolean p_pci_bar_5_hardwired) {
		Object temp = this.p_pci_bar_5_hardwired;
		this.p_pci_bar_5_hardwired = p_pci_bar_5_hardwired;
	}

	@Override
	public long getP_pci_bar_5_pci_address() {
		return p_pci_bar_5_pci_address;
	}

	@BeanElementAnnotation.LongRange(dflt = 0x0, low=0x0, high=0xffffffffl)
	public void setP_pci_bar_5_pci_address(long p_pci_bar_5_pci_address) {
		Object temp = this.p_pci_bar_5_pci_address;
		this.p_pci_bar_5_pci_address = p_pci_bar_5_pci_address;
	}

	@Override
	public boolean isP_pci_bar_5_prefetchable() {
		return p_pci_bar_5_prefetchable;
	}

	public void setP_pci_bar_5_prefetchable(boolean p_pci_bar_5_prefetchable) {
		Object temp = this.p_pci_bar_5_prefetchable;
		this.p_pci_bar_5_prefetchable = p_pci_bar_5_prefetchable;
	}

	@Override
	public String getP_pcie_bar_size_bar_5() {
		return p_pcie_bar_size_bar_5;
	}

	/**
	 * Same "Auto" cascade for BAR5, the last BAR.
	 */
	public void setP_pcie_bar_size_bar_5(String p_pcie_bar_size_bar_5) {
		Object temp = this.p_pcie_bar_size_bar_5;
		this.p_pcie_bar_size_bar_5 = p_pcie_bar_size_bar_5;
		// reset...
		if (this.p_pcie_bar_size_bar_5.equals("Auto")) {
			setP_pci_bar_5_auto_sized(true);
			setP_pci_bar_5_auto_avalon_address(true);
			setP_pci_bar_5_hardwired(false);
			setP_pci_bar_5_avalon_address(0x0);
			setP_pci_bar_5_pci_address(0x0);
		} else {
			setP_pci_bar_5_auto_sized(false);
			setP_pci_bar_5_auto_avalon_address(false);
		}
	}
	
	@Override
	public boolean isP_pcie_bar_used_bar_5() {
		return p_pcie_bar_used_bar_5;
	}

	/**
	 * false leaves BAR5's size as "N/A" without running the size cascade.
	 */
	public void setP_pcie_bar_used_bar_5(boolean p_pcie_bar_used_bar_5) {
		Object temp = this.p_pcie_bar_used_bar_5;
		this.p_pcie_bar_used_bar_5 = p_pcie_bar_used_bar_5;
		
		// set value to N/A if this BAR isn't used...
		if (!this.p_pcie_bar_used_bar_5) {
			p_pcie_bar_size_bar_5 = "N/A";
		}
	}
	
	@Override
	public int getP_pci_bus_access_address_width() {
		return p_pci_bus_access_address_width;
	}

	public void setP_pci_bus_access_address_width(
			int p_pci_bus_access_address_width) {
		Object temp = this.p_pci_bus_access_address_width;
		this.p_pci_bus_access_address_width = p_pci_bus_access_address_width;
	}

	@Override
	public boolean isP_pci_host_bridge() {
		return p_pci_host_bridge;
	}

	/**
	 * Set to false by both device modes in setUiPCIDeviceMode.
	 */
	public void setP_pci_host_bridge(boolean p_pci_host_bridge) {
		Object temp = this.p_pci_host_bridge;
		this.p_pci_host_bridge = p_pci_host_bridge;
	}

	@Override
	public boolean isP_pci_impl_cra_av_slave_port() {
		return p_pci_impl_cra_av_slave_port;
	}

	/**
	 * setUiPCIDeviceMode and setUiFixedTable re-apply the current value through here; in this
	 * class the setter only assigns.
	 */
	public void setP_pci_impl_cra_av_slave_port(
			boolean p_pci_impl_cra_av_slave_port) {
		Object temp = this.p_pci_impl_cra_av_slave_port;
		this.p_pci_impl_cra_av_slave_port = p_pci_impl_cra_av_slave_port;
	}

	@Override
	public boolean isP_pci_master() {
		return p_pci_master;
	}

	/**
	 * getUiPCIDeviceMode derives the device mode from this flag alone.
	 */
	public void setP_pci_master(boolean p_pci_master) {
		Object temp = this.p_pci_master;
		this.p_pci_master = p_pci_master;
	}

	@Override
	public boolean isP_pci_master_bursts() {
		return p_pci_master_bursts;
	}

	public void setP_pci_master_bursts(boolean p_pci_master_bursts) {
		Object temp = this.p_pci_master_bursts;
		this.p_pci_master_bursts = p_pci_master_bursts;
		// This overwrites the a2p burst size and the pending-read limit on every call, so values
		// set earlier through their own setters do not survive a change to bursts or concurrent
		// reads. Without concurrent reads the limit goes back to its default of 2.
		if (!this.isP_pci_64bit_bus())
			this.setP_pci_maximum_burst_size_a2p(128);
		else
			setP_pci_maximum_burst_size_a2p(128);
		// With concurrent reads on, the limit is raised to 8 pending reads.
		if (this.isP_pci_master_concurrent_reads())
			this.setP_pci_maximum_pending_read_transactions_a2p(8);
		else
			this.setP_pci_maximum_pending_read_transactions_a2p(2);
	}

	@Override
	public boolean isP_pci_master_concurrent_reads() {
		return p_pci_master_concurrent_reads;
	}

	public void setP_pci_master_concurrent_reads(
			boolean p_pci_master_concurrent_reads) {
		Object temp = this.p_pci_master_concurrent_reads;
		this.p_pci_master_concurrent_reads = p_pci_master_concurrent_reads;
		// Calling setP_pci_master_bursts with its current value recomputes the pending-read limit
		// from the new flag (true gives 8, false gives 2) and also resets the a2p burst size to
		// 128.
		this.setP_pci_master_bursts(this.isP_pci_master_bursts());
	}

	@Override
	public int getP_pci_master_data_width() {
		return p_pci_master_data_width;
	}

	/**
	 * Also written by setP_pci_64bit_bus, which forces 32 or 64 each time the bus width is set.
	 */
	public void setP_pci_master_data_width(int p_pci_master_data_width) {
		Object temp = this.p_pci_master_data_width;
		this.p_pci_master_data_width = p_pci_master_data_width;
	}

	@Override
	public int getP_pci_maximum_burst_size() {
		return p_pci_maximum_burst_size;
	}

	/**
	 * Reset to 128 by every setP_pci_target_bursts call, including the one made from
	 * setP_pci_64bit_bus.
	 */
	public void setP_pci_maximum_burst_size(
			int p_pci_maximum_burst_size) {
		Object temp = this.p_pci_maximum_burst_size;
		this.p_pci_maximum_burst_size = p_pci_maximum_burst_size;
	}

	@Override
	public int getP_pci_maximum_burst_size_a2p() {
		return p_pci_maximum_burst_size_a2p;
	}

	/**
	 * Reset to 128 by every setP_pci_master_bursts call, including the ones made from the
	 * bus-width and concurrent-read setters.
	 */
	public void setP_pci_maximum_burst_size_a2p(
			int p_pci_maximum_burst_size_a2p) {
		Object temp = this.p_pci_maximum_burst_size_a2p;
		this.p_pci_maximum_burst_size_a2p = p_pci_maximum_burst_size_a2p;	
	}

	@Override
	public int getP_pci_maximum_pending_read_transactions_a2p() {
		return p_pci_maximum_pending_read_transactions_a2p;
	}

	/**
	 * Reset to 8 or 2 by every setP_pci_master_bursts call, depending on the master
	 * concurrent-read flag.
	 */
	public void setP_pci_maximum_pending_read_transactions_a2p(
			int p_pci_maximum_pending_read_transactions_a2p) {
		Object temp = this.p_pci_maximum_pending_read_transactions_a2p;
		this.p_pci_maximum_pending_read_transactions_a2p = p_pci_maximum_pending_read_transactions_a2p;	
	}

	@Override
	public boolean isP_pci_non_pref_av_master_port() {
		// Recomputed and stored on each call, so a value given to the setter lasts only until the
		// next read. The port is on when any used BAR is non-prefetchable, or when any used BAR is
		// prefetchable and target bursts are on. With the defaults (only BAR0 used, prefetchable,
		// target bursts on), the first test fails and the second passes, giving true; with target
		// bursts off, the result becomes false.
		if (isP_pcie_bar_used_bar_0() && !isP_pci_bar_0_prefetchable() || isP_pcie_bar_used_bar_1() && !isP_pci_bar_1_prefetchable() || isP_pcie_bar_used_bar_2() && !isP_pci_bar_2_prefetchable() || isP_pcie_bar_used_bar_3() && !isP_pci_bar_3_prefetchable() || isP_pcie_bar_used_bar_4() && !isP_pci_bar_4_prefetchable() || isP_pcie_bar_used_bar_5() && !isP_pci_bar_5_prefetchable()) {
			p_pci_non_pref_av_master_port = true;
		} else if ((isP_pcie_bar_used_bar_0() && isP_pci_bar_0_prefetchable() || isP_pcie_bar_used_bar_1() && isP_pci_bar_1_prefetchable() || isP_pcie_bar_used_bar_2() && isP_pci_bar_2_prefetchable() || isP_pcie_bar_used_bar_3() && isP_pci_bar_3_prefetchable() || isP_pcie_bar_used_bar_4() && isP_pci_bar_4_prefetchable() || isP_pcie_bar_used_bar_5() && isP_pci_bar_5_prefetchable()) && isP_pci_target_bursts()) {
			p_pci_non_pref_av_master_port = true;
		} else {
			p_pci_non_pref_av_master_port = false;
		}
		return p_pci_non_pref_av_master_port;
	}

	/**
	 * Whatever is stored here is overwritten by the next isP_pci_non_pref_av_master_port call.
	 */
	public void setP_pci_non_pref_av_master_port(
			boolean p_pci_non_pref_av_master_port) {
		Object temp = this.p_pci_non_pref_av_master_port;
		this.p_pci_non_pref_av_master_port = p_pci_non_pref_av_master_port;
	}

	@Override
	public boolean isP_pci_not_target_only_port() {
		return p_pci_not_target_only_port;
	}

	/**
	 * setUiPCIDeviceMode sets this true for masterTarget and false for targetOnly.
	 */
	public void setP_pci_not_target_only_port(boolean p_pci_not_target_only_port) {
		Object temp = this.p_pci_not_target_only_port;
		this.p_pci_not_target_only_port = p_pci_not_target_only_port;
	}

	/**
	 * Like isP_pci_non_pref_av_master_port, this getter recomputes and stores the field on every
	 * call: the port is needed when a used BAR is prefetchable and target bursts are on.
	 */
	@Override
	public boolean isP_pci_pref_av_master_port() {
		// With the defaults (BAR0 used and prefetchable, target bursts on) this gives true. Making
		// every used BAR non-prefetchable, or choosing singleCycle target performance, gives
		// false.
		if ((isP_pcie_bar_used_bar_0() && isP_pci_bar_0_prefetchable() || isP_pcie_bar_used_bar_1() && isP_pci_bar_1_prefetchable() || isP_pcie_bar_used_bar_2() && isP_pci_bar_2_prefetchable() || isP_pcie_bar_used_bar_3() && isP_pci_bar_3_prefetchable() || isP_pcie_bar_used_bar_4() && isP_pci_bar_4_prefetchable() || isP_pcie_bar_used_bar_5() && isP_pci_bar_5_prefetchable()) && isP_pci_target_bursts()) {
			p_pci_pref_av_master_port = true;
		} else {
			p_pci_pref_av_master_port = false;
		}
		return p_pci_pref_av_master_port;
	}

	/**
	 * Overwritten by the next isP_pci_pref_av_master_port call.
	 */
	public void setP_pci_pref_av_master_port(boolean p_pci_pref_av_master_port) {
		Object temp = this.p_pci_pref_av_master_port;
		this.p_pci_pref_av_master_port = p_pci_pref_av_master_port;
	}

	@Override
	public boolean isP_pci_reqn_gntn_pins() {
		return p_pci_reqn_gntn_pins;
	}

   public void setP_pci_reqn_gntn_pins(boolean p_pci_reqn_gntn_pins)
   {
      boolean oldValue = this.p_pci_reqn_gntn_pins;
      this.p_pci_reqn_gntn_pins = p_pci_reqn_gntn_pins;
   }

	@Override
	public boolean isP_pci_single_clock()
	{
		return p_pci_single_clock;
	}
	
	public void setP_pci_single_clock(boolean p_pci_single_clock)
	{
		boolean oldValue = this.p_pci_single_clock;
		this.p_pci_single_clock = p_pci_single_clock;
	}
   @Override
   public boolean isP_pci_target_bursts()
   {
      return p_pci_target_bursts;
   }
   
   @BeanElementAnnotation.DisplayName("")
   @BeanElementAnnotation.Description("")
	public void setP_pci_target_bursts(boolean p_pci_target_bursts)
	{
		// Every call resets p_pci_maximum_burst_size to 128, so a value set earlier through
		// setP_pci_maximum_burst_size is lost whenever target bursts or the bus width change.
		boolean oldValue = this.p_pci_target_bursts;
		this.p_pci_target_bursts = p_pci_target_bursts;

		// Both bus widths use the same maximum burst size.
		if( !isP_pci_64bit_bus() )
		{
			setP_pci_maximum_burst_size( 128);
		}
		else
		{
			setP_pci_maximum_burst_size( 128);
		}

   }

   @Override
   public boolean isP_pci_target_concurrent_reads()
   {
      return p_pci_target_concurrent_reads;
   }

   @BeanElementAnnotation.DisplayName("")
   @BeanElementAnnotation.Description("")
	public void setP_pci_target_concurrent_reads(boolean p_pci_target_concurrent_reads)
	{
		// Only stores the flag; no limit is recomputed here, and getUiPCITargetPerformance reads
		// it only while target bursts are on.
		boolean oldValue = this.p_pci_target_concurrent_reads;
		this.p_pci_target_concurrent_reads = p_pci_target_concurrent_reads;

   }

   @Override
   public boolean isP_pci_user_specified_bars()
   {
      return p_pci_user_specified_bars;
   }

   @BeanElementAnnotation.DisplayName("")
   @BeanElementAnnotation.Description("")
	public void setP_pci_user_specified_bars(boolean p_pci_user_specified_bars)
	{
		boolean oldValue = this.p_pci_user_specified_bars;
		this.p_pci_user_specified_bars = p_pci_user_specified_bars;

   }
	
   ///////////////////////////////////////////////////////////////
   // General
   
	////Not part of parameter set////
	
   @BeanElementAnnotation.NotAParameter
   public void setModuleCore(AlteraPCIECompiler theCore)
   {
      // Must be called before getContext, validateSelf or customizeParameterDescriptors, since the
      // context is looked up from this core.
      this.theCore = theCore;
   }
   @BeanElementAnnotation.NotAParameter
	public void setHIPModuleCore(IModule theCore)
	{
	   // Must be set before any rule-based getter or setter runs while the PCIE_Use_Rule_Based_XML
	   // flag is "1".
	   theHIPCore = theCore;
	}
	
	@Override
	public AlteraPCIECompiler getModuleCore()
	{
		return theCore;
	}
	
	@Override
	public IModule getHIPModuleCore()
	{
	   return theHIPCore;
	}

   /**
    * The context always comes from the module core's extension, so this argument is ignored.
    */
   @BeanElementAnnotation.NotAParameter
   public void setContext(IContext theContext)
   {
      //No op.
   }

   @Override
   public IContext getContext()
   {
      // Looks the IContext extension up on the module core at each call rather than caching it.
      return getModuleCore().getExtension(IContext.class);
   }

   /**
    * getContextState reads the state from the context, so this argument is ignored.
    */
   public void setContextState(IContext.EContext contextState)
   {
      //No op.
   }
   
   public IContext.EContext getContextState()
   {
      // Returns null when the module core has no context extension. getContext is evaluated twice,
      // each time asking the module core afresh.
      if(getContext() == null) return null; 
      return getContext().getContext();
   }
   
   /**
    * Returns null when there is no context, which customizeParameterDescriptors treats as no
    * customization.
    */
   private IParameterDescriptorCustomizer getParameterDescriptorCustomizer()
   {
      IContext context = getContext();
      if( context != null )
         return context.getParameterDescriptorCustomizer();
      return null;
   }


   ///////////////////////////////////////////////////////////////
   // Derived Methods
   
	//BAR Types
   public String getUiPCIBar0Type()
   {
      // The UI type is the stored p_pcie_bar_type_bar_0 string; no translation happens in either
      // direction.
      return getP_pcie_bar_type_bar_0();
   }
   
   @BeanElementAnnotation.Derived
   public void setUiPCIBar0Type(String uiPCIBar0Type)
   {
      // The BAR helper runs before the type is stored, so while it runs getP_pcie_bar_type_bar_0
      // still returns the previous type and the new one is only the argument.
      barHelper.validateBar0( this, uiPCIBar0Type);
      // Disabling BAR0 and all higher BARs copies BAR0's hardwired flag and avalon address into
      // BAR1. The equals call throws NullPointerException for a null type.
      if( uiPCIBar0Type.equals( "Disable this and all higher BARs" ) )
      {
         setP_pci_bar_1_hardwired(isP_pci_bar_0_hardwired());
         setP_pci_bar_1_avalon_address(getP_pci_bar_0_avalon_address());
      }
      // Stored last, after both the helper call and the BAR1 copy.
      setP_pcie_bar_type_bar_0( uiPCIBar0Type);
   }
   
   public String getUiPCIBar1Type()
   {
      return getP_pcie_bar_type_bar_1();
   }
   
   @BeanElementAnnotation.Derived
   public void setUiPCIBar1Type(String uiPCIBar1Type)
   {
      // Validated before storing, as for BAR0, so the helper sees the previous BAR1 type through
      // the getter.
      barHelper.validateBar1( this, uiPCIBar1Type);
      setP_pcie_bar_type_bar_1( uiPCIBar1Type);
   }

   public String getUiPCIBar2Type()
   {
      return getP_pcie_bar_type_bar_2();
   }
   
   @BeanElementAnnotation.Derived
   public void setUiPCIBar2Type(String uiPCIBar2Type)
   {
      // Here the type is stored first and validated after, so validateBar2 sees the new BAR2 type
      // through the getter, unlike BAR0, BAR1 and BAR3 to BAR5.
      setP_pcie_bar_type_bar_2( uiPCIBar2Type);
      barHelper.validateBar2( this, uiPCIBar2Type);
   }

   public String getUiPCIBar3Type()
   {
      return getP_pcie_bar_type_bar_3();
   }
   
   @BeanElementAnnotation.Derived
   public void setUiPCIBar3Type(String uiPCIBar3Type)
   {
      // Validated before storing, so the helper sees the previous BAR3 type through the getter.
      barHelper.validateBar3( this, uiPCIBar3Type);
      setP_pcie_bar_type_bar_3( uiPCIBar3Type);
   }

   public String getUiPCIBar4Type()
   {
      return getP_pcie_bar_type_bar_4();
   }
   
   @BeanElementAnnotation.Derived
   public void setUiPCIBar4Type(String uiPCIBar4Type)
   {
      // Validated before storing, as for BAR3.
      barHelper.validateBar4( this, uiPCIBar4Type);
      setP_pcie_bar_type_bar_4( uiPCIBar4Type);
   }

   public String getUiPCIBar5Type()
   {
      return getP_pcie_bar_type_bar_5();
   }
   
   @BeanElementAnnotation.Derived
   public void setUiPCIBar5Type(String uiPCIBar5Type)
   {
      // Validated before storing, as for BAR3.
      barHelper.validateBar5( this, uiPCIBar5Type);
      setP_pcie_bar_type_bar_5( uiPCIBar5Type);
   }
   
   
   //DevMode
   
   @Override
   public EPCIDeviceMode getUiPCIDeviceMode()
   {
      // Only p_pci_master decides the mode; the host bridge and target-only flags set by
      // setUiPCIDeviceMode are not consulted.
      if (isP_pci_master())
      {
         return EPCIDeviceMode.masterTarget;
      }
      else
      {
         return EPCIDeviceMode.targetOnly;
      }
   }
   
   @BeanElementAnnotation.Derived
   public void setUiPCIDeviceMode(EPCIDeviceMode uiPCIDeviceMode)
   {
      // A null mode throws NullPointerException at the switch; any constant other than the two
      // handled leaves all three flags unchanged.
      switch (uiPCIDeviceMode)
      {
         case masterTarget:
         {
            // masterTarget sets the master and not-target-only flags true and the host bridge
            // false; targetOnly below sets all three false.
            setP_pci_master(true);
            setP_pci_host_bridge(false);
            setP_pci_not_target_only_port(true);
            break;
         }
         case targetOnly:
         {
            setP_pci_master(false);
            setP_pci_host_bridge(false);
            setP_pci_not_target_only_port(false);
            break;
         }
         default:
         {
            break;
         }
      }
      
      // Re-applies the current CRA slave port flag through its setter after the mode change; in
      // this class that setter only assigns.
      setP_pci_impl_cra_av_slave_port(isP_pci_impl_cra_av_slave_port());
      
   }
   
   
   //Performance
   
	public EPCIMasterPerformance getUiPCIMasterPerformance()
	{
		// Only the concurrent-read flag decides the result; the master bursts flag is not
		// consulted.
		if ( isP_pci_master_concurrent_reads() )
		{
			return EPCIMasterPerformance.burstMultiplePending;
		}
		else
		{
			return EPCIMasterPerformance.burstSinglePending;
		}
	}

	@BeanElementAnnotation.Derived
	public void setUiPCIMasterPerformance( EPCIMasterPerformance uiPCIMasterPerformance )
	{
		// Both cases turn master bursts on first, then set concurrent reads. The second setter
		// reruns the burst cascade, so the pending-read limit ends at 2 for burstSinglePending and
		// 8 for burstMultiplePending. A null value throws NullPointerException.
		switch ( uiPCIMasterPerformance )
		{
		case burstSinglePending:
			setP_pci_master_bursts( true );
			setP_pci_master_concurrent_reads( false );
			break;
		case burstMultiplePending:
			setP_pci_master_bursts( true );
			setP_pci_master_concurrent_reads( true );
			break;
		default:
			break;
		}
	}

	public EPCITargetPerformance getUiPCITargetPerformance()
	{
		// Bursts off always yields singleCycle, whatever the concurrent-read flag holds.
		if ( isP_pci_target_bursts() )
		{
			if ( isP_pci_target_concurrent_reads() )
			{
				return EPCITargetPerformance.burstMultiplePending;
			}
			else
			{
				return EPCITargetPerformance.burstSinglePending;
			}
		}
		else
		{
			return EPCITargetPerformance.singleCycle;
		}
	}

	@BeanElementAnnotation.Derived
	public void setUiPCITargetPerformance( EPCITargetPerformance uiPCITargetPerformance )
	{
		// Each case sets both flags, and setting target bursts also resets the maximum burst size
		// to 128. Other constants leave both flags alone.
		switch ( uiPCITargetPerformance )
		{
		case singleCycle:
			setP_pci_target_bursts( false );
			setP_pci_target_concurrent_reads( false );
			break;
		case burstSinglePending:
			setP_pci_target_bursts( true );
			setP_pci_target_concurrent_reads( false );
			break;
		case burstMultiplePending:
			setP_pci_target_bursts( true );
			setP_pci_target_concurrent_reads( true );
			break;
		default:
			break;
		}
	}
   
	
	//Base Address Registers - PCI Address
	
	  public String getUiBar0PCIAddress()
		{
			// With 64-bit BARs, the result joins BAR1's PCI address, formatted first, with BAR0's,
			// so BAR1 supplies the upper half, matching how setUiBar0PCIAddress splits an
			// 18-character string.
			if ( isP_pci_64bit_bar() )
			{
				return AltString.longTo0xHexString( getP_pci_bar_1_pci_address(), 8 )
						+ AltString.longToRadixString( getP_pci_bar_0_pci_address(), 8, 16 );
			}
			else
			{
				return AltString.longTo0xHexString( getP_pci_bar_0_pci_address(), 8 );
			}
		}

		@BeanElementAnnotation.Derived
		public void setUiBar0PCIAddress( String uiBar0PCIAddress )
		{
			// An 18-character value is split by position: characters 2 to 9 go to BAR1's PCI
			// address and 10 to 17 to BAR0's, each parsed in radix 16. For "0x00000001FFFF0000",
			// BAR1 gets 0x00000001 and BAR0 gets 0xFFFF0000. The "0x" prefix is skipped by
			// position, not checked.
			if ( uiBar0PCIAddress.length() == 18 )
			{
				String strBar1PCIAddress = uiBar0PCIAddress.substring( 2, 10 );
				long lBar1PCIAddress = AltString.stringToLong( strBar1PCIAddress, 16 );
				setP_pci_bar_1_pci_address( lBar1PCIAddress );
				String strBar0PCIAddress = uiBar0PCIAddress.substring( 10, 18 );
				long lBar0PCIAddress = AltString.stringToLong( strBar0PCIAddress, 16 );
				setP_pci_bar_0_pci_address( lBar0PCIAddress );
			}
			else
			{
				// Any other length reads characters 2 to 9 as BAR0's address and leaves BAR1
				// alone. A string shorter than 10 characters throws
				// StringIndexOutOfBoundsException, and a longer one has everything past index 9
				// ignored.
				String strBar0PCIAddress = uiBar0PCIAddress.substring( 2, 10 );
				long lBar0PCIAddress = AltString.stringToLong( strBar0PCIAddress, 16 );
				setP_pci_bar_0_pci_address( lBar0PCIAddress );
			}
		}

		  public String getUiBar1PCIAddress()
		{
			return AltString.longTo0xHexString( getP_pci_bar_1_pci_address(), 8 );
		}

		@BeanElementAnnotation.Derived
		public void setUiBar1PCIAddress( String uiBar1PCIAddress )
		{
			// Reads exactly the eight characters after a two-character prefix, so "0x12345678"
			// stores 0x12345678. Shorter strings throw StringIndexOutOfBoundsException and extra
			// characters are ignored.
			String strPCIAddress = uiBar1PCIAddress.substring( 2, 10 );
			long lPCIAddress = AltString.stringToLong( strPCIAddress, 16 );
			setP_pci_bar_1_pci_address( lPCIAddress );
		}

		public String getUiBar2PCIAddress()
		{
			return AltString.longTo0xHexString( getP_pci_bar_2_pci_address(), 8 );
		}

		@BeanElementAnnotation.Derived
		public void setUiBar2PCIAddress( String uiBar2PCIAddress )
		{
			// Same eight-character window as BAR1.
			String strPCIAddress = uiBar2PCIAddress.substring( 2, 10 );
			long lPCIAddress = AltString.stringToLong( strPCIAddress, 16 );
			setP_pci_bar_2_pci_address( lPCIAddress );
		}

		public String getUiBar3PCIAddress()
		{
			return AltString.longTo0xHexString( getP_pci_bar_3_pci_address(), 8 );
		}

		@BeanElementAnnotation.Derived
		public void setUiBar3PCIAddress( String uiBar3PCIAddress )
		{
			// Same eight-character window as BAR1.
			String strPCIAddress = uiBar3PCIAddress.substring( 2, 10 );
			long lPCIAddress = AltString.stringToLong( strPCIAddress, 16 );
			setP_pci_bar_3_pci_address( lPCIAddress );
		}

		public String getUiBar4PCIAddress()
		{
			return AltString.longTo0xHexString( getP_pci_bar_4_pci_address(), 8 );
		}

		@BeanElementAnnotation.Derived
		public void setUiBar4PCIAddress( String uiBar4PCIAddress )
		{
			String strPCIAddress = uiBar4PCIAddress.substring( 2, 10 );
			long lPCIAddress = AltString.stringToLong( strPCIAddress, 16 );
			setP_pci_bar_4_pci_address( lPCIAddress );
		}

		public String getUiBar5PCIAddress()
		{
			return AltString.longTo0xHexString( getP_pci_bar_5_pci_address(), 8 );
		}

		@BeanElementAnnotation.Derived
		public void setUiBar5PCIAddress( String uiBar5PCIAddress )
		{
			String strPCIAddress = uiBar5PCIAddress.substring( 2, 10 );
			long lPCIAddress = AltString.stringToLong( strPCIAddress, 16 );
			setP_pci_bar_5_pci_address( lPCIAddress );
		}
	  
		
   //Bus Arbiter
		public EPCIBusArbiter getUiPCIBusArbiter()
	   {
	      // The arbiter flag decides first: when it is off the result is external, whatever the
	      // on-chip arbiter flag holds.
	      if( isP_pci_arbiter() )
	      {
	         if( isP_pci_altera_arbiter() )
	         {
	            return EPCIBusArbiter.altera;
	         }
	         else
	         {
	            return EPCIBusArbiter.user;
	         }
	      }
	      else
	      {
	         return EPCIBusArbiter.external;
	      }
	   }

		@BeanElementAnnotation.Derived
		public void setUiPCIBusArbiter( EPCIBusArbiter uiPCIBusArbiter )
		{
			// Each case sets both flags; a null value throws NullPointerException at the switch.
			switch ( uiPCIBusArbiter )
			{
			case external:
				setP_pci_arbiter( false );
				setP_pci_altera_arbiter( false );
				break;
			case user:
				setP_pci_arbiter( true );
				setP_pci_altera_arbiter( false );
				break;
			case altera:
				setP_pci_arbiter( true );
				setP_pci_altera_arbiter( true );
				break;
			default:
				break;
			}
		}
   
   public String getUiAvalonHWAddress0()
   {
		return uiAvalonHWAddress0;
   }

   public void setUiAvalonHWAddress0( String uiAvalonHWAddress0 )
   {
		this.uiAvalonHWAddress0 = uiAvalonHWAddress0;
   }
   
   public String getUiAvalonHWAddress1()
   {
      return uiAvalonHWAddress1;
   }

   public void setUiAvalonHWAddress1( String uiAvalonHWAddress1 )
   {
      this.uiAvalonHWAddress1 = uiAvalonHWAddress1;
   }
   
   public String getUiAvalonHWAddress10()
   {
      return uiAvalonHWAddress10;
   }

   public void setUiAvalonHWAddress10( String uiAvalonHWAddress10 )
   {
      this.uiAvalonHWAddress10 = uiAvalonHWAddress10;
   }
   
   public String getUiAvalonHWAddress11()
   {
      return uiAvalonHWAddress11;
   }

   public void setUiAvalonHWAddress11( String uiAvalonHWAddress11 )
   {
      this.uiAvalonHWAddress11 = uiAvalonHWAddress11;
   }
   
   public String getUiAvalonHWAddress12()
   {
      return uiAvalonHWAddress12;
   }

   public void setUiAvalonHWAddress12( String uiAvalonHWAddress12 )
   {
      this.uiAvalonHWAddress12 = uiAvalonHWAddress12;
   }
   
   public String getUiAvalonHWAddress13()
   {
      return uiAvalonHWAddress13;
   }

   public void setUiAvalonHWAddress13( String uiAvalonHWAddress13 )
   {
      this.uiAvalonHWAddress13 = uiAvalonHWAddress13;
   }
   
   public String getUiAvalonHWAddress14()
   {
      return uiAvalonHWAddress14;
   }

   public void setUiAvalonHWAddress14( String uiAvalonHWAddress14 )
   {
      this.uiAvalonHWAddress14 = uiAvalonHWAddress14;
   }
   
   public String getUiAvalonHWAddress15()
   {
      return uiAvalonHWAddress15;
   }

   public void setUiAvalonHWAddress15( String uiAvalonHWAddress15 )
   {
      this.uiAvalonHWAddress15 = uiAvalonHWAddress15;
   }
   
   public String getUiAvalonHWAddress2()
   {
      return uiAvalonHWAddress2;
   }

   public void setUiAvalonHWAddress2( String uiAvalonHWAddress2 )
   {
      this.uiAvalonHWAddress2 = uiAvalonHWAddress2;
   }
   
   public String getUiAvalonHWAddress3()
   {
      return uiAvalonHWAddress3;
   }

   public void setUiAvalonHWAddress3( String uiAvalonHWAddress3 )
   {
      this.uiAvalonHWAddress3 = uiAvalonHWAddress3;
   }
   
   public String getUiAvalonHWAddress4()
   {
      return uiAvalonHWAddress4;
   }

   public void setUiAvalonHWAddress4( String uiAvalonHWAddress4 )
   {
      this.uiAvalonHWAddress4 = uiAvalonHWAddress4;
   }
   
   public String getUiAvalonHWAddress5()
   {
      return uiAvalonHWAddress5;
   }

   public void setUiAvalonHWAddress5( String uiAvalonHWAddress5 )
   {
      this.uiAvalonHWAddress5 = uiAvalonHWAddress5;
   }
   
   public String getUiAvalonHWAddress6()
   {
      return uiAvalonHWAddress6;
   }

   public void setUiAvalonHWAddress6( String uiAvalonHWAddress6 )
   {
      this.uiAvalonHWAddress6 = uiAvalonHWAddress6;
   }
   
   public String getUiAvalonHWAddress7()
   {
      return uiAvalonHWAddress7;
   }

   public void setUiAvalonHWAddress7( String uiAvalonHWAddress7 )
   {
      this.uiAvalonHWAddress7 = uiAvalonHWAddress7;
   }
   
   public String getUiAvalonHWAddress8()
   {
      return uiAvalonHWAddress8;
   }

   public void setUiAvalonHWAddress8( String uiAvalonHWAddress8 )
   {
      this.uiAvalonHWAddress8 = uiAvalonHWAddress8;
   }
   
   public String getUiAvalonHWAddress9()
   {
      return uiAvalonHWAddress9;
   }

   public void setUiAvalonHWAddress9( String uiAvalonHWAddress9 )
   {
      this.uiAvalonHWAddress9 = uiAvalonHWAddress9;
   }
	
	/**
	 * Plain derived flag; its setter only stores it, and nothing else here reads it.
	 */
	public boolean isUiAvalonTranslationTable()
	{
		return uiAvalonTranslationTable;
	}

	@BeanElementAnnotation.Derived
	public void setUiAvalonTranslationTable( boolean uiAvalonTranslationTable )
	{
		this.uiAvalonTranslationTable = uiAvalonTranslationTable;
	}
	
	public boolean isUiPCIBarTable()
	{
		return uiPCIBarTable;
	}

	@BeanElementAnnotation.Derived
	public void setUiPCIBarTable( boolean uiPCIBarTable )
	{
		this.uiPCIBarTable = uiPCIBarTable;
	}



	@Override
	public boolean isP_pci_global_reset() {
		return p_pci_global_reset;
	}



	/**
	 * Stored and returned as given.
	 */
	public void setP_pci_global_reset(boolean pciGlobalReset) {
		boolean oldValue = p_pci_global_reset;
		p_pci_global_reset = pciGlobalReset;
		
	}
	
   
	@Override
	public boolean isPref_nonp_independent() {
		return pref_nonp_independent;
	}

   
	public void setPref_nonp_independent(boolean prefNonpIndependent) {
		boolean oldValue = pref_nonp_independent;
		pref_nonp_independent = prefNonpIndependent;
	}

	public void setClockSource(String clockSourceName)
	{
		clockSource = clockSourceName;
	}
	
	public String getClockSource()
	{
		return clockSource;
	}

	/**
	 * Stores the family reference the caller passes, with no change event and no check against
	 * allowedDeviceFamilies.
	 */
	public void setDeviceFamily(IDeviceFamily deviceFamily)
	{
		this.deviceFamily = deviceFamily;
	}

    @Override
    public IDeviceFamily getDeviceFamily() {
        return deviceFamily;
    }
    public void setSOPCSystemName(String SOPCSystemName) {
        this.SOPCSystemName = SOPCSystemName;
    }

    public String getSOPCSystemName() {
        return SOPCSystemName;
    }

    /**
     * Returns the resource text loaded at construction until setTranslationTableSizeInfo replaces
     * it.
     */
    public String getTranslationTableSizeInfo() {
        return translationTableSizeInfo;
    }

    /**
     * Used to update the translation table size info text field
     * @param translationTableSizeInfo - message to be displayed
     */
    @BeanElementAnnotation.Derived
    public void setTranslationTableSizeInfo(String translationTableSizeInfo) {
        // Replaces the text with no check; a null message is stored as null.
        this.translationTableSizeInfo=translationTableSizeInfo;       
    }

    public String getUiAvalonHWPCIAddress0() {
        // Assumes the stored form "0x" plus 16 digits. Memory64Bit returns it unchanged; any other
        // type returns "0x" with characters 10 to 17, the low 8 digits, so "0x0000000012345678"
        // shows as "0x12345678". A stored string shorter than 18 characters throws
        // StringIndexOutOfBoundsException here.
        if (getP_avalon_hw_pci_address_00_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_00;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_00.substring(10, 18);
        }
    }

    /**
     * The input is classed by length, not by address type. An 18-character value is stored as it
     * is. Any other value has its hex digits zero-extended to 16, so "0x12345678" becomes
     * "0x0000000012345678".
     */
    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress0(String uiAvalonHWPCIAddress) {
        // Writes the field directly, the same way setP_avalon_hw_pci_address_00 does, so the two
        // setters leave identical stored strings for the same input.
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_00 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_00 = "0x" + pad(uiAvalonHWPCIAddress.replaceFirst("^0[xX]", ""), -16, "0");
        }
    }

    public String getUiAvalonHWPCIAddress1() {
        // Same display rule as pane 0: all 16 digits for Memory64Bit, otherwise the low 8 digits
        // after "0x".
        if (getP_avalon_hw_pci_address_01_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_01;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_01.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress1(String uiAvalonHWPCIAddress) {
        // Same widening as pane 0: an 18-character value is kept, and shorter values have their
        // digits after an optional "0x" zero-extended to 16.
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_01 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_01 = "0x" + pad(uiAvalonHWPCIAddress.replaceFirst("^0[xX]", ""), -16, "0");
        }
    }

    public String getUiAvalonHWPCIAddress10() {
        // Same display rule, read against pane 10's type.
        if (getP_avalon_hw_pci_address_10_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_10;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_10.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress10(String uiAvalonHWPCIAddress) {
        // Same widening rule as pane 0, written straight into p_avalon_hw_pci_address_10.
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_10 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_10 = "0x" + pad(uiAvalonHWPCIAddress.replaceFirst("^0[xX]", ""), -16, "0");
        }
    }

    public String getUiAvalonHWPCIAddress11() {
        if (getP_avalon_hw_pci_address_11_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_11;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_11.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress11(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_11 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_11 = "0x" + pad(uiAvalonHWPCIAddress.replaceFirst("^0[xX]", ""), -16, "0");
        }
    }

    public String getUiAvalonHWPCIAddress12() {
        if (getP_avalon_hw_pci_address_12_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_12;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_12.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress12(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_12 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_12 = "0x" + pad(uiAvalonHWPCIAddress.replaceFirst("^0[xX]", ""), -16, "0");
        }
    }

    public String getUiAvalonHWPCIAddress13() {
        if (getP_avalon_hw_pci_address_13_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_13;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_13.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress13(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_13 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_13 = "0x" + pad(uiAvalonHWPCIAddress.replaceFirst("^0[xX]", ""), -16, "0");
        }
    }

    public String getUiAvalonHWPCIAddress14() {
        if (getP_avalon_hw_pci_address_14_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_14;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_14.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress14(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_14 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_14 = "0x" + pad(uiAvalonHWPCIAddress.replaceFirst("^0[xX]", ""), -16, "0");
        }
    }

    public String getUiAvalonHWPCIAddress15() {
        // Same display rule, read against pane 15's type.
        if (getP_avalon_hw_pci_address_15_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_15;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_15.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress15(String uiAvalonHWPCIAddress) {
        // Same widening rule as pane 0, written straight into p_avalon_hw_pci_address_15.
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_15 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_15 = "0x" + pad(uiAvalonHWPCIAddress.replaceFirst("^0[xX]", ""), -16, "0");
        }
    }

    public String getUiAvalonHWPCIAddress2() {
        if (getP_avalon_hw_pci_address_02_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_02;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_02.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress2(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_02 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_02 = "0x" + pad(uiAvalonHWPCIAddress.replaceFirst("^0[xX]", ""), -16, "0");
        }
    }

    public String getUiAvalonHWPCIAddress3() {
        if (getP_avalon_hw_pci_address_03_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_03;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_03.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress3(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_03 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_03 = "0x" + pad(uiAvalonHWPCIAddress.replaceFirst("^0[xX]", ""), -16, "0");
        }
    }

    public String getUiAvalonHWPCIAddress4() {
        if (getP_avalon_hw_pci_address_04_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_04;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_04.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress4(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_04 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_04 = "0x" + pad(uiAvalonHWPCIAddress.replaceFirst("^0[xX]", ""), -16, "0");
        }
    }

    public String getUiAvalonHWPCIAddress5() {
        if (getP_avalon_hw_pci_address_05_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_05;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_05.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress5(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_05 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_05 = "0x" + pad(uiAvalonHWPCIAddress.replaceFirst("^0[xX]", ""), -16, "0");
        }
    }

    public String getUiAvalonHWPCIAddress6() {
        if (getP_avalon_hw_pci_address_06_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_06;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_06.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress6(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_06 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_06 = "0x" + pad(uiAvalonHWPCIAddress.replaceFirst("^0[xX]", ""), -16, "0");
        }
    }

    public String getUiAvalonHWPCIAddress7() {
        if (getP_avalon_hw_pci_address_07_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_07;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_07.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress7(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_07 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_07 = "0x" + pad(uiAvalonHWPCIAddress.replaceFirst("^0[xX]", ""), -16, "0");
        }
    }

    public String getUiAvalonHWPCIAddress8() {
        if (getP_avalon_hw_pci_address_08_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_08;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_08.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress8(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_08 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_08 = "0x" + pad(uiAvalonHWPCIAddress.replaceFirst("^0[xX]", ""), -16, "0");
        }
    }

    public String getUiAvalonHWPCIAddress9() {
        if (getP_avalon_hw_pci_address_09_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_09;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_09.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress9(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_09 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_09 = "0x" + pad(uiAvalonHWPCIAddress.replaceFirst("^0[xX]", ""), -16, "0");
        }
    }

    /**
     * Pads str to abs(padlen) characters, on the left when padlen is negative and on the right
     * otherwise; a string already that long or longer comes back unchanged. For "12345678" with
     * padlen -16 and pad "0", len is 8 and eight zeros are prepended, giving "0000000012345678".
     */
    private static String pad(Object str, int padlen, String pad) {
        StringBuffer padding = new StringBuffer();

        // len counts how many copies of pad are added, so a pad longer than one character would
        // overshoot the target length; the callers here always pass "0". A null str throws
        // NullPointerException at toString.
        int len = Math.abs(padlen) - str.toString().length();

        if (len < 1)
            return str.toString();

        for (int i = 0; i < len; i++) {
            padding.append(pad);
        }

        if (padlen < 0) {
            return padding + str.toString();
        } else {
            return str.toString() + padding;
        }
    }

    @Override
    public long getActualBAR0AvalonAddress() {
        return actualBAR0AvalonAddress;
    }

    /**
     * Stored as given, with no change event; getActualBAR0AvalonAddress returns it unchanged.
     */
    public void setActualBAR0AvalonAddress(long actualBAR0AvalonAddress) {
        Long old = this.actualBAR0AvalonAddress;
        this.actualBAR0AvalonAddress = actualBAR0AvalonAddress;
    }

    @Override
    public int getActualBAR0Size() {
        return actualBAR0Size;
    }

    public void setActualBAR0Size(int actualBAR0Size) {
        Integer old = this.actualBAR0Size;
        this.actualBAR0Size = actualBAR0Size;
    }

    @Override
    public long getActualBAR1AvalonAddress() {
        return actualBAR1AvalonAddress;
    }

    public void setActualBAR1AvalonAddress(long actualBAR1AvalonAddress) {
        Long old = this.actualBAR1AvalonAddress;
        this.actualBAR1AvalonAddress = actualBAR1AvalonAddress;
    }

    @Override
    public int getActualBAR1Size() {
        return actualBAR1Size;
    }

    public void setActualBAR1Size(int actualBAR1Size) {
        Integer old = this.actualBAR1Size;
        this.actualBAR1Size = actualBAR1Size;
    }

    @Override
    public long getActualBAR2AvalonAddress() {
        return actualBAR2AvalonAddress;
    }

    public void setActualBAR2AvalonAddress(long actualBAR2AvalonAddress) {
        Long old = this.actualBAR2AvalonAddress;
        this.actualBAR2AvalonAddress = actualBAR2AvalonAddress;
    }

    @Override
    public int getActualBAR2Size() {
        return actualBAR2Size;
    }

    public void setActualBAR2Size(int actualBAR2Size) {
        Integer old = this.actualBAR2Size;
        this.actualBAR2Size = actualBAR2Size;
    }

    @Override
    public long getActualBAR3AvalonAddress() {
        return actualBAR3AvalonAddress;
    }

    public void setActualBAR3AvalonAddress(long actualBAR3AvalonAddress) {
        Long old = this.actualBAR3AvalonAddress;
        this.actualBAR3AvalonAddress = actualBAR3AvalonAddress;
    }

    @Override
    public int getActualBAR3Size() {
        return actualBAR3Size;
    }

    public void setActualBAR3Size(int actualBAR3Size) {
        Integer old = this.actualBAR3Size;
        this.actualBAR3Size = actualBAR3Size;
    }

    @Override
    public long getActualBAR4AvalonAddress() {
        return actualBAR4AvalonAddress;
    }

    public void setActualBAR4AvalonAddress(long actualBAR4AvalonAddress) {
        Long old = this.actualBAR4AvalonAddress;
        this.actualBAR4AvalonAddress = actualBAR4AvalonAddress;
    }

    @Override
    public int getActualBAR4Size() {
        return actualBAR4Size;
    }

    public void setActualBAR4Size(int actualBAR4Size) {
        Integer old = this.actualBAR4Size;
        this.actualBAR4Size = actualBAR4Size;
    }

    @Override
    public long getActualBAR5AvalonAddress() {
        return actualBAR5AvalonAddress;
    }

    public void setActualBAR5AvalonAddress(long actualBAR5AvalonAddress) {
        Long old = this.actualBAR5AvalonAddress;
        this.actualBAR5AvalonAddress = actualBAR5AvalonAddress;
    }

    @Override
    public int getActualBAR5Size() {
        return actualBAR5Size;
    }

    public void setActualBAR5Size(int actualBAR5Size) {
        Integer old = this.actualBAR5Size;
        this.actualBAR5Size = actualBAR5Size;
    }

    /**
     * Returns the wire-level pane count, not the uiPaneCount field, so a direct
     * setP_avalon_pane_count is visible here.
     */
    public int getUiPaneCount() {
        return p_avalon_pane_count;
    }

    @BeanElementAnnotation.Derived
    public void setUiPaneCount(int uiPaneCount) {
        // temp holds the previous uiPaneCount field, not the previous wire-level count. Because it
        // is an Integer, the comparison below unboxes it and compares numbers.
        Integer temp = this.uiPaneCount;
        this.uiPaneCount = uiPaneCount;
        setP_avalon_pane_count(this.uiPaneCount);
        // The helper updates run only when the UI value changed. Going from 1 to 4, for example,
        // sets the address width, repopulates the page-size choices for four panes and rebuilds
        // the table with the old count 1 passed in.
        if (this.uiPaneCount != temp)
        {
            parameterHelper.Set_PBA_Address_Width(p_avalon_pane_count, p_avalon_pane_size);
            parameterHelper.populatePageSize(p_avalon_pane_count, getParameterDescriptor("uiPaneSize"));
            //update table, but remember which size it was before
            parameterHelper.populateTable(temp, getP_avalon_pane_count(), p_avalon_pane_size,this);
        }
        //PANE COUNT CHANGES PAGE SIZE
        //check and correct the value of the pane size
        ParameterDescriptor pd = this.getParameterDescriptor("uiPaneSize");
        // The pane-size legal ranges were just repopulated for the new count; the loop takes their
        // overall highest high and lowest low.
        List<ParameterDescriptor.Range<Integer>> ranges = pd.getLegalRanges();
        // The start values 0 and 100 mean an empty range list gives max 0 and min 100, so any
        // positive pane size then exceeds the max and is set to 100.
        Integer rangeMax = 0;
        Integer rangeMin = 100;
        java.util.Iterator<ParameterDescriptor.Range<Integer>> iter = ranges.iterator();
        while (iter.hasNext()) {
            ParameterDescriptor.Range<Integer> range = iter.next();
            Integer tempMax = range.getHigh();
            Integer tempMin = range.getLow();
            if (tempMax > rangeMax) rangeMax = tempMax;
            if (rangeMin > tempMin) rangeMin = tempMin;
        }
        // Only a pane size above the new maximum is corrected, and it is reset to the lowest legal
        // size rather than the highest; ranges 12..20 with a current size of 24 give 12.
        if (getP_avalon_pane_size() > rangeMax) this.setUiPaneSize(rangeMin);

    }

    /**
     * Returns the wire-level pane size that setUiPaneSize forwards to.
     */
    public int getUiPaneSize() {
        return p_avalon_pane_size;
    }

    @BeanElementAnnotation.Derived
    @BeanElementAnnotation.IntRange(dflt=0,low=12,high=31)
    public void setUiPaneSize(int uiPaneSize) {
        // As in setUiPaneCount, temp is the previous UI value and the Integer comparison is
        // numeric.
        Integer temp = this.uiPaneSize;
        this.uiPaneSize = uiPaneSize;
        setP_avalon_pane_size(this.uiPaneSize);
        if (this.uiPaneSize != temp)
        {
            // A changed size always updates the address width; the table is rebuilt only in
            // hardwired mode, with 0 passed as the previous count.
            parameterHelper.Set_PBA_Address_Width(p_avalon_pane_count, p_avalon_pane_size);
            //update table, but only in fixed address map mode
            if (this.isP_avalon_hardwired_address_map())
                parameterHelper.populateTable(0,getP_avalon_pane_count(), p_avalon_pane_size,this);
        }
    }

    /**
     * @return  whether BAR0 is prefetchable
     */
    public boolean isUiBar0Prefetchable() {
        return uiBar0Prefetchable;
    }

    /**
     * Writes the wire-level prefetchable field directly, skipping setP_pci_bar_0_prefetchable; the
     * master-port getters read that field on their next call.
     */
    public void setUiBar0Prefetchable(boolean uiBar0Prefetchable) {
        this.uiBar0Prefetchable = uiBar0Prefetchable;
        p_pci_bar_0_prefetchable = uiBar0Prefetchable;
    }

    public boolean isUiBar1Prefetchable() {
        return this.uiBar1Prefetchable;
    }

    /**
     * Same pairing for BAR1: both fields change together here, but a direct
     * setP_pci_bar_1_prefetchable leaves this UI flag behind.
     */
    public void setUiBar1Prefetchable(boolean uiBar1Prefetchable) {
        this.uiBar1Prefetchable = uiBar1Prefetchable;
        p_pci_bar_1_prefetchable = uiBar1Prefetchable;
    }

    public boolean isUiBar2Prefetchable() {
        return this.uiBar2Prefetchable;
    }

    public void setUiBar2Prefetchable(boolean uiBar2Prefetchable) {
        this.uiBar2Prefetchable = uiBar2Prefetchable;
        p_pci_bar_2_prefetchable = uiBar2Prefetchable;
    }

    public boolean isUiBar3Prefetchable() {
        return this.uiBar3Prefetchable;
    }

    public void setUiBar3Prefetchable(boolean uiBar3Prefetchable) {
        this.uiBar3Prefetchable = uiBar3Prefetchable;
        p_pci_bar_3_prefetchable = uiBar3Prefetchable;
    }

    public boolean isUiBar4Prefetchable() {
        return this.uiBar4Prefetchable;
    }

    public void setUiBar4Prefetchable(boolean uiBar4Prefetchable) {
        this.uiBar4Prefetchable = uiBar4Prefetchable;
        p_pci_bar_4_prefetchable = uiBar4Prefetchable;
    }

    public boolean isUiBar5Prefetchable() {
        return this.uiBar5Prefetchable;
    }

    public void setUiBar5Prefetchable(boolean uiBar5Prefetchable) {
        this.uiBar5Prefetchable = uiBar5Prefetchable;
        p_pci_bar_5_prefetchable = uiBar5Prefetchable;
    }
    
    /**
     * Returns the hardwired map flag rather than the uiFixedTable field, so the two stay equal
     * only when changes come through setUiFixedTable.
     */
    public boolean isUiFixedTable() {
        return this.p_avalon_hardwired_address_map;
    }
    
    /**
     * Sets the table mode and adjusts the pane count to fit the legal ranges of uiPaneCount.
     */
    @BeanElementAnnotation.Derived
    public void setUiFixedTable(boolean uiFixedTable) {
        // Stores the UI field, then the wire-level flag, whose setter refreshes the pane-count
        // choices before the ranges are read below.
        this.uiFixedTable= uiFixedTable;
        setP_avalon_hardwired_address_map(uiFixedTable);

        ParameterDescriptor pd=this.getParameterDescriptor("uiPaneCount");
        
        // Same max and min scan as in setUiPaneCount; an empty list gives max 0 and min 100.
        List<ParameterDescriptor.Range<Integer>> ranges=pd.getLegalRanges();
        
        Integer rangeMax=0;
        Integer rangeMin=100;
        for (ParameterDescriptor.Range<Integer> range : ranges) {
            Integer tempMax=range.getHigh();
            Integer tempMin=range.getLow();

            if (tempMax>rangeMax) {
                rangeMax=tempMax;
            }

            if (rangeMin>tempMin) {
                rangeMin=tempMin;
            }
        }

        // getUiPaneCount returns the same wire-level count as getP_avalon_pane_count, so this
        // checks that count against both bounds. Ranges 1..2 with 8 panes reset the count to 1
        // through setUiPaneCount, which runs its helper updates when the UI count changes.
        if (getP_avalon_pane_count()>rangeMax || getUiPaneCount()<rangeMin) {
            setUiPaneCount(rangeMin);
        } 

        // Re-applies the current CRA slave port flag through its setter; in this class that setter
        // only assigns.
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
     * Wire-level store only; the UI path setUiPCIBar1Type validates through the BAR helper first,
     * and setP_pcie_port_type("Root Port") reaches here that way.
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

    /**
     * Set directly; getUiExpROMType derives its display string from it.
     */
    public void setP_pcie_exp_rom_bar_used(boolean p_pcie_exp_rom_bar_used) {
        this.p_pcie_exp_rom_bar_used = p_pcie_exp_rom_bar_used;
    }

    @Override
    public String getUiExpROMType() {
        // Maps the used flag to one of two display strings; the reverse direction goes through the
        // BAR helper in setUiExpROMType.
        if (isP_pcie_exp_rom_bar_used()) {
            return "Enable";
        } else {
            return "Select to Enable";
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiExpROMType(String uiExpROMType) {
        // The chosen string is not stored here; any change to the expansion ROM fields is left to
        // validateExpRom.
        barHelper.validateExpRom(this, uiExpROMType);
    }

    @Override
    public String getP_pcie_phy() {
        return this.p_pcie_phy;
    }

    /**
     * customizeParameterDescriptors installs the legal PHY strings; this setter stores any string
     * it receives.
     */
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

    /**
     * Stored as given; nothing here derives lane-dependent values from it.
     */
    public void setP_pcie_number_of_lanes(ELaneOptions p_pcie_number_of_lanes) {
        ELaneOptions temp = this.p_pcie_number_of_lanes;
        this.p_pcie_number_of_lanes = p_pcie_number_of_lanes;
    }

    @Override
    public String getP_pcie_port_type() {
        return this.p_pcie_port_type;
    }

    public void setP_pcie_port_type(String p_pcie_port_type) {
        String temp = this.p_pcie_port_type;
        this.p_pcie_port_type = p_pcie_port_type;

        // Force root port default bar settings
        if (this.p_pcie_port_type.equals("Root Port")) {
            // "Root Port" is matched exactly. It sets BAR0 to 32-bit prefetchable memory and
            // disables BAR1 and all higher BARs, both through the UI setters so the BAR helper
            // validates each. Other port types leave the BAR settings as they were, and a null
            // type throws NullPointerException after being stored.
            setUiPCIBar0Type("32-bit Prefetchable Memory");
            setUiPCIBar1Type("Disable this and all higher BARs");
        }
    }

    @Override
    public String getP_pcie_phy_interface() {
        return this.p_pcie_phy_interface;
    }

    /**
     * customizeParameterDescriptors installs the legal interface strings; this setter stores any
     * string.
     */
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
        this.p_pcie_enable_fast_recovery = p_pcie_enable_fast_recovery;
    }

    @Override
    public boolean isP_pcie_rate_match_fifo() {
        return this.p_pcie_rate_match_fifo;
    }

    public void setP_pcie_rate_match_fifo(boolean p_pcie_rate_match_fifo) {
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

    /**
     * The legal list installed for this descriptor holds two-character strings; this setter stores
     * whatever string it receives.
     */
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
        this.p_pcie_link_common_clock = p_pcie_link_common_clock;
    }

    @Override
    public boolean isP_pcie_advanced_error_reporting() {
        return this.p_pcie_advanced_error_reporting;
    }

    public void setP_pcie_advanced_error_reporting(
            boolean p_pcie_advanced_error_reporting) {
        this.p_pcie_advanced_error_reporting = p_pcie_advanced_error_reporting;
    }

    @Override
    public boolean isP_pcie_ecrc_check() {
        return this.p_pcie_ecrc_check;
    }

    public void setP_pcie_ecrc_check(boolean p_pcie_ecrc_check) {
        this.p_pcie_ecrc_check = p_pcie_ecrc_check;
    }

    @Override
    public boolean isP_pcie_ecrc_generation() {
        return this.p_pcie_ecrc_generation;
    }

    public void setP_pcie_ecrc_generation(boolean p_pcie_ecrc_generation) {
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
     * The annotation limits tag counts to the listed powers of two, default 32; the setter stores
     * the value as given.
     */
    @BeanElementAnnotation.IntChoice(choices = {4, 8, 16, 32, 64, 128, 256}, dflt = 32)
    public void setP_pcie_tag_supported(int p_pcie_tag_supported) {
        this.p_pcie_tag_supported = p_pcie_tag_supported;
    }

    @Override
    public int getP_pcie_msi_message_requested() {
        return this.p_pcie_msi_message_requested;
    }

    /**
     * The annotation limits the MSI message count to powers of two from 1 to 32, default 4; the
     * setter stores as given.
     */
    @BeanElementAnnotation.IntChoice(choices = {1, 2, 4, 8, 16, 32}, dflt = 4)
    public void setP_pcie_msi_message_requested(
            int p_pcie_msi_message_requested) {
        this.p_pcie_msi_message_requested = p_pcie_msi_message_requested;
    }

    @Override
    public boolean isP_pcie_msi_message_64bits_address_capable() {
        return this.p_pcie_msi_message_64bits_address_capable;
    }

    public void setP_pcie_msi_message_64bits_address_capable(
            boolean p_pcie_msi_message_64bits_address_capable) {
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

    /**
     * Stored as given; the per-channel credit fields exist for four channels whatever this count
     * says.
     */
    public void setP_pcie_virutal_channels(int p_pcie_virutal_channels) {
        this.p_pcie_virutal_channels = p_pcie_virutal_channels;
    }

    @Override
    public int getP_pcie_low_priority_virtual_channels() {
        return this.p_pcie_low_priority_virtual_channels;
    }

    public void setP_pcie_low_priority_virtual_channels(
            int p_pcie_low_priority_virtual_channels) {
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
        this.p_pcie_auto_configure_retry_buffer = p_pcie_auto_configure_retry_buffer;
    }

	@Override
	public String getP_pcie_retry_buffer_size() {
		return p_pcie_retry_buffer_size;
	}

	public void setP_pcie_retry_buffer_size(String p_pcie_retry_buffer_size) {
		Object oldValue = this.p_pcie_retry_buffer_size;
		this.p_pcie_retry_buffer_size = p_pcie_retry_buffer_size;
	}

	@Override
	public int getP_pcie_retry_fifo_depth() {
		return p_pcie_retry_fifo_depth;
	}

	/**
	 * The annotation allows powers of two from 4 to 256, default 64; the setter stores as given.
	 */
	@BeanElementAnnotation.IntChoice(dflt = 64, choices = { 4, 8, 16, 32, 64, 128, 256 })
	public void setP_pcie_retry_fifo_depth(int p_pcie_retry_fifo_depth) {
		Object oldValue = this.p_pcie_retry_fifo_depth;
		this.p_pcie_retry_fifo_depth = p_pcie_retry_fifo_depth;
	}

	@Override
	public boolean isP_pcie_implement_data_register() {
		return p_pcie_implement_data_register;
	}

	public void setP_pcie_implement_data_register(
			boolean p_pcie_implement_data_register) {
		Object oldValue = this.p_pcie_implement_data_register;
		this.p_pcie_implement_data_register = p_pcie_implement_data_register;
	}

	@Override
	public boolean isP_pcie_device_init_required() {
		return p_pcie_device_init_required;
	}

	public void setP_pcie_device_init_required(
			boolean p_pcie_device_init_required) {
		Object oldValue = this.p_pcie_device_init_required;
		this.p_pcie_device_init_required = p_pcie_device_init_required;
	}

	/**
	 * VC0 credit accessors are plain stores with no derived totals; the same shape repeats for VC1
	 * to VC3.
	 */
	@Override
	public int getP_pcie_posted_header_credit_vc0() {
		return p_pcie_posted_header_credit_vc0;
	}

	public void setP_pcie_posted_header_credit_vc0(
			int p_pcie_posted_header_credit_vc0) {
		Object oldValue = this.p_pcie_posted_header_credit_vc0;
		this.p_pcie_posted_header_credit_vc0 = p_pcie_posted_header_credit_vc0;
	}

	@Override
	public int getP_pcie_posted_data_credit_vc0() {
		return p_pcie_posted_data_credit_vc0;
	}

	public void setP_pcie_posted_data_credit_vc0(
			int p_pcie_posted_data_credit_vc0) {
		Object oldValue = this.p_pcie_posted_data_credit_vc0;
		this.p_pcie_posted_data_credit_vc0 = p_pcie_posted_data_credit_vc0;
	}

	@Override
	public int getP_pcie_nonposted_header_credit_vc0() {
		return p_pcie_nonposted_header_credit_vc0;
	}

	public void setP_pcie_nonposted_header_credit_vc0(
			int p_pcie_nonposted_header_credit_vc0) {
		Object oldValue = this.p_pcie_nonposted_header_credit_vc0;
		this.p_pcie_nonposted_header_credit_vc0 = p_pcie_nonposted_header_credit_vc0;
	}

	@Override
	public int getP_pcie_nonposted_data_credit_vc0() {
		return p_pcie_nonposted_data_credit_vc0;
	}

	public void setP_pcie_nonposted_data_credit_vc0(
			int p_pcie_nonposted_data_credit_vc0) {
		Object oldValue = this.p_pcie_nonposted_data_credit_vc0;
		this.p_pcie_nonposted_data_credit_vc0 = p_pcie_nonposted_data_credit_vc0;
	}

	@Override
	public int getP_pcie_completion_header_credit_vc0() {
		return p_pcie_completion_header_credit_vc0;
	}

	public void setP_pcie_completion_header_credit_vc0(
			int p_pcie_completion_header_credit_vc0) {
		Object oldValue = this.p_pcie_completion_header_credit_vc0;
		this.p_pcie_completion_header_credit_vc0 = p_pcie_completion_header_credit_vc0;
	}

	@Override
	public int getP_pcie_completion_data_credit_vc0() {
		return p_pcie_completion_data_credit_vc0;
	}

	public void setP_pcie_completion_data_credit_vc0(
			int p_pcie_completion_data_credit_vc0) {
		Object oldValue = this.p_pcie_completion_data_credit_vc0;
		this.p_pcie_completion_data_credit_vc0 = p_pcie_completion_data_credit_vc0;
	}

	/**
	 * The total is stored as given and not recomputed from the posted, non-posted and completion
	 * header credits.
	 */
	@Override
	public int getP_pcie_total_header_credit_vc0() {
		return p_pcie_total_header_credit_vc0;
	}

	public void setP_pcie_total_header_credit_vc0(
			int p_pcie_total_header_credit_vc0) {
		Object oldValue = this.p_pcie_total_header_credit_vc0;
		this.p_pcie_total_header_credit_vc0 = p_pcie_total_header_credit_vc0;
	}

	@Override
	public int getP_pcie_posted_header_used_space_vc0() {
		return p_pcie_posted_header_used_space_vc0;
	}

	public void setP_pcie_posted_header_used_space_vc0(
			int p_pcie_posted_header_used_space_vc0) {
		Object oldValue = this.p_pcie_posted_header_used_space_vc0;
		this.p_pcie_posted_header_used_space_vc0 = p_pcie_posted_header_used_space_vc0;
	}

	@Override
	public int getP_pcie_nonposted_header_used_space_vc0() {
		return p_pcie_nonposted_header_used_space_vc0;
	}

	public void setP_pcie_nonposted_header_used_space_vc0(
			int p_pcie_nonposted_header_used_space_vc0) {
		Object oldValue = this.p_pcie_nonposted_header_used_space_vc0;
		this.p_pcie_nonposted_header_used_space_vc0 = p_pcie_nonposted_header_used_space_vc0;
	}

	@Override
	public int getP_pcie_nonposted_data_used_space_vc0() {
		return p_pcie_nonposted_data_used_space_vc0;
	}

	public void setP_pcie_nonposted_data_used_space_vc0(
			int p_pcie_nonposted_data_used_space_vc0) {
		Object oldValue = this.p_pcie_nonposted_data_used_space_vc0;
		this.p_pcie_nonposted_data_used_space_vc0 = p_pcie_nonposted_data_used_space_vc0;
	}

	@Override
	public int getP_pcie_completion_header_used_space_vc0() {
		return p_pcie_completion_header_used_space_vc0;
	}

	public void setP_pcie_completion_header_used_space_vc0(
			int p_pcie_completion_header_used_space_vc0) {
		Object oldValue = this.p_pcie_completion_header_used_space_vc0;
		this.p_pcie_completion_header_used_space_vc0 = p_pcie_completion_header_used_space_vc0;
	}

	public int getP_pcie_completion_data_used_space_vc0() {
		return p_pcie_completion_data_used_space_vc0;
	}

	public void setP_pcie_completion_data_used_space_vc0(
			int p_pcie_completion_data_used_space_vc0) {
		Object oldValue = this.p_pcie_completion_data_used_space_vc0;
		this.p_pcie_completion_data_used_space_vc0 = p_pcie_completion_data_used_space_vc0;
	}

	/**
	 * Numeric buffer size; the string form below is set separately and not derived from it.
	 */
	@Override
	public int getP_pcie_rx_buffer_size_vc0() {
		return p_pcie_rx_buffer_size_vc0;
	}

	public void setP_pcie_rx_buffer_size_vc0(int p_pcie_rx_buffer_size_vc0) {
		Object oldValue = this.p_pcie_rx_buffer_size_vc0;
		this.p_pcie_rx_buffer_size_vc0 = p_pcie_rx_buffer_size_vc0;
	}

	@Override
	public String getP_pcie_rx_buffer_size_string_vc0() {
		return p_pcie_rx_buffer_size_string_vc0;
	}

	public void setP_pcie_rx_buffer_size_string_vc0(
			String p_pcie_rx_buffer_size_string_vc0) {
		Object oldValue = this.p_pcie_rx_buffer_size_string_vc0;
		this.p_pcie_rx_buffer_size_string_vc0 = p_pcie_rx_buffer_size_string_vc0;
	}

	@Override
	public int getP_pcie_posted_data_used_space_vc0() {
		return p_pcie_posted_data_used_space_vc0;
	}

	public void setP_pcie_posted_data_used_space_vc0(
			int p_pcie_posted_data_used_space_vc0) {
		Object oldValue = this.p_pcie_posted_data_used_space_vc0;
		this.p_pcie_posted_data_used_space_vc0 = p_pcie_posted_data_used_space_vc0;
	}

	/**
	 * VC1 credit accessors, plain stores like those of VC0.
	 */
	@Override
	public int getP_pcie_posted_header_credit_vc1() {
		return p_pcie_posted_header_credit_vc1;
	}

	public void setP_pcie_posted_header_credit_vc1(
			int p_pcie_posted_header_credit_vc1) {
		Object oldValue = this.p_pcie_posted_header_credit_vc1;
		this.p_pcie_posted_header_credit_vc1 = p_pcie_posted_header_credit_vc1;
	}

	@Override
	public int getP_pcie_posted_data_credit_vc1() {
		return p_pcie_posted_data_credit_vc1;
	}

	public void setP_pcie_posted_data_credit_vc1(
			int p_pcie_posted_data_credit_vc1) {
		Object oldValue = this.p_pcie_posted_data_credit_vc1;
		this.p_pcie_posted_data_credit_vc1 = p_pcie_posted_data_credit_vc1;
	}

	@Override
	public int getP_pcie_nonposted_header_credit_vc1() {
		return p_pcie_nonposted_header_credit_vc1;
	}

	public void setP_pcie_nonposted_header_credit_vc1(
			int p_pcie_nonposted_header_credit_vc1) {
		Object oldValue = this.p_pcie_nonposted_header_credit_vc1;
		this.p_pcie_nonposted_header_credit_vc1 = p_pcie_nonposted_header_credit_vc1;
	}

	@Override
	public int getP_pcie_nonposted_data_credit_vc1() {
		return p_pcie_nonposted_data_credit_vc1;
	}

	public void setP_pcie_nonposted_data_credit_vc1(
			int p_pcie_nonposted_data_credit_vc1) {
		Object oldValue = this.p_pcie_nonposted_data_credit_vc1;
		this.p_pcie_nonposted_data_credit_vc1 = p_pcie_nonposted_data_credit_vc1;
	}

	@Override
	public int getP_pcie_completion_header_credit_vc1() {
		return p_pcie_completion_header_credit_vc1;
	}

	public void setP_pcie_completion_header_credit_vc1(
			int p_pcie_completion_header_credit_vc1) {
		Object oldValue = this.p_pcie_completion_header_credit_vc1;
		this.p_pcie_completion_header_credit_vc1 = p_pcie_completion_header_credit_vc1;
	}

	@Override
	public int getP_pcie_completion_data_credit_vc1() {
		return p_pcie_completion_data_credit_vc1;
	}

	public void setP_pcie_completion_data_credit_vc1(
			int p_pcie_completion_data_credit_vc1) {
		Object oldValue = this.p_pcie_completion_data_credit_vc1;
		this.p_pcie_completion_data_credit_vc1 = p_pcie_completion_data_credit_vc1;
	}

	@Override
	public int getP_pcie_total_header_credit_vc1() {
		return p_pcie_total_header_credit_vc1;
	}

	public void setP_pcie_total_header_credit_vc1(
			int p_pcie_total_header_credit_vc1) {
		Object oldValue = this.p_pcie_total_header_credit_vc1;
		this.p_pcie_total_header_credit_vc1 = p_pcie_total_header_credit_vc1;
	}

	@Override
	public int getP_pcie_posted_header_used_space_vc1() {
		return p_pcie_posted_header_used_space_vc1;
	}

	public void setP_pcie_posted_header_used_space_vc1(
			int p_pcie_posted_header_used_space_vc1) {
		Object oldValue = this.p_pcie_posted_header_used_space_vc1;
		this.p_pcie_posted_header_used_space_vc1 = p_pcie_posted_header_used_space_vc1;
	}

	@Override
	public int getP_pcie_nonposted_header_used_space_vc1() {
		return p_pcie_nonposted_header_used_space_vc1;
	}

	public void setP_pcie_nonposted_header_used_space_vc1(
			int p_pcie_nonposted_header_used_space_vc1) {
		Object oldValue = this.p_pcie_nonposted_header_used_space_vc1;
		this.p_pcie_nonposted_header_used_space_vc1 = p_pcie_nonposted_header_used_space_vc1;
	}

	@Override
	public int getP_pcie_nonposted_data_used_space_vc1() {
		return p_pcie_nonposted_data_used_space_vc1;
	}

	public void setP_pcie_nonposted_data_used_space_vc1(
			int p_pcie_nonposted_data_used_space_vc1) {
		Object oldValue = this.p_pcie_nonposted_data_used_space_vc1;
		this.p_pcie_nonposted_data_used_space_vc1 = p_pcie_nonposted_data_used_space_vc1;
	}

	@Override
	public int getP_pcie_completion_header_used_space_vc1() {
		return p_pcie_completion_header_used_space_vc1;
	}

	public void setP_pcie_completion_header_used_space_vc1(
			int p_pcie_completion_header_used_space_vc1) {
		Object oldValue = this.p_pcie_completion_header_used_space_vc1;
		this.p_pcie_completion_header_used_space_vc1 = p_pcie_completion_header_used_space_vc1;
	}

	public int getP_pcie_completion_data_used_space_vc1() {
		return p_pcie_completion_data_used_space_vc1;
	}

	public void setP_pcie_completion_data_used_space_vc1(
			int p_pcie_completion_data_used_space_vc1) {
		Object oldValue = this.p_pcie_completion_data_used_space_vc1;
		this.p_pcie_completion_data_used_space_vc1 = p_pcie_completion_data_used_space_vc1;
	}

	@Override
	public int getP_pcie_rx_buffer_size_vc1() {
		return p_pcie_rx_buffer_size_vc1;
	}

	public void setP_pcie_rx_buffer_size_vc1(int p_pcie_rx_buffer_size_vc1) {
		Object oldValue = this.p_pcie_rx_buffer_size_vc1;
		this.p_pcie_rx_buffer_size_vc1 = p_pcie_rx_buffer_size_vc1;
	}

	@Override
	public String getP_pcie_rx_buffer_size_string_vc1() {
		return p_pcie_rx_buffer_size_string_vc1;
	}

	public void setP_pcie_rx_buffer_size_string_vc1(
			String p_pcie_rx_buffer_size_string_vc1) {
		Object oldValue = this.p_pcie_rx_buffer_size_string_vc1;
		this.p_pcie_rx_buffer_size_string_vc1 = p_pcie_rx_buffer_size_string_vc1;
	}

	@Override
	public int getP_pcie_posted_data_used_space_vc1() {
		return p_pcie_posted_data_used_space_vc1;
	}

	public void setP_pcie_posted_data_used_space_vc1(
			int p_pcie_posted_data_used_space_vc1) {
		Object oldValue = this.p_pcie_posted_data_used_space_vc1;
		this.p_pcie_posted_data_used_space_vc1 = p_pcie_posted_data_used_space_vc1;
	}

	/**
	 * VC2 credit accessors, plain stores like those of VC0.
	 */
	@Override
	public int getP_pcie_posted_header_credit_vc2() {
		return p_pcie_posted_header_credit_vc2;
	}

	public void setP_pcie_posted_header_credit_vc2(
			int p_pcie_posted_header_credit_vc2) {
		Object oldValue = this.p_pcie_posted_header_credit_vc2;
		this.p_pcie_posted_header_credit_vc2 = p_pcie_posted_header_credit_vc2;
	}

	@Override
	public int getP_pcie_posted_data_credit_vc2() {
		return p_pcie_posted_data_credit_vc2;
	}

	public void setP_pcie_posted_data_credit_vc2(
			int p_pcie_posted_data_credit_vc2) {
		Object oldValue = this.p_pcie_posted_data_credit_vc2;
		this.p_pcie_posted_data_credit_vc2 = p_pcie_posted_data_credit_vc2;
	}

	@Override
	public int getP_pcie_nonposted_header_credit_vc2() {
		return p_pcie_nonposted_header_credit_vc2;
	}

	public void setP_pcie_nonposted_header_credit_vc2(
			int p_pcie_nonposted_header_credit_vc2) {
		Object oldValue = this.p_pcie_nonposted_header_credit_vc2;
		this.p_pcie_nonposted_header_credit_vc2 = p_pcie_nonposted_header_credit_vc2;
	}

	@Override
	public int getP_pcie_nonposted_data_credit_vc2() {
		return p_pcie_nonposted_data_credit_vc2;
	}

	public void setP_pcie_nonposted_data_credit_vc2(
			int p_pcie_nonposted_data_credit_vc2) {
		Object oldValue = this.p_pcie_nonposted_data_credit_vc2;
		this.p_pcie_nonposted_data_credit_vc2 = p_pcie_nonposted_data_credit_vc2;
	}

	@Override
	public int getP_pcie_completion_header_credit_vc2() {
		return p_pcie_completion_header_credit_vc2;
	}

	public void setP_pcie_completion_header_credit_vc2(
			int p_pcie_completion_header_credit_vc2) {
		Object oldValue = this.p_pcie_completion_header_credit_vc2;
		this.p_pcie_completion_header_credit_vc2 = p_pcie_completion_header_credit_vc2;
	}

	@Override
	public int getP_pcie_completion_data_credit_vc2() {
		return p_pcie_completion_data_credit_vc2;
	}

	public void setP_pcie_completion_data_credit_vc2(
			int p_pcie_completion_data_credit_vc2) {
		Object oldValue = this.p_pcie_completion_data_credit_vc2;
		this.p_pcie_completion_data_credit_vc2 = p_pcie_completion_data_credit_vc2;
	}

	@Override
	public int getP_pcie_total_header_credit_vc2() {
		return p_pcie_total_header_credit_vc2;
	}

	public void setP_pcie_total_header_credit_vc2(
			int p_pcie_total_header_credit_vc2) {
		Object oldValue = this.p_pcie_total_header_credit_vc2;
		this.p_pcie_total_header_credit_vc2 = p_pcie_total_header_credit_vc2;
	}

	@Override
	public int getP_pcie_posted_header_used_space_vc2() {
		return p_pcie_posted_header_used_space_vc2;
	}

	public void setP_pcie_posted_header_used_space_vc2(
			int p_pcie_posted_header_used_space_vc2) {
		Object oldValue = this.p_pcie_posted_header_used_space_vc2;
		this.p_pcie_posted_header_used_space_vc2 = p_pcie_posted_header_used_space_vc2;
	}

	@Override
	public int getP_pcie_nonposted_header_used_space_vc2() {
		return p_pcie_nonposted_header_used_space_vc2;
	}

	public void setP_pcie_nonposted_header_used_space_vc2(
			int p_pcie_nonposted_header_used_space_vc2) {
		Object oldValue = this.p_pcie_nonposted_header_used_space_vc2;
		this.p_pcie_nonposted_header_used_space_vc2 = p_pcie_nonposted_header_used_space_vc2;
	}

	@Override
	public int getP_pcie_nonposted_data_used_space_vc2() {
		return p_pcie_nonposted_data_used_space_vc2;
	}

	public void setP_pcie_nonposted_data_used_space_vc2(
			int p_pcie_nonposted_data_used_space_vc2) {
		Object oldValue = this.p_pcie_nonposted_data_used_space_vc2;
		this.p_pcie_nonposted_data_used_space_vc2 = p_pcie_nonposted_data_used_space_vc2;
	}

	/**
	 * Does nothing for any tool context, so a context change leaves this bean as it was.
	 */
	@Override
	public void customizeBasedOnContext(IMegaWizard.EToolContext toolContext) 
	{
	}

	/*************************** Get Used & Credit Info **************************/	
	@Override
	public int getP_pcie_completion_header_used_space_vc2()
	{
		return p_pcie_completion_header_used_space_vc2;
	}	
	public void setP_pcie_completion_header_used_space_vc2(int newVal)
	{
		Object curVal = p_pcie_completion_header_used_space_vc2;
		p_pcie_completion_header_used_space_vc2 = newVal;
	}		

	public int getP_pcie_completion_data_used_space_vc2()
	{
		return p_pcie_completion_data_used_space_vc2;
	}	
	public void setP_pcie_completion_data_used_space_vc2(int newVal)
	{
		Object curVal = p_pcie_completion_data_used_space_vc2;
		p_pcie_completion_data_used_space_vc2 = newVal;
	}		
	
	@Override
	public int getP_pcie_rx_buffer_size_vc2()
	{		
		return p_pcie_rx_buffer_size_vc2;
	}	
	public void setP_pcie_rx_buffer_size_vc2(int newVal)
	{
		Object curVal = p_pcie_rx_buffer_size_vc2;
		p_pcie_rx_buffer_size_vc2 = newVal;
	}		

	@Override
	public String getP_pcie_rx_buffer_size_string_vc2()
	{
		return p_pcie_rx_buffer_size_string_vc2;
	}	
	public void setP_pcie_rx_buffer_size_string_vc2(String newVal)
	{
		Object curVal = p_pcie_rx_buffer_size_string_vc2;
		p_pcie_rx_buffer_size_string_vc2 = newVal;
	}		
	
	@Override
	public int getP_pcie_posted_data_used_space_vc2() 
	{
		return p_pcie_posted_data_used_space_vc2;
	}	
	public void setP_pcie_posted_data_used_space_vc2(int newVal)
	{
		Object curVal = p_pcie_posted_data_used_space_vc2;
		p_pcie_posted_data_used_space_vc2 = newVal;
	}	
	
	/**
	 * VC3 credit accessors, plain stores like those of VC0.
	 */
	@Override
	public int getP_pcie_posted_header_credit_vc3()
	{
		return p_pcie_posted_header_credit_vc3;
	}	
	public void setP_pcie_posted_header_credit_vc3(int newVal)
	{
		Object curVal = p_pcie_posted_header_credit_vc3;
		p_pcie_posted_header_credit_vc3 = newVal;
	}	
	
	@Override
	public int getP_pcie_posted_data_credit_vc3() 
	{
		return p_pcie_posted_data_credit_vc3;
	}	
	public void setP_pcie_posted_data_credit_vc3(int newVal)
	{
		Object curVal = p_pcie_posted_data_credit_vc3;
		p_pcie_posted_data_credit_vc3 = newVal;
	}	

	@Override
	public int getP_pcie_nonposted_header_credit_vc3() 
	{
		return p_pcie_nonposted_header_credit_vc3;
	}	
	public void setP_pcie_nonposted_header_credit_vc3(int newVal)
	{
		Object curVal = p_pcie_nonposted_header_credit_vc3;
		p_pcie_nonposted_header_credit_vc3 = newVal;
	}	

	@Override
	public int getP_pcie_nonposted_data_credit_vc3() 
	{
		return p_pcie_nonposted_data_credit_vc3;
	}	
	public void setP_pcie_nonposted_data_credit_vc3(int newVal)
	{
		Object curVal = p_pcie_nonposted_data_credit_vc3;
		p_pcie_nonposted_data_credit_vc3 = newVal;
	}	
	
	@Override
	public int getP_pcie_completion_header_credit_vc3() 
	{
		return p_pcie_completion_header_credit_vc3;
	}	
	public void setP_pcie_completion_header_credit_vc3(int newVal)
	{
		Object curVal = p_pcie_completion_header_credit_vc3;
		p_pcie_completion_header_credit_vc3 = newVal;
	}	
	
	@Override
	public int getP_pcie_completion_data_credit_vc3() 
	{
		return p_pcie_completion_data_credit_vc3;
	}	
	public void setP_pcie_completion_data_credit_vc3(int newVal)
	{
		Object curVal = p_pcie_completion_data_credit_vc3;
		p_pcie_completion_data_credit_vc3 = newVal;
	}	

	@Override
	public int getP_pcie_total_header_credit_vc3() 
	{
		return p_pcie_total_header_credit_vc3;
	}	
	public void setP_pcie_total_header_credit_vc3(int newVal)
	{
		Object curVal = p_pcie_total_header_credit_vc3;
		p_pcie_total_header_credit_vc3 = newVal;
	}		

	@Override
	public int getP_pcie_posted_header_used_space_vc3() 
	{
		return p_pcie_posted_header_used_space_vc3;
	}	
	public void setP_pcie_posted_header_used_space_vc3(int newVal)
	{
		Object curVal = p_pcie_posted_header_used_space_vc3;
		p_pcie_posted_header_used_space_vc3 = newVal;
	}	
	
	@Override
	public int getP_pcie_nonposted_header_used_space_vc3() 
	{
		return p_pcie_nonposted_header_used_space_vc3;
	}	
	public void setP_pcie_nonposted_header_used_space_vc3(int newVal)
	{
		Object curVal = p_pcie_nonposted_header_used_space_vc3;
		p_pcie_nonposted_header_used_space_vc3 = newVal;
	}	

	@Override
	public int getP_pcie_nonposted_data_used_space_vc3() 
	{
		return p_pcie_nonposted_data_used_space_vc3;
	}	
	public void setP_pcie_nonposted_data_used_space_vc3(int newVal)
	{
		Object curVal = p_pcie_nonposted_data_used_space_vc3;
		p_pcie_nonposted_data_used_space_vc3 = newVal;
	}	

	@Override
	public int getP_pcie_completion_header_used_space_vc3() 
	{
		return p_pcie_completion_header_used_space_vc3;
	}	
	public void setP_pcie_completion_header_used_space_vc3(int newVal)
	{
		Object curVal = p_pcie_completion_header_used_space_vc3;
		p_pcie_completion_header_used_space_vc3 = newVal;
	}	

	public int getP_pcie_completion_data_used_space_vc3() 
	{
		return p_pcie_completion_data_used_space_vc3;
	}	
	public void setP_pcie_completion_data_used_space_vc3(int newVal)
	{
		Object curVal = p_pcie_completion_data_used_space_vc3;
		p_pcie_completion_data_used_space_vc3 = newVal;
	}	

	@Override
	public int getP_pcie_rx_buffer_size_vc3()
	{		
		return p_pcie_rx_buffer_size_vc3;
	}	
	public void setP_pcie_rx_buffer_size_vc3(int newVal)
	{
		Object curVal = p_pcie_rx_buffer_size_vc3;
		p_pcie_rx_buffer_size_vc3 = newVal;
	}		

	@Override
	public String getP_pcie_rx_buffer_size_string_vc3()
	{
		return p_pcie_rx_buffer_size_string_vc3;
	}	
	public void setP_pcie_rx_buffer_size_string_vc3(String newVal)
	{
		Object curVal = p_pcie_rx_buffer_size_string_vc3;
		p_pcie_rx_buffer_size_string_vc3 = newVal;		
	}		
	
	@Override
	public int getP_pcie_posted_data_used_space_vc3() 
	{
		return p_pcie_posted_data_used_space_vc3;
	}	
	public void setP_pcie_posted_data_used_space_vc3(int newVal)
	{
		Object curVal = p_pcie_posted_data_used_space_vc3;
		p_pcie_posted_data_used_space_vc3 = newVal;
	}	

	/**
	 * XML text stored as given; nothing here parses it.
	 */
	@Override
	public String getP_pcie_custom_rx_buffer_xml() 
	{
		return p_pcie_custom_rx_buffer_xml;
	}	
	public void setP_pcie_custom_rx_buffer_xml(String newVal) 
	{
		Object curVal = p_pcie_custom_rx_buffer_xml;
		p_pcie_custom_rx_buffer_xml = newVal;
	}	

	@Override
	public String getP_pcie_threshold_for_L0s_entry() 
	{
		return p_pcie_threshold_for_L0s_entry;
	}	
	public void setP_pcie_threshold_for_L0s_entry(String newVal) 
	{
		Object curVal = p_pcie_threshold_for_L0s_entry;		
		p_pcie_threshold_for_L0s_entry = newVal;
	}			

	@Override
	public String getP_pcie_endpoint_L0s_acceptable_latency() 
	{
		return p_pcie_endpoint_L0s_acceptable_latency;
	}
	public void setP_pcie_endpoint_L0s_acceptable_latency(String newVal) 
	{
		Object curVal = p_pcie_endpoint_L0s_acceptable_latency;		
		p_pcie_endpoint_L0s_acceptable_latency = newVal;
	}			
	
	@Override
	public int getP_pcie_nfts_common_clock() 
	{
		return p_pcie_nfts_common_clock;
	}	
	/**
	 * The annotation declares 0 to 255 for this count; the setter stores as given.
	 */
	@BeanElementAnnotation.IntRange(dflt=0, low=0, high=255)
	public void setP_pcie_nfts_common_clock(int newVal) 
	{
		Object curVal = p_pcie_nfts_common_clock;		
		p_pcie_nfts_common_clock = newVal;
	}			

	@Override
	public int getP_pcie_nfts_separate_clock() 
	{
		return p_pcie_nfts_separate_clock;
	}	
	@BeanElementAnnotation.IntRange(dflt=0, low=0, high=255)
	public void setP_pcie_nfts_separate_clock(int newVal) 
	{
		Object curVal = p_pcie_nfts_separate_clock;		
		p_pcie_nfts_separate_clock = newVal;
	}		
	
	@Override
	public boolean isP_pcie_enable_L1_aspm() 
	{
		return p_pcie_enable_L1_aspm;
	}
	public void setP_pcie_enable_L1_aspm(boolean newVal) 
	{
		Object curVal = p_pcie_enable_L1_aspm;
		p_pcie_enable_L1_aspm = newVal;
	}		

	@Override
	public String getP_pcie_endpoint_L1_acceptable_latency() 
	{
		return p_pcie_endpoint_L1_acceptable_latency;
	}
	public void setP_pcie_endpoint_L1_acceptable_latency(String newVal) 
	{
		Object curVal = p_pcie_endpoint_L1_acceptable_latency;		
		p_pcie_endpoint_L1_acceptable_latency = newVal;
	}			
	
	@Override
	public String getP_pcie_L1_exit_latency_common_clock() 
	{
		return p_pcie_L1_exit_latency_common_clock;
	}
	public void setP_pcie_L1_exit_latency_common_clock(String newVal) 
	{
		Object curVal = p_pcie_L1_exit_latency_common_clock;		
		p_pcie_L1_exit_latency_common_clock = newVal;
	}			

	@Override
	public String getP_pcie_L1_exit_latency_separate_clock() 
	{
		return p_pcie_L1_exit_latency_separate_clock;
	}
	public void setP_pcie_L1_exit_latency_separate_clock(String newVal) 
	{
		Object curVal = p_pcie_L1_exit_latency_separate_clock;		
		p_pcie_L1_exit_latency_separate_clock = newVal;
	}			

	@Override
	public boolean isP_pcie_attention_indicator() 
	{
		return p_pcie_attention_indicator;
	}
	public void setP_pcie_attention_indicator(boolean newVal) 
	{
		Object curVal = p_pcie_attention_indicator;
		p_pcie_attention_indicator = newVal;
	}		

	@Override
	public boolean isP_pcie_power_indicator() 
	{
		return p_pcie_power_indicator;
	}
	public void setP_pcie_power_indicator(boolean newVal) 
	{
		Object curVal = p_pcie_power_indicator;
		p_pcie_power_indicator = newVal;
	}		

	@Override
	public boolean isP_pcie_attention_button() 
	{
		return p_pcie_attention_button;
	}
	public void setP_pcie_attention_button(boolean newVal) 
	{
		Object curVal = p_pcie_attention_button;
		p_pcie_attention_button = newVal;
	}		

	@Override
	public String getOrdering_code() 
	{
		return ordering_code;
	}
	/**
	 * The ordering code string is stored as given; nothing here derives it from other parameters.
	 */
	public void setOrdering_code(String newVal) 
	{
		Object curVal = ordering_code;
		ordering_code = newVal;
	}
	
	@Override
	public String getP_pcie_chk_io()
	{
		return p_pcie_chk_io;
	}
	public void setP_pcie_chk_io(String newVal)
	{
		Object curVal = p_pcie_chk_io;
		p_pcie_chk_io = newVal;
	}
	
	@Override
	public String getP_pcie_lanerev()
	{
		return p_pcie_lanerev;
	}
	public void setP_pcie_lanerev(String newVal)
	{
		Object curVal = p_pcie_lanerev;
		p_pcie_lanerev = newVal;
	}

	@Override
	public String getP_pcie_variation_name() 
	{
		return p_pcie_variation_name;
	}
	public void setP_pcie_variation_name(String newVal) 
	{
		Object curVal = p_pcie_variation_name;
		p_pcie_variation_name = newVal;
	}
	
	@Override
	public String getP_pcie_rx_buffer_preset() 
	{		
		return p_pcie_rx_buffer_preset;
	}
	public void setP_pcie_rx_buffer_preset(String newVal)
	{
		Object curVal = p_pcie_rx_buffer_preset;
		p_pcie_rx_buffer_preset = newVal;
		
		// Notifies listeners with the old and new preset strings; no credit or buffer value is
		// recalculated here.
		fireChangeEvent("p_pcie_rx_buffer_preset", curVal, newVal);
	}	

	@Override
	public boolean isP_pcie_underSOPCBuilder() 
	{
		return p_pcie_underSOPCBuilder;
	}
	/**
	 * Read by customizeParameterDescriptors when building the PHY list, so a change after that
	 * method has run does not alter the list already installed.
	 */
	public void setP_pcie_underSOPCBuilder(boolean newVal) 
	{
		Object curVal = p_pcie_underSOPCBuilder;
		p_pcie_underSOPCBuilder = newVal;
	}	

	/** Bean derived property. */
	public ECRAInfoPanel getUiCRAInfoPanel() 
	{
		// Starts at other and becomes dynamicTable only when the address map is not hardwired; no
		// other input matters.
		ECRAInfoPanel uiCRAInfoPanel = ECRAInfoPanel.other;
		
		// The table option is shown unless a hardwired address map is used.
		if (!(isP_avalon_hardwired_address_map())) 
		{
            uiCRAInfoPanel = ECRAInfoPanel.dynamicTable;
		} 
		
		return uiCRAInfoPanel;
	}
	/**
	 * Ignores its argument; the panel is always derived from the hardwired map flag.
	 */
	@BeanElementAnnotation.Derived
	public void setUiCRAInfoPanel(ECRAInfoPanel newVal) 
	{
	}
	
	@Override
	public EAppSignalInterfaceOptions getP_pcie_app_signal_interface() 
	{
		return p_pcie_app_signal_interface;
	}
	/**
	 * Stored as given; nothing in this class branches on the interface choice.
	 */
	public void setP_pcie_app_signal_interface(EAppSignalInterfaceOptions newVal) 
	{
		Object curVal = p_pcie_app_signal_interface;
		p_pcie_app_signal_interface = newVal;
	}

	@Override
	public String getP_pcie_test_out_width() 
	{
		return p_pcie_test_out_width;
	}
	public void setP_pcie_test_out_width(String newVal) 
	{
		Object curVal = p_pcie_test_out_width;
		p_pcie_test_out_width = newVal;
	}

	@Override
	public String getP_pcie_enable_hip()
	{
		return p_pcie_enable_hip;
	}

	/**
	 * "1" lets getP_pcie_rate and setP_pcie_rate consult the HIP core; no other member here reads
	 * this field.
	 */
	public void setP_pcie_enable_hip(String newVal)
	{
		String curVal = p_pcie_enable_hip;
		p_pcie_enable_hip = newVal;		
	}
	
	/**
	 * With the hard IP enabled and rule-based XML in use, the rate is read from the hard IP core.
	 */
	@Override
	public String getP_pcie_rate()
	{
		// The HIP decides the rate only when p_pcie_enable_hip is "1" and the rule-based flag is
		// "1". Then "true" in enable_gen2_core gives the Gen2 string and any other value the Gen1
		// string, which also overwrites the field. A null HIP value throws NullPointerException.
		String enableGen2Value = null;
		if (p_pcie_enable_hip.equals("1") && MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1"))
		{
			enableGen2Value = theHIPCore.getValue("enable_gen2_core", String.class);			
			p_pcie_rate = enableGen2Value.equalsIgnoreCase("true") ? "Gen2 (5.0 Gbps)" : "Gen1 (2.5 Gbps)" ;
		}
		return p_pcie_rate;
	}
	
	public void setP_pcie_rate(String newVal)
	{
		String curVal = p_pcie_rate;
		p_pcie_rate = newVal;
		
		// The field is stored first. Under the same two conditions, the HIP receives "false" only
		// for the exact Gen1 string and "true" for anything else, so an unknown rate string reads
		// back as "Gen2 (5.0 Gbps)".
		if (p_pcie_enable_hip.equals("1") && MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1"))
		{
			theHIPCore.setValue("enable_gen2_core", (p_pcie_rate.equals("Gen1 (2.5 Gbps)") ? "false" : "true"));
		}
	}
	
	@Override
	public int getP_pcie_gen2_nfts_same_clock() 
	{
		// Unlike the rate, this is gated on the rule-based flag alone, not on p_pcie_enable_hip;
		// the HIP's Integer is unboxed into the field.
		if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1"))
			p_pcie_gen2_nfts_same_clock = theHIPCore.getValue("gen2_sameclock_nfts_count", Integer.class);
		
		return p_pcie_gen2_nfts_same_clock;
	}

    @BeanElementAnnotation.IntRange(low = 0x0, high = 0xFF, dflt = 0x0)
    public void setP_pcie_gen2_nfts_same_clock(int p_pcie_gen2_nfts_same_clock) {
        Integer temp = this.p_pcie_gen2_nfts_same_clock;
        this.p_pcie_gen2_nfts_same_clock = p_pcie_gen2_nfts_same_clock;
        // Stores locally and, under the flag, writes the same value to the HIP, so the getter
        // returns it for as long as the HIP keeps it.
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            theHIPCore.setValue("gen2_sameclock_nfts_count", this.p_pcie_gen2_nfts_same_clock);
        }
    }

    @Override
    public int getP_pcie_gen2_nfts_diff_clock() {
        // The assignment unboxes whatever theHIPCore returns. A missing (null) entry throws
        // NullPointerException instead of falling back to the field.
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            p_pcie_gen2_nfts_diff_clock =  theHIPCore.getValue("gen2_diffclock_nfts_count", java.lang.Integer.class);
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
            // Only "false", in any case, reads as false; any other non-null HIP text reads as
            // true, and a null one throws NullPointerException.
            p_pcie_enable_function_msix_support = theHIPCore.getValue("enable_function_msix_support", java.lang.String.class).equalsIgnoreCase("false") ? false : true;
        }
        return p_pcie_enable_function_msix_support;
    }

    public void setP_pcie_enable_function_msix_support(boolean p_pcie_enable_function_msix_support) {
        Boolean temp = this.p_pcie_enable_function_msix_support;
        this.p_pcie_enable_function_msix_support =  p_pcie_enable_function_msix_support;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            // The HIP receives the lowercase strings "true" or "false".
            theHIPCore.setValue("enable_function_msix_support", this.p_pcie_enable_function_msix_support ? "true" : "false");
        }
    }

    public boolean isP_pcie_dll_active_report_support() {
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            // This uses the opposite default from the MSI-X flag: only "true" reads as true, and
            // any other HIP text reads as false.
            p_pcie_dll_active_report_support =  theHIPCore.getValue("dll_active_report_support", (String.class)).equalsIgnoreCase("true") ? true : false;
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

    public int getP_pcie_eie_b4_nfts_count() {
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            // Under the flag, the HIP count replaces the field after unboxing; a null entry throws
            // NullPointerException.
            p_pcie_eie_b4_nfts_count =  theHIPCore.getValue("eie_before_nfts_count", Integer.class);
        }
        return p_pcie_eie_b4_nfts_count;
    }

    /**
     * The annotation declares 4 to 8; the setter stores and mirrors the value as given.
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
            // As with MSI-X, only "false" reads as false and any other HIP text as true.
            p_pcie_enable_completion_timeout_disable =  theHIPCore.getValue("enable_completion_timeout_disable", java.lang.String.class).equalsIgnoreCase("false") ? false : true;
        }
        return p_pcie_enable_completion_timeout_disable;
    }

    public void setP_pcie_enable_completion_timeout_disable(boolean p_pcie_enable_completion_timeout_disable) {
        Boolean temp = this.p_pcie_enable_completion_timeout_disable;
        this.p_pcie_enable_completion_timeout_disable=  p_pcie_enable_completion_timeout_disable;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            // The double negation sends "true" for a set flag and "false" otherwise.
            theHIPCore.setValue("enable_completion_timeout_disable", !this.p_pcie_enable_completion_timeout_disable ? "false" : "true");
        }
    }

    public int getP_pcie_msix_pba_bir() {
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            // Under the flag, the BIR is read from the HIP as an Integer and unboxed, replacing
            // whatever setUi_pcie_msix_pba_bir stored.
            p_pcie_msix_pba_bir =  theHIPCore.getValue("msix_pba_bir", Integer.class);
        }
        return p_pcie_msix_pba_bir;
    }

    public void setP_pcie_msix_pba_bir(int p_pcie_msix_pba_bir) {
        Integer temp = this.p_pcie_msix_pba_bir;
        this.p_pcie_msix_pba_bir = p_pcie_msix_pba_bir;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            // Mirrors to the HIP; setUi_pcie_msix_pba_bir writes the field directly and so does
            // not reach the HIP.
            theHIPCore.setValue("msix_pba_bir", this.p_pcie_msix_pba_bir);
        }
    }

    public int getP_pcie_msix_pba_offset() {
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            // Under the flag, the offset comes from the HIP and is unboxed into the field.
            p_pcie_msix_pba_offset =  theHIPCore.getValue("msix_pba_offset", Integer.class);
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
            // Under the flag, the table BIR comes from the HIP, replacing a value parsed by
            // setUi_pcie_msix_table_bir.
            p_pcie_msix_table_bir =  theHIPCore.getValue("msix_table_bir", Integer.class);
        }
        return p_pcie_msix_table_bir;
    }

    public void setP_pcie_msix_table_bir(int p_pcie_msix_table_bir) {
        Integer temp = this.p_pcie_msix_table_bir;
        this.p_pcie_msix_table_bir = p_pcie_msix_table_bir;
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            // Mirrors to the HIP; the UI setter for the table BIR writes the field directly
            // instead.
            theHIPCore.setValue("msix_table_bir", this.p_pcie_msix_table_bir);
        }
    }

    public int getP_pcie_msix_table_offset() {
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            p_pcie_msix_table_offset =  theHIPCore.getValue("msix_table_offset", Integer.class);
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
            // Under the flag, the table size comes from the HIP and is unboxed into the field.
            p_pcie_msix_table_size =  theHIPCore.getValue("msix_table_size", Integer.class);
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
            // Only "false" reads as false; any other non-null HIP text reads as true.
            p_pcie_surprise_down_error_support =  theHIPCore.getValue("surprise_down_error_support", java.lang.String.class).equalsIgnoreCase("false") ? false : true;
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
            // Same reading rule as surprise-down support: only "false" gives false.
            p_pcie_use_crc_forwarding =  theHIPCore.getValue("use_crc_forwarding", java.lang.String.class).equalsIgnoreCase("false") ? false : true;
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
            // value is null, and that replaces the field.
            p_pcie_completion_timeout = theHIPCore.getValue("completion_timeout", java.lang.String.class);
        }
        return p_pcie_completion_timeout;
    }

    public void setP_pcie_completion_timeout(String p_pcie_completion_timeout) {
        String temp = this.p_pcie_completion_timeout;
        this.p_pcie_completion_timeout = p_pcie_completion_timeout;
        // The string is forwarded to the HIP unchanged, with no check against the
        // completion-timeout legal list.
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1")) {
            theHIPCore.setValue("completion_timeout", this.p_pcie_completion_timeout);
        }
    }

    public String getUi_pcie_msix_pba_bir() {
        return ui_pcie_msix_pba_bir;
    }

    public void setUi_pcie_msix_pba_bir(String ui_pcie_msix_pba_bir) {
        String temp = this.ui_pcie_msix_pba_bir;
        this.ui_pcie_msix_pba_bir = ui_pcie_msix_pba_bir;
        
        // A value without a colon is parsed whole, so "3" stores 3; a non-numeric value throws
        // NumberFormatException after the UI field has already changed.
        if (ui_pcie_msix_pba_bir.indexOf(":") == -1) {
            this.p_pcie_msix_pba_bir = Integer.parseInt(ui_pcie_msix_pba_bir);
        } else {
            // With a colon, parsing starts at index 2, which assumes one character before the
            // colon, so "1:0" stores 0. The field is written directly, so the HIP mirror in
            // setP_pcie_msix_pba_bir is not reached, and a rule-based read of
            // getP_pcie_msix_pba_bir then replaces the value with the HIP's.
            this.p_pcie_msix_pba_bir = Integer.parseInt(ui_pcie_msix_pba_bir.substring(2));
        }
    }

    public String getUi_pcie_msix_table_bir() {
        return ui_pcie_msix_table_bir;
    }

    public void setUi_pcie_msix_table_bir(String ui_pcie_msix_table_bir) {
        String temp = this.ui_pcie_msix_table_bir;
        this.ui_pcie_msix_table_bir = ui_pcie_msix_table_bir;
        // Same two forms as the PBA BIR: no colon parses the whole string, a colon parses from
        // index 2.
        if (ui_pcie_msix_table_bir.indexOf(":") == -1) {
            this.p_pcie_msix_table_bir = Integer.parseInt(ui_pcie_msix_table_bir);
        } else {
            // Written directly to the field, so under the rule-based flag getP_pcie_msix_table_bir
            // later returns the HIP's value instead.
            this.p_pcie_msix_table_bir = Integer.parseInt(ui_pcie_msix_table_bir.substring(2));
        }
    }

    @Override
    public EIORegisterOptions getP_pcie_io_base_and_limit_register() {
        return p_pcie_io_base_and_limit_register;
    }

    /**
     * Stored as given; nothing here derives register widths from it.
     */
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
     * The annotation declares 4 to 8 with default 4; the setter stores any value it receives.
     */
    @BeanElementAnnotation.IntRange(dflt = 0x4, low = 0x4, high = 0x8)   
    public void setP_pcie_channel_number(int p_pcie_channel_number) {
        Integer temp = this.p_pcie_channel_number;
        this.p_pcie_channel_number = p_pcie_channel_number;
    }

    @Override
    public Collection<IDeviceFamily> getAllowedDeviceFamilies() {
        return allowedDeviceFamilies;
    }

    public void setAllowedDeviceFamilies(Collection<IDeviceFamily> allowedDeviceFamilies) {
        Collection<IDeviceFamily> oldVal = this.allowedDeviceFamilies;
        this.allowedDeviceFamilies = allowedDeviceFamilies;
        // Fires a change event with the previous collection; the new collection reference is kept
        // as given, not copied.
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
   
	/**
	 * Retriever handed to the validator. It offers name lookups over the descriptor maps that
	 * customizeParameterDescriptors supplies, and each lookup throws NullPointerException while
	 * its map is still null.
	 */
	private class InternalParameterDescriptor implements ICoreParameterDescriptorRetriever
	{
		
		private Map<String, ParameterDescriptor> parameterDescriptorMap = null;
		private Map<String, IParameterDescriptor> HIPparameterDescriptorMap= null;
		
		@Override
		public void setParameterDescriptorMap(Map<String, ParameterDescriptor> parameterDescriptorMap) {
			this.parameterDescriptorMap = parameterDescriptorMap;
		}
		
		@Override
		public ParameterDescriptor getParameterDescriptor(String name) {
			// Returns null for a name not in the map, as Map.get does.
			return parameterDescriptorMap.get(name);
		}

		@Override
		public void setHIPParameterDescriptorMap(Map<String, IParameterDescriptor> HIPparameterDescriptorMap) {
			this.HIPparameterDescriptorMap = HIPparameterDescriptorMap;
		}
		
		@Override
		public IParameterDescriptor getHIPParameterDescriptor(String name) {
			// The HIP map is set only under the rule-based flag, so without it this lookup has no
			// map to read.
			return HIPparameterDescriptorMap.get(name);
		}

	}

}
