/*
 * Sets which BAR-table parameters are legal, enabled and visible for BARs 0 to 5 and the expansion
 * ROM, based on the current parameter values. validate stores the descriptor retriever that every
 * later lookup needs, then runs four steps in a fixed order: legal ranges, visibility by BAR type,
 * enabling of the PCI address by the hardwired flag, and enabling of the Avalon fields by BAR
 * size. Each step returns true, so validate returns false only when no retriever is given. BAR
 * types arrive as display strings and are matched to the private enums by their display text.
 */
package com.torrazo.megacore.pcie.model.validators;

import com.torrazo.entityinterfaces.message.EMessageID;
import com.torrazo.entityinterfaces.message.EMessageLevel;
import com.torrazo.entityinterfaces.message.IMessage;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.megacore.pcie.model.ICoreParameterDescriptorRetriever;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.sopcmodel.util.Message;
import com.torrazo.sopcmodel.util.ParameterDescriptor;

import java.util.Collection;
import java.util.Vector;

/**
 * Basic PCIe MegaWizard model validation
 */
public class PCIEUIValidatorBarTable implements IValidator {

	/**
	 * EExpROMBarType - Expansion ROM BAR types
	 */
	private enum EExpROMBarType {
		Enable("Enable"),
		Enabled("Enabled"),
		Disable("Disable"),
		SelectType("Select to Enable");

		private String displayString;

		EExpROMBarType(String displayString) {
			this.displayString = displayString;
		}

		public String toString() {
			return displayString;
		}

		/**
		 * Disable gives an empty string; every other constant gives its display string.
		 */
		public String toStaticDisplayString() {
			switch (this) {
				case Disable:
					return "";
				default:
					return toString();
			}
		}
	}

	/**
	 * EPCIBarType - PCI Base Address Register types
	 */
	private enum EPCIBarType {
		Prefectable32("32-Bit Prefetchable Memory"),
		NonPrefectable32("32-Bit Non-Prefetchable Memory"),
		Prefectable64("64-Bit Prefetchable Memory"),
		IO("I/O Address Space"),
		Disable("Disable this and all higher BARs"),
		NA("N/A"),
		SelectType("Select Type to Enable");

		private String displayString;

		EPCIBarType(String displayString) {
			this.displayString = displayString;
		}

		/**
		 * validateBarType matches parameter values against this display text, not against the
		 * constant name.
		 */
		public String toString() {
			return displayString;
		}

		/**
		 * Disable gives an empty string; every other constant gives its display string.
		 */
		public String toStaticDisplayString() {
			switch (this) {
				case Disable:
					return "";
				default:
					return toString();
			}
		}
	}

	// Message 64Bit Bar Type in 32Bit bus width
	public static final String MSG_64BITBAR_32BITBUS = "64Bit bar in a non-64Bit PCI Bus";

	/**
	 * Stays null until setMessageLogger is called; addMessage drops messages while it is null.
	 */
	private IMessageLogger logger;
	/**
	 * Set by validate, so getParameterDescriptor works only after validate has been called with a
	 * non-null retriever.
	 */
	private ICoreParameterDescriptorRetriever coreParameterDescriptor = null;

	/**
	 * Each range has the same lower and upper bound, so it admits exactly one string value.
	 */
	private final ParameterDescriptor.Range<String> rangePrefetchable64 = new ParameterDescriptor.Range<String>(
			"64-bit Prefetchable Memory",
			"64-bit Prefetchable Memory");
	private final ParameterDescriptor.Range<String> rangePrefetchable32 = new ParameterDescriptor.Range<String>(
			"32-bit Prefetchable Memory",
			"32-bit Prefetchable Memory");
	private final ParameterDescriptor.Range<String> rangeNonPrefetchable32 = new ParameterDescriptor.Range<String>(
			"32-bit Non-Prefetchable Memory",
			"32-bit Non-Prefetchable Memory");
	private final ParameterDescriptor.Range<String> rangeDisable = new ParameterDescriptor.Range<String>(
			"Disable this and all higher BARs",
			"Disable this and all higher BARs");
	private final ParameterDescriptor.Range<String> rangeExpRomDisable = new ParameterDescriptor.Range<String>(
			"Disable",
			"Disable");
	private final ParameterDescriptor.Range<String> rangeExpRomEnable = new ParameterDescriptor.Range<String>(
			"Enable",
			"Enable");

	/**
	 * Validate given model both as a backend model and as a UI
	 * that will decide on setting values in UI parameters
	 * 
	 * @param parameters complete core parameters
	 * @return true if validation was OK, false if found errors
	 */
	public boolean validate(IPCIECompilerCoreParameters parameters, ICoreParameterDescriptorRetriever coreParameterDescriptor) {

		// Returning before the assignment leaves any earlier retriever in place.
		if (coreParameterDescriptor == null) return false;
		this.coreParameterDescriptor = coreParameterDescriptor;

		boolean result = true;

		// The order matters: validateBarType enables only the size field, and the last two steps
		// then set the enabled state of the address and hardwired fields.
		result &= validateLegalBarType(parameters);
		result &= validateBarType(parameters);
		result &= validatePCIAddress(parameters);
		result &= validateAvalonAddress(parameters);

		return result;
	}

	/**
	 * Mirrors the legal ranges of each backend p_pcie_bar_type_bar_N parameter onto its UI twin
	 * uiPCIBarNType. It then limits the expansion ROM type to Disable or Enable.
	 */
	private boolean validateLegalBarType(IPCIECompilerCoreParameters parameters) {
		for (int barNumber = 0; barNumber < 6; barNumber++) {
			ParameterDescriptor pd = getParameterDescriptor("uiPCIBar" + barNumber + "Type");

			//Get the p_pcie_bar_type_bar_<x> parameter
			ParameterDescriptor p_pcie_bar_type_bar_num_pd = getParameterDescriptor("p_pcie_bar_type_bar_" + barNumber);

			// Add the range(s) for current bar number to be the legal range of this parameter 
			Collection<ParameterDescriptor.Range<String>> ranges = new Vector<ParameterDescriptor.Range<String>>();
			// The descriptor's own range collection is passed on, replacing the vector created
			// just above.
			ranges = p_pcie_bar_type_bar_num_pd.getLegalRanges();
			pd.setLegalRanges(ranges);
		}

		ParameterDescriptor pd = getParameterDescriptor("uiExpROMType");
		Collection<ParameterDescriptor.Range<String>> ranges = new Vector<ParameterDescriptor.Range<String>>();
		ranges.add(rangeExpRomDisable);
		ranges.add(rangeExpRomEnable);
		pd.setLegalRanges(ranges);

		return true;
	}

	/**
	 * Shows or hides the per-BAR fields according to each BAR's type string, then does the same
	 * for the expansion ROM size.
	 */
	private boolean validateBarType(IPCIECompilerCoreParameters parameters) {
		for (int barNumber = 0; barNumber < 6; barNumber++) {
			String barType = parameters.getValue("uiPCIBar" + barNumber + "Type", String.class);
			ParameterDescriptor pd_bar_size = getParameterDescriptor("p_pcie_bar_size_bar_" + barNumber);
			ParameterDescriptor pd_avalon_address = getParameterDescriptor("p_pci_bar_" + barNumber
					+ "_avalon_address");
			ParameterDescriptor pd_hardwired = getParameterDescriptor("p_pci_bar_" + barNumber
					+ "_hardwired");
			ParameterDescriptor pd_pci_address = getParameterDescriptor("p_pci_bar_" + barNumber
					+ "_pci_address");
			ParameterDescriptor pd_uiBarPCIAddress = getParameterDescriptor("uiBar" + barNumber + "PCIAddress");

			EPCIBarType ebarType = null;
			Enum<EPCIBarType>[] enumValues = EPCIBarType.class.getEnumConstants();
			// Matching trims the display text and ignores case, so "32-bit Prefetchable Memory"
			// selects Prefectable32, whose text is "32-Bit Prefetchable Memory".
			for (Enum<EPCIBarType> myenum : enumValues) {
				if (myenum.toString().trim().equalsIgnoreCase(barType)) ebarType = Enum.valueOf(EPCIBarType.class,
						myenum.name());
			}

			switch (ebarType) {
				case Disable:
				// A disabled or untyped BAR hides and disables its size, Avalon address, hardwired
				// and PCI address fields. It only hides uiBarNPCIAddress, whose enabled state
				// validatePCIAddress sets.
				case SelectType:
					pd_bar_size.setEnabled(false);
					pd_bar_size.setVisible(false);

					pd_avalon_address.setEnabled(false);
					pd_avalon_address.setVisible(false);

					pd_hardwired.setEnabled(false);
					pd_hardwired.setVisible(false);

					pd_pci_address.setEnabled(false);
					pd_pci_address.setVisible(false);

					pd_uiBarPCIAddress.setVisible(false);
					break;
				case IO:
				// The other fields are shown but not enabled here; validateAvalonAddress and
				// validatePCIAddress decide that afterwards.
				default: {
					pd_bar_size.setEnabled(true);
					pd_bar_size.setVisible(true);

					pd_avalon_address.setVisible(true);
					pd_hardwired.setVisible(true);
					pd_pci_address.setVisible(true);
					pd_uiBarPCIAddress.setVisible(true);
				}
					break;
			}
		}

		String barType = parameters.getValue("uiExpROMType", String.class);
		EExpROMBarType expROMbarType = null;
		Enum<EExpROMBarType>[] enumValues = EExpROMBarType.class.getEnumConstants();
		for (Enum<EExpROMBarType> myenum : enumValues) {
			if (myenum.toString().trim().equalsIgnoreCase(barType)) expROMbarType = Enum.valueOf(EExpROMBarType.class,
					myenum.name());
		}

		ParameterDescriptor pd = getParameterDescriptor("p_pcie_exp_rom_bar_size");
		// Only Disable and SelectType hide the ROM size; both Enable and Enabled show it.
		switch (expROMbarType) {
			case Disable:
			case SelectType:
				pd.setEnabled(false);
				pd.setVisible(false);
				break;
			default: {
				pd.setEnabled(true);
				pd.setVisible(true);
			}
				break;

		}
		return true;
	}

	/**
	 * uiBarNPCIAddress is editable exactly when p_pci_bar_N_hardwired is true.
	 */
	private boolean validatePCIAddress(IPCIECompilerCoreParameters parameters) {
		for (int barNumber = 0; barNumber < 6; barNumber++) {
			ParameterDescriptor pd = getParameterDescriptor("uiBar" + barNumber + "PCIAddress");

			boolean isHardwired = parameters.getValue("p_pci_bar_" + barNumber
					+ "_hardwired", boolean.class);
			if (isHardwired)
				pd.setEnabled(true);
			else
				pd.setEnabled(false);

		}
		return true;
	}

	/**
	 * A size under one bit disables the Avalon address, hardwired and PCI address fields. A larger
	 * size enables only the first two, so the PCI address field keeps whatever state it had.
	 */
	private boolean validateAvalonAddress(IPCIECompilerCoreParameters parameters) {
		for (int barNumber = 0; barNumber < 6; barNumber++) {

			int barSize = getBitWidth(parameters.getValue("p_pcie_bar_size_bar_" + barNumber,
					String.class));
			if (barSize < 1) {
				//Disable the parameters
				getParameterDescriptor("p_pci_bar_" + barNumber + "_avalon_address").setEnabled(
						false);
				getParameterDescriptor("p_pci_bar_" + barNumber + "_hardwired").setEnabled(false);
				getParameterDescriptor("p_pci_bar_" + barNumber + "_pci_address").setEnabled(false);
			} else {
				//Enable the parameters
				getParameterDescriptor("p_pci_bar_" + barNumber + "_avalon_address").setEnabled(
						true);
				getParameterDescriptor("p_pci_bar_" + barNumber + "_hardwired").setEnabled(true);
			}
		}
		return true;
	}

	/**
	 * Reads the bit count out of a BAR size string. "N/A" and "Auto" (in any case) give 0. Any
	 * other value needs at least seven characters, or substring throws.
	 */
	private int getBitWidth(String value) {
		if (value.equalsIgnoreCase("N/A") || value.equalsIgnoreCase("Auto")) {
			// No bar size given
			return 0;
		} else {
			//The bit count is the two characters ending five places before the end of the string
			return Integer.parseInt(value.substring(value.length() - 7, value.length() - 5).replaceAll(" ", "0"));
		}
	}

	/**
	 * Set message logger to raise messages
	 * 
	 * @param messageLogger message logger to be used
	 */
	public void setMessageLogger(IMessageLogger messageLogger) {
		this.logger = messageLogger;
	}

	/**
	 * Create and add error message
	 * 
	 * @param message message description
	 * @param messageID unique message ID
	 * @param parameters parameters that are considered a cause of error
	 */
	private void addErrorMessage(String message, EMessageID messageID, IPCIECompilerCoreParameters parameters) {
		// The message is created at Error level and names the module core of the given parameters
		// as its object.
		Message m = Message.create(messageID);
		m.setLevel(EMessageLevel.Error);
		m.setObject(parameters);
		m.setObjectName(parameters.getModuleCore().getName());
		m.setProblemDescription(message);
		addMessage(m);
	}

	/**
	 * Should add message
	 * 
	 * @param message message to display
	 */
	private void addMessage(IMessage message) {
		// With no logger set, the message is silently dropped.
		if (getMessageLogger() != null) {
			IMessageLogger messageLogger = getMessageLogger();
			messageLogger.receiveMessage(message);
		}
	}

	/**
	 * Get message logger
	 * 
	 * @return message logger
	 */
	IMessageLogger getMessageLogger() {
		return logger;
	}

	private ParameterDescriptor getParameterDescriptor(String name) {
		return coreParameterDescriptor.getParameterDescriptor(name);
	}

}
