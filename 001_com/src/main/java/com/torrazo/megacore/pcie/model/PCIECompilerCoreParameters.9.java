package com.torrazo.megacore.pcie.model;

import com.torrazo.sopcmodel.beanelement.BeanElement;
import com.torrazo.sopcmodel.beanelement.BeanElementAnnotation;

/**
 * Bean holding the PCIe core's parameters: retry buffer settings, two flags, and flow-control
 * credits and used space for virtual channels 0, 1 and 2. Every setter only stores its value; no
 * setter derives, checks or updates any other field.
 */
public class PCIECompilerCoreParameters extends BeanElement implements
		IPCIECompilerCoreParameters {
	/**
	 * The size of the parameter Retry Buffer
	 */
	private String p_pcie_retry_buffer_size = "512 Bytes";

	/**
	 * Starts at 64, the same as dflt in the IntChoice on its setter. Change both together so a new
	 * bean and the annotation agree on the default.
	 */
	private int p_pcie_retry_fifo_depth = 64;

	/**
	 * Both flags start false, so a new bean has neither option turned on until its setter is
	 * called.
	 */
	private boolean p_pcie_implement_data_register = false;

	/**
	 * All credit, used-space and buffer-size counts start at 0, so a new bean reports zero for
	 * each virtual channel until a setter is called.
	 */
	private boolean p_pcie_device_init_required = false;
	private int p_pcie_posted_header_credit_vc0 = 0;
	private int p_pcie_posted_data_credit_vc0 = 0;
	private int p_pcie_nonposted_header_credit_vc0 = 0;
	private int p_pcie_nonposted_data_credit_vc0 = 0;
	private int p_pcie_completion_header_credit_vc0 = 0;
	private int p_pcie_completion_data_credit_vc0 = 0;
	/**
	 * Kept as its own field and never computed from the posted, nonposted and completion header
	 * credits. With posted 4, nonposted 2 and completion 3, this still reads 0 unless it is set to
	 * 9.
	 */
	private int p_pcie_total_header_credit_vc0 = 0;
	private int p_pcie_posted_header_used_space_vc0 = 0;
	private int p_pcie_posted_data_used_space_vc0 = 0;
	private int p_pcie_nonposted_header_used_space_vc0 = 0;
	private int p_pcie_nonposted_data_used_space_vc0 = 0;
	private int p_pcie_completion_header_used_space_vc0 = 0;
	private int p_pcie_completion_data_used_space_vc0 = 0;
	private int p_pcie_rx_buffer_size_vc0 = 0;
	/**
	 * Text form of the receive buffer size, starting at "0" to match the int field above. The two
	 * fields are set separately and never synced.
	 */
	private String p_pcie_rx_buffer_size_string_vc0 = "0";

	private int p_pcie_posted_header_credit_vc1 = 0;
	private int p_pcie_posted_data_credit_vc1 = 0;
	private int p_pcie_nonposted_header_credit_vc1 = 0;
	private int p_pcie_nonposted_data_credit_vc1 = 0;
	private int p_pcie_completion_header_credit_vc1 = 0;
	private int p_pcie_completion_data_credit_vc1 = 0;
	private int p_pcie_total_header_credit_vc1 = 0;
	private int p_pcie_posted_header_used_space_vc1 = 0;
	private int p_pcie_posted_data_used_space_vc1 = 0;
	private int p_pcie_nonposted_header_used_space_vc1 = 0;
	private int p_pcie_nonposted_data_used_space_vc1 = 0;
	private int p_pcie_completion_header_used_space_vc1 = 0;
	private int p_pcie_completion_data_used_space_vc1 = 0;
	private int p_pcie_rx_buffer_size_vc1 = 0;
	private String p_pcie_rx_buffer_size_string_vc1 = "0";

	/**
	 * Virtual channel 2 has the same six credits and total header credit as channels 0 and 1.
	 */
	private int p_pcie_posted_header_credit_vc2 = 0;
	private int p_pcie_posted_data_credit_vc2 = 0;
	private int p_pcie_nonposted_header_credit_vc2 = 0;
	private int p_pcie_nonposted_data_credit_vc2 = 0;
	private int p_pcie_completion_header_credit_vc2 = 0;
	private int p_pcie_completion_data_credit_vc2 = 0;
	private int p_pcie_total_header_credit_vc2 = 0;
	private int p_pcie_posted_header_used_space_vc2 = 0;
	/**
	 * Channel 2's used-space fields cover only posted header, nonposted header and nonposted data.
	 * Its getters and setters follow the same pattern as the other channels.
	 */
	private int p_pcie_nonposted_header_used_space_vc2 = 0;
	private int p_pcie_nonposted_data_used_space_vc2 = 0;

	@Override
	public String getP_pcie_retry_buffer_size() {
		return p_pcie_retry_buffer_size;
	}

	/**
	 * Stores any string, null included, with no unit parsing and no choice list. The value keeps
	 * its text form, such as "512 Bytes", wherever it is read.
	 */
	public void setP_pcie_retry_buffer_size(String p_pcie_retry_buffer_size) {
		Object oldValue = this.p_pcie_retry_buffer_size;
		this.p_pcie_retry_buffer_size = p_pcie_retry_buffer_size;
	}

	@Override
	public int getP_pcie_retry_fifo_depth() {
		return p_pcie_retry_fifo_depth;
	}

	/**
	 * Lists the allowed depths as powers of two from 4 to 256, with 64 as the default. The setter
	 * itself stores whatever int it gets, so any limit must come from whatever reads this
	 * annotation.
	 */
	@BeanElementAnnotation.IntChoice(dflt = 64, choices = { 4, 8, 16, 32, 64, 128, 256 })
	public void setP_pcie_retry_fifo_depth(int p_pcie_retry_fifo_depth) {
		Object oldValue = this.p_pcie_retry_fifo_depth;
		this.p_pcie_retry_fifo_depth = p_pcie_retry_fifo_depth;
	}

	/**
	 * Boolean getters use the "is" prefix. Under JavaBeans naming, isX and setX then form one
	 * property X, so renaming either method splits that pair.
	 */
	@Override
	public boolean isP_pcie_implement_data_register() {
		return p_pcie_implement_data_register;
	}

	public void setP_pcie_implement_data_register(
			boolean p_pcie_implement_data_register) {
		Object oldValue = this.p_pcie_implement_data_register;
		this.p_pcie_implement_data_register = p_pcie_implement_data_register;
	}

	@Override
	public boolean isP_pcie_device_init_required() {
		return p_pcie_device_init_required;
	}

	public void setP_pcie_device_init_required(
			boolean p_pcie_device_init_required) {
		Object oldValue = this.p_pcie_device_init_required;
		this.p_pcie_device_init_required = p_pcie_device_init_required;
	}

	@Override
	public int getP_pcie_posted_header_credit_vc0() {
		return p_pcie_posted_header_credit_vc0;
	}

	/**
	 * Like the other int setters, this one takes any int, including negative values and zero, with
	 * no range check.
	 */
	public void setP_pcie_posted_header_credit_vc0(
			int p_pcie_posted_header_credit_vc0) {
		Object oldValue = this.p_pcie_posted_header_credit_vc0;
		this.p_pcie_posted_header_credit_vc0 = p_pcie_posted_header_credit_vc0;
	}

	@Override
	public int getP_pcie_posted_data_credit_vc0() {
		return p_pcie_posted_data_credit_vc0;
	}

	public void setP_pcie_posted_data_credit_vc0(
			int p_pcie_posted_data_credit_vc0) {
		Object oldValue = this.p_pcie_posted_data_credit_vc0;
		this.p_pcie_posted_data_credit_vc0 = p_pcie_posted_data_credit_vc0;
	}

	@Override
	public int getP_pcie_nonposted_header_credit_vc0() {
		return p_pcie_nonposted_header_credit_vc0;
	}

	public void setP_pcie_nonposted_header_credit_vc0(
			int p_pcie_nonposted_header_credit_vc0) {
		Object oldValue = this.p_pcie_nonposted_header_credit_vc0;
		this.p_pcie_nonposted_header_credit_vc0 = p_pcie_nonposted_header_credit_vc0;
	}

	@Override
	public int getP_pcie_nonposted_data_credit_vc0() {
		return p_pcie_nonposted_data_credit_vc0;
	}

	public void setP_pcie_nonposted_data_credit_vc0(
			int p_pcie_nonposted_data_credit_vc0) {
		Object oldValue = this.p_pcie_nonposted_data_credit_vc0;
		this.p_pcie_nonposted_data_credit_vc0 = p_pcie_nonposted_data_credit_vc0;
	}

	@Override
	public int getP_pcie_completion_header_credit_vc0() {
		return p_pcie_completion_header_credit_vc0;
	}

	public void setP_pcie_completion_header_credit_vc0(
			int p_pcie_completion_header_credit_vc0) {
		Object oldValue = this.p_pcie_completion_header_credit_vc0;
		this.p_pcie_completion_header_credit_vc0 = p_pcie_completion_header_credit_vc0;
	}

	@Override
	public int getP_pcie_completion_data_credit_vc0() {
		return p_pcie_completion_data_credit_vc0;
	}

	public void setP_pcie_completion_data_credit_vc0(
			int p_pcie_completion_data_credit_vc0) {
		Object oldValue = this.p_pcie_completion_data_credit_vc0;
		this.p_pcie_completion_data_credit_vc0 = p_pcie_completion_data_credit_vc0;
	}

	@Override
	public int getP_pcie_total_header_credit_vc0() {
		return p_pcie_total_header_credit_vc0;
	}

	/**
	 * Setting the total leaves the per-type header credits as they are, and setting any per-type
	 * credit leaves this total as it is. Callers must keep them consistent.
	 */
	public void setP_pcie_total_header_credit_vc0(
			int p_pcie_total_header_credit_vc0) {
		Object oldValue = this.p_pcie_total_header_credit_vc0;
		this.p_pcie_total_header_credit_vc0 = p_pcie_total_header_credit_vc0;
	}

	@Override
	public int getP_pcie_posted_header_used_space_vc0() {
		return p_pcie_posted_header_used_space_vc0;
	}

	public void setP_pcie_posted_header_used_space_vc0(
			int p_pcie_posted_header_used_space_vc0) {
		Object oldValue = this.p_pcie_posted_header_used_space_vc0;
		this.p_pcie_posted_header_used_space_vc0 = p_pcie_posted_header_used_space_vc0;
	}

	@Override
	public int getP_pcie_nonposted_header_used_space_vc0() {
		return p_pcie_nonposted_header_used_space_vc0;
	}

	public void setP_pcie_nonposted_header_used_space_vc0(
			int p_pcie_nonposted_header_used_space_vc0) {
		Object oldValue = this.p_pcie_nonposted_header_used_space_vc0;
		this.p_pcie_nonposted_header_used_space_vc0 = p_pcie_nonposted_header_used_space_vc0;
	}

	@Override
	public int getP_pcie_nonposted_data_used_space_vc0() {
		return p_pcie_nonposted_data_used_space_vc0;
	}

	public void setP_pcie_nonposted_data_used_space_vc0(
			int p_pcie_nonposted_data_used_space_vc0) {
		Object oldValue = this.p_pcie_nonposted_data_used_space_vc0;
		this.p_pcie_nonposted_data_used_space_vc0 = p_pcie_nonposted_data_used_space_vc0;
	}

	@Override
	public int getP_pcie_completion_header_used_space_vc0() {
		return p_pcie_completion_header_used_space_vc0;
	}

	public void setP_pcie_completion_header_used_space_vc0(
			int p_pcie_completion_header_used_space_vc0) {
		Object oldValue = this.p_pcie_completion_header_used_space_vc0;
		this.p_pcie_completion_header_used_space_vc0 = p_pcie_completion_header_used_space_vc0;
	}

	public int getP_pcie_completion_data_used_space_vc0() {
		return p_pcie_completion_data_used_space_vc0;
	}

	public void setP_pcie_completion_data_used_space_vc0(
			int p_pcie_completion_data_used_space_vc0) {
		Object oldValue = this.p_pcie_completion_data_used_space_vc0;
		this.p_pcie_completion_data_used_space_vc0 = p_pcie_completion_data_used_space_vc0;
	}

	@Override
	public int getP_pcie_rx_buffer_size_vc0() {
		return p_pcie_rx_buffer_size_vc0;
	}

	/**
	 * Updates only the int size. The text form read by getP_pcie_rx_buffer_size_string_vc0 keeps
	 * its old value until its own setter is called.
	 */
	public void setP_pcie_rx_buffer_size_vc0(int p_pcie_rx_buffer_size_vc0) {
		Object oldValue = this.p_pcie_rx_buffer_size_vc0;
		this.p_pcie_rx_buffer_size_vc0 = p_pcie_rx_buffer_size_vc0;
	}

	@Override
	public String getP_pcie_rx_buffer_size_string_vc0() {
		return p_pcie_rx_buffer_size_string_vc0;
	}

	/**
	 * Updates only the text form. The int size is not parsed from it, so "1024" here leaves
	 * getP_pcie_rx_buffer_size_vc0 at its earlier value.
	 */
	public void setP_pcie_rx_buffer_size_string_vc0(
			String p_pcie_rx_buffer_size_string_vc0) {
		Object oldValue = this.p_pcie_rx_buffer_size_string_vc0;
		this.p_pcie_rx_buffer_size_string_vc0 = p_pcie_rx_buffer_size_string_vc0;
	}

	@Override
	public int getP_pcie_posted_data_used_space_vc0() {
		return p_pcie_posted_data_used_space_vc0;
	}

	public void setP_pcie_posted_data_used_space_vc0(
			int p_pcie_posted_data_used_space_vc0) {
		Object oldValue = this.p_pcie_posted_data_used_space_vc0;
		this.p_pcie_posted_data_used_space_vc0 = p_pcie_posted_data_used_space_vc0;
	}

	@Override
	public int getP_pcie_posted_header_credit_vc1() {
		return p_pcie_posted_header_credit_vc1;
	}

	public void setP_pcie_posted_header_credit_vc1(
			int p_pcie_posted_header_credit_vc1) {
		Object oldValue = this.p_pcie_posted_header_credit_vc1;
		this.p_pcie_posted_header_credit_vc1 = p_pcie_posted_header_credit_vc1;
	}

	@Override
	public int getP_pcie_posted_data_credit_vc1() {
		return p_pcie_posted_data_credit_vc1;
	}

	public void setP_pcie_posted_data_credit_vc1(
			int p_pcie_posted_data_credit_vc1) {
		Object oldValue = this.p_pcie_posted_data_credit_vc1;
		this.p_pcie_posted_data_credit_vc1 = p_pcie_posted_data_credit_vc1;
	}

	@Override
	public int getP_pcie_nonposted_header_credit_vc1() {
		return p_pcie_nonposted_header_credit_vc1;
	}

	public void setP_pcie_nonposted_header_credit_vc1(
			int p_pcie_nonposted_header_credit_vc1) {
		Object oldValue = this.p_pcie_nonposted_header_credit_vc1;
		this.p_pcie_nonposted_header_credit_vc1 = p_pcie_nonposted_header_credit_vc1;
	}

	@Override
	public int getP_pcie_nonposted_data_credit_vc1() {
		return p_pcie_nonposted_data_credit_vc1;
	}

	public void setP_pcie_nonposted_data_credit_vc1(
			int p_pcie_nonposted_data_credit_vc1) {
		Object oldValue = this.p_pcie_nonposted_data_credit_vc1;
		this.p_pcie_nonposted_data_credit_vc1 = p_pcie_nonposted_data_credit_vc1;
	}

	@Override
	public int getP_pcie_completion_header_credit_vc1() {
		return p_pcie_completion_header_credit_vc1;
	}

	public void setP_pcie_completion_header_credit_vc1(
			int p_pcie_completion_header_credit_vc1) {
		Object oldValue = this.p_pcie_completion_header_credit_vc1;
		this.p_pcie_completion_header_credit_vc1 = p_pcie_completion_header_credit_vc1;
	}

	@Override
	public int getP_pcie_completion_data_credit_vc1() {
		return p_pcie_completion_data_credit_vc1;
	}

	public void setP_pcie_completion_data_credit_vc1(
			int p_pcie_completion_data_credit_vc1) {
		Object oldValue = this.p_pcie_completion_data_credit_vc1;
		this.p_pcie_completion_data_credit_vc1 = p_pcie_completion_data_credit_vc1;
	}

	@Override
	public int getP_pcie_total_header_credit_vc1() {
		return p_pcie_total_header_credit_vc1;
	}

	public void setP_pcie_total_header_credit_vc1(
			int p_pcie_total_header_credit_vc1) {
		Object oldValue = this.p_pcie_total_header_credit_vc1;
		this.p_pcie_total_header_credit_vc1 = p_pcie_total_header_credit_vc1;
	}

	@Override
	public int getP_pcie_posted_header_used_space_vc1() {
		return p_pcie_posted_header_used_space_vc1;
	}

	public void setP_pcie_posted_header_used_space_vc1(
			int p_pcie_posted_header_used_space_vc1) {
		Object oldValue = this.p_pcie_posted_header_used_space_vc1;
		this.p_pcie_posted_header_used_space_vc1 = p_pcie_posted_header_used_space_vc1;
	}

	@Override
	public int getP_pcie_nonposted_header_used_space_vc1() {
		return p_pcie_nonposted_header_used_space_vc1;
	}

	public void setP_pcie_nonposted_header_used_space_vc1(
			int p_pcie_nonposted_header_used_space_vc1) {
		Object oldValue = this.p_pcie_nonposted_header_used_space_vc1;
		this.p_pcie_nonposted_header_used_space_vc1 = p_pcie_nonposted_header_used_space_vc1;
	}

	@Override
	public int getP_pcie_nonposted_data_used_space_vc1() {
		return p_pcie_nonposted_data_used_space_vc1;
	}

	public void setP_pcie_nonposted_data_used_space_vc1(
			int p_pcie_nonposted_data_used_space_vc1) {
		Object oldValue = this.p_pcie_nonposted_data_used_space_vc1;
		this.p_pcie_nonposted_data_used_space_vc1 = p_pcie_nonposted_data_used_space_vc1;
	}

	@Override
	public int getP_pcie_completion_header_used_space_vc1() {
		return p_pcie_completion_header_used_space_vc1;
	}

	public void setP_pcie_completion_header_used_space_vc1(
			int p_pcie_completion_header_used_space_vc1) {
		Object oldValue = this.p_pcie_completion_header_used_space_vc1;
		this.p_pcie_completion_header_used_space_vc1 = p_pcie_completion_header_used_space_vc1;
	}

	public int getP_pcie_completion_data_used_space_vc1() {
		return p_pcie_completion_data_used_space_vc1;
	}

	public void setP_pcie_completion_data_used_space_vc1(
			int p_pcie_completion_data_used_space_vc1) {
		Object oldValue = this.p_pcie_completion_data_used_space_vc1;
		this.p_pcie_completion_data_used_space_vc1 = p_pcie_completion_data_used_space_vc1;
	}

	@Override
	public int getP_pcie_rx_buffer_size_vc1() {
		return p_pcie_rx_buffer_size_vc1;
	}

	/**
	 * Changes only the int size for channel 1. Its text form is set through
	 * setP_pcie_rx_buffer_size_string_vc1.
	 */
	public void setP_pcie_rx_buffer_size_vc1(int p_pcie_rx_buffer_size_vc1) {
		Object oldValue = this.p_pcie_rx_buffer_size_vc1;
		this.p_pcie_rx_buffer_size_vc1 = p_pcie_rx_buffer_size_vc1;
	}

	@Override
	public String getP_pcie_rx_buffer_size_string_vc1() {
		return p_pcie_rx_buffer_size_string_vc1;
	}

	public void setP_pcie_rx_buffer_size_string_vc1(
			String p_pcie_rx_buffer_size_string_vc1) {
		Object oldValue = this.p_pcie_rx_buffer_size_string_vc1;
		this.p_pcie_rx_buffer_size_string_vc1 = p_pcie_rx_buffer_size_string_vc1;
	}

	@Override
	public int getP_pcie_posted_data_used_space_vc1() {
		return p_pcie_posted_data_used_space_vc1;
	}

	public void setP_pcie_posted_data_used_space_vc1(
			int p_pcie_posted_data_used_space_vc1) {
		Object oldValue = this.p_pcie_posted_data_used_space_vc1;
		this.p_pcie_posted_data_used_space_vc1 = p_pcie_posted_data_used_space_vc1;
	}

	@Override
	public int getP_pcie_posted_header_credit_vc2() {
		return p_pcie_posted_header_credit_vc2;
	}

	public void setP_pcie_posted_header_credit_vc2(
			int p_pcie_posted_header_credit_vc2) {
		Object oldValue = this.p_pcie_posted_header_credit_vc2;
		this.p_pcie_posted_header_credit_vc2 = p_pcie_posted_header_credit_vc2;
	}

	@Override
	public int getP_pcie_posted_data_credit_vc2() {
		return p_pcie_posted_data_credit_vc2;
	}

	public void setP_pcie_posted_data_credit_vc2(
			int p_pcie_posted_data_credit_vc2) {
		Object oldValue = this.p_pcie_posted_data_credit_vc2;
		this.p_pcie_posted_data_credit_vc2 = p_pcie_posted_data_credit_vc2;
	}

	@Override
	public int getP_pcie_nonposted_header_credit_vc2() {
		return p_pcie_nonposted_header_credit_vc2;
	}

	public void setP_pcie_nonposted_header_credit_vc2(
			int p_pcie_nonposted_header_credit_vc2) {
		Object oldValue = this.p_pcie_nonposted_header_credit_vc2;
		this.p_pcie_nonposted_header_credit_vc2 = p_pcie_nonposted_header_credit_vc2;
	}

	@Override
	public int getP_pcie_nonposted_data_credit_vc2() {
		return p_pcie_nonposted_data_credit_vc2;
	}

	public void setP_pcie_nonposted_data_credit_vc2(
			int p_pcie_nonposted_data_credit_vc2) {
		Object oldValue = this.p_pcie_nonposted_data_credit_vc2;
		this.p_pcie_nonposted_data_credit_vc2 = p_pcie_nonposted_data_credit_vc2;
	}

	@Override
	public int getP_pcie_completion_header_credit_vc2() {
		return p_pcie_completion_header_credit_vc2;
	}

	public void setP_pcie_completion_header_credit_vc2(
			int p_pcie_completion_header_credit_vc2) {
		Object oldValue = this.p_pcie_completion_header_credit_vc2;
		this.p_pcie_completion_header_credit_vc2 = p_pcie_completion_header_credit_vc2;
	}

	@Override
	public int getP_pcie_completion_data_credit_vc2() {
		return p_pcie_completion_data_credit_vc2;
	}

	public void setP_pcie_completion_data_credit_vc2(
			int p_pcie_completion_data_credit_vc2) {
		Object oldValue = this.p_pcie_completion_data_credit_vc2;
		this.p_pcie_completion_data_credit_vc2 = p_pcie_completion_data_credit_vc2;
	}

	@Override
	public int getP_pcie_total_header_credit_vc2() {
		return p_pcie_total_header_credit_vc2;
	}

	public void setP_pcie_total_header_credit_vc2(
			int p_pcie_total_header_credit_vc2) {
		Object oldValue = this.p_pcie_total_header_credit_vc2;
		this.p_pcie_total_header_credit_vc2 = p_pcie_total_header_credit_vc2;
	}

	@Override
	public int getP_pcie_posted_header_used_space_vc2() {
		return p_pcie_posted_header_used_space_vc2;
	}

	public void setP_pcie_posted_header_used_space_vc2(
			int p_pcie_posted_header_used_space_vc2) {
		Object oldValue = this.p_pcie_posted_header_used_space_vc2;
		this.p_pcie_posted_header_used_space_vc2 = p_pcie_posted_header_used_space_vc2;
	}

	@Override
	public int getP_pcie_nonposted_header_used_space_vc2() {
		return p_pcie_nonposted_header_used_space_vc2;
	}

	public void setP_pcie_nonposted_header_used_space_vc2(
			int p_pcie_nonposted_header_used_space_vc2) {
		Object oldValue = this.p_pcie_nonposted_header_used_space_vc2;
		this.p_pcie_nonposted_header_used_space_vc2 = p_pcie_nonposted_header_used_space_vc2;
	}

	@Override
	public int getP_pcie_nonposted_data_used_space_vc2() {
		return p_pcie_nonposted_data_used_space_vc2;
	}

	public void setP_pcie_nonposted_data_used_space_vc2(
			int p_pcie_nonposted_data_used_space_vc2) {
		Object oldValue = this.p_pcie_nonposted_data_used_space_vc2;
		this.p_pcie_nonposted_data_used_space_vc2 = p_pcie_nonposted_data_used_space_vc2;
	}

}
