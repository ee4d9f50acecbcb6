// Stand-in for the host tool's class of this name, written for this project from its callers.
package altera.ipbu.flowbase.exceptions;

/** A value lies outside its legal range. */
public class OutOfRangeException extends Exception {
}
