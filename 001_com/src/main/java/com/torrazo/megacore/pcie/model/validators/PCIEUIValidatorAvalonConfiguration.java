package com.torrazo.megacore.pcie.model.validators;

import altera.ipbu.flowbase.exceptions.OutOfRangeException;

import com.torrazo.entityinterfaces.message.EMessageID;
import com.torrazo.entityinterfaces.message.EMessageLevel;
import com.torrazo.entityinterfaces.message.IMessage;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.megacore.pcie.model.ICoreParameterDescriptorRetriever;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.model.PCIECompilerCoreParameters;
import com.torrazo.sopcmodel.util.Message;
import com.torrazo.sopcmodel.util.ParameterDescriptor;

import java.util.Collection;
import java.util.Vector;

/**
 * Basic PCIe MegaWizard model validation
 */
public class PCIEUIValidatorAvalonConfiguration implements IValidator {

	private IMessageLogger logger;
	private ICoreParameterDescriptorRetriever coreParameterDescriptor = null;
	private IPCIECompilerCoreParameters parameters = null;
	/**
	 * Shared legal PCI address types for each translation row, each a single-value range. A 32-bit
	 * bus allows only Memory32Bit; a 64-bit bus allows Memory64Bit or Memory32Bit.
	 */
	private static Collection<ParameterDescriptor.Range<IPCIECompilerCoreParameters.EAvalonAddressType>> ranges32Bit = new Vector<ParameterDescriptor.Range<IPCIECompilerCoreParameters.EAvalonAddressType>>();
	private static Collection<ParameterDescriptor.Range<IPCIECompilerCoreParameters.EAvalonAddressType>> ranges64Bit = new Vector<ParameterDescriptor.Range<IPCIECompilerCoreParameters.EAvalonAddressType>>();

	static {
		ranges32Bit.add(new ParameterDescriptor.Range<IPCIECompilerCoreParameters.EAvalonAddressType>(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit, IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit));
		ranges64Bit.add(new ParameterDescriptor.Range<IPCIECompilerCoreParameters.EAvalonAddressType>(IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit, IPCIECompilerCoreParameters.EAvalonAddressType.Memory64Bit));
		ranges64Bit.add(new ParameterDescriptor.Range<IPCIECompilerCoreParameters.EAvalonAddressType>(IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit, IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit));
	}

	/**
	 * Validate given model both as a backend model and as a UI
	 * that will decide on setting values in UI parameters
	 * 
	 * @param parameters complete core parameters
	 * @return true if validation was OK, false if found errors
	 */
	public boolean validate(IPCIECompilerCoreParameters parameters, ICoreParameterDescriptorRetriever coreParameterDescriptor) {
		// Null inputs return false before the fields are overwritten, so the previously stored
		// parameters stay in place.
		if (coreParameterDescriptor == null) return false;
		if (parameters == null) return false;

		this.coreParameterDescriptor = coreParameterDescriptor;
		this.parameters = parameters;

		boolean result = true;

		// All four steps always run, because &= does not short-circuit. Each returns true, so once
		// past the null checks the result is true.
		result &= updateAvalonTranslationMainPanel();
		result &= updateAvalonTranslationTable();
		result &= validatePCIAddressType(getParameters());
		result &= validatePCIeBaseAddress(getParameters());

		return result;
	}

	private boolean updateAvalonTranslationMainPanel() {
		// Enable the translation panel components only when the core is a PCI master
		if (getParameters().isP_pci_master()) {
			getParameterDescriptor("uiFixedTable").setEnabled(true);
			getParameterDescriptor("uiPaneCount").setEnabled(true);
			getParameterDescriptor("uiPaneSize").setEnabled(true);
			getParameterDescriptor("translationTableSizeInfo").setEnabled(true);

		} else {
			getParameterDescriptor("uiFixedTable").setEnabled(false);
			getParameterDescriptor("uiPaneCount").setEnabled(false);
			getParameterDescriptor("uiPaneSize").setEnabled(false);
			getParameterDescriptor("translationTableSizeInfo").setEnabled(false);
		}

		// The CRA slave port option is editable only when the map is hardwired or the mode is
		// target-only, and the core is not a host bridge. Otherwise it is locked and forced to
		// TRUE.
		if ((getParameters().isP_avalon_hardwired_address_map() == true || getParameters().getUiPCIDeviceMode()
				.equals(IPCIECompilerCoreParameters.EPCIDeviceMode.targetOnly) == true)
				&& getParameters().isP_pci_host_bridge() != true) {
			getParameterDescriptor("p_pci_impl_cra_av_slave_port").setEnabled(true);
		} else {
			getParameterDescriptor("p_pci_impl_cra_av_slave_port").setEnabled(false);
			getParameters().getModuleCore().setValue("p_pci_impl_cra_av_slave_port", Boolean.TRUE);
		}

		return true;
	}

	private boolean updateAvalonTranslationTable() {
		// The translation table is only editable for a hardwired map on a PCI master
		if (getParameters().isP_avalon_hardwired_address_map() && getParameters().isP_pci_master()) {
			getParameterDescriptor("uiAvalonTranslationTable").setEnabled(true);
		} else {
			getParameterDescriptor("uiAvalonTranslationTable").setEnabled(false);
		}
		return true;
	}

	// Restrict the PCI address type of each translation table row to what the bus width allows
	private boolean validatePCIAddressType(IPCIECompilerCoreParameters parameters) {
		ParameterDescriptor pd = null;
		if (parameters.isP_avalon_hardwired_address_map() == false) {
			return true;
		} else {
			for (int row = 0; row < parameters.getP_avalon_pane_count(); row++) {
				// Rows below 10 get a leading zero: row 3 gives "p_avalon_hw_pci_address_03_type"
				// and row 12 gives "p_avalon_hw_pci_address_12_type".
				if (row < 10)
					pd = getParameterDescriptor("p_avalon_hw_pci_address_0" + row + "_type");
				else
					pd = getParameterDescriptor("p_avalon_hw_pci_address_" + row + "_type");

				// The legal ranges are replaced on every call, so changing the bus width narrows
				// or widens each row's choices.
				if (parameters.isP_pci_64bit_bus()) {
					pd.setLegalRanges(ranges64Bit);
				} else {
					pd.setLegalRanges(ranges32Bit);
				}
			}
		}
		return true;
	}

	/**
	 * For a hardwired address map, clears the lowest p_avalon_pane_size bits
	 * of each row's PCI address in the translation table.
	 * 
	 * @return always true
	 */
	private boolean validatePCIeBaseAddress(IPCIECompilerCoreParameters parameters) {
		String paramName = null;
		if (parameters.isP_avalon_hardwired_address_map() == false) {
			return true;
		} else {
			for (int row = 0; row < parameters.getP_avalon_pane_count(); row++) {
				// Same two-digit row naming as the type parameters, without the "_type" suffix.
				if (row < 10)
					paramName = "p_avalon_hw_pci_address_0" + row;
				else
					paramName = "p_avalon_hw_pci_address_" + row;

				try {
					// The cast needs the concrete PCIECompilerCoreParameters class, otherwise it
					// throws ClassCastException.
					String value = validateValue(getParameters().getValue(paramName, String.class));
					((PCIECompilerCoreParameters) parameters).setValue(paramName, value);
				} catch (OutOfRangeException e) {
					// the current value is kept
				}
			}
		}
		return true;
	}

	/**
	 * Only the last 8 characters of an 18- or 10-character value are read as hex; the leading 10
	 * or 2 characters are copied unchanged. Any other length returns the whole value followed by
	 * "00000000". Example with pane size 20: "0x12345678" becomes "0x12300000".
	 */
	private String validateValue(Object value) throws OutOfRangeException {
		int tmpValue;
		String sValue = value.toString();
		StringBuffer digits = new StringBuffer(40);

		// input data
		String binStartingPCIAddress = "";
		long lStartingPCIAddress = 0;
		String sStartingPCIAddress = "";

		long lValidStartingAddress = 0;
		String szeroPattern = "";
		String snewStartingPCIAddress = "";
		long lnewStartingPCIAddress = 0;

		if (value.toString().length() == 18) {
			sStartingPCIAddress = value.toString().substring(10, value.toString().length());
			sValue = (value.toString().substring(0, 10));
		} else if (value.toString().length() == 10) {
			sStartingPCIAddress = value.toString().substring(2, value.toString().length());
			sValue = (value.toString().substring(0, 2));
		}
		// convert Hex to decimal
		for (int i = 0; i < sStartingPCIAddress.length(); i++) {
			tmpValue = hexValue(sStartingPCIAddress.charAt(i));
			// Characters that are not hex digits are skipped rather than rejected.
			if (tmpValue != -1) {
				lStartingPCIAddress = 16 * lStartingPCIAddress + tmpValue;
			}
		}

		// now convert the decimal value into binary
		while (lStartingPCIAddress > 0) {
			// A zero address leaves the binary string empty, which the else branch below turns
			// into "0".
			long remainder = lStartingPCIAddress % 2;
			lStartingPCIAddress = lStartingPCIAddress / 2;
			binStartingPCIAddress = int2String((int) remainder) + binStartingPCIAddress;
		}

		// now check the number of zeros required to replace the bits
		for (int i = 0; i < getParameters().getP_avalon_pane_size(); i++)
			szeroPattern += "0";

		// Clears the lowest pane-size bits by replacing them with zeros. An address with no more
		// bits than the pane size becomes zero.
		if (!binStartingPCIAddress.trim().equals("")
				&& (binStartingPCIAddress.length() >= getParameters().getP_avalon_pane_size()))
			binStartingPCIAddress = binStartingPCIAddress.substring(0, binStartingPCIAddress.length()
					- getParameters().getP_avalon_pane_size())
					+ szeroPattern;
		else
			// the address has no bits above the pane size, so it becomes zero
			binStartingPCIAddress = "0";

		// covert the binary value into decimal
		for (int i = 0; i < binStartingPCIAddress.length(); i++) {
			// hexValue maps '0' and '1' to 0 and 1, so it also reads the binary digits.
			tmpValue = hexValue(binStartingPCIAddress.charAt(i));
			if (tmpValue != -1) {
				lnewStartingPCIAddress = 2 * lnewStartingPCIAddress + tmpValue;
			}
		}

		// convert the decimal into Hex
		while (lnewStartingPCIAddress > 0) {
			long remainder = lnewStartingPCIAddress % 16;
			lnewStartingPCIAddress = lnewStartingPCIAddress / 16;
			snewStartingPCIAddress = int2String((int) remainder) + snewStartingPCIAddress;
		}
		// Left-pads to 8 hex digits, e.g. 0x300000 gives "00300000". Digits above 9 come out
		// uppercase.
		snewStartingPCIAddress = sValue + pad(snewStartingPCIAddress, -8, "0");
		return snewStartingPCIAddress;
	}

	// Pad str with pad up to |padlen| characters; a negative padlen pads on the left
	protected static String pad(Object str, int padlen, String pad) {
		String padding = new String();
		int len = Math.abs(padlen) - str.toString().length();
		// A str already |padlen| or more characters long is returned unchanged, never truncated.
		// pad("1F", -8, "0") gives "0000001F".
		if (len < 1) return str.toString();
		for (int i = 0; i < len; i++) {
			padding += pad;
		}
		return (padlen < 0) ? padding + str : str + padding;
	}

	// Get the decimal value of any char in an Hex digit
	protected static int hexValue(char ch) {
		switch (ch) {
			case '0':
				return 0;
			case '1':
				return 1;
			case '2':
				return 2;
			case '3':
				return 3;
			case '4':
				return 4;
			case '5':
				return 5;
			case '6':
				return 6;
			case '7':
				return 7;
			case '8':
				return 8;
			case '9':
				return 9;
			case 'a':
			case 'A':
				return 10;
			case 'b':
			case 'B':
				return 11;
			case 'c':
			case 'C':
				return 12;
			case 'd':
			case 'D':
				return 13;
			case 'e':
			case 'E':
				return 14;
			case 'f':
			case 'F':
				return 15;		}
		// Any other character returns -1, which the callers skip.
		return -1;
	}

	// convert integer to string, for string concatinations
	protected static String int2String(int n) {
		// Only 0 to 15 map to a digit; any other value gives an empty string.
		String s = "";
		switch (n) {
			case 0:
				s = "0";
				break;
			case 1:
				s = "1";
				break;
			case 2:
				s = "2";
				break;
			case 3:
				s = "3";
				break;
			case 4:
				s = "4";
				break;
			case 5:
				s = "5";
				break;
			case 6:
				s = "6";
				break;
			case 7:
				s = "7";
				break;
			case 8:
				s = "8";
				break;
			case 9:
				s = "9";
				break;
			case 10:
				s = "A";
				break;
			case 11:
				s = "B";
				break;
			case 12:
				s = "C";
				break;
			case 13:
				s = "D";
				break;
			case 14:
				s = "E";
				break;
			case 15:
				s = "F";
				break;
		}
		return s;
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

	private IPCIECompilerCoreParameters getParameters() {
		return parameters;
	}
}
