// Stand-in for the host tool's class of this name, written for this project from its callers.
package altera.ipbu.flowbase;

/** Values shared across the generation flow. */
public class StaticValues {
   public static final String NL = System.getProperty("line.separator");
}
