/*
 * Prepares a PCIe core's parameter descriptors before display. It hides and disables the size,
 * Avalon address, hardwired and PCI address parameters of BARs 1 to 5, and gives the hardwired
 * flags of BARs 0 to 5 a true/false choice. It also limits uiPaneCount to 1, 2, 4, 8 or 16.
 * customize runs these three steps in that order on the shared descriptor map, and each step
 * expects every name it looks up to be present.
 */
package com.torrazo.megacore.pcie.model.parametercustomizers;

import com.torrazo.entityinterfaces.IElement;
import com.torrazo.sopcmodel.util.ParameterDescriptor;

import java.util.Collection;
import java.util.Map;
import java.util.Vector;

public class PCIECompilerCoreParameterDescriptorCustomizer implements IParameterDescriptorCustomizer
{

    @Override
    public void customize(IElement parameter, Map<String, ParameterDescriptor> parameterDescriptorMap)
    {
        customizeInitialDisplay(parameter, parameterDescriptorMap);
        initBarHardwiredBoolean(parameter, parameterDescriptorMap);
        initUIPaneCount(parameterDescriptorMap);
    }

    private void customizeInitialDisplay(IElement parameter,
            Map<String, ParameterDescriptor> parameterDescriptorMap)
    {
        /**
         * Disable and hide the following parameters
         *  p_pcie_bar_size_bar_1, p_pcie_bar_size_bar_2, p_pcie_bar_size_bar_3, 
         *  p_pcie_bar_size_bar_4, p_pcie_bar_size_bar_5, 
         *  p_pci_bar_1_avalon_address, p_pci_bar_2_avalon_address,
         *  p_pci_bar_3_avalon_address, p_pci_bar_4_avalon_address,
         *  p_pci_bar_5_avalon_address, p_pci_bar_1_hardwired,
         *  p_pci_bar_2_hardwired, p_pci_bar_3_hardwired,
         *  p_pci_bar_4_hardwired, p_pci_bar_5_hardwired,
         *  uiBar1PCIAddress, uiBar2PCIAddress, uiBar3PCIAddress,
         *  uiBar4PCIAddress, uiBar5PCIAddress  
         */
        String[] strBarTableParameters = 
        {
            "p_pcie_bar_size_bar_1",
            "p_pcie_bar_size_bar_2",
            "p_pcie_bar_size_bar_3",
            "p_pcie_bar_size_bar_4",
            "p_pcie_bar_size_bar_5",
            "p_pci_bar_1_avalon_address",
            "p_pci_bar_2_avalon_address",
            "p_pci_bar_3_avalon_address",
            "p_pci_bar_4_avalon_address",
            "p_pci_bar_5_avalon_address",
            "p_pci_bar_1_hardwired",
            "p_pci_bar_2_hardwired",
            "p_pci_bar_3_hardwired",
            "p_pci_bar_4_hardwired",
            "p_pci_bar_5_hardwired",
            "uiBar1PCIAddress",
            "uiBar2PCIAddress",
            "uiBar3PCIAddress",
            "uiBar4PCIAddress",
            "uiBar5PCIAddress"
        };
        
        // If a name is missing, get returns null and the next call throws a NullPointerException,
        // skipping the later steps in customize.
        for ( String strBarTableParameter:strBarTableParameters)
        {
            ParameterDescriptor pd = parameterDescriptorMap.get( strBarTableParameter );
            pd.setEnabled(false);
            pd.setVisible(false);
        }
        
        
        
    }

    private void initBarHardwiredBoolean(IElement parameter, Map<String, ParameterDescriptor> parameterDescriptorMap)
    {
        
        // The two single-value ranges are shared by every bar's list, which makes the choice
        // exactly true or false.
        ParameterDescriptor.Range<Boolean> rangeBooleanTrue    = 
                    new ParameterDescriptor.Range<Boolean>(Boolean.TRUE, Boolean.TRUE);
            ParameterDescriptor.Range<Boolean> rangeBooleanFalse   = 
                    new ParameterDescriptor.Range<Boolean>(Boolean.FALSE, Boolean.FALSE);
        ParameterDescriptor pd = null;
        Collection<ParameterDescriptor.Range<Boolean>> ranges = null;
        
        // Covers bars 0 to 5, including bar 0, which the hiding step leaves visible.
        for ( int barNumber = 0; barNumber < 6; barNumber++ )
        {
            pd = parameterDescriptorMap.get("p_pci_bar_" + barNumber + "_hardwired");
            
            // A fresh collection per bar means no two descriptors share one range list.
            ranges = new Vector<ParameterDescriptor.Range<Boolean>> ();
            ranges.add(rangeBooleanTrue);
            ranges.add(rangeBooleanFalse);
            pd.setLegalRanges(ranges);
        
        }
    }
    
    private void initUIPaneCount(Map<String, ParameterDescriptor> parameterDescriptorMap)
    {
        Collection<ParameterDescriptor.Range<Integer>> ranges = null;
        
        ranges = new Vector<ParameterDescriptor.Range<Integer>>();
        // These match the fixed-map page numbers that PCIECompilerParameterHelper offers, 1
        // through 16.
        Integer[] paneCountChoices = new Integer[]{1, 2, 4, 8, 16};
        for (Integer i : paneCountChoices)
        {   
            ranges.add(new ParameterDescriptor.Range<Integer>(i, i));
        }
        ParameterDescriptor pd =  parameterDescriptorMap.get("uiPaneCount");
        // Replaces any legal ranges the descriptor already had.
        pd.setLegalRanges(ranges);
        
    }    
    
   
}
