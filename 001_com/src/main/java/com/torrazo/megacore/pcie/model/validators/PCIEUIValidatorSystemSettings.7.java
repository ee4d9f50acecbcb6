package com.torrazo.megacore.pcie.model.validators;

import altera.ipbu.pci_express.MVCConstants;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.model.PCIECompilerCoreParameters;
import com.torrazo.sopcmodel.util.ParameterDescriptor;
import java.util.Collection;
import java.util.Vector;

/**
 * Narrows the choices on the system settings page to what the current device, variant and SOPC
 * Builder mode allow, and resets values that fall outside those choices.
 */
public class PCIEUIValidatorSystemSettings  implements IValidator
{
    /**
     * Every use casts this to PCIECompilerCoreParameters, so it must be set to an instance of that
     * class before validation runs, or the casts throw ClassCastException.
     */
    private IPCIECompilerCoreParameters parameters = null;

    /**
     * Refreshes the legal ranges and enabled state of the buffer setup parameters
     * (max payload size, virtual channels, retry buffer and performance presets).
     */
    private boolean updateBufferSetupPage ()
    {
        ParameterDescriptor p_pcie_max_payload_size = getParameterDescriptor ("p_pcie_max_payload_size");
        p_pcie_max_payload_size.setEnabled (true);     
        
        // Each Range has equal bounds, so the list works as a set of discrete allowed labels. A
        // hard IP device not named below, when not under SOPC Builder, adds no entries, leaving
        // the list empty.
        final Collection<ParameterDescriptor.Range<String>> ranges = new Vector<ParameterDescriptor.Range<String>> ();
        // "0" marks the soft variant; the else branch below is the hard IP variant.
        if (((PCIECompilerCoreParameters)parameters).getP_pcie_enable_hip().equals("0")) {
            // Under SOPC Builder only 128 and 256 bytes are offered, for the soft and the hard
            // variant alike.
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
        // A value left out of the new list falls back to "128 Bytes", the first entry in every
        // list built above. The check has to run after setLegalRanges so it tests against the new
        // list.
        if (!isInRange (getParameters ().<String> getValue ("p_pcie_max_payload_size", String.class), p_pcie_max_payload_size))
            ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_max_payload_size", "128 Bytes");
        
        
        // deal with virtual channels
        ParameterDescriptor pcie_virutal_channels_pd = getParameterDescriptor("p_pcie_virutal_channels");
        // This test comes before the variant test, so SOPC Builder, Arria II GX and Cyclone IV GX
        // get a single locked virtual channel whether the variant is soft or hard.
        if (getParameters ().isP_pcie_underSOPCBuilder () || getParameters ().getP_pcie_phy().equals("Arria II GX") || getParameters ().getP_pcie_phy().equals("Cyclone IV GX")) {
            final Collection<ParameterDescriptor.Range<Integer>> range = new Vector<ParameterDescriptor.Range<Integer>> ();
            range.add (new ParameterDescriptor.Range<Integer> (1, 1));
            pcie_virutal_channels_pd.setLegalRanges (range);
            ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_virutal_channels", 1);
            pcie_virutal_channels_pd.setEnabled (false);
            
        }
        else if (((PCIECompilerCoreParameters)parameters).getP_pcie_enable_hip().equals("0")) {
            pcie_virutal_channels_pd.setEnabled (true);
            // x8 mode, enable this to default 1
            if (getParameters ().getP_pcie_number_of_lanes ().equals (IPCIECompilerCoreParameters.ELaneOptions.x8)) {
            	final Collection<ParameterDescriptor.Range<Integer>> range = new Vector<ParameterDescriptor.Range<Integer>> ();
                range.add (new ParameterDescriptor.Range<Integer> (1, 1));
                range.add (new ParameterDescriptor.Range<Integer> (2, 2));
                pcie_virutal_channels_pd.setLegalRanges (range);
                // Only the x8 case resets an out-of-range channel count to 1.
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
        
        ParameterDescriptor pcie_low_priority_virtual_channels_pd = getParameterDescriptor("p_pcie_low_priority_virtual_channels");
        // This must come after the virtual channel section, because the low-priority range is
        // built from the channel count just settled there. The field is editable only with more
        // than one channel; with exactly one it is shown disabled.
        pcie_low_priority_virtual_channels_pd.setLegalRanges (get_LPVC_range (getParameters ().getValue ("p_pcie_virutal_channels", Integer.class)));
        if (getParameters ().getValue ("p_pcie_virutal_channels", Integer.class).intValue () > 1) {
            pcie_low_priority_virtual_channels_pd.setEnabled (true);
        }
        else
            pcie_low_priority_virtual_channels_pd.setEnabled (false);
            
        // An out-of-range low-priority count is reset to 0.
        if (!isInRange (getParameters ().getValue ("p_pcie_low_priority_virtual_channels", Integer.class).toString(), pcie_low_priority_virtual_channels_pd))
            ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_low_priority_virtual_channels",0);
        
        // Three paths follow: soft variant outside SOPC Builder, hard variant outside SOPC
        // Builder, and anything under SOPC Builder.
        if (!((PCIECompilerCoreParameters)parameters).isP_pcie_underSOPCBuilder()) {
            if (((PCIECompilerCoreParameters)parameters).getP_pcie_enable_hip().equals("0")) {
                pd.setEnabled (true);
                pd_retry_buffer_size.setEnabled (true);
                pd_retry_fifo_depth.setEnabled (true);
                autoSetRetryBufferSize();
                pcie_target_performance_preset.setEnabled(true);
                // Target and initiator receive this same list object. Reassigning myranges below
                // builds a new list for the initiator and leaves the one held by the target
                // unchanged.
                Collection<ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions>> myranges = new Vector<ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions>>();
                myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum,IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum));
                myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.High,IPCIECompilerCoreParameters.ERxPerformanceOptions.High));
                myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium,IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium));
                myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Low,IPCIECompilerCoreParameters.ERxPerformanceOptions.Low));
                pcie_target_performance_preset.setLegalRanges(myranges);
                
                      
                pcie_initiator_performance_preset.setEnabled(true);
                pcie_initiator_performance_preset.setLegalRanges(myranges);
                 
                                                       
                if (((PCIECompilerCoreParameters)parameters).isP_pcie_underSOPCBuilder())
                {
                	myranges = new Vector<ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions>>();
                	 
                	if(((PCIECompilerCoreParameters)parameters).getUiPCIDeviceMode().equals(IPCIECompilerCoreParameters.EPCIDeviceMode.targetOnly))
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
                        
                // Errors from the receive buffer step are printed and swallowed, so the retry
                // buffer step and the return still run.
                try {
                    autoSetRxBufferOptions ();
                }catch (Exception e){
                    e.printStackTrace ();
                }//catch
                
            }
            else {  // when variant != soft
                ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_auto_configure_retry_buffer", true);
                pd.setEnabled (false);
                ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_retry_buffer_size", "16 KBytes");
                pd_retry_buffer_size.setEnabled (false);
                ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_retry_fifo_depth", 64);
                pd_retry_fifo_depth.setEnabled (false);
                
                // The switch below only handles 128, 256, 512, 1024 and 2048, so the map must turn
                // each payload label into one of those byte counts. A label missing from the map
                // yields null, which makes parseInt throw NumberFormatException; nothing here
                // catches it, so it leaves the method. The value read is the one settled by the
                // payload reset above.
                int nMaxPayloadSize = Integer.parseInt((String)MVCConstants.BUFFER_SIZE_STRING2BYTES.get(getParameters ().getP_pcie_max_payload_size().toString().trim()));
                // The target preset may not be Low here. An out-of-range target falls back to
                // Maximum. The initiator is then locked and follows the target: Maximum gives Low,
                // High gives High, Medium gives Maximum.
                if ((getParameters ().getP_pcie_phy().equals("Arria II GX"))||(getParameters ().getP_pcie_phy().equals("Cyclone IV GX")))
                {
                	
                	pcie_target_performance_preset.setEnabled (true);
                    Collection<ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions>> myranges = new Vector<ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions>>();
                    myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum,IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum));
                    myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.High,IPCIECompilerCoreParameters.ERxPerformanceOptions.High));
                    myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium,IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium));
                    pcie_target_performance_preset.setLegalRanges(myranges);
                    
                    if (!isInRange (getParameters ().<IPCIECompilerCoreParameters.ERxPerformanceOptions> getValue ("p_pcie_target_performance_preset", IPCIECompilerCoreParameters.ERxPerformanceOptions.class).toString(), pcie_target_performance_preset))
                        ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_target_performance_preset", IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum);
                    
                    pcie_initiator_performance_preset.setEnabled (false);
                    // Presets are matched by their string form, so the target must have been reset
                    // to a listed value first, or none of these branches fires and the initiator
                    // keeps its old value.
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
                	
                // Stratix IV GX, Stratix IV GX ES and HardCopy IV GX only. Payloads up to 512
                // bytes force both presets to Maximum and lock them. Any byte count without a case
                // changes nothing. Hard IP devices in neither this list nor the one above keep
                // their presets untouched.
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
        
                // Runs after this branch has fixed the payload, the retry settings and both
                // presets.
                try
                {
                    autoSetHIPRxBufferOptions ();
                }catch (Exception e){
                    e.printStackTrace ();
                }//catch
            }
        }
        else {  // if P_pcie_underSOPCBuilder
            // Under SOPC Builder the target may use all four presets. The initiator is locked to
            // High.
            pcie_target_performance_preset.setEnabled (true);
            
            Collection<ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions>> myranges = new Vector<ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions>>();
            myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum,IPCIECompilerCoreParameters.ERxPerformanceOptions.Maximum));
            myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.High,IPCIECompilerCoreParameters.ERxPerformanceOptions.High));
            myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium,IPCIECompilerCoreParameters.ERxPerformanceOptions.Medium));
            myranges.add (new ParameterDescriptor.Range<IPCIECompilerCoreParameters.ERxPerformanceOptions> (IPCIECompilerCoreParameters.ERxPerformanceOptions.Low,IPCIECompilerCoreParameters.ERxPerformanceOptions.Low));
            pcie_target_performance_preset.setLegalRanges(myranges);
            
                  
            pcie_initiator_performance_preset.setEnabled(false);
            // The same collection object is passed to both descriptors here.
            pcie_initiator_performance_preset.setLegalRanges(myranges);
            ((PCIECompilerCoreParameters)parameters).setValue ("p_pcie_initiator_performance_preset", IPCIECompilerCoreParameters.ERxPerformanceOptions.High);
            
            try {
				autoSetRxBufferOptionsSOPC();
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        
        // Runs on every path once payload, channels and presets are settled; in the soft branch it
        // therefore runs a second time. The method returns true whenever nothing has thrown.
        autoSetRetryBufferSize ();
        return true;
    }
}
