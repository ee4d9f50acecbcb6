package com.torrazo.megacore.pcie.model;

import com.torrazo.entityinterfaces.IParameterDescriptor;
import com.torrazo.sopcmodel.util.ParameterDescriptor;

import java.util.Map;

/**
 * Gives the validators the parameter descriptors of the core, and those of its hard IP module.
 */
public interface ICoreParameterDescriptorRetriever
{
   void setParameterDescriptorMap(Map<String, ParameterDescriptor> parameterDescriptorMap);
   ParameterDescriptor getParameterDescriptor(String name);
   void setHIPParameterDescriptorMap(Map<String, IParameterDescriptor> HIPparameterDescriptorMap);
   IParameterDescriptor getHIPParameterDescriptor(String name);
}
