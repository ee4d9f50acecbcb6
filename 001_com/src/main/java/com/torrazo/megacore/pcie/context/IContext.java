package com.torrazo.megacore.pcie.context;

import com.torrazo.megacore.pcie.model.parametercustomizers.IParameterDescriptorCustomizer;
import com.torrazo.megacore.pcie.model.validators.IValidator;

/**
 * What a module runs with: the tool context, its model validator and its parameter descriptor
 * customizer.
 */
public interface IContext
{
   /** The tool the module runs in. */
   enum EContext { SOPCBuilder, Standalone }

   EContext getContext();
   IValidator getModelValidator();
   IParameterDescriptorCustomizer getParameterDescriptorCustomizer();
}
