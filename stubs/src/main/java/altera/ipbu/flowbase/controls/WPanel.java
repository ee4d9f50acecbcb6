// Stand-in for the host tool's class of this name, written for this project from its callers.
package altera.ipbu.flowbase.controls;

import javax.swing.JPanel;

/** The flow's plain panel. */
public class WPanel extends JPanel {
}
