package com.torrazo.megacore.pcie.context;

import com.torrazo.megacore.pcie.model.parametercustomizers.IParameterDescriptorCustomizer;
import com.torrazo.megacore.pcie.model.parametercustomizers.PCIECompilerCoreParameterDescriptorCustomizer;
import com.torrazo.megacore.pcie.model.validators.IValidator;
import com.torrazo.megacore.pcie.model.validators.PCIEModelValidator;

/**
 * The context of one module: one model validator and one descriptor customizer, and the tool
 * the module runs in (the system builder unless the wizard is started on its own).
 */
public class PCIEContext implements IContext
{
   private final IValidator modelValidator = new PCIEModelValidator();
   private final IParameterDescriptorCustomizer customizer = new PCIECompilerCoreParameterDescriptorCustomizer();
   private EContext context = EContext.SOPCBuilder;

   @Override
   public EContext getContext()
   {
      return context;
   }

   public void setContext(EContext context)
   {
      this.context = context;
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
