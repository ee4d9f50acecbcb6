package com.torrazo.megacore.pcie.ui;

import com.torrazo.megawizard2.view.MWCombo;

import java.awt.Component;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * A combo bound to a parameter that shows each value by its display text from the map (the value
 * itself when the map has none).
 */
public class MWComboMappableDisplay extends MWCombo {

	public MWComboMappableDisplay(String parameterName, final Map<?, String> displayStrings) {
		super(parameterName);
		setRenderer(new DefaultListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList<?> list, Object value, int index,
					boolean isSelected, boolean cellHasFocus) {
				String display = displayStrings.get(value);
				return super.getListCellRendererComponent(list, display == null ? value : display,
						index, isSelected, cellHasFocus);
			}
		});
	}
}
