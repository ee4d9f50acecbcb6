package com.torrazo.megacore.pcie.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Display texts of the wizard's pages.
 */
public class PCIuiConstants {

	/**
	 * The address page size by its number of address bits, 12 to 31: 12 gives "4 KBytes", 20
	 * gives "1 MByte".
	 */
	public static final Map<Integer, String> mapAddressPageSizeDisplayString = new HashMap<Integer, String>();

	static {
		String[] units = { "Byte", "KByte", "MByte", "GByte" };
		for (int bits = 12; bits <= 31; bits++) {
			int count = 1 << (bits % 10);
			mapAddressPageSizeDisplayString.put(bits, count + " " + units[bits / 10] + (count == 1 ? "" : "s"));
		}
	}
}
