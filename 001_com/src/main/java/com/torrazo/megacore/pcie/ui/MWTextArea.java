package com.torrazo.megacore.pcie.ui;

import com.torrazo.megawizard2.MWControl;
import com.torrazo.megawizard2.handler.MWEventHandler;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

/**
 * A text bound to a parameter, or given its text when the name is null. It shows the value;
 * unless read-only, the text typed becomes the value when the user presses Enter or leaves it.
 */
public class MWTextArea extends JTextArea implements MWControl {
	private final String parameterName;
	private MWEventHandler mwEventHandler;

	public MWTextArea(String parameterName, boolean readOnly) {
		this.parameterName = parameterName;
		setName(parameterName);
		setEditable(!readOnly);
		setLineWrap(true);
		setWrapStyleWord(true);
		if (readOnly) {
			setOpaque(false);
		} else {
			setBorder(BorderFactory.createEtchedBorder());
			getInputMap().put(KeyStroke.getKeyStroke("ENTER"), "commit");
			getActionMap().put("commit", new AbstractAction() {
				@Override
				public void actionPerformed(ActionEvent e) {
					commit();
				}
			});
			addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					commit();
				}
			});
		}
	}

	/** Hands the text over as the parameter's new value, when it differs from the value. */
	public void commit() {
		if (parameterName != null && mwEventHandler != null
				&& !getText().equals(String.valueOf(mwEventHandler.getValue(parameterName)))) {
			mwEventHandler.parameterChanged(parameterName, getText());
		}
	}

	@Override
	public String getParameterName() {
		return parameterName;
	}

	@Override
	public void setMWEventHandler(MWEventHandler mwEventHandler) {
		this.mwEventHandler = mwEventHandler;
	}

	@Override
	public void receiveChangeEvent() {
		if (parameterName == null || mwEventHandler == null) return;
		String text = String.valueOf(mwEventHandler.getValue(parameterName));
		if (!text.equals(getText())) setText(text);
		mwEventHandler.applyDescriptor(this, mwEventHandler.getParameterDescriptor(parameterName));
	}

	public JComponent getJComponent() {
		return this;
	}

	/**
	 * A negative bound keeps the component's current value for that dimension, and the preferred
	 * size is set to the minimum.
	 */
	public void setJComponent(JComponent jComponent, int minWidth,
			int minHeight, int maxWidth, int maxHeight) {
		Dimension minimumSize = jComponent.getMinimumSize();
		Dimension maximumSize = jComponent.getMaximumSize();

		if (minWidth >= 0) { minimumSize.width = minWidth; }
		if (maxWidth >= 0) { maximumSize.width = maxWidth; }
		if (minHeight >= 0) { minimumSize.height = minHeight; }
		if (maxHeight >= 0) { maximumSize.height = maxHeight; }

		jComponent.setMinimumSize(minimumSize);
		jComponent.setPreferredSize(minimumSize);
		jComponent.setMaximumSize(maximumSize);
	}

	/** The text's own preferred size, kept within the minimum and maximum size. */
	@Override
	public Dimension getPreferredSize() {
		Dimension preferred = super.getPreferredSize();
		Dimension min = getMinimumSize();
		Dimension max = getMaximumSize();
		return new Dimension(Math.max(min.width, Math.min(preferred.width, max.width)),
				Math.max(min.height, Math.min(preferred.height, max.height)));
	}
}
