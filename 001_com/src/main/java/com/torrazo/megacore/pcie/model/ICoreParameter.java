package com.torrazo.megacore.pcie.model;

/**
 * Marks the core's parameter object, as the module hands it out through getExtension.
 */
public interface ICoreParameter
{
}
