// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.utilities;

/** String and number conversions. */
public class AltString {
   /** Parses a number in the given radix; a leading 0x and surrounding blanks are skipped. Bad input gives 0. */
   public static long stringToLong(String s, int radix) {
      if (s == null) return 0;
      s = s.trim();
      if (radix == 16 && (s.startsWith("0x") || s.startsWith("0X"))) s = s.substring(2);
      try {
         return Long.parseLong(s, radix);
      } catch (NumberFormatException e) {
         return 0;
      }
   }

   /** Formats as 0x followed by at least the given number of upper-case hex digits. */
   public static String longTo0xHexString(long value, int digits) {
      return "0x" + longToRadixString(value, digits, 16);
   }

   /** Formats in the given radix, upper case, padded with zeros to at least the given number of digits. */
   public static String longToRadixString(long value, int digits, int radix) {
      StringBuilder text = new StringBuilder(Long.toString(value, radix).toUpperCase());
      while (text.length() < digits) text.insert(0, '0');
      return text.toString();
   }
}
