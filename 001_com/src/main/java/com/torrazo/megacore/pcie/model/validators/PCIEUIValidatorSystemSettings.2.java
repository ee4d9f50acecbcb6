package com.torrazo.megacore.pcie.model.validators;

import altera.ipbu.pci_express.MVCConstants;
import com.torrazo.entityinterfaces.message.EMessageID;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily.EDeviceFamily;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters.ELaneOptions;
import com.torrazo.megacore.pcie.model.PCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.ui.PCIEConfiguration;
import com.torrazo.sopcmodel.ensemble.DeviceFamily;
import com.torrazo.sopcmodel.util.ParameterDescriptor;
import com.torrazo.sopcmodel.util.ParameterDescriptor.Range;
import java.util.Collection;
import java.util.Vector;

/**
 * This class handles the validation of parameter values
 *
 */
public class PCIEUIValidatorSystemSettings implements IValidator {

    /**
     * The setters are reached by casting this field to PCIECompilerCoreParameters. Any other
     * IPCIECompilerCoreParameters implementation stored here would throw ClassCastException when
     * the method runs.
     */
    private IPCIECompilerCoreParameters parameters = null;

    
	/**
	 * Rebuilds the p_pcie_phy choice list and then adjusts every dependent descriptor (enabled
	 * state and legal ranges) for the PHY currently selected. Values that no longer fit are pulled
	 * back to a default. It always returns true, so its results are seen only through the
	 * descriptors, the parameter setters and the info and warning messages.
	 */
	private boolean updatePhyAndRleatedRanges() {
		Collection<Range<String>> ranges = new Vector<Range<String>>();

		// Every Range here has equal low and high values, so each collection is really a list of
		// discrete choices.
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

		// Each special PHY flag that is not "0" adds its own entry: NXP for px, Genesys for gl.
		// Stratix II GX is only offered in the two branches where one of these flags is set. The
		// flags are compared case-insensitively against "0". The insertion order is the order of
		// the choices passed to the descriptor.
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
			// The Stratix IV GX ES entry is only offered while the gen2 x8 ES flag is exactly "1".
			// The Stratix IV branch converts a stored ES selection back to "Stratix IV GX" when
			// the flag is "0".
			if (
				((PCIECompilerCoreParameters)this.parameters)
				.getP_pcie_enable_pcie_gen2_x8_es()
				.equals("1")
				) {
				ranges.add(rangeStratixIVGXES);
			} 
			ranges.add(rangeStratixIIGXLite);
			// Arria II GX is left out of the list when that device family is hidden.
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
		// The branches below switch on the stored p_pcie_phy string. "Custom", and any value that
		// matches no branch, falls into the final external-PHY branch.
		pd.setLegalRanges(ranges);
		
		// Each descriptor is looked up once and reused by whichever branch runs.
		ParameterDescriptor al2gxb_pd = getParameterDescriptor("p_pcie_alt2gxb");		
		ParameterDescriptor channel_number_pd = getParameterDescriptor("p_pcie_channel_number");

		ParameterDescriptor phyInterface_pd = getParameterDescriptor("p_pcie_phy_interface");

		ParameterDescriptor lanes_pd = getParameterDescriptor("p_pcie_number_of_lanes");

		ParameterDescriptor txrx_clock_pd = getParameterDescriptor("p_pcie_txrx_clock");

		ParameterDescriptor enable_fast_recovery_pd = getParameterDescriptor("p_pcie_enable_fast_recovery");

		ParameterDescriptor enable_pcie_hip_dprio_pd = getParameterDescriptor("p_enable_pcie_hip_dprio");


		if(getParameters().getP_pcie_phy().equals("Stratix GX")) {
			// Load default values if "Stratix GX" is chosen for P_PCIE_PHY.
			// This will set up selections that should be valid.
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_enable_hip("0");

			al2gxb_pd.setEnabled(false);

			// Only Stratix II GX, Stratix IV GX and HardCopy IV GX expose a channel number. All
			// other PHYs pin it to 0 and disable it.
			channel_number_pd.setEnabled(false);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_channel_number(0);

			((PCIECompilerCoreParameters)this.parameters).setP_pcie_enable_fast_recovery(false);
			enable_fast_recovery_pd.setEnabled(true);

			// Integrated transceiver PHYs always use the serial interface, so the choice is fixed
			// and locked.
			phyInterface_pd.setEnabled(false);
			Collection<Range<String>> phyranges = new Vector<Range<String>>();
			Range<String> rangeSerial = new Range<String>("Serial","Serial");
			phyranges.add(rangeSerial);
			phyInterface_pd.setLegalRanges(phyranges);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_phy_interface("Serial");

			// Stratix GX supports x1 and x4 only, and a stored x8 drops to x4.
			Collection<Range<ELaneOptions>> ranges1 = new Vector<Range<ELaneOptions>>();
			Range<ELaneOptions> rangex1 = new Range<ELaneOptions>(ELaneOptions.x1,ELaneOptions.x1);
			Range<ELaneOptions> rangex4 = new Range<ELaneOptions>(ELaneOptions.x4,ELaneOptions.x4);
			ranges1.add(rangex1);
			ranges1.add(rangex4);

			lanes_pd.setEnabled(true);
			lanes_pd.setLegalRanges(ranges1);
			if (getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x8)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x4);
			}

			// Transceiver-based PHYs use the GX reference clock label, while external PHYs use the
			// external PHY label.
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

			// A clock value outside the list falls back to 100 MHz.
			if (!isInRange(getParameters().getP_pcie_txrx_clock().toString(),txrx_clock_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_txrx_clock("100 MHz");
			}

			// warning if the custom device family on quartus is not Stratix GX
			IDeviceFamily family = getParameters().getModuleCore().getDeviceFamily();

			// The family check only produces a warning. The PHY choice and the derived settings
			// are kept as they are.
			if(!family.getDeviceFamily().toString().equalsIgnoreCase(EDeviceFamily.STRATIXGX.toString())) {
				String device_family_mismatch_msg = MVCConstants.getResourceString("PCIE_Device_Family_Mismatch.Message");
				// replaceAll treats its first argument as a regex and its second as a replacement
				// in which $ and \ are special. The placeholder tokens and the fixed family names
				// used here contain neither.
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

			al2gxb_pd.setEnabled(true);

			enable_fast_recovery_pd.setEnabled(true);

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

				// The int channel number is compared as its decimal string against the integer
				// ranges.
				if (!isInRange(new Integer(getParameters().getP_pcie_channel_number()).toString(), channel_number_pd)) {
					((PCIECompilerCoreParameters)this.parameters).setP_pcie_channel_number(0);
				}
			} else {
				// Arria GX has no channel selection, so the value is pinned to 0.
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
			if (!((PCIECompilerCoreParameters)this.parameters).isP_pcie_underSOPCBuilder()
					&& getParameters().getP_pcie_phy().equals("Stratix II GX")) {
				ranges1.add(rangex8);
			} else if (getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x8)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x4);
			}
			lanes_pd.setEnabled(true);
			lanes_pd.setLegalRanges(ranges1);

			PCIEConfiguration.update_xcvr_ref_clk(MVCConstants.getResourceString("PCIE_GX_Reference_Clock"));

			// Stratix II GX and Arria GX only run with a 100 MHz reference clock, so the control
			// is locked.
			txrx_clock_pd.setEnabled(false);
			Collection<Range<String>> txrxranges = new Vector<Range<String>>();
			Range<String> range100MHZ = new Range<String>("100 MHz","100 MHz");
			txrxranges.add(range100MHZ);
			txrx_clock_pd.setLegalRanges(txrxranges);

			if (!isInRange(getParameters().getP_pcie_txrx_clock().toString(),txrx_clock_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_txrx_clock("100 MHz");
			}

			IDeviceFamily family = getParameters().getModuleCore().getDeviceFamily();

			// Both Stratix II GX and Arria GX accept either the STRATIXIIGX or the STRATIXIIGXLITE
			// device family without a warning.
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
			// Unlike the Stratix GX and Stratix II GX branches, HIP is not forced to "0" here. Its
			// current value therefore decides whether x8 and the DPRIO choices are offered.
			al2gxb_pd.setEnabled(true);

			channel_number_pd.setEnabled(false);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_channel_number(0);

			((PCIECompilerCoreParameters)this.parameters).setP_pcie_enable_fast_recovery(true);
			// Fast recovery is forced on and locked for Arria II GX, Cyclone IV GX, Stratix IV GX
			// and HardCopy IV GX.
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
			if (!((PCIECompilerCoreParameters)this.parameters).isP_pcie_underSOPCBuilder()) {
				if (((PCIECompilerCoreParameters)this.parameters).getP_pcie_enable_hip().equals("1")){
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

			// This runs against the descriptor after its ranges were replaced just above. Any lane
			// value not offered, for example x2 or x8 without HIP, becomes x4.
			if (!isInRange(getParameters().getP_pcie_number_of_lanes().toString(), lanes_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x4);
			}

			// DPRIO can only be chosen when HIP is "1" and the core is not under SOPC Builder.
			// Otherwise it is forced to "N/A" and locked.
			if (((PCIECompilerCoreParameters)this.parameters).getP_pcie_enable_hip().equals("1") && 
					((PCIECompilerCoreParameters)this.parameters).isP_pcie_underSOPCBuilder()==false) {
				Collection<Range<String>> dprioranges = new Vector<Range<String>>();
				Range<String> rangeEnable = new Range<String>("Enable","Enable");
				Range<String> rangeDisable = new Range<String>("Disable","Disable");
				dprioranges.add(rangeEnable);
				dprioranges.add(rangeDisable);
				enable_pcie_hip_dprio_pd.setLegalRanges(dprioranges);
				enable_pcie_hip_dprio_pd.setEnabled(true);
				// A stored value outside Enable/Disable, such as a leftover "N/A", becomes
				// "Disable".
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

			if(!family.getDeviceFamily().toString().equalsIgnoreCase(EDeviceFamily.ARRIAII.toString())) {
				String device_family_mismatch_msg = MVCConstants.getResourceString("PCIE_Device_Family_Mismatch.Message");
				device_family_mismatch_msg = device_family_mismatch_msg.replaceAll("phy_selection", deviceFamily);
				// Here the quartus placeholder uses the display name of the expected family, while
				// the phy placeholder uses the PHY name.
				device_family_mismatch_msg = device_family_mismatch_msg.replaceAll("quartus_selection", DeviceFamily.getDeviceFamily(EDeviceFamily.ARRIAII).getDisplayName());
				addWarningMessage(device_family_mismatch_msg, EMessageID.ValidationRelated);
			}
		} else if(getParameters().getP_pcie_phy().equals("Cyclone IV GX")) {
			// load default values if "Cyclone IV GX" is chosen for P_PCIE_PHY
			// this will set up selections that should be valid.
			String deviceFamily = getParameters().getP_pcie_phy();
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
			
			// Cyclone IV GX offers x1, x2 and x4 but never x8. Anything else falls back to x4
			// below.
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

			if (((PCIECompilerCoreParameters)this.parameters).getP_pcie_enable_hip().equals("1") && 
					((PCIECompilerCoreParameters)this.parameters).isP_pcie_underSOPCBuilder()==false) {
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

			// A Cyclone IV GX PHY is checked against EDeviceFamily.STINGRAY.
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

			// Read after the ES name may have been reset to "Stratix IV GX" above, so the mismatch
			// warning names the PHY that is actually selected.
			String deviceFamily = getParameters().getP_pcie_phy();
			
			al2gxb_pd.setEnabled(true);
			channel_number_pd.setEnabled(true);
			
			// channel numbers 0..380 in steps of 4
			Collection<Range<Integer>> rangeChannelNumber = new Vector<Range<Integer>>();
			Integer count = 0;
			// Multiples of 4 from 0 to 380 give 384 / 4 = 96 choices.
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
			if (!((PCIECompilerCoreParameters)this.parameters).isP_pcie_underSOPCBuilder()) {
				if (((PCIECompilerCoreParameters)this.parameters).getP_pcie_enable_hip().equals("1")){
					ranges1.add(rangex8);
				}
			} else {
				if (((PCIECompilerCoreParameters)this.parameters).getP_pcie_enable_hip().equals("1")){
					// The rate is matched by its exact display string.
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
		
			// Installed only after the SOPC Builder adjustments so that the removal of x4 and the
			// omission of x8 take effect. The check below then falls back to x4 for anything still
			// outside the list, such as x2, or x8 when it was not offered.
			lanes_pd.setLegalRanges(ranges1);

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
				// The same instance is removed as was added. For Gen2 the choice narrows to 100
				// MHz, and a stored 125 MHz is reset to 100 MHz below.
				txrxranges.remove(range125MHZ);
			}
			
			txrx_clock_pd.setLegalRanges(txrxranges);

			if (!isInRange(getParameters().getP_pcie_txrx_clock().toString(),txrx_clock_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_txrx_clock("100 MHz");
			}

			if (((PCIECompilerCoreParameters)this.parameters).getP_pcie_enable_hip().equals("1") && 
					((PCIECompilerCoreParameters)this.parameters).isP_pcie_underSOPCBuilder()==false) {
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

			// Both Stratix IV GX and Stratix IV GX ES are checked against the STRATIXIV family.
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
			if (!((PCIECompilerCoreParameters)this.parameters).isP_pcie_underSOPCBuilder()) {
				if (((PCIECompilerCoreParameters)this.parameters).getP_pcie_enable_hip().equals("1")){
					ranges1.add(rangex8);
				}
			} else {
				if (((PCIECompilerCoreParameters)this.parameters).getP_pcie_enable_hip().equals("1")){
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
			if (((PCIECompilerCoreParameters)this.parameters).getP_pcie_enable_hip().equals("1") && 
					((PCIECompilerCoreParameters)this.parameters).isP_pcie_underSOPCBuilder()==false) {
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
			// External PHYs cannot use the hard IP, so HIP is forced to "0".
			al2gxb_pd.setEnabled(false);

			channel_number_pd.setEnabled(false);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_channel_number(0);

			enable_fast_recovery_pd.setEnabled(true);

			phyInterface_pd.setEnabled(true);
			Collection<Range<String>> phyranges = new Vector<Range<String>>();
			Range<String> range16b_SDR = new Range<String>("16 bit SDR w/TxClk","16 bit SDR w/TxClk");
			Range<String> range8b_DDR_SDR = new Range<String>("8 bit DDR/SDR w/TxClk","8 bit DDR/SDR w/TxClk");
			phyranges.add(range8b_DDR_SDR);
			phyranges.add(range16b_SDR);
			phyInterface_pd.setLegalRanges(phyranges);

			// A stored interface outside the two TI options becomes "16 bit SDR w/TxClk".
			if (!isInRange(getParameters().getP_pcie_phy_interface().toString(),phyInterface_pd)) {
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_phy_interface("16 bit SDR w/TxClk");
			}

			Collection<Range<ELaneOptions>> ranges1 = new Vector<Range<ELaneOptions>>();
			Range<ELaneOptions> rangex1 = new Range<ELaneOptions>(ELaneOptions.x1,ELaneOptions.x1);
			ranges1.add(rangex1);

			// The TI PHY is x1 only, so a stored x4 or x8 becomes x1 and the control is locked.
			lanes_pd.setEnabled(false);
			lanes_pd.setLegalRanges(ranges1);
			
			if (getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x8) || 
				getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x4)){
				((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x1);
			}

			PCIEConfiguration.update_xcvr_ref_clk(MVCConstants.getResourceString("PCIE_Ext_PHY_Reference_Clock"));
			// Neither TI interface listed above is one of these two strings. For TI, the clock
			// therefore ends up fixed at 125 MHz.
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
				// The three clocks are listed but the control is locked, and the value is
				// overwritten with 125 MHz on every pass.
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

			phyInterface_pd.setEnabled(false);

			phyInterface_pd.setEnabled(false);
			// NXP supports only "8 bit SDR w/TxClk", so the test below always matches and the
			// clock is fixed at 250 MHz.
			Collection<Range<String>> phyranges = new Vector<Range<String>>();
			Range<String> range8b_SDR_TX_CLK = new Range<String>("8 bit SDR w/TxClk","8 bit SDR w/TxClk");
			phyranges.add(range8b_SDR_TX_CLK);
			phyInterface_pd.setLegalRanges(phyranges);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_phy_interface("8 bit SDR w/TxClk");

			Collection<Range<ELaneOptions>> ranges1 = new Vector<Range<ELaneOptions>>();
			Range<ELaneOptions> rangex1 = new Range<ELaneOptions>(ELaneOptions.x1,ELaneOptions.x1);
			ranges1.add(rangex1);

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
			al2gxb_pd.setEnabled(false);
			channel_number_pd.setEnabled(false);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_channel_number(0);
			enable_fast_recovery_pd.setEnabled(true);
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
				// With a 16-bit SDR interface the Genesys PHY is limited to x1, and the control is
				// locked.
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

				// On the x1/x4 path only x8 needs pulling down.
				if (getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x8)){
					((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x4);
				}
			}

			PCIEConfiguration.update_xcvr_ref_clk(MVCConstants.getResourceString("PCIE_Ext_PHY_Reference_Clock"));
			// The 8-bit SDR interfaces run at 250 MHz. 8-bit DDR and 16-bit SDR are fixed at 125
			// MHz.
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
			al2gxb_pd.setEnabled(false);
			channel_number_pd.setEnabled(false);
			((PCIECompilerCoreParameters)this.parameters).setP_pcie_channel_number(0);
			enable_fast_recovery_pd.setEnabled(true);
			phyInterface_pd.setEnabled(true);
			// Custom external PHYs may use any of the seven interface forms. An unlisted stored
			// value becomes "8 bit DDR".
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

			// x8 appears in the list only when custom_phy_x8 is not "0" and the interface is one
			// of the four plain or TxClk 8-bit SDR/DDR forms. The 16-bit and DDR/SDR interfaces
			// always take the last branch.
			if (
				(
					(
						getParameters().getP_pcie_phy_interface().equalsIgnoreCase("8 bit SDR") 
						||
						getParameters().getP_pcie_phy_interface().equalsIgnoreCase("8 bit DDR") 						
					) && !getParameters().getP_pcie_custom_phy_x8().equalsIgnoreCase("0") 
				)
			) {
				lanes_pd.setEnabled(true);
				lanes_pd.setLegalRanges(ranges1);
				if (getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x8) || 
					getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x4)){
					((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x1);
				}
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
				if (getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x8) || 
					getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x4)){
					((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x1);
				}
			} else {
				lanes_pd.setEnabled(true);
				// The shared list is reused by clearing it and re-adding only x1 and x4, so x8 is
				// not offered, and a stored x8 drops to x4.
				ranges1.clear();
				ranges1.add(rangex1);
				ranges1.add(rangex4);
				lanes_pd.setLegalRanges(ranges1);
				
				if (getParameters().getP_pcie_number_of_lanes().equals(ELaneOptions.x8)){
					((PCIECompilerCoreParameters)this.parameters).setP_pcie_number_of_lanes(ELaneOptions.x4);
				}
			}

			PCIEConfiguration.update_xcvr_ref_clk(MVCConstants.getResourceString("PCIE_Ext_PHY_Reference_Clock"));

			// As for the other external PHYs, the 8-bit SDR interfaces fix the clock at 250 MHz,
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

		// This runs after every branch, so it sees the interface as coerced above. Only the TI and
		// custom branches offer this interface.
		if(getParameters().getP_pcie_phy_interface().equalsIgnoreCase("8 bit DDR/SDR w/TxClk")) {
			addInfoMessage(MVCConstants.getResourceString("PCIE_TI_PHY_DDR_SDR.Message"), EMessageID.ValidationRelated);
		}
		
		// Covers the branches without their own DPRIO block. Stratix GX, Stratix II GX, Arria GX
		// and every external PHY force HIP to "0", so DPRIO always ends as disabled "N/A" for
		// them. Enable/Disable is only offered where HIP is "1" and the core is not under SOPC
		// Builder.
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
}
