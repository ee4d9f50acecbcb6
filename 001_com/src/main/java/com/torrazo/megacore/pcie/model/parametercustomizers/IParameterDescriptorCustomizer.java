package com.torrazo.megacore.pcie.model.parametercustomizers;

import com.torrazo.entityinterfaces.IElement;
import com.torrazo.sopcmodel.util.ParameterDescriptor;

import java.util.Map;

/**
 * Changes the parameter descriptors of an element once, before they are first used.
 */
public interface IParameterDescriptorCustomizer
{
   void customize(IElement parameter, Map<String, ParameterDescriptor> parameterDescriptorMap);
}
