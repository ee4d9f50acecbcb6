package com.torrazo.megacore.pcie.model;

import com.torrazo.megawizard2.MWControl;
import com.torrazo.megawizard2.handler.MWEventHandler;

import javax.swing.table.AbstractTableModel;

/**
 * The fixed address translation table: one row per address page, up to the page count, with the
 * page's Avalon address, its PCI Express address and that address's type, read from and written
 * to the parameters uiAvalonHWAddressN, uiAvalonHWPCIAddressN and p_avalon_hw_pci_address_NN_type.
 * Unbound, the table has no rows.
 */
public class AddressTranslationTableModel extends AbstractTableModel implements MWControl
{
    private static final String[] COLUMN_NAMES = { "Avalon Address", "PCI Express Address", "Address Type" };

    private MWEventHandler mwEventHandler;

    /** The parameter of a cell. */
    private static String parameterName(int row, int column)
    {
        switch (column)
        {
            case 0:
                return "uiAvalonHWAddress" + row;
            case 1:
                return "uiAvalonHWPCIAddress" + row;
            default:
                return String.format("p_avalon_hw_pci_address_%02d_type", row);
        }
    }

    @Override
    public int getRowCount()
    {
        return mwEventHandler == null ? 0 : ((Number) mwEventHandler.getValue("uiPaneCount")).intValue();
    }

    @Override
    public int getColumnCount()
    {
        return COLUMN_NAMES.length;
    }

    @Override
    public String getColumnName(int column)
    {
        return COLUMN_NAMES[column];
    }

    /** The Avalon addresses follow from the page size; the PCI Express side is edited. */
    @Override
    public boolean isCellEditable(int row, int column)
    {
        return column > 0;
    }

    @Override
    public Object getValueAt(int row, int column)
    {
        return String.valueOf(mwEventHandler.getValue(parameterName(row, column)));
    }

    @Override
    public void setValueAt(Object value, int row, int column)
    {
        mwEventHandler.parameterChanged(parameterName(row, column), value);
    }

    /** The table is bound to one parameter per cell, not to one of its own. */
    @Override
    public String getParameterName()
    {
        return null;
    }

    @Override
    public void setMWEventHandler(MWEventHandler mwEventHandler)
    {
        this.mwEventHandler = mwEventHandler;
    }

    @Override
    public void receiveChangeEvent()
    {
        fireTableDataChanged();
    }
}
