package com.torrazo.megacore.pcie.model.validators;

import altera.ipbu.pci_express.MVCConstants;
import com.torrazo.entityinterfaces.message.EMessageID;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.model.PCIECompilerCoreParameters;
import com.torrazo.sopcmodel.util.ParameterDescriptor;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Keeps the system-settings parameters consistent with each other. It switches each control on or
 * off and forces dependent values, based on port type, Hard IP, PCIe version and SOPC Builder
 * mode.
 */
public class PCIEUIValidatorSystemSettings implements IValidator
{

    /**
     * Every write below casts this field to PCIECompilerCoreParameters, so it must hold that
     * concrete class or the cast throws ClassCastException.
     */
    private IPCIECompilerCoreParameters parameters = null;

    /**
     * Recomputes enabled state and forced values for the capability controls. Later steps read
     * values that earlier steps may have forced, so the order of the steps matters. Always returns
     * true.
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

        // Port types are matched by their exact display string. Any other value leaves all four
        // flags false, and the branches below then treat it like an endpoint.
        boolean bNativeEndpointRootPort =
            getParameters().getP_pcie_port_type().equals("Endpoint / Root Port");

        boolean bLegacyEndpoint =
            getParameters().getP_pcie_port_type().equals("Legacy Endpoint");

        boolean bNativeEndpoint =
            getParameters().getP_pcie_port_type().equals("Native Endpoint");

        boolean bRootPort =
            getParameters().getP_pcie_port_type().equals("Root Port");

        // Hard IP not enabled
        if (((PCIECompilerCoreParameters) parameters).getP_pcie_enable_hip().equals("0")) {
            // Disable the capabilities that need the Hard IP
            ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_enable_completion_timeout_disable", false);
            pcie_enable_completion_timeout_disable.setEnabled(false);
            // Completion timeout is locked here, but its value is not changed.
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
                // A tag outside the x8 legal set is reset to 32.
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

            // The following block runs only when this resource is "0". Otherwise only DLL Active
            // and Surprise Down are enabled, and the tag, timeout and disable settings are left as
            // they were.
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
                pcie_tag_supported.setEnabled(true);
                // A tag outside the Hard IP legal set is reset to 32.
                if (!isInRange(getParameters().getValue("p_pcie_tag_supported", Integer.class).toString(),
                    pcie_tag_supported))
                ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_tag_supported", Integer.valueOf(32));

                // Only version "2.0" (case ignored) offers a choice of completion timeout ranges.
                // Any other version gets "NONE" only.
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

                    // Endpoint types always have the completion timeout disable flag set and
                    // locked.
                    if (bNativeEndpoint || bLegacyEndpoint) {
                        ((PCIECompilerCoreParameters) parameters).setValue(
                            "p_pcie_enable_completion_timeout_disable", true);
                        pcie_enable_completion_timeout_disable.setEnabled(false);
                    }
                    else {
                        pcie_enable_completion_timeout_disable.setEnabled(true);
                    }

                    // An out-of-range timeout resets to "ABCD", the first legal entry. This runs
                    // before the SOPC Builder override below, which then replaces it.
                    if (!isInRange(getParameters().getValue("p_pcie_completion_timeout", String.class).toString(),
                        pcie_completion_timeout)) {
                        ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_completion_timeout", "ABCD");
                    }

                    // This is for under SOPC Builder if we need to restrict all completion timeout to be not editable
                    if (((PCIECompilerCoreParameters) parameters).isP_pcie_underSOPCBuilder()) {
                        // Under SOPC Builder the only legal timeout is "NONE". The disable flag is
                        // forced true and both controls are locked.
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
                    // For versions other than 2.0 the timeout is fixed at "NONE" and the disable
                    // flag is forced false.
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

                // This reads the disable flag after the branches above may have forced it, so it
                // sees the final value. Timeout stays locked under SOPC Builder even when the flag
                // is true.
                if (getParameters().getValue("p_pcie_enable_completion_timeout_disable", boolean.class).equals(true)) {
                    if (((PCIECompilerCoreParameters) parameters).isP_pcie_underSOPCBuilder()) {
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

            // Endpoints get MSI-X and root ports get slot capability. Whichever one is locked is
            // also forced false, so both are never on together.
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
            // Builds the legal BIR list from BARs 0 to 5. A used 64-bit pair shows as one entry,
            // "high:low". For example, a used 64-bit BAR0 gives "1:0" and BAR1 is left out. A used
            // 32-bit BAR2 and a used BAR3 give "2" and "3".
            for (int i = 0; i <= 5; i++) {
                boolean isPCIBARUsed = isBarUsed(i, parameters);
                boolean is64bitsBAR = false;
                // An odd BAR takes its 64-bit flag from the even BAR below it, because the two
                // form one pair.
                if ((i > 0) && ((i == 1) || (i == 3) || (i == 5))) {
                    is64bitsBAR = isBAR64Bit(i - 1, parameters);
                } else {
                    is64bitsBAR = isBAR64Bit(i, parameters);
                }

                // The upper half of a 64-bit pair is never listed on its own, even if it is marked
                // used.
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

            pcie_msix_table_bir.setLegalRanges(ranges);
            if (!isInRange(getParameters().getValue("ui_pcie_msix_table_bir", String.class).toString(),
                pcie_msix_table_bir)) {
                // An out-of-range table BIR falls back to the first legal entry. If no BAR
                // qualifies, the list is empty and null is written.
                String defaultValue = null;
                Iterator iterator = ranges.iterator();
                if (iterator.hasNext()) {
                    Object item = iterator.next();
                    defaultValue = ((ParameterDescriptor.Range<?>) item).getLow().toString();
                }
                ((PCIECompilerCoreParameters) parameters).setValue("ui_pcie_msix_table_bir", defaultValue);
            }

            // The PBA BIR shares the same legal list and the same fallback rule as the table BIR.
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
                pcie_use_crc_forwarding.setEnabled(false);

                ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_enable_function_msix_support", false);
                pcie_enable_function_msix_support.setEnabled(false);
            }
        }

        // Common clock is forced on and locked only when the rate match FIFO is off and the PHY is
        // Stratix II GX or Arria GX.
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

        // Runs after the slot capability flag has been forced above, so its fields follow the
        // final value.
        updateSlotCapability();

        ParameterDescriptor pcie_ecrc_check = getParameterDescriptor("p_pcie_ecrc_check");
        ParameterDescriptor pcie_ecrc_generation = getParameterDescriptor("p_pcie_ecrc_generation");
        if (getParameters().isP_pcie_advanced_error_reporting()) {
            pcie_ecrc_check.setEnabled(true);
            pcie_ecrc_generation.setEnabled(true);

            // CRC forwarding is re-enabled only for Hard IP outside SOPC Builder. This keeps the
            // SOPC Builder lock from line 249.
            if ((((PCIECompilerCoreParameters) parameters).getP_pcie_enable_hip().equals("1"))
                && (!getParameters().isP_pcie_underSOPCBuilder())) {
                pcie_use_crc_forwarding.setEnabled(true);
            }
        } else {
            pcie_ecrc_check.setEnabled(false);
            pcie_ecrc_generation.setEnabled(false);

            if (((PCIECompilerCoreParameters) parameters).getP_pcie_enable_hip().equals("1")) {
                pcie_use_crc_forwarding.setEnabled(false);
            }

            ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_ecrc_check", false);
            ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_ecrc_generation", false);
            // Without Hard IP the flag was already cleared in the soft IP branch, so it is only
            // cleared here for Hard IP.
            if (((PCIECompilerCoreParameters) parameters).getP_pcie_enable_hip().equals("1")) {
                ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_use_crc_forwarding", false);
            }
        }

        // Runs after the MSI-X flag may have been cleared for root ports or SOPC Builder, so the
        // MSI-X fields follow the final value.
        updateMSIxCapabilities();

        ParameterDescriptor p_pcie_msi_message_requested = getParameterDescriptor("p_pcie_msi_message_requested");

        // If it is under SOPC Builder then restrict certain fields
        if (getParameters().isP_pcie_underSOPCBuilder()) {
            // Update Tag for SOPC Builder
            pcie_tag_supported.setLegalRanges(getTagOptions(MVCConstants.SOPC_TAG_OPTIONS));
            pcie_tag_supported.setEnabled(false);

            // When under SOPCB then make MSI Multi-Message set to 1 and disabled
            ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_msi_message_requested",
                Integer.valueOf("1"));
            p_pcie_msi_message_requested.setEnabled(false);
        }
        return true;
    }

    /**
     * Slot capability fields are editable exactly when the slot capability flag is set. No values
     * are changed. Always returns true.
     */
    private boolean updateSlotCapability()
    {
        ParameterDescriptor pcie_slot_capabilities = getParameterDescriptor("p_pcie_slot_capabilities");

        // Slot capability is enabled only if corresponding check box is checked
        if (!((PCIECompilerCoreParameters) parameters).isP_pcie_enable_slot_capability()) {
            // If slot capability is not enabled then make fields uneditable
            pcie_slot_capabilities.setEnabled(false);
        } else {
            // If slot capability is enabled then make fields editable
            pcie_slot_capabilities.setEnabled(true);
        }
        return true;
    }

    /**
     * MSI-X table and PBA fields are editable exactly when MSI-X support is set. No values are
     * changed. Always returns true.
     */
    private boolean updateMSIxCapabilities()
    {
        ParameterDescriptor pcie_msix_table_bir = getParameterDescriptor("ui_pcie_msix_table_bir");

        ParameterDescriptor pcie_msix_table_offset = getParameterDescriptor("p_pcie_msix_table_offset");

        ParameterDescriptor pcie_msix_table_size = getParameterDescriptor("p_pcie_msix_table_size");

        ParameterDescriptor pcie_msix_pba_bir = getParameterDescriptor("ui_pcie_msix_pba_bir");

        ParameterDescriptor pcie_msix_pba_offset = getParameterDescriptor("p_pcie_msix_pba_offset");

        // MSIx capability is enabled only if corresponding check box is checked
        if (!((PCIECompilerCoreParameters) parameters).isP_pcie_enable_function_msix_support()) {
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
     * Checks whether the first two characters of the BAR type are "64". A type string shorter than
     * two characters throws StringIndexOutOfBoundsException. An index outside 0 to 5 gives false.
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
     * An index outside 0 to 5 counts as unused.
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
     * Flags a vendor ID or subsystem vendor ID of 0xFFFF as an error and sets which register
     * controls are editable for the port type. Errors are reported through messages, and the
     * method always returns true.
     */
    private boolean validateReadOnlyRegisters()
    {
        ParameterDescriptor pcie_vendor_id_pd = getParameterDescriptor("p_pcie_vendor_id");
        // The stored value must be non-null, because a method is called on it directly.
        String currentValue = getParameters().getValue("p_pcie_vendor_id", String.class);

        if (currentValue.equalsIgnoreCase("0xFFFF")) {
            pcie_vendor_id_pd.setRelatedToError(true);
            addErrorMessage("Value specified for " +
                            MVCConstants.getResourceString("PCI_Read_Only_Register_4")
                          + " is out of legal range 0x0000 to 0xFFFE.", EMessageID.ValidationRelated);
        }

        ParameterDescriptor pcie_subsystem_vendor_pd = getParameterDescriptor("p_pcie_subsystem_vendor_id");
        currentValue = getParameters().getValue("p_pcie_subsystem_vendor_id", String.class);

        if (currentValue.equals("0xFFFF")) {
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

        // For "Endpoint / Root Port" the I/O and memory base/limit registers keep their current
        // values and enabled state. The subsystem IDs stay editable.
        if (bRootPort == false) {
            if (bNativeEndpointRootPort == false) {
                ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_io_base_and_limit_register",
                    IPCIECompilerCoreParameters.EIORegisterOptions.IODisable);
                ((PCIECompilerCoreParameters) parameters).setValue("p_pcie_mem_base_and_limit_register",
                    IPCIECompilerCoreParameters.EMemRegisterOptions.MemDisable);
                pcie_iobaseAndlimit_pd.setEnabled(false);
                pcie_membaseAndlimit_pd.setEnabled(false);
            }
            // Both endpoint types and "Endpoint / Root Port" keep the subsystem IDs editable.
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

}
