package com.torrazo.megacore.pcie.ui;

import com.torrazo.megawizard2.MWControl;
import com.torrazo.megawizard2.handler.MWEventHandler;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * A scroll pane whose enabled and visible state follow a parameter. A view that is a control is
 * bound with the pane and told of every change.
 */
public class MWScrollPane extends JScrollPane implements MWControl {
	private final String parameterName;
	private MWEventHandler mwEventHandler;

	public MWScrollPane(JComponent view, String parameterName) {
		super(view);
		this.parameterName = parameterName;
	}

	@Override
	public String getParameterName() {
		return parameterName;
	}

	@Override
	public void setMWEventHandler(MWEventHandler mwEventHandler) {
		this.mwEventHandler = mwEventHandler;
		if (getViewport().getView() instanceof MWControl) {
			((MWControl) getViewport().getView()).setMWEventHandler(mwEventHandler);
		}
	}

	@Override
	public void receiveChangeEvent() {
		if (getViewport().getView() instanceof MWControl) ((MWControl) getViewport().getView()).receiveChangeEvent();
		mwEventHandler.applyDescriptor(this, mwEventHandler.getParameterDescriptor(parameterName));
	}
}
