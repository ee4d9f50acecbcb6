package com.torrazo.megacore.pcie.model;

import altera.ipbu.pci_express.MVCConstants;
import com.torrazo.entityinterfaces.IParameterDescriptor;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;
import com.torrazo.megacore.pcie.model.parametercustomizers.IParameterDescriptorCustomizer;
import com.torrazo.megacore.pcie.model.validators.IValidator;
import com.torrazo.sopcmodel.beanelement.BeanElement;
import com.torrazo.sopcmodel.beanelement.BeanElementClass;
import com.torrazo.sopcmodel.util.ParameterDescriptor;
import com.torrazo.sopcmodel.util.ParameterDescriptor.Range;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Bean element holding the PCIe compiler core settings. Legal values are set in
 * customizeParameterDescriptors, and validateSelf hands checking to the model validator taken from
 * the context.
 */
public class PCIECompilerCoreParameters extends BeanElement implements IPCIECompilerCoreParameters
{
   // Message logger saved on the first validation
   private IMessageLogger messageLogger = null;
   
	/**
	 * Read-only view of the descriptor maps, passed to the validator in validateSelf. Both maps
	 * start null and are filled only by customizeParameterDescriptors, so a lookup before then
	 * throws NullPointerException.
	 */
	private class InternalParameterDescriptor implements ICoreParameterDescriptorRetriever
	{
		
		private Map<String, ParameterDescriptor> parameterDescriptorMap = null;
		private Map<String, IParameterDescriptor> HIPparameterDescriptorMap= null;
		
		@Override
		public void setParameterDescriptorMap(Map<String, ParameterDescriptor> parameterDescriptorMap) {
			// Keeps the caller's map by reference, so later changes to it are seen by the
			// validator.
			this.parameterDescriptorMap = parameterDescriptorMap;
		}
		
		@Override
		public ParameterDescriptor getParameterDescriptor(String name) {
			// Throws NullPointerException if called before setParameterDescriptorMap. An unknown
			// name returns null.
			return parameterDescriptorMap.get(name);
		}

		@Override
		public void setHIPParameterDescriptorMap(Map<String, IParameterDescriptor> HIPparameterDescriptorMap) {
			this.HIPparameterDescriptorMap = HIPparameterDescriptorMap;
		}
		
		@Override
		public IParameterDescriptor getHIPParameterDescriptor(String name) {
			// The HIP map is set only when PCIE_Use_Rule_Based_XML is "1". Otherwise it stays null
			// and this call throws NullPointerException.
			return HIPparameterDescriptorMap.get(name);
		}

	}
	
	private InternalParameterDescriptor internalParameterDescriptor = new InternalParameterDescriptor();
   
	// BAR helper
	private PCIECompilerParameterHelper parameterHelper = new PCIECompilerParameterHelper(this);
	/**
	 * Both helpers are created in field initializers with this. At that point super(elementClass)
	 * has run, but init() has not.
	 */
	private PCIECompilerBARParameterHelper barHelper = new PCIECompilerBARParameterHelper(this);
	
	// This holds all the allowed device families applicable/handled
	// by PCIE core in SOPC Builder.
	private Collection<IDeviceFamily> allowedDeviceFamilies = null;
	
	/**
	 * Stored as the string "0" rather than as a boolean.
	 */
	private String altgx_generated = "0";
	
	// Support the hip core clock for PCIe flavors
	private String p_pcie_enable_hip_core_clk = "0";
	
	// Configuration settings of the parameters 
	// that are tied to PHY(ALTGX)'s parameters, used to generate ALTGX.
	private Map<String, String> p_pcie_altgx_keyParameters_used = new HashMap<String, String>();
	
	@Override
	public Map<String, String> getP_pcie_altgx_keyParameters_used()
	{
		// Returns the stored map itself. Changing its contents fires no change event; only the
		// setter does.
		return p_pcie_altgx_keyParameters_used;
	}
	public void setP_pcie_altgx_keyParameters_used( Map<String, String> parameters)
	{
	      // The old map is captured before it is replaced, so the change event carries both the
	      // old and the new value.
	      Object temp = p_pcie_altgx_keyParameters_used;
	      p_pcie_altgx_keyParameters_used = parameters;
	      this.fireChangeEvent( "p_pcie_altgx_keyParameters_used", temp, p_pcie_altgx_keyParameters_used );   	
	}
	
	// Parameter to enable Dprio interface for HIP
	private String p_enable_pcie_hip_dprio = "Disable";
	
	@Override
	public String getP_enable_pcie_hip_dprio()
	{
	    return p_enable_pcie_hip_dprio;
	}
	public void setP_enable_pcie_hip_dprio(String p_enable_pcie_hip_dprio)
	{
	    this.p_enable_pcie_hip_dprio = p_enable_pcie_hip_dprio;
	}

    public PCIECompilerCoreParameters(BeanElementClass elementClass) {
	super(elementClass);
	// Runs after all field initializers, so the helpers and the internal descriptor view already
	// exist here.
	init();
    }
	
    // Common initialization
    public void init() {
        
        // Tells the base class not to call range validation itself. Range checks are left to the
        // validator used in validateSelf.
        setBaseClassCallsValidateAllParameterRanges(false);

    }
    

    /**
     * Order matters here. The customizer runs first, and the setLegalRanges calls below then
     * replace any ranges it set on the same parameters.
     */
    public void customizeParameterDescriptors(Map<String, ParameterDescriptor> parameterDescriptorMap)
    {
        ParameterDescriptor pd;
        // Add user friendly name for all parameters to be
        // seen within the GUI
        pd = getParameterDescriptor("p_pcie_alt2gxb");
        // This descriptor is used without a null check, so it must exist or a NullPointerException
        // follows.
        pd.setDisplayName(MVCConstants.getResourceString("PCIE_Tranceiver_Block"));
    	
    	IParameterDescriptorCustomizer pdCustomizer = getParameterDescriptorCustomizer();
    	// The customizer is optional; when it is null this step is skipped.
    	if (pdCustomizer != null)
    	    pdCustomizer.customize(this, parameterDescriptorMap);
    
        // Put the map into the internal retriever of this class
    	// so it can be handed to the validator.
    	internalParameterDescriptor.setParameterDescriptorMap(parameterDescriptorMap);
    	
        // The comparison ignores case, so "1" is the only value that enables the rule-based path.
        // Any other value leaves the HIP map null.
        if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("1"))
        {
	    	// Create internal map of HIP Parameter Descriptor to hand over to the validator
	    	Map<String, IParameterDescriptor> HIPparameterDescriptorMap = new TreeMap<String, IParameterDescriptor>();
	    	// Keyed by name in a TreeMap. If two HIP descriptors share a name, the later one
	    	// replaces the earlier.
	    	for (IParameterDescriptor mypd : getHIPModuleCore().getParameterDescriptors()) {
	    		HIPparameterDescriptorMap.put(mypd.getName(), mypd);
	    	}
	    	internalParameterDescriptor.setHIPParameterDescriptorMap(HIPparameterDescriptorMap);
        }
    	
    	// Modify the range of parameters as per custom PHy selection
    	Collection<Range<String>> rangesPhy	= new Vector<Range<String>>();
        // Each Range has the same low and high string, so it allows exactly one value. Values are
        // kept in insertion order.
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
            // When the core is under SOPC Builder this entry is left out, so a saved "Arria II GX"
            // is not in the legal list there.
            rangesPhy.add(new Range<String>
                ("Arria II GX", "Arria II GX"));
        }
        rangesPhy.add(new Range<String>
            ("TI XIO1100", "TI XIO1100"));

        rangesPhy.add(new Range<String>
            ("Genesys Logic GL9714", "Genesys Logic GL9714"));
        rangesPhy.add(new Range<String>
            ("NXP PX1011A", "NXP PX1011A"));
        // Every guarded block below leaves a parameter unchanged when its descriptor is absent.
        if(getParameterDescriptor("p_pcie_phy") != null) {
	        ParameterDescriptor pcie_max_payload_size_pd = getParameterDescriptor("p_pcie_phy");
	        pcie_max_payload_size_pd.setLegalRanges(rangesPhy);
        }
       
    	// Modify the range of parameters as per custom PHY Interface selection
    	Collection<Range<String>> rangesPhyInterfaceType	= new Vector<Range<String>>();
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
	        ParameterDescriptor pcie_max_payload_size_pd = getParameterDescriptor("p_pcie_phy_interface");
	        pcie_max_payload_size_pd.setLegalRanges(rangesPhyInterfaceType);
        }
        
    	// Modify the range of parameters as per custom Port Type selection
    	Collection<Range<String>> rangesPortType	= new Vector<Range<String>>();
        rangesPortType.add(new Range<String>
            ("Legacy Endpoint", "Legacy Endpoint"));
        rangesPortType.add(new Range<String>
            ("Native Endpoint", "Native Endpoint"));
        if(getParameterDescriptor("p_pcie_port_type") != null) {
	        ParameterDescriptor pcie_max_payload_size_pd = getParameterDescriptor("p_pcie_port_type");
	        pcie_max_payload_size_pd.setLegalRanges(rangesPortType);
        }
        
    	// Modify the range of parameters as per custom Version selection
    	Collection<Range<String>> rangesVersion	= new Vector<Range<String>>();
        rangesVersion.add(new Range<String>
            ("1.0A", "1.0A"));
        rangesVersion.add(new Range<String>
            ("1.1", "1.1"));
        
        if(getParameterDescriptor("p_pcie_version") != null) {
	        ParameterDescriptor pcie_max_payload_size_pd = getParameterDescriptor("p_pcie_version");
	        pcie_max_payload_size_pd.setLegalRanges(rangesVersion);
        }
        
    	// Modify the range of parameters as per custom Rate selection
    	Collection<Range<String>> rangesRate	= new Vector<Range<String>>();
        rangesRate.add(new Range<String>
            ("Gen1 (2.5 Gbps)", "Gen1 (2.5 Gbps)"));
        rangesRate.add(new Range<String>
            ("Gen2 (5.0 Gbps)", "Gen2 (5.0 Gbps)"));
        
        if(getParameterDescriptor("p_pcie_rate") != null) {
	        ParameterDescriptor pcie_max_payload_size_pd = getParameterDescriptor("p_pcie_rate");
	        pcie_max_payload_size_pd.setLegalRanges(rangesRate);
        }      

    	// Modify the range of parameters as per new BIR value selection
    	Collection<Range<String>> rangesBARIndicator	= new Vector<Range<String>>();
    	// Only allow 1:0
        rangesBARIndicator.add(new Range<String>
            ("1:0", "1:0"));
        
        // Both BIR parameters get the same collection instance, limited to the single value "1:0".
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
        Collection<Range<String>> rangesClassCode	= new Vector<Range<String>>();
        // Two-character hex strings from 00 to 11, plus FF. Matching is on the exact string, so
        // "0a" is a different value from "0A".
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
        // Unlike the guarded blocks, this needs the p_pcie_class_code descriptor to exist, or it
        // throws NullPointerException.
        pcie_class_code_pd.setLegalRanges(rangesClassCode);
        
        // Payload sizes double from 128 Bytes to 2 KBytes. The unit text is part of the value, so
        // "1 KByte" and "2 KBytes" differ in their plural.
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
        
        // Retry buffer sizes double from 256 Bytes to 16 KBytes. It starts one step above the
        // payload list, so 128 Bytes is not legal here.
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
	        ParameterDescriptor pcie_max_payload_size_pd = getParameterDescriptor("p_pcie_retry_buffer_size");
	        pcie_max_payload_size_pd.setLegalRanges(rangesRetryBuf);
        }
        
        // Most entries are 256 ns apart, from 256 ns to 8192 ns. Only the listed strings are
        // legal, and 2560, 4352 and 4608 ns are not among them.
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
	        ParameterDescriptor pcie_max_payload_size_pd = getParameterDescriptor("p_pcie_threshold_for_L0s_entry");
	        pcie_max_payload_size_pd.setLegalRanges(rangesL0s);
        }
        
        // The "<", "<=" and ">" characters are part of each value string, so they must match
        // exactly.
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
	        ParameterDescriptor pcie_max_payload_size_pd = getParameterDescriptor("p_pcie_endpoint_L0s_acceptable_latency");
	        pcie_max_payload_size_pd.setLegalRanges(rangesL0sLatency);
        }
        
        // This list has the same shape as the L0s latency list, with microsecond steps that double
        // from 1 us to 64 us.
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
	        ParameterDescriptor pcie_max_payload_size_pd = getParameterDescriptor("p_pcie_endpoint_L1_acceptable_latency");
	        pcie_max_payload_size_pd.setLegalRanges(rangesL1sLatency);
        }
        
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
        
        // Both L1 exit latency parameters share this one collection instance.
        if(getParameterDescriptor("p_pcie_L1_exit_latency_common_clock") != null) {
	        ParameterDescriptor pcie_max_payload_size_pd = getParameterDescriptor("p_pcie_L1_exit_latency_common_clock");
	        pcie_max_payload_size_pd.setLegalRanges(rangesL1exitLatency);
        }
        
        if(getParameterDescriptor("p_pcie_L1_exit_latency_separate_clock") != null) {
	        ParameterDescriptor pcie_max_payload_size_pd = getParameterDescriptor("p_pcie_L1_exit_latency_separate_clock");
	        pcie_max_payload_size_pd.setLegalRanges(rangesL1exitLatency);
        }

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
	        ParameterDescriptor pcie_max_payload_size_pd = getParameterDescriptor("p_pcie_completion_timeout");
	        pcie_max_payload_size_pd.setLegalRanges(rangesCompTimeout);
        }

    }
    
    /**
     * Returns false when the context has no model validator, so a missing validator counts as a
     * failed validation.
     */
    protected boolean validateSelf(IMessageLogger messageLogger) {
        boolean result = false;
    
        // Only the first non-null logger is kept in the field. The validator still gets the logger
        // from each call.
        if (this.messageLogger == null) {
            this.messageLogger = messageLogger;
        }
    
    
        // This needs getContext() to return a non-null value.
        IValidator theValidator = getContext().getModelValidator();
        if (theValidator != null) {
            theValidator.setMessageLogger(messageLogger);
            // The validator reads descriptors through internalParameterDescriptor. If
            // customizeParameterDescriptors has not run yet, its lookups fail because both maps
            // are still null.
            result = theValidator.validate(this, internalParameterDescriptor);
        }
    
        return result;
        
    }
}
