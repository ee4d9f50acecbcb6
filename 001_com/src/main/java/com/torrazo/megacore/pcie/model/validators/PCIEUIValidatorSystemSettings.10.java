package com.torrazo.megacore.pcie.model.validators;
import altera.ipbu.pci_express.MVCConstants;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.model.PCIECompilerCoreParameters;
import com.torrazo.sopcmodel.util.ParameterDescriptor;
import java.util.Collection;
import java.util.Vector;

/**
 * Holds the core parameters and builds the size option lists for BAR and expansion ROM parameters.
 * Which list is returned depends on the constant passed in and, for memory BARs, on the SOPC
 * Builder setting.
 */
public class PCIEUIValidatorSystemSettings implements IValidator
{

    /**
     * Read only by the 64-bit and 32-bit memory BAR branches, to decide whether "Auto" is offered
     * and, for 64-bit BARs, how far up the size list runs.
     */
    private IPCIECompilerCoreParameters parameters = null;
    
    // Builds the list of selectable BAR size ranges for the given BAR size constant;
    // "Auto" is only offered when the core is generated under SOPC Builder.
    private Collection getBarSizeRange(String[] constant)
    {
        // Each entry passes the same string as both arguments, so changing an entry's text changes
        // both of its values together.
        Collection<ParameterDescriptor.Range<String>> ranges = 
            new Vector<ParameterDescriptor.Range<String>>();
        // String arrays do not override equals, so each test here compares references, not
        // contents. The caller must pass the very array instance held in MVCConstants; a copy with
        // the same elements matches no branch and yields an empty list. The array's elements are
        // never read, since it serves only as a key. A null argument throws NullPointerException
        // here before any branch is chosen.
        if (constant.equals(MVCConstants.PCI_BAR_x8_64BIT_SIZES))
        {
            // This cast and call need parameters to hold a PCIECompilerCoreParameters instance.
            // While the field is null the call throws NullPointerException, and any other
            // IPCIECompilerCoreParameters implementation throws ClassCastException. The I/O and
            // expansion ROM branches never read parameters, so they work either way.
            if (((PCIECompilerCoreParameters) parameters).isP_pcie_underSOPCBuilder()) {
                // "Auto" is added before any size so it is always the first choice. Vector keeps
                // insertion order, and every list below runs from the smallest size to the
                // largest.
                ranges.add(new ParameterDescriptor.Range("Auto",                  "Auto"));
                // Under SOPC Builder the 64-bit x8 list stops at 4 GBytes (32 bits), the same top
                // as the 64-bit list without x8. Outside SOPC Builder it runs on to 8 EBytes (63
                // bits).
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
                // These are the SOPC Builder sizes without "Auto", then extended past 4 GBytes.
                // Each bit count is log2 of the byte size: 4 KBytes = 4096 = 2^12 gives 12 bits.
                // That makes 52 entries, 12 through 63 bits.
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
                // 8 EBytes is 2^63 bytes, one more than Long.MAX_VALUE (2^63 - 1), so the byte
                // count of this entry does not fit in a signed long.
                ranges.add(new ParameterDescriptor.Range("8 EBytes - 63 bits",    "8 EBytes - 63 bits"));
            }
        } else if (constant.equals(MVCConstants.PCI_BAR_64BIT_SIZES)) {
            // The non-x8 64-bit lists follow the x8 ones but start at 128 Bytes (7 bits) instead
            // of 4 KBytes (12 bits). With SOPC Builder that gives "Auto" plus 26 sizes.
            if (((PCIECompilerCoreParameters) parameters).isP_pcie_underSOPCBuilder()) {
                ranges.add(new ParameterDescriptor.Range("Auto",                  "Auto"));
                // This is the smallest memory BAR size offered in the non-x8 lists: 128 = 2^7
                // bytes, 7 bits.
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
                // Without SOPC Builder there is no "Auto", and the list runs from 128 Bytes to 8
                // EBytes, 57 entries (bits 7 through 63).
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
            // The x8 I/O list holds one fixed size, 4 KBytes (12 bits), and never "Auto".
            ranges.add(new ParameterDescriptor.Range("4 KBytes - 12 bits",        "4 KBytes - 12 bits"));
        } else if (constant.equals(MVCConstants.PCI_BAR_IO_SIZES)) {
            // I/O sizes run from 16 Bytes (2^4) to 4 KBytes (2^12), nine entries. No "Auto" is
            // offered for I/O BARs, whatever the SOPC Builder setting.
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
            // Unlike the 64-bit branches, the 32-bit lists hold the same sizes either way; SOPC
            // Builder only puts "Auto" in front.
            if (((PCIECompilerCoreParameters) parameters).isP_pcie_underSOPCBuilder()) {
                ranges.add(new ParameterDescriptor.Range("Auto",                  "Auto"));  
            }
            // The x8 32-bit sizes start at 4 KBytes (12 bits), 20 entries covering 12 through 31
            // bits.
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
            // The 32-bit lists stop at 2 GBytes (31 bits); 4 GBytes appears only in the 64-bit
            // lists.
            ranges.add(new ParameterDescriptor.Range("2 GBytes - 31 bits",        "2 GBytes - 31 bits"));
        } else if (constant.equals(MVCConstants.PCI_BAR_32BIT_SIZES)) {
            if (((PCIECompilerCoreParameters) parameters).isP_pcie_underSOPCBuilder()) {
                ranges.add(new ParameterDescriptor.Range("Auto",                  "Auto"));  
            }
            // These run from 128 Bytes (7 bits) to 2 GBytes (31 bits), 25 entries, with "Auto"
            // added ahead of them under SOPC Builder.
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
            // Expansion ROM sizes run from 4 KBytes (12 bits) to 16 MBytes (24 bits), 13 entries,
            // never with "Auto".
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
            // The x8 SIP expansion ROM list holds only 4 KBytes (12 bits), never "Auto".
            ranges.add(new ParameterDescriptor.Range("4 KBytes - 12 bits",        "4 KBytes - 12 bits"));
        }
        // A fresh Vector is built on every call, so a caller may change the result without
        // affecting later calls. A constant that matches no branch returns this list empty, never
        // null.
        return ranges;
    }
}
