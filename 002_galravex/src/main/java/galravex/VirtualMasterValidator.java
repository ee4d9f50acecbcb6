/*
 * Checks a PCI core module and sets up its BAR settings. It reads three parameterization flags to
 * report the core type. For each visible master, calculate_bar_values turns the span of that
 * master's slaves into a power-of-two window: its base address, its bit count and its end address.
 * If a BAR is hardwired, IsHardwiredBARValid checks that it covers that window. Otherwise the
 * window is written back through set_bar_info. masterIndex is the shared cursor that ties each
 * master to the p_pci_bar_<n> private sections.
 */
package galravex;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import jptf.jptf_2;

import sopc_ptf.sopc_master;
import sopc_ptf.sopc_module;
import sopc_ptf.sopc_system;
import sopc_ptf.sopc_validator_interface;

import sopc_wizard.sopc_message;
import sopc_wizard.sopc_wizard_2;

public class VirtualMasterValidator implements sopc_validator_interface 
{
	
	/**
	 * Size labels for bit widths 10 to 32, chosen by getVirtualMasterSize.
	 */
	String PCI_BAR_SIZE_1K = " 1 KByte - 10 bits";
	String PCI_BAR_SIZE_2K = " 2 KBytes - 11 bits";
	String PCI_BAR_SIZE_4K = " 4 KBytes - 12 bits";
	String PCI_BAR_SIZE_8K = " 8 KBytes - 13 bits";
	String PCI_BAR_SIZE_16K = " 16 KBytes - 14 bits";
	String PCI_BAR_SIZE_32K = " 32 KBytes - 15 bits";
	String PCI_BAR_SIZE_64K = " 64 KBytes - 16 bits";
	String PCI_BAR_SIZE_128K = " 128 KBytes - 17 bits";
	String PCI_BAR_SIZE_256K = " 256 KBytes - 18 bits";
	String PCI_BAR_SIZE_512K = " 512 KBytes - 19 bits";
	String PCI_BAR_SIZE_1M = " 1 MByte - 20 bits";
	String PCI_BAR_SIZE_2M = " 2 MBytes - 21 bits";
	String PCI_BAR_SIZE_4M = " 4 MBytes - 22 bits";
	String PCI_BAR_SIZE_8M = " 8 MBytes - 23 bits";
	String PCI_BAR_SIZE_16M = " 16 MBytes - 24 bits";
	String PCI_BAR_SIZE_32M = " 32 MBytes - 25 bits";
	String PCI_BAR_SIZE_64M = " 64 MBytes - 26 bits";
	String PCI_BAR_SIZE_128M = " 128 MBytes - 27 bits";
	String PCI_BAR_SIZE_256M = " 256 MBytes - 28 bits";
	String PCI_BAR_SIZE_512M = " 512 MBytes - 29 bits";
	String PCI_BAR_SIZE_1G = " 1 GByte - 30 bits";
	String PCI_BAR_SIZE_2G = " 2 GBytes - 31 bits";
	String PCI_BAR_SIZE_4G = " 4 GBytes - 32 bits";

    /**
     * Messages mix plain Strings for information with sopc_message objects. On any exception, the
     * messages collected so far are returned with the exception as an error.
     */
    public Object validate_module(sopc_system theSystem, sopc_module theModule){
		Vector messages = new Vector();
		try{
			// BAR index for the current master. It advances only for visible masters, and it skips
			// one extra slot when a 64-bit BAR pairs BARs 0 and 1.
			int masterIndex = 0;
			Collection pcie_virtual_masters = theModule.get_masters();

			Iterator masters = pcie_virtual_masters.iterator();
															
			String path = "WIZARD_SCRIPT_ARGUMENTS/MEGACORE/NETLIST_SECTION/STATIC_SECTION/PRIVATES/NAMESPACE parameterization/PRIVATE p_pci_master";
			// If a lookup fails with any exception, the catch below turns it into an error message
			// after the messages collected so far.
			jptf_2 privateSection = theModule.get_child_by_path(path);
			String s_master = privateSection.get_data("value");

			path = "WIZARD_SCRIPT_ARGUMENTS/MEGACORE/NETLIST_SECTION/STATIC_SECTION/PRIVATES/NAMESPACE parameterization/PRIVATE p_pci_64bit_bus";
			privateSection = theModule.get_child_by_path(path);
			String s_64bit_bus = privateSection.get_data("value");

			path = "WIZARD_SCRIPT_ARGUMENTS/MEGACORE/NETLIST_SECTION/STATIC_SECTION/PRIVATES/NAMESPACE parameterization/PRIVATE p_pci_64bit_bar";
			privateSection = theModule.get_child_by_path(path);
			String s_64bit_BAR = privateSection.get_data("value");

			// Example: bus flag "1" and master flag "1" give "mt64", and both "0" give "t32".
			String s_coreType;
			if (s_64bit_bus.equalsIgnoreCase("1")){
				if (s_master.equalsIgnoreCase("1")) {
					s_coreType = "mt64";
				} else s_coreType = "t64";
			} else {
				if (s_master.equalsIgnoreCase("1"))	{
					s_coreType = "mt32";								
				} else s_coreType = "t32";
			}
				
			messages.add(theModule.get_user_name() + " is instantiating pci_" + s_coreType + " MegaCore function.");

			while(masters.hasNext()) {
				sopc_master master = (sopc_master) masters.next();

		        // A hidden master returns before masterIndex++, so it takes no BAR slot.
		        if (!master.is_visible()) continue;

				long slaveRange[] = new long[3];
				master.get_slave_range(slaveRange);
				
				// A master whose slave base is not below its end gets no BAR work, but it still
				// uses up a BAR index.
				if (slaveRange[0] < slaveRange[1]) {
					long values[] = calculate_bar_values(slaveRange[0],slaveRange[1]);
			
					// values[1] is the window's bit count, such as 11 for 2 KBytes.
					String sVirtualMasterSize = getVirtualMasterSize(Integer.parseInt(Long.toString(values[1])));
					messages.add(master.get_user_name() + ": PCI BAR Size = " + sVirtualMasterSize + ", Avalon Base Address = " + sopc_wizard_2.long_to_address(values[0], 32) + ", Avalon End Address = " + sopc_wizard_2.long_to_address(values[2], 32));
				
					// The size is still reported above. The auto branch below writes nothing for
					// this master.
					if (values[1] > 32) {
						sopc_message msg = new sopc_message(1, master.get_user_name() + ": Maximum allowed virtual master size is 4 GBytes - 32 bits. Please reassign avalon slave addresses for this virtual master.");
						messages.add(msg);
					}
					
					// Only a literal "0" counts as hardwired. A missing section reads "(unknown)",
					// so it takes the auto branch.
					if (get_bar_info(theModule, masterIndex, "auto_avalon_address").equals("0")) {
						String sBaseAddress = get_bar_info(theModule, masterIndex, "avalon_address");
						String sSize = get_bar_info(theModule, masterIndex, "size");
						// parseInt throws on a non-numeric size such as "(unknown)", and the outer
						// catch reports it. Any result other than full coverage (1) is flagged.
						if (IsHardwiredBARValid(sBaseAddress, Integer.parseInt(sSize), slaveRange[0], slaveRange[1]) != 1) {
							sopc_message msg = new sopc_message(2, master.get_user_name() + ": BAR settings do not allow full access to mapped Avalon peripherals ");
							messages.add(msg);							
						}
						// With 64-bit BARs, the first master uses BARs 0 and 1. The index becomes
						// 1 here, then 2 after the increment below.
						if ((s_64bit_BAR.equalsIgnoreCase("1")) && (masterIndex == 0)) masterIndex = 1;
					} else {
						if (values[1] <= 32){
							// Both halves of the paired 64-bit BAR get the same address and size.
							if ((s_64bit_BAR.equalsIgnoreCase("1")) && (masterIndex == 0)) {
								set_bar_info(theModule, 0, "avalon_address", sopc_wizard_2.long_to_address(values[0], 32));
								set_bar_info(theModule, 0, "size", Long.toString(values[1]));
								set_bar_info(theModule, 1, "avalon_address", sopc_wizard_2.long_to_address(values[0], 32));									set_bar_info(theModule, 1, "size", Long.toString(values[1]));									
								masterIndex = 1;
							} else {
								set_bar_info(theModule, masterIndex, "avalon_address", sopc_wizard_2.long_to_address(values[0], 32));									
								set_bar_info(theModule, masterIndex, "size", Long.toString(values[1]));
							}
						}
					}
				}
				masterIndex++;
			}
												   			
			return messages;
		} catch (Exception e) { messages.add(new sopc_message(1, theModule.get_user_name() + ": " + e)); }
		
		return messages;
    }
    
    /**
     * Finds the smallest aligned power-of-two window containing base..end. Example: base 0x1000
     * and end 0x17FF XOR to 0x7FF. That rounds up to a span of 0x800, so the mask keeps base
     * 0x1000, and the result is {0x1000, 11, 0x17FF}.
     */
    static long[] calculate_bar_values(long base, long end) {
		long bar = base ^ end;

		msg("bar   = " + to_hex(bar));
    
		//	the smallest BAR span is 1 KByte
		
		long span = round_up2(bar);
		// The span is at least 1 KByte. If base equals end, bar is 0 and round_up2 gives 1, which
		// is raised to 0x400, or 10 bits.
		if (span < 1L << 10) span = 1L << 10;
	
		msg("span  = " + to_hex(span));
	
		long mask = ~ (span - 1);
		msg("mask  = " + to_hex(mask));
	
		long base2 = base & mask;
		long top = base2 + span - 1;
	
		msg("range = " + to_hex(base2) + " - " + to_hex(top));
	
		// span now holds a bit count, not a byte count. For the power-of-two span, span - 1 has
		// exactly log2(span) bits.
		span = bits_to_encode(span - 1);

		long result[] = new long[3];
		result[0] = base2;
		result[1] = span;
		
		// Because span is now the bit count, end2 equals top from above.
		long end2 = base2 + (long)Math.pow(2,span) - 1;
		result[2] = end2;
        
        return result;		

    }
    
    /**
     * Keeps only the low 31 bits and zero-pads the result to eight uppercase hex digits.
     */
    static String to_hex(long v) {
		String s = Long.toString(v & 0x7fffffff,16).toUpperCase();
		while(s.length()<8) s = "0" + s;
		return s;
    }
    
    /**
     * Returns the power of two just above the highest set bit, so an exact power doubles. For
     * example, 0x400 gives 0x800, and 0 gives 1.
     */
    static long round_up2(long value) {
		long b2e = bits_to_encode(value);
		return 1L << b2e;
    }
    
    /**
     * Counts the shifts until the value reaches zero: 0x7FF gives 11, and 0 gives 0. Because the
     * loop needs a value above zero, a negative input also gives 0.
     */
    static long bits_to_encode(long value) {
		long bits = 0;
		while (value > 0) {
	    	value = value >> 1;
	    	bits++;
		}
		return bits;    
    }
	
    /**
     * Parses hex, and returns 0 when the text is malformed.
     */
    static long str_to_long(String s) {
		long value = 0;
		try {
		    value = Long.parseLong(s, 16);
		} catch (java.lang.NumberFormatException e) {}
		return value;

    }
	
    /**
     * Discards its argument, so the trace calls in calculate_bar_values print nothing.
     */
    static void msg(String s) {
    }

    void set_bar_info(jptf_2 theModule, int bar, String parameter, String data) {
		jptf_2 privateSection = get_parm_section(theModule, bar, parameter);
		if (privateSection != null) privateSection.set_data("value", data);
		return;
    }

    /**
     * Returns "(unknown)" when the section is absent.
     */
    String get_bar_info(jptf_2 theModule, int bar, String parameter) {
		jptf_2 privateSection = get_parm_section(theModule, bar, parameter);
		return (privateSection != null) ? privateSection.get_data("value"): "(unknown)";
    }

    private jptf_2 get_parm_section(jptf_2 theModule, int bar, String parameter) {
		String pathPrefix = "WIZARD_SCRIPT_ARGUMENTS/MEGACORE/NETLIST_SECTION/STATIC_SECTION/PRIVATES/NAMESPACE parameterization/PRIVATE p_pci_bar_";
	    
		jptf_2 privateSection = theModule.get_child_by_path(pathPrefix + Integer.toString(bar) + "_" + parameter );
    
		return privateSection;
	}

    /**
     * Checks whether a hardwired BAR, starting at a hex address and spanning 2^pBARSize bytes,
     * covers the slave range. It returns -1 when the range is outside the BAR, 0 when partly
     * covered and 1 when fully covered. Example: address "1000" with size 12 spans 0x1000 to
     * 0x1FFF, which fully covers 0x1000 to 0x17FF.
     */
    private int IsHardwiredBARValid(String pBARAvalonAddress, int pBARSize, 
    								  long lbase_address, long lend_address)
    {
    	long	lpBARAvalonAddress = 0;
    	long	lpBARSize = 0;

		// Characters that are not hex digits are skipped, so "0x1000" parses as 0x1000.
		for (int i = 0; i < pBARAvalonAddress.length(); i++) {
	    	int digit = hexValue(pBARAvalonAddress.charAt(i)) ;
	    	if(digit != -1) lpBARAvalonAddress = 16 * lpBARAvalonAddress + digit;
	    } 

	    /*  -1: completely outside, 0: partly covered, 1: fully covered	*/
	    int returnvalue;
	    
    	// A BAR starting above the range base cannot cover the whole range. It counts as outside
    	// only when it starts above the end as well.
    	if (lpBARAvalonAddress> lbase_address) {
    		if (lpBARAvalonAddress > lend_address) returnvalue = -1;
    		else returnvalue = 0;
    	} else {
	    	lpBARSize = ((long)Math.pow(2,pBARSize) -1);
	    	
	    	if ((lpBARAvalonAddress + lpBARSize) < lbase_address) {
	    		returnvalue  = -1;
	    	} else if (lend_address <= (lpBARAvalonAddress + lpBARSize)) {
	    		returnvalue = 1;
	    	} else returnvalue = 0;
	    }
	        
	    return returnvalue; 
    }
    
	/**
	 * Maps one hex digit of either case to its value, and any other character to -1.
	 */
	private int hexValue(char pHexChar)
	{
    	int value;
	    switch (pHexChar){
      		case '0' : value = 0; break;
      		case '1' : value = 1; break;
      		case '2' : value = 2; break;
      		case '3' : value = 3; break;
      		case '4' : value = 4; break;
      		case '5' : value = 5; break;
      		case '6' : value = 6; break;
      		case '7' : value = 7; break;
      		case '8' : value = 8; break;
      		case '9' : value = 9; break;
      		case 'a' : case 'A'  : value = 10;  break;
      		case 'b' : case 'B'  : value = 11;  break;
      		case 'c' : case 'C'  : value = 12;  break;
      		case 'd' : case 'D'  : value = 13;  break;
      		case 'e' : case 'E'  : value = 14;  break;
      		case 'f' : case 'F'  : value = 15;  break;
      		default : value = -1;
         }
	    
	    return value;
	}

    /**
     * A width outside 10 to 32 comes back as its decimal number, such as "33" for 33.
     */
    private String getVirtualMasterSize(int pBitWidth) {
	    String returnValue = "";
    	switch (pBitWidth) {
		      case 10 : returnValue = PCI_BAR_SIZE_1K;   break;
			  case 11 : returnValue = PCI_BAR_SIZE_2K;   break;
			  case 12 : returnValue = PCI_BAR_SIZE_4K;   break;
			  case 13 : returnValue = PCI_BAR_SIZE_8K;   break;
			  case 14 : returnValue = PCI_BAR_SIZE_16K;  break;
			  case 15 : returnValue = PCI_BAR_SIZE_32K;  break;
			  case 16 : returnValue = PCI_BAR_SIZE_64K;  break;
			  case 17 : returnValue = PCI_BAR_SIZE_128K; break;
			  case 18 : returnValue = PCI_BAR_SIZE_256K; break;
			  case 19 : returnValue = PCI_BAR_SIZE_512K; break;
			  case 20 : returnValue = PCI_BAR_SIZE_1M;   break;
		      case 21 : returnValue = PCI_BAR_SIZE_2M;   break;
		      case 22 : returnValue = PCI_BAR_SIZE_4M;   break;
		      case 23 : returnValue = PCI_BAR_SIZE_8M;   break;
		      case 24 : returnValue = PCI_BAR_SIZE_16M;  break;
		      case 25 : returnValue = PCI_BAR_SIZE_32M;  break;
		      case 26 : returnValue = PCI_BAR_SIZE_64M;  break;
		      case 27 : returnValue = PCI_BAR_SIZE_128M; break;
		      case 28 : returnValue = PCI_BAR_SIZE_256M; break;
		      case 29 : returnValue = PCI_BAR_SIZE_512M; break;
		      case 30 : returnValue = PCI_BAR_SIZE_1G;   break;
		      case 31 : returnValue = PCI_BAR_SIZE_2G;   break;
		      case 32 : returnValue = PCI_BAR_SIZE_4G;   break;
		      default : returnValue = Integer.toString(pBitWidth); break;
    	}
    	
    	return returnValue;
    	
	}

}
