/*
 * Builds choice lists and derived values for a PCIe core's address-translation settings.
 * Power-of-two page counts and page sizes, given as bit counts, become single-value legal ranges
 * on parameter descriptors. The page-size list is trimmed so that size bits plus log2 of the pane
 * count never exceed 31. Set_PBA_Address_Width writes the resulting word address width and the
 * master data width back into the held core parameters. populateTable fills the sixteen per-pane
 * address entries, chaining each pane's start address off the previous one through the static hex
 * helpers.
 */
package com.torrazo.megacore.pcie.model;

import com.torrazo.sopcmodel.util.ParameterDescriptor;

import java.util.Collection;
import java.util.Vector;

public class PCIECompilerParameterHelper
{
	/**
	 * Read by populatePageSize and Set_PBA_Address_Width, and written by the latter; populateTable
	 * works on the parameters passed to it instead.
	 */
	private PCIECompilerCoreParameters pciCoreParameters;
	public PCIECompilerParameterHelper(PCIECompilerCoreParameters pciCoreParameters)
	{
		this.pciCoreParameters = pciCoreParameters;
	}
	private PCIECompilerCoreParameters getCoreParameters()
	{
		return pciCoreParameters;
	}
	
	/**
	 * Returns a vector of page numbers.
	 * @param bFixedAddressMap Whether the address map is fixed.
	 * @return 	A vector of page numbers. 
	 */
	private Vector<Integer> getPageNumberVector(boolean bFixedAddressMap)
	{
		Vector<Integer> vValues;
		// A fixed map offers counts 1 to 16; otherwise the counts run from 2 to 512, all powers of
		// two in ascending order.
		if(bFixedAddressMap)
		{
			vValues = new Vector<Integer>(5);
			vValues.addElement(1);
			vValues.addElement(2);
			vValues.addElement(4);
			vValues.addElement(8);
			vValues.addElement(16);
		}
		else
		{
			vValues = new Vector<Integer>(10);
			vValues.addElement(2);
			vValues.addElement(4);
			vValues.addElement(8);
			vValues.addElement(16);
			vValues.addElement(32);
			vValues.addElement(64);
			vValues.addElement(128);
			vValues.addElement(256);
			vValues.addElement(512);
		}
		return vValues;
	}
	
	/**
	 * Form a vector of the page sizes (as bit counts 12 to 31).
	 * @param p_avalon_hardwired_address_map
	 * @return
	 */
	private Vector<Integer> getPageSizeVector(boolean p_avalon_hardwired_address_map)
	{
		// Each entry is a bit count; the loop yields the twenty values 12 through 31 in ascending
		// order.
		Vector <Integer> vecValues = new Vector<Integer> (20);

		if(p_avalon_hardwired_address_map)
		{
			for(int i=12; i<32; i++)
			{
				vecValues.add(i);
			}
		}
		else
		{
			for(int i=12; i<32; i++)
			{
				vecValues.add(i);
			}
		}
		return vecValues;
	}
	
	/** 
     * Sets the legal ranges of the descriptor to the values of the vector,
     * leaving out the last inumValues entries.
     */
    private void PupulateComboBox(ParameterDescriptor pd, Vector<Integer> vValues, int inumValues)
    {
		// Each range holds one value, so the descriptor offers a discrete list rather than a span.
		Collection<ParameterDescriptor.Range<Integer>> ranges = new Vector<ParameterDescriptor.Range<Integer>> (vValues.size());
    	// Entries are dropped from the end, which removes the largest values. If inumValues
    	// reaches the vector size the loop never runs and an empty range list is set.
    	for(int i=0; i<vValues.size()-inumValues; i++)
		{
			ParameterDescriptor.Range<Integer> avalonPaneSizeRange  =
					new ParameterDescriptor.Range<Integer>(vValues.elementAt(i), vValues.elementAt(i));
			ranges.add(avalonPaneSizeRange);
		}
		
		pd.setLegalRanges(ranges);
		return;
    }

	void populatePageSize(int pciAvalonPaneCount, ParameterDescriptor pd)
	{
		/** 
		 * Obtain vector of page sizes for this address map
		 */
		
		boolean p_avalon_hardwired_address_map	= getCoreParameters().isP_avalon_hardwired_address_map(); 
		Vector<Integer> vValues = getPageSizeVector(p_avalon_hardwired_address_map);
		// Each case drops log2 of the pane count from the top of 12..31. For example, 4 panes keep
		// 12..29, and 29 + 2 = 31; 512 panes keep 12..22, and 22 + 9 = 31. A count not listed
		// leaves the descriptor's ranges untouched.
		switch(pciAvalonPaneCount)
		{
			case 1:
				PupulateComboBox(pd, vValues, 0);
				break;
			case 2:
				PupulateComboBox(pd, vValues, 1);
				break;
			case 4:
				PupulateComboBox(pd, vValues, 2);
				break;
			case 8:
				PupulateComboBox(pd, vValues, 3);
				break;
			case 16:
				PupulateComboBox(pd, vValues, 4);
				break;
			case 32:
				PupulateComboBox(pd, vValues, 5);
				break;
			case 64:
				PupulateComboBox(pd, vValues, 6);
				break;
			case 128:
				PupulateComboBox(pd, vValues, 7);
				break;
			case 256:
				PupulateComboBox(pd, vValues, 8);
				break;
			case 512:
				PupulateComboBox(pd, vValues, 9);
				break;
		}
		return;
	}
	
	
	/**
	 * Offers every page number for the chosen map kind, with no entries trimmed.
	 */
	void AdjustComboValues(boolean bFixedAddressMap, ParameterDescriptor pd)
	{

		/**
		 * The page number choices depend on whether the address map is fixed.
		*/
		Vector<Integer> vValues = getPageNumberVector(bFixedAddressMap); 

		PupulateComboBox(pd, vValues, 0);
	}
	
	void Set_PBA_Address_Width(int pane_count, int p_avalon_pane_size)
	{
		try
		{
			int i_Cg_Avalon_S_Addr_Width;
			// The added bits are log2 of the pane count, so 4 panes with a pane size of 20 give
			// 22. A count not listed reaches the default, whose exception is caught below, so
			// neither width is written.
			switch(pane_count)
			{
			case 1: i_Cg_Avalon_S_Addr_Width = p_avalon_pane_size; break;
			case 2: i_Cg_Avalon_S_Addr_Width = p_avalon_pane_size+1; break;
			case 4: i_Cg_Avalon_S_Addr_Width = p_avalon_pane_size+2; break;
			case 8: i_Cg_Avalon_S_Addr_Width = p_avalon_pane_size+3; break;
			case 16: i_Cg_Avalon_S_Addr_Width = p_avalon_pane_size+4; break;
			case 32: i_Cg_Avalon_S_Addr_Width = p_avalon_pane_size+5; break;
			case 64: i_Cg_Avalon_S_Addr_Width = p_avalon_pane_size+6; break;
			case 128: i_Cg_Avalon_S_Addr_Width = p_avalon_pane_size+7; break;
			case 256: i_Cg_Avalon_S_Addr_Width = p_avalon_pane_size+8; break;
			case 512: i_Cg_Avalon_S_Addr_Width = p_avalon_pane_size+9; break;
			default: throw new Exception( "Problem with the Avalon Pane Count");
			}
			// The address width is in words: subtract 3 bits for a 64 bit bus, 2 bits for a 32 bit bus
			boolean b64bitBus = getCoreParameters().isP_pci_64bit_bus();
			Integer my_Cg_Avalon_S_Addr_Width;
			// Continuing the example, 22 becomes 19 on a 64-bit bus and 20 on a 32-bit bus.
			if (b64bitBus)
			{
				my_Cg_Avalon_S_Addr_Width = new Integer (i_Cg_Avalon_S_Addr_Width - 3);
			}
			else 
			{
				my_Cg_Avalon_S_Addr_Width = new Integer (i_Cg_Avalon_S_Addr_Width - 2);
			}
			getCoreParameters().setP_pci_bus_access_address_width(my_Cg_Avalon_S_Addr_Width);
			// Set the P_PCI_Master_Data_Width
			if (b64bitBus)
			{
				getCoreParameters().setP_pci_master_data_width(64);
			}
			else 
			{
				getCoreParameters().setP_pci_master_data_width(32);
			}
		}
		catch( Exception e)
		{
		}
		return;
	}
	
	/**
	 * Panes pStartPane to pEndPane-1 get chained start addresses spaced 2^pNumBits apart, and
	 * panes pEndPane to 15 are reset to zero.
	 */
	public void populateTable(int pStartPane, int pEndPane, int pNumBits, PCIECompilerCoreParameters pciParameters) 
	{
		try
		{
			String sStatringAvAddr = null;
			String sStatringPCIAddr = null;
			String avalon_hw_address = null;
			String avalon_hw_pci_address = null;
			String avalon_hw_pci_address_type = null;
			// Panes from pEndPane up to 15 get the base address set to 0
			String previous_avalon_hw_address = null;
			for(int i=pStartPane; i<pEndPane; i++)
			{		
				avalon_hw_pci_address = "uiAvalonHWPCIAddress" + i;
				avalon_hw_address = "uiAvalonHWAddress" + i;
				if( i>0) previous_avalon_hw_address = "uiAvalonHWAddress" + (i-1);
				// Type parameter names use two-digit pane numbers, so pane 3 maps to
				// p_avalon_hw_pci_address_03_type.
				if(i<10)
					avalon_hw_pci_address_type = "p_avalon_hw_pci_address_0" + i + "_type";
				else 
					avalon_hw_pci_address_type = "p_avalon_hw_pci_address_" + i + "_type";
					
				// The default for pci_address_type is PCIE memory with 32 bit address.
				IPCIECompilerCoreParameters.EAvalonAddressType sType = IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit;
				
				// Pane 0 always starts at zero on both the Avalon and PCI sides.
				if(i==0)
				{
					sStatringAvAddr = "0x00000000";
					sStatringPCIAddr = "0x00000000"; 
				}
				else
				{
					// Reads the address written for pane i-1 in the previous iteration, so panes
					// must be filled in ascending order. When pStartPane is above zero, the first
					// lookup reads whatever pane pStartPane-1 already holds. With pNumBits 12,
					// panes 0, 1 and 2 get 0x00000000, 0x00001000 and 0x00002000.
					sStatringAvAddr = getNextStartingAddress( pciParameters.getValue(previous_avalon_hw_address, String.class), pNumBits, sType, false);
					// The PCI-side address mirrors the Avalon-side address.
					sStatringPCIAddr = sStatringAvAddr;
				}
				// Set hw address
				pciParameters.setValue(avalon_hw_address, sStatringAvAddr);
				// Set hw_pci_address
				pciParameters.setValue(avalon_hw_pci_address, sStatringPCIAddr);
				// Set hw_pci_address_type
				pciParameters.setValue(avalon_hw_pci_address_type, IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);

			}
			// Entries left over from a larger pane count are cleared, with the type set back to
			// 32-bit memory.
			for(int i=pEndPane; i<16; i++)
			{
				avalon_hw_address = "uiAvalonHWAddress"+ i;
				avalon_hw_pci_address = "uiAvalonHWPCIAddress" + i;
				if(i<10)
					avalon_hw_pci_address_type = "p_avalon_hw_pci_address_0" + i + "_type";
				else 
					avalon_hw_pci_address_type = "p_avalon_hw_pci_address_" + i + "_type";
				
				pciParameters.setValue(avalon_hw_address, "0x00000000");
				pciParameters.setValue(avalon_hw_pci_address, "0x00000000");
				pciParameters.setValue(avalon_hw_pci_address_type, IPCIECompilerCoreParameters.EAvalonAddressType.Memory32Bit);
			}		
		}
		catch(Exception e) 
		{
			// Any exception is printed and stops filling, so panes after the failing one keep
			// their old values.
			e.printStackTrace();
		}
		
	}

	/**
	 * Skips the first two characters, parses the rest as hex, adds 2^pNumBits, and returns eight
	 * uppercase hex digits after "0x". Any character that is not a hex digit is ignored.
	 */
	protected static String getNextStartingAddress(String pStartingAddress, 
			int pNumBits, IPCIECompilerCoreParameters.EAvalonAddressType addrerss_type, 
			boolean pIs64bitBusWidth)
	{
		long lStartingAddress			= 0;
		String sNextStartingAddress 	= "";		
		long lNextStartingAddress 		= 0;
		
		// Split out the starting address from the string, this starting address is currently a
		// hex address so convert it into a number.
		// Remove "0x"
		pStartingAddress = pStartingAddress.substring(2,pStartingAddress.length());
	    for (int i=0; i<pStartingAddress.length(); i++)
	    {
	        char ch = pStartingAddress.charAt(i);
	        int digit = hexValue(ch);
	        if (digit != -1)
	        {
	            lStartingAddress = 16*lStartingAddress + digit;			        
	        }
	    }
	    // Add the page size to the starting address.
	    lNextStartingAddress = lStartingAddress + (long)Math.pow(2,pNumBits);
	    
	    // cast lNextStartingAddress to a string in hex.
	    while (lNextStartingAddress > 0)
	    {
	    	long remainder = (lNextStartingAddress & 0xF);
			   lNextStartingAddress >>= 4;
			   sNextStartingAddress = int2String((int)remainder) + sNextStartingAddress;
	    }
	    
	    // A negative length pads on the left, so "1000" becomes "00001000"; results already eight
	    // digits or longer are kept whole.
	    sNextStartingAddress = pad(sNextStartingAddress,-8,"0");
	    
	    sNextStartingAddress = "0x" + sNextStartingAddress;
	    
	    return sNextStartingAddress;
	}

	/**
	 * Accepts both letter cases and returns -1 for anything else, which getNextStartingAddress
	 * treats as a character to skip.
	 */
	protected static int hexValue(char ch)
	{
	    switch (ch)
	    {
	    	case '0': return 0;
		    case '1': return 1;
		    case '2': return 2;
		    case '3': return 3;
		    case '4': return 4;
		    case '5': return 5;
		    case '6': return 6;
		    case '7': return 7;
		    case '8': return 8;
		    case '9': return 9;
		    case 'a': return 10;
		    case 'A': return 10;
		    case 'b': return 11;
		    case 'B': return 11;
		    case 'c': return 12;
		    case 'C': return 12;
		    case 'd': return 13;
		    case 'D': return 13;
		    case 'e': return 14;
		    case 'E': return 14;
		    case 'f': return 15;
		    case 'F': return 15;
		    default: return -1;
	    }
	}
	
	/**
	 * Yields uppercase digits, and an empty string outside 0 to 15; getNextStartingAddress masks
	 * each value with 0xF, so it stays in range.
	 */
	protected static String int2String(int n)
	{
		String s = "";
		switch (n)
		{
		    case 0: s = "0"; break;
		    case 1: s = "1"; break;
		    case 2: s = "2"; break;
		    case 3: s = "3"; break;
		    case 4: s = "4"; break;
		    case 5: s = "5"; break;
		    case 6: s = "6"; break;
		    case 7: s = "7"; break;
		    case 8: s = "8"; break;
		    case 9: s = "9"; break;
		    case 10: s = "A"; break;
		    case 11: s = "B"; break;
		    case 12: s = "C"; break;
		    case 13: s = "D"; break;
		    case 14: s = "E"; break;
		    case 15: s = "F"; break;
		}
		
		return s;
	}

	protected static String pad(Object str, int padlen, String pad)
	{
		String padding = new String();
		
		//get the number of pad values needed
		int len = Math.abs(padlen) - str.toString().length();
		
		//if no padding needed, return the original string
		if(len < 1)
		{
			return str.toString();
		}
		
		//append the pad value to the padding string n times
		for(int i = 0; i < len; i++)
		{
			// The pad text is repeated len times, so a multi-character pad overshoots the target
			// length.
			padding += pad;
		}
		
		return padlen < 0 ? padding + str : str + padding;
	}


}
