package com.torrazo.megacore.pcie.model.validators;

import altera.ipbu.pci_express.MVCConstants;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters.EAppSignalInterfaceOptions;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters.ELaneOptions;
import com.torrazo.megacore.pcie.model.PCIECompilerCoreParameters;
import com.torrazo.sopcmodel.util.ParameterDescriptor;
import com.torrazo.sopcmodel.util.ParameterDescriptor.Range;
import java.util.Collection;
import java.util.Vector;

/**
 * Rebuilds the legal options for the application interface and test output width from the current
 * core settings. It moves any value that falls outside the new options to a default.
 */
public class PCIEUIValidatorSystemSettings implements IValidator
{
   private IPCIECompilerCoreParameters parameters =  null;

   /**
    * Every branch sets fresh legal ranges and then corrects the stored value when it no longer
    * fits. It always returns true.
    */
   private boolean updateApplicationInterface()
   {
       ParameterDescriptor pcie_app_interface = getParameterDescriptor("p_pcie_app_signal_interface");
       // A new collection on each call keeps ranges from an earlier call from piling up.
       Collection< ParameterDescriptor.Range<EAppSignalInterfaceOptions> > ranges = new Vector< ParameterDescriptor.Range<EAppSignalInterfaceOptions> > ();
       Range<EAppSignalInterfaceOptions> rangeAvalonST128 = new ParameterDescriptor.Range(EAppSignalInterfaceOptions.AvalonST128, EAppSignalInterfaceOptions.AvalonST128);
       Range<EAppSignalInterfaceOptions> rangeAvalonST = new ParameterDescriptor.Range(EAppSignalInterfaceOptions.AvalonST, EAppSignalInterfaceOptions.AvalonST);
       Range<EAppSignalInterfaceOptions> rangeAvalonMM = new ParameterDescriptor.Range(EAppSignalInterfaceOptions.AvalonMM, EAppSignalInterfaceOptions.AvalonMM);
       Range<EAppSignalInterfaceOptions> rangeLegacy = new ParameterDescriptor.Range(EAppSignalInterfaceOptions.Legacy, EAppSignalInterfaceOptions.Legacy);
       Range<EAppSignalInterfaceOptions> rangeTLBypass = new ParameterDescriptor.Range(EAppSignalInterfaceOptions.TLBypass, EAppSignalInterfaceOptions.TLBypass);

       // A value of "0" selects the soft IP path; any other value takes the hard IP path. Every
       // cast here requires parameters to be a PCIECompilerCoreParameters.
       if (((PCIECompilerCoreParameters)parameters).getP_pcie_enable_hip().equals("0"))
       {
            if (((PCIECompilerCoreParameters)parameters).isP_pcie_underSOPCBuilder())
            {
                // Under SOPC Builder only Avalon-MM is offered, so the interface is locked and
                // forced to it, whatever was chosen before.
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

                // The soft IP outside SOPC Builder allows AvalonST or Legacy, and an out-of-range
                // value falls back to Legacy.
                if (!isInRange(getParameters().getValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.class).toString(), pcie_app_interface))
                    ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.Legacy);
           }

            // Update P_PCIE_TEST_OUT_WIDTH based on number of lane
            ParameterDescriptor pcie_test_out_width = getParameterDescriptor("p_pcie_test_out_width");
            Collection<Range<String>> test_out_width_range = new Vector<Range<String>> ();
            Range<String> rangeNone = new ParameterDescriptor.Range("None", "None");
            Range<String> range9bits   = new ParameterDescriptor.Range("9 bits", "9 bits");
            Range<String> range128bits = new ParameterDescriptor.Range("128 bits", "128 bits");
            Range<String> range512bits = new ParameterDescriptor.Range("512 bits", "512 bits");
            
            // Lane widths are compared by their names, ignoring case. Soft IP x8 allows 128 bits;
            // every other lane count allows 512 bits instead.
            if (getParameters().getValue("p_pcie_number_of_lanes", ELaneOptions.class).toString().equalsIgnoreCase(ELaneOptions.x8.toString()))
            {
                pcie_test_out_width.setEnabled(true);
                test_out_width_range.add(rangeNone);
                test_out_width_range.add(range9bits);
                test_out_width_range.add(range128bits);
                pcie_test_out_width.setLegalRanges(test_out_width_range);

                // If the old width, such as 512 bits after switching to x8, is no longer legal, it
                // falls back to 9 bits.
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
            if (((PCIECompilerCoreParameters)parameters).isP_pcie_underSOPCBuilder())
            {
                pcie_app_interface.setEnabled(false);
                ranges.add(rangeAvalonMM);
                pcie_app_interface.setLegalRanges(ranges);
                ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.AvalonMM);
           }
            else
            {

                // TL bypass is added before the rate and lane branches, so every hard IP branch
                // below keeps it next to its own options.
                if (((PCIECompilerCoreParameters)parameters).getP_pcie_enable_tl_bypass_mode().equals("1"))
                     ranges.add(rangeTLBypass);  // should include this range regardless the lane and rate

                ParameterDescriptor pcie_internal_clock_pd = getParameterDescriptor("p_pcie_internal_clock");

                // Only this exact rate label counts as Gen1. Any other string, including another
                // spelling, falls through to the Gen2 rules.
                if (getParameters().getP_pcie_rate().equals("Gen1 (2.5 Gbps)")) {

                    if (!getParameters().getValue("p_pcie_number_of_lanes", ELaneOptions.class).toString().equalsIgnoreCase(ELaneOptions.x8.toString()))
                    {
                        ranges.add(rangeAvalonST);  // only add this range for Gen1 x4, x1
                        pcie_app_interface.setLegalRanges(ranges);
                        // The check must follow setLegalRanges, because isInRange tests against
                        // the ranges held by the descriptor.
                        if (!isInRange(getParameters().getValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.class).toString(), pcie_app_interface))
                            ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_app_signal_interface", EAppSignalInterfaceOptions.AvalonST);
                    }
                    else // Gen1-x8
                    {
                        // On Arria II GX, Gen1 x8 offers only AvalonST128. Other PHYs also allow
                        // AvalonST and fall back to it.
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
                           // This reads the interface after the reset just above, so the clock
                           // always follows the corrected value. The clock box stays disabled and
                           // its value is forced, replacing any earlier choice.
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
                    // In Gen2, x1 allows only AvalonST, x4 allows AvalonST or AvalonST128, and any
                    // other lane count is treated as x8.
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

                // The box is enabled only when there is a real choice. Gen2 x8 has just
                // AvalonST128, so it is locked; with TL bypass turned on it has two options and
                // becomes enabled.
                if (pcie_app_interface.getLegalRanges().size() > 1)
                      pcie_app_interface.setEnabled(true);
                else
                      pcie_app_interface.setEnabled(false);

           }

            // Update P_PCIE_TEST_OUT_WIDTH
            ParameterDescriptor pcie_test_out_width = getParameterDescriptor("p_pcie_test_out_width");
            Collection<Range<String>> test_out_width_range = new Vector<Range<String>> ();
            Range<String> rangeNone = new ParameterDescriptor.Range("None", "None");
            Range<String> range9bits   = new ParameterDescriptor.Range("9 bits", "9 bits");
            Range<String> range64bits = new ParameterDescriptor.Range("64 bits", "64 bits");

                // Hard IP offers the same three widths for every lane count and rate, and also
                // under SOPC Builder.
                pcie_test_out_width.setEnabled(true);
                test_out_width_range.add(rangeNone);
                test_out_width_range.add(range9bits);
                test_out_width_range.add(range64bits);
                pcie_test_out_width.setLegalRanges(test_out_width_range);

                // An old soft IP width such as 128 or 512 bits fails this check and becomes 9
                // bits.
                if (!isInRange(getParameters().getValue("p_pcie_test_out_width", String.class).toString(), pcie_test_out_width))
                   ((PCIECompilerCoreParameters)parameters).setValue("p_pcie_test_out_width", "9 bits");
        }

        return true;
    }

}
