package com.torrazo.megacore.pcie.model.validators;

import altera.ipbu.pci_express.MVCConstants;
import com.torrazo.entityinterfaces.message.EMessageID;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.model.PCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.ui.PCIEConfiguration;
import com.torrazo.sopcmodel.util.ParameterDescriptor;
import java.util.Collection;
import java.util.Vector;

/**
 * Validator that narrows and corrects the system settings: link rate, port type, MSI capability,
 * the six BARs and the expansion ROM. It casts its parameters to PCIECompilerCoreParameters
 * throughout.
 */
public class PCIEUIValidatorSystemSettings implements IValidator {
	private IPCIECompilerCoreParameters parameters = null;

	/**
	 * Port type is settled before the BARs, because BAR type choices depend on it. Returns true on
	 * every path.
	 */
	private boolean updatePortTypeAndBARs() {

		ParameterDescriptor max_rate_pd = getParameterDescriptor("p_pcie_rate");
	// ---- updates the link max rate parameter
		if (((PCIECompilerCoreParameters)parameters).getP_pcie_enable_hip().equals("1")) {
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
		// Under SOPC Builder the port type is locked to Native Endpoint, and any other stored
		// value is replaced.
		if (((PCIECompilerCoreParameters)parameters).isP_pcie_underSOPCBuilder()) {
			// SOPC Builder flow only offers Native Endpoint
			Collection<ParameterDescriptor.Range<String>> rangesPortType = new Vector<ParameterDescriptor.Range<String>>();
			rangesPortType.add(new ParameterDescriptor.Range<String>("Native Endpoint",
										"Native Endpoint"));
			port_type_pd.setLegalRanges(rangesPortType);
			port_type_pd.setEnabled(false);
			if (!this.isInRange(getParameters().getValue("p_pcie_port_type",String.class).toString(),port_type_pd)) ((PCIECompilerCoreParameters)parameters).setP_pcie_port_type("Native Endpoint");
		} else {
			if (((PCIECompilerCoreParameters)parameters).getP_pcie_enable_hip().equals("1")) {
				// Hard IP
				Collection<ParameterDescriptor.Range<String>> rangesPortType = new Vector<ParameterDescriptor.Range<String>>();
				rangesPortType.add(new ParameterDescriptor.Range<String>("Native Endpoint",
											"Native Endpoint"));
				rangesPortType.add(new ParameterDescriptor.Range<String>("Legacy Endpoint",
											"Legacy Endpoint"));
				rangesPortType.add(new ParameterDescriptor.Range<String>("Root Port",
											"Root Port"));
				// "Endpoint / Root Port" is offered only when that mode flag is "1".
				if (((PCIECompilerCoreParameters)parameters).getP_pcie_enable_root_port_endpoint_mode().equals("1")) rangesPortType.add(new ParameterDescriptor.Range<String>("Endpoint / Root Port",
											"Endpoint / Root Port"));
				port_type_pd.setLegalRanges(rangesPortType);
				port_type_pd.setEnabled(true);
			} else  {
				// SIP mode
				Collection<ParameterDescriptor.Range<String>> rangesPortType = new Vector<ParameterDescriptor.Range<String>>();
				rangesPortType.add(new ParameterDescriptor.Range<String>("Native Endpoint",
											"Native Endpoint"));
				rangesPortType.add(new ParameterDescriptor.Range<String>("Legacy Endpoint",
											"Legacy Endpoint"));
				port_type_pd.setLegalRanges(rangesPortType);
				port_type_pd.setEnabled(true);
				// Soft IP offers only the two endpoint types. A stored Root Port value falls back
				// to Native Endpoint.
				if (!this.isInRange(getParameters().getValue("p_pcie_port_type",String.class).toString(),port_type_pd)) ((PCIECompilerCoreParameters)parameters).setP_pcie_port_type("Native Endpoint");
			}
		}

		// Read after any port type reset above, so these flags match the corrected value. Native
		// Endpoint and "Endpoint / Root Port" both take the final branch below.
		boolean bLegacyEP	= getParameters().getP_pcie_port_type().equals("Legacy Endpoint");
		boolean bRootPort	= getParameters().getP_pcie_port_type().equals("Root Port");
		ParameterDescriptor msi_message_pd =
			getParameterDescriptor("p_pcie_msi_message_64bits_address_capable");
		if (bLegacyEP) {
			msi_message_pd.setEnabled(true);
			PCIEConfiguration.update_PCIEBARHeading(false);
		} else
		if (bRootPort) {
			PCIEConfiguration.update_PCIEBARHeading(true);
		} else {
			// Native Endpoint only supports 64bit MSI
			// Thus the MSI64 parameter needs to be disabled in the ui
			PCIEConfiguration.update_PCIEBARHeading(false);
			addInfoMessage( MVCConstants.getResourceString( "PCIE_NEP_And_PCI_BAR_Type.Message" ), EMessageID.ValidationRelated );
			// For Native Endpoint the 64-bit MSI capability is forced on and locked. Root Port
			// leaves the control's state unchanged.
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

		// BARs go in ascending order because each BAR reads the used flag and type that the
		// previous iteration just normalised.
		for (int i=0;i<6;i++) {
			Collection<ParameterDescriptor.Range<String>> ranges = new Vector<ParameterDescriptor.Range<String>>();
			// An exception here is printed and skips the rest of this BAR only. The loop goes on
			// with the next BAR.
			try {
				ParameterDescriptor pcie_bar_type_pd_X = getParameterDescriptor("p_pcie_bar_type_bar_"+i);
				ParameterDescriptor pcie_bar_used_pd_X = getParameterDescriptor("p_pcie_bar_used_bar_"+i);
				ParameterDescriptor pcie_bar_size_pd_X = getParameterDescriptor("p_pcie_bar_size_bar_"+i);

				// All three controls start disabled on every pass. The branches below re-enable
				// only what the current port type and previous BAR allow.
				pcie_bar_type_pd_X.setEnabled(false);
				pcie_bar_used_pd_X.setEnabled(false);
				pcie_bar_size_pd_X.setEnabled(false);


			// BAR0 has no disable option. Native Endpoint allows only 64-bit Prefetchable or
			// 32-bit Non-Prefetchable here.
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
				pcie_bar_used_pd_X.setEnabled(true);
				pcie_bar_type_pd_X.setEnabled(true);

				ParameterDescriptor pcie_next_bar_used_pd_X = getParameterDescriptor("p_pcie_bar_used_bar_"+(i+1));
				// BAR1's used control is still disabled from the previous pass here, because the
				// loop disables it only on reaching i=1. Used but disabled means BAR1 was the N/A
				// upper half of a 64-bit BAR0. Once BAR0 is no longer 64-bit or disabled, BAR1
				// inherits BAR0's type and prefetchable flag. Example: BAR0 changed from 64-bit to
				// 32-bit Non-Prefetchable makes BAR1 32-bit Non-Prefetchable.
				if ( ((Boolean) getParameters().getValue("p_pcie_bar_used_bar_"+(i+1),Boolean.class)).equals(true) && !pcie_next_bar_used_pd_X.isEnabled() && !((String)getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class)).equals("64-bit Prefetchable Memory") && !((String)getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class)).equals("Disable this and all higher BARs")	) {
					((PCIECompilerCoreParameters)parameters).setP_pcie_bar_type_bar_1(
							(String)getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class));
					boolean flag = ((PCIECompilerCoreParameters)parameters).isP_pci_bar_0_prefetchable();
					parameters.getModuleCore().setValue("p_pci_bar_1_prefetchable",flag);
				}
				pcie_bar_type_pd_X.setLegalRanges(ranges);

			} else if (i%2==0) {
				getParameterDescriptor("p_pcie_bar_used_bar_"+(i-1));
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
				// Root Port keeps only BAR0 and BAR1. BAR2 and BAR4 are locked to "Disable this
				// and all higher BARs".
				if (bRootPort) {
					pcie_bar_used_pd_X.setEnabled(false);
					pcie_bar_type_pd_X.setEnabled(false);
					if (i==2) ((PCIECompilerCoreParameters)parameters).setP_pcie_bar_type_bar_2("Disable this and all higher BARs");
					else      ((PCIECompilerCoreParameters)parameters).setP_pcie_bar_type_bar_4("Disable this and all higher BARs");
				} else {
					// An even BAR is offered only when the BAR below it is used. Otherwise it is
					// set to N/A, which the range check below turns into a disable.
					if (((Boolean) getParameters().getValue("p_pcie_bar_used_bar_"+(i-1),Boolean.class)).equals(true)) {
						pcie_bar_used_pd_X.setEnabled(true);
						pcie_bar_type_pd_X.setEnabled(true);
					} else {
						if (i==2) ((PCIECompilerCoreParameters)parameters).setP_pcie_bar_type_bar_2("N/A");
						else      ((PCIECompilerCoreParameters)parameters).setP_pcie_bar_type_bar_4("N/A");
					}
				}

				ParameterDescriptor pcie_next_bar_used_pd_X = getParameterDescriptor("p_pcie_bar_used_bar_"+(i+1));
				// Same hand-over as for BAR0 and BAR1, with i=2 feeding BAR3 and i=4 feeding BAR5.
				// It relies on BAR i+1 not having been processed yet in this pass.
				if ( ((Boolean) getParameters().getValue("p_pcie_bar_used_bar_"+(i+1),Boolean.class)).equals(true) && !pcie_next_bar_used_pd_X.isEnabled() && !((String)getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class)).equals("64-bit Prefetchable Memory") && !((String)getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class)).equals("Disable this and all higher BARs")	){
					if (i==2) {
						((PCIECompilerCoreParameters)parameters).setP_pcie_bar_type_bar_3((String)getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class));
						parameters.getModuleCore().setValue("p_pci_bar_3_prefetchable",(Boolean)getParameters().getValue("p_pci_bar_"+i+"_prefetchable",boolean.class));
					}
					else {
						((PCIECompilerCoreParameters)parameters).setP_pcie_bar_type_bar_5((String)getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class));
						parameters.getModuleCore().setValue("p_pci_bar_5_prefetchable",(Boolean)getParameters().getValue("p_pci_bar_"+i+"_prefetchable",boolean.class));
					}
				}
				pcie_bar_type_pd_X.setLegalRanges(ranges);

			} else {
				// odd BAR: upper half of a 64-bit BAR or a 32-bit BAR of its own
				if ( ((Boolean) getParameters().getValue("p_pcie_bar_used_bar_"+(i-1),Boolean.class)).equals(true) && ((String)getParameters().getValue("p_pcie_bar_type_bar_"+(i-1),String.class)).equals("64-bit Prefetchable Memory")	) {
					ranges.add(rangeDisable);
					ranges.add(rangeNA);
					if (((Boolean) getParameters().getValue("p_pcie_bar_used_bar_"+(i-1),Boolean.class)).equals(true)) ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_type_bar_"+i,"N/A");
					else ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_type_bar_"+i,"Disable this and all higher BARs");
				} else {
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
					// An odd BAR is offered only when the BAR below it is used. Otherwise it is
					// disabled, and so are all higher BARs.
					if (((Boolean) getParameters().getValue("p_pcie_bar_used_bar_"+(i-1),Boolean.class)).equals(true)) {
						pcie_bar_used_pd_X.setEnabled(true);
						pcie_bar_type_pd_X.setEnabled(true);
					} else ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_type_bar_"+i,"Disable this and all higher BARs");
				}
				pcie_bar_type_pd_X.setLegalRanges(ranges);

			}

			// Out-of-range fallback. BAR0 gets the first legal type, 64-bit Prefetchable in both
			// lists, so BAR0 always ends up used. Other BARs get "Disable this and all higher
			// BARs". An even BAR set to N/A in the else branch below also lands here, because N/A
			// is not among its ranges.
			if (!this.isInRange(getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class).toString(),pcie_bar_type_pd_X)) {
				if (i<1)((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_type_bar_"+i,((ParameterDescriptor.Range<String>)pcie_bar_type_pd_X.getLegalRanges().get(0)).getHigh());
				else    ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_type_bar_"+i,"Disable this and all higher BARs");
			}
			// The used flag follows the type: false only for "Disable this and all higher BARs".
			// An N/A upper half counts as used, which the odd-BAR check and the next even BAR rely
			// on.
			if (((String) getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class)).equals("Disable this and all higher BARs")) ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_used_bar_"+i,false);
			else ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_used_bar_"+i,true);

			// Only real address types get a size list. N/A and disabled BARs get size N/A.
			if (!((String)getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class)).equals("N/A") && !((String) getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class)).equals("Disable this and all higher BARs")) {
				// setup bar size list
				String[] sizes_range;
				if (((String)getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class)).equals("64-bit Prefetchable Memory")) {
					// x8 lanes with soft IP (enable_hip "0") use the x8 size tables. The I/O and
					// expansion ROM sizes below apply the same rule.
					if ((getParameters().getP_pcie_number_of_lanes()).equals(IPCIECompilerCoreParameters.ELaneOptions.x8) && getParameters().getP_pcie_enable_hip().equals("0")) sizes_range = MVCConstants.PCI_BAR_x8_64BIT_SIZES;
					else  																	sizes_range = MVCConstants.PCI_BAR_64BIT_SIZES;
					pcie_bar_size_pd_X.setLegalRanges(getBarSizeRange(sizes_range));
					if (!this.isInRange(getParameters().getValue("p_pcie_bar_size_bar_"+i,String.class).toString(),pcie_bar_size_pd_X)) {
						// Out-of-range sizes become Auto under SOPC Builder, else a fixed default
						// per type.
						if (((PCIECompilerCoreParameters)parameters).isP_pcie_underSOPCBuilder()) ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_size_bar_"+i,"Auto");
						else                                                                       ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_size_bar_"+i,"256 MBytes - 28 bits"); // default
					}
				} else
				if (((String)getParameters().getValue("p_pcie_bar_type_bar_"+i,String.class)).equals("I/O Address Space")) {
					if ((getParameters().getP_pcie_number_of_lanes()).equals(IPCIECompilerCoreParameters.ELaneOptions.x8) && getParameters().getP_pcie_enable_hip().equals("0")){
						pcie_bar_size_pd_X.setLegalRanges(getBarSizeRange(MVCConstants.PCI_BAR_x8_IO_SIZES));
						// A size of N/A, left over from a disabled BAR, is reset as well. In this
						// branch the default is always 4 KBytes, even under SOPC Builder.
						if (!this.isInRange(getParameters().getValue("p_pcie_bar_size_bar_"+i,String.class).toString(),pcie_bar_size_pd_X) || ((String)getParameters().getValue("p_pcie_bar_size_bar_"+i,String.class)).equals("N/A")) {
							((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_size_bar_"+i,"4 KBytes - 12 bits");
						}
					} else {
						// Normal Flow
						pcie_bar_size_pd_X.setLegalRanges(getBarSizeRange(MVCConstants.PCI_BAR_IO_SIZES));
						if (!this.isInRange(getParameters().getValue("p_pcie_bar_size_bar_"+i,String.class).toString(),pcie_bar_size_pd_X) || ((String)getParameters().getValue("p_pcie_bar_size_bar_"+i,String.class)).equals("N/A")) {
							if (((PCIECompilerCoreParameters)parameters).isP_pcie_underSOPCBuilder()) ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_size_bar_"+i,"Auto");
							else                                                                       ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_size_bar_"+i,"256 Bytes - 8 bits");
						}
					}
				} else {
					if ((getParameters().getP_pcie_number_of_lanes()).equals(IPCIECompilerCoreParameters.ELaneOptions.x8) && getParameters().getP_pcie_enable_hip().equals("0")) sizes_range = MVCConstants.PCI_BAR_x8_32BIT_SIZES;
					else                                                                    sizes_range = MVCConstants.PCI_BAR_32BIT_SIZES;
					pcie_bar_size_pd_X.setLegalRanges(getBarSizeRange(sizes_range));
					if (!this.isInRange(getParameters().getValue("p_pcie_bar_size_bar_"+i,String.class).toString(),pcie_bar_size_pd_X)) {
						if (((PCIECompilerCoreParameters)parameters).isP_pcie_underSOPCBuilder()) ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_size_bar_"+i,"Auto");
						else                                                                       ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_size_bar_"+i,"256 KBytes - 18 bits");
					}
				}
				pcie_bar_size_pd_X.setEnabled(true);

			} else {
				((PCIECompilerCoreParameters)parameters).setValue("p_pcie_bar_size_bar_"+i,"N/A");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// This list is separate from the per-BAR lists inside the loop.
	Collection<ParameterDescriptor.Range<String>> ranges = new Vector<ParameterDescriptor.Range<String>>();
	ParameterDescriptor.Range<String> rangeNA1= new ParameterDescriptor.Range<String>("N/A","N/A");
	ParameterDescriptor pcie_exp_bar_size_pd = getParameterDescriptor("p_pcie_exp_rom_bar_size");
	if ( getParameters().isP_pcie_exp_rom_bar_used()) {
		// Expansion ROM size is locked to the x8 table for x8 soft IP. An out-of-range size
		// becomes 4 KBytes.
		if ((getParameters().getP_pcie_number_of_lanes()).equals(IPCIECompilerCoreParameters.ELaneOptions.x8) && getParameters().getP_pcie_enable_hip().equals("0")) {
			pcie_exp_bar_size_pd.setEnabled(false);
			pcie_exp_bar_size_pd.setLegalRanges(getBarSizeRange(MVCConstants.PCI_x8_SIP_EXP_ROM_BAR_SIZES));
		} else {
			pcie_exp_bar_size_pd.setEnabled(true);
			pcie_exp_bar_size_pd.setLegalRanges(getBarSizeRange(MVCConstants.PCI_EXP_ROM_BAR_SIZES));
		}
		if (!this.isInRange(getParameters().getValue("p_pcie_exp_rom_bar_size",String.class).toString(),pcie_exp_bar_size_pd)) ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_exp_rom_bar_size","4 KBytes - 12 bits");
	}else {
		// An unused expansion ROM has N/A as its only size.
		pcie_exp_bar_size_pd.setEnabled(false);
		ranges.clear();
		ranges.add(rangeNA1);
		pcie_exp_bar_size_pd.setLegalRanges(ranges);
		((PCIECompilerCoreParameters)parameters).setP_pcie_exp_rom_bar_size("N/A");
	}
	return(true);
	}

}
