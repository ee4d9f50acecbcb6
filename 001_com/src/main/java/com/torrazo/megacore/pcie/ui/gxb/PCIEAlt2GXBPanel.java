package com.torrazo.megacore.pcie.ui.gxb;

import altera.ipbu.pci_express.MVCConstants;

import com.torrazo.megacore.pcie.ui.MWButton;
import com.torrazo.megacore.pcie.ui.PCIEMegaWizardGUI;
import com.torrazo.megawizard2.view.MWPanel;

/**
 * The wizard's transceiver page: the button that generates the transceiver block of the
 * variation.
 */
public class PCIEAlt2GXBPanel extends MWPanel
{
    private PCIEAlt2GXBPanel()
    {
        super(MVCConstants.getResourceString("Transceiver.text", "Transceiver"));
    }

    /**
     * The button is bound to p_pcie_alt2gxb, whose display name is its text, and runs the
     * generation of the wizard's module when clicked.
     */
    public static PCIEAlt2GXBPanel createAlt2GXPanel()
    {
        PCIEAlt2GXBPanel panel = new PCIEAlt2GXBPanel();
        panel.addText("Generates the transceiver block from the PHY, lane, rate and clock settings.");
        panel.addSpacer(1, 8);
        MWButton button = new MWButton(PCIEMegaWizardGUI.getMyModule(), "p_pcie_alt2gxb", true);
        button.setActionListener(button);
        panel.add(button);
        panel.finish(PCIEMegaWizardGUI.PANEL_MARGIN);
        return panel;
    }
}
