package com.torrazo.megacore.pcie.model;

import com.torrazo.sopcmodel.beanelement.BeanElement;
import com.torrazo.sopcmodel.beanelement.BeanElementAnnotation;

/**
 * Bean holding the PCIe core parameters. Most setters only store the value. The bus-width,
 * BAR-size and BAR-used setters also rewrite related fields, so the order of calls changes the
 * final state.
 */
public class PCIECompilerCoreParameters extends BeanElement implements IPCIECompilerCoreParameters
{
	private IPCIECompilerCoreParameters.EAvalonAddressType p_avalon_hw_pci_address_15_type = IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit;
	private int p_avalon_pane_count = 1;
	private int p_avalon_pane_size = 20;
	private boolean p_pci_64bit_bar = false;
	private boolean p_pci_64bit_bus = true;
	private boolean p_pci_66mhz = true;
	private boolean p_pci_allow_param_readback = false;
	private boolean p_pci_altera_arbiter = false;
	private int p_pci_arbited_devices = 2;
	private boolean p_pci_arbiter = false;
	private boolean p_pci_bar_0_auto_avalon_address = true;
	private boolean p_pci_bar_0_auto_sized = true;
	private long p_pci_bar_0_avalon_address = 0x00000000L;
	private boolean p_pci_bar_0_hardwired = false;
	private long p_pci_bar_0_pci_address = 0x00000000L;
	private boolean p_pci_bar_0_prefetchable = true;
	private String p_pcie_bar_type_bar_0 = "32-bit Prefetchable Memory";
	/**
	 * Field initialisers bypass the setters. BAR 1 and BAR 2 therefore start unused but with size
	 * "Auto", not "N/A", and BAR 0 starts used with automatic sizing and zero addresses.
	 */
	private String p_pcie_bar_size_bar_0 = "Auto";
	private boolean p_pcie_bar_used_bar_0 = true;
	private boolean p_pci_bar_1_auto_avalon_address = true;
	private boolean p_pci_bar_1_auto_sized = true;
	private long p_pci_bar_1_avalon_address = 0x00000000L;
	private boolean p_pci_bar_1_hardwired = false;
	private long p_pci_bar_1_pci_address = 0x00000000L;
	private boolean p_pci_bar_1_prefetchable = true;
	private String p_pcie_bar_size_bar_1 = "Auto";
	private boolean p_pcie_bar_used_bar_1 = false;
	private boolean p_pci_bar_2_auto_avalon_address = true;
	private boolean p_pci_bar_2_auto_sized = true;
	private long p_pci_bar_2_avalon_address = 0x00000000L;
	private boolean p_pci_bar_2_hardwired = false;
	private long p_pci_bar_2_pci_address = 0x00000000L;
	private boolean p_pci_bar_2_prefetchable = true;
	private String p_pcie_bar_size_bar_2 = "Auto";
	private boolean p_pcie_bar_used_bar_2 = false;

	@Override
	public IPCIECompilerCoreParameters.EAvalonAddressType getP_avalon_hw_pci_address_15_type()
	{
		return p_avalon_hw_pci_address_15_type;
	}

	/**
	 * This setter does not look at the bus width. Only setP_pci_64bit_bus turns a Memory64Bit type
	 * back into Memory32Bit, so a 64-bit type set here after the bus goes 32-bit stays as set.
	 */
	public void setP_avalon_hw_pci_address_15_type(final IPCIECompilerCoreParameters.EAvalonAddressType p_avalon_hw_pci_address_15_type)
	{
		final Object oldP_avalon_hw_pci_address_15_type = this.p_avalon_hw_pci_address_15_type;
		this.p_avalon_hw_pci_address_15_type = p_avalon_hw_pci_address_15_type;
	}

	@Override
	public int getP_avalon_pane_count()
	{
		return p_avalon_pane_count;
	}

	public void setP_avalon_pane_count(final int p_avalon_pane_count)
	{
		final Integer oldP_avalon_pane_count = this.p_avalon_pane_count;
		this.p_avalon_pane_count = p_avalon_pane_count;
	}

	@Override
	public int getP_avalon_pane_size()
	{
		return p_avalon_pane_size;
	}

	/**
	 * The setter does not check this range itself. The field default of 20 lies inside 12 to 31.
	 */
	@BeanElementAnnotation.IntRange(dflt = 0, low = 12, high = 31)
	public void setP_avalon_pane_size(final int p_avalon_pane_size)
	{
		final Integer oldP_avalon_pane_size = this.p_avalon_pane_size;
		this.p_avalon_pane_size = p_avalon_pane_size;
	}

	@Override
	public boolean isP_pci_64bit_bar()
	{
		return p_pci_64bit_bar;
	}

	/**
	 * This setter does not check the bus width. Only setP_pci_64bit_bus forces the flag to false.
	 */
	public void setP_pci_64bit_bar(final boolean p_pci_64bit_bar)
	{
		final Boolean oldP_pci_64bit_bar = this.p_pci_64bit_bar;
		this.p_pci_64bit_bar = p_pci_64bit_bar;
	}

	@Override
	public boolean isP_pci_64bit_bus()
	{
		return p_pci_64bit_bus;
	}

	public void setP_pci_64bit_bus(final boolean p_pci_64bit_bus)
	{
		final Boolean oldP_pci_64bit_bus = this.p_pci_64bit_bus;
		this.p_pci_64bit_bus = p_pci_64bit_bus;

		// Switching to a 32-bit bus is one-way cleanup. Going back to 64-bit restores neither the
		// 64-bit BAR flag nor any address type changed here.
		if (!p_pci_64bit_bus)
		{
			// A 32-bit bus allows no 64-bit BARs or address types
			setP_pci_master_data_width(32);
			setP_pci_64bit_bar(false);

			// Each getter is dereferenced, so a null address type makes this throw partway
			// through. By then the data width and the 64-bit BAR flag have already changed.
			if (getP_avalon_hw_pci_address_01_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				// Only Memory64Bit is rewritten, always to Memory32Bit. Every other type is left
				// as it is.
				setP_avalon_hw_pci_address_01_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_02_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_02_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_03_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_03_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_04_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_04_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_05_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_05_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_06_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_06_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_07_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_07_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_08_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_08_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_09_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_09_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_10_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_10_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_11_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_11_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_12_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_12_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_13_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_13_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_14_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_14_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
			if (getP_avalon_hw_pci_address_15_type().equals(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit))
			{
				setP_avalon_hw_pci_address_15_type(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}
		}
		else
		{
			// The 64-bit path only widens the master data width. It leaves the BAR flag and the
			// address types as they are.
			setP_pci_master_data_width(64);
		}
		// The current burst settings go back through their own setters, so anything those setters
		// derive is recomputed against the data width set just above. Removing these calls can
		// leave burst-related state built for the old width.
		setP_pci_target_bursts(isP_pci_target_bursts());
		setP_pci_master_bursts(isP_pci_master_bursts());
	}

	@Override
	public boolean isP_pci_66mhz()
	{
		return p_pci_66mhz;
	}

	public void setP_pci_66mhz(final boolean p_pci_66mhz)
	{
		final Boolean oldP_pci_66mhz = this.p_pci_66mhz;
		this.p_pci_66mhz = p_pci_66mhz;
	}

	@Override
	public boolean isP_pci_allow_param_readback()
	{
		return p_pci_allow_param_readback;
	}

	public void setP_pci_allow_param_readback(final boolean p_pci_allow_param_readback)
	{
		final Boolean oldP_pci_allow_param_readback = this.p_pci_allow_param_readback;
		this.p_pci_allow_param_readback = p_pci_allow_param_readback;
	}

	@Override
	public boolean isP_pci_altera_arbiter()
	{
		return p_pci_altera_arbiter;
	}

	public void setP_pci_altera_arbiter(final boolean p_pci_altera_arbiter)
	{
		final Boolean oldP_pci_altera_arbiter = this.p_pci_altera_arbiter;
		this.p_pci_altera_arbiter = p_pci_altera_arbiter;
	}

	@Override
	public int getP_pci_arbited_devices()
	{
		return p_pci_arbited_devices;
	}

	/**
	 * The setter does not check the 2 to 8 range itself.
	 */
	@BeanElementAnnotation.IntRange(dflt = 2, low = 2, high = 8)
	public void setP_pci_arbited_devices(final int p_pci_arbited_devices)
	{
		final Integer oldP_pci_arbited_devices = this.p_pci_arbited_devices;
		this.p_pci_arbited_devices = p_pci_arbited_devices;
	}

	@Override
	public boolean isP_pci_arbiter()
	{
		return p_pci_arbiter;
	}

	public void setP_pci_arbiter(final boolean p_pci_arbiter)
	{
		final Boolean oldP_pci_arbiter = this.p_pci_arbiter;
		this.p_pci_arbiter = p_pci_arbiter;
	}

	@Override
	public boolean isP_pci_bar_0_auto_avalon_address()
	{
		return p_pci_bar_0_auto_avalon_address;
	}

	public void setP_pci_bar_0_auto_avalon_address(final boolean p_pci_bar_0_auto_avalon_address)
	{
		final Boolean oldP_pci_bar_0_auto_avalon_address = this.p_pci_bar_0_auto_avalon_address;
		this.p_pci_bar_0_auto_avalon_address = p_pci_bar_0_auto_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_0_auto_sized()
	{
		return p_pci_bar_0_auto_sized;
	}

	/**
	 * This only stores the flag. setP_pcie_bar_size_bar_0 overwrites it whenever the size changes,
	 * so a value set here lasts only until the next size change.
	 */
	public void setP_pci_bar_0_auto_sized(final boolean p_pci_bar_0_auto_sized)
	{
		final Boolean oldP_pci_bar_0_auto_sized = this.p_pci_bar_0_auto_sized;
		this.p_pci_bar_0_auto_sized = p_pci_bar_0_auto_sized;
	}

	@Override
	public long getP_pci_bar_0_avalon_address()
	{
		return p_pci_bar_0_avalon_address;
	}

	/**
	 * The range is an unsigned 32-bit address kept in a long. For example, 0x80000000 is
	 * 2147483648, which is above the int maximum but fits here as a positive value.
	 */
	@BeanElementAnnotation.LongRange(dflt = 0x00000000L, low = 0x00000000L, high = 0xFFFFFFFFL)
	public void setP_pci_bar_0_avalon_address(final long p_pci_bar_0_avalon_address)
	{
		final Long oldP_pci_bar_0_avalon_address = this.p_pci_bar_0_avalon_address;
		this.p_pci_bar_0_avalon_address = p_pci_bar_0_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_0_hardwired()
	{
		return p_pci_bar_0_hardwired;
	}

	/**
	 * setP_pcie_bar_size_bar_0 with "Auto" forces this back to false. A fixed size leaves it
	 * unchanged.
	 */
	public void setP_pci_bar_0_hardwired(final boolean p_pci_bar_0_hardwired)
	{
		final Boolean oldP_pci_bar_0_hardwired = this.p_pci_bar_0_hardwired;
		this.p_pci_bar_0_hardwired = p_pci_bar_0_hardwired;
	}

	@Override
	public long getP_pci_bar_0_pci_address()
	{
		return p_pci_bar_0_pci_address;
	}

	/**
	 * Same unsigned 32-bit range as the Avalon address. In automatic sizing mode the size setter
	 * forces it to zero.
	 */
	@BeanElementAnnotation.LongRange(dflt = 0x00000000L, low = 0x00000000L, high = 0xFFFFFFFFL)
	public void setP_pci_bar_0_pci_address(final long p_pci_bar_0_pci_address)
	{
		final Long oldP_pci_bar_0_pci_address = this.p_pci_bar_0_pci_address;
		this.p_pci_bar_0_pci_address = p_pci_bar_0_pci_address;
	}

	@Override
	public boolean isP_pci_bar_0_prefetchable()
	{
		return p_pci_bar_0_prefetchable;
	}

	public void setP_pci_bar_0_prefetchable(final boolean p_pci_bar_0_prefetchable)
	{
		final Boolean oldP_pci_bar_0_prefetchable = this.p_pci_bar_0_prefetchable;
		this.p_pci_bar_0_prefetchable = p_pci_bar_0_prefetchable;
	}

	@Override
	public String getP_pcie_bar_size_bar_0()
	{
		return p_pcie_bar_size_bar_0;
	}

	public void setP_pcie_bar_size_bar_0(final String p_pci_bar_0_size)
	{
		final String oldP_pci_bar_0_size = this.p_pcie_bar_size_bar_0;
		this.p_pcie_bar_size_bar_0 = p_pci_bar_0_size;

		// The test reads the field just assigned. A null size throws here after the field has
		// already been stored. The match is exact and case-sensitive, so only "Auto" turns on
		// automatic sizing.
		if (p_pcie_bar_size_bar_0.equals("Auto"))
		{
			setP_pci_bar_0_auto_sized(true);
			setP_pci_bar_0_auto_avalon_address(true);
			setP_pci_bar_0_hardwired(false);
			// Choosing "Auto" discards any manual Avalon and PCI addresses by resetting them to
			// zero. Switching back to a fixed size does not restore them.
			setP_pci_bar_0_avalon_address(0x00000000L);
			setP_pci_bar_0_pci_address(0x00000000L);
		}
		else
		{
			// A fixed size clears only the two auto flags. The hardwired flag and both addresses
			// keep whatever they held before.
			setP_pci_bar_0_auto_sized(false);
			setP_pci_bar_0_auto_avalon_address(false);
		}
	}

	@Override
	public String getP_pcie_bar_type_bar_0()
	{
		return p_pcie_bar_type_bar_0;
	}

	/**
	 * The type string is stored as given, with no check and no effect on the other BAR 0 fields.
	 */
	public void setP_pcie_bar_type_bar_0(final String p_pcie_bar_type_bar_0)
	{
		final String temp_p_pcie_bar_type_bar_0 = this.p_pcie_bar_type_bar_0;
		this.p_pcie_bar_type_bar_0 = p_pcie_bar_type_bar_0;
	}

	@Override
	public boolean isP_pcie_bar_used_bar_0()
	{
		return p_pcie_bar_used_bar_0;
	}

	public void setP_pcie_bar_used_bar_0(final boolean p_pci_bar_0_used)
	{
		final Boolean oldP_pci_bar_0_used = p_pcie_bar_used_bar_0;
		this.p_pcie_bar_used_bar_0 = p_pci_bar_0_used;

		// An unused BAR has no size
		if (!p_pcie_bar_used_bar_0)
		{
			// This writes the field directly, not through setP_pcie_bar_size_bar_0, so the auto
			// flags, hardwired flag and addresses keep their values. Marking the BAR used again
			// does not bring back a size: it stays "N/A" until a size is set.
			p_pcie_bar_size_bar_0 = "N/A";
		}
	}

	@Override
	public boolean isP_pci_bar_1_auto_avalon_address()
	{
		return p_pci_bar_1_auto_avalon_address;
	}

	public void setP_pci_bar_1_auto_avalon_address(final boolean p_pci_bar_1_auto_avalon_address)
	{
		final Boolean oldP_pci_bar_1_auto_avalon_address = this.p_pci_bar_1_auto_avalon_address;
		this.p_pci_bar_1_auto_avalon_address = p_pci_bar_1_auto_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_1_auto_sized()
	{
		return p_pci_bar_1_auto_sized;
	}

	public void setP_pci_bar_1_auto_sized(final boolean p_pci_bar_1_auto_sized)
	{
		final Boolean oldP_pci_bar_1_auto_sized = this.p_pci_bar_1_auto_sized;
		this.p_pci_bar_1_auto_sized = p_pci_bar_1_auto_sized;
	}

	@Override
	public long getP_pci_bar_1_avalon_address()
	{
		return p_pci_bar_1_avalon_address;
	}

	@BeanElementAnnotation.LongRange(dflt = 0x00000000L, low = 0x00000000L, high = 0xFFFFFFFFL)
	public void setP_pci_bar_1_avalon_address(final long p_pci_bar_1_avalon_address)
	{
		final Long oldP_pci_bar_1_avalon_address = this.p_pci_bar_1_avalon_address;
		this.p_pci_bar_1_avalon_address = p_pci_bar_1_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_1_hardwired()
	{
		return p_pci_bar_1_hardwired;
	}

	public void setP_pci_bar_1_hardwired(final boolean p_pci_bar_1_hardwired)
	{
		final Boolean oldP_pci_bar_1_hardwired = this.p_pci_bar_1_hardwired;
		this.p_pci_bar_1_hardwired = p_pci_bar_1_hardwired;
	}

	@Override
	public long getP_pci_bar_1_pci_address()
	{
		return p_pci_bar_1_pci_address;
	}

	@BeanElementAnnotation.LongRange(dflt = 0x00000000L, low = 0x00000000L, high = 0xFFFFFFFFL)
	public void setP_pci_bar_1_pci_address(final long p_pci_bar_1_pci_address)
	{
		final Long oldP_pci_bar_1_pci_address = this.p_pci_bar_1_pci_address;
		this.p_pci_bar_1_pci_address = p_pci_bar_1_pci_address;
	}

	@Override
	public boolean isP_pci_bar_1_prefetchable()
	{
		return p_pci_bar_1_prefetchable;
	}

	public void setP_pci_bar_1_prefetchable(final boolean p_pci_bar_1_prefetchable)
	{
		final Boolean oldP_pci_bar_1_prefetchable = this.p_pci_bar_1_prefetchable;
		this.p_pci_bar_1_prefetchable = p_pci_bar_1_prefetchable;
	}

	@Override
	public String getP_pcie_bar_size_bar_1()
	{
		return p_pcie_bar_size_bar_1;
	}

	public void setP_pcie_bar_size_bar_1(final String p_pcie_bar_size_bar_1)
	{
		final String oldP_pcie_bar_size_bar_1 = this.p_pcie_bar_size_bar_1;
		this.p_pcie_bar_size_bar_1 = p_pcie_bar_size_bar_1;

		// Same rules as BAR 0: exact "Auto" match, null throws after the store, and a fixed size
		// leaves hardwired and addresses untouched.
		if (p_pcie_bar_size_bar_1.equals("Auto"))
		{
			setP_pci_bar_1_auto_sized(true);
			setP_pci_bar_1_auto_avalon_address(true);
			setP_pci_bar_1_hardwired(false);
			setP_pci_bar_1_avalon_address(0x00000000L);
			setP_pci_bar_1_pci_address(0x00000000L);
		}
		else
		{
			setP_pci_bar_1_auto_sized(false);
			setP_pci_bar_1_auto_avalon_address(false);
		}
	}

	@Override
	public boolean isP_pcie_bar_used_bar_1()
	{
		return p_pcie_bar_used_bar_1;
	}

	public void setP_pcie_bar_used_bar_1(final boolean p_pcie_bar_used_bar_1)
	{
		final Boolean oldP_pcie_bar_used_bar_1 = this.p_pcie_bar_used_bar_1;
		this.p_pcie_bar_used_bar_1 = p_pcie_bar_used_bar_1;

		if (!p_pcie_bar_used_bar_1)
		{
			// As for BAR 0, the field is written directly, so no size-setter side effects run.
			// Re-enabling the BAR leaves the size at "N/A".
			p_pcie_bar_size_bar_1 = "N/A";
		}
	}

	@Override
	public boolean isP_pci_bar_2_auto_avalon_address()
	{
		return p_pci_bar_2_auto_avalon_address;
	}

	public void setP_pci_bar_2_auto_avalon_address(final boolean p_pci_bar_2_auto_avalon_address)
	{
		final Boolean oldP_pci_bar_2_auto_avalon_address = this.p_pci_bar_2_auto_avalon_address;
		this.p_pci_bar_2_auto_avalon_address = p_pci_bar_2_auto_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_2_auto_sized()
	{
		return p_pci_bar_2_auto_sized;
	}

	public void setP_pci_bar_2_auto_sized(final boolean p_pci_bar_2_auto_sized)
	{
		final Boolean oldP_pci_bar_2_auto_sized = this.p_pci_bar_2_auto_sized;
		this.p_pci_bar_2_auto_sized = p_pci_bar_2_auto_sized;
	}

	@Override
	public long getP_pci_bar_2_avalon_address()
	{
		return p_pci_bar_2_avalon_address;
	}

	@BeanElementAnnotation.LongRange(dflt = 0x00000000L, low = 0x00000000L, high = 0xFFFFFFFFL)
	public void setP_pci_bar_2_avalon_address(final long p_pci_bar_2_avalon_address)
	{
		final Long oldP_pci_bar_2_avalon_address = this.p_pci_bar_2_avalon_address;
		this.p_pci_bar_2_avalon_address = p_pci_bar_2_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_2_hardwired()
	{
		return p_pci_bar_2_hardwired;
	}

	public void setP_pci_bar_2_hardwired(final boolean p_pci_bar_2_hardwired)
	{
		final Boolean oldP_pci_bar_2_hardwired = this.p_pci_bar_2_hardwired;
		this.p_pci_bar_2_hardwired = p_pci_bar_2_hardwired;
	}

	@Override
	public long getP_pci_bar_2_pci_address()
	{
		return p_pci_bar_2_pci_address;
	}

	@BeanElementAnnotation.LongRange(dflt = 0x00000000L, low = 0x00000000L, high = 0xFFFFFFFFL)
	public void setP_pci_bar_2_pci_address(final long p_pci_bar_2_pci_address)
	{
		final Long oldP_pci_bar_2_pci_address = this.p_pci_bar_2_pci_address;
		this.p_pci_bar_2_pci_address = p_pci_bar_2_pci_address;
	}

	@Override
	public boolean isP_pci_bar_2_prefetchable()
	{
		return p_pci_bar_2_prefetchable;
	}

	public void setP_pci_bar_2_prefetchable(final boolean p_pci_bar_2_prefetchable)
	{
		final Boolean oldP_pci_bar_2_prefetchable = this.p_pci_bar_2_prefetchable;
		this.p_pci_bar_2_prefetchable = p_pci_bar_2_prefetchable;
	}

	@Override
	public String getP_pcie_bar_size_bar_2()
	{
		return p_pcie_bar_size_bar_2;
	}

	public void setP_pcie_bar_size_bar_2(final String p_pcie_bar_size_bar_2)
	{
		final String oldP_pcie_bar_size_bar_2 = this.p_pcie_bar_size_bar_2;
		this.p_pcie_bar_size_bar_2 = p_pcie_bar_size_bar_2;

		// Same rules as BAR 0 and BAR 1.
		if (p_pcie_bar_size_bar_2.equals("Auto"))
		{
			setP_pci_bar_2_auto_sized(true);
			setP_pci_bar_2_auto_avalon_address(true);
			setP_pci_bar_2_hardwired(false);
			setP_pci_bar_2_avalon_address(0x00000000L);
			setP_pci_bar_2_pci_address(0x00000000L);
		}
		else
		{
			setP_pci_bar_2_auto_sized(false);
			setP_pci_bar_2_auto_avalon_address(false);
		}
	}

	@Override
	public boolean isP_pcie_bar_used_bar_2()
	{
		return p_pcie_bar_used_bar_2;
	}

}
