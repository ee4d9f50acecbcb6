package com.torrazo.megacore.pcie.model.validators;

import com.torrazo.entityinterfaces.message.IMessage;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.megacore.pcie.model.ICoreParameterDescriptorRetriever;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.sopcmodel.util.ParameterDescriptor;

import java.util.Collection;
import java.util.Vector;

/**
 * Basic PCIe MegaWizard model validation
 */
public class PCIEModelValidator implements IValidator {

	private IMessageLogger logger;
	private ICoreParameterDescriptorRetriever coreParameterDescriptor = null;
	private Collection<IValidator> validators = new Vector<IValidator>();

	/**
	 * Constructor for the model validator.
	 */
	public PCIEModelValidator() {
		// Sub-validators run in this insertion order on every validate call. Later ones see any
		// parameter values and UI states that earlier ones set.
		validators.add(new PCIEModelValidatorBarAddress());
		validators.add(new PCIEUIValidatorSystemSettings());
		validators.add(new PCIEUIValidatorBarTable());
		validators.add(new PCIEUIValidatorAvalonConfiguration());

	}

	/**
	 * Validate given model both as a backend model and as a UI
	 * that will decide on setting values in UI parameters
	 * 
	 * @param parameters complete core parameters
	 * @return true if validation was OK, false if found errors
	 */
	public boolean validate(IPCIECompilerCoreParameters parameters, ICoreParameterDescriptorRetriever coreParameterDescriptor) {

		this.coreParameterDescriptor = coreParameterDescriptor;

		// A null retriever fails the whole validation before any sub-validator runs.
		if (coreParameterDescriptor == null) return false;

		boolean result = true;

		// Time performance measurement start
		long timeStart = System.currentTimeMillis();

		for (IValidator validator : validators) {
			// The non-short-circuit &= runs every validator even after one fails, so all UI
			// updates are still applied. The result is false if any validator returns false.
			result &= validator.validate(parameters, coreParameterDescriptor);
		}

		// Time performance measurement end
		long timeEnd = System.currentTimeMillis();

		return result;
	}

	/**
	 * Set message logger to raise messages
	 * 
	 * @param messageLogger message logger to be used
	 */
	public void setMessageLogger(IMessageLogger messageLogger) {
		this.logger = messageLogger;
		// Only the validators created in the constructor receive the logger.
		for (IValidator validator : validators) {
			validator.setMessageLogger(messageLogger);
		}
	}

	/**
	 * Should add message
	 * 
	 * @param message message to display
	 */
	private void addMessage(IMessage message) {
		// With no logger set, the message is dropped.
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
