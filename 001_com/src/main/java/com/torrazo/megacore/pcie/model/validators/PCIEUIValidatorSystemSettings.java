/*
 * Recomputes, on each validation pass, which values every PCIe core parameter may take and whether
 * its control is editable, and moves out-of-range values back to defaults. validate stores the
 * parameter model and the descriptor retriever in fields and then runs a fixed chain of update
 * steps. Later steps read values that earlier steps may have rewritten, so the order of the chain
 * matters. Each step narrows a descriptor with setLegalRanges, toggles setEnabled, tests the
 * stored value with isInRange and writes a fallback through the concrete
 * PCIECompilerCoreParameters setters. The buffer steps load Rx credit tables from XML, either a
 * user file or a table bundled in the core jar, into the shared dom field. Findings reach the
 * message logger as info, warning or error messages.
 */
package com.torrazo.megacore.pcie.model.validators;

import altera.ipbu.flowbase.StaticValues;
import altera.ipbu.flowbase.controls.WPanel;
import altera.ipbu.pci_express.MVCConstants;
import com.torrazo.entityinterfaces.IParameterDescriptor;
import com.torrazo.entityinterfaces.message.EMessageID;
import com.torrazo.entityinterfaces.message.EMessageLevel;
import com.torrazo.entityinterfaces.message.IMessage;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily.EDeviceFamily;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;
import com.torrazo.megacore.pcie.model.ICoreParameterDescriptorRetriever;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters.EAppSignalInterfaceOptions;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters.ELaneOptions;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.model.PCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.ui.PCIEConfiguration;
import com.torrazo.megawizard2.utilities.MWParameterDescriptorHelper;
import com.torrazo.sopcmodel.ensemble.DeviceFamily;
import com.torrazo.sopcmodel.util.Message;
import com.torrazo.sopcmodel.util.ParameterDescriptor.Range;
import com.torrazo.sopcmodel.util.ParameterDescriptor;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.jar.JarFile;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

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

	/**
	 * Holds the DOM of the most recently parsed Rx buffer XML. parseXmlFile assigns it, and the
	 * three autoSet…RxBufferOptions methods read it right after their own parse call. A parse that
	 * fails keeps the earlier document, and before any parse succeeds the field is null. The error
	 * handler can start a second parse while an outer parse is still running, so the document read
	 * afterwards may come from that nested parse.
	 */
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
			// Either argument being null ends validation at once with false. Nothing has been
			// stored yet at that point, so the fields keep the model and descriptors from the
			// previous call.
			return false;
		}
		if (parameters == null) {
			return false;
		}
		// Both fields must be set before the step chain runs, because every step reads them
		// through getParameters and getParameterDescriptor instead of taking arguments. validate
		// is synchronized, so a second caller cannot swap the fields while one run is in progress
		// on the same instance.
		this.coreParameterDescriptor = coreParameterDescriptor;
		this.parameters = parameters;   
		// Each step is folded into result with &=, so a later step still runs after an earlier one
		// returns false. Every step shown returns true, so the result is false only after the null
		// checks above; problems reach the user as logged messages instead. The order carries
		// weight: the PHY step may force the hard IP switch to "0" after the core type and version
		// steps have read it. The BAR step fixes the port type that the register and capability
		// steps read. The application interface step may overwrite the internal clock chosen by
		// updateInternalClk.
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
			// The rule-based XML switch is a resource string compared case-insensitively with "1",
			// and any other value skips this step. The same switch is read again, compared with
			// "0", inside updateGeneralCapabilities and updateBufferSetupPage.
			result &= AddHIPMessages();
		}
		
		return result;
	}

	
	/**
	 * Update the allowed PCIe version ranges <br>
	 */
	private boolean updateVersion() {
		// Picks the allowed version strings from two settings read before the PHY step runs, the
		// hard IP switch and the link rate. A PHY change that forces hard IP off in
		// updatePhyAndRleatedRanges therefore shows in this list only at the next validation.
		ParameterDescriptor pcie_version_pd = getParameterDescriptor("p_pcie_version");
		
		/*
		 * When PCIe HIP is switched off, only 1.0A and 1.1 versions are
		 * allowed.
		 */
		if (parameters.getP_pcie_enable_hip().equals("0")) 
		{
			// Hard IP off: the list is 1.0A and 1.1 and the control stays editable. A stored value
			// outside it, such as 2.0, becomes 1.1.
			Collection<ParameterDescriptor.Range<String>> rangesVersion = new Vector<ParameterDescriptor.Range<String>>();
			rangesVersion.add(new ParameterDescriptor.Range<String>("1.0A", "1.0A"));
			rangesVersion.add(new ParameterDescriptor.Range<String>("1.1", "1.1"));
	        pcie_version_pd.setLegalRanges(rangesVersion);
	        pcie_version_pd.setEnabled(true);
			if (this.isInRange(getParameters().getP_pcie_version().toString(),pcie_version_pd) == false) {
				((PCIECompilerCoreParameters)parameters).setP_pcie_version("1.1");
			}
		}
		else if(getParameters().getP_pcie_rate().equals("Gen2 (5.0 Gbps)"))
		{
			Collection<ParameterDescriptor.Range<String>> rangesVersion = new Vector<ParameterDescriptor.Range<String>>();
			rangesVersion.add(new ParameterDescriptor.Range<String>("2.0", "2.0"));
	        pcie_version_pd.setLegalRanges(rangesVersion);
	        // Hard IP on with a Gen2 rate leaves a single legal entry, so the control is disabled.
	        // A stored 1.1 or 1.0A is moved to 2.0.
	        pcie_version_pd.setEnabled(false);
			if (this.isInRange(getParameters().getP_pcie_version().toString(),pcie_version_pd) == false) {
				((PCIECompilerCoreParameters)parameters).setP_pcie_version("2.0");
			}
		}
		else
		{
			// Hard IP on at any rate other than Gen2 allows 1.1 or 2.0, and a stored 1.0A moves to
			// 1.1.
			Collection<ParameterDescriptor.Range<String>> rangesVersion = new Vector<ParameterDescriptor.Range<String>>();
			rangesVersion.add(new ParameterDescriptor.Range<String>("1.1", "1.1"));
			rangesVersion.add(new ParameterDescriptor.Range<String>("2.0", "2.0"));
	        pcie_version_pd.setLegalRanges(rangesVersion);
	        pcie_version_pd.setEnabled(true);
			if (this.isInRange(getParameters().getP_pcie_version().toString(),pcie_version_pd) == false) {
				((PCIECompilerCoreParameters)parameters).setP_pcie_version("1.1");
			}
		}

		return true;
	}

	/**
	 * Info messages when used under SOPC Builder
	 */
	private boolean AddSOPCBuilderMessages() {
		/*
		 * Check whether we are under SOPC builder
		 */
		if(parameters.isP_pcie_underSOPCBuilder()) {
			// These messages are produced only in the builder flow, and outside it the step adds
			// nothing. A second message follows when isP_pci_impl_cra_av_slave_port is false.
			addInfoMessage(MVCConstants.getResourceString( "PCIE_UNDER_SOPC.Message" ), EMessageID.ValidationRelated);
			
			if( getParameters().isP_pci_impl_cra_av_slave_port() == false ) {
				addInfoMessage(MVCConstants.getResourceString( "PCIE_CRA_PORT.Message" ), EMessageID.ValidationRelated);				
			}

		}
		return true;
	}

	/**
	 * Checks whether the device family is hidden, i.e. not in the list of allowed device families.
	 * @param eDeviceFamily the device family to look up
	 * @return boolean true if the device family is hidden, else false
	 */
	private boolean isHiddenDeviceFamily(IDeviceFamily.EDeviceFamily eDeviceFamily) {
		// A null allowed-family list counts as hiding every family, so the method then returns
		// true. Otherwise the loop returns false at the first entry whose family equals the
		// argument, and a list that holds only other families gives true.
		// updatePhyAndRleatedRanges uses the result to decide whether to offer one PHY entry.
		if( getParameters().getAllowedDeviceFamilies() != null ) {
			for ( IDeviceFamily mydeviceFamily : getParameters().getAllowedDeviceFamilies())
				if (mydeviceFamily.getDeviceFamily().equals(eDeviceFamily)) return false;
		} 

		return true;
	}

    
	/**
	 * Rebuilds the PHY choice list. For the PHY currently stored, it then resets every descriptor
	 * that depends on it: the hard IP switch, transceiver enable, channel number, fast recovery,
	 * PHY interface, lane count, reference clock text, TX/RX clock and the hip_dprio option. Each
	 * PHY branch first forces the values that PHY cannot change, then narrows the ranges of the
	 * rest and moves out-of-range values to defaults. The transceiver branches end by warning when
	 * the project device family differs. The branch is chosen from the stored value, so a PHY that
	 * was just left out of the new list still gets its own branch on this pass.
	 */
	private boolean updatePhyAndRleatedRanges() {
		// The list is assembled from two flags, special_phy_gl and special_phy_px, each compared
		// case-insensitively with "0". With neither set the base list is used. px alone adds one
		// more transceiver entry and one external PHY, and gl alone adds the same transceiver
		// entry plus a different external PHY. With both set, none of the three branches runs and
		// the descriptor receives an empty list.
		Collection<Range<String>> ranges = new Vector<Range<String>>();

		// Every choice is a Range whose low and high are the same string, which is how a single
		// discrete option is expressed here. isInRange later compares the stored value with these
		// entries, ignoring case.
		Range<String> rangeExternalPHY = new Range<String>("Custom","Custom");
		Range<String> rangeGLPHY = new Range<String>("Genesys Logic GL9714", "Genesys Logic GL9714");
		Range<String> rangePhilipsPHY = new Range<String>("NXP PX1011A", "NXP PX1011A");
		Range<String> rangeStratixGX = new Range<String>("Stratix GX", "Stratix GX");
		Range<String> rangeStratixIIGX = new Range<String>("Stratix II GX", "Stratix II GX");
		Range<String> rangeStratixIVGX = new Range<String>("Stratix IV GX", "Stratix IV GX");
		Range<String> rangeStratixIIGXLite = new Range<String>("Arria GX", "Arria GX");
		Range<String> rangeTIPHY = new Range<String>("TI XIO1100", "TI XIO1100");
		Range<String> rangeArriaII = new Range<String>("Arria II GX", "Arria II GX");
		Range<String> rangeStratixIVGXES = new Range<String>("Stratix IV GX ES", "Stratix IV GX ES");
		Range<String> rangeCycloneIIIGX = new Range<String>("Cyclone IV GX", "Cyclone IV GX");
		Range<String> rangeHardCopyIV = new Range<String>("HardCopy IV GX", "HardCopy IV GX");

		ParameterDescriptor pd = getParameterDescriptor("p_pcie_phy");

		if (
			getParameters().getP_pcie_special_phy_gl().equalsIgnoreCase("0") 
				&&
			getParameters().getP_pcie_special_phy_px().equalsIgnoreCase("0")
			) {
			ranges.add(rangeExternalPHY);
			ranges.add(rangeStratixGX);
			ranges.add(rangeStratixIVGX);
			ranges.add(rangeCycloneIIIGX);
			ranges.add(rangeHardCopyIV);
			// The ES entry is listed only when the gen2 x8 ES flag is "1". That flag is read
			// through a cast to PCIECompilerCoreParameters, so the model passed to validate must
			// be that class.
			if (
				((PCIECompilerCoreParameters)this.parameters)
				.getP_pcie_enable_pcie_gen2_x8_es()
				.equals("1")
				) {
				ranges.add(rangeStratixIVGXES);
			} 
			ranges.add(rangeStratixIIGXLite);
			// This entry is added only when isHiddenDeviceFamily reports its family as allowed, so
			// a null allowed-family list keeps it out.
			if (!isHiddenDeviceFamily(EDeviceFamily.ARRIAII)) {
				ranges.add(rangeArriaII);
			}
			ranges.add(rangeTIPHY);
		} else if (
			getParameters().getP_pcie_special_phy_gl().equalsIgnoreCase("0") 
				&&
			!getParameters().getP_pcie_special_phy_px().equalsIgnoreCase("0")
			) {
			ranges.add(rangeExternalPHY);
			ranges.add(rangeStratixGX);
			ranges.add(rangeStratixIIGX);
			ranges.add(rangeStratixIVGX);
			ranges.add(rangeCycloneIIIGX);
			ranges.add(rangeHardCopyIV);
			if (
				((PCIECompilerCoreParameters)this.parameters)
				.getP_pcie_enable_pcie_gen2_x8_es()
				.equals("1")
				) {
				ranges.add(rangeStratixIVGXES);
			} 
			ranges.add(rangeStratixIIGXLite);
			if (!isHiddenDeviceFamily(EDeviceFamily.ARRIAII)) {
				ranges.add(rangeArriaII);
			}
			ranges.add(rangeTIPHY);
			ranges.add(rangePhilipsPHY);
		} else if (	!getParameters().getP_pcie_special_phy_gl().equalsIgnoreCase("0") 
				&&
					getParameters().getP_pcie_special_phy_px().equalsIgnoreCase("0")
			) {
			ranges.add(rangeExternalPHY);
			ranges.add(rangeStratixGX);
			ranges.add(rangeStratixIVGX);
			ranges.add(rangeCycloneIIIGX);
			ranges.add(rangeHardCopyIV);
			if (
				((PCIECompilerCoreParameters)this.parameters)
				.getP_pcie_enable_pcie_gen2_x8_es()
				.equals("1")
				) {
				ranges.add(rangeStratixIVGXES);
			} 
			ranges.add(rangeStratixIIGX);
			ranges.add(rangeStratixIIGXLite);
			if (!isHiddenDeviceFamily(EDeviceFamily.ARRIAII)) {
				ranges.add(rangeArriaII);
			}
			ranges.add(rangeTIPHY);
			ranges.add(rangeGLPHY);
		}
		pd.setLegalRanges(ranges);
		
		// These descriptors are fetched once and shared by all PHY branches below. Each branch
		// sets the ones it handles. Any descriptor a branch leaves alone keeps the state an
		// earlier validation gave it.
		ParameterDescriptor al2gxb_pd = getParameterDescriptor("p_pcie_alt2gxb");		
		ParameterDescriptor channel_number_pd = getParameterDescriptor("p_pcie_channel_number");

		ParameterDescriptor phyInterface_pd = getParameterDescriptor("p_pcie_phy_interface");

		ParameterDescriptor lanes_pd = getParameterDescriptor("p_pcie_number_of_lanes");

		ParameterDescriptor txrx_clock_pd = getParameterDescriptor("p_pcie_txrx_clock");

		ParameterDescriptor enable_fast_recovery_pd = getParameterDescriptor("p_pcie_enable_fast_recovery");

		ParameterDescriptor enable_pcie_hip_dprio_pd = getParameterDescriptor("p_enable_pcie_hip_dprio");


		// First transceiver branch. It is soft IP only, so the hard IP switch is forced to "0",
		// and the transceiver and channel controls are locked with channel 0. Fast recovery is
		// reset to false but stays editable. The TX/RX clock may be 100, 125 or 156.25 MHz.
		if(getParameters().getP_pcie_phy().equals("Stratix GX")) {
			// Load default values if "Stratix GX" is chosen for P_PCIE_PHY.
			// This will set up selections that should be valid.
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_enable_hip("0");

			al2gxb_pd.setEnabled(false);

			channel_number_pd.setEnabled(false);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_channel_number(0);

			((PCIECompilerCoreParameters)this.parameters).setP_pcie_enable_fast_recovery(false);
			enable_fast_recovery_pd.setEnabled(true);

			// A transceiver PHY has only the Serial interface, so the list has that single entry
			// and the value is written outright instead of being range-checked.
			phyInterface_pd.setEnabled(false);
			Collection<Range<String>> phyranges = new Vector<Range<String>>();
			Range<String> rangeSerial = new Range<String>("Serial","Serial");
			phyranges.add(rangeSerial);
			phyInterface_pd.setLegalRanges(phyranges);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_phy_interface("Serial");

			// Lanes x1 and x4 stay editable, and x8 is not offered for this PHY.
			Collection<Range<ELaneOptions>> ranges1 = new Vector<Range<ELaneOptions>>();
			Range<ELaneOptions> rangex1 = new Range<ELaneOptions>(ELaneOptions.x1,ELaneOptions.x1);
			Range<ELaneOptions> rangex4 = new Range<ELaneOptions>(ELaneOptions.x4,ELaneOptions.x4);
			ranges1.add(rangex1);
			ranges1.add(rangex4);

			lanes_pd.setEnabled(true);
			lanes_pd.setLegalRanges(ranges1);
			// A stored x8 is lowered to x4 so that it fits the list just set.
			if (getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x8)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x4);
			}

			// update_xcvr_ref_clk receives the text of a resource string. The transceiver branches
			// pass the GX reference clock resource, and the external PHY branches pass the
			// external PHY one.
			PCIEConfiguration.update_xcvr_ref_clk(MVCConstants.getResourceString("PCIE_GX_Reference_Clock"));	

			txrx_clock_pd.setEnabled(true);
			Collection<Range<String>> txrxranges = new Vector<Range<String>>();
			Range<String> range100MHZ = new Range<String>("100 MHz","100 MHz");
			Range<String> range125MHZ = new Range<String>("125 MHz","125 MHz");
			Range<String> range156MHZ = new Range<String>("156.25 MHz","156.25 MHz");
			txrxranges.add(range100MHZ);
			txrxranges.add(range125MHZ);
			txrxranges.add(range156MHZ);
			txrx_clock_pd.setLegalRanges(txrxranges);

			// When the stored clock is none of the three entries, the first entry, 100 MHz,
			// becomes the value.
			if (!isInRange(getParameters().getP_pcie_txrx_clock().toString(),txrx_clock_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_txrx_clock("100 MHz");
			}

			// warning if the custom device family on quartus is not Stratix GX
			IDeviceFamily family = getParameters().getModuleCore().getDeviceFamily();

			// Families are compared through their enum toString, ignoring case. On a mismatch, the
			// message template from the resources has its two placeholder tokens replaced with the
			// expected family text. replaceAll reads the tokens as regular expressions, and they
			// match literally because they hold only letters and underscores.
			if(!family.getDeviceFamily().toString().equalsIgnoreCase(EDeviceFamily.STRATIXGX.toString())) {
				String device_family_mismatch_msg = MVCConstants.getResourceString("PCIE_Device_Family_Mismatch.Message");
				device_family_mismatch_msg = device_family_mismatch_msg.replaceAll("phy_selection", "Stratix GX");
				device_family_mismatch_msg = device_family_mismatch_msg.replaceAll("quartus_selection", "Stratix GX");
				addWarningMessage(device_family_mismatch_msg, EMessageID.ValidationRelated);
			}

		} else if(getParameters().getP_pcie_phy().equals("Stratix II GX") || 
				  getParameters().getP_pcie_phy().equals("Arria GX")) {
			// Load default values if "Stratix II GX" or "Arria GX" is chosen for P_PCIE_PHY.
			// This will set up selections that should be valid.
			String deviceFamily = getParameters().getP_pcie_phy();
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_enable_hip("0");

			// Second transceiver branch, shared by two PHY strings. It is soft IP only, the
			// transceiver control is editable, fast recovery stays editable with its value kept,
			// and the interface is fixed to Serial.
			al2gxb_pd.setEnabled(true);

			enable_fast_recovery_pd.setEnabled(true);

			// Only the first of the two PHYs has a channel choice. The loop adds 0, 4, 8 … 156,
			// forty single-value entries, and stops when count reaches 160. A stored 6 is not
			// among them and is reset to 0, while 12 is kept. The other PHY gets channel 0 and a
			// locked control.
			if (getParameters().getP_pcie_phy().equals("Stratix II GX")) {
				channel_number_pd.setEnabled(true);

				// channel numbers 0..156 in steps of 4
				Collection<Range<Integer>> rangeChannelNumber = new Vector<Range<Integer>>();
				Integer count = 0;
				while (count < 160) {
					rangeChannelNumber.add(new Range<Integer>(count,count));
					count = count + 4 ;
				}
				channel_number_pd.setLegalRanges(rangeChannelNumber);

				// The int channel is boxed and turned into its decimal string because isInRange
				// compares text.
				if (!isInRange(new Integer(getParameters().getP_pcie_channel_number()).toString(), channel_number_pd)) {
					((PCIECompilerCoreParameters)this.parameters).setP_pcie_channel_number(0);
				}
			} else {
				channel_number_pd.setEnabled(false);
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_channel_number(0);
			}

			phyInterface_pd.setEnabled(false);
			phyInterface_pd.setEnabled(false);
			Collection<Range<String>> phyranges = new Vector<Range<String>>();
			Range<String> rangeSerial = new Range<String>("Serial","Serial");
			phyranges.add(rangeSerial);
			phyInterface_pd.setLegalRanges(phyranges);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_phy_interface("Serial");

			Collection<Range<ELaneOptions>> ranges1 = new Vector<Range<ELaneOptions>>();
			Range<ELaneOptions> rangex1 = new Range<ELaneOptions>(ELaneOptions.x1,ELaneOptions.x1);
			Range<ELaneOptions> rangex4 = new Range<ELaneOptions>(ELaneOptions.x4,ELaneOptions.x4);
			Range<ELaneOptions> rangex8 = new Range<ELaneOptions>(ELaneOptions.x8,ELaneOptions.x8);
			ranges1.add(rangex1);
			ranges1.add(rangex4);
			// x8 is only offered for Stratix II GX outside of SOPC Builder
			if (!this.parameters.isP_pcie_underSOPCBuilder()
					&& getParameters().getP_pcie_phy().equals("Stratix II GX")) {
				ranges1.add(rangex8);
			} else if (getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x8)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x4);
			}
			// The lane list is set after the x8 decision. It holds x1, x4 and, only for the one
			// allowed PHY outside the builder flow, x8. A stored x8 in any other case was just
			// lowered to x4.
			lanes_pd.setEnabled(true);
			lanes_pd.setLegalRanges(ranges1);

			PCIEConfiguration.update_xcvr_ref_clk(MVCConstants.getResourceString("PCIE_GX_Reference_Clock"));

			// The TX/RX clock is fixed at 100 MHz and locked, and any other stored value is
			// replaced.
			txrx_clock_pd.setEnabled(false);
			Collection<Range<String>> txrxranges = new Vector<Range<String>>();
			Range<String> range100MHZ = new Range<String>("100 MHz","100 MHz");
			txrxranges.add(range100MHZ);
			txrx_clock_pd.setLegalRanges(txrxranges);

			if (!isInRange(getParameters().getP_pcie_txrx_clock().toString(),txrx_clock_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_txrx_clock("100 MHz");
			}

			// The warning is skipped when the project family is either of the two families this
			// branch accepts, whichever of the two PHY strings was chosen. The message puts the
			// chosen PHY string into both placeholders.
			IDeviceFamily family = getParameters().getModuleCore().getDeviceFamily();

			if(!family.getDeviceFamily().toString().equalsIgnoreCase(EDeviceFamily.STRATIXIIGX.toString())
					&& !family.getDeviceFamily().toString().equalsIgnoreCase(EDeviceFamily.STRATIXIIGXLITE.toString())) {
				String device_family_mismatch_msg = MVCConstants.getResourceString("PCIE_Device_Family_Mismatch.Message");
				device_family_mismatch_msg = device_family_mismatch_msg.replaceAll("phy_selection", deviceFamily);
				device_family_mismatch_msg = device_family_mismatch_msg.replaceAll("quartus_selection", deviceFamily);
				addWarningMessage(device_family_mismatch_msg, EMessageID.ValidationRelated);
			}

		} else if(getParameters().getP_pcie_phy().equals("Arria II GX")) {
			// load default values if "Arria II GX" is chosen for P_PCIE_PHY
			// this will set up selections that should be valid.
			String deviceFamily = getParameters().getP_pcie_phy();
			// Third transceiver branch. The hard IP switch is left as updateCoreType set it. The
			// channel is locked at 0, fast recovery is forced on and locked, and the interface is
			// Serial.
			al2gxb_pd.setEnabled(true);

			channel_number_pd.setEnabled(false);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_channel_number(0);

			((PCIECompilerCoreParameters)this.parameters).setP_pcie_enable_fast_recovery(true);
			enable_fast_recovery_pd.setEnabled(false);

			phyInterface_pd.setEnabled(false);
			Collection<Range<String>> phyranges = new Vector<Range<String>>();
			Range<String> rangeSerial = new Range<String>("Serial","Serial");
			phyranges.add(rangeSerial);
			phyInterface_pd.setLegalRanges(phyranges);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_phy_interface("Serial");

			IDeviceFamily family = getParameters().getModuleCore().getDeviceFamily();
			
			Collection<Range<ELaneOptions>> ranges1 = new Vector<Range<ELaneOptions>>();
			Range<ELaneOptions> rangex1 = new Range<ELaneOptions>(ELaneOptions.x1,ELaneOptions.x1);
			Range<ELaneOptions> rangex4 = new Range<ELaneOptions>(ELaneOptions.x4,ELaneOptions.x4);
			Range<ELaneOptions> rangex8 = new Range<ELaneOptions>(ELaneOptions.x8,ELaneOptions.x8);
			ranges1.add(rangex1);
			ranges1.add(rangex4);
			//checking if it is under SOPC or not
			if (!this.parameters.isP_pcie_underSOPCBuilder()) {
				// Outside the builder flow, x8 joins the list only when hard IP is on. In the
				// builder flow x8 is lowered to x4 first. The general check after the list is set
				// then catches any remaining value outside it. For example, hard IP off with x8
				// stored outside the builder flow gives the list x1, x4, so that check moves the
				// value to x4.
				if (this.parameters.getP_pcie_enable_hip().equals("1")){
					ranges1.add(rangex8);				
				}
			}
			else {
				if (getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x8)){
					((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x4);
				}
			}
			lanes_pd.setEnabled(true);
			lanes_pd.setLegalRanges(ranges1);

			if (!isInRange(getParameters().getP_pcie_number_of_lanes().toString(), lanes_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x4);
			}

			// The hip_dprio option is offered as Enable or Disable, defaulting to Disable, only
			// for hard IP outside the builder flow. Otherwise its list is the single N/A entry,
			// the control is locked and the value is set to N/A. The same block recurs in the next
			// three branches.
			if (this.parameters.getP_pcie_enable_hip().equals("1") && 
					this.parameters.isP_pcie_underSOPCBuilder()==false) {
				Collection<Range<String>> dprioranges = new Vector<Range<String>>();
				Range<String> rangeEnable = new Range<String>("Enable","Enable");
				Range<String> rangeDisable = new Range<String>("Disable","Disable");
				dprioranges.add(rangeEnable);
				dprioranges.add(rangeDisable);
				enable_pcie_hip_dprio_pd.setLegalRanges(dprioranges);
				enable_pcie_hip_dprio_pd.setEnabled(true);
				if (!isInRange(getParameters().getP_enable_pcie_hip_dprio().toString(),enable_pcie_hip_dprio_pd)){
					((PCIECompilerCoreParameters)this.parameters).setP_enable_pcie_hip_dprio("Disable");
				}
			} else {
				Collection<Range<String>> dprioranges = new Vector<Range<String>>();
				Range<String> rangeNA = new Range<String>("N/A","N/A");
					dprioranges.add(rangeNA);
				enable_pcie_hip_dprio_pd.setLegalRanges(dprioranges);
				enable_pcie_hip_dprio_pd.setEnabled(false);
				((PCIECompilerCoreParameters)this.parameters).setP_enable_pcie_hip_dprio("N/A");
			}

			// Same reference clock resource as the other transceivers. The TX/RX clock may be 100
			// or 125 MHz, defaulting to 100.
			PCIEConfiguration.update_xcvr_ref_clk(MVCConstants.getResourceString("PCIE_GX_Reference_Clock"));
			txrx_clock_pd.setEnabled(true);
			Collection<Range<String>> txrxranges = new Vector<Range<String>>();
			Range<String> range100MHZ = new Range<String>("100 MHz","100 MHz");
			Range<String> range125MHZ = new Range<String>("125 MHz","125 MHz");
			txrxranges.add(range100MHZ);
			txrxranges.add(range125MHZ);
			txrx_clock_pd.setLegalRanges(txrxranges);

			if (!isInRange(getParameters().getP_pcie_txrx_clock().toString(),txrx_clock_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_txrx_clock("100 MHz");
			}

			// Here the expected family text comes from the DeviceFamily display name, not from the
			// PHY string, so the two placeholders can hold different text.
			if(!family.getDeviceFamily().toString().equalsIgnoreCase(EDeviceFamily.ARRIAII.toString())) {
				String device_family_mismatch_msg = MVCConstants.getResourceString("PCIE_Device_Family_Mismatch.Message");
				device_family_mismatch_msg = device_family_mismatch_msg.replaceAll("phy_selection", deviceFamily);
				device_family_mismatch_msg = device_family_mismatch_msg.replaceAll("quartus_selection", DeviceFamily.getDeviceFamily(EDeviceFamily.ARRIAII).getDisplayName());
				addWarningMessage(device_family_mismatch_msg, EMessageID.ValidationRelated);
			}
		} else if(getParameters().getP_pcie_phy().equals("Cyclone IV GX")) {
			// load default values if "Cyclone IV GX" is chosen for P_PCIE_PHY
			// this will set up selections that should be valid.
			String deviceFamily = getParameters().getP_pcie_phy();
			// Fourth transceiver branch. It forces the same settings as the previous branch, but
			// this PHY is the only one whose lane list includes x2.
			al2gxb_pd.setEnabled(true);

			channel_number_pd.setEnabled(false);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_channel_number(0);

			((PCIECompilerCoreParameters)this.parameters).setP_pcie_enable_fast_recovery(true);
			enable_fast_recovery_pd.setEnabled(false);

			phyInterface_pd.setEnabled(false);
			Collection<Range<String>> phyranges = new Vector<Range<String>>();
			Range<String> rangeSerial = new Range<String>("Serial","Serial");
			phyranges.add(rangeSerial);
			phyInterface_pd.setLegalRanges(phyranges);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_phy_interface("Serial");

			IDeviceFamily family = getParameters().getModuleCore().getDeviceFamily();
			
			// Lane choices are x1, x2 and x4, with no x8 in any mode. Anything else, x8 included,
			// is moved to x4 by the check below.
			Collection<Range<ELaneOptions>> ranges1 = new Vector<Range<ELaneOptions>>();
			Range<ELaneOptions> rangex1 = new Range<ELaneOptions>(ELaneOptions.x1,ELaneOptions.x1);
			Range<ELaneOptions> rangex2 = new Range<ELaneOptions>(ELaneOptions.x2,ELaneOptions.x2);
			Range<ELaneOptions> rangex4 = new Range<ELaneOptions>(ELaneOptions.x4,ELaneOptions.x4);
			ranges1.add(rangex1);
			ranges1.add(rangex2);
			ranges1.add(rangex4);

			lanes_pd.setEnabled(true);
			lanes_pd.setLegalRanges(ranges1);

			if (!isInRange(getParameters().getP_pcie_number_of_lanes().toString(), lanes_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x4);
			}

			// Same hip_dprio rule as the previous branch: a real choice only for hard IP outside
			// the builder flow.
			if (this.parameters.getP_pcie_enable_hip().equals("1") && 
					this.parameters.isP_pcie_underSOPCBuilder()==false) {
				Collection<Range<String>> dprioranges = new Vector<Range<String>>();
				Range<String> rangeEnable = new Range<String>("Enable","Enable");
				Range<String> rangeDisable = new Range<String>("Disable","Disable");
				dprioranges.add(rangeEnable);
				dprioranges.add(rangeDisable);
				enable_pcie_hip_dprio_pd.setLegalRanges(dprioranges);
				enable_pcie_hip_dprio_pd.setEnabled(true);
				if (!isInRange(getParameters().getP_enable_pcie_hip_dprio().toString(),enable_pcie_hip_dprio_pd)){
					((PCIECompilerCoreParameters)this.parameters).setP_enable_pcie_hip_dprio("Disable");
				}
			} else {
				Collection<Range<String>> dprioranges = new Vector<Range<String>>();
				Range<String> rangeNA = new Range<String>("N/A","N/A");
					dprioranges.add(rangeNA);
				enable_pcie_hip_dprio_pd.setLegalRanges(dprioranges);
				enable_pcie_hip_dprio_pd.setEnabled(false);
				((PCIECompilerCoreParameters)this.parameters).setP_enable_pcie_hip_dprio("N/A");
			}

			// Same reference clock resource and TX/RX clock choices, 100 or 125 MHz, as the
			// previous branch.
			PCIEConfiguration.update_xcvr_ref_clk(MVCConstants.getResourceString("PCIE_GX_Reference_Clock"));
			txrx_clock_pd.setEnabled(true);
			Collection<Range<String>> txrxranges = new Vector<Range<String>>();
			Range<String> range100MHZ = new Range<String>("100 MHz","100 MHz");
			Range<String> range125MHZ = new Range<String>("125 MHz","125 MHz");
			txrxranges.add(range100MHZ);
			txrxranges.add(range125MHZ);
			txrx_clock_pd.setLegalRanges(txrxranges);

			if (!isInRange(getParameters().getP_pcie_txrx_clock().toString(),txrx_clock_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_txrx_clock("100 MHz");
			}

			// The expected family is the EDeviceFamily.STINGRAY entry, and the warning shows its
			// display name.
			if(!family.getDeviceFamily().toString().equalsIgnoreCase(EDeviceFamily.STINGRAY.toString())) {
				String device_family_mismatch_msg = MVCConstants.getResourceString("PCIE_Device_Family_Mismatch.Message");
				device_family_mismatch_msg = device_family_mismatch_msg.replaceAll("phy_selection", deviceFamily);
				device_family_mismatch_msg = device_family_mismatch_msg.replaceAll("quartus_selection", DeviceFamily.getDeviceFamily(EDeviceFamily.STINGRAY).getDisplayName());
				addWarningMessage(device_family_mismatch_msg, EMessageID.ValidationRelated);
			}
		} else if(getParameters().getP_pcie_phy().equals("Stratix IV GX") ||
				getParameters().getP_pcie_phy().equals("Stratix IV GX ES")) {
			// Load default values if "Stratix IV GX" is chosen for P_PCIE_PHY.
			// This will set up selections that should be valid.
			if (
				(
					((PCIECompilerCoreParameters)this.parameters)
					.getP_pcie_enable_pcie_gen2_x8_es()
					.equals("0") 
				)
				&&
				(
					getParameters().getP_pcie_phy().equals("Stratix IV GX ES")
				)
			) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_phy("Stratix IV GX");
			}

			// Before the PHY string is read again, the ES variant is folded back into the base PHY
			// when the gen2 x8 ES flag is "0". deviceFamily and every later step then see the base
			// string. This branch and the next allow channels 0 to 380 in steps of 4: 96 entries,
			// with the loop stopping at 384. Both keep fast recovery on and locked, and fix the
			// interface to Serial.
			String deviceFamily = getParameters().getP_pcie_phy();
			
			al2gxb_pd.setEnabled(true);
			channel_number_pd.setEnabled(true);
			
			// channel numbers 0..380 in steps of 4
			Collection<Range<Integer>> rangeChannelNumber = new Vector<Range<Integer>>();
			Integer count = 0;
			while (count < 384) {
				rangeChannelNumber.add(new Range<Integer>(count,count));
				count = count + 4 ;
			}
			channel_number_pd.setLegalRanges(rangeChannelNumber);

			if (!isInRange(new Integer(getParameters().getP_pcie_channel_number()).toString(), channel_number_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_channel_number(0);
			}
			
			// fast recovery is always on and cannot be changed
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_enable_fast_recovery(true);
			enable_fast_recovery_pd.setEnabled(false);

			phyInterface_pd.setEnabled(false);
			phyInterface_pd.setEnabled(false);
			Collection<Range<String>> phyranges = new Vector<Range<String>>();
			Range<String> rangeSerial = new Range<String>("Serial","Serial");
			phyranges.add(rangeSerial);
			phyInterface_pd.setLegalRanges(phyranges);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_phy_interface("Serial");

			IDeviceFamily family = getParameters().getModuleCore().getDeviceFamily();
			
			Collection<Range<ELaneOptions>> ranges1 = new Vector<Range<ELaneOptions>>();
			Range<ELaneOptions> rangex1 = new Range<ELaneOptions>(ELaneOptions.x1,ELaneOptions.x1);
			Range<ELaneOptions> rangex4 = new Range<ELaneOptions>(ELaneOptions.x4,ELaneOptions.x4);
			Range<ELaneOptions> rangex8 = new Range<ELaneOptions>(ELaneOptions.x8,ELaneOptions.x8);
			ranges1.add(rangex1);
			ranges1.add(rangex4);

			lanes_pd.setEnabled(true);
			// Outside the builder flow, x8 is added when hard IP is on. In the builder flow with
			// hard IP at a Gen2 rate, x4 is removed, the control is locked and the value is forced
			// to x1, so the list ends as x1 alone. In the builder flow with hard IP off, x8 is
			// lowered to x4. The remove call finds rangex4 because it is the same object that was
			// added.
			if (!this.parameters.isP_pcie_underSOPCBuilder()) {
				if (this.parameters.getP_pcie_enable_hip().equals("1")){
					ranges1.add(rangex8);
				}
			} else {
				if (this.parameters.getP_pcie_enable_hip().equals("1")){
					if (getParameters().getP_pcie_rate().equals("Gen2 (5.0 Gbps)")){
						// for SOPC, if we select GEN2, we set the lanes=x1, and disable the x4 button and make it light grey
							ranges1.remove(rangex4);
							lanes_pd.setEnabled(false);
							((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x1);
					}
				} else {
					if (getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x8)){
						((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x4);
					}
				}
				
			}
		
			lanes_pd.setLegalRanges(ranges1);

			// A value still outside the final list falls back to x4. In the Gen2 builder case the
			// value was already set to x1, the only entry, so this check leaves it alone.
			if (!isInRange(getParameters().getP_pcie_number_of_lanes().toString(), lanes_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x4);
			}

			PCIEConfiguration.update_xcvr_ref_clk(MVCConstants.getResourceString("PCIE_GX_Reference_Clock"));
			txrx_clock_pd.setEnabled(true);
			Collection<Range<String>> txrxranges = new Vector<Range<String>>();
			Range<String> range100MHZ = new Range<String>("100 MHz","100 MHz");
			Range<String> range125MHZ = new Range<String>("125 MHz","125 MHz");
			txrxranges.add(range100MHZ);
			txrxranges.add(range125MHZ);
			// Gen2 only allows the 100 MHz reference clock
			if (getParameters().getP_pcie_rate().equals("Gen2 (5.0 Gbps)")){
				txrxranges.remove(range125MHZ);
			}
			
			txrx_clock_pd.setLegalRanges(txrxranges);

			// The fallback is 100 MHz, which is in both the Gen1 and the Gen2 list.
			if (!isInRange(getParameters().getP_pcie_txrx_clock().toString(),txrx_clock_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_txrx_clock("100 MHz");
			}

			// hip_dprio rule as in the earlier transceiver branches.
			if (this.parameters.getP_pcie_enable_hip().equals("1") && 
					this.parameters.isP_pcie_underSOPCBuilder()==false) {
				Collection<Range<String>> dprioranges = new Vector<Range<String>>();
				Range<String> rangeEnable = new Range<String>("Enable","Enable");
				Range<String> rangeDisable = new Range<String>("Disable","Disable");
				dprioranges.add(rangeEnable);
				dprioranges.add(rangeDisable);
				enable_pcie_hip_dprio_pd.setLegalRanges(dprioranges);
				enable_pcie_hip_dprio_pd.setEnabled(true);
				if (!isInRange(getParameters().getP_enable_pcie_hip_dprio().toString(),enable_pcie_hip_dprio_pd)){
					((PCIECompilerCoreParameters)this.parameters).setP_enable_pcie_hip_dprio("Disable");
				}
			} else {
				Collection<Range<String>> dprioranges = new Vector<Range<String>>();
				Range<String> rangeNA = new Range<String>("N/A","N/A");
					dprioranges.add(rangeNA);
				enable_pcie_hip_dprio_pd.setLegalRanges(dprioranges);
				enable_pcie_hip_dprio_pd.setEnabled(false);
				((PCIECompilerCoreParameters)this.parameters).setP_enable_pcie_hip_dprio("N/A");
			}

			if(!family.getDeviceFamily().toString().equalsIgnoreCase(EDeviceFamily.STRATIXIV.toString())) {
				String device_family_mismatch_msg = MVCConstants.getResourceString("PCIE_Device_Family_Mismatch.Message");
				device_family_mismatch_msg = device_family_mismatch_msg.replaceAll("phy_selection", deviceFamily);
				device_family_mismatch_msg = device_family_mismatch_msg.replaceAll("quartus_selection", DeviceFamily.getDeviceFamily(EDeviceFamily.STRATIXIV).getDisplayName());
				addWarningMessage(device_family_mismatch_msg, EMessageID.ValidationRelated);
			}
		} else if (getParameters().getP_pcie_phy().equals("HardCopy IV GX")){
			// Load default values if "HardCopy IV GX" is chosen for P_PCIE_PHY.
			// This will set up selections that should be valid.
			String deviceFamily = getParameters().getP_pcie_phy();
			
			// Same settings as the previous branch for channel numbers, fast recovery, interface,
			// lanes, TX/RX clock and the hip_dprio option. Only the expected device family in the
			// closing warning differs.
			al2gxb_pd.setEnabled(true);
			channel_number_pd.setEnabled(true);
			
			// channel numbers 0..380 in steps of 4
			Collection<Range<Integer>> rangeChannelNumber = new Vector<Range<Integer>>();
			Integer count = 0;
			while (count < 384) {
				rangeChannelNumber.add(new Range<Integer>(count,count));
				count = count + 4 ;
			}
			channel_number_pd.setLegalRanges(rangeChannelNumber);

			if (!isInRange(new Integer(getParameters().getP_pcie_channel_number()).toString(), channel_number_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_channel_number(0);
			}
			
			// fast recovery is always on and cannot be changed
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_enable_fast_recovery(true);
			enable_fast_recovery_pd.setEnabled(false);

			phyInterface_pd.setEnabled(false);
			phyInterface_pd.setEnabled(false);
			Collection<Range<String>> phyranges = new Vector<Range<String>>();
			Range<String> rangeSerial = new Range<String>("Serial","Serial");
			phyranges.add(rangeSerial);
			phyInterface_pd.setLegalRanges(phyranges);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_phy_interface("Serial");

			IDeviceFamily family = getParameters().getModuleCore().getDeviceFamily();
			
			Collection<Range<ELaneOptions>> ranges1 = new Vector<Range<ELaneOptions>>();
			Range<ELaneOptions> rangex1 = new Range<ELaneOptions>(ELaneOptions.x1,ELaneOptions.x1);
			Range<ELaneOptions> rangex4 = new Range<ELaneOptions>(ELaneOptions.x4,ELaneOptions.x4);
			Range<ELaneOptions> rangex8 = new Range<ELaneOptions>(ELaneOptions.x8,ELaneOptions.x8);
			ranges1.add(rangex1);
			ranges1.add(rangex4);

			lanes_pd.setEnabled(true);
			if (!this.parameters.isP_pcie_underSOPCBuilder()) {
				if (this.parameters.getP_pcie_enable_hip().equals("1")){
					ranges1.add(rangex8);
				}
			} else {
				if (this.parameters.getP_pcie_enable_hip().equals("1")){
					if (getParameters().getP_pcie_rate().equals("Gen2 (5.0 Gbps)")){
						// for SOPC, if we select GEN2, we set the lanes=x1, and disable the x4 button and make it light grey
							ranges1.remove(rangex4);
							lanes_pd.setEnabled(false);
							((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x1);
					}
				} else {
					if (getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x8)){
						((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x4);
					}
				}
			}
		
			lanes_pd.setLegalRanges(ranges1);

			if (!isInRange(getParameters().getP_pcie_number_of_lanes().toString(), lanes_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x4);
			}

			PCIEConfiguration.update_xcvr_ref_clk(MVCConstants.getResourceString("PCIE_GX_Reference_Clock"));
			{
				// The surrounding braces only scope the clock variables. The clock step behaves as
				// in the previous branch, with Gen2 leaving 100 MHz alone.
				txrx_clock_pd.setEnabled(true);
				Collection<Range<String>> txrxranges = new Vector<Range<String>>();
				Range<String> range100MHZ = new Range<String>("100 MHz","100 MHz");
				Range<String> range125MHZ = new Range<String>("125 MHz","125 MHz");
				txrxranges.add(range100MHZ);
				txrxranges.add(range125MHZ);
				// Gen2 only allows the 100 MHz reference clock
				if (getParameters().getP_pcie_rate().equals("Gen2 (5.0 Gbps)")){
					txrxranges.remove(range125MHZ);
				}
				txrx_clock_pd.setLegalRanges(txrxranges);

				if (!isInRange(getParameters().getP_pcie_txrx_clock().toString(),txrx_clock_pd)) {
					((PCIECompilerCoreParameters)this.parameters).setP_pcie_txrx_clock("100 MHz");
				}
			
			}
			if (this.parameters.getP_pcie_enable_hip().equals("1") && 
					this.parameters.isP_pcie_underSOPCBuilder()==false) {
				Collection<Range<String>> dprioranges = new Vector<Range<String>>();
				Range<String> rangeEnable = new Range<String>("Enable","Enable");
				Range<String> rangeDisable = new Range<String>("Disable","Disable");
				dprioranges.add(rangeEnable);
				dprioranges.add(rangeDisable);
				enable_pcie_hip_dprio_pd.setLegalRanges(dprioranges);
				enable_pcie_hip_dprio_pd.setEnabled(true);
				if (!isInRange(getParameters().getP_enable_pcie_hip_dprio().toString(),enable_pcie_hip_dprio_pd)){
					((PCIECompilerCoreParameters)this.parameters).setP_enable_pcie_hip_dprio("Disable");
				}
			} else {
				Collection<Range<String>> dprioranges = new Vector<Range<String>>();
				Range<String> rangeNA = new Range<String>("N/A","N/A");
					dprioranges.add(rangeNA);
				enable_pcie_hip_dprio_pd.setLegalRanges(dprioranges);
				enable_pcie_hip_dprio_pd.setEnabled(false);
				((PCIECompilerCoreParameters)this.parameters).setP_enable_pcie_hip_dprio("N/A");
			}
			if(!family.getDeviceFamily().toString().equalsIgnoreCase(EDeviceFamily.HARDCOPYIV.toString())) {
				String device_family_mismatch_msg = MVCConstants.getResourceString("PCIE_Device_Family_Mismatch.Message");
				device_family_mismatch_msg = device_family_mismatch_msg.replaceAll("phy_selection", deviceFamily);
				device_family_mismatch_msg = device_family_mismatch_msg.replaceAll("quartus_selection", DeviceFamily.getDeviceFamily(EDeviceFamily.HARDCOPYIV).getDisplayName());
				addWarningMessage(device_family_mismatch_msg, EMessageID.ValidationRelated);
			}
		} else if (getParameters().getP_pcie_phy().equals("TI XIO1100")) {
		// Load default values if "TI XIO1100" is chosen for P_PCIE_PHY.
		// This will set up selections that should be valid.
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_enable_hip("0");
			// External PHY branches start here. Each is soft IP only, with transceiver and channel
			// locked at 0, fast recovery editable, and the reference clock text taken from the
			// external PHY resource.
			al2gxb_pd.setEnabled(false);

			channel_number_pd.setEnabled(false);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_channel_number(0);

			enable_fast_recovery_pd.setEnabled(true);

			// The interface control is editable with two choices, and a stored interface outside
			// them becomes the 16-bit one.
			phyInterface_pd.setEnabled(true);
			Collection<Range<String>> phyranges = new Vector<Range<String>>();
			Range<String> range16b_SDR = new Range<String>("16 bit SDR w/TxClk","16 bit SDR w/TxClk");
			Range<String> range8b_DDR_SDR = new Range<String>("8 bit DDR/SDR w/TxClk","8 bit DDR/SDR w/TxClk");
			phyranges.add(range8b_DDR_SDR);
			phyranges.add(range16b_SDR);
			phyInterface_pd.setLegalRanges(phyranges);

			if (!isInRange(getParameters().getP_pcie_phy_interface().toString(),phyInterface_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_phy_interface("16 bit SDR w/TxClk");
			}

			Collection<Range<ELaneOptions>> ranges1 = new Vector<Range<ELaneOptions>>();
			Range<ELaneOptions> rangex1 = new Range<ELaneOptions>(ELaneOptions.x1,ELaneOptions.x1);
			ranges1.add(rangex1);

			lanes_pd.setEnabled(false);
			lanes_pd.setLegalRanges(ranges1);
			
			// The lane list is x1 alone and locked, and stored x8 or x4 values are moved to x1.
			if (getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x8) || 
				getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x4)){
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x1);
			}

			// External PHYs pass the external PHY reference clock resource instead of the
			// transceiver one.
			PCIEConfiguration.update_xcvr_ref_clk(MVCConstants.getResourceString("PCIE_Ext_PHY_Reference_Clock"));
			// The 8-bit SDR interfaces get a fixed 250 MHz TX/RX clock, and every other interface
			// gets 125 MHz. In both arms the value is written without a range check and the
			// control is locked, so the three-entry list in the second arm only documents the
			// legal values.
			if (
				getParameters().getP_pcie_phy_interface().equals("8 bit SDR") 
					|| 
				getParameters().getP_pcie_phy_interface().equals("8 bit SDR w/TxClk")
				) 
			{
				txrx_clock_pd.setEnabled(false);
				Collection<Range<String>> txrxranges = new Vector<Range<String>>();
				Range<String> range250MHZ = new Range<String>("250 MHz","250 MHz");
				txrxranges.add(range250MHZ);
				txrx_clock_pd.setEnabled(false);
				txrx_clock_pd.setLegalRanges(txrxranges);
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_txrx_clock("250 MHz");
			} else {
				Collection<Range<String>> txrxranges = new Vector<Range<String>>();
				Range<String> range100MHZ = new Range<String>("100 MHz","100 MHz");
				Range<String> range125MHZ = new Range<String>("125 MHz","125 MHz");
				Range<String> range156MHZ = new Range<String>("156.25 MHz","156.25 MHz");
				txrxranges.add(range100MHZ);
				txrxranges.add(range125MHZ);
				txrxranges.add(range156MHZ);
				txrx_clock_pd.setLegalRanges(txrxranges);
				txrx_clock_pd.setEnabled(false);

				((PCIECompilerCoreParameters)this.parameters).setP_pcie_txrx_clock("125 MHz");
			}	

		} else if(getParameters().getP_pcie_phy().equals("NXP PX1011A")) {
			// Load default values if "NXP PX1011A" is chosen for P_PCIE_PHY.
			// This will set up selections that should be valid.
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_enable_hip("0");
			al2gxb_pd.setEnabled(false);

			channel_number_pd.setEnabled(false);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_channel_number(0);

			enable_fast_recovery_pd.setEnabled(true);

			// This PHY has one interface, 8-bit SDR with TxClk, written just below. The clock test
			// further down therefore always takes its first arm and sets 250 MHz.
			phyInterface_pd.setEnabled(false);

			phyInterface_pd.setEnabled(false);
			Collection<Range<String>> phyranges = new Vector<Range<String>>();
			Range<String> range8b_SDR_TX_CLK = new Range<String>("8 bit SDR w/TxClk","8 bit SDR w/TxClk");
			phyranges.add(range8b_SDR_TX_CLK);
			phyInterface_pd.setLegalRanges(phyranges);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_phy_interface("8 bit SDR w/TxClk");

			Collection<Range<ELaneOptions>> ranges1 = new Vector<Range<ELaneOptions>>();
			Range<ELaneOptions> rangex1 = new Range<ELaneOptions>(ELaneOptions.x1,ELaneOptions.x1);
			ranges1.add(rangex1);

			// One lane only, locked, and x8 or x4 are moved to x1.
			lanes_pd.setEnabled(false);
			lanes_pd.setLegalRanges(ranges1);
			if (getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x8) || 
				getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x4)){
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x1);
			}

			PCIEConfiguration.update_xcvr_ref_clk(MVCConstants.getResourceString("PCIE_Ext_PHY_Reference_Clock"));
			if (
				getParameters().getP_pcie_phy_interface().equals("8 bit SDR") 
					|| 
				getParameters().getP_pcie_phy_interface().equals("8 bit SDR w/TxClk")
				) 
			{
				txrx_clock_pd.setEnabled(false);
				Collection<Range<String>> txrxranges = new Vector<Range<String>>();
				Range<String> range250MHZ = new Range<String>("250 MHz","250 MHz");
				txrxranges.add(range250MHZ);
				txrx_clock_pd.setEnabled(false);
				txrx_clock_pd.setLegalRanges(txrxranges);
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_txrx_clock("250 MHz");
			} else {
				Collection<Range<String>> txrxranges = new Vector<Range<String>>();
				Range<String> range100MHZ = new Range<String>("100 MHz","100 MHz");
				Range<String> range125MHZ = new Range<String>("125 MHz","125 MHz");
				Range<String> range156MHZ = new Range<String>("156.25 MHz","156.25 MHz");
				txrxranges.add(range100MHZ);
				txrxranges.add(range125MHZ);
				txrxranges.add(range156MHZ);
				txrx_clock_pd.setLegalRanges(txrxranges);
				txrx_clock_pd.setEnabled(false);

				((PCIECompilerCoreParameters)this.parameters).setP_pcie_txrx_clock("125 MHz");
			}	

		} else if (getParameters().getP_pcie_phy().equals("Genesys Logic GL9714")) {

			((PCIECompilerCoreParameters)this.parameters).setP_pcie_enable_hip("0");
			// Third external PHY. Its interface decides both the lane list and the clock, so the
			// interface is normalised first.
			al2gxb_pd.setEnabled(false);
			channel_number_pd.setEnabled(false);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_channel_number(0);
			enable_fast_recovery_pd.setEnabled(true);
			// The interface is editable among 8-bit SDR, 8-bit DDR and 16-bit SDR. An invalid
			// value becomes 8 bit DDR, and that value then decides the lanes and clock below.
			phyInterface_pd.setEnabled(true);

			// setup the available selection for p_pcie_phy_interfaces
			Collection<Range<String>> phyranges = new Vector<Range<String>>();
			Range<String> range16b_SDR = new Range<String>("16 bit SDR","16 bit SDR");
			Range<String> range8b_SDR = new Range<String>("8 bit SDR","8 bit SDR");
			Range<String> range8b_DDR = new Range<String>("8 bit DDR","8 bit DDR");
			phyranges.add(range8b_SDR);
			phyranges.add(range8b_DDR);
			phyranges.add(range16b_SDR);
			phyInterface_pd.setLegalRanges(phyranges);

			// if the current selection is not valid, reset it.
			if (!isInRange(getParameters().getP_pcie_phy_interface().toString(),phyInterface_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_phy_interface("8 bit DDR");
			}

			// This block will handle certain combinations of x1/x4 for the Genesys phy.
			if (getParameters().getP_pcie_phy_interface().equalsIgnoreCase("16 bit SDR")) {
				// 16-bit SDR allows only x1, so x8 and x4 are moved down to it. The other two
				// interfaces allow x1 or x4 and lower x8 to x4.
				lanes_pd.setEnabled(false);
				Collection<Range<ELaneOptions>> ranges1 = new Vector<Range<ELaneOptions>>();
				Range<ELaneOptions> rangex1 = new Range<ELaneOptions>(ELaneOptions.x1,ELaneOptions.x1);
				ranges1.add(rangex1);
				lanes_pd.setLegalRanges(ranges1);

				if (getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x8) || 
					getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x4)){
					((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x1);
				}
			} else {
				lanes_pd.setEnabled(true);
				Collection<Range<ELaneOptions>> ranges1 = new Vector<Range<ELaneOptions>>();
				Range<ELaneOptions> rangex1 = new Range<ELaneOptions>(ELaneOptions.x1,ELaneOptions.x1);
				Range<ELaneOptions> rangex4 = new Range<ELaneOptions>(ELaneOptions.x4,ELaneOptions.x4);
				ranges1.add(rangex1);
				ranges1.add(rangex4);
				lanes_pd.setLegalRanges(ranges1);

				if (getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x8)){
					((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x4);
				}
			}

			PCIEConfiguration.update_xcvr_ref_clk(MVCConstants.getResourceString("PCIE_Ext_PHY_Reference_Clock"));
			// 8-bit SDR fixes the TX/RX clock at 250 MHz, and the other interfaces fix it at 125
			// MHz, both locked.
			if (
				getParameters().getP_pcie_phy_interface().equalsIgnoreCase("8 bit SDR") 
					|| 
				getParameters().getP_pcie_phy_interface().equalsIgnoreCase("8 bit SDR w/TxClk")
				) 
			{
				Collection<Range<String>> txrxranges = new Vector<Range<String>>();
				Range<String> range250MHZ = new Range<String>("250 MHz","250 MHz");
				txrxranges.add(range250MHZ);
				txrx_clock_pd.setEnabled(false);
				txrx_clock_pd.setLegalRanges(txrxranges);
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_txrx_clock("250 MHz");
			} else {
				Collection<Range<String>> txrxranges = new Vector<Range<String>>();
				Range<String> range100MHZ = new Range<String>("100 MHz","100 MHz");
				Range<String> range125MHZ = new Range<String>("125 MHz","125 MHz");
				Range<String> range156MHZ = new Range<String>("156.25 MHz","156.25 MHz");
				txrxranges.add(range100MHZ);
				txrxranges.add(range125MHZ);
				txrxranges.add(range156MHZ);
				txrx_clock_pd.setLegalRanges(txrxranges);
				txrx_clock_pd.setEnabled(false);

				((PCIECompilerCoreParameters)this.parameters).setP_pcie_txrx_clock("125 MHz");
			}
		} else {

			((PCIECompilerCoreParameters)this.parameters).setP_pcie_enable_hip("0");
			// Fallback for any PHY string not matched above, including the custom entry. It is
			// soft IP only and offers seven interface choices.
			al2gxb_pd.setEnabled(false);
			channel_number_pd.setEnabled(false);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_channel_number(0);
			enable_fast_recovery_pd.setEnabled(true);
			phyInterface_pd.setEnabled(true);
			Collection<Range<String>> phyranges = new Vector<Range<String>>();
			Range<String> range16b_SDR = new Range<String>("16 bit SDR","16 bit SDR");
			Range<String> range16b_SDR_TX_CLK = new Range<String>("16 bit SDR w/TxClk","16 bit SDR w/TxClk");
			Range<String> range8b_DDR = new Range<String>("8 bit DDR","8 bit DDR");
			Range<String> range8b_DDR_TX_CLK = new Range<String>("8 bit DDR w/TxClk","8 bit DDR w/TxClk");
			Range<String> range8b_DDR_SDR_TX_CLK = new Range<String>("8 bit DDR/SDR w/TxClk","8 bit DDR/SDR w/TxClk");
			Range<String> range8b_SDR = new Range<String>("8 bit SDR","8 bit SDR");
			Range<String> range8b_SDR_TX_CLK = new Range<String>("8 bit SDR w/TxClk","8 bit SDR w/TxClk");
			phyranges.add(range16b_SDR);
			phyranges.add(range16b_SDR_TX_CLK);
			phyranges.add(range8b_DDR);
			phyranges.add(range8b_DDR_TX_CLK);
			phyranges.add(range8b_DDR_SDR_TX_CLK);
			phyranges.add(range8b_SDR);
			phyranges.add(range8b_SDR_TX_CLK);
			phyInterface_pd.setLegalRanges(phyranges);

			// An invalid interface becomes 8 bit DDR before the lane rules below read it.
			if (!isInRange(getParameters().getP_pcie_phy_interface().toString(),phyInterface_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_phy_interface("8 bit DDR");
			}
			
			Collection<Range<ELaneOptions>> ranges1 = new Vector<Range<ELaneOptions>>();
			Range<ELaneOptions> rangex1 = new Range<ELaneOptions>(ELaneOptions.x1,ELaneOptions.x1);
			Range<ELaneOptions> rangex4 = new Range<ELaneOptions>(ELaneOptions.x4,ELaneOptions.x4);
			Range<ELaneOptions> rangex8 = new Range<ELaneOptions>(ELaneOptions.x8,ELaneOptions.x8);
			ranges1.add(rangex1);
			ranges1.add(rangex4);
			ranges1.add(rangex8);

			if (
				(
					(
						getParameters().getP_pcie_phy_interface().equalsIgnoreCase("8 bit SDR") 
						||
						getParameters().getP_pcie_phy_interface().equalsIgnoreCase("8 bit DDR") 						
					) && !getParameters().getP_pcie_custom_phy_x8().equalsIgnoreCase("0") 
				)
			) {
				// x8 is offered when the interface is 8-bit SDR or DDR, with or without TxClk, and
				// the custom_phy_x8 flag is not "0"; the two tests differ only in which pair of
				// interfaces they match. Otherwise the list is cut back to x1 and x4, and an x8
				// value becomes x4. For example, 16 bit SDR with the flag set still gets only x1
				// and x4.
				lanes_pd.setEnabled(true);
				lanes_pd.setLegalRanges(ranges1);
			} else if (
					(
						(
							getParameters().getP_pcie_phy_interface().equalsIgnoreCase("8 bit SDR w/TxClk") 
							||
							getParameters().getP_pcie_phy_interface().equalsIgnoreCase("8 bit DDR w/TxClk") 	
						
						) 
						&& 
						!getParameters().getP_pcie_custom_phy_x8().equalsIgnoreCase("0")
					)
			) {
				lanes_pd.setEnabled(true);
				lanes_pd.setLegalRanges(ranges1);
			} else {
				lanes_pd.setEnabled(true);
				ranges1.clear();
				ranges1.add(rangex1);
				ranges1.add(rangex4);
				lanes_pd.setLegalRanges(ranges1);
				
				if (getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x8)){
					((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x4);
				}
			}

			PCIEConfiguration.update_xcvr_ref_clk(MVCConstants.getResourceString("PCIE_Ext_PHY_Reference_Clock"));

			// As in the other external branches, the 8-bit SDR interfaces fix the clock at 250 MHz
			// and all others fix it at 125 MHz.
			if (
				(getParameters().getP_pcie_phy_interface().equalsIgnoreCase("8 bit SDR")) 
					|| 
				(getParameters().getP_pcie_phy_interface().equalsIgnoreCase("8 bit SDR w/TxClk"))
				) 
			{
				txrx_clock_pd.setEnabled(false);
				Collection<Range<String>> txrxranges = new Vector<Range<String>>();
				Range<String> range250MHZ = new Range<String>("250 MHz","250 MHz");
				txrxranges.add(range250MHZ);
				txrx_clock_pd.setEnabled(false);
				txrx_clock_pd.setLegalRanges(txrxranges);
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_txrx_clock("250 MHz");
			} else {
				Collection<Range<String>> txrxranges = new Vector<Range<String>>();
				Range<String> range100MHZ = new Range<String>("100 MHz","100 MHz");
				Range<String> range125MHZ = new Range<String>("125 MHz","125 MHz");
				Range<String> range156MHZ = new Range<String>("156.25 MHz","156.25 MHz");
				txrxranges.add(range100MHZ);
				txrxranges.add(range125MHZ);
				txrxranges.add(range156MHZ);
				txrx_clock_pd.setLegalRanges(txrxranges);
				txrx_clock_pd.setEnabled(false);
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_txrx_clock("125 MHz");
			}
		}

		// Runs after every branch. Whichever PHY led to the combined DDR/SDR interface, an info
		// message is logged for it.
		if(getParameters().getP_pcie_phy_interface().equalsIgnoreCase("8 bit DDR/SDR w/TxClk")) {
			addInfoMessage(MVCConstants.getResourceString("PCIE_TI_PHY_DDR_SDR.Message"), EMessageID.ValidationRelated);
		}
		
		// Closing rule for all branches: when hard IP is not "1", the hip_dprio option becomes N/A
		// and locked. The first two transceiver branches and the external branches do not touch
		// the option themselves and rely on this, since each of them forces hard IP to "0".
		if (!getParameters().getP_pcie_enable_hip().equals("1")) {
			Collection<Range<String>> dprioranges = new Vector<Range<String>>();
			Range<String> rangeNA = new Range<String>("N/A","N/A");
				dprioranges.add(rangeNA);
			enable_pcie_hip_dprio_pd.setLegalRanges(dprioranges);
			enable_pcie_hip_dprio_pd.setEnabled(false);
			((PCIECompilerCoreParameters)this.parameters).setP_enable_pcie_hip_dprio("N/A");
		}

		return true;
	}

	/**
	 * Sets the link rate choices and the port type, then the type, used flag and size of each BAR,
	 * and finally the expansion ROM size. The port type chosen here decides the BAR types offered,
	 * the BAR heading in PCIEConfiguration and the MSI 64-bit setting. The BAR values written here
	 * feed isBarUsed and isBAR64Bit in updateGeneralCapabilities.
	 */
	private boolean updatePortTypeAndBARs() {

		// Hard IP on two PHYs, and soft IP on any PHY, allow only Gen1 and lock the rate control.
		// Other hard IP PHYs allow Gen1 or Gen2 and leave the control editable.
		ParameterDescriptor max_rate_pd = getParameterDescriptor("p_pcie_rate");
	// ---- updates the link max rate parameter
		if (parameters.getP_pcie_enable_hip().equals("1")) {
			if (getParameters().getP_pcie_phy().equals("Arria II GX") || getParameters().getP_pcie_phy().equals("Cyclone IV GX") ) {
				Collection<ParameterDescriptor.Range<String>> rangesMaxRate = new Vector<ParameterDescriptor.Range<String>>();
				rangesMaxRate.add(new ParameterDescriptor.Range<String>("Gen1 (2.5 Gbps)","Gen1 (2.5 Gbps)"));
				max_rate_pd.setLegalRanges(rangesMaxRate);
				max_rate_pd.setEnabled(false);
			} else {
				Collection<ParameterDescriptor.Range<String>> rangesMaxRate = new Vector<ParameterDescriptor.Range<String>>();
				rangesMaxRate.add(new ParameterDescriptor.Range<String>("Gen1 (2.5 Gbps)","Gen1 (2.5 Gbps)"));
				rangesMaxRate.add(new ParameterDescriptor.Range<String>("Gen2 (5.0 Gbps)","Gen2 (5.0 Gbps)"));
				max_rate_pd.setLegalRanges(rangesMaxRate);
				max_rate_pd.setEnabled(true);
			}
		} else {
			// SIP mode, Gen1 is only valid
			Collection<ParameterDescriptor.Range<String>> rangesMaxRate = new Vector<ParameterDescriptor.Range<String>>();
			rangesMaxRate.add(new ParameterDescriptor.Range<String>(	"Gen1 (2.5 Gbps)",	"Gen1 (2.5 Gbps)"	));
			max_rate_pd.setLegalRanges(rangesMaxRate);
			max_rate_pd.setEnabled(false);
		}

		ParameterDescriptor port_type_pd = getParameterDescriptor("p_pcie_port_type");
		// In the builder flow the only port type is Native Endpoint, locked. Hard IP outside the
		// builder flow adds Legacy Endpoint and Root Port, and soft IP gives the two endpoint
		// types. In every case a value outside the list becomes Native Endpoint.
		if (parameters.isP_pcie_underSOPCBuilder()) {
			// SOPC Builder flow only offers Native Endpoint
			Collection<ParameterDescriptor.Range<String>> rangesPortType = new Vector<ParameterDescriptor.Range<String>>();
			rangesPortType.add(new ParameterDescriptor.Range<String>("Native Endpoint",
										"Native Endpoint"));
			port_type_pd.setLegalRanges(rangesPortType);
			port_type_pd.setEnabled(false);
			if (!this.isInRange(getParameters().getValue("p_pcie_port_type",String.class).toString(),port_type_pd)) ((PCIECompilerCoreParameters)parameters).setP_pcie_port_type("Native Endpoint");
		} else {
			if (parameters.getP_pcie_enable_hip().equals("1")) {
				// Hard IP
				Collection<ParameterDescriptor.Range<String>> rangesPortType = new Vector<ParameterDescriptor.Range<String>>();
				rangesPortType.add(new ParameterDescriptor.Range<String>("Native Endpoint",
											"Native Endpoint"));
				rangesPortType.add(new ParameterDescriptor.Range<String>("Legacy Endpoint",
											"Legacy Endpoint"));
				rangesPortType.add(new ParameterDescriptor.Range<String>("Root Port",
											"Root Port"));
				// Endpoint / Root Port appears only when root_port_endpoint_mode is "1". Without
				// that flag, a stored Endpoint / Root Port falls back to Native Endpoint.
				if (parameters.getP_pcie_enable_root_port_endpoint_mode().equals("1")) rangesPortType.add(new ParameterDescriptor.Range<String>("Endpoint / Root Port",
											"Endpoint / Root Port"));
				port_type_pd.setLegalRanges(rangesPortType);
				port_type_pd.setEnabled(true);
				if (!this.isInRange(getParameters().getValue("p_pcie_port_type",String.class).toString(),port_type_pd)) ((PCIECompilerCoreParameters)parameters).setP_pcie_port_type("Native Endpoint");
			} else  {
				// SIP mode
				Collection<ParameterDescriptor.Range<String>> rangesPortType = new Vector<ParameterDescriptor.Range<String>>();
				rangesPortType.add(new ParameterDescriptor.Range<String>("Native Endpoint",
											"Native Endpoint"));
				rangesPortType.add(new ParameterDescriptor.Range<String>("Legacy Endpoint",
											"Legacy Endpoint"));
				port_type_pd.setLegalRanges(rangesPortType);
				port_type_pd.setEnabled(true);
				if (!this.isInRange(getParameters().getValue("p_pcie_port_type",String.class).toString(),port_type_pd)) ((PCIECompilerCoreParameters)parameters).setP_pcie_port_type("Native Endpoint");
			}
		}

		// Only Legacy Endpoint and Root Port are tested by name. Native Endpoint and Endpoint /
		// Root Port both take the final else below, which locks MSI to 64-bit addressing and logs
		// two info messages.
		boolean bLegacyEP	= getParameters().getP_pcie_port_type().equals("Legacy Endpoint");
		boolean bRootPort	= getParameters().getP_pcie_port_type().equals("Root Port");
		ParameterDescriptor msi_message_pd =
			getParameterDescriptor("p_pcie_msi_message_64bits_address_capable");
		if (bLegacyEP) {
			msi_message_pd.setEnabled(true);
			// update_PCIEBARHeading gets true only for a root port. A legacy endpoint also unlocks
			// the MSI 64-bit control and keeps its value.
			PCIEConfiguration.update_PCIEBARHeading(false);
		} else
		if (bRootPort) {
			// For a root port, the MSI descriptor keeps the enabled state an earlier validation
			// gave it.
			PCIEConfiguration.update_PCIEBARHeading(true);
		} else {
			// Native Endpoint only supports 64bit MSI
			// Thus the MSI64 parameter needs to be disabled in the ui
			PCIEConfiguration.update_PCIEBARHeading(false);
			addInfoMessage( MVCConstants.getResourceString( "PCIE_NEP_And_PCI_BAR_Type.Message" ), EMessageID.ValidationRelated );
			msi_message_pd.setEnabled(false);
			((PCIECompilerCoreParameters)parameters).setP_pcie_msi_message_64bits_address_capable(true);
			addInfoMessage( MVCConstants.getResourceString( "PCIE_Native_Endpoint_And_MSI_64bits.Message" ), EMessageID.ValidationRelated );
		}

		ParameterDescriptor.Range<String> rangePrefetchable64, rangePrefetchable32, rangeNonPrefetchable32, rangeIO,rangeDisable,rangeNA;

		rangePrefetchable64=    new ParameterDescriptor.Range<String>("64-bit Prefetchable Memory",
									"64-bit Prefetchable Memory");
		rangePrefetchable32=    new ParameterDescriptor.Range<String>("32-bit Prefetchable Memory",
									"32-bit Prefetchable Memory");
		rangeNonPrefetchable32= new ParameterDescriptor.Range<String>("32-bit Non-Prefetchable Memory",
									"32-bit Non-Prefetchable Memory");
		rangeIO=     			new ParameterDescriptor.Range<String>("I/O Address Space",
									"I/O Address Space");
		rangeDisable=          	new ParameterDescriptor.Range<String>("Disable this and all higher BARs",
									"Disable this and all higher BARs");
		new ParameterDescriptor.Range<String>("Disable this BAR",
									"Disable this BAR");
		rangeNA=      			new ParameterDescriptor.Range<String>("N/A",
									"N/A");

		// Walks BAR0 to BAR5 in order. BAR0 is always editable. An even BAR (2, 4) is enabled only
		// when the BAR below it is used. An odd BAR (1, 3, 5) becomes either the upper half of a
		// 64-bit pair with the BAR below, or a 32-bit BAR of its own. Each pass is wrapped in a
		// try, so an exception on one BAR is printed and the loop goes on to the next.
		for (int i=0;i<6;i++) {
			Collection<ParameterDescriptor.Range<String>> ranges = new Vector<ParameterDescriptor.Range<String>>();
			try {
				ParameterDescriptor pcie_bar_type_pd_X = getParameterDescriptor("p_pcie_bar_type_bar_"+i);
				ParameterDescriptor pcie_bar_used_pd_X = getParameterDescriptor("p_pcie_bar_used_bar_"+i);
				ParameterDescriptor pcie_bar_size_pd_X = getParameterDescriptor("p_pcie_bar_size_bar_"+i);

				// All three controls start each pass locked and are unlocked only by a case that
				// allows it, so a BAR that stops qualifying ends up locked.
				pcie_bar_type_pd_X.setEnabled(false);
				pcie_bar_used_pd_X.setEnabled(false);
				pcie_bar_size_pd_X.setEnabled(false);


			// BAR0 offers four types to legacy endpoints and root ports, and two types (64-bit
			// prefetchable and 32-bit non-prefetchable) to the other port types.
			if (i<1) {
				if (bLegacyEP||bRootPort) {
					ranges.add(rangePrefetchable64);
					ranges.add(rangePrefetchable32);
					ranges.add(rangeNonPrefetchable32);
					ranges.add(rangeIO);
				} else {
					ranges.add(rangePrefetchable64);
					ranges.add(rangeNonPrefetchable32);
				}
				// BAR0's type and used controls are unlocked whatever the port type.
				pcie_bar_used_pd_X.setEnabled(true);
				pcie_bar_type_pd_X.setEnabled(true);

				ParameterDescriptor pcie_next_bar_used_pd_X = getParameterDescriptor("p_pcie_bar_used_bar_"+(i+1));
				// This runs when the next BAR is marked used but its used control is locked, and
				// this BAR is neither 64-bit nor disabled. BAR0's type and prefetchable flag are
				// then copied to BAR1. The locked state tested is the one left by the previous
				// validation, because BAR1 is processed later in this same loop.
				if ( getParameters().getValue("p_pcie_bar_used_bar_"+(i+1),Boolean.class).equals(true) && !pcie_next_bar_used_pd_X.isEnabled() && !getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class).equals("64-bit Prefetchable Memory") && !getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class).equals("Disable this and all higher BARs")	) {
					((PCIECompilerCoreParameters)parameters).setP_pcie_bar_type_bar_1(
							getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class));
					parameters.getModuleCore().setValue("p_pci_bar_1_prefetchable",parameters.isP_pci_bar_0_prefetchable());
				}
				pcie_bar_type_pd_X.setLegalRanges(ranges);

			} else if (i%2==0) {
				getParameterDescriptor("p_pcie_bar_used_bar_"+(i-1));
				// Even BARs: legacy endpoints get four types plus the disable choice, the other
				// endpoint types get two plus disable, and root ports get an empty list with the
				// BAR forced to the disable-all value. For non-root port types the BAR becomes
				// editable only when the BAR below it is used; otherwise its type is set to N/A.
				if (bLegacyEP) {
					ranges.add(rangePrefetchable64);
					ranges.add(rangePrefetchable32);
					ranges.add(rangeNonPrefetchable32);
					ranges.add(rangeIO);
					ranges.add(rangeDisable);
				} else
				if (!bRootPort) {
					ranges.add(rangePrefetchable64);
					ranges.add(rangeNonPrefetchable32);
					ranges.add(rangeDisable);
				}
				if (bRootPort) {
					pcie_bar_used_pd_X.setEnabled(false);
					pcie_bar_type_pd_X.setEnabled(false);
					if (i==2) ((PCIECompilerCoreParameters)parameters).setP_pcie_bar_type_bar_2("Disable this and all higher BARs");
					else      ((PCIECompilerCoreParameters)parameters).setP_pcie_bar_type_bar_4("Disable this and all higher BARs");
				} else {
					if (getParameters().getValue("p_pcie_bar_used_bar_"+(i-1),Boolean.class).equals(true)) {
						pcie_bar_used_pd_X.setEnabled(true);
						pcie_bar_type_pd_X.setEnabled(true);
					} else {
						if (i==2) ((PCIECompilerCoreParameters)parameters).setP_pcie_bar_type_bar_2("N/A");
						else      ((PCIECompilerCoreParameters)parameters).setP_pcie_bar_type_bar_4("N/A");
					}
				}

				ParameterDescriptor pcie_next_bar_used_pd_X = getParameterDescriptor("p_pcie_bar_used_bar_"+(i+1));
				// Same copy rule as for BAR0, writing BAR2's type into BAR3 and BAR4's type into
				// BAR5, together with the prefetchable flag.
				if ( getParameters().getValue("p_pcie_bar_used_bar_"+(i+1),Boolean.class).equals(true) && !pcie_next_bar_used_pd_X.isEnabled() && !getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class).equals("64-bit Prefetchable Memory") && !getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class).equals("Disable this and all higher BARs")	){
					if (i==2) {
						((PCIECompilerCoreParameters)parameters).setP_pcie_bar_type_bar_3(getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class));
						parameters.getModuleCore().setValue("p_pci_bar_3_prefetchable",getParameters().getValue("p_pci_bar_"+i+"_prefetchable",boolean.class));
					}
					else {
						((PCIECompilerCoreParameters)parameters).setP_pcie_bar_type_bar_5(getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class));
						parameters.getModuleCore().setValue("p_pci_bar_5_prefetchable",getParameters().getValue("p_pci_bar_"+i+"_prefetchable",boolean.class));
					}
				}
				pcie_bar_type_pd_X.setLegalRanges(ranges);

			} else {
				// odd BAR: upper half of a 64-bit BAR or a 32-bit BAR of its own
				if ( getParameters().getValue("p_pcie_bar_used_bar_"+(i-1),Boolean.class).equals(true) && getParameters().getValue("p_pcie_bar_type_bar_"+(i-1),String.class).equals("64-bit Prefetchable Memory")	) {
					// An odd BAR above a used 64-bit BAR holds the upper address half. Its list is
					// the disable choice plus N/A, and because the inner test repeats the outer
					// condition, its type becomes N/A. Its controls stay locked.
					ranges.add(rangeDisable);
					ranges.add(rangeNA);
					if (getParameters().getValue("p_pcie_bar_used_bar_"+(i-1),Boolean.class).equals(true)) ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_type_bar_"+i,"N/A");
					else ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_type_bar_"+i,"Disable this and all higher BARs");
				} else {
					// Otherwise the odd BAR is a 32-bit BAR. Legacy endpoints and root ports get
					// three types plus disable, and the rest get 32-bit non-prefetchable plus
					// disable. It is editable only when the BAR below it is used; if not, it is
					// set to the disable-all value.
					if (bLegacyEP) {
						ranges.add(rangePrefetchable32);
						ranges.add(rangeNonPrefetchable32);
						ranges.add(rangeIO);
						ranges.add(rangeDisable);
					} else
					if (bRootPort) {
						ranges.add(rangePrefetchable32);
						ranges.add(rangeNonPrefetchable32);
						ranges.add(rangeIO);
						ranges.add(rangeDisable);
					} else {
						ranges.add(rangeNonPrefetchable32);
						ranges.add(rangeDisable);
					}
					if (getParameters().getValue("p_pcie_bar_used_bar_"+(i-1),Boolean.class).equals(true)) {
						pcie_bar_used_pd_X.setEnabled(true);
						pcie_bar_type_pd_X.setEnabled(true);
					} else ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_type_bar_"+i,"Disable this and all higher BARs");
				}
				pcie_bar_type_pd_X.setLegalRanges(ranges);

			}

			// Normalises the type against the list just set. BAR0 falls back to the first entry of
			// its list, so a native endpoint holding I/O Address Space becomes 64-bit Prefetchable
			// Memory. Any other BAR falls back to the disable-all value. An even root-port BAR has
			// an empty list, so this check always writes the disable-all value for it again.
			if (!this.isInRange(getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class).toString(),pcie_bar_type_pd_X)) {
				if (i<1)((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_type_bar_"+i,((ParameterDescriptor.Range<String>)pcie_bar_type_pd_X.getLegalRanges().get(0)).getHigh());
				else    ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_type_bar_"+i,"Disable this and all higher BARs");
			}
			// The used flag is derived from the type, and only the disable-all value clears it. A
			// BAR whose type is N/A, such as the upper half of a 64-bit pair, therefore counts as
			// used. The MSI-X BIR loop in updateGeneralCapabilities skips such halves through
			// isBAR64Bit.
			if (getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class).equals("Disable this and all higher BARs")) ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_used_bar_"+i,false);
			else ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_used_bar_"+i,true);

			// Size lists are set only for BARs with a real type; N/A and disabled BARs get the
			// size N/A. Soft IP at x8 uses the separate x8 lists. An out-of-range size becomes
			// Auto in the builder flow. Otherwise it becomes 256 MBytes for 64-bit BARs, 256 Bytes
			// for I/O and 256 KBytes for 32-bit BARs. The soft x8 I/O case falls back to 4 KBytes
			// in either flow.
			if (!getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class).equals("N/A") && !getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class).equals("Disable this and all higher BARs")) {
				// setup bar size list
				String[] sizes_range;
				if (getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class).equals("64-bit Prefetchable Memory")) {
					if ((getParameters().getP_pcie_number_of_lanes()).equals(IPCIECompilerCoreParameters.ELaneOptions.x8) && getParameters().getP_pcie_enable_hip().equals("0")) sizes_range = MVCConstants.PCI_BAR_x8_64BIT_SIZES;
					else  																	sizes_range = MVCConstants.PCI_BAR_64BIT_SIZES;
					pcie_bar_size_pd_X.setLegalRanges(getBarSizeRange(sizes_range));
					if (!this.isInRange(getParameters().getValue("p_pcie_bar_size_bar_"+i,String.class).toString(),pcie_bar_size_pd_X)) {
						if (parameters.isP_pcie_underSOPCBuilder()) ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_size_bar_"+i,"Auto");
						else                                                                       ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_size_bar_"+i,"256 MBytes - 28 bits"); // default
					}
				} else
				if (getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class).equals("I/O Address Space")) {
					if ((getParameters().getP_pcie_number_of_lanes()).equals(IPCIECompilerCoreParameters.ELaneOptions.x8) && getParameters().getP_pcie_enable_hip().equals("0")){
						pcie_bar_size_pd_X.setLegalRanges(getBarSizeRange(MVCConstants.PCI_BAR_x8_IO_SIZES));
						if (!this.isInRange(getParameters().getValue("p_pcie_bar_size_bar_"+i,String.class).toString(),pcie_bar_size_pd_X) || getParameters().getValue("p_pcie_bar_size_bar_"+i,String.class).equals("N/A")) {
							((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_size_bar_"+i,"4 KBytes - 12 bits");
						}
					} else {
						// Normal Flow
						pcie_bar_size_pd_X.setLegalRanges(getBarSizeRange(MVCConstants.PCI_BAR_IO_SIZES));
						if (!this.isInRange(getParameters().getValue("p_pcie_bar_size_bar_"+i,String.class).toString(),pcie_bar_size_pd_X) || getParameters().getValue("p_pcie_bar_size_bar_"+i,String.class).equals("N/A")) {
							if (parameters.isP_pcie_underSOPCBuilder()) ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_size_bar_"+i,"Auto");
							else                                                                       ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_size_bar_"+i,"256 Bytes - 8 bits");
						}
					}
				} else {
					if ((getParameters().getP_pcie_number_of_lanes()).equals(IPCIECompilerCoreParameters.ELaneOptions.x8) && getParameters().getP_pcie_enable_hip().equals("0")) sizes_range = MVCConstants.PCI_BAR_x8_32BIT_SIZES;
					else                                                                    sizes_range = MVCConstants.PCI_BAR_32BIT_SIZES;
					pcie_bar_size_pd_X.setLegalRanges(getBarSizeRange(sizes_range));
					if (!this.isInRange(getParameters().getValue("p_pcie_bar_size_bar_"+i,String.class).toString(),pcie_bar_size_pd_X)) {
						if (parameters.isP_pcie_underSOPCBuilder()) ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_size_bar_"+i,"Auto");
						else                                                                       ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_size_bar_"+i,"256 KBytes - 18 bits");
					}
				}
				pcie_bar_size_pd_X.setEnabled(true);

			} else {
				((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_size_bar_"+i,"N/A");
			}
		} catch (Exception e) {
			// The stack trace goes to standard error and the loop continues, so a BAR that failed
			// part-way keeps whatever values were written before the exception.
			e.printStackTrace();
		}
	}

	Collection<ParameterDescriptor.Range<String>> ranges = new Vector<ParameterDescriptor.Range<String>>();
	ParameterDescriptor.Range<String> rangeNA1= new ParameterDescriptor.Range<String>("N/A","N/A");
	ParameterDescriptor pcie_exp_bar_size_pd = getParameterDescriptor("p_pcie_exp_rom_bar_size");
	// The expansion ROM size follows its used flag. Unused gives an N/A list and the value N/A.
	// Used with soft IP at x8 gives a single 4 KBytes entry with the control locked. Other used
	// cases offer 4 KBytes to 16 MBytes. An out-of-range used size falls back to 4 KBytes.
	if ( getParameters().isP_pcie_exp_rom_bar_used()) {
		if ((getParameters().getP_pcie_number_of_lanes()).equals(IPCIECompilerCoreParameters.ELaneOptions.x8) && getParameters().getP_pcie_enable_hip().equals("0")) {
			pcie_exp_bar_size_pd.setEnabled(false);
			pcie_exp_bar_size_pd.setLegalRanges(getBarSizeRange(MVCConstants.PCI_x8_SIP_EXP_ROM_BAR_SIZES));
		} else {
			pcie_exp_bar_size_pd.setEnabled(true);
			pcie_exp_bar_size_pd.setLegalRanges(getBarSizeRange(MVCConstants.PCI_EXP_ROM_BAR_SIZES));
		}
		if (!this.isInRange(getParameters().getValue("p_pcie_exp_rom_bar_size",String.class).toString(),pcie_exp_bar_size_pd)) ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_exp_rom_bar_size","4 KBytes - 12 bits");
	}else {
		pcie_exp_bar_size_pd.setEnabled(false);
		ranges.clear();
		ranges.add(rangeNA1);
		pcie_exp_bar_size_pd.setLegalRanges(ranges);
		((PCIECompilerCoreParameters)parameters).setP_pcie_exp_rom_bar_size("N/A");
	}
	return(true);
	}
		
	/**
	 * Chooses the internal clock list from hard IP, rate and lane count through getClkFrequency.
	 * That method maps the x1 constant to 62.5 and 125 MHz, the x4 constant to 125 MHz and the x8
	 * constant to 250 MHz. Most cases lock the control with one entry and move an out-of-range
	 * value to it. updateApplicationInterface, which runs later, may overwrite the value for Gen1
	 * x8 hard IP.
	 */
	private boolean updateInternalClk() {
		ParameterDescriptor pcie_internal_clock_pd = getParameterDescriptor("p_pcie_internal_clock");
		
		if (parameters.getP_pcie_enable_hip().equals("1")) {
            // Hard IP at Gen1: x1 has a choice, and x4 or any other lane count is fixed at 125
            // MHz.
            if(getParameters().getP_pcie_rate().equals("Gen1 (2.5 Gbps)")) {            
            	pcie_internal_clock_pd.setEnabled(true);
    			// depends on the number of lanes
                if(getParameters().getValue("p_pcie_number_of_lanes", IPCIECompilerCoreParameters.ELaneOptions.class).toString().equalsIgnoreCase((IPCIECompilerCoreParameters.ELaneOptions.x1).toString())) {
                    // x1 at Gen1 is the only hard IP case with a real clock choice, 62.5 or 125
                    // MHz, and an invalid value becomes 125 MHz.
                    pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x1));
                    
                    if(!isInRange(getParameters().getValue("p_pcie_internal_clock",String.class).toString(),pcie_internal_clock_pd)){
        				((PCIECompilerCoreParameters) parameters).setValue("p_pcie_internal_clock","125 MHz");	        					
        			}
                    
                } else if (getParameters().getValue("p_pcie_number_of_lanes", IPCIECompilerCoreParameters.ELaneOptions.class).toString().equalsIgnoreCase((IPCIECompilerCoreParameters.ELaneOptions.x4).toString())){            		
                	pcie_internal_clock_pd.setEnabled(false);
            		pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x4));
            		
            		if(!isInRange(getParameters().getValue("p_pcie_internal_clock",String.class).toString(),pcie_internal_clock_pd)){
        				((PCIECompilerCoreParameters) parameters).setValue("p_pcie_internal_clock","125 MHz");	        					
        			}
                } else {    
                	pcie_internal_clock_pd.setEnabled(false);
            		pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x4));
            		
            		if(!isInRange(getParameters().getValue("p_pcie_internal_clock",String.class).toString(),pcie_internal_clock_pd)){
        				((PCIECompilerCoreParameters) parameters).setValue("p_pcie_internal_clock","125 MHz");	        					
        			}
            	}             		
            } else {
            	// Hard IP at any rate other than Gen1: x1 is fixed at 125 MHz, and any lane count
            	// other than x1 or x4 is fixed at 250 MHz.
            	if(getParameters().getValue("p_pcie_number_of_lanes", IPCIECompilerCoreParameters.ELaneOptions.class).toString().equalsIgnoreCase((IPCIECompilerCoreParameters.ELaneOptions.x1).toString())) {
            		pcie_internal_clock_pd.setEnabled(false);
            		pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x4));
            		if(!isInRange(getParameters().getValue("p_pcie_internal_clock",String.class).toString(),pcie_internal_clock_pd)){
        				((PCIECompilerCoreParameters) parameters).setValue("p_pcie_internal_clock","125 MHz");	        					
        			}
            	} else if(getParameters().getValue("p_pcie_number_of_lanes", IPCIECompilerCoreParameters.ELaneOptions.class).toString().equalsIgnoreCase((IPCIECompilerCoreParameters.ELaneOptions.x4).toString())) {
                		pcie_internal_clock_pd.setEnabled(false);
                		// At x4 the list depends on the application interface: 125 MHz with
                		// AvalonST128, 250 MHz otherwise. The interface read here is the one
                		// stored before updateApplicationInterface runs later in validate, so an
                		// interface change shows in this list at the next validation.
                		if (getParameters().getValue("p_pcie_app_signal_interface", IPCIECompilerCoreParameters.EAppSignalInterfaceOptions.class).toString().equalsIgnoreCase((IPCIECompilerCoreParameters.EAppSignalInterfaceOptions.AvalonST128).toString()))
                			pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x4));
                		else
                			pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x8));
                		// The fallback is the low end of the first legal entry, which is the
                		// single clock of whichever list was just set.
                		if(!isInRange(getParameters().getValue("p_pcie_internal_clock",String.class).toString(),pcie_internal_clock_pd)){
                			((PCIECompilerCoreParameters) parameters).setValue("p_pcie_internal_clock",((Range) pcie_internal_clock_pd.getLegalRanges().iterator().next()).getLow());
                		}
            	} else {
            		pcie_internal_clock_pd.setEnabled(false);
            		pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x8));
            		if(!isInRange(getParameters().getValue("p_pcie_internal_clock",String.class).toString(),pcie_internal_clock_pd)){
        				((PCIECompilerCoreParameters) parameters).setValue("p_pcie_internal_clock","250 MHz");
        			}
            	}
        		
            }            
		} else {
			// Soft IP: the lane count picks the case, and each case logs an ordering-code info
			// message for that width. At x4 the clock is fixed at 125 MHz and at x8 at 250 MHz. A
			// soft core at x2 matches no case, so the descriptor keeps its previous state and no
			// message is logged.
			if (getParameters().getP_pcie_number_of_lanes().equals(IPCIECompilerCoreParameters.ELaneOptions.x1)) {
				if (getParameters().getP_pcie_phy().equals("Stratix II GX") || getParameters().getP_pcie_phy().equals("Arria GX")
						|| getParameters().getP_pcie_phy().equals("Stratix IV GX") || getParameters().getP_pcie_phy().equals("Stratix IV GX ES") 
						|| getParameters().getP_pcie_phy().equals("HardCopy IV GX")) {
					pcie_internal_clock_pd.setEnabled(false);
					pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x4));
					
					if(!isInRange(getParameters().getValue("p_pcie_internal_clock",String.class).toString(),pcie_internal_clock_pd)){
						((PCIECompilerCoreParameters) parameters).setValue("p_pcie_internal_clock","125 MHz");	        					
					} 
				} else if (getParameters().getP_pcie_phy().equals("Stratix GX")) {
					getParameterDescriptor("p_pcie_txrx_clock");
					
					// For the first transceiver PHY at x1, a 100 MHz TX/RX clock allows an
					// internal clock of 62.5 or 125 MHz. A TX/RX clock of 125 or 156.25 MHz fixes
					// it at 125 MHz. Any other TX/RX value leaves the descriptor as it was.
					if (getParameters().getP_pcie_txrx_clock().equals("100 MHz")) {
						pcie_internal_clock_pd.setEnabled(true);
						pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x1));
						
						if(!isInRange(getParameters().getValue("p_pcie_internal_clock",String.class).toString(),pcie_internal_clock_pd)){
							((PCIECompilerCoreParameters) parameters).setValue("p_pcie_internal_clock","125 MHz");	        					
						}
					} else if (getParameters().getP_pcie_txrx_clock().equals("125 MHz")) {
						pcie_internal_clock_pd.setEnabled(false);
				 		pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x4));
				 		
				 		if(!isInRange(getParameters().getValue("p_pcie_internal_clock",String.class).toString(),pcie_internal_clock_pd)){
							((PCIECompilerCoreParameters) parameters).setValue("p_pcie_internal_clock","125 MHz");	        					
						}
					} else if (getParameters().getP_pcie_txrx_clock().equals("156.25 MHz")) {
						pcie_internal_clock_pd.setEnabled(false);
				 		pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x4));
				 		
				 		if(!isInRange(getParameters().getValue("p_pcie_internal_clock",String.class).toString(),pcie_internal_clock_pd)){
							((PCIECompilerCoreParameters) parameters).setValue("p_pcie_internal_clock","125 MHz");	        					
						}
					}
				} else {
					// Any PHY not named above, at x1 soft IP, may pick 62.5 or 125 MHz, and an
					// invalid value becomes 125 MHz.
					pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x1));
					if(!isInRange(getParameters().getValue("p_pcie_internal_clock",String.class).toString(),pcie_internal_clock_pd)){
						((PCIECompilerCoreParameters) parameters).setValue("p_pcie_internal_clock","125 MHz");	        					
					}
					pcie_internal_clock_pd.setEnabled(true);
				}
				
				// The x1 ordering-code message is logged whatever the PHY.
				addInfoMessage(MVCConstants.getResourceString("PCIE_x1_ORDERING_CODE.Message"), EMessageID.ValidationRelated);
			} else if (getParameters().getP_pcie_number_of_lanes().equals(IPCIECompilerCoreParameters.ELaneOptions.x4)) {
				addInfoMessage(MVCConstants.getResourceString("PCIE_x4_ORDERING_CODE.Message"), EMessageID.ValidationRelated);
				pcie_internal_clock_pd.setEnabled(false);
			 	pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x4));
			 	
			 	if(!isInRange(getParameters().getValue("p_pcie_internal_clock",String.class).toString(),pcie_internal_clock_pd)){
					((PCIECompilerCoreParameters) parameters).setValue("p_pcie_internal_clock","125 MHz");	        					
				}
			} else if (getParameters().getP_pcie_number_of_lanes().equals(IPCIECompilerCoreParameters.ELaneOptions.x8)) {
				addInfoMessage(MVCConstants.getResourceString("PCIE_x8_ORDERING_CODE.Message"), EMessageID.ValidationRelated);
				pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x8));						
				
				if(!isInRange(getParameters().getValue("p_pcie_internal_clock",String.class).toString(),pcie_internal_clock_pd)){
					((PCIECompilerCoreParameters) parameters).setValue("p_pcie_internal_clock","250 MHz");	        					
				}				
				pcie_internal_clock_pd.setEnabled(false);
			} 
		}
		
		return true;
	}
      
    /**
     * Decides from the stored PHY whether the hard IP switch is editable. Four PHY strings leave
     * it editable, one forces it to "1" and locks it, and all others lock it without changing the
     * value. For all of those others, updatePhyAndRleatedRanges, which runs after updateVersion,
     * forces the value to "0".
     */
    private boolean updateCoreType() {
		// let's get the description for the instances
    	ParameterDescriptor enable_hip_pd = getParameterDescriptor("p_pcie_enable_hip");
		getParameters().getModuleCore().getDeviceFamily();
			if (getParameters().getP_pcie_phy().equals("Stratix IV GX") || getParameters().getP_pcie_phy().equals("Stratix IV GX ES") || getParameters().getP_pcie_phy().equals("Arria II GX") || getParameters().getP_pcie_phy().equals("HardCopy IV GX")) {
				enable_hip_pd.setEnabled(true);
			} else if (getParameters().getP_pcie_phy().equals("Cyclone IV GX")) {
				((PCIECompilerCoreParameters) parameters).setP_pcie_enable_hip("1");
				enable_hip_pd.setEnabled(false);
			} else {
				enable_hip_pd.setEnabled(false);
			}
				
		return true;
	}

    /**
     * Compares each key of the stored transceiver key-parameter map with the module core's current
     * string for that key, ignoring case, and stops at the first difference. A difference adds one
     * warning, and an empty map adds nothing. The local result only decides the warning; the
     * method returns true either way.
     */
    private boolean validateALTGX() {
    	boolean result = true;
    	Map<String, String>	myMap 	= getParameters().getP_pcie_altgx_keyParameters_used();

        for (String key : myMap.keySet()) {        	
        	if(!myMap.get(key).equalsIgnoreCase(getParameters().getModuleCore().getValueString(key))){
       		 	result = false;
       		 	break;
            }
       }
       
       if (!result)
    	   addWarningMessage("The transceiver block setting has been reset to default values.", EMessageID.ValidationRelated);    	   
       
    	return true;
    }

   /**
    * Chooses the application interface options and the test_out width list. Hard IP outside the
    * builder flow builds the interface list from rate and lanes. The control is editable only when
    * more than one option results. For example, Gen1 x4 with the TLBypass flag set gives TLBypass
    * and AvalonST and an editable control, while Gen2 x8 without it gives AvalonST128 alone,
    * locked.
    */
   private boolean updateApplicationInterface()
   {
       ParameterDescriptor pcie_app_interface = getParameterDescriptor("p_pcie_app_signal_interface");
       Collection< ParameterDescriptor.Range<EAppSignalInterfaceOptions> > ranges = new Vector< ParameterDescriptor.Range<EAppSignalInterfaceOptions> > ();
       Range<EAppSignalInterfaceOptions> rangeAvalonST128 = new ParameterDescriptor.Range(EAppSignalInterfaceOptions.AvalonST128, EAppSignalInterfaceOptions.AvalonST128);
       Range<EAppSignalInterfaceOptions> rangeAvalonST = new ParameterDescriptor.Range(EAppSignalInterfaceOptions.AvalonST, EAppSignalInterfaceOptions.AvalonST);
       Range<EAppSignalInterfaceOptions> rangeAvalonMM = new ParameterDescriptor.Range(EAppSignalInterfaceOptions.AvalonMM, EAppSignalInterfaceOptions.AvalonMM);
       Range<EAppSignalInterfaceOptions> rangeLegacy = new ParameterDescriptor.Range(EAppSignalInterfaceOptions.Legacy, EAppSignalInterfaceOptions.Legacy);
       Range<EAppSignalInterfaceOptions> rangeTLBypass = new ParameterDescriptor.Range(EAppSignalInterfaceOptions.TLBypass, EAppSignalInterfaceOptions.TLBypass);

       if (parameters.getP_pcie_enable_hip().equals("0"))
       {
            // Soft IP in the builder flow: AvalonMM is the only interface and is written without a
            // range check.
            if (parameters.isP_pcie_underSOPCBuilder())
            {
                pcie_app_interface.setEnabled(false);
                ranges.add(rangeAvalonMM);
                pcie_app_interface.setLegalRanges(ranges);
                ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.AvalonMM);
           }
            else
            {
                pcie_app_interface.setEnabled(true);
                ranges.add(rangeAvalonST);
                ranges.add(rangeLegacy);

                pcie_app_interface.setLegalRanges(ranges);

                // Outside the builder flow, soft IP chooses AvalonST or Legacy. An invalid value,
                // AvalonMM for example, becomes Legacy.
                if (!isInRange(getParameters().getValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.class).toString(), pcie_app_interface))
                    ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.Legacy);
           }

            // Update P_PCIE_TEST_OUT_WIDTH based on number of lane
            ParameterDescriptor pcie_test_out_width = getParameterDescriptor("p_pcie_test_out_width");
            // Soft IP test_out width is None, 9 bits or 128 bits at x8, and None, 9 bits or 512
            // bits otherwise. The control is always editable, with 9 bits as the fallback.
            Collection<Range<String>> test_out_width_range = new Vector<Range<String>> ();
            Range<String> rangeNone = new ParameterDescriptor.Range("None", "None");
            Range<String> range9bits   = new ParameterDescriptor.Range("9 bits", "9 bits");
            Range<String> range128bits = new ParameterDescriptor.Range("128 bits", "128 bits");
            Range<String> range512bits = new ParameterDescriptor.Range("512 bits", "512 bits");
            
            if (getParameters().getValue("p_pcie_number_of_lanes", ELaneOptions.class).toString().equalsIgnoreCase(ELaneOptions.x8.toString()))
            {
                pcie_test_out_width.setEnabled(true);
                test_out_width_range.add(rangeNone);
                test_out_width_range.add(range9bits);
                test_out_width_range.add(range128bits);
                pcie_test_out_width.setLegalRanges(test_out_width_range);

                if (!isInRange(getParameters().getValue("p_pcie_test_out_width", String.class).toString(), pcie_test_out_width))
                   ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_test_out_width", "9 bits");
            }
            else
            {
                pcie_test_out_width.setEnabled(true);
                test_out_width_range.add(rangeNone);
                test_out_width_range.add(range9bits);
                test_out_width_range.add(range512bits);
                pcie_test_out_width.setLegalRanges(test_out_width_range);

                if (!isInRange(getParameters().getValue("p_pcie_test_out_width", String.class).toString(), pcie_test_out_width))
                   ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_test_out_width", "9 bits");
            }

       }
       else // HardIP-enable
       {
            // Hard IP in the builder flow: AvalonMM only and locked, as for soft IP.
            if (parameters.isP_pcie_underSOPCBuilder())
            {
                pcie_app_interface.setEnabled(false);
                ranges.add(rangeAvalonMM);
                pcie_app_interface.setLegalRanges(ranges);
                ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.AvalonMM);
           }
            else
            {

                // TLBypass is added first, before the rate and lane cases append their options, so
                // it is in the list for every rate and lane count whenever its flag is "1".
                if (((PCIECompilerCoreParameters)parameters).getP_pcie_enable_tl_bypass_mode().equals("1"))
                     ranges.add(rangeTLBypass);  // should include this range regardless the lane and rate

                ParameterDescriptor pcie_internal_clock_pd = getParameterDescriptor("p_pcie_internal_clock");

                if (getParameters().getP_pcie_rate().equals("Gen1 (2.5 Gbps)")) {

                    // Gen1 at any lane count other than x8 appends AvalonST, and an invalid value
                    // becomes AvalonST.
                    if (!getParameters().getValue("p_pcie_number_of_lanes", ELaneOptions.class).toString().equalsIgnoreCase(ELaneOptions.x8.toString()))
                    {
                        ranges.add(rangeAvalonST);  // only add this range for Gen1 x4, x1
                        pcie_app_interface.setLegalRanges(ranges);
                        if (!isInRange(getParameters().getValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.class).toString(), pcie_app_interface))
                            ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.AvalonST);
                    }
                    else // Gen1-x8
                    {
                        // Gen1 x8: one PHY gets AvalonST128 only. Every other PHY gets AvalonST
                        // and AvalonST128, defaulting to AvalonST, and the internal clock is then
                        // locked and rewritten unconditionally: 250 MHz for AvalonST, 125 MHz for
                        // AvalonST128. This replaces the value updateInternalClk chose earlier in
                        // the same pass.
                        if (getParameters().getP_pcie_phy().equals("Arria II GX"))
                        {
                           ranges.add(rangeAvalonST128);  // only add this range for Gen1 x8 for Arria II GX
                           pcie_app_interface.setLegalRanges(ranges);
                           if (!isInRange(getParameters().getValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.class).toString(), pcie_app_interface))
                              ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.AvalonST128);
                        }
                        else
                        {
                           ranges.add(rangeAvalonST);
                           ranges.add(rangeAvalonST128);
                           pcie_app_interface.setLegalRanges(ranges);
                           if (!isInRange(getParameters().getValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.class).toString(), pcie_app_interface))
                              ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.AvalonST);

                           // update internal clock options for the selected interface
                           pcie_internal_clock_pd.setEnabled(false);
                           if (getParameters().getValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.class).toString().equalsIgnoreCase(EAppSignalInterfaceOptions.AvalonST.toString()))
                           {
                               pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x8));
                               ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_internal_clock", "250 MHz");
                           }
                           else
                           {
                               pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x4));
                               ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_internal_clock", "125 MHz");
                           }
                        } 
                    }

                }
                else // Gen2
                {
                    // Any rate other than Gen1: x1 offers AvalonST. x4 offers AvalonST and
                    // AvalonST128, defaulting to AvalonST. x8 or any other count offers
                    // AvalonST128 only.
                    if (getParameters().getValue("p_pcie_number_of_lanes", ELaneOptions.class).toString().equalsIgnoreCase(ELaneOptions.x1.toString()))
                    {
                        ranges.add(rangeAvalonST);
                        pcie_app_interface.setLegalRanges(ranges);
                        if (!isInRange(getParameters().getValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.class).toString(), pcie_app_interface))
                            ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.AvalonST);
                    }
                    else
                    {
                       if (getParameters().getValue("p_pcie_number_of_lanes", ELaneOptions.class).toString().equalsIgnoreCase(ELaneOptions.x4.toString()))
                       {
                           ranges.add(rangeAvalonST);
                           ranges.add(rangeAvalonST128);
                           pcie_app_interface.setLegalRanges(ranges);
                           if (!isInRange(getParameters().getValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.class).toString(), pcie_app_interface))
                               ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.AvalonST);
                       }
                       else // x8
                       {
                           ranges.add(rangeAvalonST128);
                           pcie_app_interface.setLegalRanges(ranges);
                           if (!isInRange(getParameters().getValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.class).toString(), pcie_app_interface))
                               ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.AvalonST128);
                       }
                    }
                }

                // The enabled state is decided from the final list size instead of in each case,
                // so adding TLBypass alone can make a one-option case editable.
                if (pcie_app_interface.getLegalRanges().size() > 1)
                      pcie_app_interface.setEnabled(true);
                else
                      pcie_app_interface.setEnabled(false);

           }

            // Update P_PCIE_TEST_OUT_WIDTH
            ParameterDescriptor pcie_test_out_width = getParameterDescriptor("p_pcie_test_out_width");
            // Hard IP test_out width is None, 9 bits or 64 bits for every lane count, editable,
            // with 9 bits as the fallback.
            Collection<Range<String>> test_out_width_range = new Vector<Range<String>> ();
            Range<String> rangeNone = new ParameterDescriptor.Range("None", "None");
            Range<String> range9bits   = new ParameterDescriptor.Range("9 bits", "9 bits");
            Range<String> range64bits = new ParameterDescriptor.Range("64 bits", "64 bits");

                pcie_test_out_width.setEnabled(true);
                test_out_width_range.add(rangeNone);
                test_out_width_range.add(range9bits);
                test_out_width_range.add(range64bits);
                pcie_test_out_width.setLegalRanges(test_out_width_range);

                if (!isInRange(getParameters().getValue("p_pcie_test_out_width", String.class).toString(), pcie_test_out_width))
                   ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_test_out_width", "9 bits");
        }

        return true;
    }

    /**
     * Sets the capability controls for the current port type and hard IP state: completion
     * timeout, surprise-down and DLL-active reporting, tags, MSI-X with its BIR choices, slot
     * capability, common clock and ECRC. It then calls updateSlotCapability and
     * updateMSIxCapabilities, which read the values written here, so those calls must stay after
     * the writes. The builder-flow restrictions at the end override the earlier choices.
     */
    private boolean updateGeneralCapabilities()
    {
        ParameterDescriptor pcie_tag_supported = getParameterDescriptor("p_pcie_tag_supported");

        ParameterDescriptor pcie_enable_completion_timeout_disable =
            getParameterDescriptor("p_pcie_enable_completion_timeout_disable");

        ParameterDescriptor pcie_completion_timeout = getParameterDescriptor("p_pcie_completion_timeout");

        ParameterDescriptor pcie_dll_active_report_support = getParameterDescriptor("p_pcie_dll_active_report_support");

        ParameterDescriptor pcie_surprise_down_error_support =
            getParameterDescriptor("p_pcie_surprise_down_error_support");

        ParameterDescriptor pcie_use_crc_forwarding = getParameterDescriptor("p_pcie_use_crc_forwarding");

        ParameterDescriptor pcie_enable_function_msix_support =
            getParameterDescriptor("p_pcie_enable_function_msix_support");

        ParameterDescriptor pcie_enable_slot_capability = getParameterDescriptor("p_pcie_enable_slot_capability");

        // Port type flags, read once from the value updatePortTypeAndBARs left.
        boolean bNativeEndpointRootPort =
            getParameters().getP_pcie_port_type().equals("Endpoint / Root Port");

        boolean bLegacyEndpoint =
            getParameters().getP_pcie_port_type().equals("Legacy Endpoint");

        boolean bNativeEndpoint =
            getParameters().getP_pcie_port_type().equals("Native Endpoint");

        boolean bRootPort =
            getParameters().getP_pcie_port_type().equals("Root Port");

        // Hard IP not enabled
        if (parameters.getP_pcie_enable_hip().equals("0")) {
            // Disable the capabilities that need the Hard IP
            ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_enable_completion_timeout_disable", false);
            // Soft IP: every capability that needs hard IP is set false and locked. Tags then
            // depend on lanes: x8 allows 4 to 32 and moves an invalid value to 32, while other
            // lane counts allow 4 to 256 and leave the stored value alone.
            pcie_enable_completion_timeout_disable.setEnabled(false);
            pcie_completion_timeout.setEnabled(false);
            ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_dll_active_report_support", false);
            pcie_dll_active_report_support.setEnabled(false);
            ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_surprise_down_error_support", false);
            pcie_surprise_down_error_support.setEnabled(false);
            ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_use_crc_forwarding", false);
            pcie_use_crc_forwarding.setEnabled(false);
            ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_enable_function_msix_support", false);
            pcie_enable_function_msix_support.setEnabled(false);
            ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_enable_slot_capability", false);
            pcie_enable_slot_capability.setEnabled(false);

            if (getParameters().getP_pcie_number_of_lanes().equals(IPCIECompilerCoreParameters.ELaneOptions.x8)) {
                pcie_tag_supported.setLegalRanges(getTagOptions(MVCConstants.STRATIX_II_x8_TAG_OPTIONS));
                pcie_tag_supported.setEnabled(true);
                if (!isInRange(getParameters().getValue("p_pcie_tag_supported", Integer.class).toString(),
                    pcie_tag_supported))
                ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_tag_supported", Integer.valueOf(32));
            } else {
                pcie_tag_supported.setLegalRanges(getTagOptions(MVCConstants.TAG_OPTIONS));
                pcie_tag_supported.setEnabled(true);
            }
        } else { // Hard IP

            ParameterDescriptor pcie_msix_table_bir = getParameterDescriptor("ui_pcie_msix_table_bir");
            ParameterDescriptor pcie_msix_pba_bir = getParameterDescriptor("ui_pcie_msix_pba_bir");

            // With rule-based XML off ("0"), the code here applies the hard IP capability rules
            // itself. With it on, only the two reporting controls are unlocked and the rest of
            // this block is skipped.
            if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("0")) {
                // Surprise Down and DLL Active reporting are only available for root ports
                if (!bRootPort && !bNativeEndpointRootPort) {
                    // Disable Surprise Down and DLL Active reporting
                    ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_surprise_down_error_support", false);
                    pcie_surprise_down_error_support.setEnabled(false);
                    ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_dll_active_report_support", false);
                    pcie_dll_active_report_support.setEnabled(false);
                }
                else {
                    pcie_dll_active_report_support.setEnabled(true);
                    pcie_surprise_down_error_support.setEnabled(true);
                }

                // Update Tag for Hard IP enabled
                pcie_tag_supported.setLegalRanges(getTagOptions(MVCConstants.HIP_TAG_OPTIONS));
                // Hard IP tags are 32 or 64, falling back to 32.
                pcie_tag_supported.setEnabled(true);
                if (!isInRange(getParameters().getValue("p_pcie_tag_supported", Integer.class).toString(),
                    pcie_tag_supported))
                ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_tag_supported", Integer.valueOf(32));

                // Version 2.0 allows seven completion timeout ranges, defaulting to ABCD.
                // Endpoints force the timeout-disable capability on and lock it, while root port
                // types may change it. In the builder flow the list shrinks to NONE, the timeout
                // is locked and the disable capability is forced on. Other versions get NONE with
                // the disable capability forced off and both controls locked.
                if (getParameters().getP_pcie_version().toString().equalsIgnoreCase("2.0")) {
                    Collection<ParameterDescriptor.Range<String>> rangesCompTimeout =
                        new Vector<ParameterDescriptor.Range<String>>();

                    rangesCompTimeout.add(new ParameterDescriptor.Range<String>("ABCD", "ABCD"));
                    rangesCompTimeout.add(new ParameterDescriptor.Range<String>("BCD", "BCD"));
                    rangesCompTimeout.add(new ParameterDescriptor.Range<String>("ABC", "ABC"));
                    rangesCompTimeout.add(new ParameterDescriptor.Range<String>("BC", "BC"));
                    rangesCompTimeout.add(new ParameterDescriptor.Range<String>("AB", "AB"));
                    rangesCompTimeout.add(new ParameterDescriptor.Range<String>("B", "B"));
                    rangesCompTimeout.add(new ParameterDescriptor.Range<String>("A", "A"));

                    pcie_completion_timeout.setLegalRanges(rangesCompTimeout);
                    pcie_completion_timeout.setEnabled(true);

                    if (bNativeEndpoint || bLegacyEndpoint) {
                        ((PCIECompilerCoreParameters) parameters).setValue(
                            "p_pcie_enable_completion_timeout_disable", true);
                        pcie_enable_completion_timeout_disable.setEnabled(false);
                    }
                    else {
                        pcie_enable_completion_timeout_disable.setEnabled(true);
                    }

                    if (!isInRange(getParameters().getValue("p_pcie_completion_timeout", String.class).toString(),
                        pcie_completion_timeout)) {
                        ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_completion_timeout", "ABCD");
                    }

                    // This is for under SOPC Builder if we need to restrict all completion timeout to be not editable
                    if (parameters.isP_pcie_underSOPCBuilder()) {
                        rangesCompTimeout = new Vector<ParameterDescriptor.Range<String>>();
                        rangesCompTimeout.add(
                            new ParameterDescriptor.Range<String>("None".toUpperCase(), "None".toUpperCase()));

                        pcie_completion_timeout.setLegalRanges(rangesCompTimeout);
                        ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_completion_timeout",
                            "None".toUpperCase());
                        pcie_completion_timeout.setEnabled(false);
                        ((PCIECompilerCoreParameters) parameters).setValue(
                            "p_pcie_enable_completion_timeout_disable", true);
                        pcie_enable_completion_timeout_disable.setEnabled(false);
                    }
                }
                else {
                    Collection<ParameterDescriptor.Range<String>> rangesCompTimeout =
                        new Vector<ParameterDescriptor.Range<String>>();
                    rangesCompTimeout.add(
                        new ParameterDescriptor.Range<String>("None".toUpperCase(), "None".toUpperCase()));

                    pcie_completion_timeout.setLegalRanges(rangesCompTimeout);
                    ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_completion_timeout", "None".toUpperCase());
                    ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_enable_completion_timeout_disable", false);

                    pcie_enable_completion_timeout_disable.setEnabled(false);
                    pcie_completion_timeout.setEnabled(false);
                }

                // The timeout range control is editable only when the disable capability is on and
                // the builder flow is off. This decision overrides the enabled states set just
                // above.
                if (getParameters().getValue("p_pcie_enable_completion_timeout_disable", boolean.class).equals(true)) {
                    if (parameters.isP_pcie_underSOPCBuilder()) {
                        // if user is from SOPCB, then set permanently completion timeout to be disabled, not editable
                        pcie_completion_timeout.setEnabled(false);
                    }
                    else {
                        pcie_completion_timeout.setEnabled(true);
                    }
                }
                else {
                    pcie_completion_timeout.setEnabled(false);
                }
            }
            else
            {
                // enable Surprise Down Reporting and DLL State change report
                pcie_dll_active_report_support.setEnabled(true);
                pcie_surprise_down_error_support.setEnabled(true);
            }

            // Hard IP endpoints may enable MSI-X but never a slot capability. Root Port and
            // Endpoint / Root Port lose MSI-X and may enable the slot capability.
            if (!bRootPort && !bNativeEndpointRootPort) {
                pcie_enable_function_msix_support.setEnabled(true);

                ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_enable_slot_capability", false);
                pcie_enable_slot_capability.setEnabled(false);
            } else {
                ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_enable_function_msix_support", false);
                pcie_enable_function_msix_support.setEnabled(false);

                pcie_enable_slot_capability.setEnabled(true);
            }

            // Legal MSI-X BIR values: the used BARs, with a 64-bit BAR pair shown as "high:low"
            Collection<ParameterDescriptor.Range<String>> ranges = new Vector<ParameterDescriptor.Range<String>>();
            // Lists the BARs that can hold an MSI-X table or PBA. An odd BAR above a 64-bit BAR is
            // skipped, and a used 64-bit BAR appears as high:low. Example: BAR0 64-bit and used,
            // BAR1 its N/A half, BAR2 a used 32-bit BAR, BAR3 to BAR5 disabled. i=0 gives 1:0, i=1
            // is skipped as a 64-bit half, i=2 gives 2, and the rest are unused, so the list is
            // 1:0, 2.
            for (int i = 0; i <= 5; i++) {
                boolean isPCIBARUsed = isBarUsed(i, parameters);
                boolean is64bitsBAR = false;
                if ((i > 0) && ((i == 1) || (i == 3) || (i == 5))) {
                    is64bitsBAR = isBAR64Bit(i - 1, parameters);
                } else {
                    is64bitsBAR = isBAR64Bit(i, parameters);
                }

                if (is64bitsBAR && ((i == 1) || (i == 3) || (i == 5))) {
                    isPCIBARUsed = false;
                }

                if (isPCIBARUsed) {
                    if ((is64bitsBAR) && (i == 0)) {
                        ranges.add(new ParameterDescriptor.Range<String>("1:0", "1:0"));
                    } else if ((is64bitsBAR) && (i == 2)) {
                        ranges.add(new ParameterDescriptor.Range<String>("3:2", "3:2"));
                    } else if ((is64bitsBAR) && (i == 4)) {
                        ranges.add(new ParameterDescriptor.Range<String>("5:4", "5:4"));
                    } else {
                        ranges.add(new ParameterDescriptor.Range<String>(Integer.toString(i), Integer.toString(i)));
                    }
                }
            }

            // A stored table BIR outside the new list takes the low value of the first entry. With
            // no used BAR the list is empty and the value is set to null. The PBA BIR below
            // follows the same rule with the same list.
            pcie_msix_table_bir.setLegalRanges(ranges);
            if (!isInRange(getParameters().getValue("ui_pcie_msix_table_bir", String.class).toString(),
                pcie_msix_table_bir)) {
                String defaultValue = null;
                Iterator iterator = ranges.iterator();
                if (iterator.hasNext()) {
                    Object item = iterator.next();
                    defaultValue = ((ParameterDescriptor.Range<?>) item).getLow().toString();
                }
                ((PCIECompilerCoreParameters) parameters).setValue("ui_pcie_msix_table_bir", defaultValue);
            }

            pcie_msix_pba_bir.setLegalRanges(ranges);
            if (!isInRange(getParameters().getValue("ui_pcie_msix_pba_bir", String.class).toString(), pcie_msix_pba_bir)) {
                String defaultValue = null;
                Iterator iterator = ranges.iterator();
                if (iterator.hasNext()) {
                    Object item = iterator.next();
                    defaultValue = ((ParameterDescriptor.Range<?>) item).getLow().toString();
                }
                ((PCIECompilerCoreParameters) parameters).setValue("ui_pcie_msix_pba_bir", defaultValue);
            }

            // If it is under SOPCB then restrict certain fields
            if (getParameters().isP_pcie_underSOPCBuilder()) {
                // Disable completely for SOPC Builder version
                ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_use_crc_forwarding", false);
                // In the builder flow, CRC forwarding and MSI-X are forced off and locked even
                // when the port type allowed them above.
                pcie_use_crc_forwarding.setEnabled(false);

                ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_enable_function_msix_support", false);
                pcie_enable_function_msix_support.setEnabled(false);
            }
        }

        // Without the rate match FIFO on two transceiver PHYs, the link common clock is forced
        // true and locked. Every other case leaves the control editable and keeps its value.
        ParameterDescriptor pcie_link_common_clock = getParameterDescriptor("p_pcie_link_common_clock");

        // Force common clock for Stratix II GX and Arria GX without the rate match FIFO
        if (((getParameters().getValue("p_pcie_rate_match_fifo", Boolean.class).booleanValue()) == false)
            && ((getParameters().getP_pcie_phy().equals("Stratix II GX")) || (getParameters().getP_pcie_phy()
                .equals("Arria GX")))) {
            ((PCIECompilerCoreParameters) parameters).setP_pcie_link_common_clock(true);
            pcie_link_common_clock.setEnabled(false);
        } else {
            pcie_link_common_clock.setEnabled(true);
        }

        // Reads the slot capability value settled above.
        updateSlotCapability();

        // ECRC check and generation follow advanced error reporting. With reporting off, both are
        // cleared and locked, and for hard IP CRC forwarding is cleared and locked as well.
        ParameterDescriptor pcie_ecrc_check = getParameterDescriptor("p_pcie_ecrc_check");
        ParameterDescriptor pcie_ecrc_generation = getParameterDescriptor("p_pcie_ecrc_generation");
        if (getParameters().isP_pcie_advanced_error_reporting()) {
            pcie_ecrc_check.setEnabled(true);
            pcie_ecrc_generation.setEnabled(true);

            // CRC forwarding is re-enabled only for Hard IP outside SOPC Builder. This keeps the
            // SOPC Builder lock made above.
            if ((parameters.getP_pcie_enable_hip().equals("1"))
                && (!getParameters().isP_pcie_underSOPCBuilder())) {
                pcie_use_crc_forwarding.setEnabled(true);
            }
        } else {
            pcie_ecrc_check.setEnabled(false);
            pcie_ecrc_generation.setEnabled(false);

            if (parameters.getP_pcie_enable_hip().equals("1")) {
                pcie_use_crc_forwarding.setEnabled(false);
            }

            ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_ecrc_check", false);
            ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_ecrc_generation", false);
            if (parameters.getP_pcie_enable_hip().equals("1")) {
                ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_use_crc_forwarding", false);
            }
        }

        // Runs after the MSI-X support value was last written, including the builder-flow
        // override, so the MSI-X detail controls match it.
        updateMSIxCapabilities();

        ParameterDescriptor p_pcie_msi_message_requested = getParameterDescriptor("p_pcie_msi_message_requested");

        // If it is under SOPC Builder then restrict certain fields
        if (getParameters().isP_pcie_underSOPCBuilder()) {
            // Update Tag for SOPC Builder
            pcie_tag_supported.setLegalRanges(getTagOptions(MVCConstants.SOPC_TAG_OPTIONS));
            // Builder flow: the tag list is limited to 16 and locked, and the MSI multi-message
            // request is set to 1 and locked.
            pcie_tag_supported.setEnabled(false);

            // When under SOPCB then make MSI Multi-Message set to 1 and disabled
            ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_msi_message_requested",
                Integer.valueOf("1"));
            p_pcie_msi_message_requested.setEnabled(false);
        }
        return true;
    }

    /**
     * Mirrors the slot capability checkbox onto the detail control. It reads only the stored
     * value, so it must run after updateGeneralCapabilities has written that value.
     */
    private boolean updateSlotCapability()
    {
        ParameterDescriptor pcie_slot_capabilities = getParameterDescriptor("p_pcie_slot_capabilities");

        // Slot capability is enabled only if corresponding check box is checked
        if (!parameters.isP_pcie_enable_slot_capability()) {
            // If slot capability is not enabled then make fields uneditable
            pcie_slot_capabilities.setEnabled(false);
        } else {
            // If slot capability is enabled then make fields editable
            pcie_slot_capabilities.setEnabled(true);
        }
        return true;
    }

    /**
     * All five MSI-X detail controls, both BIR lists included, follow the stored MSI-X support
     * value: all editable or all locked.
     */
    private boolean updateMSIxCapabilities()
    {
        ParameterDescriptor pcie_msix_table_bir = getParameterDescriptor("ui_pcie_msix_table_bir");

        ParameterDescriptor pcie_msix_table_offset = getParameterDescriptor("p_pcie_msix_table_offset");

        ParameterDescriptor pcie_msix_table_size = getParameterDescriptor("p_pcie_msix_table_size");

        ParameterDescriptor pcie_msix_pba_bir = getParameterDescriptor("ui_pcie_msix_pba_bir");

        ParameterDescriptor pcie_msix_pba_offset = getParameterDescriptor("p_pcie_msix_pba_offset");

        // MSIx capability is enabled only if corresponding check box is checked
        if (!parameters.isP_pcie_enable_function_msix_support()) {
            // If MSIx is not enabled then make fields uneditable
            pcie_msix_table_bir.setEnabled(false);
            pcie_msix_table_offset.setEnabled(false);
            pcie_msix_table_size.setEnabled(false);
            pcie_msix_pba_bir.setEnabled(false);
            pcie_msix_pba_offset.setEnabled(false);
        } else {
            // If MSIx is enabled then make fields editable
            pcie_msix_table_bir.setEnabled(true);
            pcie_msix_table_offset.setEnabled(true);
            pcie_msix_table_size.setEnabled(true);
            pcie_msix_pba_bir.setEnabled(true);
            pcie_msix_pba_offset.setEnabled(true);
        }
        return true;
    }

    /**
     * Maps BAR index 0 to 5 to its prefetchable getter, and any other index returns false.
     */
    private static boolean isBarPrefetchable(int i, IPCIECompilerCoreParameters parameters)
    {
        switch (i) {
        case (0):
            return parameters.isP_pci_bar_0_prefetchable();
        case (1):
            return parameters.isP_pci_bar_1_prefetchable();
        case (2):
            return parameters.isP_pci_bar_2_prefetchable();
        case (3):
            return parameters.isP_pci_bar_3_prefetchable();
        case (4):
            return parameters.isP_pci_bar_4_prefetchable();
        case (5):
            return parameters.isP_pci_bar_5_prefetchable();
        default:
            return false;
        }
    }

    /**
     * A BAR is 64-bit when its type string starts with "64", ignoring case. 64-bit Prefetchable
     * Memory gives true, while N/A yields "N/" and false. substring(0, 2) needs a type of at least
     * two characters. Indices outside 0 to 5 return false.
     */
    private static boolean isBAR64Bit(int i, IPCIECompilerCoreParameters parameters)
    {
        switch (i) {
        case (0):
            return parameters.getP_pcie_bar_type_bar_0().substring(0, 2).equalsIgnoreCase("64");
        case (1):
            return parameters.getP_pcie_bar_type_bar_1().substring(0, 2).equalsIgnoreCase("64");
        case (2):
            return parameters.getP_pcie_bar_type_bar_2().substring(0, 2).equalsIgnoreCase("64");
        case (3):
            return parameters.getP_pcie_bar_type_bar_3().substring(0, 2).equalsIgnoreCase("64");
        case (4):
            return parameters.getP_pcie_bar_type_bar_4().substring(0, 2).equalsIgnoreCase("64");
        case (5):
            return parameters.getP_pcie_bar_type_bar_5().substring(0, 2).equalsIgnoreCase("64");
        default:
            return false;
        }
    }

    /**
     * Maps a BAR index to its used flag, which updatePortTypeAndBARs derived from the type.
     * Indices outside 0 to 5 return false.
     */
    private static boolean isBarUsed(int i, IPCIECompilerCoreParameters parameters)
    {
        switch (i) {
        case (0):
            return parameters.isP_pcie_bar_used_bar_0();
        case (1):
            return parameters.isP_pcie_bar_used_bar_1();
        case (2):
            return parameters.isP_pcie_bar_used_bar_2();
        case (3):
            return parameters.isP_pcie_bar_used_bar_3();
        case (4):
            return parameters.isP_pcie_bar_used_bar_4();
        case (5):
            return parameters.isP_pcie_bar_used_bar_5();
        default:
            return false;
        }
    }

    /**
     * Checks the vendor and subsystem vendor IDs and sets which register controls apply to the
     * port type. Only the exact text 0xFFFF, in any letter case, is rejected. The descriptor is
     * then flagged as related to an error, and an error message names the register through its
     * resource string.
     */
    private boolean validateReadOnlyRegisters()
    {
        ParameterDescriptor pcie_vendor_id_pd = getParameterDescriptor("p_pcie_vendor_id");
        String currentValue = getParameters().getValue("p_pcie_vendor_id", String.class);

        if (currentValue.equalsIgnoreCase("0xFFFF")) {
            pcie_vendor_id_pd.setRelatedToError(true);
            addErrorMessage("Value specified for " +
                            MVCConstants.getResourceString("PCI_Read_Only_Register_4")
                          + " is out of legal range 0x0000 to 0xFFFE.", EMessageID.ValidationRelated);
        }

        ParameterDescriptor pcie_subsystem_vendor_pd = getParameterDescriptor("p_pcie_subsystem_vendor_id");
        currentValue = getParameters().getValue("p_pcie_subsystem_vendor_id", String.class);

        if (currentValue.equalsIgnoreCase("0xFFFF")) {
            pcie_subsystem_vendor_pd.setRelatedToError(true);
            addErrorMessage("Value specified for " +
                            MVCConstants.getResourceString("PCI_Read_Only_Register_5")
                          + " is out of legal range 0x0000 to 0xFFFE.", EMessageID.ValidationRelated);
        }

        boolean bRootPort = getParameters().getP_pcie_port_type().equals("Root Port");
        boolean bNativeEndpointRootPort =
            getParameters().getP_pcie_port_type().equals("Endpoint / Root Port");
        ParameterDescriptor pcie_subsystem_pd = getParameterDescriptor("p_pcie_subsystem_device_id");
        ParameterDescriptor pcie_iobaseAndlimit_pd = getParameterDescriptor("p_pcie_io_base_and_limit_register");
        ParameterDescriptor pcie_membaseAndlimit_pd = getParameterDescriptor("p_pcie_mem_base_and_limit_register");

        // Endpoints keep the subsystem IDs and lose the I/O and memory base/limit registers, which
        // are set to their disable options and locked. Endpoint / Root Port keeps the subsystem
        // IDs and leaves the base/limit controls as they were. Root ports lock the subsystem IDs
        // and unlock the base/limit registers, keeping their values.
        if (bRootPort == false) {
            if (bNativeEndpointRootPort == false) {
                ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_io_base_and_limit_register",
                    IPCIECompilerCoreParameters.EIORegisterOptions.IODisable);
                ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_mem_base_and_limit_register",
                    IPCIECompilerCoreParameters.EMemRegisterOptions.MemDisable);
                pcie_iobaseAndlimit_pd.setEnabled(false);
                pcie_membaseAndlimit_pd.setEnabled(false);
            }
            pcie_subsystem_pd.setEnabled(true);
            pcie_subsystem_vendor_pd.setEnabled(true);
        } else { // Root Port: subsystem IDs disabled, base and limit registers enabled
            pcie_subsystem_pd.setEnabled(false);
            pcie_subsystem_vendor_pd.setEnabled(false);
            pcie_iobaseAndlimit_pd.setEnabled(true);
            pcie_membaseAndlimit_pd.setEnabled(true);
        }

        return true;
    }

    /**
     * Refreshes the legal ranges and enabled state of the buffer setup parameters
     * (max payload size, virtual channels, retry buffer and performance presets).
     */
    private boolean updateBufferSetupPage ()
    {
        // Max payload choices: soft IP allows 128 and 256 Bytes in the builder flow, and up to 2
        // KBytes otherwise. Hard IP allows 128 and 256 Bytes in the builder flow or on two PHYs,
        // and up to 2 KBytes on the next two PHY strings. The last named PHY allows up to 1 KByte
        // at Gen2 x8 and 2 KBytes otherwise. Any other hard IP PHY gets an empty list. An
        // out-of-range value becomes 128 Bytes.
        ParameterDescriptor p_pcie_max_payload_size = getParameterDescriptor ("p_pcie_max_payload_size");
        p_pcie_max_payload_size.setEnabled (true);     
        
        final Collection<ParameterDescriptor.Range<String>> ranges = new Vector<ParameterDescriptor.Range<String>> ();
        if (parameters.getP_pcie_enable_hip().equals("0")) {
            if (getParameters ().isP_pcie_underSOPCBuilder ()) {
                ranges.add (new ParameterDescriptor.Range<String> ("128 Bytes", "128 Bytes"));
                ranges.add (new ParameterDescriptor.Range<String> ("256 Bytes", "256 Bytes"));
            }
            else {
                ranges.add (new ParameterDescriptor.Range<String> ("128 Bytes", "128 Bytes"));
                ranges.add (new ParameterDescriptor.Range<String> ("256 Bytes", "256 Bytes"));
                ranges.add (new ParameterDescriptor.Range<String> ("512 Bytes", "512 Bytes"));
                ranges.add (new ParameterDescriptor.Range<String> ("1 KByte", "1 KByte"));
                ranges.add (new ParameterDescriptor.Range<String> ("2 KBytes", "2 KBytes"));
            }
            
        }
        else {
            if (getParameters ().isP_pcie_underSOPCBuilder ()) {
                ranges.add (new ParameterDescriptor.Range<String> ("128 Bytes", "128 Bytes"));
                ranges.add (new ParameterDescriptor.Range<String> ("256 Bytes", "256 Bytes"));
            }
            else if (getParameters ().getP_pcie_phy().equals("Arria II GX") || getParameters ().getP_pcie_phy().equals("Cyclone IV GX")) {
                ranges.add (new ParameterDescriptor.Range<String> ("128 Bytes", "128 Bytes"));
                ranges.add (new ParameterDescriptor.Range<String> ("256 Bytes", "256 Bytes"));
            }
            else if (getParameters ().getP_pcie_phy().equals("Stratix IV GX") ||
                    getParameters ().getP_pcie_phy().equals("Stratix IV GX ES")) {
                ranges.add (new ParameterDescriptor.Range<String> ("128 Bytes", "128 Bytes"));
                ranges.add (new ParameterDescriptor.Range<String> ("256 Bytes", "256 Bytes"));
                ranges.add (new ParameterDescriptor.Range<String> ("512 Bytes", "512 Bytes"));
                ranges.add (new ParameterDescriptor.Range<String> ("1 KByte", "1 KByte"));
                ranges.add (new ParameterDescriptor.Range<String> ("2 KBytes", "2 KBytes"));
                
            }
            else if (getParameters ().getP_pcie_phy().equals("HardCopy IV GX")) {
                //  GEN2 and x8: payload size goes up to 1 KByte only
                if (getParameters ().getP_pcie_rate().equals("Gen2 (5.0 Gbps)") &&
                        getParameters ().getP_pcie_number_of_lanes().equals (IPCIECompilerCoreParameters.ELaneOptions.x8)) {
                    ranges.add (new ParameterDescriptor.Range<String> ("128 Bytes", "128 Bytes"));
                    ranges.add (new ParameterDescriptor.Range<String> ("256 Bytes", "256 Bytes"));
                    ranges.add (new ParameterDescriptor.Range<String> ("512 Bytes", "512 Bytes"));
                    ranges.add (new ParameterDescriptor.Range<String> ("1 KByte", "1 KByte"));
                }
                else {
                    ranges.add (new ParameterDescriptor.Range<String> ("128 Bytes", "128 Bytes"));
                    ranges.add (new ParameterDescriptor.Range<String> ("256 Bytes", "256 Bytes"));
                    ranges.add (new ParameterDescriptor.Range<String> ("512 Bytes", "512 Bytes"));
                    ranges.add (new ParameterDescriptor.Range<String> ("1 KByte", "1 KByte"));
                    ranges.add (new ParameterDescriptor.Range<String> ("2 KBytes", "2 KBytes"));
                }
                
            }
            
        }
        
        p_pcie_max_payload_size.setLegalRanges (ranges);
        if (!isInRange (getParameters ().<String> getValue ("p_pcie_max_payload_size", String.class), p_pcie_max_payload_size))
            ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_max_payload_size", "128 Bytes");
        
        
        // deal with virtual channels
        ParameterDescriptor pcie_virutal_channels_pd = getParameterDescriptor("p_pcie_virutal_channels");
        // Virtual channels: the builder flow and two PHYs fix the count at 1 and lock it. Soft IP
        // otherwise allows 1 or 2, and resets an invalid value to 1 only at x8. Hard IP with
        // rule-based XML off allows 1 or 2 and resets to 1. With it on, the descriptor is left
        // untouched.
        if (getParameters ().isP_pcie_underSOPCBuilder () || getParameters ().getP_pcie_phy().equals("Arria II GX") || getParameters ().getP_pcie_phy().equals("Cyclone IV GX")) {
            final Collection<ParameterDescriptor.Range<Integer>> range = new Vector<ParameterDescriptor.Range<Integer>> ();
            range.add (new ParameterDescriptor.Range<Integer> (1, 1));
            pcie_virutal_channels_pd.setLegalRanges (range);
            ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_virutal_channels", 1);
            pcie_virutal_channels_pd.setEnabled (false);
            
        }
        else if (parameters.getP_pcie_enable_hip().equals("0")) {
            pcie_virutal_channels_pd.setEnabled (true);
            // x8 mode, enable this to default 1
            if (getParameters ().getP_pcie_number_of_lanes ().equals (IPCIECompilerCoreParameters.ELaneOptions.x8)) {
            	final Collection<ParameterDescriptor.Range<Integer>> range = new Vector<ParameterDescriptor.Range<Integer>> ();
                range.add (new ParameterDescriptor.Range<Integer> (1, 1));
                range.add (new ParameterDescriptor.Range<Integer> (2, 2));
                pcie_virutal_channels_pd.setLegalRanges (range);
                if (!isInRange (getParameters ().<Integer> getValue ("p_pcie_virutal_channels", Integer.class).toString(), pcie_virutal_channels_pd))
                    ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_virutal_channels", 1);
            }
            else {
            	final Collection<ParameterDescriptor.Range<Integer>> range = new Vector<ParameterDescriptor.Range<Integer>> ();
                range.add (new ParameterDescriptor.Range<Integer> (1, 1));
                range.add (new ParameterDescriptor.Range<Integer> (2, 2));
                pcie_virutal_channels_pd.setLegalRanges (range);
            }
        }
        else if (MVCConstants.getResourceString("PCIE_Use_Rule_Based_XML").equalsIgnoreCase("0"))
        {
            final Collection<ParameterDescriptor.Range<Integer>> range = new Vector<ParameterDescriptor.Range<Integer>> ();
            range.add (new ParameterDescriptor.Range<Integer> (1, 1));
            range.add (new ParameterDescriptor.Range<Integer> (2, 2));
            pcie_virutal_channels_pd.setLegalRanges (range);
            pcie_virutal_channels_pd.setEnabled (true);
            if (!isInRange (getParameters ().<Integer> getValue ("p_pcie_virutal_channels", Integer.class).toString(), pcie_virutal_channels_pd))
                ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_virutal_channels", 1);
        }
    
    
        ParameterDescriptor pd = getParameterDescriptor ("p_pcie_auto_configure_retry_buffer");
        ParameterDescriptor pcie_target_performance_preset = getParameterDescriptor ("p_pcie_target_performance_preset");
        ParameterDescriptor pcie_initiator_performance_preset = getParameterDescriptor ("p_pcie_initiator_performance_preset");
        ParameterDescriptor pd_retry_buffer_size = getParameterDescriptor ("p_pcie_retry_buffer_size");
        ParameterDescriptor pd_retry_fifo_depth = getParameterDescriptor ("p_pcie_retry_fifo_depth");
        
        // Low-priority VC choices come from get_LPVC_range; for 2 channels the list is 0 and 2.
        // The control is editable only above one channel, and an invalid value becomes 0.
        ParameterDescriptor pcie_low_priority_virtual_channels_pd = getParameterDescriptor("p_pcie_low_priority_virtual_channels");
        pcie_low_priority_virtual_channels_pd.setLegalRanges (get_LPVC_range (getParameters ().getValue ("p_pcie_virutal_channels", Integer.class)));
        if (getParameters ().getValue ("p_pcie_virutal_channels", Integer.class).intValue () > 1) {
            pcie_low_priority_virtual_channels_pd.setEnabled (true);
        }
        else
            pcie_low_priority_virtual_channels_pd.setEnabled (false);
            
        if (!isInRange (getParameters ().getValue ("p_pcie_low_priority_virtual_channels", Integer.class).toString(), pcie_low_priority_virtual_channels_pd))
            ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_low_priority_virtual_channels",0);
        
        // Everything below splits first on the builder flag and then on hard IP.
        if (!parameters.isP_pcie_underSOPCBuilder()) {
            // Soft IP outside the builder flow: the retry buffer controls are unlocked and sized
            // by autoSetRetryBufferSize. Both performance presets offer Maximum, High, Medium and
            // Low, and then the Rx credits are looked up.
            if (parameters.getP_pcie_enable_hip().equals("0")) {
                pd.setEnabled (true);
                pd_retry_buffer_size.setEnabled (true);
                pd_retry_fifo_depth.setEnabled (true);
                autoSetRetryBufferSize();
                pcie_target_performance_preset.setEnabled(true);
                Collection<ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions>> myranges = new Vector<ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions>>();
                myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum,IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum));
                myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.High,IPCIECompilerCoreParameters.ERxPerformanceOptions.High));
                myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium,IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium));
                myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Low,IPCIECompilerCoreParameters.ERxPerformanceOptions.Low));
                pcie_target_performance_preset.setLegalRanges(myranges);
                
                      
                pcie_initiator_performance_preset.setEnabled(true);
                pcie_initiator_performance_preset.setLegalRanges(myranges);
                 
                                                       
                if (parameters.isP_pcie_underSOPCBuilder())
                {
                	myranges = new Vector<ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions>>();
                	 
                	if(parameters.getUiPCIDeviceMode().equals(IPCIECompilerCoreParameters.EPCIDeviceMode.targetOnly))
                	 {
                		 
                		myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Low,IPCIECompilerCoreParameters.ERxPerformanceOptions.Low));
        				((PCIECompilerCoreParameters)parameters).setValue("p_pcie_initiator_performance_preset",IPCIECompilerCoreParameters.ERxPerformanceOptions.Low);
        				pcie_initiator_performance_preset.setEnabled(false);
                	 }
                	 else
                	 {
                		 myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum,IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum));
                         myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.High,IPCIECompilerCoreParameters.ERxPerformanceOptions.High));
                         myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium,IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium));
                         myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Low,IPCIECompilerCoreParameters.ERxPerformanceOptions.Low));
                 		 pcie_initiator_performance_preset.setEnabled(true);
                 		 }
                	
                	pcie_initiator_performance_preset.setLegalRanges(myranges);
                }
                else {
                	 myranges = new Vector<ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions>>();
                	 myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum,IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum));
                     myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.High,IPCIECompilerCoreParameters.ERxPerformanceOptions.High));
                     myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium,IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium));
                     myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Low,IPCIECompilerCoreParameters.ERxPerformanceOptions.Low));
                 
                     pcie_initiator_performance_preset.setLegalRanges(myranges);
    			
                     pcie_initiator_performance_preset.setEnabled(true);
                     pcie_initiator_performance_preset.setLegalRanges(myranges);
                }                       
                        
                try {
                    // Reads the presets, payload and lanes just settled and writes the VC0 credit
                    // values. Any exception, such as a missing XML file, is printed, and
                    // validation continues with the old credits.
                    autoSetRxBufferOptions ();
                }catch (Exception e){
                    e.printStackTrace ();
                }//catch
                
            }
            else {  // when variant != soft
                ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_auto_configure_retry_buffer", true);
                // Hard IP outside the builder flow: automatic retry buffer configuration is forced
                // on, with a 16 KBytes buffer and a FIFO depth of 64, all locked. Because auto is
                // now on, the autoSetRetryBufferSize call at the end of this method replaces the
                // 16 KBytes with the size derived from the payload, or with 8 KBytes for one PHY.
                pd.setEnabled (false);
                ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_retry_buffer_size", "16 KBytes");
                pd_retry_buffer_size.setEnabled (false);
                ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_retry_fifo_depth", 64);
                pd_retry_fifo_depth.setEnabled (false);
                
                // The payload label is turned into a byte count through BUFFER_SIZE_STRING2BYTES.
                // The payload must be one of that map's labels, since a missing one gives parseInt
                // a null and throws.
                int nMaxPayloadSize = Integer.parseInt(MVCConstants.BUFFER_SIZE_STRING2BYTES.get(getParameters ().getP_pcie_max_payload_size().toString().trim()));
                if ((getParameters ().getP_pcie_phy().equals("Arria II GX"))||(getParameters ().getP_pcie_phy().equals("Cyclone IV GX")))
                {
                	
                	// On two PHYs the target preset may be Maximum, High or Medium. The initiator
                	// preset is locked and derived from it: Maximum gives Low, High gives High and
                	// Medium gives Maximum.
                	pcie_target_performance_preset.setEnabled (true);
                    Collection<ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions>> myranges = new Vector<ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions>>();
                    myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum,IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum));
                    myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.High,IPCIECompilerCoreParameters.ERxPerformanceOptions.High));
                    myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium,IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium));
                    pcie_target_performance_preset.setLegalRanges(myranges);
                    
                    if (!isInRange (getParameters ().<IPCIECompilerCoreParameters.ERxPerformanceOptions> getValue ("p_pcie_target_performance_preset", IPCIECompilerCoreParameters.ERxPerformanceOptions.class).toString(), pcie_target_performance_preset))
                        ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_target_performance_preset", IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum);
                    
                    pcie_initiator_performance_preset.setEnabled (false);
                    if (parameters.getP_pcie_target_performance_preset().toString().equals(IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum.toString()))
                    {
                    	((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_initiator_performance_preset", IPCIECompilerCoreParameters.ERxPerformanceOptions.Low);
                    	
                    }
                    else if (parameters.getP_pcie_target_performance_preset().toString().equals(IPCIECompilerCoreParameters.ERxPerformanceOptions.High.toString()))
                    	((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_initiator_performance_preset", IPCIECompilerCoreParameters.ERxPerformanceOptions.High);
                    else if (parameters.getP_pcie_target_performance_preset().toString().equals(IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium.toString()))
                    	((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_initiator_performance_preset", IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum);
                }
                else if((getParameters ().getP_pcie_phy().equals("Stratix IV GX"))||(getParameters ().getP_pcie_phy().equals("Stratix IV GX ES"))|| (getParameters ().getP_pcie_phy().equals("HardCopy IV GX"))) {
                	
                // On the remaining named PHYs the payload decides. 128, 256 or 512 bytes lock both
                // presets at Maximum. 1024 or 2048 bytes unlock the target preset with the same
                // three choices and the same initiator derivation as above. Any other size changes
                // nothing.
                switch(nMaxPayloadSize) 
                {
                case 128:
                case 256:
                case 512:
                    ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_target_performance_preset", IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum);
                    ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_initiator_performance_preset", IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum);	
                    pcie_target_performance_preset.setEnabled (false);
                    pcie_initiator_performance_preset.setEnabled (false);
                    break;
                    
                case 1024:
                case 2048:
                    pcie_target_performance_preset.setEnabled (true);
                    Collection<ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions>> myranges = new Vector<ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions>>();
                    myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum,IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum));
                    myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.High,IPCIECompilerCoreParameters.ERxPerformanceOptions.High));
                    myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium,IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium));
                    pcie_target_performance_preset.setLegalRanges(myranges);
                    if (!isInRange (getParameters ().<IPCIECompilerCoreParameters.ERxPerformanceOptions> getValue ("p_pcie_target_performance_preset", IPCIECompilerCoreParameters.ERxPerformanceOptions.class).toString(), pcie_target_performance_preset))
                        ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_target_performance_preset", IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum);
                    
                    pcie_initiator_performance_preset.setEnabled (false);
                    if (parameters.getP_pcie_target_performance_preset().toString().equals(IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum.toString()))
                    {
                    	 ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_initiator_performance_preset", IPCIECompilerCoreParameters.ERxPerformanceOptions.Low);
                    	
                    }
                    else if (parameters.getP_pcie_target_performance_preset().toString().equals(IPCIECompilerCoreParameters.ERxPerformanceOptions.High.toString()))
                    	((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_initiator_performance_preset", IPCIECompilerCoreParameters.ERxPerformanceOptions.High);
                    else if (parameters.getP_pcie_target_performance_preset().toString().equals(IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium.toString()))
                    	((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_initiator_performance_preset", IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum);
        
                    break;
                }
                }
        
                try
                {
                    // The hard IP credit lookup matches PHY and ECRC forwarding instead of lanes,
                    // and its exceptions are printed as in the soft IP case.
                    autoSetHIPRxBufferOptions ();
                }catch (Exception e){
                    e.printStackTrace ();
                }//catch
            }
        }
        else {  // if P_pcie_underSOPCBuilder
            // Builder flow: the target preset offers all four levels, the initiator is locked at
            // High, and the credits come from the builder-flow XML table.
            pcie_target_performance_preset.setEnabled (true);
            
            Collection<ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions>> myranges = new Vector<ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions>>();
            myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum,IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum));
            myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.High,IPCIECompilerCoreParameters.ERxPerformanceOptions.High));
            myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium,IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium));
            myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Low,IPCIECompilerCoreParameters.ERxPerformanceOptions.Low));
            pcie_target_performance_preset.setLegalRanges(myranges);
            
                  
            pcie_initiator_performance_preset.setEnabled(false);
            pcie_initiator_performance_preset.setLegalRanges(myranges);
            ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_initiator_performance_preset", IPCIECompilerCoreParameters.ERxPerformanceOptions.High);
            
            try {
				autoSetRxBufferOptionsSOPC();
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        
        // Runs in every mode after the branch above, so its result is the final retry buffer size
        // for this pass.
        autoSetRetryBufferSize ();
        return true;
    }

	/**
	 * Keeps the retry buffer size consistent with the max payload. When the HardCopy-style
	 * override below applies to the stored PHY, automatic mode and 8 KBytes replace whatever the
	 * two paths computed, with both controls locked.
	 */
	protected void autoSetRetryBufferSize() {
		int nMaxPayloadSize = Integer.parseInt(MVCConstants.BUFFER_SIZE_STRING2BYTES.get(getParameters().getP_pcie_max_payload_size().toString().trim()));
		int nRetryBufferSize = Integer.parseInt(MVCConstants.BUFFER_SIZE_STRING2BYTES.get(getParameters().getP_pcie_retry_buffer_size().toString().trim()));

		ParameterDescriptor pd = getParameterDescriptor("p_pcie_retry_buffer_size");
		if (getParameters().isP_pcie_auto_configure_retry_buffer()) {
			pd.setEnabled(false);

			// Automatic mode: four payloads, but at least 2048 bytes, with the control locked. A
			// 256-byte payload gives 1024, which is raised to 2048, and a 1024-byte payload gives
			// 4096. The result label comes from BUFFER_SIZE_BYTES2STRING, so a byte count missing
			// from that map stores null.
			String retryBytes = ""+(4*nMaxPayloadSize); 
			if( (4*nMaxPayloadSize) < 2048)
			{
				retryBytes = "2048";
			}
			String retryBufferSize = MVCConstants.BUFFER_SIZE_BYTES2STRING.get(retryBytes);
			((PCIECompilerCoreParameters)parameters).setValue("p_pcie_retry_buffer_size",retryBufferSize);
		}
		else {
			// Manual mode: the control is editable. The smaller-than-payload check uses the size
			// stored before this method changed anything.
			pd.setEnabled(true);
			if (nRetryBufferSize < nMaxPayloadSize) {
				addInfoMessage(MVCConstants.getResourceString("PCIE_Max_Payload_And_Retry_Buffer.Message"), EMessageID.ValidationRelated);
			}
			// set p_pcie_retry_buffer_size parameter range
			Collection<ParameterDescriptor.Range<String>> rangesRetryBuf = getRetryBufferSizeRange(getParameters().getP_pcie_max_payload_size().toString().trim());
			pd.setLegalRanges(rangesRetryBuf);
			if (!isInRange(getParameters().getP_pcie_retry_buffer_size().toString().trim(), pd)) {
				// An invalid manual size becomes two payloads. For a 512-byte payload the legal
				// range runs 1024 to 16384, so the fallback is the label for 1024.
				String sRetryBufferSize = ""+(2*nMaxPayloadSize); 
				String retryBufferSize = MVCConstants.BUFFER_SIZE_BYTES2STRING.get(sRetryBufferSize);
				((PCIECompilerCoreParameters)parameters).setValue("p_pcie_retry_buffer_size",retryBufferSize);	
			}
		}
		if (getParameters().getP_pcie_phy().equals("HardCopy IV GX"))
		{
			ParameterDescriptor pd_auto_retry_buffer_size = getParameterDescriptor("p_pcie_auto_configure_retry_buffer");
			((PCIECompilerCoreParameters)parameters).setValue("p_pcie_auto_configure_retry_buffer",true);
			pd_auto_retry_buffer_size.setEnabled(false);
			((PCIECompilerCoreParameters)parameters).setValue("p_pcie_retry_buffer_size","8 KBytes");
			
			pd.setEnabled(false);
		}
	}

	/**
	 * Loads the builder-flow Rx credit table and applies the row matching the target preset,
	 * initiator preset, payload bytes and lane count. A non-empty path other than "0" names a user
	 * file, parsed with validation. Otherwise the table named by a resource string is read from
	 * the core's jar without validation. A first pass over pcie_config elements picks a dataset
	 * id, and a second pass applies the rx_buffer_setting element with that id.
	 */
	protected void autoSetRxBufferOptionsSOPC() throws Exception {
		String target_performance_preset = getParameters().getP_pcie_target_performance_preset().toString().trim();
		String initiator_performance_preset = getParameters().getP_pcie_initiator_performance_preset().toString().trim();
		String max_payload_size = MVCConstants.BUFFER_SIZE_STRING2BYTES.get(getParameters().getP_pcie_max_payload_size().toString().trim());
		// The lane enum's text loses its first character, so a value printed as x4 is matched
		// against a lanes attribute of 4.
		String num_lanes = getParameters().getP_pcie_number_of_lanes().toString().trim().substring(1);
		String TargetPerformance = "";
		String InitiatorPerformance = "";
		String PacketSize = "";
		String NumLane = "";
		String DatasetId = "";

		Element docEle = null;
		NodeList nl = null;
		InputStream inStream = null;

		if (!getParameters().getP_pcie_custom_rx_buffer_xml().equals("0") && !getParameters().getP_pcie_custom_rx_buffer_xml().equals(""))
		{
			File customXMLFile = new File(getParameters().getP_pcie_custom_rx_buffer_xml().trim());
			inStream = new FileInputStream(customXMLFile);
			parseXmlFile(inStream,true);
			inStream.close();
		}
		else
		{
			// getCoreInstallationPath may return null, which makes this constructor throw, and a
			// missing entry makes getInputStream fail. The caller in updateBufferSetupPage catches
			// and prints either failure.
			JarFile jarFile = new JarFile(getCoreInstallationPath());
			String szFilename = "altera/ipbu/pci_express/" + MVCConstants.getResourceString("PCIE_RxBuffer_SOPC_Config_File");
			inStream = jarFile.getInputStream(jarFile.getEntry(szFilename));
			parseXmlFile(inStream,false);
			jarFile.close();
		}

		// dom is read right after the parse. A parse that failed inside parseXmlFile leaves the
		// previous document here, or null before any document was loaded.
		docEle = dom.getDocumentElement();
		nl = docEle.getElementsByTagName("pcie_config");
		// Every pcie_config element is checked, and a later match overwrites an earlier one, so
		// the last matching row wins. All comparisons ignore case.
		if (nl != null && nl.getLength() > 0) {
			for (int i=0; i < nl.getLength(); i++)
			{
				Element el = (Element)nl.item(i);
				TargetPerformance = el.getAttribute("target_performance");
				InitiatorPerformance = el.getAttribute("initiator_performance");
				PacketSize = el.getAttribute("max_payload_size");
				NumLane = el.getAttribute("lanes");

				if (TargetPerformance.equalsIgnoreCase(target_performance_preset) && 
						InitiatorPerformance.equalsIgnoreCase(initiator_performance_preset) &&
						PacketSize.equalsIgnoreCase(max_payload_size) &&
						NumLane.equalsIgnoreCase(num_lanes))
				{
					DatasetId = el.getAttribute("dataset_id");
				}
			}
		}

		// Every rx_buffer_setting whose id equals the chosen dataset id is applied in document
		// order, so a later duplicate overwrites an earlier one.
		nl = docEle.getElementsByTagName("rx_buffer_setting");
		if (nl != null && nl.getLength() > 0) {
			for (int i=0; i < nl.getLength(); i++)
			{		
				Element el = (Element)nl.item(i);

				if (el.getAttribute("id").equalsIgnoreCase(DatasetId))
				{
					// The loop runs once, for VC0 only. Each credit count is also stored
					// multiplied by 16 as used space. The non-posted data credit is fixed at 0,
					// and the total header credit is nph + ph + ch.
					for (int j=0; j<1; j++)
					{
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_posted_header_credit_vc" + j, Integer.parseInt(el.getAttribute("ph")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_posted_header_used_space_vc" + j, Integer.parseInt(el.getAttribute("ph")) * 16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_posted_data_credit_vc" + j, Integer.parseInt(el.getAttribute("pd")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_posted_data_used_space_vc" + j, Integer.parseInt(el.getAttribute("pd")) * 16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_nonposted_header_credit_vc" + j, Integer.parseInt(el.getAttribute("nph")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_nonposted_header_used_space_vc" + j, Integer.parseInt(el.getAttribute("nph")) * 16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_nonposted_data_credit_vc" + j, 0);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_completion_header_credit_vc" + j, Integer.parseInt(el.getAttribute("ch")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_completion_header_used_space_vc" + j, Integer.parseInt(el.getAttribute("ch")) * 16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_completion_data_credit_vc" + j, Integer.parseInt(el.getAttribute("cd")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_completion_data_used_space_vc" + j, Integer.parseInt(el.getAttribute("cd")) * 16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_total_header_credit_vc" + j, Integer.parseInt(el.getAttribute("nph")) + Integer.parseInt(el.getAttribute("ph")) + Integer.parseInt(el.getAttribute("ch")));
								
						// The buffer size sums all five credit types at 16 each: ph 50, pd 200,
						// nph 10, ch 0 and cd 0 give (50 + 200 + 10) × 16 = 4160. When
						// BUFFER_SIZE_BYTES2STRING has no label for the sum, the text becomes the
						// number followed by Bytes, here 4160 Bytes.
						int rxBufferSize = Integer.parseInt(el.getAttribute("ph")) * 16 + Integer.parseInt(el.getAttribute("pd")) * 16 + Integer.parseInt(el.getAttribute("nph")) * 16 + Integer.parseInt(el.getAttribute("ch")) * 16 + Integer.parseInt(el.getAttribute("cd")) * 16;
						String szRxBufferSize =  MVCConstants.BUFFER_SIZE_BYTES2STRING.get("" + rxBufferSize);
						if (szRxBufferSize == null)
						{
							szRxBufferSize = "" + rxBufferSize + " Bytes";
						}

						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_rx_buffer_size_vc" + j,   rxBufferSize);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_rx_buffer_size_string_vc" + j, szRxBufferSize);
					}
				}
			}	
		}
	}

	/**
	 * Hard IP version of the credit lookup. Rows are matched on the target and initiator presets,
	 * payload bytes, PHY type and ECRC forwarding instead of lanes, and the size arithmetic
	 * changes with ECRC forwarding.
	 */
	private void autoSetHIPRxBufferOptions() throws Exception {
		String target_performance_preset = getParameters().getP_pcie_target_performance_preset().toString().trim();
		String initiator_performance_preset = getParameters().getP_pcie_initiator_performance_preset().toString().trim();
		String max_payload_size = MVCConstants.BUFFER_SIZE_STRING2BYTES.get(getParameters().getP_pcie_max_payload_size().toString().trim());
		// Spaces are removed before the PHY is compared with the phy_type attribute. A PHY string
		// that starts with the base PHY's space-free form, such as the ES variant, is cut back to
		// that form, so both share table rows.
		String phy_type = getParameters().getP_pcie_phy().toString().replaceAll(" ", "");
		if (phy_type.startsWith("Stratix IV GX".replaceAll(" ", "")))
		{
			phy_type = "Stratix IV GX".replaceAll(" ", "");
		}
		// ECRC forwarding becomes the text 1 or 0 to match the ecrc_forward attribute.
		String ecrc_forwarding = (getParameters().isP_pcie_use_crc_forwarding() == true) ? "1" : "0";
		String TargetPerformance = "";
		String InitiatorPerformance = "";
		String PacketSize = "";
		String Phy = "";
		String ecrcForward = "";
		String DatasetId = "";
		Element docEle = null;
		NodeList nl = null;
		InputStream inStream = null;

		// Same file choice as the builder-flow version, with the hard IP table name taken from the
		// resources.
		if (!getParameters().getP_pcie_custom_rx_buffer_xml().equals("0") && !getParameters().getP_pcie_custom_rx_buffer_xml().equals(""))
		{
			File customXMLFile = new File(getParameters().getP_pcie_custom_rx_buffer_xml().trim());
			inStream = new FileInputStream(customXMLFile);
			parseXmlFile(inStream,true);
			inStream.close();
		}
		else
		{
			JarFile jarFile = new JarFile(getCoreInstallationPath());
			String szFilename = "altera/ipbu/pci_express/" + MVCConstants.getResourceString("PCIE_RxBuffer_HIP_Config_File");
			inStream = jarFile.getInputStream(jarFile.getEntry(szFilename));
			parseXmlFile(inStream,false);
			jarFile.close();
		}

		docEle = dom.getDocumentElement();
		nl = docEle.getElementsByTagName("pcie_config");
		if (nl != null && nl.getLength() > 0) {
			for (int i=0; i < nl.getLength(); i++)
			{
				Element el = (Element)nl.item(i);
				TargetPerformance = el.getAttribute("target_performance");
				InitiatorPerformance = el.getAttribute("initiator_performance");
				PacketSize = el.getAttribute("max_payload_size");
				Phy = el.getAttribute("phy_type");
				ecrcForward = el.getAttribute("ecrc_forward");

				// All five attributes must match, ignoring case, and the last matching row wins.
				if (TargetPerformance.equalsIgnoreCase(target_performance_preset) && 
						InitiatorPerformance.equalsIgnoreCase(initiator_performance_preset) &&
						PacketSize.equalsIgnoreCase(max_payload_size) &&
						Phy.equalsIgnoreCase(phy_type) &&
						ecrcForward.equalsIgnoreCase(ecrc_forwarding))
				{
					DatasetId = el.getAttribute("dataset_id");
				}
			}		
		}

		nl = docEle.getElementsByTagName("rx_buffer_setting");
		if (nl != null && nl.getLength() > 0) {
			for (int i=0; i < nl.getLength(); i++)
			{		
				Element el = (Element)nl.item(i);

				// Applies the matching row to VC0 with the same per-credit values as the other two
				// lookups; only the buffer size differs.
				if (el.getAttribute("id").equalsIgnoreCase(DatasetId))
				{
					for (int j=0; j<1; j++)
					{
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_posted_header_credit_vc" + j,    Integer.parseInt(el.getAttribute("ph")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_posted_header_used_space_vc" + j,    Integer.parseInt(el.getAttribute("ph")) *16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_posted_data_credit_vc" + j,   Integer.parseInt(el.getAttribute("pd")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_posted_data_used_space_vc" + j,    Integer.parseInt(el.getAttribute("pd")) *16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_nonposted_header_credit_vc" + j,    Integer.parseInt(el.getAttribute("nph")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_nonposted_header_used_space_vc" + j,    Integer.parseInt(el.getAttribute("nph")) *16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_nonposted_data_credit_vc" + j,   0);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_completion_header_credit_vc" + j,    Integer.parseInt(el.getAttribute("ch")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_completion_header_used_space_vc" + j,    Integer.parseInt(el.getAttribute("ch")) *16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_completion_data_credit_vc" + j,   Integer.parseInt(el.getAttribute("cd")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_completion_data_used_space_vc" + j,    Integer.parseInt(el.getAttribute("cd")) *16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_total_header_credit_vc" + j,  Integer.parseInt(el.getAttribute("nph")) + Integer.parseInt(el.getAttribute("ph")) + Integer.parseInt(el.getAttribute("ch")));

						// Without ECRC forwarding each credit counts 16 bytes. With it, the two
						// header credits ph and nph count 24. For ph 10, pd 20, nph 10, ch 0 and
						// cd 0, that gives 640 bytes without forwarding and 240 + 320 + 240 = 800
						// bytes with it.
						int rxBufferSize = 0;
						String szRxBufferSize = "";
						if (ecrc_forwarding.equals("0"))
						{
							rxBufferSize =		Integer.parseInt(el.getAttribute("ph")) * 16 +
							Integer.parseInt(el.getAttribute("pd")) * 16 +
							Integer.parseInt(el.getAttribute("nph")) * 16 +
							Integer.parseInt(el.getAttribute("ch")) * 16 +
							Integer.parseInt(el.getAttribute("cd")) * 16;

							szRxBufferSize = MVCConstants.BUFFER_SIZE_BYTES2STRING.get("" + rxBufferSize);
							if (szRxBufferSize == null)
							{
								szRxBufferSize = "" + rxBufferSize + " Bytes";
							}

						}
						else
						{
							rxBufferSize =		Integer.parseInt(el.getAttribute("ph")) * 24 +
							Integer.parseInt(el.getAttribute("pd")) * 16 +
							Integer.parseInt(el.getAttribute("nph")) * 24 +
							Integer.parseInt(el.getAttribute("ch")) * 16 +
							Integer.parseInt(el.getAttribute("cd")) * 16;

							szRxBufferSize =  MVCConstants.BUFFER_SIZE_BYTES2STRING.get("" + rxBufferSize);
							if (szRxBufferSize == null)
							{
								szRxBufferSize = "" + rxBufferSize + " Bytes";
							}
						}
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_rx_buffer_size_vc" + j,   rxBufferSize);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_rx_buffer_size_string_vc" + j, szRxBufferSize);
					}
				}
			}
		}
	}

    /**
     * Soft IP version of the credit lookup. Like the builder-flow version it matches presets,
     * payload bytes and lane count, but it reads a different bundled table. The parse error
     * handler calls this method again after resetting the custom path to "0", so that nested call
     * takes the first branch and reads the bundled table.
     */
    protected void autoSetRxBufferOptions() throws Exception {
        // read the Rx buffer setting matching target/initiator performance,
        // payload size and lane count
        String target_performance_preset = getParameters()
                .getP_pcie_target_performance_preset().toString().trim();
        String initiator_performance_preset = getParameters()
                .getP_pcie_initiator_performance_preset().toString().trim();
        String max_payload_size = MVCConstants.BUFFER_SIZE_STRING2BYTES
                .get(getParameters().getP_pcie_max_payload_size().toString()
                        .trim());
        String numLanes = getParameters().getP_pcie_number_of_lanes()
                .toString().trim();
        String num_lanes = numLanes.substring(1);

        String TargetPerformance = "";
        String InitiatorPerformance = "";
        String PacketSize = "";
        String NumLane = "";
        String DatasetId = "";
        InputStream inStream = null;

        if (getParameters().getP_pcie_custom_rx_buffer_xml().equals("0")
                || getParameters().getP_pcie_custom_rx_buffer_xml().equals("")) {
            JarFile jarFile = new JarFile(this.getCoreInstallationPath());
            String szFilename = "altera/ipbu/pci_express/"
                    + MVCConstants.getResourceString("PCIE_RxBuffer_Config_File");
            inStream = jarFile.getInputStream(jarFile.getEntry(szFilename));

            parseXmlFile(inStream, false);
            jarFile.close();
        } else {
            File customXMLFile = new File(getParameters()
                    .getP_pcie_custom_rx_buffer_xml().trim());
            inStream = new FileInputStream(customXMLFile);

            parseXmlFile(inStream, true);
            inStream.close();
        }
        // initialize the docEle
        Element docEle = dom.getDocumentElement();

        NodeList nl = docEle.getElementsByTagName("pcie_config");
        if (nl != null && nl.getLength() > 0) {
            for (int i = 0; i < nl.getLength(); i++) {
                Element el = (Element) nl.item(i);
                TargetPerformance = el.getAttribute("target_performance");
                InitiatorPerformance = el.getAttribute("initiator_performance");
                PacketSize = el.getAttribute("max_payload_size");
                NumLane = el.getAttribute("lanes");

                // Same four-attribute match as the builder-flow version, and the last matching row
                // wins.
                if (TargetPerformance.equalsIgnoreCase(target_performance_preset)
                        && InitiatorPerformance.equalsIgnoreCase(initiator_performance_preset)
                        && PacketSize.equalsIgnoreCase(max_payload_size)
                        && NumLane.equalsIgnoreCase(num_lanes)) {
                    DatasetId = el.getAttribute("dataset_id");
                }
            }
        }

        nl = docEle.getElementsByTagName("rx_buffer_setting");
        if (nl != null && nl.getLength() > 0) {
            for (int i = 0; i < nl.getLength(); i++) {

                Element el = (Element) nl.item(i);
                if (el.getAttribute("id").equalsIgnoreCase(DatasetId)) {

                    // Separate Rx buffer credits per VC are not supported,
                    // so only VC0 is set.
                    int j = 0;
                    for (j = 0; j < 1; j++) {
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_posted_header_credit_vc" + j, Integer.parseInt(el
                                        .getAttribute("ph")));
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_posted_header_used_space_vc" + j, Integer.parseInt(el
                                        .getAttribute("ph"))
                                        * 16);
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_posted_data_credit_vc" + j, Integer.parseInt(el
                                        .getAttribute("pd")));
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_posted_data_used_space_vc" + j, Integer.parseInt(el
                                        .getAttribute("pd")) * 16);
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_nonposted_header_credit_vc" + j, Integer.parseInt(el
                                        .getAttribute("nph")));
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_nonposted_header_used_space_vc" + j, Integer.parseInt(el
                                        .getAttribute("nph")) * 16);
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_nonposted_data_credit_vc" + j, 0);
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_completion_header_credit_vc" + j, Integer.parseInt(el
                                        .getAttribute("ch")));
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_completion_header_used_space_vc" + j, Integer.parseInt(el
                                        .getAttribute("ch")) * 16);
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_completion_data_credit_vc" + j, Integer.parseInt(el
                                        .getAttribute("cd")));
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_completion_data_used_space_vc" + j, Integer.parseInt(el
                                        .getAttribute("cd")) * 16);
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_total_header_credit_vc" + j, Integer.parseInt(el.getAttribute("nph"))
                                        + Integer.parseInt(el.getAttribute("ph"))
                                        + Integer.parseInt(el.getAttribute("ch")));

                        // Set the Rx Buffer size string
                        int rxBufferSize = 0;
                        // Same 16-bytes-per-credit sum as the builder-flow version, with no ECRC
                        // weighting.
                        rxBufferSize = Integer.parseInt(el.getAttribute("ph")) * 16
                                + Integer.parseInt(el.getAttribute("pd")) * 16
                                + Integer.parseInt(el.getAttribute("nph")) * 16
                                + Integer.parseInt(el.getAttribute("ch")) * 16
                                + Integer.parseInt(el.getAttribute("cd")) * 16;

                        String szRxBufferSize = null;
                        szRxBufferSize = MVCConstants.BUFFER_SIZE_BYTES2STRING.get(""
                                + rxBufferSize);
                        if (szRxBufferSize == null)
                            szRxBufferSize = "" + rxBufferSize + " Bytes";

                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_rx_buffer_size_vc" + j, rxBufferSize);
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_rx_buffer_size_string_vc" + j, szRxBufferSize);
                    }
                }// correct dataset id found
            }
        }
    }

    /**
     * Parses the stream into the dom field. DTD validation is turned on only when bValidate is
     * true, but the error handler is installed in both modes, so a malformed bundled table also
     * reaches it through fatalError. Every exception is printed and swallowed, so a failed parse
     * leaves dom as it was. The caller owns the stream and closes it.
     */
    private void parseXmlFile(InputStream sInput, boolean bValidate) {
        // get the factory
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            dbf.setValidating(bValidate);
            // do not resolve external entities
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

            // using factory get an instance of document builder
            DocumentBuilder db = dbf.newDocumentBuilder();

            // parse using builder to get DOM representation of the XML file
            db.setErrorHandler(new MyErrorHandler());
            dom = db.parse(sInput);

        } catch (ParserConfigurationException pce) {
            pce.printStackTrace();
        } catch (SAXException se) {
            se.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner class so that it can reach the outer model and autoSetRxBufferOptions. Warnings are
     * only printed to standard output.
     */
    class MyErrorHandler implements ErrorHandler {

        public void warning(SAXParseException e) {
            System.out.println("warning  : " + e.toString());
        }

        /**
         * Fatal errors, such as malformed XML, take the same path as validation errors through
         * error, which ends by rethrowing.
         */
        public void fatalError(SAXParseException e) throws SAXException {
            System.out.println("fatalError  : " + e.toString());
            error(e);

        }

        /**
         * Validation errors reach this method only when validation is on, which is only for the
         * custom file; a malformed file reaches it through fatalError. The user is told, and the
         * bundled settings are loaded instead.
         */
        public void error(SAXParseException e) throws SAXException {
            System.out.println("error  : " + e.toString());
            // showMessageDialog is modal, so validation waits here until the user closes the
            // dialog. The dialog title shows the custom file path as stored before the reset
            // below.
            JOptionPane
                    .showMessageDialog(
                            new WPanel(),
                            e.toString()
                                    + StaticValues.NL
                                    + "Reverting back to default settings for "
                                    + MVCConstants
                                            .getResourceString("PCIE_Rx_Buffer_Space_Allocation.Title"),
                            "Error while reading  "
                                    + getParameters()
                                            .getP_pcie_custom_rx_buffer_xml()
                                            .trim(), JOptionPane.ERROR_MESSAGE);
            ((PCIECompilerCoreParameters) parameters)
                    .setP_pcie_custom_rx_buffer_xml("0");
            // The custom file path was reset to "0" just above, so this re-run takes the
            // bundled-file branch, which parses without validation and so raises no further
            // validation errors here. Any exception from the retry is discarded. The error is
            // then rethrown so the custom file's parse stops and leaves the bundled settings.
            try {
                autoSetRxBufferOptions();
            } catch (Exception exp) {

            }
            throw e;
        }
    }

    /**
     * Sets which power management controls are editable from the PHY and fast recovery, and forces
     * fixed values where a control is locked. It then logs info messages when a separate-clock
     * setting is below its common-clock counterpart.
     */
    private boolean updatePowerSetting() {
        ParameterDescriptor pcie_enable_L1_aspm_pd = getParameterDescriptor("p_pcie_enable_L1_aspm");
        ParameterDescriptor pcie_endpoint_L1_acceptable_latency_pd = getParameterDescriptor("p_pcie_endpoint_L1_acceptable_latency");
        ParameterDescriptor pcie_L1_exit_latency_common_clock_pd = getParameterDescriptor("p_pcie_L1_exit_latency_common_clock");
        ParameterDescriptor pcie_L1_exit_latency_separate_clock_pd = getParameterDescriptor("p_pcie_L1_exit_latency_separate_clock");
        ParameterDescriptor pcie_threshold_for_L0s_entry_pd = getParameterDescriptor("p_pcie_threshold_for_L0s_entry");

        ParameterDescriptor pcie_nfts_common_clock_pd = getParameterDescriptor("p_pcie_nfts_common_clock");
        ParameterDescriptor pcie_nfts_separate_clock_pd = getParameterDescriptor("p_pcie_nfts_separate_clock");
        ParameterDescriptor pcie_gen2_nfts_same_clock_pd = getParameterDescriptor("p_pcie_gen2_nfts_same_clock");
        ParameterDescriptor pcie_gen2_nfts_diff_clock_pd = getParameterDescriptor("p_pcie_gen2_nfts_diff_clock");
        ParameterDescriptor pcie_eie_b4_nfts_count_pd = getParameterDescriptor("p_pcie_eie_b4_nfts_count");

        // Gen2 NFTS counter values are not editable either way
        if (parameters.getP_pcie_enable_hip().equals(
                "0")) { // No Gen2 HIP
            pcie_gen2_nfts_same_clock_pd.setEnabled(false);
            pcie_gen2_nfts_diff_clock_pd.setEnabled(false);
            pcie_eie_b4_nfts_count_pd.setEnabled(false);
        } else { // Gen2 HIP exists - still non-editable
            pcie_gen2_nfts_same_clock_pd.setEnabled(false);
            pcie_gen2_nfts_diff_clock_pd.setEnabled(false);
            pcie_eie_b4_nfts_count_pd.setEnabled(false);
        }

        // For the three PHY strings tested here, L1 ASPM is off and locked, both L1 exit latencies
        // are set to >64 us and locked, and the acceptable latency stays editable.
        if (getParameters().getP_pcie_phy().equals("Stratix GX")
                || getParameters().getP_pcie_phy().equals("Stratix II GX")
                || getParameters().getP_pcie_phy().equals("Arria GX")) {
            // no L1 ASPM support
            ((PCIECompilerCoreParameters) parameters).setP_pcie_enable_L1_aspm(false);
            pcie_enable_L1_aspm_pd.setEnabled(false);
            pcie_endpoint_L1_acceptable_latency_pd.setEnabled(true);
            pcie_L1_exit_latency_common_clock_pd.setEnabled(false);
            pcie_L1_exit_latency_separate_clock_pd.setEnabled(false);

            ((PCIECompilerCoreParameters) parameters)
                    .setP_pcie_L1_exit_latency_common_clock(">64 us");
            ((PCIECompilerCoreParameters) parameters)
                    .setP_pcie_L1_exit_latency_separate_clock(">64 us");

            // L0s settings are editable only with fast recovery and not on Stratix GX
            if (getParameters().isP_pcie_enable_fast_recovery()
                    && !getParameters().getP_pcie_phy().equals("Stratix GX")) {
                // The L0s threshold and both NFTS counts are editable only with fast recovery on,
                // and only on a PHY other than the first of the three. Otherwise the threshold
                // takes the last THRESHOLD_FOR_L0S_OPTIONS entry and both NFTS counts are set to
                // 255, all locked.
                pcie_threshold_for_L0s_entry_pd.setEnabled(true);
                pcie_nfts_common_clock_pd.setEnabled(true);
                pcie_nfts_separate_clock_pd.setEnabled(true);
            } else {
                pcie_threshold_for_L0s_entry_pd.setEnabled(false);
                ((PCIECompilerCoreParameters) parameters)
                        .setP_pcie_threshold_for_L0s_entry(MVCConstants.THRESHOLD_FOR_L0S_OPTIONS[MVCConstants.THRESHOLD_FOR_L0S_OPTIONS.length - 1]);

                pcie_nfts_common_clock_pd.setEnabled(false);
                pcie_nfts_separate_clock_pd.setEnabled(false);

                ((PCIECompilerCoreParameters) parameters).setP_pcie_nfts_common_clock(255);
                ((PCIECompilerCoreParameters) parameters).setP_pcie_nfts_separate_clock(255);
            }
            // Only the first of the three PHYs gets the power management info message.
            if (getParameters().getP_pcie_phy().equals("Stratix GX")) {
                addInfoMessage(
                        MVCConstants.getResourceString("PCIE_Stratix_GX_And_PM.Message"),
                        EMessageID.ValidationRelated);
            }
        } else {
            // These four PHY strings lock the same controls and apply the same defaults, with no
            // fast recovery exception.
            if (getParameters().getP_pcie_phy().equals("Stratix IV GX")
                    || getParameters().getP_pcie_phy().equals("Stratix IV GX ES")
                    || getParameters().getP_pcie_phy().equals("Arria II GX")
                    || getParameters().getP_pcie_phy().equals("Cyclone IV GX")) {
                // no L0s entry or L1 ASPM with these devices
                ((PCIECompilerCoreParameters) parameters).setP_pcie_enable_L1_aspm(false);
                pcie_enable_L1_aspm_pd.setEnabled(false);
                pcie_endpoint_L1_acceptable_latency_pd.setEnabled(true);
                pcie_L1_exit_latency_common_clock_pd.setEnabled(false);
                pcie_L1_exit_latency_separate_clock_pd.setEnabled(false);

                ((PCIECompilerCoreParameters) parameters)
                        .setP_pcie_L1_exit_latency_common_clock(">64 us");
                ((PCIECompilerCoreParameters) parameters)
                        .setP_pcie_L1_exit_latency_separate_clock(">64 us");

                pcie_threshold_for_L0s_entry_pd.setEnabled(false);
                ((PCIECompilerCoreParameters) parameters)
                        .setP_pcie_threshold_for_L0s_entry(MVCConstants.THRESHOLD_FOR_L0S_OPTIONS[MVCConstants.THRESHOLD_FOR_L0S_OPTIONS.length - 1]);

                pcie_nfts_common_clock_pd.setEnabled(false);
                pcie_nfts_separate_clock_pd.setEnabled(false);
                ((PCIECompilerCoreParameters) parameters).setP_pcie_nfts_common_clock(255);
                ((PCIECompilerCoreParameters) parameters).setP_pcie_nfts_separate_clock(255);

            } else {
                // All other PHYs: the L0s, NFTS and L1 ASPM controls are editable, and the L1
                // latency controls follow the stored ASPM value.
                pcie_nfts_common_clock_pd.setEnabled(true);
                pcie_nfts_separate_clock_pd.setEnabled(true);
                pcie_threshold_for_L0s_entry_pd.setEnabled(true);
                pcie_enable_L1_aspm_pd.setEnabled(true);
                if (getParameters().isP_pcie_enable_L1_aspm()) {
                    pcie_endpoint_L1_acceptable_latency_pd.setEnabled(true);
                    pcie_L1_exit_latency_common_clock_pd.setEnabled(true);
                    pcie_L1_exit_latency_separate_clock_pd.setEnabled(true);
                    // Exit latencies are compared by their position in L1_EL_OPTIONS through
                    // getWDSRIndex. A separate-clock entry at index 2 against a common-clock entry
                    // at index 4 logs the info message. A value missing from the list counts as -1
                    // and so compares as the lowest.
                    if ((getWDSRIndex(MVCConstants.L1_EL_OPTIONS, getParameters()
                            .getP_pcie_L1_exit_latency_separate_clock())) < (getWDSRIndex(
                            MVCConstants.L1_EL_OPTIONS,
                            getParameters().getP_pcie_L1_exit_latency_common_clock()))) {
                        addInfoMessage(
                                MVCConstants.getResourceString("PCIE_L1_Exit_Latency_Common_And_Separate_Clock.Message"),
                                EMessageID.ValidationRelated);
                    }
                } else {
                    pcie_endpoint_L1_acceptable_latency_pd.setEnabled(false);
                    pcie_L1_exit_latency_common_clock_pd.setEnabled(false);
                    pcie_L1_exit_latency_separate_clock_pd.setEnabled(false);

                }
            }
        }

        // These checks run for every PHY. Where both counts were just forced to 255 they compare
        // equal and nothing is logged.
        if (getParameters().getP_pcie_nfts_separate_clock() < getParameters()
                .getP_pcie_nfts_common_clock()) {
            addInfoMessage(
                    MVCConstants.getResourceString("PCIE_NFTS_Common_And_Separate_Clock.Message"),
                    EMessageID.ValidationRelated);
        }

        // inform the user when the Gen2 different clock count is below the
        // same clock count
        if (getParameters().getP_pcie_gen2_nfts_diff_clock() < getParameters()
                .getP_pcie_gen2_nfts_same_clock()) {
            // The Gen2 pair reuses the message resource of the Gen1 pair.
            addInfoMessage(
                    MVCConstants.getResourceString("PCIE_NFTS_Common_And_Separate_Clock.Message"),
                    EMessageID.ValidationRelated);
        }

        return true;
    }

    /**
     * Linear, case-insensitive search that returns the first matching index, or -1 when there is
     * none. With {"a","b"} and "B" it returns 1.
     */
    private int getWDSRIndex(String[] constant, String value) {
        int i = 0;
        for (String element : constant) {
            if (value.equalsIgnoreCase(element))
                return i;
            i = i + 1;
        }
        return -1; // Value not found -- User entered wrong value

    }

    /**
     * Builds the low-priority VC choices for a channel count. 1 gives 0; 2 gives 0 and 2; 3 gives
     * 0, 2 and 3; 4 gives 0, 2, 3 and 4. Any other count gives an empty list, and a null count
     * fails on intValue.
     */
    private Collection get_LPVC_range(Integer value) {
        Collection<ParameterDescriptor.Range<Integer>> ranges = new Vector<ParameterDescriptor.Range<Integer>>();
        switch (value.intValue()) {
        case 1:
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(0), new Integer(0)));
            break;
        case 2:
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(0), new Integer(0)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(2), new Integer(2)));
            break;
        case 3:
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(0), new Integer(0)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(2), new Integer(2)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(3), new Integer(3)));
            break;
        case 4:
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(0), new Integer(0)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(2), new Integer(2)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(3), new Integer(3)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(4), new Integer(4)));
            break;
        default:
            break;
        }
        return ranges;
    }

    /**
     * Array arguments are compared with equals, which for arrays is reference identity. Only the
     * MVCConstants arrays themselves select a list, and their contents are never read; the entries
     * come from the literals below. The first test, for the builder-flow array, stands outside the
     * else-if chain that follows it.
     */
    private Collection getTagOptions(int[] constant) {
        Collection<ParameterDescriptor.Range<Integer>> ranges = new Vector<ParameterDescriptor.Range<Integer>>();

        if (constant.equals(MVCConstants.SOPC_TAG_OPTIONS)) {
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(16), new Integer(16)));
        }
        if (constant.equals(MVCConstants.STRATIX_II_x8_TAG_OPTIONS)) {
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(4), new Integer(4)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(8), new Integer(8)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(16), new Integer(16)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(32), new Integer(32)));

        } else if (constant.equals(MVCConstants.TAG_OPTIONS)) {
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(4), new Integer(4)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(8), new Integer(8)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(16), new Integer(16)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(32), new Integer(32)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(64), new Integer(64)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(128), new Integer(128)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(256), new Integer(256)));
        } else if (constant.equals(MVCConstants.HIP_TAG_OPTIONS)) {
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(32), new Integer(32)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(64), new Integer(64)));
        }
        return ranges;
    }

    /**
     * Same reference test as getTagOptions. The x4 constant yields 125 MHz, the x1 constant 62.5
     * and 125 MHz, the x8 constant 250 MHz, and any other array an empty list.
     */
    private Collection getClkFrequency(String[] constant) {
        Collection<ParameterDescriptor.Range<String>> ranges = new Vector<ParameterDescriptor.Range<String>>();

        if (constant.equals(MVCConstants.INTERNAL_CLOCK_OPTIONS_x4)) {

            ranges.add(new ParameterDescriptor.Range<String>("125 MHz", "125 MHz"));
        } else if (constant.equals(MVCConstants.INTERNAL_CLOCK_OPTIONS_x1)) {
            ranges.add(new ParameterDescriptor.Range<String>("62.5 MHz", "62.5 MHz"));
            ranges.add(new ParameterDescriptor.Range<String>("125 MHz", "125 MHz"));

        } else if (constant.equals(MVCConstants.INTERNAL_CLOCK_OPTIONS_x8)) {
            ranges.add(new ParameterDescriptor.Range<String>("250 MHz", "250 MHz"));
        }

        return ranges;
    }

    /**
     * Doubles from twice the max payload up to 16384 bytes and labels each size through
     * BUFFER_SIZE_BYTES2STRING. A 1024-byte payload gives 2048, 4096, 8192 and 16384, and a
     * payload above 8192 gives an empty list.
     */
    private Collection getRetryBufferSizeRange(String constant) {
        int nMaxPayloadSize = Integer
                .parseInt(MVCConstants.BUFFER_SIZE_STRING2BYTES.get(getParameters()
                        .getP_pcie_max_payload_size().toString().trim()));
        // retry buffer sizes from twice the max payload size up to 16 KB
        Collection<ParameterDescriptor.Range<String>> rangesRetryBuf = new Vector<ParameterDescriptor.Range<String>>();
        String retryBytes, retryBufferSize;

        int i;
        for (i = (2 * nMaxPayloadSize); i <= 16384; i = (i * 2)) {
            retryBytes = "" + i;
            retryBufferSize = MVCConstants.BUFFER_SIZE_BYTES2STRING.get(retryBytes);

            rangesRetryBuf.add(new ParameterDescriptor.Range<String>(retryBufferSize,
                    retryBufferSize));
        }

        return rangesRetryBuf;

    }
    
    // Builds the list of selectable BAR size ranges for the given BAR size constant;
    // "Auto" is only offered when the core is generated under SOPC Builder.
    private Collection getBarSizeRange(String[] constant)
    {
        Collection<ParameterDescriptor.Range<String>> ranges = 
            new Vector<ParameterDescriptor.Range<String>>();
        // Each branch is selected by array identity, as in getTagOptions. Auto heads the
        // builder-flow lists. The non-builder 64-bit lists run up to 63 address bits, while the
        // builder ones stop at 32.
        if (constant.equals(MVCConstants.PCI_BAR_x8_64BIT_SIZES))
        {
            if (parameters.isP_pcie_underSOPCBuilder()) {
                ranges.add(new ParameterDescriptor.Range("Auto",                  "Auto"));
                ranges.add(new ParameterDescriptor.Range("4 KBytes - 12 bits",    "4 KBytes - 12 bits"));
                ranges.add(new ParameterDescriptor.Range("8 KBytes - 13 bits",    "8 KBytes - 13 bits"));
                ranges.add(new ParameterDescriptor.Range("16 KBytes - 14 bits",   "16 KBytes - 14 bits"));
                ranges.add(new ParameterDescriptor.Range("32 KBytes - 15 bits",   "32 KBytes - 15 bits"));
                ranges.add(new ParameterDescriptor.Range("64 KBytes - 16 bits",   "64 KBytes - 16 bits"));
                ranges.add(new ParameterDescriptor.Range("128 KBytes - 17 bits",  "128 KBytes - 17 bits"));
                ranges.add(new ParameterDescriptor.Range("256 KBytes - 18 bits",  "256 KBytes - 18 bits"));
                ranges.add(new ParameterDescriptor.Range("512 KBytes - 19 bits",  "512 KBytes - 19 bits"));
                ranges.add(new ParameterDescriptor.Range("1 MByte - 20 bits",     "1 MByte - 20 bits"));
                ranges.add(new ParameterDescriptor.Range("2 MBytes - 21 bits",    "2 MBytes - 21 bits"));
                ranges.add(new ParameterDescriptor.Range("4 MBytes - 22 bits",    "4 MBytes - 22 bits"));
                ranges.add(new ParameterDescriptor.Range("8 MBytes - 23 bits",    "8 MBytes - 23 bits"));
                ranges.add(new ParameterDescriptor.Range("16 MBytes - 24 bits",   "16 MBytes - 24 bits"));
                ranges.add(new ParameterDescriptor.Range("32 MBytes - 25 bits",   "32 MBytes - 25 bits"));
                ranges.add(new ParameterDescriptor.Range("64 MBytes - 26 bits",   "64 MBytes - 26 bits"));
                ranges.add(new ParameterDescriptor.Range("128 MBytes - 27 bits",  "128 MBytes - 27 bits"));
                ranges.add(new ParameterDescriptor.Range("256 MBytes - 28 bits",  "256 MBytes - 28 bits"));
                ranges.add(new ParameterDescriptor.Range("512 MBytes - 29 bits",  "512 MBytes - 29 bits"));
                ranges.add(new ParameterDescriptor.Range("1 GByte - 30 bits",     "1 GByte - 30 bits"));
                ranges.add(new ParameterDescriptor.Range("2 GBytes - 31 bits",    "2 GBytes - 31 bits"));
                ranges.add(new ParameterDescriptor.Range("4 GBytes - 32 bits",    "4 GBytes - 32 bits"));
            } else {
                ranges.add(new ParameterDescriptor.Range("4 KBytes - 12 bits",    "4 KBytes - 12 bits"));
                ranges.add(new ParameterDescriptor.Range("8 KBytes - 13 bits",    "8 KBytes - 13 bits"));
                ranges.add(new ParameterDescriptor.Range("16 KBytes - 14 bits",   "16 KBytes - 14 bits"));
                ranges.add(new ParameterDescriptor.Range("32 KBytes - 15 bits",   "32 KBytes - 15 bits"));
                ranges.add(new ParameterDescriptor.Range("64 KBytes - 16 bits",   "64 KBytes - 16 bits"));
                ranges.add(new ParameterDescriptor.Range("128 KBytes - 17 bits",  "128 KBytes - 17 bits"));
                ranges.add(new ParameterDescriptor.Range("256 KBytes - 18 bits",  "256 KBytes - 18 bits"));
                ranges.add(new ParameterDescriptor.Range("512 KBytes - 19 bits",  "512 KBytes - 19 bits"));
                ranges.add(new ParameterDescriptor.Range("1 MByte - 20 bits",     "1 MByte - 20 bits"));
                ranges.add(new ParameterDescriptor.Range("2 MBytes - 21 bits",    "2 MBytes - 21 bits"));
                ranges.add(new ParameterDescriptor.Range("4 MBytes - 22 bits",    "4 MBytes - 22 bits"));
                ranges.add(new ParameterDescriptor.Range("8 MBytes - 23 bits",    "8 MBytes - 23 bits"));
                ranges.add(new ParameterDescriptor.Range("16 MBytes - 24 bits",   "16 MBytes - 24 bits"));
                ranges.add(new ParameterDescriptor.Range("32 MBytes - 25 bits",   "32 MBytes - 25 bits"));
                ranges.add(new ParameterDescriptor.Range("64 MBytes - 26 bits",   "64 MBytes - 26 bits"));
                ranges.add(new ParameterDescriptor.Range("128 MBytes - 27 bits",  "128 MBytes - 27 bits"));
                ranges.add(new ParameterDescriptor.Range("256 MBytes - 28 bits",  "256 MBytes - 28 bits"));
                ranges.add(new ParameterDescriptor.Range("512 MBytes - 29 bits",  "512 MBytes - 29 bits"));
                ranges.add(new ParameterDescriptor.Range("1 GByte - 30 bits",     "1 GByte - 30 bits"));
                ranges.add(new ParameterDescriptor.Range("2 GBytes - 31 bits",    "2 GBytes - 31 bits"));
                ranges.add(new ParameterDescriptor.Range("4 GBytes - 32 bits",    "4 GBytes - 32 bits"));
                ranges.add(new ParameterDescriptor.Range("8 GBytes - 33 bits",    "8 GBytes - 33 bits"));
                ranges.add(new ParameterDescriptor.Range("16 GBytes - 34 bits",   "16 GBytes - 34 bits"));
                ranges.add(new ParameterDescriptor.Range("32 GBytes - 35 bits",   "32 GBytes - 35 bits"));
                ranges.add(new ParameterDescriptor.Range("64 GBytes - 36 bits",   "64 GBytes - 36 bits"));
                ranges.add(new ParameterDescriptor.Range("128 GBytes - 37 bits",  "128 GBytes - 37 bits"));
                ranges.add(new ParameterDescriptor.Range("256 GBytes - 38 bits",  "256 GBytes - 38 bits"));
                ranges.add(new ParameterDescriptor.Range("512 GBytes - 39 bits",  "512 GBytes - 39 bits"));
                ranges.add(new ParameterDescriptor.Range("1 TByte - 40 bits",     "1 TByte - 40 bits"));
                ranges.add(new ParameterDescriptor.Range("2 TBytes - 41 bits",    "2 TBytes - 41 bits"));
                ranges.add(new ParameterDescriptor.Range("4 TBytes - 42 bits",    "4 TBytes - 42 bits"));
                ranges.add(new ParameterDescriptor.Range("8 TBytes - 43 bits",    "8 TBytes - 43 bits"));
                ranges.add(new ParameterDescriptor.Range("16 TBytes - 44 bits",   "16 TBytes - 44 bits"));
                ranges.add(new ParameterDescriptor.Range("32 TBytes - 45 bits",   "32 TBytes - 45 bits"));
                ranges.add(new ParameterDescriptor.Range("64 TBytes - 46 bits",   "64 TBytes - 46 bits"));
                ranges.add(new ParameterDescriptor.Range("128 TBytes - 47 bits",  "128 TBytes - 47 bits"));
                ranges.add(new ParameterDescriptor.Range("256 TBytes - 48 bits",  "256 TBytes - 48 bits"));
                ranges.add(new ParameterDescriptor.Range("512 TBytes - 49 bits",  "512 TBytes - 49 bits"));
                ranges.add(new ParameterDescriptor.Range("1 PByte - 50 bits",     "1 PByte - 50 bits"));
                ranges.add(new ParameterDescriptor.Range("2 PBytes - 51 bits",    "2 PBytes - 51 bits"));
                ranges.add(new ParameterDescriptor.Range("4 PBytes - 52 bits",    "4 PBytes - 52 bits"));
                ranges.add(new ParameterDescriptor.Range("8 PBytes - 53 bits",    "8 PBytes - 53 bits"));
                ranges.add(new ParameterDescriptor.Range("16 PBytes - 54 bits",   "16 PBytes - 54 bits"));
                ranges.add(new ParameterDescriptor.Range("32 PBytes - 55 bits",   "32 PBytes - 55 bits"));
                ranges.add(new ParameterDescriptor.Range("64 PBytes - 56 bits",   "64 PBytes - 56 bits"));
                ranges.add(new ParameterDescriptor.Range("128 PBytes - 57 bits",  "128 PBytes - 57 bits"));
                ranges.add(new ParameterDescriptor.Range("256 PBytes - 58 bits",  "256 PBytes - 58 bits"));
                ranges.add(new ParameterDescriptor.Range("512 PBytes - 59 bits",  "512 PBytes - 59 bits"));
                ranges.add(new ParameterDescriptor.Range("1 EByte - 60 bits",     "1 EByte - 60 bits"));
                ranges.add(new ParameterDescriptor.Range("2 EBytes - 61 bits",    "2 EBytes - 61 bits"));
                ranges.add(new ParameterDescriptor.Range("4 EBytes - 62 bits",    "4 EBytes - 62 bits"));
                ranges.add(new ParameterDescriptor.Range("8 EBytes - 63 bits",    "8 EBytes - 63 bits"));
            }
        } else if (constant.equals(MVCConstants.PCI_BAR_64BIT_SIZES)) {
            if (parameters.isP_pcie_underSOPCBuilder()) {
                ranges.add(new ParameterDescriptor.Range("Auto",                  "Auto"));
                ranges.add(new ParameterDescriptor.Range("128 Bytes - 7 bits",    "128 Bytes - 7 bits"));
                ranges.add(new ParameterDescriptor.Range("256 Bytes - 8 bits",    "256 Bytes - 8 bits"));
                ranges.add(new ParameterDescriptor.Range("512 Bytes - 9 bits",    "512 Bytes - 9 bits"));
                ranges.add(new ParameterDescriptor.Range("1 KByte - 10 bits",     "1 KByte - 10 bits"));
                ranges.add(new ParameterDescriptor.Range("2 KBytes - 11 bits",    "2 KBytes - 11 bits"));
                ranges.add(new ParameterDescriptor.Range("4 KBytes - 12 bits",    "4 KBytes - 12 bits"));
                ranges.add(new ParameterDescriptor.Range("8 KBytes - 13 bits",    "8 KBytes - 13 bits"));
                ranges.add(new ParameterDescriptor.Range("16 KBytes - 14 bits",   "16 KBytes - 14 bits"));
                ranges.add(new ParameterDescriptor.Range("32 KBytes - 15 bits",   "32 KBytes - 15 bits"));
                ranges.add(new ParameterDescriptor.Range("64 KBytes - 16 bits",   "64 KBytes - 16 bits"));
                ranges.add(new ParameterDescriptor.Range("128 KBytes - 17 bits",  "128 KBytes - 17 bits"));
                ranges.add(new ParameterDescriptor.Range("256 KBytes - 18 bits",  "256 KBytes - 18 bits"));
                ranges.add(new ParameterDescriptor.Range("512 KBytes - 19 bits",  "512 KBytes - 19 bits"));
                ranges.add(new ParameterDescriptor.Range("1 MByte - 20 bits",     "1 MByte - 20 bits"));
                ranges.add(new ParameterDescriptor.Range("2 MBytes - 21 bits",    "2 MBytes - 21 bits"));
                ranges.add(new ParameterDescriptor.Range("4 MBytes - 22 bits",    "4 MBytes - 22 bits"));
                ranges.add(new ParameterDescriptor.Range("8 MBytes - 23 bits",    "8 MBytes - 23 bits"));
                ranges.add(new ParameterDescriptor.Range("16 MBytes - 24 bits",   "16 MBytes - 24 bits"));
                ranges.add(new ParameterDescriptor.Range("32 MBytes - 25 bits",   "32 MBytes - 25 bits"));
                ranges.add(new ParameterDescriptor.Range("64 MBytes - 26 bits",   "64 MBytes - 26 bits"));
                ranges.add(new ParameterDescriptor.Range("128 MBytes - 27 bits",  "128 MBytes - 27 bits"));
                ranges.add(new ParameterDescriptor.Range("256 MBytes - 28 bits",  "256 MBytes - 28 bits"));
                ranges.add(new ParameterDescriptor.Range("512 MBytes - 29 bits",  "512 MBytes - 29 bits"));
                ranges.add(new ParameterDescriptor.Range("1 GByte - 30 bits",     "1 GByte - 30 bits"));
                ranges.add(new ParameterDescriptor.Range("2 GBytes - 31 bits",    "2 GBytes - 31 bits"));
                ranges.add(new ParameterDescriptor.Range("4 GBytes - 32 bits",    "4 GBytes - 32 bits"));
            } else {
                ranges.add(new ParameterDescriptor.Range("128 Bytes - 7 bits",    "128 Bytes - 7 bits"));
                ranges.add(new ParameterDescriptor.Range("256 Bytes - 8 bits",    "256 Bytes - 8 bits"));
                ranges.add(new ParameterDescriptor.Range("512 Bytes - 9 bits",    "512 Bytes - 9 bits"));
                ranges.add(new ParameterDescriptor.Range("1 KByte - 10 bits",     "1 KByte - 10 bits"));
                ranges.add(new ParameterDescriptor.Range("2 KBytes - 11 bits",    "2 KBytes - 11 bits"));
                ranges.add(new ParameterDescriptor.Range("4 KBytes - 12 bits",    "4 KBytes - 12 bits"));
                ranges.add(new ParameterDescriptor.Range("8 KBytes - 13 bits",    "8 KBytes - 13 bits"));
                ranges.add(new ParameterDescriptor.Range("16 KBytes - 14 bits",   "16 KBytes - 14 bits"));
                ranges.add(new ParameterDescriptor.Range("32 KBytes - 15 bits",   "32 KBytes - 15 bits"));
                ranges.add(new ParameterDescriptor.Range("64 KBytes - 16 bits",   "64 KBytes - 16 bits"));
                ranges.add(new ParameterDescriptor.Range("128 KBytes - 17 bits",  "128 KBytes - 17 bits"));
                ranges.add(new ParameterDescriptor.Range("256 KBytes - 18 bits",  "256 KBytes - 18 bits"));
                ranges.add(new ParameterDescriptor.Range("512 KBytes - 19 bits",  "512 KBytes - 19 bits"));
                ranges.add(new ParameterDescriptor.Range("1 MByte - 20 bits",     "1 MByte - 20 bits"));
                ranges.add(new ParameterDescriptor.Range("2 MBytes - 21 bits",    "2 MBytes - 21 bits"));
                ranges.add(new ParameterDescriptor.Range("4 MBytes - 22 bits",    "4 MBytes - 22 bits"));
                ranges.add(new ParameterDescriptor.Range("8 MBytes - 23 bits",    "8 MBytes - 23 bits"));
                ranges.add(new ParameterDescriptor.Range("16 MBytes - 24 bits",   "16 MBytes - 24 bits"));
                ranges.add(new ParameterDescriptor.Range("32 MBytes - 25 bits",   "32 MBytes - 25 bits"));
                ranges.add(new ParameterDescriptor.Range("64 MBytes - 26 bits",   "64 MBytes - 26 bits"));
                ranges.add(new ParameterDescriptor.Range("128 MBytes - 27 bits",  "128 MBytes - 27 bits"));
                ranges.add(new ParameterDescriptor.Range("256 MBytes - 28 bits",  "256 MBytes - 28 bits"));
                ranges.add(new ParameterDescriptor.Range("512 MBytes - 29 bits",  "512 MBytes - 29 bits"));
                ranges.add(new ParameterDescriptor.Range("1 GByte - 30 bits",     "1 GByte - 30 bits"));
                ranges.add(new ParameterDescriptor.Range("2 GBytes - 31 bits",    "2 GBytes - 31 bits"));
                ranges.add(new ParameterDescriptor.Range("4 GBytes - 32 bits",    "4 GBytes - 32 bits"));
                ranges.add(new ParameterDescriptor.Range("8 GBytes - 33 bits",    "8 GBytes - 33 bits"));
                ranges.add(new ParameterDescriptor.Range("16 GBytes - 34 bits",   "16 GBytes - 34 bits"));
                ranges.add(new ParameterDescriptor.Range("32 GBytes - 35 bits",   "32 GBytes - 35 bits"));
                ranges.add(new ParameterDescriptor.Range("64 GBytes - 36 bits",   "64 GBytes - 36 bits"));
                ranges.add(new ParameterDescriptor.Range("128 GBytes - 37 bits",  "128 GBytes - 37 bits"));
                ranges.add(new ParameterDescriptor.Range("256 GBytes - 38 bits",  "256 GBytes - 38 bits"));
                ranges.add(new ParameterDescriptor.Range("512 GBytes - 39 bits",  "512 GBytes - 39 bits"));
                ranges.add(new ParameterDescriptor.Range("1 TByte - 40 bits",     "1 TByte - 40 bits"));
                ranges.add(new ParameterDescriptor.Range("2 TBytes - 41 bits",    "2 TBytes - 41 bits"));
                ranges.add(new ParameterDescriptor.Range("4 TBytes - 42 bits",    "4 TBytes - 42 bits"));
                ranges.add(new ParameterDescriptor.Range("8 TBytes - 43 bits",    "8 TBytes - 43 bits"));
                ranges.add(new ParameterDescriptor.Range("16 TBytes - 44 bits",   "16 TBytes - 44 bits"));
                ranges.add(new ParameterDescriptor.Range("32 TBytes - 45 bits",   "32 TBytes - 45 bits"));
                ranges.add(new ParameterDescriptor.Range("64 TBytes - 46 bits",   "64 TBytes - 46 bits"));
                ranges.add(new ParameterDescriptor.Range("128 TBytes - 47 bits",  "128 TBytes - 47 bits"));
                ranges.add(new ParameterDescriptor.Range("256 TBytes - 48 bits",  "256 TBytes - 48 bits"));
                ranges.add(new ParameterDescriptor.Range("512 TBytes - 49 bits",  "512 TBytes - 49 bits"));
                ranges.add(new ParameterDescriptor.Range("1 PByte - 50 bits",     "1 PByte - 50 bits"));
                ranges.add(new ParameterDescriptor.Range("2 PBytes - 51 bits",    "2 PBytes - 51 bits"));
                ranges.add(new ParameterDescriptor.Range("4 PBytes - 52 bits",    "4 PBytes - 52 bits"));
                ranges.add(new ParameterDescriptor.Range("8 PBytes - 53 bits",    "8 PBytes - 53 bits"));
                ranges.add(new ParameterDescriptor.Range("16 PBytes - 54 bits",   "16 PBytes - 54 bits"));
                ranges.add(new ParameterDescriptor.Range("32 PBytes - 55 bits",   "32 PBytes - 55 bits"));
                ranges.add(new ParameterDescriptor.Range("64 PBytes - 56 bits",   "64 PBytes - 56 bits"));
                ranges.add(new ParameterDescriptor.Range("128 PBytes - 57 bits",  "128 PBytes - 57 bits"));
                ranges.add(new ParameterDescriptor.Range("256 PBytes - 58 bits",  "256 PBytes - 58 bits"));
                ranges.add(new ParameterDescriptor.Range("512 PBytes - 59 bits",  "512 PBytes - 59 bits"));
                ranges.add(new ParameterDescriptor.Range("1 EByte - 60 bits",     "1 EByte - 60 bits"));
                ranges.add(new ParameterDescriptor.Range("2 EBytes - 61 bits",    "2 EBytes - 61 bits"));
                ranges.add(new ParameterDescriptor.Range("4 EBytes - 62 bits",    "4 EBytes - 62 bits"));
                ranges.add(new ParameterDescriptor.Range("8 EBytes - 63 bits",    "8 EBytes - 63 bits"));
            }
        } else if (constant.equals(MVCConstants.PCI_BAR_x8_IO_SIZES)) {
            // I/O sizes: 4 KBytes alone for soft x8, otherwise 16 Bytes to 4 KBytes.
            ranges.add(new ParameterDescriptor.Range("4 KBytes - 12 bits",        "4 KBytes - 12 bits"));
        } else if (constant.equals(MVCConstants.PCI_BAR_IO_SIZES)) {
            ranges.add(new ParameterDescriptor.Range("16 Bytes - 4 bits",         "16 Bytes - 4 bits"));
            ranges.add(new ParameterDescriptor.Range("32 Bytes - 5 bits",         "32 Bytes - 5 bits"));
            ranges.add(new ParameterDescriptor.Range("64 Bytes - 6 bits",         "64 Bytes - 6 bits"));
            ranges.add(new ParameterDescriptor.Range("128 Bytes - 7 bits",        "128 Bytes - 7 bits"));
            ranges.add(new ParameterDescriptor.Range("256 Bytes - 8 bits",        "256 Bytes - 8 bits"));
            ranges.add(new ParameterDescriptor.Range("512 Bytes - 9 bits",        "512 Bytes - 9 bits"));
            ranges.add(new ParameterDescriptor.Range("1 KByte - 10 bits",         "1 KByte - 10 bits"));
            ranges.add(new ParameterDescriptor.Range("2 KBytes - 11 bits",        "2 KBytes - 11 bits"));
            ranges.add(new ParameterDescriptor.Range("4 KBytes - 12 bits",        "4 KBytes - 12 bits"));
            
        } else if (constant.equals(MVCConstants.PCI_BAR_x8_32BIT_SIZES)) {
            if (parameters.isP_pcie_underSOPCBuilder()) {
                ranges.add(new ParameterDescriptor.Range("Auto",                  "Auto"));  
            }
            // The soft x8 32-bit list starts at 4 KBytes and the general one at 128 Bytes; both
            // end at 2 GBytes.
            ranges.add(new ParameterDescriptor.Range("4 KBytes - 12 bits",        "4 KBytes - 12 bits"));
            ranges.add(new ParameterDescriptor.Range("8 KBytes - 13 bits",        "8 KBytes - 13 bits"));
            ranges.add(new ParameterDescriptor.Range("16 KBytes - 14 bits",       "16 KBytes - 14 bits"));
            ranges.add(new ParameterDescriptor.Range("32 KBytes - 15 bits",       "32 KBytes - 15 bits"));
            ranges.add(new ParameterDescriptor.Range("64 KBytes - 16 bits",       "64 KBytes - 16 bits"));
            ranges.add(new ParameterDescriptor.Range("128 KBytes - 17 bits",      "128 KBytes - 17 bits"));
            ranges.add(new ParameterDescriptor.Range("256 KBytes - 18 bits",      "256 KBytes - 18 bits"));
            ranges.add(new ParameterDescriptor.Range("512 KBytes - 19 bits",      "512 KBytes - 19 bits"));
            ranges.add(new ParameterDescriptor.Range("1 MByte - 20 bits",         "1 MByte - 20 bits"));
            ranges.add(new ParameterDescriptor.Range("2 MBytes - 21 bits",        "2 MBytes - 21 bits"));
            ranges.add(new ParameterDescriptor.Range("4 MBytes - 22 bits",        "4 MBytes - 22 bits"));
            ranges.add(new ParameterDescriptor.Range("8 MBytes - 23 bits",        "8 MBytes - 23 bits"));
            ranges.add(new ParameterDescriptor.Range("16 MBytes - 24 bits",       "16 MBytes - 24 bits"));
            ranges.add(new ParameterDescriptor.Range("32 MBytes - 25 bits",       "32 MBytes - 25 bits"));
            ranges.add(new ParameterDescriptor.Range("64 MBytes - 26 bits",       "64 MBytes - 26 bits"));
            ranges.add(new ParameterDescriptor.Range("128 MBytes - 27 bits",      "128 MBytes - 27 bits"));
            ranges.add(new ParameterDescriptor.Range("256 MBytes - 28 bits",      "256 MBytes - 28 bits"));
            ranges.add(new ParameterDescriptor.Range("512 MBytes - 29 bits",      "512 MBytes - 29 bits"));
            ranges.add(new ParameterDescriptor.Range("1 GByte - 30 bits",         "1 GByte - 30 bits"));
            ranges.add(new ParameterDescriptor.Range("2 GBytes - 31 bits",        "2 GBytes - 31 bits"));
        } else if (constant.equals(MVCConstants.PCI_BAR_32BIT_SIZES)) {
            if (parameters.isP_pcie_underSOPCBuilder()) {
                ranges.add(new ParameterDescriptor.Range("Auto",                  "Auto"));  
            }
            ranges.add(new ParameterDescriptor.Range("128 Bytes - 7 bits",        "128 Bytes - 7 bits"));
            ranges.add(new ParameterDescriptor.Range("256 Bytes - 8 bits",        "256 Bytes - 8 bits"));
            ranges.add(new ParameterDescriptor.Range("512 Bytes - 9 bits",        "512 Bytes - 9 bits"));
            ranges.add(new ParameterDescriptor.Range("1 KByte - 10 bits",         "1 KByte - 10 bits"));
            ranges.add(new ParameterDescriptor.Range("2 KBytes - 11 bits",        "2 KBytes - 11 bits"));
            ranges.add(new ParameterDescriptor.Range("4 KBytes - 12 bits",        "4 KBytes - 12 bits"));
            ranges.add(new ParameterDescriptor.Range("8 KBytes - 13 bits",        "8 KBytes - 13 bits"));
            ranges.add(new ParameterDescriptor.Range("16 KBytes - 14 bits",       "16 KBytes - 14 bits"));
            ranges.add(new ParameterDescriptor.Range("32 KBytes - 15 bits",       "32 KBytes - 15 bits"));
            ranges.add(new ParameterDescriptor.Range("64 KBytes - 16 bits",       "64 KBytes - 16 bits"));
            ranges.add(new ParameterDescriptor.Range("128 KBytes - 17 bits",      "128 KBytes - 17 bits"));
            ranges.add(new ParameterDescriptor.Range("256 KBytes - 18 bits",      "256 KBytes - 18 bits"));
            ranges.add(new ParameterDescriptor.Range("512 KBytes - 19 bits",      "512 KBytes - 19 bits"));
            ranges.add(new ParameterDescriptor.Range("1 MByte - 20 bits",         "1 MByte - 20 bits"));
            ranges.add(new ParameterDescriptor.Range("2 MBytes - 21 bits",        "2 MBytes - 21 bits"));
            ranges.add(new ParameterDescriptor.Range("4 MBytes - 22 bits",        "4 MBytes - 22 bits"));
            ranges.add(new ParameterDescriptor.Range("8 MBytes - 23 bits",        "8 MBytes - 23 bits"));
            ranges.add(new ParameterDescriptor.Range("16 MBytes - 24 bits",       "16 MBytes - 24 bits"));
            ranges.add(new ParameterDescriptor.Range("32 MBytes - 25 bits",       "32 MBytes - 25 bits"));
            ranges.add(new ParameterDescriptor.Range("64 MBytes - 26 bits",       "64 MBytes - 26 bits"));
            ranges.add(new ParameterDescriptor.Range("128 MBytes - 27 bits",      "128 MBytes - 27 bits"));
            ranges.add(new ParameterDescriptor.Range("256 MBytes - 28 bits",      "256 MBytes - 28 bits"));
            ranges.add(new ParameterDescriptor.Range("512 MBytes - 29 bits",      "512 MBytes - 29 bits"));
            ranges.add(new ParameterDescriptor.Range("1 GByte - 30 bits",         "1 GByte - 30 bits"));
            ranges.add(new ParameterDescriptor.Range("2 GBytes - 31 bits",        "2 GBytes - 31 bits"));
        } else if (constant.equals(MVCConstants.PCI_EXP_ROM_BAR_SIZES)) {
            // Expansion ROM sizes run from 4 KBytes to 16 MBytes, and the soft x8 variant below
            // offers 4 KBytes alone.
            ranges.add(new ParameterDescriptor.Range("4 KBytes - 12 bits",        "4 KBytes - 12 bits"));
            ranges.add(new ParameterDescriptor.Range("8 KBytes - 13 bits",        "8 KBytes - 13 bits"));
            ranges.add(new ParameterDescriptor.Range("16 KBytes - 14 bits",       "16 KBytes - 14 bits"));
            ranges.add(new ParameterDescriptor.Range("32 KBytes - 15 bits",       "32 KBytes - 15 bits"));
            ranges.add(new ParameterDescriptor.Range("64 KBytes - 16 bits",       "64 KBytes - 16 bits"));
            ranges.add(new ParameterDescriptor.Range("128 KBytes - 17 bits",      "128 KBytes - 17 bits"));
            ranges.add(new ParameterDescriptor.Range("256 KBytes - 18 bits",      "256 KBytes - 18 bits"));
            ranges.add(new ParameterDescriptor.Range("512 KBytes - 19 bits",      "512 KBytes - 19 bits"));
            ranges.add(new ParameterDescriptor.Range("1 MByte - 20 bits",         "1 MByte - 20 bits"));
            ranges.add(new ParameterDescriptor.Range("2 MBytes - 21 bits",        "2 MBytes - 21 bits"));
            ranges.add(new ParameterDescriptor.Range("4 MBytes - 22 bits",        "4 MBytes - 22 bits"));
            ranges.add(new ParameterDescriptor.Range("8 MBytes - 23 bits",        "8 MBytes - 23 bits"));
            ranges.add(new ParameterDescriptor.Range("16 MBytes - 24 bits",       "16 MBytes - 24 bits"));
        } else if (constant.equals(MVCConstants.PCI_x8_SIP_EXP_ROM_BAR_SIZES)) {
            ranges.add(new ParameterDescriptor.Range("4 KBytes - 12 bits",        "4 KBytes - 12 bits"));
        }
        return ranges;
    }

    /**
     * The three add…Message helpers differ only in level. Each message carries the parameter model
     * as its object and the module core's name, and goes through addMessage, so it is dropped when
     * no logger is set.
     */
    private void addErrorMessage(String message, EMessageID messageID) {
        Message m;
        m=Message.create(messageID);
        m.setLevel(EMessageLevel.Error);
        m.setObject(getParameters());
        m.setObjectName(this.parameters.getModuleCore().getName());
        m.setProblemDescription(message);
        addMessage(m);
    }

    private void addWarningMessage(String message, EMessageID messageID){
        Message m;
        m=Message.create(messageID);
        m.setLevel(EMessageLevel.Warning);
        m.setObject(getParameters());
        m.setObjectName(this.parameters.getModuleCore().getName());
        m.setProblemDescription(message);
        addMessage(m);
    }

    private void addInfoMessage(String message, EMessageID messageID){
        Message m;
        m=Message.create(messageID);
        m.setLevel(EMessageLevel.Info);
        m.setObject(getParameters());
        m.setObjectName(this.parameters.getModuleCore().getName());
        m.setProblemDescription(message);
        addMessage(m);
    }

    /**
     * A logger must be set before validate for any message from that run to be kept.
     */
    @Override
    public void setMessageLogger(IMessageLogger messageLogger) {
        this.logger=messageLogger;
    }

    private void addMessage(IMessage message){
        // The logger is looked up for each message, so a logger set later does not receive
        // messages already dropped.
        if (getMessageLogger()!= null) {
            IMessageLogger messageLogger =getMessageLogger();
            messageLogger.receiveMessage(message);
        }

    }

    IMessageLogger getMessageLogger(){
        return this.logger;
    }


    /**
     * Delegates to the retriever stored by validate. Calling any step before validate has stored
     * one fails with a NullPointerException.
     */
    private ParameterDescriptor getParameterDescriptor(String name) {
        return this.coreParameterDescriptor.getParameterDescriptor(name);
    }

    /**
     * Returns the model stored by validate. It is null until the first validate call with a
     * non-null model.
     */
    public IPCIECompilerCoreParameters getParameters() {
        return parameters;
    }

    /**
     * Compares the value, ignoring case, with the text of each item that
     * MWParameterDescriptorHelper enumerates from the descriptor's legal ranges. An enum value
     * passed as its toString therefore matches an entry built from the same enum. An empty list
     * always gives false, and a null value fails on equalsIgnoreCase.
     */
    private boolean isInRange(String currentValue, ParameterDescriptor pd) {

        Vector rangeItems = MWParameterDescriptorHelper.enumuraterangetItems(pd);
        Iterator iterator = rangeItems.iterator();
        Object tmp;
        while (iterator.hasNext()) {
            tmp = iterator.next();
            if (currentValue.equalsIgnoreCase(tmp.toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the location of the jar this class was loaded from, or, when not loaded from a jar,
     * the value of the MEGACORE_ROOT environment variable. Returns null when the jar location
     * cannot be decoded or does not exist.
     */
    protected String getCoreInstallationPath() {
        String strMyLocation=null;
        try {
            // Decoding turns escapes such as %20 into spaces so File can find the path; a '+' is
            // escaped first so that it stays a plus.
            strMyLocation = URLDecoder.decode(getClass().getProtectionDomain().getCodeSource().getLocation().getFile().toString().replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // An encoding failure prints the trace and returns null, and callers that build a
            // JarFile from that result then fail.
            e.printStackTrace();
            return null;
        }

        // In case of the jar files, the base location should start with file:
        strMyLocation = strMyLocation.replace("file:","");
        // Only a path with .jar after its first character is treated as a jar. Such a path that
        // does not exist on disk yields null instead of the fallback.
        if (strMyLocation.indexOf(".jar") > 0 ) {
            File myLocation = new File(strMyLocation);
            if (myLocation.exists()==true){
                return myLocation.toString();
            } else {
                return null;
            }
        }

        // Otherwise fall back to the MEGACORE_ROOT environment variable
        String megacoreRoot = System.getenv("MEGACORE_ROOT");
        // Returns null when the environment variable is not set.
        return megacoreRoot;

    }

    private boolean AddHIPMessages() {


        IParameterDescriptor pd = this.coreParameterDescriptor.getHIPParameterDescriptor("credit_buffer_allocation_aux");
        MWParameterDescriptorHelper.enumuraterangetItems(pd)   ;
        this.coreParameterDescriptor.getHIPParameterDescriptor("low_priority_vc");

        return true;


    }

}
