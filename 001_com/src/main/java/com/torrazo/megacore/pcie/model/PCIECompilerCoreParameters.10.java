package com.torrazo.megacore.pcie.model;

import altera.ipbu.pci_express.MVCConstants;

import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.moduleext.megawizard.IMegaWizard;
import com.torrazo.sopcmodel.beanelement.BeanElement;
import com.torrazo.sopcmodel.beanelement.BeanElementAnnotation;

/**
 * Bean holding the PCIe compiler core settings. Most setters only store the new value and fire no
 * change event. The rate and the Gen2 same-clock nFTS count are read from, or written to, the hard
 * IP core when the rule-based XML resource flag is "1".
 */
public class PCIECompilerCoreParameters extends BeanElement implements IPCIECompilerCoreParameters 
{
	private String p_pcie_enable_hip = "1";
	/**
	 * The getter and setter compare these rate labels character for character, so both must keep
	 * the same spelling.
	 */
	private String p_pcie_rate = "Gen1 (2.5 Gbps)";
	/**
	 * This is a cache: the getter overwrites it from the hard IP core whenever the rule-based XML
	 * flag is "1".
	 */
	private int p_pcie_gen2_nfts_same_clock = 255;

	private int p_pcie_posted_data_used_space_vc0 = 0;
	private int p_pcie_posted_data_used_space_vc2 = 0;

	private int p_pcie_completion_header_used_space_vc2 = 0;
	private int p_pcie_completion_data_used_space_vc2 = 0;
	private int p_pcie_rx_buffer_size_vc2 = 0;
	private String p_pcie_rx_buffer_size_string_vc2 = "0";
	private int p_pcie_posted_header_credit_vc3 = 0;
	private int p_pcie_posted_data_credit_vc3 = 0;
	private int p_pcie_nonposted_header_credit_vc3 = 0;
	private int p_pcie_nonposted_data_credit_vc3 = 0;
	private int p_pcie_completion_header_credit_vc3 = 0;
	private int p_pcie_completion_data_credit_vc3 = 0;
	private int p_pcie_total_header_credit_vc3 = 0;
	private int p_pcie_posted_header_used_space_vc3 = 0;
	private int p_pcie_posted_data_used_space_vc3 = 0;
	private int p_pcie_nonposted_header_used_space_vc3 = 0;
	private int p_pcie_nonposted_data_used_space_vc3 = 0;
	private int p_pcie_completion_header_used_space_vc3 = 0;
	private int p_pcie_completion_data_used_space_vc3 = 0;
	private int p_pcie_rx_buffer_size_vc3 = 0;
	private String p_pcie_rx_buffer_size_string_vc3 = "0";

	private String p_pcie_custom_rx_buffer_xml = "0";

	private String p_pcie_threshold_for_L0s_entry = "7168 ns";
	private String p_pcie_endpoint_L0s_acceptable_latency = "<64 ns";

	private int p_pcie_nfts_common_clock = 255;
	private int p_pcie_nfts_separate_clock = 255;

	private boolean p_pcie_enable_L1_aspm = true;
	private String p_pcie_endpoint_L1_acceptable_latency = "<1 us";
	private String p_pcie_L1_exit_latency_common_clock = ">64 us";
	private String p_pcie_L1_exit_latency_separate_clock = ">64 us";

	// Determines whether the core is being customized in SOPC Builder or not.
	private boolean p_pcie_underSOPCBuilder = true;

	private EAppSignalInterfaceOptions p_pcie_app_signal_interface = EAppSignalInterfaceOptions.AvalonMM;

	private String p_pcie_test_out_width = "9 bits";

	private boolean p_pcie_attention_indicator = false;
	private boolean p_pcie_power_indicator = false;
	private boolean p_pcie_attention_button = false;

	private String ordering_code = "IP-PCIE/4";

	private String p_pcie_chk_io = "0";
	private String p_pcie_lanerev = "0";
	private String p_pcie_variation_name = "pcie";
	private String p_pcie_rx_buffer_preset = "Default";
	private IModule theHIPCore;

	/**
	 * This does nothing for any tool context, so the defaults stay the same in every tool.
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
	 * The annotation declares the range 0 to 255. This body stores any int without clamping it.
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
	/**
	 * The annotation declares the range 0 to 255. This body stores any int without clamping it.
	 */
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
		
		// This is the only setter here that fires a change event. The old value is captured before
		// the assignment so listeners get both the old and the new preset.
		fireChangeEvent("p_pcie_rx_buffer_preset", curVal, newVal);
	}	

	@Override
	public boolean isP_pcie_underSOPCBuilder() 
	{
		return p_pcie_underSOPCBuilder;
	}
	public void setP_pcie_underSOPCBuilder(boolean newVal) 
	{
		Object curVal = p_pcie_underSOPCBuilder;
		p_pcie_underSOPCBuilder = newVal;
	}	

	/** Bean derived property. */
	public ECRAInfoPanel getUiCRAInfoPanel() 
	{
		// This value is worked out again on every call and never stored. It falls back to other
		// when a hardwired address map is in use.
		ECRAInfoPanel uiCRAInfoPanel = ECRAInfoPanel.other;
		
		// The table option is shown unless a hardwired address map is used.
		if (!(isP_avalon_hardwired_address_map())) 
		{
            uiCRAInfoPanel = ECRAInfoPanel.dynamicTable;
		} 
		
		return uiCRAInfoPanel;
	}
	/**
	 * The value is derived, so a value passed in here is ignored and the getter still returns its
	 * computed result.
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
	 * The getters compare this with equals("1"), so only the exact string "1" counts as enabled. A
	 * null value makes those getters throw.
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
		String enableGen2Value = null;
		// The enable_hip check is exact, but the resource flag is compared without regard to case.
		// theHIPCore must be set before this branch runs.
		if (p_pcie_enable_hip.equals("1") && MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1"))
		{
			// The hard IP core must return a non-null string here. A null value throws when it is
			// compared on the next line.
			enableGen2Value = (String)theHIPCore.getValue("enable_gen2_core", String.class);			
			// Only "true", in any case, selects Gen2. Every other value, such as "false" or "1",
			// selects Gen1.
			p_pcie_rate = enableGen2Value.equalsIgnoreCase("true") ? "Gen2 (5.0 Gbps)" : "Gen1 (2.5 Gbps)" ;
		}
		return p_pcie_rate;
	}
	
	public void setP_pcie_rate(String newVal)
	{
		String curVal = p_pcie_rate;
		// The field is assigned first so that the value pushed to the hard IP core matches what is
		// stored. A null rate throws on the comparison below when the branch runs.
		p_pcie_rate = newVal;
		
		if (p_pcie_enable_hip.equals("1") && MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1"))
		{
			// Only the exact Gen1 label maps to "false". Any other string is written as "true", so
			// "gen1" or a trimmed label turns on Gen2.
			theHIPCore.setValue("enable_gen2_core", (p_pcie_rate.equals("Gen1 (2.5 Gbps)") ? "false" : "true"));
		}
	}
	
	@Override
	public int getP_pcie_gen2_nfts_same_clock() 
	{
		// Unlike the rate, this does not check enable_hip. When the flag is "1" it reads from
		// theHIPCore even if the hard IP is disabled.
		if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1"))
			p_pcie_gen2_nfts_same_clock = (Integer)theHIPCore.getValue("gen2_sameclock_nfts_count", Integer.class);
		
		return p_pcie_gen2_nfts_same_clock;
	}
} // end class PCIECompilerCoreParameters
