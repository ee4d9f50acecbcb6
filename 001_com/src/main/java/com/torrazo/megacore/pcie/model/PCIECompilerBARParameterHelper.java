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
	 * Disables the given BAR and every BAR above it. The cases fall through on purpose.
	 */
	private static void disableFrom(PCIECompilerCoreParameters parameters, int firstBar)
	{
		switch (firstBar)
		{
			case 1:
				parameters.setP_pcie_bar_type_bar_1(DISABLE_ALL);
				parameters.setP_pcie_bar_used_bar_1(false);
			case 2:
				parameters.setP_pcie_bar_type_bar_2(DISABLE_ALL);
				parameters.setP_pcie_bar_used_bar_2(false);
			case 3:
				parameters.setP_pcie_bar_type_bar_3(DISABLE_ALL);
				parameters.setP_pcie_bar_used_bar_3(false);
			case 4:
				parameters.setP_pcie_bar_type_bar_4(DISABLE_ALL);
				parameters.setP_pcie_bar_used_bar_4(false);
			case 5:
				parameters.setP_pcie_bar_type_bar_5(DISABLE_ALL);
				parameters.setP_pcie_bar_used_bar_5(false);
		}
	}

	public void validateBar0(PCIECompilerCoreParameters parameters, String barType)
	{
		parameters.setP_pcie_bar_type_bar_0(barType);
		parameters.setP_pcie_bar_used_bar_0(isUsed(barType));
		if (hasAddressSpace(barType))
			parameters.setP_pci_bar_0_prefetchable(isPrefetchable(barType));
		// p_pci_64bit_bar makes BAR1 the high word of BAR0's PCI address.
		parameters.setP_pci_64bit_bar(PREFETCHABLE_64.equals(barType));
		if (PREFETCHABLE_64.equals(barType))
		{
			// BAR1 becomes the upper half and shares BAR0's prefetchable flag.
			parameters.setP_pcie_bar_type_bar_1(UPPER_HALF);
			parameters.setP_pcie_bar_used_bar_1(true);
			parameters.setP_pci_bar_1_prefetchable(parameters.isP_pci_bar_0_prefetchable());
		}
		if (DISABLE_ALL.equals(barType))
			disableFrom(parameters, 1);
	}

	public void validateBar1(PCIECompilerCoreParameters parameters, String barType)
	{
		parameters.setP_pcie_bar_type_bar_1(barType);
		parameters.setP_pcie_bar_used_bar_1(isUsed(barType));
		if (hasAddressSpace(barType))
			parameters.setP_pci_bar_1_prefetchable(isPrefetchable(barType));
		if (DISABLE_ALL.equals(barType))
			disableFrom(parameters, 2);
	}

	public void validateBar2(PCIECompilerCoreParameters parameters, String barType)
	{
		parameters.setP_pcie_bar_type_bar_2(barType);
		parameters.setP_pcie_bar_used_bar_2(isUsed(barType));
		if (hasAddressSpace(barType))
			parameters.setP_pci_bar_2_prefetchable(isPrefetchable(barType));
		if (PREFETCHABLE_64.equals(barType))
		{
			// BAR3 becomes the upper half and shares BAR2's prefetchable flag.
			parameters.setP_pcie_bar_type_bar_3(UPPER_HALF);
			parameters.setP_pcie_bar_used_bar_3(true);
			parameters.setP_pci_bar_3_prefetchable(parameters.isP_pci_bar_2_prefetchable());
		}
		if (DISABLE_ALL.equals(barType))
			disableFrom(parameters, 3);
	}

	public void validateBar3(PCIECompilerCoreParameters parameters, String barType)
	{
		parameters.setP_pcie_bar_type_bar_3(barType);
		parameters.setP_pcie_bar_used_bar_3(isUsed(barType));
		if (hasAddressSpace(barType))
			parameters.setP_pci_bar_3_prefetchable(isPrefetchable(barType));
		if (DISABLE_ALL.equals(barType))
			disableFrom(parameters, 4);
	}

	public void validateBar4(PCIECompilerCoreParameters parameters, String barType)
	{
		parameters.setP_pcie_bar_type_bar_4(barType);
		parameters.setP_pcie_bar_used_bar_4(isUsed(barType));
		if (hasAddressSpace(barType))
			parameters.setP_pci_bar_4_prefetchable(isPrefetchable(barType));
		if (PREFETCHABLE_64.equals(barType))
		{
			// BAR5 becomes the upper half and shares BAR4's prefetchable flag.
			parameters.setP_pcie_bar_type_bar_5(UPPER_HALF);
			parameters.setP_pcie_bar_used_bar_5(true);
			parameters.setP_pci_bar_5_prefetchable(parameters.isP_pci_bar_4_prefetchable());
		}
		if (DISABLE_ALL.equals(barType))
			disableFrom(parameters, 5);
	}

	/**
	 * BAR5 is the last BAR, so there is no higher BAR to disable or to take an upper half.
	 */
	public void validateBar5(PCIECompilerCoreParameters parameters, String barType)
	{
		parameters.setP_pcie_bar_type_bar_5(barType);
		parameters.setP_pcie_bar_used_bar_5(isUsed(barType));
		if (hasAddressSpace(barType))
			parameters.setP_pci_bar_5_prefetchable(isPrefetchable(barType));
	}

	/**
	 * "Enable" and "Enabled" switch the expansion ROM on; any other type switches it off.
	 */
	public void validateExpRom(PCIECompilerCoreParameters parameters, String expRomType)
	{
		parameters.setP_pcie_exp_rom_bar_used("Enable".equals(expRomType) || "Enabled".equals(expRomType));
	}
}
