package com.torrazo.megacore.pcie.model.validators;

import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.megacore.pcie.model.ICoreParameterDescriptorRetriever;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;

/**
 * Checks the core parameters, changes dependent values and descriptors, and reports to the
 * message logger.
 */
public interface IValidator
{
   boolean validate(IPCIECompilerCoreParameters parameters, ICoreParameterDescriptorRetriever coreParameterDescriptor);
   void setMessageLogger(IMessageLogger messageLogger);
}
