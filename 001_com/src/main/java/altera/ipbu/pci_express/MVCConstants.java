package altera.ipbu.pci_express;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts and option tables shared by the parameter bean, the validators, the wizard and the
 * test-bench plug-in. The texts come from MVCConstants.properties beside this class.
 * The validators pick an option list by comparing array references, so every table below is its
 * own array object.
 */
public class MVCConstants {

	private static final ResourceBundle resources =
		ResourceBundle.getBundle("altera.ipbu.pci_express.MVCConstants");

	/** Buffer size label ("512 Bytes", "1 KByte", "2 KBytes") to its byte count as a decimal string. */
	public static final Map<String, String> BUFFER_SIZE_STRING2BYTES = new HashMap<String, String>();
	/** Byte count as a decimal string ("2048") to its buffer size label. */
	public static final Map<String, String> BUFFER_SIZE_BYTES2STRING = new HashMap<String, String>();

	static {
		// Payload sizes run from 128 Bytes, retry buffer sizes up to 16 KBytes.
		for (int bytes = 128; bytes <= 16384; bytes *= 2) {
			String label = sizeLabel(bytes < 1024 ? bytes : bytes / 1024, bytes < 1024 ? "Byte" : "KByte");
			BUFFER_SIZE_STRING2BYTES.put(label, "" + bytes);
			BUFFER_SIZE_BYTES2STRING.put("" + bytes, label);
		}
	}

	// BAR sizes, labelled "<size> - <n> bits" as the size controls show them.
	public static final String[] PCI_BAR_32BIT_SIZES = barSizes(7, 31);
	public static final String[] PCI_BAR_64BIT_SIZES = barSizes(7, 63);
	public static final String[] PCI_BAR_IO_SIZES = barSizes(4, 12);
	public static final String[] PCI_BAR_x8_32BIT_SIZES = barSizes(12, 31);
	public static final String[] PCI_BAR_x8_64BIT_SIZES = barSizes(12, 63);
	public static final String[] PCI_BAR_x8_IO_SIZES = barSizes(12, 12);
	public static final String[] PCI_EXP_ROM_BAR_SIZES = barSizes(12, 24);
	public static final String[] PCI_x8_SIP_EXP_ROM_BAR_SIZES = barSizes(12, 12);

	// Internal clock choices per lane count.
	public static final String[] INTERNAL_CLOCK_OPTIONS_x1 = { "62.5 MHz", "125 MHz" };
	public static final String[] INTERNAL_CLOCK_OPTIONS_x4 = { "125 MHz" };
	public static final String[] INTERNAL_CLOCK_OPTIONS_x8 = { "250 MHz" };

	// Numbers of supported tags.
	public static final int[] TAG_OPTIONS = { 4, 8, 16, 32, 64, 128, 256 };
	public static final int[] SOPC_TAG_OPTIONS = { 16 };
	public static final int[] HIP_TAG_OPTIONS = { 32, 64 };
	public static final int[] STRATIX_II_x8_TAG_OPTIONS = { 4, 8, 16, 32 };

	/** L1 exit latencies, shortest first; the validator compares positions in this list. */
	public static final String[] L1_EL_OPTIONS = {
		"<1 us", "<2 us", "<4 us", "<8 us", "<16 us", "<32 us", "<=64 us", ">64 us" };

	/** Idle time before L0s entry, the values the bean offers; the last is used when L0s is locked. */
	public static final String[] THRESHOLD_FOR_L0S_OPTIONS = {
		"256 ns", "512 ns", "768 ns", "1024 ns", "1280 ns", "1536 ns", "1792 ns", "2048 ns",
		"2304 ns", "2816 ns", "3072 ns", "3328 ns", "3584 ns", "3840 ns", "4096 ns", "4864 ns",
		"5120 ns", "5376 ns", "5632 ns", "5888 ns", "6144 ns", "6400 ns", "6656 ns", "6912 ns",
		"7168 ns", "7424 ns", "7680 ns", "7936 ns", "8192 ns" };

	/**
	 * Returns the text for key. A missing key gives the key itself, so callers that compare or
	 * edit the text still get a string.
	 */
	public static String getResourceString(String key) {
		return getResourceString(key, key);
	}

	/** Returns the text for key, or defaultValue when the bundle has no such key. */
	public static String getResourceString(String key, String defaultValue) {
		try {
			return resources.getString(key);
		} catch (MissingResourceException e) {
			return defaultValue;
		}
	}

	/** One label per power of two from 2^lowBits to 2^highBits bytes, e.g. "1 KByte - 10 bits". */
	private static String[] barSizes(int lowBits, int highBits) {
		String[] units = { "Byte", "KByte", "MByte", "GByte", "TByte", "PByte", "EByte" };
		String[] sizes = new String[highBits - lowBits + 1];
		for (int bits = lowBits; bits <= highBits; bits++) {
			sizes[bits - lowBits] = sizeLabel(1 << (bits % 10), units[bits / 10]) + " - " + bits + " bits";
		}
		return sizes;
	}

	/** "1 KByte", "2 KBytes": the unit is plural for any count but 1. */
	private static String sizeLabel(int count, String unit) {
		return count + " " + unit + (count == 1 ? "" : "s");
	}
}
