package com.torrazo.megacore.pcie.ui;

/**
 * The wizard's PCI Express pages. The validators tell it the transceiver reference clock text
 * and whether the BAR table is that of a root port or of an endpoint.
 */
public class PCIEConfiguration
{
    private static String xcvrRefClk = "";
    private static boolean rootPortBARHeading = false;

    public static void update_xcvr_ref_clk(String refClk)
    {
        xcvrRefClk = refClk;
    }

    public static void update_PCIEBARHeading(boolean rootPort)
    {
        rootPortBARHeading = rootPort;
    }
}
