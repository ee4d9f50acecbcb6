/*
 * Generates the simulation testbench, example designs and project helper files for one PCI Express
 * core variation. It turns the variation's model settings into command-line flags for a series of
 * Perl generator scripts and a Tcl project-setup script, all run in the project directory.
 * plugin_start works in a fixed order: build one shared argument array, run the generators,
 * extract resources from the core jar, move each generated file into its example folder, then
 * rewrite file lists and templates in place. Each child process has its streams drained by
 * StreamGobbler threads and is waited on, and any non-zero exit throws and ends the run.
 * plugin_prepare only registers descriptions of the expected files, and plugin_uninitialize
 * removes the renamed phy-support file.
 */
package altera.ipbu.pci_express;

import altera.ipbu.flowbase.StaticValues;
import altera.ipbu.flowbase.exceptions.EntryNotFoundException;
import altera.ipbu.flowbase.netlist.NetlistIntegerPrivate;
import altera.ipbu.flowbase.netlist.NetlistPrivate;
import altera.ipbu.flowbase.netlist.NetlistPrivateInterface;
import altera.ipbu.flowbase.netlist.legacy.NetlistWriteablePrivateInterface;
import altera.ipbu.flowbase.netlist.model.MVCModel;
import altera.ipbu.flowbase.netlist.model.WriteablePropertyInterface;
import altera.ipbu.flowbase.plugin.BasePluginWorkerObject;

import com.torrazo.entityinterfaces.IModule;
import com.torrazo.megacore.pcie.AlteraPCIECompiler;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.megawizard2.extensions.IMegawizardGenerateQmegawizFiles;
import com.torrazo.sopcmodel.util.MessageLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PCIETestbenchPlugin extends BasePluginWorkerObject
{
	protected Vector m_perlLibs = new Vector();
	/**
	 * Most recently launched Perl child. Each exec overwrites it, so plugin_stop can reach only
	 * the newest one; every earlier child has already been waited on by then.
	 */
	protected Process m_perlProcess = null;
	/**
	 * Most recently launched Tcl child, the project-setup script. Unlike m_perlProcess it is left
	 * set after plugin_start returns normally.
	 */
	protected Process m_tclProcess = null;

	/**
	 * Expects every model key it reads to exist and to hold one of the strings it tests for; only
	 * the altgx_generated lookups guard against a missing entry. Children run one at a time, each
	 * waited on before the next. The file moves that follow read files such as <top>_example_top
	 * from projectDir, and copy skips a missing source silently. Any Integer.parseInt on a
	 * non-numeric setting, or any child exiting non-zero, throws out of the method and skips every
	 * later step.
	 */
	protected void plugin_start() throws Exception
	{
		// The language setting lives in the simgen_enable plugin section; the flow's HDL type is
		// used when it is absent.
		NetlistPrivateInterface npi = (NetlistPrivateInterface) PRIVATES().getPluginPrivateSection("simgen_enable");
		boolean bDoTestbench = true;
		
		// Anything other than the VHDL constant, compared ignoring case, is forced to the Verilog
		// constant, so every later branch only has to tell two values apart.
		String szHDLType = npi.getStringValue("language", FLOW_MANAGER().getHdlType());	
		if( !szHDLType.equalsIgnoreCase(StaticValues._VHDL) )
			szHDLType = StaticValues._VERILOG;
		
		// Normalize the simgen output file name
		NetlistPrivateInterface npi_sim = (NetlistPrivateInterface) PRIVATES().getPluginPrivateSection("simgen");
		// Sets the simgen section's output file to the design file name built from <top>_core and
		// the HDL type. The sim_filelist entries written later refer to <top>_core.vo or
		// <top>_core.vho.
		NetlistPrivate filenamePrivate = new NetlistPrivate("filename",StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop()+"_core",szHDLType));
		((NetlistWriteablePrivateInterface) npi_sim).addModifyPrivate(filenamePrivate);

		if(bDoTestbench)
		{
			// Working directory for every child process, and the root under which all generated
			// and copied files are placed.
			File projectDir = new File(FLOW_MANAGER().getProjectDirectory());

			// Lane count from the lane label: x8 gives 8, x4 gives 4, x2 gives 2, anything else 1.
			// Only the value 1 changes the argument layout below, so an x2 variation uses the same
			// 36-slot layout as x4 and x8.
			int nLanes = ( MODEL().getPrivate("p_pcie_number_of_lanes").getValue().equals("x8") ) ? 8 : ( (MODEL().getPrivate("p_pcie_number_of_lanes").getValue().equals("x4")) ? 4 : ( (MODEL().getPrivate("p_pcie_number_of_lanes").getValue().equals("x2")) ? 2 : 1 ) );
			// Maximum payload in bytes: the five listed labels map to 128, 256, 512, 1024 and
			// 2048, and any other label falls back to 128.
			int nMax_pload = (MODEL().getPrivate("p_pcie_max_payload_size").getValue().equals("128 Bytes")) ? 128 : ( (MODEL().getPrivate("p_pcie_max_payload_size").getValue().equals("256 Bytes")) ? 256 : ( (MODEL().getPrivate("p_pcie_max_payload_size").getValue().equals("512 Bytes")) ? 512 : ( (MODEL().getPrivate("p_pcie_max_payload_size").getValue().equals("1 KByte")) ? 1024 : ( (MODEL().getPrivate("p_pcie_max_payload_size").getValue().equals("2 KBytes")) ? 2048 : 128 ) ) ) );
		// SOPC Builder Vars
			int nTl_Selection = ( ( (MODEL().getPrivate("p_pcie_underSOPCBuilder").getValue().equalsIgnoreCase("true")) && (MODEL().getPrivate("p_pci_master").getValue().equalsIgnoreCase("true")) && (MODEL().getPrivate("p_pci_impl_cra_av_slave_port").getValue().equalsIgnoreCase("true")) ) ? 1 :
																  ( ( (MODEL().getPrivate("p_pcie_underSOPCBuilder").getValue().equalsIgnoreCase("true")) && (MODEL().getPrivate("p_pci_master").getValue().equalsIgnoreCase("false")) && (MODEL().getPrivate("p_pci_impl_cra_av_slave_port").getValue().equalsIgnoreCase("false")) ) ? 2 :
																	( ( (MODEL().getPrivate("p_pcie_underSOPCBuilder").getValue().equalsIgnoreCase("true")) && (MODEL().getPrivate("p_pci_master").getValue().equalsIgnoreCase("true")) && (MODEL().getPrivate("p_pci_impl_cra_av_slave_port").getValue().equalsIgnoreCase("false")) ) ? 3 :
																	  ( ( (MODEL().getPrivate("p_pcie_underSOPCBuilder").getValue().equalsIgnoreCase("true")) && (MODEL().getPrivate("p_pci_master").getValue().equalsIgnoreCase("false")) && (MODEL().getPrivate("p_pci_impl_cra_av_slave_port").getValue().equalsIgnoreCase("true")) ) ? 4 :
																		( ( MODEL().getPrivate("p_pcie_app_signal_interface").getValue().equals(IPCIECompilerCoreParameters.EAppSignalInterfaceOptions.AvalonST.name()) ) ? 6 :
																		  ( ( MODEL().getPrivate("p_pcie_app_signal_interface").getValue().equals(IPCIECompilerCoreParameters.EAppSignalInterfaceOptions.AvalonST128.name()) ) ? 7 :
																		    ( ( MODEL().getPrivate("p_pcie_app_signal_interface").getValue().equals(IPCIECompilerCoreParameters.EAppSignalInterfaceOptions.TLBypass.name()) ) ? 8 : 0	) ) ) ) ) ) );

		// Test Out
			int nTest_out_width = (MODEL().getPrivate("p_pcie_test_out_width").getValue().equalsIgnoreCase("None")) ? 0 : (MODEL().getPrivate("p_pcie_test_out_width").getValue().equalsIgnoreCase("9 bits") ? 9 : (MODEL().getPrivate("p_pcie_test_out_width").getValue().equalsIgnoreCase("64 bits") ? 64 : (MODEL().getPrivate("p_pcie_test_out_width").getValue().equalsIgnoreCase("128 bits") ? 128 : 512)));             

			// The 20 here survives only when the under-SOPC flag and the master flag are not both
			// true; otherwise the switch below replaces it.
			int cg_avalon_s_addr_width = 20; // default =20, For PCIe SOPC Builder MegaWizard generation only

			if((MODEL().getPrivate("p_pcie_underSOPCBuilder").getValue().equalsIgnoreCase("true")) && (MODEL().getPrivate("p_pci_master").getValue().equalsIgnoreCase("true")))
			{
				// Adds log2 of the pane count to the pane size: a count of 1 adds 0, 4 adds 2, 512
				// adds 9. Pane size 20 with four panes gives 22. Counts that are not powers of two
				// from 1 to 512 set the width to 0, and a non-numeric count or size throws
				// NumberFormatException.
				switch (Integer.parseInt(MODEL().getPrivate("p_avalon_pane_count").getValue()))
				{
					case 1: cg_avalon_s_addr_width = Integer.parseInt(MODEL().getPrivate("p_avalon_pane_size").getValue());	break;
					case 2: cg_avalon_s_addr_width = Integer.parseInt(MODEL().getPrivate("p_avalon_pane_size").getValue()) + 1;	break;
					case 4: cg_avalon_s_addr_width = Integer.parseInt(MODEL().getPrivate("p_avalon_pane_size").getValue()) + 2;	break;
					case 8: cg_avalon_s_addr_width = Integer.parseInt(MODEL().getPrivate("p_avalon_pane_size").getValue()) + 3;	break;
					case 16: cg_avalon_s_addr_width = Integer.parseInt(MODEL().getPrivate("p_avalon_pane_size").getValue()) + 4;	break;
					case 32: cg_avalon_s_addr_width = Integer.parseInt(MODEL().getPrivate("p_avalon_pane_size").getValue()) + 5;	break;
					case 64: cg_avalon_s_addr_width = Integer.parseInt(MODEL().getPrivate("p_avalon_pane_size").getValue()) + 6;	break;
					case 128: cg_avalon_s_addr_width = Integer.parseInt(MODEL().getPrivate("p_avalon_pane_size").getValue()) + 7;	break;
					case 256: cg_avalon_s_addr_width = Integer.parseInt(MODEL().getPrivate("p_avalon_pane_size").getValue()) + 8;	break;
					case 512: cg_avalon_s_addr_width = Integer.parseInt(MODEL().getPrivate("p_avalon_pane_size").getValue()) + 9; break;
					default: cg_avalon_s_addr_width = 0;
				}
			}

	 		String Family;
	 		try
			{
				// Starts from the devicefamily private wrapped in double quotes; a recognised
				// p_pcie_phy value then replaces it with a fixed quoted family name. The quotes
				// stay in the string: the Tcl setup call receives it as is, and the Perl flags
				// only swap spaces for underscores.
				Family = "\"" + PRIVATES().getPrivate("devicefamily").getValue() + "\""; // Need surrounding quotes
				if( "Stratix GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) )
					Family = "\"Stratix GX\"";
				else if( "Stratix II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) )
					Family = "\"Stratix II GX\"";
				else if("Arria GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) )
					Family = "\"Stratix II GX Lite\"";
				else if("Stratix IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) )
					Family = "\"Stratix IV\"";
				else if("Stratix IV GX ES".equals(MODEL().getPrivate("p_pcie_phy").getValue()) )
					Family = "\"Stratix IV ES\"";
				else if("Arria II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) )
					Family = "\"Arria II\"";
				else if("Cyclone IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) )
					Family = "\"Cyclone IV GX\"";
				else if("HardCopy IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) )
					Family = "\"Hardcopy IV\"";
			}
			catch(Exception e)
			{
				// Reached when the devicefamily lookup, or any test in the try block, throws. The
				// same PHY mapping is applied with no devicefamily base, and an unrecognised PHY
				// gets a fixed default family, so Family is always assigned on this path.
				if( "Stratix GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) )
				Family = "\"Stratix GX\"";
				else if( "Stratix II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) )
					Family = "\"Stratix II GX\"";
				else if("Arria GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) )
					Family = "\"Stratix II GX Lite\"";
				else if("Stratix IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) )
					Family = "\"Stratix IV\"";
				else if("Stratix IV GX ES".equals(MODEL().getPrivate("p_pcie_phy").getValue()) )
					Family = "\"Stratix IV\"";
				else if("Arria II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) )
					Family = "\"Arria II\"";
				else if("Cyclone IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) )
					Family = "\"Cyclone IV GX\"";
				else if("HardCopy IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) )
					Family = "\"Hardcopy IV\"";
				else
					Family = "\"Stratix II\"";
			}
			// Console trace of the chosen family, quotes included.
			System.out.println("**** -> Set Device Family to "+Family);
				String[] cmdArray;
				// The x1 layout needs an extra slot for --tlp_clk_freq at index 17, which pushes
				// every later flag one place right: 37 slots for one lane, 36 otherwise. Every
				// slot must be filled before exec, because a null element in the array makes the
				// launch throw.
				if (nLanes == 1)
					cmdArray = new String[37];
				else
					cmdArray = new String[36];
				// Perl interpreter bundled under the platform bin folder from getQuartusBin, for
				// example <root>/bin/perl/bin/perl on Windows.
				cmdArray[0] = getQuartusBin() + "/perl/bin/perl";
				cmdArray[1] = "-I";
				// Slots 1 to 8 are four -I include pairs, the core directory plus three library
				// folders under the install root; no later run changes them.
				cmdArray[2] = FLOW_MANAGER().getCoreDirectory();	
				// Pass -I to each Europa library instead of just one
				cmdArray[3] = "-I";
				cmdArray[4] = FLOW_MANAGER().getQuartusRootDir() + File.separator + "sopc_builder" + File.separator + "bin";
				cmdArray[5] = "-I";
				cmdArray[6] = FLOW_MANAGER().getQuartusRootDir() + File.separator + "sopc_builder" + File.separator + "bin" + File.separator + "europa";				
				cmdArray[7] = "-I";
				cmdArray[8] = FLOW_MANAGER().getQuartusRootDir() + File.separator + "sopc_builder" + File.separator + "bin" + File.separator + "perl_lib";
				// Slot 9 is the only slot that names the script. Every later run reuses this array
				// and swaps this slot, so all other flags carry over unless they are rewritten.
				cmdArray[9] = FLOW_MANAGER().getCoreDirectory() + File.separator + "e_var_wrapper_pipen1b.pl";
				
				// x1 layout: the option flags fill slots 18 to 36, because slot 17 is kept for
				// --tlp_clk_freq, which is set further down.
				if (nLanes == 1)
					{
					// Only the exact string "0" yields 0 and every other value yields 1; --lanerev
					// on the next line follows the same rule.
					cmdArray[18] = "--chk_io=" + (("0".equals(MODEL().getPrivate("p_pcie_chk_io").getValue()))?"0":"1");
					cmdArray[19] = "--lanerev=" + (("0".equals(MODEL().getPrivate("p_pcie_lanerev").getValue()))?"0":"1");
					// Under the SOPC flow simple DMA is forced on; otherwise the model value is
					// passed through verbatim.
					if (MODEL().getPrivate("p_pcie_underSOPCBuilder").getValue().equalsIgnoreCase("true"))
						cmdArray[20] = "--simple_dma=1";
					else
						cmdArray[20] = "--simple_dma="+MODEL().getPrivate("p_pcie_enable_simple_dma").getValue();
					cmdArray[21] = "--tags=" + MODEL().getPrivate("p_pcie_tag_supported").getValue();
					cmdArray[22] = "--max_pload=" + nMax_pload;
					// Spaces become underscores so the family stays a single token; a quoted value
					// "A B" becomes "A_B" with its quotes kept.
					cmdArray[23] = "--family=" + Family.replaceAll(" ","_");
					// nTl_Selection codes: under the SOPC flag, master/slave-port pairs true/true,
					// false/false, true/false and false/true give 1, 2, 3 and 4. Otherwise, or
					// when the flags hold other text, the application interface AvalonST gives 6,
					// AvalonST128 gives 7, TLBypass gives 8, and anything else gives 0.
					cmdArray[24] = "--tl_selection="+nTl_Selection;
					// Passes the address width minus 3: the default 20 becomes 17, and pane size
					// 20 with four panes (22) becomes 19.
					cmdArray[25] = "--CG_AVALON_S_ADDR_WIDTH="+Integer.toString(cg_avalon_s_addr_width - 3);
					// A header credit of 0 is replaced by 4 here, and a data credit of 0 by 16
					// below; non-zero values pass through as typed, and non-numeric ones throw.
					if((Integer.parseInt(MODEL().getPrivate("p_pcie_completion_header_credit_vc0").getValue())) == 0)
						cmdArray[26] = "--cplh_cred="+4;
					else
						cmdArray[26] = "--cplh_cred="+MODEL().getPrivate("p_pcie_completion_header_credit_vc0").getValue();
					
					if((Integer.parseInt(MODEL().getPrivate("p_pcie_completion_data_credit_vc0").getValue())) == 0)
						cmdArray[27] = "--cpld_cred="+16;
					else
						cmdArray[27] = "--cpld_cred="+MODEL().getPrivate("p_pcie_completion_data_credit_vc0").getValue();
					// Common-clock mode is 1 only under the SOPC flag with the single-clock option
					// true; outside that flow it is always 0.
					if (MODEL().getPrivate("p_pcie_underSOPCBuilder").getValue().equalsIgnoreCase("true"))
						cmdArray[28] = "--common_clk_mode=" + ((((MODEL().getPrivate("p_pci_single_clock").getValue().toString()).equalsIgnoreCase("true")) ? "1" : "0"));
					else
						cmdArray[28] = "--common_clk_mode=0";

					// nTest_out_width maps None to 0, 9 bits to 9, 64 bits to 64, 128 bits to 128
					// and any other label to 512, comparing labels ignoring case.
					cmdArray[29] = "--test_out_width="+nTest_out_width;
					cmdArray[30] = "--hip="+MODEL().getPrivate("p_pcie_enable_hip").getValue(); // 0: PHYMAC, 1: HIP
					cmdArray[31] = "--crc_fwd="+MODEL().getPrivate("p_pcie_use_crc_forwarding").getValue();
					cmdArray[32] = "--rp="+(MODEL().getPrivate("p_pcie_port_type").getValue().equals("Root Port")?"1" : (MODEL().getPrivate("p_pcie_port_type").getValue().equals("Endpoint / Root Port")?"2":"0")); // 0: EP, 1: RP, 2: EP & RP
					cmdArray[33] = "--gen2_rate="+(MODEL().getPrivate("p_pcie_rate").getValue().equals("Gen2 (5.0 Gbps)")?"1":"0"); // 0: Gen1, 1: Gen2
					// Hex string from getCompletionBufferSizeHIP that packs the completion header
					// and data space into one value.
					cmdArray[34] = "--ko_cpl_spc_vc="+getCompletionBufferSizeHIP();
					cmdArray[35] = "--enable_hip_dprio="+(("Enable".equals(MODEL().getPrivate("p_enable_pcie_hip_dprio").getValue()))?"1":"0");
					// 1 only when p_pcie_phy is exactly the ES value that the family mapping above
					// also tests.
					cmdArray[36] = "--s4gxes="+("Stratix IV GX ES".equals(MODEL().getPrivate("p_pcie_phy").getValue())?"1":"0");
					}
					else
					{
					// Multi-lane layout: the same flags in the same order as the x1 block, each
					// one slot lower, in slots 17 to 35.
					cmdArray[17] = "--chk_io=" + (("0".equals(MODEL().getPrivate("p_pcie_chk_io").getValue()))?"0":"1");
					cmdArray[18] = "--lanerev=" + (("0".equals(MODEL().getPrivate("p_pcie_lanerev").getValue()))?"0":"1");
					if (MODEL().getPrivate("p_pcie_underSOPCBuilder").getValue().equalsIgnoreCase("true"))
						cmdArray[19] = "--simple_dma=1";
					else
						cmdArray[19] = "--simple_dma="+MODEL().getPrivate("p_pcie_enable_simple_dma").getValue();
					cmdArray[20] = "--tags=" + MODEL().getPrivate("p_pcie_tag_supported").getValue();
					cmdArray[21] = "--max_pload=" + nMax_pload;
					cmdArray[22] = "--family=" + Family.replaceAll(" ","_");
					cmdArray[23] = "--tl_selection="+nTl_Selection;
					cmdArray[24] = "--CG_AVALON_S_ADDR_WIDTH="+Integer.toString(cg_avalon_s_addr_width - 3);
					if((Integer.parseInt(MODEL().getPrivate("p_pcie_completion_header_credit_vc0").getValue())) == 0)
						cmdArray[25] = "--cplh_cred="+4;
					   else 
						cmdArray[25] = "--cplh_cred="+MODEL().getPrivate("p_pcie_completion_header_credit_vc0").getValue();

					if((Integer.parseInt(MODEL().getPrivate("p_pcie_completion_data_credit_vc0").getValue())) == 0)
						cmdArray[26] = "--cpld_cred="+16;
					else
						cmdArray[26] = "--cpld_cred="+MODEL().getPrivate("p_pcie_completion_data_credit_vc0").getValue();
					if (MODEL().getPrivate("p_pcie_underSOPCBuilder").getValue().equalsIgnoreCase("true"))
						cmdArray[27] = "--common_clk_mode=" + ((((MODEL().getPrivate("p_pci_single_clock").getValue().toString()).equalsIgnoreCase("true")) ? "1" : "0"));
					else
						cmdArray[27] = "--common_clk_mode=0";

					cmdArray[28] = "--test_out_width="+nTest_out_width;
					cmdArray[29] = "--hip="+MODEL().getPrivate("p_pcie_enable_hip").getValue(); // 0: PHYMAC, 1: HIP
					cmdArray[30] = "--crc_fwd="+MODEL().getPrivate("p_pcie_use_crc_forwarding").getValue();
					cmdArray[31] = "--rp="+(MODEL().getPrivate("p_pcie_port_type").getValue().equals("Root Port")?"1" : (MODEL().getPrivate("p_pcie_port_type").getValue().equals("Endpoint / Root Port")?"2":"0")); // 0: EP, 1: RP, 2: EP & RP
					cmdArray[32] = "--gen2_rate="+(MODEL().getPrivate("p_pcie_rate").getValue().equals("Gen2 (5.0 Gbps)")?"1":"0"); // 0: Gen1, 1: Gen2
					cmdArray[33] = "--ko_cpl_spc_vc="+getCompletionBufferSizeHIP();
					cmdArray[34] = "--enable_hip_dprio="+(("Enable".equals(MODEL().getPrivate("p_enable_pcie_hip_dprio").getValue()))?"1":"0");
					cmdArray[35] = "--s4gxes="+("Stratix IV GX ES".equals(MODEL().getPrivate("p_pcie_phy").getValue())?"1":"0");
					}
				// Transfer parameters for whole project
				int nStratixGX = ( MODEL().getPrivate("p_pcie_enable_hip").getValue().equalsIgnoreCase("1") ) ? 6 :								 
								 ( ("Arria II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())) ? 6 :
 								   ( ("Cyclone IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())) ? 6 :	
									 ( ("HardCopy IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())) ? 6 :																												    
									   ( ("Stratix IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())) ? 6 :
										 ( ("Stratix IV GX ES".equals(MODEL().getPrivate("p_pcie_phy").getValue())) ? 6 :
														   ( ("Stratix GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())) ? 0 :
														     ( (("Stratix II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Arria GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))) ? 2 :
															   ( ("8 bit DDR".equals(MODEL().getPrivate("p_pcie_phy_interface").getValue()) || "8 bit DDR w/TxClk".equals(MODEL().getPrivate("p_pcie_phy_interface").getValue())) ? 3 :
																 ( ("8 bit SDR".equals(MODEL().getPrivate("p_pcie_phy_interface").getValue()) || "8 bit SDR w/TxClk".equals(MODEL().getPrivate("p_pcie_phy_interface").getValue())) ? 4 :
																   ( ("8 bit DDR/SDR w/TxClk".equals(MODEL().getPrivate("p_pcie_phy_interface").getValue())) ? 5 : 1 ) ) ) ) ) ) ) ) ) );																						  
				// Reference clock code: 100 MHz gives 0, 125 MHz gives 1, 156.25 MHz gives 2, any
				// other label 3.
				String szRefClkCode = "100 MHz".equals(MODEL().getPrivate("p_pcie_txrx_clock").getValue()) ? "0" : ( ("125 MHz".equals(MODEL().getPrivate("p_pcie_txrx_clock").getValue())) ? "1" : ( ("156.25 MHz".equals(MODEL().getPrivate("p_pcie_txrx_clock").getValue())) ? "2" : "3" ) );
				// 1 when the PHY interface label is one of the four variants with a transmit
				// clock, else 0.
				int nTxClk = ("8 bit DDR w/TxClk".equals(MODEL().getPrivate("p_pcie_phy_interface").getValue()) || "8 bit SDR w/TxClk".equals(MODEL().getPrivate("p_pcie_phy_interface").getValue()) || "8 bit DDR/SDR w/TxClk".equals(MODEL().getPrivate("p_pcie_phy_interface").getValue()) || "16 bit SDR w/TxClk".equals(MODEL().getPrivate("p_pcie_phy_interface").getValue())) ? 1 : 0;
				// The virtual channel count is read through the private's integer form. The cast
				// goes through Object so the model's declared type can be cast to
				// NetlistIntegerPrivate; another stored type throws ClassCastException.
				int nVCs = ((NetlistIntegerPrivate)(Object)MODEL().getPrivate("p_pcie_virutal_channels")).getIntegerValue();
				// Internal clock code: 125 MHz gives 0, 62.5 MHz gives 1, anything else 2. Only
				// the x1 layouts pass it on.
				int ntlp_clk_in =  ("125 MHz".equals(MODEL().getPrivate("p_pcie_internal_clock").getValue())) ? 0 : ( "62.5 MHz".equals(MODEL().getPrivate("p_pcie_internal_clock").getValue()) ? 1 : 2 );

				// --phy code, first match wins. HIP enabled, or one of the later transceiver PHY
				// values, gives 6. The first PHY value in the family mapping gives 0, and the
				// second and third give 2. Otherwise the PHY interface label picks 3 for 8-bit
				// DDR, 4 for 8-bit SDR, 5 for 8-bit DDR/SDR with TxClk, and 1 for anything else.
				cmdArray[10] = "--phy="+nStratixGX;
				cmdArray[11] = "--lanes="+nLanes;
				cmdArray[12] = "--refclk="+szRefClkCode;
				cmdArray[13] = "--vc="+nVCs;
				// Slots 10 to 16 are shared by every Perl run that uses this array; later runs
				// rewrite them with the same values.
				cmdArray[14] = "--language="+(szHDLType.equals(StaticValues._VHDL) ? "vhdl" : "verilog");
				cmdArray[15] = "--variation="+FLOW_MANAGER().getNetlistTop();
				cmdArray[16] = "--txclk="+nTxClk;

				// Only the x1 layout has room for the internal clock code in slot 17; in the
				// multi-lane layout slot 17 already holds --chk_io.
				if (nLanes == 1)
					cmdArray[17] = "--tlp_clk_freq="+ntlp_clk_in;
				
				// Starts the first generator with projectDir as working directory; the null
				// environment makes the child inherit this process's environment.
				m_perlProcess = Runtime.getRuntime().exec(cmdArray, null, projectDir);
		
				//Start Error reader and Output reader thread
				StreamGobbler errorGobbler = new StreamGobbler(m_perlProcess.getErrorStream(), "ERROR");
				// Both child streams are read on their own threads so the child cannot stall on a
				// full pipe while this thread waits. Each line is echoed with an ERROR> or OUTPUT>
				// prefix.
				StreamGobbler outputGobbler = new StreamGobbler(m_perlProcess.getInputStream(), "OUTPUT");
				errorGobbler.start();
				outputGobbler.start();
				// Blocks until the child ends. The reader threads are not joined, so their last
				// lines may print after this point.
				int exitVal = m_perlProcess.waitFor();
				System.out.println("ExitValue: " + exitVal);
		
				// A non-zero exit aborts plugin_start by throwing; nothing after this point runs,
				// and m_perlProcess stays set.
				if( exitVal != 0 )
				{
					System.out.println("**** -> Exit Value = " + exitVal);
					throw new Exception("e_var_wrapper_pipen1b.pl Failed to execute !!!!");
				}
				
				// Same arguments with a new script: only slot 9 changes, so the testbench
				// generator gets exactly the flags the wrapper generator got.
				cmdArray[9] = FLOW_MANAGER().getCoreDirectory() + File.separator + "e_var_testbench.pl";
				m_perlProcess = Runtime.getRuntime().exec(cmdArray, null, projectDir);
				
				//Start Error reader and Output reader thread
				StreamGobbler errorGobbler1 = new StreamGobbler(m_perlProcess.getErrorStream(), "ERROR");
				StreamGobbler outputGobbler1 = new StreamGobbler(m_perlProcess.getInputStream(), "OUTPUT");
				errorGobbler1.start();
				outputGobbler1.start();
				int exitVal1 = m_perlProcess.waitFor();
				System.out.println("ExitValue: " + exitVal1);
		
				if( exitVal1 != 0 )
				{
					System.out.println("**** -> Exit Value = " + exitVal1);
					throw new Exception("e_var_testbench.pl Failed to execute !!!!");
				}
				
				// The next three generators run only when the under-SOPC flag is "false", compared
				// ignoring case.
				if (MODEL().getPrivate("p_pcie_underSOPCBuilder").getValue().equalsIgnoreCase("false"))
				{

			// here e_var_example_pipen1b.pl will be called
					cmdArray[9] = FLOW_MANAGER().getCoreDirectory() + File.separator + "e_var_example_pipen1b.pl";
					// Builds a log string by joining the arguments with no separator; it is only
					// printed, never executed.
					String cmd = "";
					for(int i = 0; i < cmdArray.length; i++)
						cmd = cmd + cmdArray[i];
					System.out.println("**** -> cmd = " + cmd);
					// Runs the example generator with the array as left by the two earlier runs.
					m_perlProcess = Runtime.getRuntime().exec(cmdArray, null, projectDir);
			
					//Start Error reader and Output reader thread
					StreamGobbler errorGobbler2 = new StreamGobbler(m_perlProcess.getErrorStream(), "ERROR");
					StreamGobbler outputGobbler2 = new StreamGobbler(m_perlProcess.getInputStream(), "OUTPUT");
					errorGobbler2.start();
					outputGobbler2.start();
					int exitVal2 = m_perlProcess.waitFor();
					System.out.println("ExitValue: " + exitVal2);
			
					if( exitVal2 != 0 )
					{
						System.out.println("**** -> Exit Value = " + exitVal2);
						throw new Exception("e_var_example_pipen1b.pl Failed to execute !!!!");
					}

					// Here e_var_example_top.pl will be called
					cmdArray[9] = FLOW_MANAGER().getCoreDirectory() + File.separator + "e_var_example_top.pl";
					// Slots 10 to 17 are rewritten with the values they already hold, so this run
					// gets the same common flags as the one before.
					cmdArray[10] = "--phy="+nStratixGX;
					cmdArray[11] = "--lanes="+nLanes;
					cmdArray[12] = "--refclk="+szRefClkCode;
					cmdArray[13] = "--vc="+nVCs;
					cmdArray[14] = "--language="+(szHDLType.equals(StaticValues._VHDL) ? "vhdl" : "verilog");
					cmdArray[15] = "--variation="+FLOW_MANAGER().getNetlistTop();
					cmdArray[16] = "--txclk="+nTxClk;
					if (nLanes == 1)
						cmdArray[17] = "--tlp_clk_freq="+ntlp_clk_in;
					m_perlProcess = Runtime.getRuntime().exec(cmdArray, null, projectDir);

					//Start Error reader and Output reader thread
					StreamGobbler errorGobbler3 = new StreamGobbler(m_perlProcess.getErrorStream(), "ERROR");
					StreamGobbler outputGobbler3 = new StreamGobbler(m_perlProcess.getInputStream(), "OUTPUT");
					errorGobbler3.start();
					outputGobbler3.start();
					int exitVal3 = m_perlProcess.waitFor();
					System.out.println("ExitValue: " + exitVal3);
			
					if( exitVal3 != 0 )
					{
						System.out.println("**** -> Exit Value = " + exitVal3);
						throw new Exception("e_var_example_top.pl Failed to execute !!!!");
					}

					// Here e_var_icm.pl will be called
					cmdArray[9] = FLOW_MANAGER().getCoreDirectory() + File.separator + "e_var_icm.pl";
					cmdArray[10] = "--phy="+nStratixGX;
					cmdArray[11] = "--lanes="+nLanes;
					cmdArray[12] = "--refclk="+szRefClkCode;
					cmdArray[13] = "--vc="+nVCs;
					cmdArray[14] = "--language="+(szHDLType.equals(StaticValues._VHDL) ? "vhdl" : "verilog");
					cmdArray[15] = "--variation="+FLOW_MANAGER().getNetlistTop();
					cmdArray[16] = "--txclk="+nTxClk;
					if (nLanes == 1)
						cmdArray[17] = "--tlp_clk_freq="+ntlp_clk_in;
					
					m_perlProcess = Runtime.getRuntime().exec(cmdArray, null, projectDir);

					//Start Error reader and Output reader thread
					StreamGobbler errorGobbler4 = new StreamGobbler(m_perlProcess.getErrorStream(), "ERROR");
					StreamGobbler outputGobbler4 = new StreamGobbler(m_perlProcess.getInputStream(), "OUTPUT");
					errorGobbler4.start();
					outputGobbler4.start();
					int exitVal4 = m_perlProcess.waitFor();
					System.out.println("ExitValue: " + exitVal4);
			
					if( exitVal4 != 0 )
					{
						System.out.println("**** -> Exit Value = " + exitVal4);
						throw new Exception("e_var_icm.pl Failed to execute !!!!");
					}
				}


		// Here iotiming_tcl(perl) will be run to get pin assignments

				String sVendor = ("TI XIO1100".equals(MODEL().getPrivate("p_pcie_phy").getValue()) ? "TI" : ("Genesys Logic GL9714".equals(MODEL().getPrivate("p_pcie_phy").getValue()) ? "GL" : ("NXP PX1011A".equals(MODEL().getPrivate("p_pcie_phy").getValue()) ? "PX" : "ALTR")) );
				// A separate array for iotiming_tcl.pl: slots 0 to 16 mirror cmdArray, then a
				// vendor code follows. sVendor maps three external PHY values to short codes and
				// every other value to a default code.
				String mycmdArray[];
				// 28 slots for one lane and 27 otherwise, for the same reason as cmdArray: x1 adds
				// --tlp_clk_freq.
				if (nLanes == 1)
					mycmdArray = new String[28];
				else
					mycmdArray = new String[27];
				mycmdArray[0] = getQuartusBin() + "/perl/bin/perl";
				mycmdArray[1] = "-I";
				mycmdArray[2] = FLOW_MANAGER().getCoreDirectory();
				// Pass -I to each Europa library instead of just one
				mycmdArray[3] = "-I";
				mycmdArray[4] = FLOW_MANAGER().getQuartusRootDir() + File.separator + "sopc_builder" + File.separator + "bin";
				mycmdArray[5] = "-I";
				mycmdArray[6] = FLOW_MANAGER().getQuartusRootDir() + File.separator + "sopc_builder" + File.separator + "bin" + File.separator + "europa";				
				mycmdArray[7] = "-I";
				mycmdArray[8] = FLOW_MANAGER().getQuartusRootDir() + File.separator + "sopc_builder" + File.separator + "bin" + File.separator + "perl_lib";
				mycmdArray[9] = FLOW_MANAGER().getCoreDirectory() + File.separator + "iotiming_tcl.pl";
				mycmdArray[10] = "--phy="+nStratixGX;
				mycmdArray[11] = "--lanes="+nLanes;
				mycmdArray[12] = "--refclk="+szRefClkCode;
				mycmdArray[13] = "--vc="+nVCs;
				mycmdArray[14] = "--language="+(szHDLType.equals(StaticValues._VHDL) ? "vhdl" : "verilog");
				mycmdArray[15] = "--variation="+FLOW_MANAGER().getNetlistTop();
				mycmdArray[16] = "--txclk="+nTxClk;

				// In this x1 layout --vendor takes slot 17 and --tlp_clk_freq slot 18, the reverse
				// of cmdArray, where the clock flag sits at 17; the other flags run from 19 to 27.
				if (nLanes == 1){
					mycmdArray[18] = "--tlp_clk_freq="+ntlp_clk_in;
					mycmdArray[17] = "--vendor="+sVendor;
					mycmdArray[19] = "--chk_io=" + (("0".equals(MODEL().getPrivate("p_pcie_chk_io").getValue()))?"0":"1");
					mycmdArray[20] = "--lanerev=" + (("0".equals(MODEL().getPrivate("p_pcie_lanerev").getValue()))?"0":"1");
					mycmdArray[21] = "--tl_selection="+nTl_Selection;
					mycmdArray[22] = "--family=" + Family.replaceAll(" ","_");
					 mycmdArray[23] = "--test_out_width="+nTest_out_width;
					mycmdArray[24] = "--rmfifo="+MODEL().getPrivate("p_pcie_rate_match_fifo").getValue();
					mycmdArray[25] = "--fast_recovery="+MODEL().getPrivate("p_pcie_enable_fast_recovery").getValue();
					// Under the SOPC flag the Avalon clock is none when the single-clock option is
					// true, and otherwise the clockSource private's value; outside that flow it is
					// always none.
					if (MODEL().getPrivate("p_pcie_underSOPCBuilder").getValue().equalsIgnoreCase("true"))
						mycmdArray[26] = "--avalon_clock=" + (((MODEL().getPrivate("p_pci_single_clock").getValue().toString()).equalsIgnoreCase("true")) ? "none" : ((MODEL().getPrivate("clockSource").getValue().toString())));
					else
						mycmdArray[26] = "--avalon_clock=none";
					mycmdArray[27] = "--hip="+MODEL().getPrivate("p_pcie_enable_hip").getValue(); // 0: PHYMAC, 1: HIP
				}
				else
				{
					mycmdArray[17] = "--vendor="+sVendor;
					mycmdArray[18] = "--chk_io=" + (("0".equals(MODEL().getPrivate("p_pcie_chk_io").getValue()))?"0":"1");
					mycmdArray[19] = "--lanerev=" + (("0".equals(MODEL().getPrivate("p_pcie_lanerev").getValue()))?"0":"1");
					mycmdArray[20] = "--tl_selection="+nTl_Selection;
					mycmdArray[21] = "--family=" + Family.replaceAll(" ","_");
					mycmdArray[22] = "--test_out_width="+nTest_out_width;
					mycmdArray[23] = "--rmfifo="+MODEL().getPrivate("p_pcie_rate_match_fifo").getValue();
					mycmdArray[24] = "--fast_recovery="+MODEL().getPrivate("p_pcie_enable_fast_recovery").getValue();
					if (MODEL().getPrivate("p_pcie_underSOPCBuilder").getValue().equalsIgnoreCase("true"))
						mycmdArray[25] = "--avalon_clock=" + (((MODEL().getPrivate("p_pci_single_clock").getValue().toString()).equalsIgnoreCase("true")) ? "none" : ((MODEL().getPrivate("clockSource").getValue().toString())));
					else
						mycmdArray[25] = "--avalon_clock=none";
					mycmdArray[26] = "--hip="+MODEL().getPrivate("p_pcie_enable_hip").getValue(); // 0: PHYMAC, 1: HIP

				}

			// Runs in both the SOPC and the standalone flow, after the Perl generators above.
			m_perlProcess = Runtime.getRuntime().exec(mycmdArray, null, projectDir);

			//Start Error reader and Output reader thread
			StreamGobbler errorGobbler2 = new StreamGobbler(m_perlProcess.getErrorStream(), "ERROR");
			StreamGobbler outputGobbler2 = new StreamGobbler(m_perlProcess.getInputStream(), "OUTPUT");
			errorGobbler2.start();
			outputGobbler2.start();
			int exitVal2 = m_perlProcess.waitFor();
			System.out.println("ExitValue: " + exitVal2);

			if( exitVal2 != 0 )
			{
				System.out.println("**** -> Exit Value = " + exitVal2);
				throw new Exception("iotiming_tcl.pl Failed to execute !!!!");
			}

			// Log-only join of mycmdArray, printed after that run has already finished.
			String mycmd = "";

			for(int i = 0; i < mycmdArray.length; i++)
				mycmd = mycmd + mycmdArray[i];
			System.out.println("**** -> mycmd = " + mycmd);


			//here pcie_setup_proj.tcl is executed to set up the entire project
								 
			String tclcmdArray[] = new String[15];
			// Fifteen slots for the project-setup call. On Linux and SunOS slot 0 holds a launcher
			// from the flow directory. Elsewhere slot 0 starts empty, and the loop below moves the
			// empty slot to the end, shifting every later argument left by one.
			String tcl_os = System.getProperty("os.name").toLowerCase();


				if (MODEL().getPrivate("p_pcie_underSOPCBuilder").getValue().equalsIgnoreCase("false"))
				{
					// Only OS names that begin with linux or sunos get the fixenv.exe prefix.
					if (tcl_os.startsWith("linux") || tcl_os.startsWith("sunos"))
						tclcmdArray[0] =  FLOW_MANAGER().getFlowDirectory() + "/fixenv.exe";
					else
						tclcmdArray[0] =  "";

					// The Tcl shell sits one folder above the platform bin path; -t makes it run
					// pcie_setup_proj.tcl with the remaining slots as script arguments.
					tclcmdArray[1] = getQuartusBin() + "/../bin/quartus_sh";
					tclcmdArray[2] = "-t";
					tclcmdArray[3] = FLOW_MANAGER().getCoreDirectory() + File.separator + "pcie_setup_proj.tcl";
					// The quoted family string from above, spaces kept.
					tclcmdArray[4] = Family; //"Stratix GX", "Stratix II GX"
					tclcmdArray[5] = FLOW_MANAGER().getNetlistTop();
					tclcmdArray[6] = (szHDLType.equals(StaticValues._VHDL) ? "vhdl" : "verilog");
					// Lane argument is 8 or 4 for those counts and 1 for every other count, so x2
					// is passed as 1.
					tclcmdArray[7] = (nLanes == 8) ? "8" : ((nLanes == 4) ? "4" : "1");
					// Internal clock argument: 125 for the 125 MHz label, 62.5 for any other
					// label.
					tclcmdArray[8] = "125 MHz".equals(MODEL().getPrivate("p_pcie_internal_clock").getValue()) ? "125" : "62.5";
					tclcmdArray[9] = FLOW_MANAGER().getCoreDirectory() + "/../../lib";
					// Slot 10 starts as 1. The chaining and root-port paths later rerun this same
					// array with this argument set to 0.
					tclcmdArray[10] = "1";
					tclcmdArray[11] = MODEL().getPrivate("p_pcie_rate_match_fifo").getValue();
					// Slots 12 to 14 are 0/1 flags: the Gen2 rate, a port type that can act as
					// Root Port, and the AvalonST interface.
					tclcmdArray[12] = ( ("Gen2 (5.0 Gbps)".equals(MODEL().getPrivate("p_pcie_rate").getValue())) ? "1" : "0" );
					tclcmdArray[13] = (MODEL().getPrivate("p_pcie_port_type").getValue().equals("Root Port") || MODEL().getPrivate("p_pcie_port_type").getValue().equals("Endpoint / Root Port"))? "1" : "0";
					tclcmdArray[14] = MODEL().getPrivate("p_pcie_app_signal_interface").getValue().equals(IPCIECompilerCoreParameters.EAppSignalInterfaceOptions.AvalonST.name()) ? "1" : "0";
					// shift an empty first entry towards the end of the command
					for (int kk = 0; kk < tclcmdArray.length - 1; kk++) {
						// Worked example on a non-Linux host: ["", sh, -t, ...] becomes [sh, "",
						// -t, ...] at kk 0, then [sh, -t, "", ...] at kk 1, and so on until the
						// empty string reaches slot 14. The == test matches because the moved slot
						// always holds the same empty literal assigned in this method.
						if (tclcmdArray[kk] == "") {
							tclcmdArray[kk] = tclcmdArray[kk + 1];
							tclcmdArray[kk + 1] = "";
						}
					}

					// Log-only join of the Tcl command.
					String tclcmd = "";
					for(int kk = 0; kk < tclcmdArray.length; kk++)
						tclcmd = tclcmd + tclcmdArray[kk];
					System.out.println("**** -> tclcmd = " + tclcmd);

					// Runs pcie_setup_proj.tcl in projectDir and keeps the handle in m_tclProcess
					// so plugin_stop can destroy it.
					m_tclProcess = Runtime.getRuntime().exec(tclcmdArray, null, projectDir);

				//Start Error reader and Output reader thread
					StreamGobbler errorGobbler3 = new StreamGobbler(m_tclProcess.getErrorStream(), "ERROR");
					StreamGobbler outputGobbler3 = new StreamGobbler(m_tclProcess.getInputStream(), "OUTPUT");
					errorGobbler3.start();
					outputGobbler3.start();
					int exitVal3 = m_tclProcess.waitFor();
					System.out.println("ExitValue: " + exitVal3);

					if( exitVal3 != 0 )
					{
						System.out.println("**** -> Exit Value = " + exitVal3);
						throw new Exception("pcie_setup_proj.tcl Failed to execute !!!!");
					}
				}
			  

				// altgx_generated acts as a one-run flag: when it reads "1" the transceiver files
				// are not regenerated, and a missing entry counts as not generated.
				boolean altgx_already_generated = false;// check if altgx file was already generated
					try{
						altgx_already_generated = MODEL().getPrivate("altgx_generated").getValue().equals("1");
					} catch (EntryNotFoundException e){}
			
				// Generation also needs the model to expose an IModule; a model without one skips
				// this block.
				if(((MVCModel)MODEL()).getIModule() != null && !altgx_already_generated)
				{	
					// generate the ALTGX files
					IModule m_module = ((MVCModel)MODEL()).getIModule();
					MessageLogger logger = MessageLogger.create(FLOW_MANAGER().isDebugMode());
					if (m_module.hasExtension(IMegawizardGenerateQmegawizFiles.class)) 
					{
						boolean newVariant = false;
						String outputDirectory = null;
						String outputLanguage = null;
		
						// Output goes to projectDir, and the module takes the variation's top name
						// before the extension runs.
						outputDirectory = projectDir.getAbsolutePath();

						// Set the names to the same as that used in the top level MW file
						m_module.setName(FLOW_MANAGER().getNetlistTop());
						
						//set output language
						outputLanguage = (szHDLType.equals(StaticValues._VHDL) ? "vhdl" : "verilog");
						IMegawizardGenerateQmegawizFiles qmegawizFilesExtension = m_module.getExtension(IMegawizardGenerateQmegawizFiles.class); 
						if(qmegawizFilesExtension != null)
							qmegawizFilesExtension.executeCommand(qmegawizFilesExtension.getCommandtoRun()+"-silent ", ((AlteraPCIECompiler)qmegawizFilesExtension).getIPSerdesFile(new File(OBJBASE().getFlowManager().getLibDirectory())), new File(outputDirectory), outputLanguage, logger, qmegawizFilesExtension.getKeyParameters(), newVariant, FLOW_MANAGER().isDebugMode(), null);
					}
				}

			// Resets the flag to "0" after every run, so a "1" holds off regeneration for one run
			// only. A missing entry is ignored.
			try{
				((WriteablePropertyInterface)MODEL().getPrivate("altgx_generated")).setValue("0");
			}catch(EntryNotFoundException e){ // ok with it
			}

			// Handles to files expected in projectDir after the generators run; each copy below
			// silently skips a source that does not exist.
			File refTopFile = new File(projectDir, StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop()+"_example_top",szHDLType)); 
			File testbenchDir = new File(projectDir, FLOW_MANAGER().getNetlistTop() + "_examples/common/testbench" );
			File realTestbenchDir = new File(FLOW_MANAGER().getOutputDirectory(),FLOW_MANAGER().getNetlistTop()+"/common/testbench");
			File icmDir = new File(projectDir, 	FLOW_MANAGER().getNetlistTop() + "_examples/common/incremental_compile_module");
			File realicmDir = new File(FLOW_MANAGER().getOutputDirectory(), 	FLOW_MANAGER().getNetlistTop()+"/common/incremental_compile_module");

			File refQsf = new File(projectDir, FLOW_MANAGER().getNetlistTop()+"_example_top.qsf");
		 
			File refSdc = new File(projectDir, FLOW_MANAGER().getNetlistTop()+"_example_top.sdc");
			File refQpf = new File(projectDir, FLOW_MANAGER().getNetlistTop()+"_example_top.qpf");
			File varSdc = new File(projectDir, FLOW_MANAGER().getNetlistTop()+".sdc");
			// The example top's constraint file is duplicated as <top>.sdc; the reference copy is
			// deleted near the end.
			copy(refSdc, varSdc);
			File refTbFile = new File(projectDir, StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop()+"_testbench",szHDLType));

			// The common testbench folder is created in both flows, the incremental compile module
			// folder only outside the SOPC flow.
			if( !testbenchDir.exists() )
				testbenchDir.mkdirs();
			
			if(( !icmDir.exists() )&(MODEL().getPrivate("p_pcie_underSOPCBuilder").getValue().equalsIgnoreCase("false")) )
				icmDir.mkdirs();
			
// copy static files
					// altera/ipbu/pci_express/<vhdl/verilog>/common/testbench/*
					// altera/ipbu/pci_express/<vhdl/verilog>/common/incremental_compile_module/*
					

			JarFile jarFile = APP_RESOURCE().getJarFileObject(FLOW_MANAGER().getCoreDirectory() + "/" +FLOW_MANAGER().getCoreName() + ".jar");
			// Jar paths are picked by the lowercased HDL type; entries under these prefixes are
			// written flat into the folders created above.
			String szTBPrefix = "altera/ipbu/pci_express/"+szHDLType.toLowerCase()+"/common/testbench/";
			String szICMPrefix = "altera/ipbu/pci_express/"+szHDLType.toLowerCase()+"/common/incremental_compile_module/";
			// A missing jar skips extraction with no error.
			if(jarFile != null)
				{
					Enumeration enumer = jarFile.entries();
				while(enumer.hasMoreElements())
					{
					JarEntry jarEntry = (JarEntry)enumer.nextElement();
					if( jarEntry.getName().startsWith(szTBPrefix) )
						{
						// Entries whose derived name is null or blank are skipped.
						String szFileName = StaticValues.getFullFileName(jarEntry.getName());
						if( ((szFileName != null) && (szFileName.trim().length() > 0)) ) 
							{ // check for the directory
							File tryThis = new File(realTestbenchDir, szFileName); 
							StaticValues.serializeBuffer(APP_RESOURCE().getResourceFromJar(jarEntry.getName()), testbenchDir.getAbsolutePath() + "/" + szFileName);
							}
						}
						else if ((MODEL().getPrivate("p_pcie_underSOPCBuilder").getValue().equalsIgnoreCase("false")) & (jarEntry.getName().startsWith(szICMPrefix)))
						{
						String szFileName = StaticValues.getFullFileName(jarEntry.getName());
							if( ((szFileName != null) && (szFileName.trim().length() > 0)) ) 
							{ // check for the directory
							File tryThis = new File(realicmDir, szFileName); 
							StaticValues.serializeBuffer(APP_RESOURCE().getResourceFromJar(jarEntry.getName()), icmDir.getAbsolutePath() + "/" + szFileName);
							}
						}

					}
				}
			
			File europaVariationFile = new File(projectDir, StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop(),szHDLType));
			// Renames <top>'s design file in projectDir to pcie_phy_support; plugin_uninitialize
			// deletes the file of that name in the output directory.
			europaVariationFile.renameTo(new File(projectDir, StaticValues.getDesignFileName("pcie_phy_support",szHDLType)));


			// Standalone flow: simple DMA, incremental compile module and either the chaining or
			// the root-port example.
			if (MODEL().getPrivate("p_pcie_underSOPCBuilder").getValue().equalsIgnoreCase("false"))
			 {
				File simpleDMADir = new File(projectDir, FLOW_MANAGER().getNetlistTop() + "_examples/simple_dma" );
				File simpleDMATBDir = new File(projectDir, FLOW_MANAGER().getNetlistTop() + "_examples/simple_dma/testbench" );

				// Simple DMA outputs are assembled only when p_pcie_enable_simple_dma is "1".
				if(MODEL().getPrivate("p_pcie_enable_simple_dma").getValue().equalsIgnoreCase("1"))
				{
					// The testbench subfolder is created only together with its parent; if
					// simple_dma already exists, simple_dma/testbench is not created here.
					if( !simpleDMADir.exists() )
					{
						simpleDMADir.mkdirs();

						simpleDMATBDir.mkdirs();
					}

					// Copies the example top, .qsf, .qpf and testbench from projectDir; the
					// originals stay there for later steps and are deleted near the end.
					File myexampleTopFile = new File(simpleDMADir, refTopFile.getName());
					copy(refTopFile, myexampleTopFile);
					File myQsfFile = new File(simpleDMADir, refQsf.getName());
					copy(refQsf,myQsfFile);
					File myQpfFile = new File(simpleDMADir, refQpf.getName());
					copy(refQpf, myQpfFile);
					File myTbFile = new File(simpleDMATBDir, refTbFile.getName());
					copy(refTbFile,myTbFile);
					File europapipen1bFile = new File(projectDir, StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop()+"_example_pipen1b",szHDLType));
					File myexamplepipen1bFile = new File(simpleDMADir, StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop()+"_example_pipen1b",szHDLType));
					copy(europapipen1bFile, myexamplepipen1bFile);
					// The example pipen1b is moved, not copied: the projectDir file is deleted
					// after the copy.
					europapipen1bFile.delete();
				}
				// The incremental compile module wrapper is copied whether or not simple DMA is
				// enabled.
				File icmFile = new File(projectDir, StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop()+"_icm",szHDLType));
				File myicmFile = new File(icmDir, StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop()+"_icm",szHDLType));
				copy(icmFile, myicmFile);

				if(MODEL().getPrivate("p_pcie_enable_simple_dma").getValue().equalsIgnoreCase("1"))
				{
					jarFile = APP_RESOURCE().getJarFileObject(FLOW_MANAGER().getCoreDirectory() + "/" +FLOW_MANAGER().getCoreName() + ".jar");
					// The testbench prefix starts with the example prefix, so it must be tested
					// first below; in the reverse order testbench entries would land in
					// simpleDMADir.
					String szPrefix = "altera/ipbu/pci_express/"+szHDLType.toLowerCase()+"/example_simple_dma";
					szTBPrefix = "altera/ipbu/pci_express/"+szHDLType.toLowerCase()+"/example_simple_dma/testbench";
				
					if(jarFile != null)
					{
						Enumeration enumer = jarFile.entries();
						while(enumer.hasMoreElements())
						{
							JarEntry jarEntry = (JarEntry)enumer.nextElement();
							if( jarEntry.getName().startsWith(szTBPrefix) )
							{
								String szFileName = StaticValues.getFullFileName(jarEntry.getName());
								if( ((szFileName != null) && (szFileName.trim().length() > 0)) ) 
								{ // check for the directory
									StaticValues.serializeBuffer(APP_RESOURCE().getResourceFromJar(jarEntry.getName()), simpleDMATBDir.getAbsolutePath() + "/" + szFileName);
								}
							}
							else if( jarEntry.getName().startsWith(szPrefix) )
							{
								String szFileName = StaticValues.getFullFileName(jarEntry.getName());
								if( ((szFileName != null) && (szFileName.trim().length() > 0)) ) 
								{ // check for the directory
									StaticValues.serializeBuffer(APP_RESOURCE().getResourceFromJar(jarEntry.getName()), simpleDMADir.getAbsolutePath() + "/" + szFileName);
								}
							}
						}
					}

					// A driver already present in the output directory's simple_dma testbench
					// folder is archived by PerformBackup under a new numbered name.
					File realSimpleDMATestbenchDir = new File(FLOW_MANAGER().getOutputDirectory(),FLOW_MANAGER().getNetlistTop()+"_examples/simple_dma/testbench");
					File srcFile = new File(realSimpleDMATestbenchDir, (szHDLType.equals(StaticValues._VHDL) ? "altpcietb_bfm_driver.vhd" : "altpcietb_bfm_driver.v"));

					if (srcFile.exists())
					{
						File archiveDir = new File(realSimpleDMATestbenchDir, "archive" );
						PerformBackup(srcFile, archiveDir, szHDLType);
					}

					// Puts the variation's own files in front of the sim_filelist taken from the
					// jar, keeping its original content after them.
					File simlistFile = new File(simpleDMATBDir, "sim_filelist");
					if (simlistFile.exists())
					{
					FileInputStream fileIn = new FileInputStream(simlistFile);
					// Reads the whole file in one call, sized by length() cast to int.
					byte[] data = new byte[(int)simlistFile.length()];
					fileIn.read(data);
					fileIn.close();

					// Paths are relative to the testbench folder: ../../../ climbs testbench,
					// simple_dma and <top>_examples back to projectDir, and ../../common reaches
					// the shared testbench folder.
					String szWrapperPipen1bFile = "../../../" + StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop(), szHDLType) + StaticValues.NL;
					String szSimgenFile = "../../../" + FLOW_MANAGER ().getNetlistTop () + (szHDLType.equalsIgnoreCase(StaticValues._VHDL) ? "_core.vho" : "_core.vo") +  StaticValues.NL;
					// Serdes model name: .vho or .vo for the two PHY values that give --phy 2, and
					// .vhd or .v for the others.
					String szserdesFile = "../../../" + FLOW_MANAGER().getNetlistTop () + (szHDLType.equalsIgnoreCase(StaticValues._VHDL) ? (("Stratix II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())||"Arria GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))? "_serdes.vho" : "_serdes.vhd") : (("Stratix II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) || "Arria GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())) ? "_serdes.vo" : "_serdes.v"))+  StaticValues.NL;
					// Root port model with gen2_ for the Gen2 rate label and gen1_ for any other.
					String szrootportFile =  "../../common/testbench/altpcietb_bfm_rpvar_64b_x8_"+(MODEL().getPrivate("p_pcie_rate").getValue().equals("Gen2 (5.0 Gbps)")?"gen2_":"gen1_")+(szHDLType.equalsIgnoreCase(StaticValues._VHDL) ? "pipen1b.vho" : "pipen1b.vo")+  StaticValues.NL;

					String szRefTopFile = "../" + StaticValues.getDesignFileName(FLOW_MANAGER ().getNetlistTop()+"_example_top",szHDLType)+  StaticValues.NL;

					String var_testbenchFile = "./" + StaticValues.getDesignFileName(FLOW_MANAGER ().getNetlistTop()+"_testbench",szHDLType)+  StaticValues.NL;
					 String var_example_pipen1b = "../" + StaticValues.getDesignFileName(FLOW_MANAGER ().getNetlistTop()+"_example_pipen1b",szHDLType)+  StaticValues.NL;
					 String var_icm = "../../common/incremental_compile_module/" + StaticValues.getDesignFileName(FLOW_MANAGER ().getNetlistTop()+"_icm",szHDLType)+  StaticValues.NL;

					// Order written: example top, variation wrapper, core simulation model, serdes
					// model, root port model, testbench, example pipen1b, the icm wrapper, then
					// the original list.
					FileOutputStream fileOut = new FileOutputStream(simlistFile);
					fileOut.write(szRefTopFile.getBytes());
					fileOut.write(szWrapperPipen1bFile.getBytes());
					fileOut.write(szSimgenFile.getBytes());
					// Only the seven listed PHY values get the serdes line.
					if(("Stratix IV GX ES".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Stratix IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Arria II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Cyclone IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("HardCopy IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Stratix II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Arria GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())))
						fileOut.write(szserdesFile.getBytes());
					fileOut.write(szrootportFile.getBytes());
					fileOut.write(var_testbenchFile.getBytes());
					fileOut.write(var_example_pipen1b.getBytes());
					// The incremental compile module wrapper is listed only when HIP is "0".
					if(MODEL().getPrivate("p_pcie_enable_hip").getValue().equalsIgnoreCase("0"))
					fileOut.write(var_icm.getBytes());
					fileOut.write(data);
					fileOut.close();
					}

				// One scratch file serves each updateFile call here, since every call truncates it
				// before writing.
				File dst = File.createTempFile("tb_result", "txt");
				if (simlistFile.exists())
					updateFile(simlistFile, dst, 1); // 1 for simple DMA

				// updateFile opens its source before its try block, so a missing runtb.do throws
				// out of plugin_start.
				updateFile(new File(simpleDMATBDir, "runtb.do"), dst, 1); // 1 for simple DMA
				// chmod takes effect only on Linux and SunOS; on other hosts these calls do
				// nothing.
				setFilePermission(new File(simpleDMATBDir, "runtb.sh"));
				setFilePermission(new File(simpleDMATBDir, "runtb_vcs.sh")); 
				setFilePermission(new File(simpleDMATBDir, "runtb_nc.sh"));
				dst.delete();
				}
				// Endpoint-only variations, whose port type is neither Root Port nor Endpoint /
				// Root Port, build the chaining DMA example; the other two go to
				// DoRootPortPrecessing.
				if(!MODEL().getPrivate("p_pcie_port_type").getValue().equals("Root Port") && !MODEL().getPrivate("p_pcie_port_type").getValue().equals("Endpoint / Root Port"))
				{ // Endpoint only: chaining DMA example
					// Turns simple DMA off in the reused array (slot 20 for x1, 19 otherwise) and
					// rewrites tags and payload with their earlier values.
					cmdArray[9] = FLOW_MANAGER().getCoreDirectory() + File.separator + "e_var_example_pipen1b.pl";
					if (nLanes == 1)
					{
						cmdArray[20] = "--simple_dma=0";
						cmdArray[21] = "--tags=" + MODEL().getPrivate("p_pcie_tag_supported").getValue();
						cmdArray[22] = "--max_pload=" + nMax_pload;
					}
					else
					{
						cmdArray[19] = "--simple_dma=0";
						cmdArray[20] = "--tags=" + MODEL().getPrivate("p_pcie_tag_supported").getValue();
						cmdArray[21] = "--max_pload=" + nMax_pload;
					}
					// Same launch-drain-wait pattern as above; a failure throws with the script
					// name.
					m_perlProcess = Runtime.getRuntime().exec(cmdArray, null, projectDir);

					//Start Error reader and Output reader thread
					StreamGobbler errorGobbler3 = new StreamGobbler(m_perlProcess.getErrorStream(), "ERROR");
					StreamGobbler outputGobbler3 = new StreamGobbler(m_perlProcess.getInputStream(), "OUTPUT");
					errorGobbler3.start();
					outputGobbler3.start();
					int exitVal3 = m_perlProcess.waitFor();
					System.out.println("ExitValue: " + exitVal3);

					if( exitVal3 != 0 )
					{
						System.out.println("**** -> Exit Value = " + exitVal3);
						throw new Exception("e_var_example_pipen1b.pl Failed to execute !!!!");
					}

					// here e_var_example_top.pl must be executed in order to get the example_top for Endpoint only
					cmdArray[9] = FLOW_MANAGER().getCoreDirectory() + File.separator + "e_var_example_top.pl";
					// Common slots are rewritten unchanged and simple_dma held at 0 before the
					// chaining example top is generated.
					cmdArray[10] = "--phy="+nStratixGX;
					cmdArray[11] = "--lanes="+nLanes;
					cmdArray[12] = "--refclk="+szRefClkCode;
					cmdArray[13] = "--vc="+nVCs;
					cmdArray[14] = "--language="+(szHDLType.equals(StaticValues._VHDL) ? "vhdl" : "verilog");
					cmdArray[15] = "--variation="+FLOW_MANAGER().getNetlistTop();
					cmdArray[16] = "--txclk="+nTxClk;
					if (nLanes == 1)
						cmdArray[17] = "--tlp_clk_freq="+ntlp_clk_in;
					if (nLanes == 1)
						cmdArray[20] = "--simple_dma=0"; 
					else
						cmdArray[19] = "--simple_dma=0";
					m_perlProcess = Runtime.getRuntime().exec(cmdArray, null, projectDir);
					
					//Start Error reader and Output reader thread
					StreamGobbler errorGobbler4 = new StreamGobbler(m_perlProcess.getErrorStream(), "ERROR");
					StreamGobbler outputGobbler4 = new StreamGobbler(m_perlProcess.getInputStream(), "OUTPUT");
					errorGobbler4.start();
					outputGobbler4.start();
					int exitVal4 = m_perlProcess.waitFor();
					System.out.println("ExitValue: " + exitVal4);
					if( exitVal4 != 0 )
					{
						System.out.println("**** -> Exit Value = " + exitVal4);
						throw new Exception("e_var_example_top.pl Failed to execute !!!!");
					}

					// here e_var_testbench.pl must be executed in order to get the testbench files
					cmdArray[9] = FLOW_MANAGER().getCoreDirectory() + File.separator + "e_var_testbench.pl";
					// The testbench generator reruns with simple DMA off before the chaining files
					// are copied.
					m_perlProcess = Runtime.getRuntime().exec(cmdArray, null, projectDir);
					
					//Start Error reader and Output reader thread
					StreamGobbler errorGobbler5 = new StreamGobbler(m_perlProcess.getErrorStream(), "ERROR");
					StreamGobbler outputGobbler5 = new StreamGobbler(m_perlProcess.getInputStream(), "OUTPUT");
					errorGobbler5.start();
					outputGobbler5.start();
					int exitVal5 = m_perlProcess.waitFor();
					System.out.println("ExitValue: " + exitVal5);
					if( exitVal5 != 0 )
					{
						System.out.println("**** -> Exit Value = " + exitVal5);
						throw new Exception("e_var_testbench.pl Failed to execute !!!!");
					}

					// Flips the argument that was 1 to 0. With the launcher prefix it is in slot
					// 10; without it the left shift has moved it to slot 9.
					if (tcl_os.startsWith("linux") || tcl_os.startsWith("sunos"))
						tclcmdArray[10] = "0";
					else
						tclcmdArray[9] = "0";
					
					// Runs the project setup again with that argument at 0; a non-zero exit throws
					// as in the first run.
					m_tclProcess = Runtime.getRuntime().exec(tclcmdArray, null, projectDir);

					//Start Error reader and Output reader thread
					StreamGobbler errorGobbler6 = new StreamGobbler(m_tclProcess.getErrorStream(), "ERROR");
					StreamGobbler outputGobbler6 = new StreamGobbler(m_tclProcess.getInputStream(), "OUTPUT");
					errorGobbler6.start();
					outputGobbler6.start();
					int exitVal6 = m_tclProcess.waitFor();
					System.out.println("ExitValue: " + exitVal6);
					if( exitVal6 != 0 )
					{
						System.out.println("**** -> Exit Value = " + exitVal6);
						throw new Exception("pcie_setup_proj.tcl Failed to execute !!!!");
					}

				 	// Both chaining folders are created together, as for simple DMA.
				 	File chainingDMADir = new File(projectDir, FLOW_MANAGER().getNetlistTop() + "_examples/chaining_dma" );
					File chainingDMATBDir = new File(projectDir, FLOW_MANAGER().getNetlistTop() + "_examples/chaining_dma/testbench" );

					if( !chainingDMADir.exists() )
					{
						chainingDMADir.mkdirs();

						chainingDMATBDir.mkdirs();
					}
					
					// Reference files for the chaining example, all in projectDir; they are
					// deleted after copying.
					File refChTopFile = new File(projectDir, StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop()+"_example_chaining_top",szHDLType));
					File refChQsf = new File(projectDir, FLOW_MANAGER().getNetlistTop()+"_example_chaining_top.qsf");
					File refChSdc = new File(projectDir, FLOW_MANAGER().getNetlistTop()+"_example_chaining_top.sdc");
					File refChQpf = new File(projectDir, FLOW_MANAGER().getNetlistTop()+"_example_chaining_top.qpf");			   
					File refChTbFile = new File(projectDir, StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop()+"_chaining_testbench",szHDLType));

					File myexampleTopFile1 = new File(chainingDMADir, refChTopFile.getName());
					copy(refChTopFile, myexampleTopFile1);

					File myChQsfFile = new File(chainingDMADir, refChQsf.getName());
					copy(refChQsf,myChQsfFile);
					// Appends an IPA_FILE assignment naming the chaining advisor file to the
					// copied .qsf; append mode keeps the copied content.
					FileWriter lineWriter = new FileWriter(myChQsfFile,true);
					lineWriter.write("set_global_assignment -name IPA_FILE " + FLOW_MANAGER().getNetlistTop() + "_example_chaining_top_advisor.ipa");
					lineWriter.flush();
					lineWriter.close();
						
					File myChQpfFile = new File(chainingDMADir, refChQpf.getName());
					copy(refChQpf, myChQpfFile);

					File myChTbFile = new File(chainingDMATBDir, refChTbFile.getName());
					copy(refChTbFile,myChTbFile);

					File europaChpipen1bFile = new File(projectDir, StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop()+"_example_chaining_pipen1b",szHDLType));
					File myexampleChpipen1bFile = new File(chainingDMADir, StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop()+"_example_chaining_pipen1b",szHDLType));
					copy(europaChpipen1bFile, myexampleChpipen1bFile);

										
					// Same extraction pattern with chaining prefixes; the testbench prefix is
					// again tested first because it begins with the example prefix.
					jarFile = APP_RESOURCE().getJarFileObject(FLOW_MANAGER().getCoreDirectory() + "/" +FLOW_MANAGER().getCoreName() + ".jar");
					String szPrefix = "altera/ipbu/pci_express/"+szHDLType.toLowerCase()+"/example_chaining_dma";
					szTBPrefix = "altera/ipbu/pci_express/"+szHDLType.toLowerCase()+"/example_chaining_dma/testbench";

					if(jarFile != null)
					{
						Enumeration enumer = jarFile.entries();
						while(enumer.hasMoreElements())
						{
							JarEntry jarEntry = (JarEntry)enumer.nextElement();
							if( jarEntry.getName().startsWith(szTBPrefix) )
							{
								String szFileName = StaticValues.getFullFileName(jarEntry.getName());
								if( ((szFileName != null) && (szFileName.trim().length() > 0)) ) 
								{ // check for the directory
									// The chaining driver, matched by the part of its name before
									// the first dot ignoring case, is written only when the output
									// directory has none yet, so an existing driver is kept. Other
									// testbench entries are always overwritten.
									if ((szFileName.indexOf(".") != -1) && (szFileName.substring(0,szFileName.indexOf(".")).equalsIgnoreCase("altpcietb_bfm_driver_chaining")))
									{
										File realchainingDMATestbenchDir = new File(FLOW_MANAGER().getOutputDirectory(),FLOW_MANAGER().getNetlistTop()+"_examples/chaining_dma/testbench");
										File srcFile = new File(realchainingDMATestbenchDir, (szHDLType.equals(StaticValues._VHDL) ? "altpcietb_bfm_driver_chaining.vhd" : "altpcietb_bfm_driver_chaining.v"));

										if (!srcFile.exists())
										{
											StaticValues.serializeBuffer(APP_RESOURCE().getResourceFromJar(jarEntry.getName()), chainingDMATBDir.getAbsolutePath() + "/" + szFileName);
										}
									} 
									else
										StaticValues.serializeBuffer(APP_RESOURCE().getResourceFromJar(jarEntry.getName()), chainingDMATBDir.getAbsolutePath() + "/" + szFileName);
								}
							}
							else if( jarEntry.getName().startsWith(szPrefix) )
							{
								String szFileName = StaticValues.getFullFileName(jarEntry.getName());
								if( ((szFileName != null) && (szFileName.trim().length() > 0)) ) 
								{ // check for the directory
									StaticValues.serializeBuffer(APP_RESOURCE().getResourceFromJar(jarEntry.getName()), chainingDMADir.getAbsolutePath() + "/" + szFileName);
								}
							}
						}
					}
					   
					// Same prepend as for simple DMA with chaining names; the icm line again
					// depends on HIP being "0".
					File simlistFile = new File(chainingDMATBDir, "sim_filelist");
					if (simlistFile.exists())
					{
						FileInputStream fileIn = new FileInputStream(simlistFile);
						byte[] data = new byte[(int)simlistFile.length()];
						fileIn.read(data);
						fileIn.close();

						String szWrapperPipen1bFile = "../../../" + StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop(), szHDLType) + StaticValues.NL;
						String szSimgenFile = "../../../" + FLOW_MANAGER ().getNetlistTop () + (szHDLType.equalsIgnoreCase(StaticValues._VHDL) ? "_core.vho" : "_core.vo") +  StaticValues.NL;
						String szserdesFile = "../../../" + FLOW_MANAGER().getNetlistTop () + (szHDLType.equalsIgnoreCase(StaticValues._VHDL) ? (("Stratix II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())||"Arria GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))? "_serdes.vho" : "_serdes.vhd") : (("Stratix II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) || "Arria GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())) ? "_serdes.vo" : "_serdes.v"))+  StaticValues.NL;
						String szrootportFile =  "../../common/testbench/altpcietb_bfm_rpvar_64b_x8_"+ (MODEL().getPrivate("p_pcie_rate").getValue().equals("Gen2 (5.0 Gbps)")?"gen2_":"gen1_")+(szHDLType.equalsIgnoreCase(StaticValues._VHDL) ? "pipen1b.vho" : "pipen1b.vo") +  StaticValues.NL;
						String szRefTopFile = "../" + StaticValues.getDesignFileName(FLOW_MANAGER ().getNetlistTop()+"_example_chaining_top",szHDLType)+  StaticValues.NL;
						String var_testbenchFile = "./" + StaticValues.getDesignFileName(FLOW_MANAGER ().getNetlistTop()+"_chaining_testbench",szHDLType)+  StaticValues.NL;
						String var_example_pipen1b = "../" + StaticValues.getDesignFileName(FLOW_MANAGER ().getNetlistTop()+"_example_chaining_pipen1b",szHDLType)+  StaticValues.NL;
						String var_icm = "../../common/incremental_compile_module/" + StaticValues.getDesignFileName(FLOW_MANAGER ().getNetlistTop()+"_icm",szHDLType)+  StaticValues.NL;

						FileOutputStream fileOut = new FileOutputStream(simlistFile);
						fileOut.write(szRefTopFile.getBytes());
						fileOut.write(szWrapperPipen1bFile.getBytes());
						fileOut.write(szSimgenFile.getBytes());
						if(("Stratix IV GX ES".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Stratix IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Arria II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Cyclone IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("HardCopy IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Stratix II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Arria GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())))
							fileOut.write(szserdesFile.getBytes());
						fileOut.write(szrootportFile.getBytes());
						fileOut.write(var_testbenchFile.getBytes());
						fileOut.write(var_example_pipen1b.getBytes());
						if(MODEL().getPrivate("p_pcie_enable_hip").getValue().equalsIgnoreCase("0"))
							fileOut.write(var_icm.getBytes());
						fileOut.write(data);
						fileOut.close();
					}

					// Code 0 makes updateFile put in the chaining testbench name.
					File dst = File.createTempFile("tb_result", "txt");
					if (simlistFile.exists())
						updateFile(simlistFile, dst, 0); // 0 for chaining
						

					// The template is read from chainingDMADir and filled into
					// <top>_example_chaining_top_advisor.ipa, the name the .qsf line above points
					// to; the template is then deleted.
					String szFilename = MVCConstants.getResourceString("PCIE_IP_Advisor_CDMA_File");
					File source = new File(chainingDMADir, szFilename);
					File destination = new File(chainingDMADir, FLOW_MANAGER().getNetlistTop() + "_example_chaining_top_advisor.ipa");
					createIPAdvisorFile(source, destination, szHDLType);
					source.delete();

					updateFile(new File(chainingDMATBDir, "runtb.do"), dst, 0); // 0 for chaining
					setFilePermission(new File(chainingDMATBDir, "runtb.sh"));
					setFilePermission(new File(chainingDMATBDir, "runtb_vcs.sh"));
					setFilePermission(new File(chainingDMATBDir, "runtb_nc.sh"));
					dst.delete();
					
					// Removes reference copies from projectDir now that the chaining folder holds
					// them; refTopFile, icmFile, refQsf and refQpf from the simple DMA step go
					// here too.
					refChTopFile.delete();
					europaChpipen1bFile.delete();
					refChQsf.delete();
					refChSdc.delete();
					refChQpf.delete();
					refChTbFile.delete();
					refTopFile.delete();
					icmFile.delete();
					refQsf.delete();
					refQpf.delete();					
				}
				else // Root Port or Endpoint / Root Port
				{
// Here to make the root_port directory 
					DoRootPortPrecessing(cmdArray, nLanes, nMax_pload, projectDir, nStratixGX, nTxClk, nVCs, szRefClkCode, ntlp_clk_in, tclcmdArray);
					refTopFile.delete();
					icmFile.delete();
					refQsf.delete();
					refQpf.delete();
				} // Endpoint or RootPort	
			} // if not under the SOPC Builder
			else
			{
				// SOPC flow: only the sopc example folders are built; no simple DMA, chaining or
				// root-port output is produced.
				File sopcDir = new File(projectDir, FLOW_MANAGER().getNetlistTop() + "_examples/sopc" );
				File sopcTBDir = new File(projectDir, FLOW_MANAGER().getNetlistTop() + "_examples/sopc/testbench" );

				if( !sopcDir.exists() )
				{
					sopcDir.mkdirs();

					sopcTBDir.mkdirs();
				}

				File mysopcTbFile = new File(sopcTBDir, refTbFile.getName());
				copy(refTbFile,mysopcTbFile);

				jarFile = APP_RESOURCE().getJarFileObject(FLOW_MANAGER().getCoreDirectory() + "/" +FLOW_MANAGER().getCoreName() + ".jar");
				String szPrefix = "altera/ipbu/pci_express/"+szHDLType.toLowerCase()+"/sopc";
				szTBPrefix = "altera/ipbu/pci_express/"+szHDLType.toLowerCase()+"/sopc/testbench";

				if(jarFile != null)
				{
					Enumeration enumer = jarFile.entries();
					while(enumer.hasMoreElements())
					{
						JarEntry jarEntry = (JarEntry)enumer.nextElement();
						if( jarEntry.getName().startsWith(szTBPrefix) )
						{
							String szFileName = StaticValues.getFullFileName(jarEntry.getName());
							if( ((szFileName != null) && (szFileName.trim().length() > 0)) ) 
							{ // check for the altpcietb_bfm_driver.v(hd)
								// The SOPC driver is kept when the output directory already has
								// one, matched by the name before the first dot, as for chaining.
								if ((szFileName.indexOf(".") != -1) && (szFileName.substring(0,szFileName.indexOf(".")).equalsIgnoreCase("altpcietb_bfm_driver")))
								{
									File realSOPCTestbenchDir = new File(FLOW_MANAGER().getOutputDirectory(),FLOW_MANAGER().getNetlistTop()+"_examples/sopc/testbench");
									File srcFile = new File(realSOPCTestbenchDir, (szHDLType.equals(StaticValues._VHDL) ? "altpcietb_bfm_driver.vhd" : "altpcietb_bfm_driver.v"));

									if (!srcFile.exists())
									{
										StaticValues.serializeBuffer(APP_RESOURCE().getResourceFromJar(jarEntry.getName()), sopcTBDir.getAbsolutePath() + "/" + szFileName);
									}
								} 
								else
									StaticValues.serializeBuffer(APP_RESOURCE().getResourceFromJar(jarEntry.getName()), sopcTBDir.getAbsolutePath() + "/" + szFileName);
							}
						}
						else if( jarEntry.getName().startsWith(szPrefix) )
						{
							String szFileName = StaticValues.getFullFileName(jarEntry.getName());
							if( ((szFileName != null) && (szFileName.trim().length() > 0)) ) 
							{ // check for the directory
								StaticValues.serializeBuffer(APP_RESOURCE().getResourceFromJar(jarEntry.getName()), sopcTBDir.getAbsolutePath() + "/" + szFileName);
							}
						}
					}
				}
			} // if under the SOPC Builder

			// The example top's Tcl file becomes <top>.tcl and the original is removed, in both
			// flows.
			File exampleTopTclFile = new File(projectDir, FLOW_MANAGER().getNetlistTop() + "_example_top.tcl");
			File varTclFile = new File(projectDir, FLOW_MANAGER().getNetlistTop() + ".tcl");
			copy(exampleTopTclFile, varTclFile);
			exampleTopTclFile.delete();
								 
			refSdc.delete();
			refTbFile.delete();


			String sPHYName = ("Stratix GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) ? "gx" : (("Stratix II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())||"Arria GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())) ? "gx2" : ("TI XIO1100".equals(MODEL().getPrivate("p_pcie_phy").getValue()) ? "ti" : ( ("NXP PX1011A".equals(MODEL().getPrivate("p_pcie_phy").getValue()) ? "px" : ("Genesys Logic GL9714".equals(MODEL().getPrivate("p_pcie_phy").getValue()) ? "gl" : "cu" ) ) ) ) ) );
			String sInterfaceType = ("16 bit SDR".equals(MODEL().getPrivate("p_pcie_phy_interface").getValue()) ? "sdr" : ("16 bit SDR w/TxClk".equals(MODEL().getPrivate("p_pcie_phy_interface").getValue()) ? "sdt" : ( "8 bit DDR".equals(MODEL().getPrivate("p_pcie_phy_interface").getValue()) ? "ddr" :("8 bit DDR w/TxClk".equals(MODEL().getPrivate("p_pcie_phy_interface").getValue()) ? "ddt" : ( "8 bit SDR".equals(MODEL().getPrivate("p_pcie_phy_interface").getValue()) ? "s8r" :(  ("8 bit SDR w/TxClk".equals(MODEL().getPrivate("p_pcie_phy_interface").getValue()) ? "s8t" : ( "8 bit DDR/SDR w/TxClk".equals(MODEL().getPrivate("p_pcie_phy_interface").getValue()) ? "dst" :  ""  ) ) ) ) ) ) ) );
			String nNumLanes = MODEL().getPrivate("p_pcie_number_of_lanes").getValue().trim();
			String sBlockName = sPHYName + sInterfaceType + "_" + nNumLanes + "_vc" + nVCs;
			// The protocol planner file named by a resource string becomes <top>.ppx; if it is
			// missing, renameTo returns false and the run goes on.
			File source = new File(projectDir, MVCConstants.getResourceString("PCIE_Protocol_Planner_File"));
			File destination = new File(projectDir, FLOW_MANAGER().getNetlistTop() + ".ppx");
			source.renameTo(destination);
			
		// Write the variation .ppf file that references the .ppx file
			FileWriter lineWriter = new FileWriter(new File(projectDir.getAbsolutePath(), FLOW_MANAGER().getNetlistTop() + ".ppf"), false);
			lineWriter.write("<?xml version=\"1.0\"?>" + StaticValues.NL);
			lineWriter.write("<pinplan blockname=\"pcie_block\" fileref=\"./" + FLOW_MANAGER().getNetlistTop() + ".ppx" + "\"" + " variation_name=\"" + FLOW_MANAGER().getNetlistTop() + "\" megafunction_name=\"PCI Express Compiler\" />" + StaticValues.NL);
			
			lineWriter.flush();
			lineWriter.close();

			String szFilename = null;
			// Template choice: with HIP on, Root Port uses the RP template and every other port
			// type, Endpoint / Root Port included, the HIP one; with HIP off the generic template
			// is used.
			if( MODEL().getPrivate("p_pcie_enable_hip").getValue().equalsIgnoreCase("1") )
			{
				if( MODEL().getPrivate("p_pcie_port_type").getValue().equals("Root Port") )
					szFilename  = MVCConstants.getResourceString("PCIE_IP_Advisor_RP_File");
				else
					szFilename  = MVCConstants.getResourceString("PCIE_IP_Advisor_HIP_File");
			}
			else
				szFilename  = MVCConstants.getResourceString("PCIE_IP_Advisor_File");

			// Extracts the chosen template plus every .tcl entry in the jar into projectDir, under
			// flattened names.
			jarFile = OBJBASE().getFlowManager().getApplicationResourceManager().getJarFileObject(OBJBASE().getFlowManager().getCoreDirectory() + "/" + OBJBASE().getFlowManager().getCoreName() + ".jar");
			if(jarFile != null)
			{
				Enumeration enumer = jarFile.entries();
				while(enumer.hasMoreElements())
				{
					JarEntry jarEntry = (JarEntry)enumer.nextElement();
					if( (jarEntry.getName().startsWith("altera/ipbu/pci_express/" + szFilename)) || (jarEntry.getName().endsWith(".tcl")) )
					{
						String sFileName = StaticValues.getFullFileName(jarEntry.getName());
						if( ((sFileName != null) && (sFileName.trim().length() > 0)) ) 
							StaticValues.serializeBuffer(APP_RESOURCE().getResourceFromJar(jarEntry.getName()),	projectDir.getAbsolutePath() + "/" + sFileName);
					}
				}
			}
			// Create the _advisor.ipa file from the IP Advisor file
			source = new File(projectDir, szFilename );		
			// Fills the template into <top>_advisor.ipa and then deletes the template.
			destination = new File(projectDir, FLOW_MANAGER().getNetlistTop() + "_advisor.ipa");
			createIPAdvisorFile(source, destination, szHDLType);
			source.delete();
			// Move pcie_seed_sweep.tcl from the project directory to the _examples/common directory
			source = new File(projectDir, "pcie_seed_sweep.tcl" );		
			// pcie_seed_sweep.tcl, written to projectDir by the extraction above when the jar has
			// it, goes through the same placeholder filling into <top>_examples/common and is
			// removed from projectDir.
			destination = new File(projectDir + File.separator + FLOW_MANAGER().getNetlistTop() + "_examples" + File.separator + "common" , "pcie_seed_sweep.tcl");
			createIPAdvisorFile(source, destination, "");
                        source.delete();
 		} // end check for testbench
		// Cleared so that plugin_stop after a finished run finds no perl process to destroy.
		m_perlProcess = null;
	}
	/**
	 * Builds the root-port example the way plugin_start builds the chaining one: reruns three
	 * generators and the project setup with simple DMA off, copies the rp_ files into
	 * <top>_examples/root_port, extracts root-port jar resources and rewrites sim_filelist. It
	 * changes cmdArray and tclcmdArray in place, so the caller's arrays keep these values. The HDL
	 * type is read again from the simgen_enable section rather than passed in.
	 */
	private void DoRootPortPrecessing(String[] cmdArray, int nLanes, int nMax_pload, File projectDir, int nStratixGX, int nTxClk, int nVCs, String szRefClkCode, int ntlp_clk_in, String[] tclcmdArray) throws Exception
	{
		NetlistPrivateInterface npi = (NetlistPrivateInterface) PRIVATES().getPluginPrivateSection("simgen_enable");
		String szHDLType = npi.getStringValue("language", FLOW_MANAGER().getHdlType());	
		if( !szHDLType.equalsIgnoreCase(StaticValues._VHDL) )
			szHDLType = StaticValues._VERILOG;
		String tcl_os = System.getProperty("os.name").toLowerCase();

		cmdArray[9] = FLOW_MANAGER().getCoreDirectory() + File.separator + "e_var_example_pipen1b.pl";

		// Slot positions assume the x1 or multi-lane layout chosen in plugin_start; an array of
		// the other layout would have the wrong flags overwritten.
		if (nLanes == 1)
		{
			cmdArray[20] = "--simple_dma=0";
			cmdArray[21] = "--tags=" + MODEL().getPrivate("p_pcie_tag_supported").getValue();
			cmdArray[22] = "--max_pload=" + nMax_pload;
		}
		else
		{
			cmdArray[19] = "--simple_dma=0";
			cmdArray[20] = "--tags=" + MODEL().getPrivate("p_pcie_tag_supported").getValue();
			cmdArray[21] = "--max_pload=" + nMax_pload;
		}
		// First of three Perl reruns; each failure throws with the script name and leaves the
		// later steps undone.
		m_perlProcess = Runtime.getRuntime().exec(cmdArray, null, projectDir);

		//Start Error reader and Output reader thread
		StreamGobbler errorGobbler = new StreamGobbler(m_perlProcess.getErrorStream(), "ERROR");
		StreamGobbler outputGobbler = new StreamGobbler(m_perlProcess.getInputStream(), "OUTPUT");
		errorGobbler.start();
		outputGobbler.start();
		int exitVal = m_perlProcess.waitFor();
		System.out.println("ExitValue: " + exitVal);

		if( exitVal != 0 )
		{
			System.out.println("**** -> Exit Value = " + exitVal);
			throw new Exception("e_var_example_pipen1b.pl Failed to execute !!!!");
		}

		// here e_var_example_top.pl is executed to get the example top
		cmdArray[9] = FLOW_MANAGER().getCoreDirectory() + File.separator + "e_var_example_top.pl";
		cmdArray[10] = "--phy="+nStratixGX;
		cmdArray[11] = "--lanes="+nLanes;
		cmdArray[12] = "--refclk="+szRefClkCode;
		cmdArray[13] = "--vc="+nVCs;
		cmdArray[14] = "--language="+(szHDLType.equals(StaticValues._VHDL) ? "vhdl" : "verilog");
		cmdArray[15] = "--variation="+FLOW_MANAGER().getNetlistTop();
		cmdArray[16] = "--txclk="+nTxClk;
		if (nLanes == 1)
			cmdArray[17] = "--tlp_clk_freq="+ntlp_clk_in;
		if (nLanes == 1)
			cmdArray[20] = "--simple_dma=0"; 
		else
			cmdArray[19] = "--simple_dma=0";
		// Example top run with the common slots rewritten unchanged and simple DMA held at 0.
		m_perlProcess = Runtime.getRuntime().exec(cmdArray, null, projectDir);

		//Start Error reader and Output reader thread
		StreamGobbler errorGobbler1 = new StreamGobbler(m_perlProcess.getErrorStream(), "ERROR");
		StreamGobbler outputGobbler1 = new StreamGobbler(m_perlProcess.getInputStream(), "OUTPUT");
		errorGobbler1.start();
		outputGobbler1.start();
		int exitVal1 = m_perlProcess.waitFor();
		System.out.println("ExitValue: " + exitVal1);
		if( exitVal1 != 0 )
		{
			System.out.println("**** -> Exit Value = " + exitVal1);
			throw new Exception("e_var_example_top.pl Failed to execute !!!!");
		}

		// here e_var_testbench.pl is executed to get the testbench files for the Root Port
		cmdArray[9] = FLOW_MANAGER().getCoreDirectory() + File.separator + "e_var_testbench.pl";
		m_perlProcess = Runtime.getRuntime().exec(cmdArray, null, projectDir);
		
		//Start Error reader and Output reader thread
		StreamGobbler errorGobbler2 = new StreamGobbler(m_perlProcess.getErrorStream(), "ERROR");
		StreamGobbler outputGobbler2 = new StreamGobbler(m_perlProcess.getInputStream(), "OUTPUT");
		errorGobbler2.start();
		outputGobbler2.start();
		int exitVal2 = m_perlProcess.waitFor();
		System.out.println("ExitValue: " + exitVal2);
		if( exitVal2 != 0 )
		{
			System.out.println("**** -> Exit Value = " + exitVal2);
			throw new Exception("e_var_testbench.pl Failed to execute !!!!");
		}

		// Same slot choice as the chaining path: slot 10 with the Linux or SunOS launcher, slot 9
		// after the empty-prefix shift.
		if (tcl_os.startsWith("linux") || tcl_os.startsWith("sunos"))
			tclcmdArray[10] = "0";
		else
			tclcmdArray[9] = "0";
		m_tclProcess = Runtime.getRuntime().exec(tclcmdArray, null, projectDir);

		//Start Error reader and Output reader thread
		StreamGobbler errorGobbler3 = new StreamGobbler(m_tclProcess.getErrorStream(), "ERROR");
		StreamGobbler outputGobbler3 = new StreamGobbler(m_tclProcess.getInputStream(), "OUTPUT");
		errorGobbler3.start();
		outputGobbler3.start();
		int exitVal3 = m_tclProcess.waitFor();
		System.out.println("ExitValue: " + exitVal3);
		if( exitVal3 != 0 )
		{
			System.out.println("**** -> Exit Value = " + exitVal3);
			throw new Exception("pcie_setup_proj.tcl Failed to execute !!!!");
		}

	 	// root_port and root_port/testbench are created together; file names here carry rp_ where
	 	// the chaining path has chaining_.
	 	File RoopPortDir = new File(projectDir, FLOW_MANAGER().getNetlistTop() + "_examples/root_port" );
		File RootPortTBDir = new File(projectDir, FLOW_MANAGER().getNetlistTop() + "_examples/root_port/testbench" );

		if( !RoopPortDir.exists() )
		{
			RoopPortDir.mkdirs();

			RootPortTBDir.mkdirs();
		}	
		File refChTopFile = new File(projectDir, StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop()+"_example_rp_top",szHDLType));
		File refChQsf = new File(projectDir, FLOW_MANAGER().getNetlistTop()+"_example_rp_top.qsf");
		File refChSdc = new File(projectDir, FLOW_MANAGER().getNetlistTop()+"_example_rp_top.sdc");
		File refChQpf = new File(projectDir, FLOW_MANAGER().getNetlistTop()+"_example_rp_top.qpf");			   

		File myexampleTopFile1 = new File(RoopPortDir, refChTopFile.getName());
		// Copies example top, .qsf and .qpf into root_port; unlike the chaining path no advisor
		// line is appended to the .qsf.
		copy(refChTopFile, myexampleTopFile1);

		File myChQsfFile = new File(RoopPortDir, refChQsf.getName());
		copy(refChQsf,myChQsfFile);

		File myChQpfFile = new File(RoopPortDir, refChQpf.getName());
		copy(refChQpf, myChQpfFile);

// Copy the testbench file
			   	   	   
		File refChTbFile = new File(projectDir, StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop()+"_rp_testbench",szHDLType));
		File myChTbFile = new File(RootPortTBDir, refChTbFile.getName());
		copy(refChTbFile,myChTbFile);

//	Copy the pipen1b file
		File europaChpipen1bFile = new File(projectDir, StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop()+"_example_rp_pipen1b",szHDLType));
		File myexampleChpipen1bFile = new File(RoopPortDir, StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop()+"_example_rp_pipen1b",szHDLType));
		copy(europaChpipen1bFile, myexampleChpipen1bFile);

											
		// Root-port jar prefixes; the testbench prefix is again tested first because it starts
		// with the example prefix.
		JarFile jarFile = APP_RESOURCE().getJarFileObject(FLOW_MANAGER().getCoreDirectory() + "/" +FLOW_MANAGER().getCoreName() + ".jar");
		String szPrefix = "altera/ipbu/pci_express/"+szHDLType.toLowerCase()+"/example_root_port";
		String szTBPrefix = "altera/ipbu/pci_express/"+szHDLType.toLowerCase()+"/example_root_port/testbench";
		if(jarFile != null)
		{
			Enumeration enumer = jarFile.entries();
			while(enumer.hasMoreElements())
			{
				JarEntry jarEntry = (JarEntry)enumer.nextElement();
				if( jarEntry.getName().startsWith(szTBPrefix) )
				{
					String szFileName = StaticValues.getFullFileName(jarEntry.getName());
					if( ((szFileName != null) && (szFileName.trim().length() > 0)) ) 
					{ // check for the directory
						// The rp driver is written only if none exists under the output
						// directory's root_port testbench, so an existing one is kept.
						if ((szFileName.indexOf(".") != -1) && (szFileName.substring(0,szFileName.indexOf(".")).equalsIgnoreCase("altpcietb_bfm_driver_rp")))
						{
							File realRootPortTestbenchDir = new File(FLOW_MANAGER().getOutputDirectory(),FLOW_MANAGER().getNetlistTop()+"_examples/root_port/testbench");
							File srcFile = new File(realRootPortTestbenchDir, (szHDLType.equals(StaticValues._VHDL) ? "altpcietb_bfm_driver_rp.vhd" : "altpcietb_bfm_driver_rp.v"));

							if (!srcFile.exists())
							{
								StaticValues.serializeBuffer(APP_RESOURCE().getResourceFromJar(jarEntry.getName()), RootPortTBDir.getAbsolutePath() + "/" + szFileName);
							}
						} 
						else
							StaticValues.serializeBuffer(APP_RESOURCE().getResourceFromJar(jarEntry.getName()), RootPortTBDir.getAbsolutePath() + "/" + szFileName);
					}
				}
				else if( jarEntry.getName().startsWith(szPrefix) )
				{
					String szFileName = StaticValues.getFullFileName(jarEntry.getName());
					if( ((szFileName != null) && (szFileName.trim().length() > 0)) ) 
					{ // check for the directory
						StaticValues.serializeBuffer(APP_RESOURCE().getResourceFromJar(jarEntry.getName()), RoopPortDir.getAbsolutePath() + "/" + szFileName);
					}
				}
			}
		}
		   
		// The root-port list leaves out the example top and the incremental compile module lines;
		// the rest follows the chaining order.
		File simlistFile = new File(RootPortTBDir, "sim_filelist");
		if (simlistFile.exists())
		{
			FileInputStream fileIn = new FileInputStream(simlistFile);
			byte[] data = new byte[(int)simlistFile.length()];
			fileIn.read(data);
			fileIn.close();
			String szWrapperPipen1bFile = "../../../" + StaticValues.getDesignFileName(FLOW_MANAGER().getNetlistTop(), szHDLType) + StaticValues.NL;
			String szSimgenFile = "../../../" + FLOW_MANAGER ().getNetlistTop () + (szHDLType.equalsIgnoreCase(StaticValues._VHDL) ? "_core.vho" : "_core.vo") +  StaticValues.NL;
			String szserdesFile = "../../../" + FLOW_MANAGER().getNetlistTop () + (szHDLType.equalsIgnoreCase(StaticValues._VHDL) ? (("Stratix II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())||"Arria GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))? "_serdes.vho" : "_serdes.vhd") : (("Stratix II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()) || "Arria GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())) ? "_serdes.vo" : "_serdes.v"))+  StaticValues.NL;
			String szrootportFile =  "../../common/testbench/altpcietb_bfm_rpvar_64b_x8_"+ (MODEL().getPrivate("p_pcie_rate").getValue().equals("Gen2 (5.0 Gbps)")?"gen2_":"gen1_")+(szHDLType.equalsIgnoreCase(StaticValues._VHDL) ? "pipen1b.vho" : "pipen1b.vo") +  StaticValues.NL;

			String var_testbenchFile = "./" + StaticValues.getDesignFileName(FLOW_MANAGER ().getNetlistTop()+"_rp_testbench",szHDLType)+  StaticValues.NL;
			String var_example_pipen1b = "../" + StaticValues.getDesignFileName(FLOW_MANAGER ().getNetlistTop()+"_example_rp_pipen1b",szHDLType)+  StaticValues.NL;

			FileOutputStream fileOut = new FileOutputStream(simlistFile);
			fileOut.write(szWrapperPipen1bFile.getBytes());
			fileOut.write(szSimgenFile.getBytes());
			if(("Stratix IV GX ES".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Stratix IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Arria II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Cyclone IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("HardCopy IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Stratix II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Arria GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())))
				fileOut.write(szserdesFile.getBytes());
			fileOut.write(szrootportFile.getBytes());
			fileOut.write(var_testbenchFile.getBytes());
			fileOut.write(var_example_pipen1b.getBytes());
			fileOut.write(data);
			fileOut.close();
		}

		File dst = File.createTempFile("tb_result", "txt");
		if (simlistFile.exists())
			updateFile(simlistFile, dst, 2); // 2 for RP
		
		// VHDL variations lose the whole root_port testbench folder, list included; only Verilog
		// gets runtb.do rewritten and its scripts chmod-ed.
		if (szHDLType.equalsIgnoreCase(StaticValues._VHDL))
			deleteDirectory(RootPortTBDir);
		else
		{
			updateFile(new File(RootPortTBDir, "runtb.do"), dst, 2); // 2 for RP
			setFilePermission(new File(RootPortTBDir, "runtb.sh"));
			setFilePermission(new File(RootPortTBDir, "runtb_vcs.sh"));
			setFilePermission(new File(RootPortTBDir, "runtb_nc.sh"));
		}
		dst.delete();
		europaChpipen1bFile.delete();
		refChTopFile.delete();
		refChQsf.delete();
		refChSdc.delete();
		refChQpf.delete();
		refChTbFile.delete();
	}

	/**
	 * Deletes a folder tree depth first, files before their folder, and returns whether the top
	 * path itself was deleted; a path that does not exist returns false. Failed inner deletes are
	 * ignored.
	 */
	protected static boolean deleteDirectory(File path) {
		if( path.exists() ) {
			File[] files = path.listFiles();
			for(int i=0; i<files.length; i++) {
				if(files[i].isDirectory()) {
					deleteDirectory(files[i]);
				}
				else {
					files[i].delete();
				}
			} 
		} 
		return( path.delete() );
	}

	protected void append(String szResourceName, OutputStream writer) throws Exception
	{
		byte[] data = APP_RESOURCE().getResourceFromJar(szResourceName);
		if( data == null )
		{
			File inFile = new File(szResourceName);
			if( inFile.exists() )
			{
				FileInputStream inStream = new FileInputStream(inFile);
				data = new byte[(int)inFile.length()];
				inStream.read(data);
				inStream.close();
			}
		}
		
		if( data == null )
			throw new FileNotFoundException(szResourceName + " not found!");
		
		writer.write(data);
		writer.write(StaticValues.NL.getBytes());
		writer.write(StaticValues.NL.getBytes());
	}

	protected void plugin_initialize() throws Exception
	{
		File quartusRootDir = new File(OBJBASE().getFlowManager().getQuartusRootDir());

		// Only warns on stderr when the install root or its platform bin folder is missing;
		// initialization goes on.
		if( quartusRootDir == null || !quartusRootDir.exists() || !(new File(getQuartusBin())).exists())
		{
			System.err.println("ERROR: Unable to find valid Quartus II root directory, this will impact testbench generation.");
		}		

		// Stores the simulation family in the simgen section: the first PHY value maps to itself,
		// the next two share the second one's family name, and every other value uses the
		// devicefamily private. Any exception here is swallowed.
		try {
			String device_family ="";
			String param_phy = MODEL().getPrivate("p_pcie_phy").getValue().toString();
			String quartus_device_family = PRIVATES().getPrivate("devicefamily").getValue();
			if (param_phy.equals("Stratix GX")) {device_family = "Stratix GX";}
			else if (param_phy.equals("Stratix II GX") || param_phy.equals("Arria GX")) {device_family = "Stratix II GX";}
			else {device_family = quartus_device_family;}
			NetlistPrivateInterface npi = (NetlistPrivateInterface) PRIVATES().getPluginPrivateSection("simgen");
			((NetlistWriteablePrivateInterface) npi).addModifyPrivate(new NetlistPrivate("family", device_family, null, (short) 3));
		}
		catch (Exception e) {
		}
 
	}
	
	/**
	 * Each expected output is registered under a display path whose folders are joined with " | ";
	 * the list depends on the HDL type, and serdes entries appear only for transceiver PHY values.
	 * No file is created here.
	 */
	protected void plugin_prepare() throws Exception		// registers the files listed as generated
	{
		NetlistPrivateInterface npi = (NetlistPrivateInterface) PRIVATES().getPluginPrivateSection("simgen_enable");
		String szHDLType = npi.getStringValue("language", FLOW_MANAGER().getHdlType());	
		if( !szHDLType.equalsIgnoreCase(StaticValues._VHDL) )
			szHDLType = StaticValues._VERILOG;

		if(szHDLType.equalsIgnoreCase(StaticValues._VHDL))
			{
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + ".vhd", "This VHDL file instantiates the parameterized PCI Express MegaCore function and the logic required to support the specific PHY selected. It is used for both simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_core.cmp", "This file provides the VHDL component declaration for the MegaCore function variation.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_core.vhd", "This VHDL file configures the PCI Express MegaCore function with the parameters specified. It is used for compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_core.vho", "This VHDL file is the parameterized IP Functional Simulation model of the MegaCore function. It is used for simulation.");

			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples", "This directory contains PCI Express example design and testbench files.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma", "This directory contains the chaining DMA example design and testbench.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | altpcie_dma_descriptor.vhd", "This VHDL file contains the altpcie_dma_descriptor entity that retrieves DMA read or write descriptors from the root port memory and stores them in a descriptor FIFO. It is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | altpcie_dma_dt.vhd", "This VHDL file contains the altpcie_dma_dt entity that arbitrates between PCI Express packets issued by the altpcie_dma_prg_reg, altpcie_read_dma_requester, altpcie_write_dma_requester and altpcie_dma_descriptor entities. It is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | altpcie_dma_prg_reg.vhd", "This VHDL file implements the descriptor header table registers. It is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | altpcie_rc_slave.vhd", "This VHDL file contains the altpcie_rc_slave entity that is used by the host software application to retrieve the DMA Performance counter values and directly access the Endpoint memory. It is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | altpcie_read_dma_requester.vhd", "This VHDL file contains the altpcie_read_dma_requester entity that manages DMA read data transfer from the Root Complex memory to the Endpoint memory. It is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | altpcie_write_dma_requester.vhd", "This VHDL file contains the altpcie_write_dma_requester entity that manages DMA write data transfer from the Endpoint memory to the Root Complex memory. It is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | altpcierd_example_app_chaining.vhd", "This VHDL file contains the altpcierd_example_app_chaining entity that is the top level application layer of the chaining DMA example design. It is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | init_ram.hex", "This memory initialization file is used to initialize the endpoint memory buffer to a ramp. This file is used in simulation.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | init_ram.mif", "This memory initialization file is used to initialize the endpoint memory buffer to a ramp. This file is used in compilation in the Quartus II software. ");

			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench", "This directory contains files required for simulation of the chaining DMA example design and testbench.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench | altpcietb_bfm_driver_chaining.vhd", "This VHDL file contains the altpcietb_bfm_driver_chaining entity that drives the testing of the chaining DMA example design. This file is used in simulation.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench | init_ram.hex", "This memory initialization file is used to initialize the endpoint memory buffer to a ramp. This file is used in simulation.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench | init_ram.mif", "This memory initialization file is used to initialize the endpoint memory buffer to a ramp. This file is used in compilation in the Quartus II software. ");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench | runtb.bat", "This Windows batch file launches the simulation of the chaining DMA example design and testbench.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench | runtb.do", "This Modelsim simulator TCL script file launches the simulation of the chaining DMA example design and testbench.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench | runtb.sh", "This shell script file launches the simulation of the chaining DMA example design and testbench. ");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench | sim_filelist", "This file is used for simulation of the chaining DMA example design. It contains the list of all the files necessary for compilation in the simulator.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench | " + FLOW_MANAGER().getNetlistTop() + "_chaining_testbench.vhd", "This VHDL file implements the top level of the testbench for the chaining DMA example design.");


			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | " + FLOW_MANAGER().getNetlistTop() + "_example_chaining_pipen1b.vhd", "This VHDL file instantiates the chaining DMA example application layer and the PCI Express MegaCore function variation. It is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | " + FLOW_MANAGER().getNetlistTop() + "_example_chaining_top.qpf", "This is the Quartus II project file used for compiling the chaining DMA example design.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | " + FLOW_MANAGER().getNetlistTop() + "_example_chaining_top.qsf", "This is the Quartus II settings file used for compiling the chaining DMA example design.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + ".sdc", "This is the Quartus II TimeQuest Timing Analyzer constraint file.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | " + FLOW_MANAGER().getNetlistTop() + "_example_chaining_top.tcl", "This is a Quartus II TCL script used for applying Classic Timing Analyzer timing constraints to the chaining DMA example design.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | "+FLOW_MANAGER().getNetlistTop()+"_example_chaining_top.vhd", "This VHDL file instantiates the entire chaining DMA example design. It is used for compilation in the Quartus II software.");

			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | common", "This directory contains files required for simulation..");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | common | testbench", "This directory contains files required for simulation. These files implement the common BFM and Testbench routines that are described in Chapter 5 of the PCI Express Compiler User Guide.");


			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module", "This directory contains files for the incremental compile module. These files are required for simulation and compilation of the simple DMA and chaining DMA example designs");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_fifo.vhd", "This VHDL file contains the altpcierd_icm_fifo entity. This is an altera FIFO which is used in the incremental compile module. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_fifo_lkahd.vhd", "This VHDL file contains the altpcierd_icm_fifo_lkahd entity that provides a look-ahead FIFO which is used in the incremental compile module. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_msibridge.vhd", "This VHDL file contains the altpcierd_icm_msibridge entity that implements bridging of the application's msi streaming interface to the core's msi interface . This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_npbypassctl.vhd", "This VHDL file contains the altpcierd_icm_npbypassctl entity that implements the controls for bypassing of Non-Posted requests. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_rx.vhd", "This VHDL file contains the altpcierd_icm_rx entity that instantiates an interface FIFO and the altpcierd_icm_rxbridge module. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_rxbridge.vhd", "This VHDL file contains the altpcierd_icm_rxbridge entity that implements bridging of the application's rx streaming interface to the core's rx interface. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_sideband.vhd", "This VHDL file contains the altpcierd_icm_sideband entity that contains boundary registers for the core's sideband signals. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_top.vhd", "This VHDL file contains the altpcierd_icm_top entity. This is the top level module for the incremental compile module. It contains the altpcierd_icm_rx, altpcierd_tx, altpcierd_sideband modules. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_tx.vhd", "This VHDL file contains the altpcierd_icm_tx entity that instantiates an interface FIFO, the altpcierd_msi_bridge and altpcierd_icm_txbridge_withbypass modules. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_tx_pktordering.vhd", "This VHDL file contains the altpcierd_icm_tx_pktordering entity that implements packet reordering for bypassing of non-posted requests (npbypass). It contains the npbypass Fifos and the altpcierd_npbypassctl module. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_txbridge.vhd", "This VHDL file contains the altpcierd_icm_txbridge entity that implements bridging of the application's tx streaming interface to the core's tx interface. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_txbridge_withbypass.vhd", "This VHDL file contains the altpcierd_icm_txbridge_withbypass entity which instantiates the altpcierd_icm_tx_pktordering and altpcierd_icm_txbridge modules. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | " + FLOW_MANAGER().getNetlistTop() + "_icm.vhd", "This VHDL file contains the VAR_icm entity that instantiates the altpcierd_icm_top and the VAR modules. This file is used for simulation and compilation in the Quartus II software.");


			// Two registrations of the same serdes file name with different descriptions, chosen
			// by PHY value; no PHY value matches both tests.
			if(("Stratix II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Arria GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())))
				PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_serdes.vhd", "Variation file from the ALT2GXB Megafunction.This file contains the on-chip transceiver settings for PCI Express.");
			if(("Stratix IV GX ES".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Stratix IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Cyclone IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("HardCopy IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Arria II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())))
				PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_serdes.vhd", "Variation file from the ALTGXB Megafunction.This file contains the on-chip transceiver settings for PCI Express.");
		}
		else
		{
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + ".v", "This Verilog HDL file instantiates the parameterized PCI Express MegaCore function and the logic required to support the specific PHY selected. It is used for both simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_core.v", "This Verilog HDL file configures the PCI Express MegaCore function with the parameters specified. It is used for compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_core.vo", "This Verilog HDL file is the parameterized IP Functional Simulation model of the MegaCore function. It is used for simulation.");

			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples", "This directory contains PCI Express example design and testbench files.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma", "This directory contains the chaining DMA example design and testbench.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | altpcie_dma_descriptor.v", "This Verilog HDL file contains the altpcie_dma_descriptor module that retrieves DMA read or write descriptors from the root port memory and stores them in a descriptor FIFO. It is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | altpcie_dma_dt.v", "This Verilog HDL file contains the altpcie_dma_dt module that arbitrates between PCI Express packets issued by the altpcie_dma_prg_reg, altpcie_read_dma_requester, altpcie_write_dma_requester and altpcie_dma_descriptor modules. It is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | altpcie_dma_prg_reg.v", "This Verilog HDL file implements the descriptor header table registers. It is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | altpcie_rc_slave.v", "This Verilog HDL file contains the altpcie_rc_slave module that is used by the host software application to retrieve the DMA Performance counter values and directly access the Endpoint memory. It is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | altpcie_read_dma_requester.v", "This Verilog HDL file contains the altpcie_read_dma_requester module that manages DMA read data transfer from the Root Complex memory to the Endpoint memory. It is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | altpcie_write_dma_requester.v", "This Verilog HDL file contains the altpcie_write_dma_requester module that manages DMA write data transfer from the Endpoint memory to the Root Complex memory. It is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | altpcierd_example_app_chaining.v", "This Verilog HDL file contains the altpcierd_example_app_chaining module that is the top level application layer of the chaining DMA example design. It is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | init_ram.hex", "This memory initialization file is used to initialize the endpoint memory buffer to a ramp. This file is used in simulation.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | init_ram.mif", "This memory initialization file is used to initialize the endpoint memory buffer to a ramp. This file is used in compilation in the Quartus II software. ");

			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench", "This directory contains files required for simulation of the chaining DMA example design and testbench.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench | altpcie_dma_dt_cst_sim.v", "This Verilog HDL file contains constants used in the testbench for the chaining DMA example design. It is used in simulation.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench | altpcietb_bfm_driver_chaining.v", "This Verilog HDL file contains the altpcietb_bfm_driver_chaining module that drives the testing of the chaining DMA example design. This file is used in simulation.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench | init_ram.hex", "This memory initialization file is used to initialize the endpoint memory buffer to a ramp. This file is used in simulation.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench | init_ram.mif", "This memory initialization file is used to initialize the endpoint memory buffer to a ramp. This file is used in compilation in the Quartus II software. ");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench | runtb.bat", "This Windows batch file launches the simulation of the chaining DMA example design and testbench.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench | runtb.do", "This Modelsim simulator TCL script file launches the simulation of the chaining DMA example design and testbench.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench | runtb.sh", "This shell script file launches the simulation of the chaining DMA example design and testbench. ");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench | sim_filelist", "This file is used for simulation of the chaining DMA example design. It contains the list of all the files necessary for compilation in the simulator.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | testbench | " + FLOW_MANAGER().getNetlistTop() + "_chaining_testbench.v", "This Verilog HDL file implements the top level of the testbench for the chaining DMA example design.");

			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | " + FLOW_MANAGER().getNetlistTop() + "_example_chaining_pipen1b.v", "This Verilog HDL file instantiates the chaining DMA example application layer and the PCI Express MegaCore function variation. It is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | " + FLOW_MANAGER().getNetlistTop() + "_example_chaining_top.qpf", "This is the Quartus II project file used for compiling the chaining DMA example design.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | " + FLOW_MANAGER().getNetlistTop() + "_example_chaining_top.qsf", "This is the Quartus II settings file used for compiling the chaining DMA example design.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + ".sdc", "This is the Quartus II TimeQuest Timing Analyzer constraint file.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | " + FLOW_MANAGER().getNetlistTop() + "_example_chaining_top.tcl", "This is a Quartus II TCL script used for applying Classic Timing Analyzer timing constraints to the chaining DMA example design.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | chaining_dma | "+FLOW_MANAGER().getNetlistTop()+"_example_chaining_top.v", "This Verilog HDL file instantiates the entire chaining DMA example design. It is used for compilation in the Quartus II software.");

			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | common", "This directory contains files required for simulation..");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | common | testbench", "This directory contains files required for simulation. These files implement the common BFM and Testbench routines that are described in Chapter 5 of the PCI Express Compiler User Guide.");

			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module", "This directory contains files for the incremental compile module. These files are required for simulation and compilation of the simple DMA and chaining DMA example designs");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_defines.v", "This Verilog HDL file contains global defines used in the incremental_compile_module files and in the ");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_fifo.v", "This Verilog HDL file contains the altpcierd_icm_fifo module. This is an altera FIFO which is used in the incremental compile module. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_fifo_lkahd.v", "This Verilog HDL file contains the altpcierd_icm_fifo_lkahd module that provides a look-ahead FIFO which is used in the incremental compile module. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_msibridge.v", "This Verilog HDL file contains the altpcierd_icm_msibridge module that implements bridging of the application's msi streaming interface to the core's msi interface . This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_npbypassctl.v", "This Verilog HDL file contains the altpcierd_icm_npbypassctl module that implements the controls for bypassing of Non-Posted requests. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_rx.v", "This Verilog HDL file contains the altpcierd_icm_rx module that instantiates an interface FIFO and the altpcierd_icm_rxbridge module. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_rxbridge.v", "This Verilog HDL file contains the altpcierd_icm_rxbridge module that implements bridging of the application's rx streaming interface to the core's rx interface. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_sideband.v", "This Verilog HDL file contains the altpcierd_icm_sideband module that contains boundary registers for the core's sideband signals. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_top.v", "This Verilog HDL file contains the altpcierd_icm_top module. This is the top level module for the incremental compile module. It contains the altpcierd_icm_rx, altpcierd_tx, altpcierd_sideband modules. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_tx.v", "This Verilog HDL file contains the altpcierd_icm_tx module that instantiates an interface FIFO, the altpcierd_msi_bridge and altpcierd_icm_txbridge_withbypass modules. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_tx_pktordering.v", "This Verilog HDL file contains the altpcierd_icm_tx_pktordering module that implements packet reordering for bypassing of non-posted requests (npbypass). It contains the npbypass Fifos and the altpcierd_npbypassctl module. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_txbridge.v", "This Verilog HDL file contains the altpcierd_icm_txbridge module that implements bridging of the application's tx streaming interface to the core's tx interface. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | altpcierd_icm_txbridge_withbypass.v", "This Verilog HDL file contains the altpcierd_icm_txbridge_withbypass module which instantiates the altpcierd_icm_tx_pktordering and altpcierd_icm_txbridge modules. This file is used for simulation and compilation in the Quartus II software.");
			PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_examples | incremental_compile_module | " + FLOW_MANAGER().getNetlistTop() + "_icm.v", "This Verilog HDL file contains the VAR_icm module that instantiates the altpcierd_icm_top and the VAR modules. This file is used for simulation and compilation in the Quartus II software.");

			if(("Stratix II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Arria GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())))
				PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_serdes.v", "Variation file from the ALT2GXB Megafunction.This file contains the on-chip transceiver settings for PCI Express.");
			if(("Stratix IV GX ES".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Stratix IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Cyclone IV GX".equals(MODEL().getPrivate("p_pcie_phy").getValue()))||("Arria II GX".equals(MODEL().getPrivate("p_pcie_phy").getValue())))
				PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_serdes.v", "Variation file from the ALTGXB Megafunction.This file contains the on-chip transceiver settings for PCI Express.");
		}

		// Registered for both languages: the planner master and user files and the advisor file,
		// described by resource strings; <variation_name> in the .ppx text becomes the top name.
		PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + ".ppx", MVCConstants.getResourceString("PCIE_Pin_Planner_Master.Description").replaceAll("<variation_name>", FLOW_MANAGER ().getNetlistTop() ));
		PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + ".ppf", MVCConstants.getResourceString("PCIE_Pin_Planner_User_Variation.Description"));
		PLUGIN_MANAGER().addGenerateTimeFile(FLOW_MANAGER().getNetlistTop() + "_advisor.ipa", MVCConstants.getResourceString("PCIE_IPAdvisor.Description"));
	}
	protected void plugin_uninitialize() throws Exception
	{
		// Deletes the pcie_phy_support design file from the output directory; plugin_start gave
		// that name to <top>'s design file in projectDir.
		NetlistPrivateInterface npi = (NetlistPrivateInterface) PRIVATES().getPluginPrivateSection("simgen_enable");
		String szHDLType = npi.getStringValue("language", FLOW_MANAGER().getHdlType());	
		if( !szHDLType.equalsIgnoreCase(StaticValues._VHDL) )
			szHDLType = StaticValues._VERILOG;
		File europaVariationFile = new File(FLOW_MANAGER().getOutputDirectory(), StaticValues.getDesignFileName("pcie_phy_support", szHDLType));
		europaVariationFile.delete();
	}

	/**
	 * Builds the hex string for --ko_cpl_spc_vc. Header and data used-space values are each
	 * divided by 16 with integer division; the data result is shifted left 8 bits and ORed with
	 * the header result. Example: header 160 and data 2048 give 10 and 128, and 128<<8 | 10 is
	 * 32778, returned as "800a". Non-numeric settings throw.
	 */
	private String getCompletionBufferSizeHIP() throws Exception
	{
		BigInteger biConf = new BigInteger("0");
		
		if (MODEL().getPrivate("p_pcie_use_crc_forwarding").getValue().equals("1"))
		{	// using crc forwarding
			int CHUS = Integer.valueOf(MODEL().getPrivate("p_pcie_completion_header_used_space_vc0").getValue()).intValue()/16;
			int CDUS = Integer.valueOf(MODEL().getPrivate("p_pcie_completion_data_used_space_vc0").getValue()).intValue()/16;
			
			BigInteger biVal = new BigInteger(Integer.toString(CDUS));
			biVal = biVal.shiftLeft(8);
			biConf = biConf.or(biVal);
			biVal = new BigInteger(Integer.toString(CHUS));
			biConf = biConf.or(biVal);
		}
		else
		{
			int CHUS = Integer.valueOf(MODEL().getPrivate("p_pcie_completion_header_used_space_vc0").getValue()).intValue()/16;
			int CDUS = Integer.valueOf(MODEL().getPrivate("p_pcie_completion_data_used_space_vc0").getValue()).intValue()/16;

			BigInteger biVal = new BigInteger(Integer.toString(CDUS));
			biVal = biVal.shiftLeft(8);
			biConf = biConf.or(biVal);
			biVal = new BigInteger(Integer.toString(CHUS));
			biConf = biConf.or(biVal);
		}
		// Padding the binary text to 20 digits with leading zeros and parsing it back leaves the
		// value unchanged; longer values are not cut.
		BigInteger result = new BigInteger(pad(biConf.toString(2), -20, "0"), 2);
		// A zero result becomes all twenty bits set, returned as "fffff".
		if( result.intValue() == 0)
			result = result.or(new BigInteger("FFFFF",16));
		return result.toString(16);

	}

	/**
	 * Repeats pad until str reaches |padlen| characters, in front when padlen is negative and
	 * behind otherwise; str is returned unchanged when already that long. Example: pad("101", -5,
	 * "0") gives "00101". A multi-character pad is repeated the same number of times, so the
	 * result can run past the target length.
	 */
	protected static String pad(Object str, int padlen, String pad)
	{
		String padding = new String();
		int len = Math.abs(padlen) - str.toString().length();
		if (len < 1)
			return str.toString();
		for (int i = 0; i < len; i++)
			padding += pad;
		return ( padlen < 0 ? padding + str : str + padding );
	}
	/**
	 * Appends the platform folder to the install root: bin for any OS name starting with windows,
	 * and linux or solaris for the exact names linux and sunos. Other names get the bare root plus
	 * a separator.
	 */
	private String getQuartusBin()
	{
		String path =null;
		String os = System.getProperty("os.name").toLowerCase();
		try
		{
			path=FLOW_MANAGER().getQuartusRootDir() + File.separator;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		if (os.startsWith("windows"))	
			path += "bin";
		else if (os.equals("linux"))	
			path += "linux";
		else if (os.equals("sunos")	)
			path += "solaris";

		return path;
	}		
	
	/**
	 * Stops the perl child held in m_perlProcess and the tcl child held in m_tclProcess. Any
	 * error is ignored.
	 */
	protected void plugin_stop()
	{
			try
		{
			if(m_perlProcess != null)
				m_perlProcess.destroy();
			if(m_tclProcess != null)
				m_tclProcess.destroy();
		}
		catch(Exception e) { }
	}
	/**
	 * Rewrites src in place through dst. Each line containing altpcietb_top_x4_pipen1b gets that
	 * name replaced with <top>_testbench for code 1, <top>_rp_testbench for code 2, or
	 * <top>_chaining_testbench for any other code; other lines are copied, all with \n endings,
	 * and dst is then copied back over src. src is opened before the try, so a missing file throws
	 * to the caller; later errors are only printed.
	 */
	private void updateFile(File src, File dst, int exampleDesign) throws IOException
	{
		LineNumberReader lineReader = null;
		lineReader = new LineNumberReader( new FileReader(src) );
		FileWriter lineWriter = new FileWriter(dst, false);

		String line = null;
		try
		{
			String filetype = src.getAbsoluteFile().toString().substring( (src.getAbsoluteFile().toString().length())-3);

				while ((line = lineReader.readLine()) != null)
				{
					if( lineContains( line, "altpcietb_top_x4_pipen1b" ) )
						if (exampleDesign == 1)
							lineWriter.write(line.replaceAll( "altpcietb_top_x4_pipen1b", FLOW_MANAGER ().getNetlistTop ()+"_testbench" ) + "\n");
						else if (exampleDesign==2)
							lineWriter.write(line.replaceAll( "altpcietb_top_x4_pipen1b", FLOW_MANAGER ().getNetlistTop ()+"_rp_testbench" ) + "\n");
						else
							lineWriter.write(line.replaceAll( "altpcietb_top_x4_pipen1b", FLOW_MANAGER ().getNetlistTop ()+"_chaining_testbench" ) + "\n");
					else
					{
						lineWriter.write(line + "\n");
					}
					// Flushing each line matters: dst is copied back over src before lineWriter is
					// closed, so unflushed text would be missing from the copy.
					lineWriter.flush();
				}

			copy(dst, src);
			lineReader.close();
			lineWriter.close();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private boolean IsIPAdvisorTurnedOn(File src) throws IOException
	{
		LineNumberReader lineReader = null;
		lineReader = new LineNumberReader( new FileReader(src) );

		boolean result = false;
		String line = null;
		try
		{
			while ((line = lineReader.readLine()) != null)
			{
				if( lineContains( line, "turn_on_ip_advisor = on" ) )
					{
						result= true;
						break;
					}
			}

			lineReader.close();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
				return result;
	}

	/**
	 * Copies src to dst line by line, filling placeholders written in their escaped &lt; &gt;
	 * form, and then copies dst back over src. src is opened outside the try, so a missing
	 * template throws to the caller. Later errors are only printed.
	 */
	private void createIPAdvisorFile(File src, File dst, String szHDLType) throws IOException
	{
		LineNumberReader lineReader = null;
		lineReader = new LineNumberReader( new FileReader(src) );
		FileWriter lineWriter = new FileWriter(dst, false);

		String line = null;
		try
		{
			boolean bfirstTime = false;
			while ((line = lineReader.readLine()) != null)
			{
				// Placeholders appear in escaped &lt;...&gt; form. The first two are replaced
				// everywhere on the line with replaceAll; the top file gets .vhd for VHDL and .v
				// for any other type.
				if( lineContains( line, "&lt;variation_name&gt;" ) )
					line = line.replaceAll( "&lt;variation_name&gt;", FLOW_MANAGER().getNetlistTop() );
				if( lineContains( line, "&lt;vatiation_top&gt;" ) )
					line = line.replaceAll( "&lt;vatiation_top&gt;", FLOW_MANAGER().getNetlistTop() + (szHDLType.equalsIgnoreCase(StaticValues._VHDL) ? ".vhd":".v") );
					
				if( lineContains( line, "&lt;incremental_compile_module_location&gt;" ) )
				{
					int i = line.indexOf( "&lt;incremental_compile_module_location&gt;" );
					// Splices the path in by index instead of replaceAll, so backslashes in a path
					// go in literally; only the first occurrence on the line is replaced. 43 is
					// the placeholder's length: 4 for &lt;, 35 for the name, 4 for &gt;.
					line = line.substring(0,i) + new File(FLOW_MANAGER().getOutputDirectory() + File.separator + FLOW_MANAGER().getNetlistTop() + "_examples" + File.separator + "common" + File.separator + "incremental_compile_module").getPath() + line.substring(i+43);
				}
			
				if( lineContains( line, "&lt;project_location&gt;" ) )
				{
					int i = line.indexOf( "&lt;project_location&gt;" );
					// Same splice for the chaining_dma folder; 24 is the length of
					// &lt;project_location&gt;.
					line = line.substring(0,i) + new File(FLOW_MANAGER().getOutputDirectory() + File.separator + FLOW_MANAGER().getNetlistTop() + "_examples" + File.separator + "chaining_dma").getPath() + line.substring(i+24);
				}
	
				if( lineContains( line, "&lt;rp_project_location&gt;" ) )
				{
					int i = line.indexOf( "&lt;rp_project_location&gt;" );
					// Inserts the root_port folder; 27 is the length of
					// &lt;rp_project_location&gt;.
					line = line.substring(0,i) + new File(FLOW_MANAGER().getOutputDirectory() + File.separator + FLOW_MANAGER().getNetlistTop() + "_examples" + File.separator + "root_port").getPath() + line.substring(i+27);
				}
				if( lineContains( line, "&lt;variation_location&gt;" ) )
				{
					int i = line.indexOf( "&lt;variation_location&gt;" );
					// Inserts the output directory itself; 26 is the length of
					// &lt;variation_location&gt;.
					line = line.substring(0,i) + new File(FLOW_MANAGER().getOutputDirectory()).getPath() + line.substring(i+26);
				}
				if( lineContains( line, "&lt;user_library&gt;" ) )
				{
					int i = line.indexOf( "&lt;user_library&gt;" );		
					// Inserts the core directory's parent; 20 is the length of
					// &lt;user_library&gt;.
					line = line.substring(0,i) + new File(OBJBASE().getFlowManager().getCoreDirectory()).getParent() + line.substring(i+20);
				}
				if( lineContains( line, "&lt;license_file&gt;" ) )
				{
					String licenseFile = null;
					// Picks the library file by lane count: 8 and 4 lanes have their own files,
					// while 1 and 2 lanes both use the x1 file. 20 is the length of
					// &lt;license_file&gt;.
					int nLanes = (MODEL().getPrivate("p_pcie_number_of_lanes").getValue().equals("x8") ) ? 8 : ( (MODEL().getPrivate("p_pcie_number_of_lanes").getValue().equals("x4")) ? 4 : ( (MODEL().getPrivate("p_pcie_number_of_lanes").getValue().equals("x2")) ? 2 : 1 ) );
					if( nLanes == 8 )
						licenseFile = "altpcie_64b_x8_pipen1b.v" ;
					else if( nLanes == 4 )
						licenseFile = "altpcie_64b_x4_pipen1b.v" ;
					else
						licenseFile = "altpcie_64b_x1_pipen1b.v" ;
					licenseFile = OBJBASE().getFlowManager().getLibDirectory() + "/" + licenseFile;
					int i = line.indexOf( "&lt;license_file&gt;" );		

					line = line.substring(0,i) + new File(licenseFile).getPath() + line.substring(i+20);
				}
				// The two project name tests do not match each other's placeholder. The longer
				// placeholder continues with _no_extension before &gt.
				if( lineContains( line, "&lt;quartus_project_name&gt" ) )
				{ // must add .qpf extension to avoid problems while calling quartus_sh
					String projectname = PRIVATES().getValue("projectname", "");
					// A name without .qpf gets it appended, so "proj" becomes "proj.qpf".
					if (projectname.indexOf(".qpf") == -1)
						projectname = projectname + ".qpf";
					line = line.replaceAll( "&lt;quartus_project_name&gt;", projectname);
				}
				if( lineContains( line, "&lt;quartus_project_name_no_extension&gt" ) )
				{ // must NOT have .qpf  extension to avoid problems while calling quartus_sh
					String projectname = PRIVATES().getValue("projectname", "");
					// Here a name containing .qpf is cut at its first dot, so "proj.qpf" becomes
					// "proj".
					if (projectname.indexOf(".qpf") != -1)
							projectname = projectname.substring(0, projectname.indexOf("."));
					line = line.replaceAll( "&lt;quartus_project_name_no_extension&gt;", projectname);
				}
				// Any variation other than x8 lowers the template's required Fmax from 250 to 125.
				if( lineContains( line, "set RequiredFmax 250" ) )
				{
					int nLanes = (MODEL().getPrivate("p_pcie_number_of_lanes").getValue().equals("x8") ) ? 8 : ( (MODEL().getPrivate("p_pcie_number_of_lanes").getValue().equals("x4")) ? 4 : ( (MODEL().getPrivate("p_pcie_number_of_lanes").getValue().equals("x2")) ? 2 : 1 ) );
					if(nLanes != 8)
						line = line.replaceAll( "set RequiredFmax 250", "set RequiredFmax 125" );
				}
				// Only the first line containing set QtEffort 1 is acted on; below x8 it becomes
				// 0, and later matches are left as they are whatever the lane count.
				if( lineContains( line, "set QtEffort 1" )&  !bfirstTime )
				{   
					int nLanes = (MODEL().getPrivate("p_pcie_number_of_lanes").getValue().equals("x8") ) ? 8 : ( (MODEL().getPrivate("p_pcie_number_of_lanes").getValue().equals("x4")) ? 4 : ( (MODEL().getPrivate("p_pcie_number_of_lanes").getValue().equals("x2")) ? 2 : 1 ) );
					if(nLanes != 8)
						line = line.replaceAll( "set QtEffort 1", "set QtEffort 0" );		
					bfirstTime = true;		
				}
				// Conditional template lines: with the AvalonST interface, IF-marked lines keep
				// their text minus the marker and ELSE-marked lines become blank; any other
				// interface does the reverse.
				if(MODEL().getPrivate("p_pcie_app_signal_interface").getValue().equals(IPCIECompilerCoreParameters.EAppSignalInterfaceOptions.AvalonST.name()))
				{
					if( lineContains( line, "<!-- IF Avalon-ST -->" ) )
						line = line.replaceAll("<!-- IF Avalon-ST -->", "");
					else if( lineContains( line, "<!-- ELSE Avalon-ST -->" ) )
						line = "";
				}
				else
				{	
					if( lineContains( line, "<!-- IF Avalon-ST -->" ) )
						line = "";
					else if( lineContains( line, "<!-- ELSE Avalon-ST -->" ) )
						line = line.replaceAll("<!-- ELSE Avalon-ST -->", "");
				}

				// Verilog Only lines change only for Root Port: kept without the marker for
				// Verilog, blanked for VHDL. Other port types keep them with the marker.
				if(MODEL().getPrivate("p_pcie_port_type").getValue().equals("Root Port")) 
				{
					if(szHDLType.equalsIgnoreCase(StaticValues._VERILOG))
					{
						if( lineContains( line, "<!-- Verilog Only -->" ))
							line = line.replaceAll("<!-- Verilog Only -->", "");
					}
					else
						if( lineContains( line, "<!-- Verilog Only -->" ))
							line = "";
				}
				// A blanked line is still written, so the output keeps one empty line for each
				// removed line.
				lineWriter.write(line + "\n");
				lineWriter.flush();
			}

			copy(dst, src);
			lineReader.close();
			lineWriter.close();
		} catch (Exception e)
		{	e.printStackTrace();	}
	}

	/**
	 * Compiles the pattern as a regular expression on every call, so metacharacters in a pattern
	 * are not literal; find matches anywhere in the line. An exception during matching is printed
	 * and counts as no match.
	 */
	private boolean lineContains(String line, String pattern)
	{
		boolean returnvalue=false;
		Pattern regexp;
		Matcher matcher;

		regexp = Pattern.compile( pattern );
		matcher = regexp.matcher( "" );
		try
		{
			matcher.reset( line );
			if ( matcher.find() )
				returnvalue=true;
		} catch( Exception ex )
		{
			ex.printStackTrace();
		}
		return returnvalue;
	}
	/**
	 * Byte copy through a 1024-byte buffer that overwrites dst. A missing src is a silent no-op,
	 * which is why copies in plugin_start can skip absent generator output without failing.
	 */
	private void copy(File src, File dst) throws IOException
	{	
		if( src.exists() )
		{
			InputStream in = new FileInputStream(src);
			OutputStream out = new FileOutputStream(dst);

			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0){
				out.write(buf, 0, len);
			}
			in.close();
			out.close();
		}
	} 

	/**
	 * Runs chmod 777 on the file only when the OS name is exactly linux or sunos; the child is not
	 * waited on, and launch errors are printed.
	 */
	private void setFilePermission(File file)
	{
		String path =null;
		String os = System.getProperty("os.name").toLowerCase();
		String sFile = file.getPath();
		
		if (!os.startsWith("windows"))
		{
			if ((os.equals("linux")) || (os.equals("sunos")))
			{	
				try
				{
					Runtime.getRuntime().exec(new String[] {"chmod", "777", sFile});
				} catch(Exception e)
				{	e.printStackTrace();	}
			}
		}	
	}	

	/**
	 * Drains one child stream on its own thread, echoing each line to standard output after the
	 * type label and >.
	 */
	class StreamGobbler extends Thread
	{
		InputStream is;
		String type;
		StreamGobbler(InputStream is, String type)
		{
			this.is = is;
			this.type = type;
		}
		/**
		 * Ends at end of input, which comes when the child closes the stream; a read error is
		 * printed and ends the thread.
		 */
		public void run()
		{
			try
			{
				InputStreamReader isr = new InputStreamReader(is);
				BufferedReader br = new BufferedReader(isr);
				String line=null;

				while ( (line = br.readLine()) != null)
				{
					System.out.println(type + ">" + line);    
				}
			} catch (IOException ioe)
			{	ioe.printStackTrace();  }
		}
	}

	/**
	 * Copies srcFile into archiveDir as altpcietb_bfm_driver.v or .vhd followed by a dot and one
	 * more than the highest numeric suffix found there. Example: an archive holding .v.1 and .v.3
	 * gets .v.4, and a new or empty archive gets .1. Suffixes that are not numbers are ignored,
	 * and copy errors are only printed.
	 */
	private void PerformBackup(File srcFile, File archiveDir, String szHDLType)
	{ 
		int highest_backup_num = 0;
		String[] altpcietb_bfm_driver_files;
		String sVersion = "0";

		if ( !archiveDir.exists() )
		{
			archiveDir.mkdir();
			sVersion = "1";
		}
		else
		{
			altpcietb_bfm_driver_files = archiveDir.list();

			for (int i=0; i < altpcietb_bfm_driver_files.length; i++)
			{
				if(szHDLType.equalsIgnoreCase(StaticValues._VHDL))
				{	
					// 24 is the length of altpcietb_bfm_driver.vhd and the suffix begins after the
					// next dot, at index 25; for Verilog the name is 22 long and the suffix begins
					// at 23.
					if((altpcietb_bfm_driver_files[i].length() > 24) && (altpcietb_bfm_driver_files[i].substring(0,24).equalsIgnoreCase("altpcietb_bfm_driver.vhd")))
						sVersion = altpcietb_bfm_driver_files[i].substring(25);
				}	
				else
				{
					if((altpcietb_bfm_driver_files[i].length() > 22) && (altpcietb_bfm_driver_files[i].substring(0,22).equalsIgnoreCase("altpcietb_bfm_driver.v")))
						sVersion = altpcietb_bfm_driver_files[i].substring(23);
				}	

				try
				{
					if(highest_backup_num == 0)
						highest_backup_num = Integer.parseInt(sVersion);
					else  
					highest_backup_num = ((Integer.parseInt(sVersion)) > highest_backup_num) ? Integer.parseInt(sVersion) : highest_backup_num;
				}
				catch(NumberFormatException ne)
				{
				}
			}
		}

		File destFile = new File(archiveDir, (szHDLType.equals(StaticValues._VHDL) ? "altpcietb_bfm_driver.vhd" : "altpcietb_bfm_driver.v") +  "." +  Integer.toString(highest_backup_num+1));

		try {
			copy(srcFile, destFile);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}


}
