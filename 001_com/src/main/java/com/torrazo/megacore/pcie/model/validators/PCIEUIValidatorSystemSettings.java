package com.torrazo.megacore.pcie.model.validators;

import altera.ipbu.pci_express.MVCConstants;
import com.torrazo.entityinterfaces.message.EMessageID;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;
import com.torrazo.megacore.pcie.model.ICoreParameterDescriptorRetriever;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.model.PCIECompilerCoreParameters;
import com.torrazo.sopcmodel.util.ParameterDescriptor;
import java.util.Collection;
import java.util.Vector;

import org.w3c.dom.Document;

/**
 * Validator for the PCIe system settings.
 */
public class PCIEUIValidatorSystemSettings implements IValidator {
	/** logger keeping the validation messages */
	private IMessageLogger logger;
	
	/** parameters description used for the validation */
	private ICoreParameterDescriptorRetriever coreParameterDescriptor = null;

	/** parameters model used for the validation */
	private IPCIECompilerCoreParameters parameters = null;

	private Document dom = null;

	/**
	 * {@inheritDoc}
	 * 
	 * @see IValidator#validate(IPCIECompilerCoreParameters,
	 * ICoreParameterDescriptorRetriever)
	 */
	@Override
	public synchronized boolean validate(IPCIECompilerCoreParameters parameters,
			ICoreParameterDescriptorRetriever coreParameterDescriptor) {

		/*
		 * Sanity checks...
		 */
		if( null == coreParameterDescriptor ) {
			// Returning here leaves the fields from a previous call unchanged.
			return false;
		}
		if (parameters == null) {
			return false;
		}
		// Stored in fields so the helper methods can read them; the method is synchronized because
		// these fields are shared between calls.
		this.coreParameterDescriptor = coreParameterDescriptor;
		this.parameters = parameters;   
		// Combined with &= rather than &&, so every step below still runs after an earlier one
		// returns false, and the result is false if any step fails.
		boolean result = true;
		
		/*
		 *  Under SOPC Builder, add the related info messages
		 */
		result &= AddSOPCBuilderMessages();

		/*
		 * Validate the ALTGX settings
		 */
		result &= validateALTGX();

		/*
		 * Update Core Type
		 */
		result &= updateCoreType();
		
		/*
		 * Update the version ranges
		 */
		result &= updateVersion();

		/*
		 * Update PHY and Related Ranges
		 */
		result &= updatePhyAndRleatedRanges();
		/*
		 * Update Power Setting
		 */
		result &= updatePowerSetting();
		
		/*
		 * Update Port type and BARs
		 */
		result &= updatePortTypeAndBARs();

		/*
		 * Update Internal Clocking
		 */
		result &= updateInternalClk();

		/*
		 * read only registers				
		 */
		result &= validateReadOnlyRegisters();

		/*
		 *  General  capabilities		
		 */
		result &= updateGeneralCapabilities();
		
		/*
		 * Buffer setup page
		 */
		result &= updateBufferSetupPage();

		/*
		 * Application Interface		
		 */
		result &= updateApplicationInterface();
		
		/*
		 * Add HIP messages when rule based XML is enabled
		 */
		if(MVCConstants.getResourceString(  "PCIE_Use_Rule_Based_XML" ).equalsIgnoreCase("1"))
		{
			// Runs only when the resource value is "1", in any letter case.
			result &= AddHIPMessages();
		}
		
		return result;
	}

	
	/**
	 * Update the allowed PCIe version ranges <br>
	 */
	private boolean updateVersion() {
		ParameterDescriptor pcie_version_pd = getParameterDescriptor("p_pcie_version");
		
		/*
		 * When PCIe HIP is switched off, only 1.0A and 1.1 versions are
		 * allowed.
		 */
		if (((PCIECompilerCoreParameters)parameters).getP_pcie_enable_hip().equals("0")) 
		{
			Collection<ParameterDescriptor.Range<String>> rangesVersion = new Vector<ParameterDescriptor.Range<String>>();
			// Each range has equal bounds, so it allows exactly one version string.
			rangesVersion.add(new ParameterDescriptor.Range<String>("1.0A", "1.0A"));
			rangesVersion.add(new ParameterDescriptor.Range<String>("1.1", "1.1"));
	        pcie_version_pd.setLegalRanges(rangesVersion);
	        pcie_version_pd.setEnabled(true);
			// Must follow setLegalRanges so the current version is checked against the new list; a
			// value outside it falls back to 1.1.
			if (this.isInRange(getParameters().getP_pcie_version().toString(),pcie_version_pd) == false) {
				((PCIECompilerCoreParameters)parameters).setP_pcie_version("1.1");
			}
		}
		else if(getParameters().getP_pcie_rate().equals("Gen2 (5.0 Gbps)"))
		{
			Collection<ParameterDescriptor.Range<String>> rangesVersion = new Vector<ParameterDescriptor.Range<String>>();
			rangesVersion.add(new ParameterDescriptor.Range<String>("2.0", "2.0"));
	        pcie_version_pd.setLegalRanges(rangesVersion);
	        // With 2.0 as the only choice, the control is disabled and any other version is forced
	        // to 2.0.
	        pcie_version_pd.setEnabled(false);
			if (this.isInRange(getParameters().getP_pcie_version().toString(),pcie_version_pd) == false) {
				((PCIECompilerCoreParameters)parameters).setP_pcie_version("2.0");
			}
		}
		else
		{
			Collection<ParameterDescriptor.Range<String>> rangesVersion = new Vector<ParameterDescriptor.Range<String>>();
			// With HIP on at a rate other than Gen2, 1.1 and 2.0 are allowed, and 1.1 is the
			// fallback.
			rangesVersion.add(new ParameterDescriptor.Range<String>("1.1", "1.1"));
			rangesVersion.add(new ParameterDescriptor.Range<String>("2.0", "2.0"));
	        pcie_version_pd.setLegalRanges(rangesVersion);
	        pcie_version_pd.setEnabled(true);
			if (this.isInRange(getParameters().getP_pcie_version().toString(),pcie_version_pd) == false) {
				((PCIECompilerCoreParameters)parameters).setP_pcie_version("1.1");
			}
		}

		// Version changes are made without a message and never fail validation.
		return true;
	}

	/**
	 * Info messages when used under SOPC Builder
	 */
	private boolean AddSOPCBuilderMessages() {
		/*
		 * Check whether we are under SOPC builder
		 */
		if(((PCIECompilerCoreParameters)parameters).isP_pcie_underSOPCBuilder()) {
			addInfoMessage(MVCConstants.getResourceString( "PCIE_UNDER_SOPC.Message" ), EMessageID.ValidationRelated);
			
			if( getParameters().isP_pci_impl_cra_av_slave_port() == false ) {
				// Added only when the CRA slave port is not implemented.
				addInfoMessage(MVCConstants.getResourceString( "PCIE_CRA_PORT.Message" ), EMessageID.ValidationRelated);				
			}

		}
		// Info messages only, so this step always passes.
		return true;
	}

	/**
	 * Checks whether the device family is hidden, i.e. not in the list of allowed device families.
	 * @param eDeviceFamily the device family to look up
	 * @return boolean true if the device family is hidden, else false
	 */
	private boolean isHiddenDeviceFamily(IDeviceFamily.EDeviceFamily eDeviceFamily) {
		if( getParameters().getAllowedDeviceFamilies() != null ) {
			for ( IDeviceFamily mydeviceFamily : getParameters().getAllowedDeviceFamilies())
				if (mydeviceFamily.getDeviceFamily().equals(eDeviceFamily)) return false;
		} 

		// A null list, an empty list or no match all count as hidden.
		return true;
	}

}
