package com.torrazo.megacore.pcie.model;

/**
 * Sets the wire-level BAR fields that a BAR type chosen in the wizard implies. The type strings
 * are the ones PCIEUIValidatorSystemSettings offers for p_pcie_bar_type_bar_N, and the type is
 * stored there as it is.
 */
public class PCIECompilerBARParameterHelper
{
	private static final String PREFETCHABLE_64 = "64-bit Prefetchable Memory";
	private static final String PREFETCHABLE_32 = "32-bit Prefetchable Memory";
	private static final String NON_PREFETCHABLE_32 = "32-bit Non-Prefetchable Memory";
	private static final String IO = "I/O Address Space";
	private static final String DISABLE_ALL = "Disable this and all higher BARs";
	private static final String DISABLE_THIS = "Disable this BAR";
	private static final String SELECT_TYPE = "Select Type to Enable";
	// The upper half of a 64-bit BAR: used, with no type of its own.
	private static final String UPPER_HALF = "N/A";

	/**
	 * Nothing is kept here: the bean passes itself again with every call.
	 */
	public PCIECompilerBARParameterHelper(PCIECompilerCoreParameters pciCoreParameters)
	{
	}

	/**
	 * A BAR is used unless its type switches it off. An upper half ("N/A") counts as used.
	 */
	private static boolean isUsed(String barType)
	{
		return !(DISABLE_ALL.equals(barType) || DISABLE_THIS.equals(barType) || SELECT_TYPE.equals(barType));
	}

	/**
	 * Only the memory and I/O types decide the prefetchable flag.
	 */
	private static boolean hasAddressSpace(String barType)
	{
		return PREFETCHABLE_64.equals(barType) || PREFETCHABLE_32.equals(barType)
				|| NON_PREFETCHABLE_32.equals(barType) || IO.equals(barType);
	}

	private static boolean isPrefetchable(String barType)
	{
		return PREFETCHABLE_64.equals(barType) || PREFETCHABLE_32.equals(barType);
	}

	/**
	 * Stores the type of BAR N with its used and prefetchable flags. A 64-bit BAR makes the next
	 * BAR its upper half, sharing its prefetchable flag; "Disable this and all higher BARs"
	 * disables every BAR above it as well. For BAR0, p_pci_64bit_bar tells whether it is 64-bit
	 * (BAR1 then holds the high word of its PCI address).
	 */
	private static void validateBar(PCIECompilerCoreParameters parameters, int bar, String barType)
	{
		parameters.setValue("p_pcie_bar_type_bar_" + bar, barType);
		parameters.setValue("p_pcie_bar_used_bar_" + bar, isUsed(barType));
		if (hasAddressSpace(barType))
			parameters.setValue("p_pci_bar_" + bar + "_prefetchable", isPrefetchable(barType));
		if (bar == 0)
			parameters.setP_pci_64bit_bar(PREFETCHABLE_64.equals(barType));
		if (PREFETCHABLE_64.equals(barType) && bar < 5)
		{
			parameters.setValue("p_pcie_bar_type_bar_" + (bar + 1), UPPER_HALF);
			parameters.setValue("p_pcie_bar_used_bar_" + (bar + 1), true);
			parameters.setValue("p_pci_bar_" + (bar + 1) + "_prefetchable",
					parameters.getValue("p_pci_bar_" + bar + "_prefetchable", Boolean.class));
		}
		for (int higher = bar + 1; DISABLE_ALL.equals(barType) && higher < 6; higher++)
		{
			parameters.setValue("p_pcie_bar_type_bar_" + higher, DISABLE_ALL);
			parameters.setValue("p_pcie_bar_used_bar_" + higher, false);
		}
	}

	public void validateBar0(PCIECompilerCoreParameters parameters, String barType)
	{
		validateBar(parameters, 0, barType);
	}

	public void validateBar1(PCIECompilerCoreParameters parameters, String barType)
	{
		validateBar(parameters, 1, barType);
	}

	public void validateBar2(PCIECompilerCoreParameters parameters, String barType)
	{
		validateBar(parameters, 2, barType);
	}

	public void validateBar3(PCIECompilerCoreParameters parameters, String barType)
	{
		validateBar(parameters, 3, barType);
	}

	public void validateBar4(PCIECompilerCoreParameters parameters, String barType)
	{
		validateBar(parameters, 4, barType);
	}

	public void validateBar5(PCIECompilerCoreParameters parameters, String barType)
	{
		validateBar(parameters, 5, barType);
	}

	/**
	 * "Enable" and "Enabled" switch the expansion ROM on; any other type switches it off.
	 */
	public void validateExpRom(PCIECompilerCoreParameters parameters, String expRomType)
	{
		parameters.setP_pcie_exp_rom_bar_used("Enable".equals(expRomType) || "Enabled".equals(expRomType));
	}
}
