/*
 * Checks a PCI core module's settings against the address ranges its visible masters reach, and
 * fills in BAR settings where they are set to automatic. validate_module reads the core's flags
 * from the module tree. For each visible master it turns the slave range into an aligned
 * power-of-two window with calculate_bar_values and names the size with getVirtualMasterSize. It
 * then either checks a hardwired BAR with IsHardwiredBARValid or writes the window into the BAR
 * parameters through set_bar_info. A running slot index ties masters, in iterator order, to the
 * p_pci_bar_<n>_ parameters, and results come back as a Vector of plain strings and sopc_message
 * objects.
 */
package galravex;

import java.util.Iterator;
import java.util.Vector;

import jptf.jptf_2;

import sopc_ptf.sopc_master;
import sopc_ptf.sopc_module;
import sopc_ptf.sopc_system;
import sopc_ptf.sopc_validator_interface;

import sopc_wizard.sopc_message;
import sopc_wizard.sopc_wizard_2;

public class VirtualMasterValidator implements sopc_validator_interface {
	
	/**
	 * Labels for BAR sizes of 2^10 through 2^32 bytes, each naming the byte size and its bit count
	 * n; getVirtualMasterSize picks one by n.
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
	 * Returns the gathered messages: a plain string naming the core variant, one size report per
	 * visible master with a non-empty range, and sopc_message entries for problems. Auto-mode BAR
	 * parameters in theModule are overwritten as a side effect.
	 */
	public Object validate_module(sopc_system theSystem, sopc_module theModule) {
		Vector messages = new Vector();
		try {
			// BAR slot for the current master. It advances once per visible master, including
			// masters skipped for an empty range, and a 64-bit BAR on slot 0 pushes it one
			// further.
			int masterIndex = 0;
			Iterator masters = theModule.get_masters().iterator();
			jptf_2 p = null;
			String path = "WIZARD_SCRIPT_ARGUMENTS/MEGACORE/NETLIST_SECTION/STATIC_SECTION/PRIVATES/NAMESPACE parameterization/PRIVATE p_pci_master";
			// If null comes back for a missing path, the get_data call throws and the catch
			// reports it, so each of these three parameters must exist.
			p = theModule.get_child_by_path(path);
			String s_master = p.get_data("value");
			
			path = "WIZARD_SCRIPT_ARGUMENTS/MEGACORE/NETLIST_SECTION/STATIC_SECTION/PRIVATES/NAMESPACE parameterization/PRIVATE p_pci_64bit_bus";
			p = theModule.get_child_by_path(path);
			String s_64bit_bus = p.get_data("value");
			
			path = "WIZARD_SCRIPT_ARGUMENTS/MEGACORE/NETLIST_SECTION/STATIC_SECTION/PRIVATES/NAMESPACE parameterization/PRIVATE p_pci_64bit_bar";
			p = theModule.get_child_by_path(path);
			String s_64bit_BAR = p.get_data("value");			
			
			String s_coreType;
			// Any value other than "1" (case ignored) counts as off; for example, master "1" with
			// bus "0" gives "mt32".
			if(s_64bit_bus.equalsIgnoreCase("1")){
				s_coreType = (s_master.equalsIgnoreCase("1"))?"mt64":"t64";
			}else{
				s_coreType = (s_master.equalsIgnoreCase("1"))?"mt32":"t32";
			}
			messages.add(theModule.get_user_name() + " is instantiating pci_" + s_coreType+ " MegaCore function.");
			while (masters.hasNext()) {
				sopc_master master = (sopc_master) masters.next();
				// Hidden masters are skipped before masterIndex advances, so they take no BAR
				// slot.
				if (!master.is_visible())
					continue;
				// Filled by get_slave_range; only entries 0 and 1 are read, as the lowest and
				// highest slave address.
				long[] slaveRange = new long[3];
				master.get_slave_range(slaveRange);
				// An empty or inverted range gives no report and no BAR change, but the slot is
				// still used up.
				if (slaveRange[0] < slaveRange[1]) {
					long[] values = calculate_bar_values(slaveRange[0], slaveRange[1]);
					// values[1] is a bit count, at least 10 because of the 1 KByte floor; widths
					// above 32 print as the bare number.
					String sVirtualMasterSize = getVirtualMasterSize(Integer.parseInt(Long.toString(values[1])));
					messages.add(master.get_user_name() + ": PCI BAR Size = " + sVirtualMasterSize + ", Avalon Base Address = " + sopc_wizard_2.long_to_address(values[0], 32) + ", Avalon End Address = " + sopc_wizard_2.long_to_address(values[2], 32));
					// A window wider than 32 bits is reported but processing continues; in auto
					// mode the BAR parameters are then left untouched.
					if(values[1]>32){
						sopc_message msg = new sopc_message(1, master.get_user_name() + ": Maximum allowed virtual master size is 4 GBytes - 32 bits. Please reassign avalon slave addresses for this virtual master.");
						messages.add(msg);
					}

					// A flag of "0" means the BAR is hardwired and only checked. Any other value,
					// including "(unknown)" when the parameter is absent, takes the branch that
					// writes the computed window.
					if(get_bar_info(theModule, masterIndex, "auto_avalon_address").equals("0")){
						String sBaseAddress = get_bar_info(theModule, masterIndex, "avalon_address");
						String sSize = get_bar_info(theModule, masterIndex, "size");
						// Only a full-coverage result avoids the warning; partial overlap (0) is
						// reported too. A size that is not a decimal number throws, and the catch
						// below ends validation with the messages gathered so far and an error.
						if( IsHardwiredBARValid(sBaseAddress, Integer.parseInt(sSize), slaveRange[0], slaveRange[1]) != 1) {
							sopc_message msg = new sopc_message(2, master.get_user_name() + ": BAR settings do not allow full access to mapped Avalon peripherals ");
							messages.add(msg);
						}
						// a 64-bit BAR uses BAR slots 0 and 1
						if (s_64bit_BAR.equalsIgnoreCase("1") && masterIndex == 0) masterIndex=1;
					}else{
						if(values[1]<=32){
			            	// With a 64-bit BAR, the first master's window goes into slots 0 and 1
			            	// alike, and the index moves to 1 so the increment below places the
			            	// next master on slot 2.
			            	if(s_64bit_BAR.equalsIgnoreCase("1") && masterIndex == 0){
			            		set_bar_info(theModule, 0, "avalon_address", sopc_wizard_2.long_to_address(values[0], 32));
			            		set_bar_info(theModule, 0, "size", Long.toString(values[1]));
			            		set_bar_info(theModule, 1, "avalon_address", sopc_wizard_2.long_to_address(values[0], 32));
			            		set_bar_info(theModule, 1, "size", Long.toString(values[1]));
			            		masterIndex = 1;
			            	}else{
			            		set_bar_info(theModule, masterIndex, "avalon_address", sopc_wizard_2.long_to_address(values[0], 32));
			            		set_bar_info(theModule, masterIndex, "size", Long.toString(values[1]));
			            	}
			            }
					}
				}
				masterIndex += 1;
			}
		} catch (Exception e) {
			// Any failure stops the loop; messages gathered so far are kept and one more carries
			// the exception text.
			messages.add(new sopc_message(1, theModule.get_user_name() + ": " + e));
		}
		return messages;
	}

	/**
	 * Finds the smallest aligned power-of-two window, at least 1 KByte, that holds base..end, and
	 * returns its start, its width in bits and its last address. XOR marks every bit where base
	 * and end differ, and a span above the highest such bit lets the mask clear all of them.
	 * Example: base 0x0F00 and end 0x10FF give XOR 0x1FFF, span 0x2000, start 0, width 13 and end
	 * 0x1FFF.
	 */
	static long[] calculate_bar_values(long base, long end) {
		long bar = base ^ end;
		msg("bar   = " + to_hex(bar));
		long span = round_up2(bar);
		// Example: base 0x100 and end 0x1FF give XOR 0xFF and span 0x100, which is raised to
		// 0x400.
		if(span<1024){
			span = 1024;
		}		
		msg("span  = " + to_hex(span));
		long mask = ~(span - 1);
		msg("mask  = " + to_hex(mask));
		long base2 = base & mask;
		long top = base2 + span - 1;
		msg("range = " + to_hex(base2) + " - " + to_hex(top));
		// span is a power of two, so the bit count of span - 1 is its exponent: 0x400 - 1 = 0x3FF
		// gives 10.
		long span2 = bits_to_encode(span - 1);
		long[] result = new long[3];
		result[0] = base2;
		result[1] = span2;
		long end2 = base2 + (long) (Math.pow(2, span2)) - 1;
		result[2] = end2;
		return result;
	}

	/**
	 * Keeps only the low 31 bits, prints them in upper-case hex and left-pads with zeros to 8
	 * digits, so 0x3FF becomes "000003FF".
	 */
	static String to_hex(long v) {
		String s = Long.toString(v & 0x7fffffff, 16).toUpperCase();
		while (s.length() < 8)
			s = "0" + s;
		return s;
	}

	/**
	 * Returns the smallest power of two strictly above value: 0x7FF gives 0x800, and an exact
	 * power such as 0x800 gives 0x1000. Zero or a negative value gives 1.
	 */
	static long round_up2(long value) {
		long b2e = bits_to_encode(value);
		return 1L << b2e;
	}

	/**
	 * Counts bit positions up to the highest set bit, so 0x7FF and 0x400 both give 11. Zero or a
	 * negative value gives 0 because the loop never runs.
	 */
	static long bits_to_encode(long value) {
		long bits = 0;
		for (; value > 0; value >>= 1) {
			bits++;
		}
		return bits;
	}
   
	/**
	 * Parses s as hex; null, empty or malformed text, or a value beyond the long range, yields 0.
	 */
	static long str_to_long(String s) {
		long value = 0;
		try {
			value = Long.parseLong(s, 16);
		} catch (NumberFormatException nfe) {
		}
		return value;
	}

	static void msg(String s) {
	}	
		
	void set_bar_info(jptf_2 theModule, int bar, String parameter, String data){
		jptf_2 p = get_parm_section(theModule, bar, parameter);
		if( p != null )
		{
			p.set_data("value",data);
		}
	}

	/**
	 * Returns "(unknown)" instead of null for an absent node, so callers compare strings rather
	 * than test for null.
	 */
	String get_bar_info(jptf_2 theModule, int bar, String parameter){
		jptf_2 p = get_parm_section(theModule, bar, parameter);
		if( p != null )
		{
			return p.get_data("value");
		}else{
			return "(unknown)";
		}
	}
	
	/**
	 * Slot 1 with "size", for example, gives a path ending in PRIVATE p_pci_bar_1_size.
	 */
	private jptf_2 get_parm_section(jptf_2 theModule, int bar, String parameter){
		String path = "WIZARD_SCRIPT_ARGUMENTS/MEGACORE/NETLIST_SECTION/STATIC_SECTION/PRIVATES/NAMESPACE parameterization/PRIVATE p_pci_bar_";
		return theModule.get_child_by_path(path + Integer.toString(bar) + "_" + parameter);
	}	
	
    /**
     * Returns 1 when the hardwired BAR window covers base..end, -1 when it lies wholly outside,
     * and 0 when it only partly overlaps. pBARSize is a bit count, so 12 means an offset of
     * 0xFFF.
     */
    private int IsHardwiredBARValid(String pBARAvalonAddress, int pBARSize, long lbase_address, long lend_address) {
        long lpBARAvalonAddress = 0;
        long lpBARSize = 0;
        int returnvalue;

        //Convert Hex String pBARAvalonAddress value to long lpBARAvalonAddress
        for (int i = 0; i < pBARAvalonAddress.length(); i++) {

        	// Characters that are not hex digits are skipped rather than rejected, so "0x1000"
        	// reads as 0x1000: the leading 0 adds nothing and the x is dropped.
        	int digit = hexValue(pBARAvalonAddress.charAt(i));
            if (digit != -1) {
                lpBARAvalonAddress = lpBARAvalonAddress * 16 +
                        digit;
            }
        }
        // A BAR that starts above base cannot cover the whole range; if it also starts above end,
        // it misses the range entirely.
        if (lpBARAvalonAddress > lbase_address) {
            if (lpBARAvalonAddress > lend_address) {
                returnvalue = -1;
            } else {
                //BAR starts inside the range of connected slaves, so no validation possible
                returnvalue = 0;
            }
        } else {
            //BAR starts before peripheral
            lpBARSize = (long) Math.pow(2, pBARSize) - 1;
            // The window runs from lpBARAvalonAddress to lpBARAvalonAddress + lpBARSize. For
            // example, address 0x1000 with size 12 ends at 0x1FFF, covers 0x1000..0x17FF and
            // returns 1.
            if (lpBARAvalonAddress + lpBARSize < lbase_address) {
                //BAR does not contain all connected peripherals
                returnvalue = -1; //invalid
            } else if (lend_address <= lpBARAvalonAddress +
                       lpBARSize) {
                //BAR starts before, and extends beyond or at end of peripheral
                returnvalue = 1; //valid
            } else {
                //BAR ends inside the range of connected slaves, so no validation possible
                returnvalue = 0;
            }
        }
        return returnvalue;
    }

    /**
     * Maps one hex digit in either case to 0..15 and anything else to -1, which the caller treats
     * as a character to skip.
     */
    private int hexValue(char pHexChar) {
        switch (pHexChar) {
            case '0':
                return 0;
            case '1':
                return 1;
            case '2':
                return 2;
            case '3':
                return 3;
            case '4':
                return 4;
            case '5':
                return 5;
            case '6':
                return 6;
            case '7':
                return 7;
            case '8':
                return 8;
            case '9':
                return 9;
            case 'a':
                return 10;
            case 'A':
                return 10;
            case 'b':
                return 11;
            case 'B':
                return 11;
            case 'c':
                return 12;
            case 'C':
                return 12;
            case 'd':
                return 13;
            case 'D':
                return 13;
            case 'e':
                return 14;
            case 'E':
                return 14;
            case 'f':
                return 15;
            case 'F':
                return 15;
            default:
                return -1;
        }
    }	

    /**
     * Picks the label for a width of 10 to 32 bits; any other width comes back as its decimal
     * text, so 33 gives "33".
     */
    private String getVirtualMasterSize(int pBitWidth){
    	String returnValue = "";
    	switch(pBitWidth){
    	case 10: returnValue = PCI_BAR_SIZE_1K; break;
	    case 11: returnValue = PCI_BAR_SIZE_2K; break;
	    case 12: returnValue = PCI_BAR_SIZE_4K; break;
	    case 13: returnValue = PCI_BAR_SIZE_8K; break;
	    case 14: returnValue = PCI_BAR_SIZE_16K; break;
	    case 15: returnValue = PCI_BAR_SIZE_32K; break;
	    case 16: returnValue = PCI_BAR_SIZE_64K; break;
	    case 17: returnValue = PCI_BAR_SIZE_128K; break;
	    case 18: returnValue = PCI_BAR_SIZE_256K; break;
	    case 19: returnValue = PCI_BAR_SIZE_512K; break;
	    case 20: returnValue = PCI_BAR_SIZE_1M; break;
	    case 21: returnValue = PCI_BAR_SIZE_2M; break;
	    case 22: returnValue = PCI_BAR_SIZE_4M; break;
	    case 23: returnValue = PCI_BAR_SIZE_8M; break;
	    case 24: returnValue = PCI_BAR_SIZE_16M; break;
	    case 25: returnValue = PCI_BAR_SIZE_32M; break;
	    case 26: returnValue = PCI_BAR_SIZE_64M; break;
	    case 27: returnValue = PCI_BAR_SIZE_128M; break;
	    case 28: returnValue = PCI_BAR_SIZE_256M; break;
	    case 29: returnValue = PCI_BAR_SIZE_512M; break;
	    case 30: returnValue = PCI_BAR_SIZE_1G; break;
	    case 31: returnValue = PCI_BAR_SIZE_2G; break;
	    case 32: returnValue = PCI_BAR_SIZE_4G; break;
	    default: returnValue = Integer.toString(pBitWidth);
    	}
    	return returnValue;
    }
	
}
