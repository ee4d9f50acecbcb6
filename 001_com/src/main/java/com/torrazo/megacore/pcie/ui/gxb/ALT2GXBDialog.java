package com.torrazo.megacore.pcie.ui.gxb;

/**
 * The transceiver settings dialog. The wizard's transceiver button only declares a field of this
 * type.
 */
public class ALT2GXBDialog
{
}
