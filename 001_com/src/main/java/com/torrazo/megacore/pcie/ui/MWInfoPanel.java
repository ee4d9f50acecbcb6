/*
 * Addresses the text by the parameter value: addInfo fills the map, and each change event turns
 * the handler's current value into a string, shows the text for it or an empty text, and shows or
 * hides the whole panel as the parameter's descriptor says. The event handler must be set before
 * the first change event, as receiveChangeEvent reads it.
 */
package com.torrazo.megacore.pcie.ui;

import com.torrazo.megawizard2.MWControl;
import com.torrazo.megawizard2.handler.MWEventHandler;
import com.torrazo.megawizard2.view.MWButtonGroup;

import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * Shows the information text given for the current value of the group's parameter.
 */
public class MWInfoPanel extends JPanel implements MWControl {
	private final MWButtonGroup group;
	private final MWTextArea textControl;
	private final Map<String, String> infos = new HashMap<String, String>();
	private MWEventHandler mwEventHandler;

	public MWInfoPanel(MWButtonGroup group, boolean editable) {
		this.group = group;
		// With no parameter name the area ignores change events of its own, so only
		// receiveChangeEvent below sets its text.
		textControl = new MWTextArea(null, !editable);
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		add(textControl);
	}

	/** The text shown while the parameter has the value. */
	public void addInfo(String value, String info) {
		infos.put(value, info);
	}

	public MWTextArea getTextControl() {
		return textControl;
	}

	/** An empty margin around the text. */
	public void finish(int margin) {
		setBorder(BorderFactory.createEmptyBorder(margin, margin, margin, margin));
	}

	@Override
	public String getParameterName() {
		return group.getParameterName();
	}

	@Override
	public void setMWEventHandler(MWEventHandler mwEventHandler) {
		this.mwEventHandler = mwEventHandler;
	}

	@Override
	public void receiveChangeEvent() {
		// The key is the value's string form, so an info added under "1" matches an Integer value
		// of 1.
		String info = infos.get(String.valueOf(mwEventHandler.getValue(getParameterName())));
		textControl.setText(info == null ? "" : info);
		setVisible(mwEventHandler.getParameterDescriptor(getParameterName()).isVisible());
	}
}
