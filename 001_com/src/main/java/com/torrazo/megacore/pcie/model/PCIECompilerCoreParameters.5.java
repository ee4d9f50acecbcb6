package com.torrazo.megacore.pcie.model;

import com.torrazo.sopcmodel.beanelement.BeanElement;
import com.torrazo.sopcmodel.beanelement.BeanElementAnnotation;

/**
 * Bean holding the PCI/PCIe core settings. Several setters cascade into other fields, so the order
 * in which properties are applied changes the result: setting a BAR size after marking the BAR
 * unused replaces "N/A", and setting bursts or concurrent reads resets the a2p limits.
 */
public class PCIECompilerCoreParameters extends BeanElement implements IPCIECompilerCoreParameters {

	/**
	 * Sizes start as "Auto" to match the auto-sized and auto-address defaults below. Marking a BAR
	 * unused replaces the size with "N/A".
	 */
	private String p_pcie_bar_size_bar_2 = "Auto";
	private boolean p_pcie_bar_used_bar_2 = false;
	private boolean p_pci_bar_3_auto_avalon_address = true;
	private boolean p_pci_bar_3_auto_sized = true;
	/**
	 * Addresses start at 0, the same value the "Auto" size resets them to.
	 */
	private long p_pci_bar_3_avalon_address = 0L;
	private boolean p_pci_bar_3_hardwired = false;
	private long p_pci_bar_3_pci_address = 0L;
	private boolean p_pci_bar_3_prefetchable = true;
	private String p_pcie_bar_size_bar_3 = "Auto";
	private boolean p_pcie_bar_used_bar_3 = false;
	private boolean p_pci_bar_4_auto_avalon_address = true;
	private boolean p_pci_bar_4_auto_sized = true;
	private long p_pci_bar_4_avalon_address = 0L;
	private boolean p_pci_bar_4_hardwired = false;
	private long p_pci_bar_4_pci_address = 0L;
	private boolean p_pci_bar_4_prefetchable = true;
	private String p_pcie_bar_size_bar_4 = "Auto";
	private boolean p_pcie_bar_used_bar_4 = false;
	private boolean p_pci_bar_5_auto_avalon_address = true;
	private boolean p_pci_bar_5_auto_sized = true;
	private long p_pci_bar_5_avalon_address = 0L;
	private boolean p_pci_bar_5_hardwired = false;
	private long p_pci_bar_5_pci_address = 0L;
	private boolean p_pci_bar_5_prefetchable = true;
	private String p_pcie_bar_size_bar_5 = "Auto";
	private boolean p_pcie_bar_used_bar_5 = false;
	private int p_pci_bus_access_address_width = 18;
	private boolean p_pci_host_bridge = false;
	private boolean p_pci_impl_cra_av_slave_port = true;
	private boolean p_pci_master = true;
	private boolean p_pci_master_bursts = true;
	private boolean p_pci_master_concurrent_reads = false;
	private int p_pci_master_data_width = 32;
	private int p_pci_maximum_burst_size = 128;
	private int p_pci_maximum_burst_size_a2p = 128;
	private int p_pci_maximum_pending_read_transactions_a2p = 2;
	private boolean p_pci_non_pref_av_master_port = false;
	private boolean p_pci_not_target_only_port = true;
	private boolean p_pci_pref_av_master_port = true;
	private boolean p_pci_reqn_gntn_pins = true;

	public void setP_pcie_bar_used_bar_2(boolean p_pcie_bar_used_bar_2) {
		Object temp = this.p_pcie_bar_used_bar_2;
		this.p_pcie_bar_used_bar_2 = p_pcie_bar_used_bar_2;
		
		// set value to N/A if this BAR isn't used...
		if (!this.p_pcie_bar_used_bar_2) {
			// Same direct write as for BARs 3 to 5: no size-setter side effects run, and
			// re-enabling the BAR leaves "N/A" until a size is set.
			p_pcie_bar_size_bar_2 = "N/A";
		}
	}
	
	@Override
	public boolean isP_pci_bar_3_auto_avalon_address() {
		return p_pci_bar_3_auto_avalon_address;
	}

	public void setP_pci_bar_3_auto_avalon_address(
			boolean p_pci_bar_3_auto_avalon_address) {
		Object temp = this.p_pci_bar_3_auto_avalon_address;
		this.p_pci_bar_3_auto_avalon_address = p_pci_bar_3_auto_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_3_auto_sized() {
		return p_pci_bar_3_auto_sized;
	}

	public void setP_pci_bar_3_auto_sized(boolean p_pci_bar_3_auto_sized) {
		Object temp = this.p_pci_bar_3_auto_sized;
		this.p_pci_bar_3_auto_sized = p_pci_bar_3_auto_sized;
	}

	@Override
	public long getP_pci_bar_3_avalon_address() {
		return p_pci_bar_3_avalon_address;
	}

	/**
	 * The declared range is 0 to 0xffffffff, the full unsigned 32-bit span, which is why a long is
	 * used. This setter does not check the range itself.
	 */
	@BeanElementAnnotation.LongRange(dflt = 0x0, low=0x0, high=0xffffffffl)
	public void setP_pci_bar_3_avalon_address(long p_pci_bar_3_avalon_address) {
		Object temp = this.p_pci_bar_3_avalon_address;
		this.p_pci_bar_3_avalon_address = p_pci_bar_3_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_3_hardwired() {
		return p_pci_bar_3_hardwired;
	}

	public void setP_pci_bar_3_hardwired(boolean p_pci_bar_3_hardwired) {
		Object temp = this.p_pci_bar_3_hardwired;
		this.p_pci_bar_3_hardwired = p_pci_bar_3_hardwired;
	}

	@Override
	public long getP_pci_bar_3_pci_address() {
		return p_pci_bar_3_pci_address;
	}

	/**
	 * Same 0 to 0xffffffff range as the Avalon address. The "Auto" size resets it to 0.
	 */
	@BeanElementAnnotation.LongRange(dflt = 0x0, low=0x0, high=0xffffffffl)
	public void setP_pci_bar_3_pci_address(long p_pci_bar_3_pci_address) {
		Object temp = this.p_pci_bar_3_pci_address;
		this.p_pci_bar_3_pci_address = p_pci_bar_3_pci_address;
	}

	@Override
	public boolean isP_pci_bar_3_prefetchable() {
		return p_pci_bar_3_prefetchable;
	}

	public void setP_pci_bar_3_prefetchable(boolean p_pci_bar_3_prefetchable) {
		Object temp = this.p_pci_bar_3_prefetchable;
		this.p_pci_bar_3_prefetchable = p_pci_bar_3_prefetchable;
	}

	@Override
	public String getP_pcie_bar_size_bar_3() {
		return p_pcie_bar_size_bar_3;
	}

	public void setP_pcie_bar_size_bar_3(String p_pcie_bar_size_bar_3) {
		Object temp = this.p_pcie_bar_size_bar_3;
		this.p_pcie_bar_size_bar_3 = p_pcie_bar_size_bar_3;
		// reset...
		if (this.p_pcie_bar_size_bar_3.equals("Auto")) {
			// "Auto" puts the BAR back to fully automatic: auto sizing and auto Avalon address on,
			// hardwiring off, and both addresses zeroed.
			setP_pci_bar_3_auto_sized(true);
			setP_pci_bar_3_auto_avalon_address(true);
			setP_pci_bar_3_hardwired(false);
			setP_pci_bar_3_avalon_address(0x0);
			setP_pci_bar_3_pci_address(0x0);
		} else {
			// A fixed size only turns off the two auto flags. Hardwiring and both addresses keep
			// their previous values.
			setP_pci_bar_3_auto_sized(false);
			setP_pci_bar_3_auto_avalon_address(false);
		}
	}
	
	@Override
	public boolean isP_pcie_bar_used_bar_3() {
		return p_pcie_bar_used_bar_3;
	}

	public void setP_pcie_bar_used_bar_3(boolean p_pcie_bar_used_bar_3) {
		Object temp = this.p_pcie_bar_used_bar_3;
		this.p_pcie_bar_used_bar_3 = p_pcie_bar_used_bar_3;
		
		// set value to N/A if this BAR isn't used...
		if (!this.p_pcie_bar_used_bar_3) {
			// The field is written directly rather than through setP_pcie_bar_size_bar_3, so the
			// Auto/fixed reset does not run and the auto flags and addresses keep their old
			// values. Turning the BAR back on does not restore the size.
			p_pcie_bar_size_bar_3 = "N/A";
		}
	}
	
	@Override
	public boolean isP_pci_bar_4_auto_avalon_address() {
		return p_pci_bar_4_auto_avalon_address;
	}

	public void setP_pci_bar_4_auto_avalon_address(
			boolean p_pci_bar_4_auto_avalon_address) {
		Object temp = this.p_pci_bar_4_auto_avalon_address;
		this.p_pci_bar_4_auto_avalon_address = p_pci_bar_4_auto_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_4_auto_sized() {
		return p_pci_bar_4_auto_sized;
	}

	public void setP_pci_bar_4_auto_sized(boolean p_pci_bar_4_auto_sized) {
		Object temp = this.p_pci_bar_4_auto_sized;
		this.p_pci_bar_4_auto_sized = p_pci_bar_4_auto_sized;
	}

	@Override
	public long getP_pci_bar_4_avalon_address() {
		return p_pci_bar_4_avalon_address;
	}

	@BeanElementAnnotation.LongRange(dflt = 0x0, low=0x0, high=0xffffffffl)
	public void setP_pci_bar_4_avalon_address(long p_pci_bar_4_avalon_address) {
		Object temp = this.p_pci_bar_4_avalon_address;
		this.p_pci_bar_4_avalon_address = p_pci_bar_4_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_4_hardwired() {
		return p_pci_bar_4_hardwired;
	}

	public void setP_pci_bar_4_hardwired(boolean p_pci_bar_4_hardwired) {
		Object temp = this.p_pci_bar_4_hardwired;
		this.p_pci_bar_4_hardwired = p_pci_bar_4_hardwired;
	}

	@Override
	public long getP_pci_bar_4_pci_address() {
		return p_pci_bar_4_pci_address;
	}

	@BeanElementAnnotation.LongRange(dflt = 0x0, low=0x0, high=0xffffffffl)
	public void setP_pci_bar_4_pci_address(long p_pci_bar_4_pci_address) {
		Object temp = this.p_pci_bar_4_pci_address;
		this.p_pci_bar_4_pci_address = p_pci_bar_4_pci_address;
	}

	@Override
	public boolean isP_pci_bar_4_prefetchable() {
		return p_pci_bar_4_prefetchable;
	}

	public void setP_pci_bar_4_prefetchable(boolean p_pci_bar_4_prefetchable) {
		Object temp = this.p_pci_bar_4_prefetchable;
		this.p_pci_bar_4_prefetchable = p_pci_bar_4_prefetchable;
	}

	@Override
	public String getP_pcie_bar_size_bar_4() {
		return p_pcie_bar_size_bar_4;
	}

	public void setP_pcie_bar_size_bar_4(String p_pcie_bar_size_bar_4) {
		Object temp = this.p_pcie_bar_size_bar_4;
		this.p_pcie_bar_size_bar_4 = p_pcie_bar_size_bar_4;
		// reset...
		if (this.p_pcie_bar_size_bar_4.equals("Auto")) {
			setP_pci_bar_4_auto_sized(true);
			setP_pci_bar_4_auto_avalon_address(true);
			setP_pci_bar_4_hardwired(false);
			setP_pci_bar_4_avalon_address(0x0);
			setP_pci_bar_4_pci_address(0x0);
		} else {
			setP_pci_bar_4_auto_sized(false);
			setP_pci_bar_4_auto_avalon_address(false);
		}
	}
	
	@Override
	public boolean isP_pcie_bar_used_bar_4() {
		return p_pcie_bar_used_bar_4;
	}

	public void setP_pcie_bar_used_bar_4(boolean p_pcie_bar_used_bar_4) {
		Object temp = this.p_pcie_bar_used_bar_4;
		this.p_pcie_bar_used_bar_4 = p_pcie_bar_used_bar_4;
		
		// set value to N/A if this BAR isn't used...
		if (!this.p_pcie_bar_used_bar_4) {
			// Direct write that skips the reset logic in setP_pcie_bar_size_bar_4; re-enabling the
			// BAR leaves "N/A" in place.
			p_pcie_bar_size_bar_4 = "N/A";
		}
	}
	
	@Override
	public boolean isP_pci_bar_5_auto_avalon_address() {
		return p_pci_bar_5_auto_avalon_address;
	}

	public void setP_pci_bar_5_auto_avalon_address(
			boolean p_pci_bar_5_auto_avalon_address) {
		Object temp = this.p_pci_bar_5_auto_avalon_address;
		this.p_pci_bar_5_auto_avalon_address = p_pci_bar_5_auto_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_5_auto_sized() {
		return p_pci_bar_5_auto_sized;
	}

	public void setP_pci_bar_5_auto_sized(boolean p_pci_bar_5_auto_sized) {
		Object temp = this.p_pci_bar_5_auto_sized;
		this.p_pci_bar_5_auto_sized = p_pci_bar_5_auto_sized;
	}

	@Override
	public long getP_pci_bar_5_avalon_address() {
		return p_pci_bar_5_avalon_address;
	}

	@BeanElementAnnotation.LongRange(dflt = 0x0, low=0x0, high=0xffffffffl)
	public void setP_pci_bar_5_avalon_address(long p_pci_bar_5_avalon_address) {
		Object temp = this.p_pci_bar_5_avalon_address;
		this.p_pci_bar_5_avalon_address = p_pci_bar_5_avalon_address;
	}

	@Override
	public boolean isP_pci_bar_5_hardwired() {
		return p_pci_bar_5_hardwired;
	}

	public void setP_pci_bar_5_hardwired(boolean p_pci_bar_5_hardwired) {
		Object temp = this.p_pci_bar_5_hardwired;
		this.p_pci_bar_5_hardwired = p_pci_bar_5_hardwired;
	}

	@Override
	public long getP_pci_bar_5_pci_address() {
		return p_pci_bar_5_pci_address;
	}

	@BeanElementAnnotation.LongRange(dflt = 0x0, low=0x0, high=0xffffffffl)
	public void setP_pci_bar_5_pci_address(long p_pci_bar_5_pci_address) {
		Object temp = this.p_pci_bar_5_pci_address;
		this.p_pci_bar_5_pci_address = p_pci_bar_5_pci_address;
	}

	@Override
	public boolean isP_pci_bar_5_prefetchable() {
		return p_pci_bar_5_prefetchable;
	}

	public void setP_pci_bar_5_prefetchable(boolean p_pci_bar_5_prefetchable) {
		Object temp = this.p_pci_bar_5_prefetchable;
		this.p_pci_bar_5_prefetchable = p_pci_bar_5_prefetchable;
	}

	@Override
	public String getP_pcie_bar_size_bar_5() {
		return p_pcie_bar_size_bar_5;
	}

	public void setP_pcie_bar_size_bar_5(String p_pcie_bar_size_bar_5) {
		Object temp = this.p_pcie_bar_size_bar_5;
		this.p_pcie_bar_size_bar_5 = p_pcie_bar_size_bar_5;
		// reset...
		if (this.p_pcie_bar_size_bar_5.equals("Auto")) {
			setP_pci_bar_5_auto_sized(true);
			setP_pci_bar_5_auto_avalon_address(true);
			setP_pci_bar_5_hardwired(false);
			setP_pci_bar_5_avalon_address(0x0);
			setP_pci_bar_5_pci_address(0x0);
		} else {
			setP_pci_bar_5_auto_sized(false);
			setP_pci_bar_5_auto_avalon_address(false);
		}
	}
	
	@Override
	public boolean isP_pcie_bar_used_bar_5() {
		return p_pcie_bar_used_bar_5;
	}

	public void setP_pcie_bar_used_bar_5(boolean p_pcie_bar_used_bar_5) {
		Object temp = this.p_pcie_bar_used_bar_5;
		this.p_pcie_bar_used_bar_5 = p_pcie_bar_used_bar_5;
		
		// set value to N/A if this BAR isn't used...
		if (!this.p_pcie_bar_used_bar_5) {
			// Direct write that skips the reset logic in setP_pcie_bar_size_bar_5; re-enabling the
			// BAR leaves "N/A" in place.
			p_pcie_bar_size_bar_5 = "N/A";
		}
	}
	
	@Override
	public int getP_pci_bus_access_address_width() {
		return p_pci_bus_access_address_width;
	}

	public void setP_pci_bus_access_address_width(
			int p_pci_bus_access_address_width) {
		Object temp = this.p_pci_bus_access_address_width;
		this.p_pci_bus_access_address_width = p_pci_bus_access_address_width;
	}

	@Override
	public boolean isP_pci_host_bridge() {
		return p_pci_host_bridge;
	}

	public void setP_pci_host_bridge(boolean p_pci_host_bridge) {
		Object temp = this.p_pci_host_bridge;
		this.p_pci_host_bridge = p_pci_host_bridge;
	}

	@Override
	public boolean isP_pci_impl_cra_av_slave_port() {
		return p_pci_impl_cra_av_slave_port;
	}

	public void setP_pci_impl_cra_av_slave_port(
			boolean p_pci_impl_cra_av_slave_port) {
		Object temp = this.p_pci_impl_cra_av_slave_port;
		this.p_pci_impl_cra_av_slave_port = p_pci_impl_cra_av_slave_port;
	}

	@Override
	public boolean isP_pci_master() {
		return p_pci_master;
	}

	public void setP_pci_master(boolean p_pci_master) {
		Object temp = this.p_pci_master;
		this.p_pci_master = p_pci_master;
	}

	@Override
	public boolean isP_pci_master_bursts() {
		return p_pci_master_bursts;
	}

	public void setP_pci_master_bursts(boolean p_pci_master_bursts) {
		Object temp = this.p_pci_master_bursts;
		this.p_pci_master_bursts = p_pci_master_bursts;
		// This overwrites the a2p burst size and the pending-read limit on every call, so values
		// set earlier through their own setters do not survive a change to bursts or concurrent
		// reads.
		if (!this.isP_pci_64bit_bus())
			this.setP_pci_maximum_burst_size_a2p(128);
		else
			setP_pci_maximum_burst_size_a2p(128);
		if (this.isP_pci_master_concurrent_reads())
			this.setP_pci_maximum_pending_read_transactions_a2p(8);
		else
			this.setP_pci_maximum_pending_read_transactions_a2p(8);
	}

	@Override
	public boolean isP_pci_master_concurrent_reads() {
		return p_pci_master_concurrent_reads;
	}

	public void setP_pci_master_concurrent_reads(
			boolean p_pci_master_concurrent_reads) {
		Object temp = this.p_pci_master_concurrent_reads;
		this.p_pci_master_concurrent_reads = p_pci_master_concurrent_reads;
		// Passing the current bursts flag back in leaves that flag unchanged and only re-derives
		// the a2p burst size and pending-read limit. The call comes after the assignment so the
		// derivation sees the new concurrent-reads value.
		this.setP_pci_master_bursts(this.isP_pci_master_bursts());
	}

	@Override
	public int getP_pci_master_data_width() {
		return p_pci_master_data_width;
	}

	public void setP_pci_master_data_width(int p_pci_master_data_width) {
		Object temp = this.p_pci_master_data_width;
		this.p_pci_master_data_width = p_pci_master_data_width;
	}

	@Override
	public int getP_pci_maximum_burst_size() {
		return p_pci_maximum_burst_size;
	}

	public void setP_pci_maximum_burst_size(
			int p_pci_maximum_burst_size) {
		Object temp = this.p_pci_maximum_burst_size;
		this.p_pci_maximum_burst_size = p_pci_maximum_burst_size;
	}

	@Override
	public int getP_pci_maximum_burst_size_a2p() {
		return p_pci_maximum_burst_size_a2p;
	}

	public void setP_pci_maximum_burst_size_a2p(
			int p_pci_maximum_burst_size_a2p) {
		Object temp = this.p_pci_maximum_burst_size_a2p;
		this.p_pci_maximum_burst_size_a2p = p_pci_maximum_burst_size_a2p;	
	}

	@Override
	public int getP_pci_maximum_pending_read_transactions_a2p() {
		return p_pci_maximum_pending_read_transactions_a2p;
	}

	public void setP_pci_maximum_pending_read_transactions_a2p(
			int p_pci_maximum_pending_read_transactions_a2p) {
		Object temp = this.p_pci_maximum_pending_read_transactions_a2p;
		this.p_pci_maximum_pending_read_transactions_a2p = p_pci_maximum_pending_read_transactions_a2p;	
	}

	@Override
	public boolean isP_pci_non_pref_av_master_port() {
		// Each clause reads "used && not prefetchable", because && binds tighter than ||, so the
		// port is needed as soon as any used BAR 0 to 5 is non-prefetchable.
		if (isP_pcie_bar_used_bar_0() && !isP_pci_bar_0_prefetchable() || isP_pcie_bar_used_bar_1() && !isP_pci_bar_1_prefetchable() || isP_pcie_bar_used_bar_2() && !isP_pci_bar_2_prefetchable() || isP_pcie_bar_used_bar_3() && !isP_pci_bar_3_prefetchable() || isP_pcie_bar_used_bar_4() && !isP_pci_bar_4_prefetchable() || isP_pcie_bar_used_bar_5() && !isP_pci_bar_5_prefetchable()) {
			p_pci_non_pref_av_master_port = true;
		} else if ((isP_pcie_bar_used_bar_0() && isP_pci_bar_0_prefetchable() || isP_pcie_bar_used_bar_1() && isP_pci_bar_1_prefetchable() || isP_pcie_bar_used_bar_2() && isP_pci_bar_2_prefetchable() || isP_pcie_bar_used_bar_3() && isP_pci_bar_3_prefetchable() || isP_pcie_bar_used_bar_4() && isP_pci_bar_4_prefetchable() || isP_pcie_bar_used_bar_5() && isP_pci_bar_5_prefetchable()) && isP_pci_target_bursts()) {
			p_pci_non_pref_av_master_port = true;
		} else {
			p_pci_non_pref_av_master_port = false;
		}
		// This getter recomputes and stores the field on every call, so any value passed to
		// setP_pci_non_pref_av_master_port is replaced the next time it is read.
		return p_pci_non_pref_av_master_port;
	}

	public void setP_pci_non_pref_av_master_port(
			boolean p_pci_non_pref_av_master_port) {
		Object temp = this.p_pci_non_pref_av_master_port;
		this.p_pci_non_pref_av_master_port = p_pci_non_pref_av_master_port;
	}

	@Override
	public boolean isP_pci_not_target_only_port() {
		return p_pci_not_target_only_port;
	}

	public void setP_pci_not_target_only_port(boolean p_pci_not_target_only_port) {
		Object temp = this.p_pci_not_target_only_port;
		this.p_pci_not_target_only_port = p_pci_not_target_only_port;
	}

	/**
	 * The return value is the stored field, which is set only through
	 * setP_pci_pref_av_master_port.
	 */
	@Override
	public boolean isP_pci_pref_av_master_port() {
		if ((isP_pcie_bar_used_bar_0() && isP_pci_bar_0_prefetchable() || isP_pcie_bar_used_bar_1() && isP_pci_bar_1_prefetchable() || isP_pcie_bar_used_bar_2() && isP_pci_bar_2_prefetchable() || isP_pcie_bar_used_bar_3() && isP_pci_bar_3_prefetchable() || isP_pcie_bar_used_bar_4() && isP_pci_bar_4_prefetchable() || isP_pcie_bar_used_bar_5() && isP_pci_bar_5_prefetchable()) && isP_pci_target_bursts()) {
			p_pci_not_target_only_port = true;
		} else {
			p_pci_not_target_only_port = false;
		}
		return p_pci_pref_av_master_port;
	}

	public void setP_pci_pref_av_master_port(boolean p_pci_pref_av_master_port) {
		Object temp = this.p_pci_pref_av_master_port;
		this.p_pci_pref_av_master_port = p_pci_pref_av_master_port;
	}

	@Override
	public boolean isP_pci_reqn_gntn_pins() {
		return p_pci_reqn_gntn_pins;
	}

}
