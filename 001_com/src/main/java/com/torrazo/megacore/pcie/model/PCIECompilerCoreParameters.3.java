package com.torrazo.megacore.pcie.model;

import com.torrazo.sopcmodel.beanelement.BeanElement;
import com.torrazo.sopcmodel.util.ParameterDescriptor;

/**
 * Bean holding the core's Avalon-to-PCI address settings. Every address setter leaves its field as
 * an 18-character string, so readers can rely on that width whatever length was passed in.
 */
public class PCIECompilerCoreParameters extends BeanElement implements IPCIECompilerCoreParameters {

    /**
     * Defaults to the hardwired address map. Its setter is the only place here that refreshes
     * other parameters.
     */
    private boolean p_avalon_hardwired_address_map = true;

    // Avalon hardware-accessible PCI address table
    private String p_avalon_hw_pci_address_00 = "0x0000000000000000";
    /**
     * Every address starts as the 18-character all-zero form, with type Memory32Bit where a type
     * field exists.
     */
    private EAvalonAddressType p_avalon_hw_pci_address_00_type = EAvalonAddressType.Memory32Bit;
    private String p_avalon_hw_pci_address_01 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_01_type = EAvalonAddressType.Memory32Bit;
    private String p_avalon_hw_pci_address_02 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_02_type = EAvalonAddressType.Memory32Bit;
    private String p_avalon_hw_pci_address_03 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_03_type = EAvalonAddressType.Memory32Bit;
    private String p_avalon_hw_pci_address_04 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_04_type = EAvalonAddressType.Memory32Bit;
    private String p_avalon_hw_pci_address_05 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_05_type = EAvalonAddressType.Memory32Bit;
    private String p_avalon_hw_pci_address_06 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_06_type = EAvalonAddressType.Memory32Bit;
    private String p_avalon_hw_pci_address_07 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_07_type = EAvalonAddressType.Memory32Bit;
    private String p_avalon_hw_pci_address_08 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_08_type = EAvalonAddressType.Memory32Bit;
    private String p_avalon_hw_pci_address_09 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_09_type = EAvalonAddressType.Memory32Bit;
    private String p_avalon_hw_pci_address_10 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_10_type = EAvalonAddressType.Memory32Bit;
    private String p_avalon_hw_pci_address_11 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_11_type = EAvalonAddressType.Memory32Bit;
    private String p_avalon_hw_pci_address_12 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_12_type = EAvalonAddressType.Memory32Bit;
    private String p_avalon_hw_pci_address_13 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_13_type = EAvalonAddressType.Memory32Bit;
    private String p_avalon_hw_pci_address_14 = "0x0000000000000000";
    private EAvalonAddressType p_avalon_hw_pci_address_14_type = EAvalonAddressType.Memory32Bit;
    private String p_avalon_hw_pci_address_15 = "0x0000000000000000";
    /**
     * Built during field initialization with a reference to this object. Field initializers run in
     * declaration order, so the fields above already hold their defaults when the helper is
     * created.
     */
    private PCIECompilerParameterHelper parameterHelper = new PCIECompilerParameterHelper(this);

    public boolean isP_avalon_hardwired_address_map() {
        return p_avalon_hardwired_address_map;
    }

    public void setP_avalon_hardwired_address_map(boolean p_avalon_hardwired_address_map) {
        Boolean temp = this.p_avalon_hardwired_address_map;
        this.p_avalon_hardwired_address_map = p_avalon_hardwired_address_map;
        // Refresh the pane-count combo choices for the new mapping mode
        ParameterDescriptor pd = getParameterDescriptor("uiPaneCount");
        // This runs after the field is assigned, so the helper receives the new mode, not the
        // previous one. It runs on every call, even when the mode did not change.
        parameterHelper.AdjustComboValues(this.p_avalon_hardwired_address_map, pd);
    }

    public String getP_avalon_hw_pci_address_00() {
        return p_avalon_hw_pci_address_00;
    }

    /**
     * Stores address 00 in 18-character form under the length rule below. The setters for 01
     * through 15 apply the same rule.
     */
    public void setP_avalon_hw_pci_address_00(String p_avalon_hw_pci_address_00) {
        String temp = this.p_avalon_hw_pci_address_00;

        // A length of 18 is "0x" plus 16 hex digits, the full 64-bit form, and it is stored as
        // given. Any other length takes the widening branch, which needs at least 10 characters. A
        // shorter string makes substring throw StringIndexOutOfBoundsException, and the field
        // keeps its old value. A null argument throws NullPointerException on this length check.
        if (p_avalon_hw_pci_address_00.length() == 18) {
            this.p_avalon_hw_pci_address_00 = p_avalon_hw_pci_address_00;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_00 = "0x00000000" + p_avalon_hw_pci_address_00.substring(2, 10);
            // Example: "0x12345678" (10 characters) becomes "0x0000000012345678" (18 characters).
            // Only characters 2 through 9 are copied, so input whose length is neither 10 nor 18
            // loses everything after the eighth digit. The first two characters are dropped
            // without being checked.
            this.p_avalon_hw_pci_address_00 = new_address_00;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_00_type() {
        return p_avalon_hw_pci_address_00_type;
    }

    public void setP_avalon_hw_pci_address_00_type(EAvalonAddressType p_avalon_hw_pci_address_00_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_00_type;
        this.p_avalon_hw_pci_address_00_type = p_avalon_hw_pci_address_00_type;
    }

    public String getP_avalon_hw_pci_address_01() {
        return p_avalon_hw_pci_address_01;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is widened from
     * characters 2 through 9.
     */
    public void setP_avalon_hw_pci_address_01(String p_avalon_hw_pci_address_01) {
        String temp = this.p_avalon_hw_pci_address_01;

        if (p_avalon_hw_pci_address_01.length() == 18) {
            this.p_avalon_hw_pci_address_01 = p_avalon_hw_pci_address_01;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_01 = "0x00000000" + p_avalon_hw_pci_address_01.substring(2, 10);
            this.p_avalon_hw_pci_address_01 = new_address_01;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_01_type() {
        return p_avalon_hw_pci_address_01_type;
    }

    public void setP_avalon_hw_pci_address_01_type(EAvalonAddressType p_avalon_hw_pci_address_01_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_01_type;
        this.p_avalon_hw_pci_address_01_type = p_avalon_hw_pci_address_01_type;
    }

    public String getP_avalon_hw_pci_address_02() {
        return p_avalon_hw_pci_address_02;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is widened from
     * characters 2 through 9.
     */
    public void setP_avalon_hw_pci_address_02(String p_avalon_hw_pci_address_02) {
        String temp = this.p_avalon_hw_pci_address_02;

        if (p_avalon_hw_pci_address_02.length() == 18) {
            this.p_avalon_hw_pci_address_02 = p_avalon_hw_pci_address_02;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_02 = "0x00000000" + p_avalon_hw_pci_address_02.substring(2, 10);
            this.p_avalon_hw_pci_address_02 = new_address_02;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_02_type() {
        return p_avalon_hw_pci_address_02_type;
    }

    public void setP_avalon_hw_pci_address_02_type(EAvalonAddressType p_avalon_hw_pci_address_02_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_02_type;
        this.p_avalon_hw_pci_address_02_type = p_avalon_hw_pci_address_02_type;
    }

    public String getP_avalon_hw_pci_address_03() {
        return p_avalon_hw_pci_address_03;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is widened from
     * characters 2 through 9.
     */
    public void setP_avalon_hw_pci_address_03(String p_avalon_hw_pci_address_03) {
        String temp = this.p_avalon_hw_pci_address_03;

        if (p_avalon_hw_pci_address_03.length() == 18) {
            this.p_avalon_hw_pci_address_03 = p_avalon_hw_pci_address_03;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_03 = "0x00000000" + p_avalon_hw_pci_address_03.substring(2, 10);
            this.p_avalon_hw_pci_address_03 = new_address_03;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_03_type() {
        return p_avalon_hw_pci_address_03_type;
    }

    public void setP_avalon_hw_pci_address_03_type(EAvalonAddressType p_avalon_hw_pci_address_03_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_03_type;
        this.p_avalon_hw_pci_address_03_type = p_avalon_hw_pci_address_03_type;
    }

    public String getP_avalon_hw_pci_address_04() {
        return p_avalon_hw_pci_address_04;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is widened from
     * characters 2 through 9.
     */
    public void setP_avalon_hw_pci_address_04(String p_avalon_hw_pci_address_04) {
        String temp = this.p_avalon_hw_pci_address_04;

        if (p_avalon_hw_pci_address_04.length() == 18) {
            this.p_avalon_hw_pci_address_04 = p_avalon_hw_pci_address_04;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_04 = "0x00000000" + p_avalon_hw_pci_address_04.substring(2, 10);
            this.p_avalon_hw_pci_address_04 = new_address_04;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_04_type() {
        return p_avalon_hw_pci_address_04_type;
    }

    public void setP_avalon_hw_pci_address_04_type(EAvalonAddressType p_avalon_hw_pci_address_04_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_04_type;
        this.p_avalon_hw_pci_address_04_type = p_avalon_hw_pci_address_04_type;
    }

    public String getP_avalon_hw_pci_address_05() {
        return p_avalon_hw_pci_address_05;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is widened from
     * characters 2 through 9.
     */
    public void setP_avalon_hw_pci_address_05(String p_avalon_hw_pci_address_05) {
        String temp = this.p_avalon_hw_pci_address_05;

        if (p_avalon_hw_pci_address_05.length() == 18) {
            this.p_avalon_hw_pci_address_05 = p_avalon_hw_pci_address_05;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_05 = "0x00000000" + p_avalon_hw_pci_address_05.substring(2, 10);
            this.p_avalon_hw_pci_address_05 = new_address_05;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_05_type() {
        return p_avalon_hw_pci_address_05_type;
    }

    public void setP_avalon_hw_pci_address_05_type(EAvalonAddressType p_avalon_hw_pci_address_05_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_05_type;
        this.p_avalon_hw_pci_address_05_type = p_avalon_hw_pci_address_05_type;
    }

    public String getP_avalon_hw_pci_address_06() {
        return p_avalon_hw_pci_address_06;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is widened from
     * characters 2 through 9.
     */
    public void setP_avalon_hw_pci_address_06(String p_avalon_hw_pci_address_06) {
        String temp = this.p_avalon_hw_pci_address_06;

        if (p_avalon_hw_pci_address_06.length() == 18) {
            this.p_avalon_hw_pci_address_06 = p_avalon_hw_pci_address_06;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_06 = "0x00000000" + p_avalon_hw_pci_address_06.substring(2, 10);
            this.p_avalon_hw_pci_address_06 = new_address_06;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_06_type() {
        return p_avalon_hw_pci_address_06_type;
    }

    public void setP_avalon_hw_pci_address_06_type(EAvalonAddressType p_avalon_hw_pci_address_06_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_06_type;
        this.p_avalon_hw_pci_address_06_type = p_avalon_hw_pci_address_06_type;
    }

    public String getP_avalon_hw_pci_address_07() {
        return p_avalon_hw_pci_address_07;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is widened from
     * characters 2 through 9.
     */
    public void setP_avalon_hw_pci_address_07(String p_avalon_hw_pci_address_07) {
        String temp = this.p_avalon_hw_pci_address_07;

        if (p_avalon_hw_pci_address_07.length() == 18) {
            this.p_avalon_hw_pci_address_07 = p_avalon_hw_pci_address_07;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_07 = "0x00000000" + p_avalon_hw_pci_address_07.substring(2, 10);
            this.p_avalon_hw_pci_address_07 = new_address_07;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_07_type() {
        return p_avalon_hw_pci_address_07_type;
    }

    public void setP_avalon_hw_pci_address_07_type(EAvalonAddressType p_avalon_hw_pci_address_07_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_07_type;
        this.p_avalon_hw_pci_address_07_type = p_avalon_hw_pci_address_07_type;
    }

    public String getP_avalon_hw_pci_address_08() {
        return p_avalon_hw_pci_address_08;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is widened from
     * characters 2 through 9.
     */
    public void setP_avalon_hw_pci_address_08(String p_avalon_hw_pci_address_08) {
        String temp = this.p_avalon_hw_pci_address_08;

        if (p_avalon_hw_pci_address_08.length() == 18) {
            this.p_avalon_hw_pci_address_08 = p_avalon_hw_pci_address_08;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_08 = "0x00000000" + p_avalon_hw_pci_address_08.substring(2, 10);
            this.p_avalon_hw_pci_address_08 = new_address_08;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_08_type() {
        return p_avalon_hw_pci_address_08_type;
    }

    public void setP_avalon_hw_pci_address_08_type(EAvalonAddressType p_avalon_hw_pci_address_08_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_08_type;
        this.p_avalon_hw_pci_address_08_type = p_avalon_hw_pci_address_08_type;
    }

    public String getP_avalon_hw_pci_address_09() {
        return p_avalon_hw_pci_address_09;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is widened from
     * characters 2 through 9.
     */
    public void setP_avalon_hw_pci_address_09(String p_avalon_hw_pci_address_09) {
        String temp = this.p_avalon_hw_pci_address_09;

        if (p_avalon_hw_pci_address_09.length() == 18) {
            this.p_avalon_hw_pci_address_09 = p_avalon_hw_pci_address_09;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_09 = "0x00000000" + p_avalon_hw_pci_address_09.substring(2, 10);
            this.p_avalon_hw_pci_address_09 = new_address_09;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_09_type() {
        return p_avalon_hw_pci_address_09_type;
    }

    public void setP_avalon_hw_pci_address_09_type(EAvalonAddressType p_avalon_hw_pci_address_09_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_09_type;
        this.p_avalon_hw_pci_address_09_type = p_avalon_hw_pci_address_09_type;
    }

    public String getP_avalon_hw_pci_address_10() {
        return p_avalon_hw_pci_address_10;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is widened from
     * characters 2 through 9.
     */
    public void setP_avalon_hw_pci_address_10(String p_avalon_hw_pci_address_10) {
        String temp = this.p_avalon_hw_pci_address_10;

        if (p_avalon_hw_pci_address_10.length() == 18) {
            this.p_avalon_hw_pci_address_10 = p_avalon_hw_pci_address_10;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_10 = "0x00000000" + p_avalon_hw_pci_address_10.substring(2, 10);
            this.p_avalon_hw_pci_address_10 = new_address_10;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_10_type() {
        return p_avalon_hw_pci_address_10_type;
    }

    public void setP_avalon_hw_pci_address_10_type(EAvalonAddressType p_avalon_hw_pci_address_10_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_10_type;
        this.p_avalon_hw_pci_address_10_type = p_avalon_hw_pci_address_10_type;
    }

    public String getP_avalon_hw_pci_address_11() {
        return p_avalon_hw_pci_address_11;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is widened from
     * characters 2 through 9.
     */
    public void setP_avalon_hw_pci_address_11(String p_avalon_hw_pci_address_11) {
        String temp = this.p_avalon_hw_pci_address_11;

        if (p_avalon_hw_pci_address_11.length() == 18) {
            this.p_avalon_hw_pci_address_11 = p_avalon_hw_pci_address_11;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_11 = "0x00000000" + p_avalon_hw_pci_address_11.substring(2, 10);
            this.p_avalon_hw_pci_address_11 = new_address_11;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_11_type() {
        return p_avalon_hw_pci_address_11_type;
    }

    public void setP_avalon_hw_pci_address_11_type(EAvalonAddressType p_avalon_hw_pci_address_11_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_11_type;
        this.p_avalon_hw_pci_address_11_type = p_avalon_hw_pci_address_11_type;
    }

    public String getP_avalon_hw_pci_address_12() {
        return p_avalon_hw_pci_address_12;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is widened from
     * characters 2 through 9.
     */
    public void setP_avalon_hw_pci_address_12(String p_avalon_hw_pci_address_12) {
        String temp = this.p_avalon_hw_pci_address_12;

        if (p_avalon_hw_pci_address_12.length() == 18) {
            this.p_avalon_hw_pci_address_12 = p_avalon_hw_pci_address_12;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_12 = "0x00000000" + p_avalon_hw_pci_address_12.substring(2, 10);
            this.p_avalon_hw_pci_address_12 = new_address_12;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_12_type() {
        return p_avalon_hw_pci_address_12_type;
    }

    public void setP_avalon_hw_pci_address_12_type(EAvalonAddressType p_avalon_hw_pci_address_12_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_12_type;
        this.p_avalon_hw_pci_address_12_type = p_avalon_hw_pci_address_12_type;
    }

    public String getP_avalon_hw_pci_address_13() {
        return p_avalon_hw_pci_address_13;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is widened from
     * characters 2 through 9.
     */
    public void setP_avalon_hw_pci_address_13(String p_avalon_hw_pci_address_13) {
        String temp = this.p_avalon_hw_pci_address_13;

        if (p_avalon_hw_pci_address_13.length() == 18) {
            this.p_avalon_hw_pci_address_13 = p_avalon_hw_pci_address_13;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_13 = "0x00000000" + p_avalon_hw_pci_address_13.substring(2, 10);
            this.p_avalon_hw_pci_address_13 = new_address_13;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_13_type() {
        return p_avalon_hw_pci_address_13_type;
    }

    public void setP_avalon_hw_pci_address_13_type(EAvalonAddressType p_avalon_hw_pci_address_13_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_13_type;
        this.p_avalon_hw_pci_address_13_type = p_avalon_hw_pci_address_13_type;
    }

    public String getP_avalon_hw_pci_address_14() {
        return p_avalon_hw_pci_address_14;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is widened from
     * characters 2 through 9.
     */
    public void setP_avalon_hw_pci_address_14(String p_avalon_hw_pci_address_14) {
        String temp = this.p_avalon_hw_pci_address_14;

        if (p_avalon_hw_pci_address_14.length() == 18) {
            this.p_avalon_hw_pci_address_14 = p_avalon_hw_pci_address_14;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_14 = "0x00000000" + p_avalon_hw_pci_address_14.substring(2, 10);
            this.p_avalon_hw_pci_address_14 = new_address_14;
        }
    }

    public EAvalonAddressType getP_avalon_hw_pci_address_14_type() {
        return p_avalon_hw_pci_address_14_type;
    }

    public void setP_avalon_hw_pci_address_14_type(EAvalonAddressType p_avalon_hw_pci_address_14_type) {
        EAvalonAddressType temp = this.p_avalon_hw_pci_address_14_type;
        this.p_avalon_hw_pci_address_14_type = p_avalon_hw_pci_address_14_type;
    }

    public String getP_avalon_hw_pci_address_15() {
        return p_avalon_hw_pci_address_15;
    }

    /**
     * Same length rule as address 00: 18 characters are kept, any other length is widened from
     * characters 2 through 9.
     */
    public void setP_avalon_hw_pci_address_15(String p_avalon_hw_pci_address_15) {
        String temp = this.p_avalon_hw_pci_address_15;

        if (p_avalon_hw_pci_address_15.length() == 18) {
            this.p_avalon_hw_pci_address_15 = p_avalon_hw_pci_address_15;
        } else {
            // Widen a 32-bit "0x" address to the 64-bit form
            String new_address_15 = "0x00000000" + p_avalon_hw_pci_address_15.substring(2, 10);
            this.p_avalon_hw_pci_address_15 = new_address_15;
        }
    }
}
