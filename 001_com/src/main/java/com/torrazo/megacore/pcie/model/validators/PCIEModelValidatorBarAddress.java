package com.torrazo.megacore.pcie.model.validators;

import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.megacore.pcie.model.ICoreParameterDescriptorRetriever;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.model.PCIECompilerCoreParameters;

/**
 * Works out the actual size (address bits) and Avalon address of each BAR from its used flag,
 * its size label and its Avalon address. An unused BAR, or one sized "N/A" or "Auto", gets 0.
 */
public class PCIEModelValidatorBarAddress implements IValidator {

	public boolean validate(IPCIECompilerCoreParameters parameters, ICoreParameterDescriptorRetriever coreParameterDescriptor) {
		PCIECompilerCoreParameters bean = (PCIECompilerCoreParameters) parameters;
		for (int barNumber = 0; barNumber < 6; barNumber++) {
			int size = 0;
			long address = 0;
			if (parameters.getValue("p_pcie_bar_used_bar_" + barNumber, Boolean.class)) {
				size = getBitWidth(parameters.getValue("p_pcie_bar_size_bar_" + barNumber, String.class));
				if (size > 0) address = parameters.getValue("p_pci_bar_" + barNumber + "_avalon_address", Long.class);
			}
			bean.setValue("actualBAR" + barNumber + "Size", size);
			bean.setValue("actualBAR" + barNumber + "AvalonAddress", address);
		}
		return true;
	}

	/**
	 * The number after the dash of a label such as "1 KByte - 10 bits"; 0 for "N/A" and "Auto".
	 */
	private int getBitWidth(String value) {
		int dash = value.lastIndexOf('-');
		if (dash < 0) return 0;
		return Integer.parseInt(value.substring(dash + 1).replace("bits", "").trim());
	}

	/** It reports nothing. */
	public void setMessageLogger(IMessageLogger messageLogger) {
	}
}
