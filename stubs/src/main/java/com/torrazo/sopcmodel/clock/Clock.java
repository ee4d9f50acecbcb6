// Stand-in for the host tool's class of this name, written for this project from its callers.
package com.torrazo.sopcmodel.clock;

/** Clock signal types. */
public class Clock {
   public static final String CLOCK = "clk";
}
