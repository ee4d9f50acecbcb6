package com.torrazo.megacore.pcie.context;

import com.torrazo.megacore.pcie.model.parametercustomizers.IParameterDescriptorCustomizer;
import com.torrazo.megacore.pcie.model.parametercustomizers.PCIECompilerCoreParameterDescriptorCustomizer;
import com.torrazo.megacore.pcie.model.validators.IValidator;
import com.torrazo.megacore.pcie.model.validators.PCIEModelValidator;

/**
 * The context of one module: one model validator and one descriptor customizer, and the tool
 * the module runs in.
 */
public class PCIEContext implements IContext
{
   private final IValidator modelValidator = new PCIEModelValidator();
   private final IParameterDescriptorCustomizer customizer = new PCIECompilerCoreParameterDescriptorCustomizer();

   /**
    * Modules are made by the element class, which the system builder loads.
    */
   @Override
   public EContext getContext()
   {
      return EContext.SOPCBuilder;
   }

   @Override
   public IValidator getModelValidator()
   {
      return modelValidator;
   }

   @Override
   public IParameterDescriptorCustomizer getParameterDescriptorCustomizer()
   {
      return customizer;
   }
}
