package com.torrazo.megacore.pcie.ui;

import com.torrazo.megawizard2.MWControl;
import com.torrazo.megawizard2.handler.MWEventHandler;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * A table whose enabled and visible state follow a parameter. A model that is itself a control
 * is bound with the table and told of every change.
 */
public class MWTable extends JTable implements MWControl {
	private final String parameterName;
	private MWEventHandler mwEventHandler;

	public MWTable(TableModel model, String parameterName) {
		super(model);
		this.parameterName = parameterName;
		setName(parameterName);
		getTableHeader().setReorderingAllowed(false);
	}

	@Override
	public String getParameterName() {
		return parameterName;
	}

	@Override
	public void setMWEventHandler(MWEventHandler mwEventHandler) {
		this.mwEventHandler = mwEventHandler;
		if (getModel() instanceof MWControl) ((MWControl) getModel()).setMWEventHandler(mwEventHandler);
	}

	@Override
	public void receiveChangeEvent() {
		if (getModel() instanceof MWControl) ((MWControl) getModel()).receiveChangeEvent();
		mwEventHandler.applyDescriptor(this, mwEventHandler.getParameterDescriptor(parameterName));
	}
}
