package com.torrazo.megacore.pcie.model.validators;

import altera.ipbu.pci_express.MVCConstants;
import com.torrazo.entityinterfaces.message.EMessageID;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.model.PCIECompilerCoreParameters;
import com.torrazo.sopcmodel.util.ParameterDescriptor;
import java.util.Map;

public class PCIEUIValidatorSystemSettings implements IValidator {
	
	private IPCIECompilerCoreParameters parameters = null;
		
	/**
	 * Picks the legal options and enabled state of p_pcie_internal_clock from the hard IP switch,
	 * rate, lane count and PHY, and resets an out-of-range clock to a default. It always returns
	 * true; problems surface only as changed values or messages.
	 */
	private boolean updateInternalClk() {
		ParameterDescriptor pcie_internal_clock_pd = getParameterDescriptor("p_pcie_internal_clock");
		
		// The hard IP switch is stored as the string "1", so it is compared as text rather than as
		// a boolean.
		if (((PCIECompilerCoreParameters) parameters).getP_pcie_enable_hip().equals("1")) {
            if(getParameters().getP_pcie_rate().equals("Gen1 (2.5 Gbps)")) {            
            	pcie_internal_clock_pd.setEnabled(true);
    			// depends on the number of lanes
                if(getParameters().getValue("p_pcie_number_of_lanes", IPCIECompilerCoreParameters.ELaneOptions.class).toString().equalsIgnoreCase((IPCIECompilerCoreParameters.ELaneOptions.x1).toString())) {
                    // The legal ranges are set before the range check so the check sees the
                    // options for this lane count.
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
                	// Lane counts other than x1 and x4 at Gen1 reuse the x4 options with the
                	// control locked.
                	pcie_internal_clock_pd.setEnabled(false);
            		pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x4));
            		
            		if(!isInRange(getParameters().getValue("p_pcie_internal_clock",String.class).toString(),pcie_internal_clock_pd)){
        				((PCIECompilerCoreParameters) parameters).setValue("p_pcie_internal_clock","125 MHz");	        					
        			}
            	}             		
            } else {
            	if(getParameters().getValue("p_pcie_number_of_lanes", IPCIECompilerCoreParameters.ELaneOptions.class).toString().equalsIgnoreCase((IPCIECompilerCoreParameters.ELaneOptions.x1).toString())) {
            		pcie_internal_clock_pd.setEnabled(false);
            		pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x4));
            		if(!isInRange(getParameters().getValue("p_pcie_internal_clock",String.class).toString(),pcie_internal_clock_pd)){
        				((PCIECompilerCoreParameters) parameters).setValue("p_pcie_internal_clock","125 MHz");	        					
        			}
            	} else if(getParameters().getValue("p_pcie_number_of_lanes", IPCIECompilerCoreParameters.ELaneOptions.class).toString().equalsIgnoreCase((IPCIECompilerCoreParameters.ELaneOptions.x4).toString())) {
                		pcie_internal_clock_pd.setEnabled(false);
                		// For x4 beyond Gen1, only the AvalonST128 interface gets the x4 clock
                		// options; every other interface gets the x8 options.
                		if (getParameters().getValue("p_pcie_app_signal_interface", IPCIECompilerCoreParameters.EAppSignalInterfaceOptions.class).toString().equalsIgnoreCase((IPCIECompilerCoreParameters.EAppSignalInterfaceOptions.AvalonST128).toString()))
                			pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x4));
                		else
                			pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x8));
            	} else {
            		pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x8));
            	}
        		
            }            
		} else {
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
					
					// For Stratix GX the transceiver clock decides the options: at 100 MHz the
					// user may choose from the x1 options, while at 125 or 156.25 MHz the control
					// is locked to the x4 options.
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
					pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x1));
					if(!isInRange(getParameters().getValue("p_pcie_internal_clock",String.class).toString(),pcie_internal_clock_pd)){
						((PCIECompilerCoreParameters) parameters).setValue("p_pcie_internal_clock","125 MHz");	        					
					}
					pcie_internal_clock_pd.setEnabled(true);
				}
				
				// The x1 ordering-code message is added whichever PHY branch ran above.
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
				// x8 is the only case that falls back to 250 MHz instead of 125 MHz when the
				// current clock is outside the x8 options.
				pcie_internal_clock_pd.setLegalRanges(getClkFrequency(MVCConstants.INTERNAL_CLOCK_OPTIONS_x8));						
				
				if(!isInRange(getParameters().getValue("p_pcie_internal_clock",String.class).toString(),pcie_internal_clock_pd)){
					((PCIECompilerCoreParameters) parameters).setValue("p_pcie_internal_clock","250 MHz");	        					
				}				
				pcie_internal_clock_pd.setEnabled(false);
			} 
		}
		
		return true;
	}
      
    private boolean updateCoreType() {
		// let's get the description for the instances
    	ParameterDescriptor enable_hip_pd = getParameterDescriptor("p_pcie_enable_hip");
		getParameters().getModuleCore().getDeviceFamily();
			// Only these PHYs let the user toggle the hard IP.
			if (getParameters().getP_pcie_phy().equals("Stratix IV GX") || getParameters().getP_pcie_phy().equals("Stratix IV GX ES") || getParameters().getP_pcie_phy().equals("Arria II GX") || getParameters().getP_pcie_phy().equals("HardCopy IV GX")) {
				enable_hip_pd.setEnabled(true);
			} else if (getParameters().getP_pcie_phy().equals("Cyclone IV GX")) {
				((PCIECompilerCoreParameters) parameters).setP_pcie_enable_hip("1");
				enable_hip_pd.setEnabled(false);
			} else {
				// For any other PHY the control is locked, but the stored hard IP value is left as
				// it is.
				enable_hip_pd.setEnabled(false);
			}
				
		return true;
	}
    /**
     * Compares each recorded transceiver key with the module's current value, ignoring case. If
     * any differ, one warning is issued. An empty map gives no warning, and the method always
     * returns true.
     */
    private boolean validateALTGX() {
    	boolean result = true;
    	Map<String, String>	myMap 	= getParameters().getP_pcie_altgx_keyParameters_used();

        for (String key : myMap.keySet()) {        	
        	if(!myMap.get(key).equalsIgnoreCase(getParameters().getModuleCore().getValueString(key))){
       		 	result = false;
       		 	// One mismatch is enough for the single warning, so the loop stops at the first
       		 	// one.
       		 	break;
            }
       }
       
       if (!result)
    	   addWarningMessage("The transceiver block setting has been reset to default values.", EMessageID.ValidationRelated);    	   
       
    	return true;
    }
}
