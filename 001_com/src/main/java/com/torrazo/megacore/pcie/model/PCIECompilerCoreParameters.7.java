package com.torrazo.megacore.pcie.model;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;
import com.torrazo.sopcmodel.beanelement.BeanElement;
import com.torrazo.sopcmodel.beanelement.BeanElementAnnotation;
import com.torrazo.sopcmodel.ensemble.DeviceFamily;
import com.torrazo.sopcmodel.util.ParameterDescriptor;
import java.util.List;

/**
 * Parameter bean for the PCIe compiler core. The "ui" properties marked Derived are views onto the
 * p_ fields and keep those fields and the helper's derived values in step.
 */
public class PCIECompilerCoreParameters extends BeanElement implements IPCIECompilerCoreParameters
{
    private int     actualBAR0Size = 0;
    private long    actualBAR0AvalonAddress = 0;
    private int     actualBAR1Size = 0;
    private long    actualBAR1AvalonAddress = 0;
    private int     actualBAR2Size = 0;
    private long    actualBAR2AvalonAddress = 0;
    private int     actualBAR3Size = 0;
    private long    actualBAR3AvalonAddress = 0;
    private int     actualBAR4Size = 0;
    private long    actualBAR4AvalonAddress = 0;
    private int     actualBAR5Size = 0;
    private long    actualBAR5AvalonAddress = 0;
    /**
     * BAR0 is prefetchable unless this is changed; no setter for it appears in this class.
     */
    private boolean uiBar0Prefetchable = true;
    private String  translationTableSizeInfo = Informations.getString("infoTranslationTableSizeContent");
    /**
     * Last values the UI set. The pane setters compare against these to spot a change, and the
     * defaults match p_avalon_pane_size and p_avalon_pane_count.
     */
    private int     uiPaneSize=20;
    private int     uiPaneCount=1;
    /**
     * Hardwired PCI addresses are always held in the full form, "0x" plus 16 hex digits, 18
     * characters. The ui accessors depend on that length.
     */
    private String  p_avalon_hw_pci_address_00 = "0x0000000000000000";
    private String  p_avalon_hw_pci_address_01 = "0x0000000000000000";
    private String  p_avalon_hw_pci_address_02 = "0x0000000000000000";
    private String  p_avalon_hw_pci_address_03 = "0x0000000000000000";
    private String  p_avalon_hw_pci_address_04 = "0x0000000000000000";
    private String  p_avalon_hw_pci_address_05 = "0x0000000000000000";
    private String  p_avalon_hw_pci_address_06 = "0x0000000000000000";
    private String  p_avalon_hw_pci_address_07 = "0x0000000000000000";
    private String  p_avalon_hw_pci_address_08 = "0x0000000000000000";
    private String  p_avalon_hw_pci_address_09 = "0x0000000000000000";
    private String  p_avalon_hw_pci_address_10 = "0x0000000000000000";
    private String  p_avalon_hw_pci_address_11 = "0x0000000000000000";
    private String  p_avalon_hw_pci_address_12 = "0x0000000000000000";
    private String  p_avalon_hw_pci_address_13 = "0x0000000000000000";
    private String  p_avalon_hw_pci_address_14 = "0x0000000000000000";
    private String  p_avalon_hw_pci_address_15 = "0x0000000000000000";
    /**
     * Pane count and size actually used; getUiPaneCount and getUiPaneSize read these, not the ui
     * fields.
     */
    private int     p_avalon_pane_count = 1;
    private int     p_avalon_pane_size  = 20;

    /**
     * The helper is given this instance, so it must exist before any pane setter runs.
     */
    private PCIECompilerParameterHelper parameterHelper = new PCIECompilerParameterHelper(this);

    /**
     * Starts as the NONE family.
     */
    private IDeviceFamily deviceFamily = DeviceFamily.getDeviceFamily(IDeviceFamily.EDeviceFamily.NONE);

    @Override
    public IDeviceFamily getDeviceFamily() {
        return deviceFamily;
    }


    /**
     * Shows "N/A" until a system name is set.
     */
    private String SOPCSystemName = "N/A";
    public void setSOPCSystemName(String SOPCSystemName) {
        this.SOPCSystemName = SOPCSystemName;
    }

    public String getSOPCSystemName() {
        return SOPCSystemName;
    }

    public String getTranslationTableSizeInfo() {
        return translationTableSizeInfo;
    }

    /**
     * Used to update the translation table size info text field
     * @param translationTableSizeInfo - message to be displayed
     */
    @BeanElementAnnotation.Derived
    public void setTranslationTableSizeInfo(String translationTableSizeInfo) {
        this.translationTableSizeInfo=translationTableSizeInfo;       
    }

    /**
     * For a 64-bit memory address the full 18-character string is returned. Otherwise only the low
     * 8 hex digits are returned, for example "0x0000000012345678" gives "0x12345678".
     */
    public String getUiAvalonHWPCIAddress0() {
        if (getP_avalon_hw_pci_address_00_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_00;
        }
        else {
            // Characters 10 to 18 are the low 32 bits. This needs the stored value to be exactly
            // 18 characters long.
            return "0x" + p_avalon_hw_pci_address_00.substring(10, 18);
        }
    }

    /**
     * The input is classed by length, not by address type. An 18-character value is stored as it
     * is. Any other value has its first 8 hex digits zero-extended, so "0x12345678" becomes
     * "0x0000000012345678".
     */
    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress0(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_00 = uiAvalonHWPCIAddress;
        }
        else {
            // Input shorter than 10 characters throws StringIndexOutOfBoundsException. Input
            // longer than 10 but not 18 characters is cut to its first 8 hex digits.
            p_avalon_hw_pci_address_00 = "0x00000000" + uiAvalonHWPCIAddress.substring(2,10);
        }
    }

    /**
     * Same 32/64-bit view and conversion as address 0, here for address 01.
     */
    public String getUiAvalonHWPCIAddress1() {
        if (getP_avalon_hw_pci_address_01_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_01;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_01.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress1(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_01 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_01 = "0x00000000" + uiAvalonHWPCIAddress.substring(2,10);
        }
    }

    /**
     * Same 32/64-bit view and conversion as address 0, here for address 10.
     */
    public String getUiAvalonHWPCIAddress10() {
        if (getP_avalon_hw_pci_address_10_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_10;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_10.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress10(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_10 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_10 = "0x00000000" + uiAvalonHWPCIAddress.substring(2,10);
        }
    }

    /**
     * Same 32/64-bit view and conversion as address 0, here for address 11.
     */
    public String getUiAvalonHWPCIAddress11() {
        if (getP_avalon_hw_pci_address_11_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_11;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_11.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress11(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_11 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_11 = "0x00000000" + uiAvalonHWPCIAddress.substring(2,10);
        }
    }

    /**
     * Same 32/64-bit view and conversion as address 0, here for address 12.
     */
    public String getUiAvalonHWPCIAddress12() {
        if (getP_avalon_hw_pci_address_12_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_12;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_12.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress12(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_12 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_12 = "0x00000000" + uiAvalonHWPCIAddress.substring(2,10);
        }
    }

    /**
     * Same 32/64-bit view and conversion as address 0, here for address 13.
     */
    public String getUiAvalonHWPCIAddress13() {
        if (getP_avalon_hw_pci_address_13_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_13;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_13.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress13(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_13 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_13 = "0x00000000" + uiAvalonHWPCIAddress.substring(2,10);
        }
    }

    /**
     * Same 32/64-bit view and conversion as address 0, here for address 14.
     */
    public String getUiAvalonHWPCIAddress14() {
        if (getP_avalon_hw_pci_address_14_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_14;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_14.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress14(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_14 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_14 = "0x00000000" + uiAvalonHWPCIAddress.substring(2,10);
        }
    }

    /**
     * Same 32/64-bit view and conversion as address 0, here for address 15.
     */
    public String getUiAvalonHWPCIAddress15() {
        if (getP_avalon_hw_pci_address_15_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_15;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_15.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress15(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_15 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_15 = "0x00000000" + uiAvalonHWPCIAddress.substring(2,10);
        }
    }

    /**
     * Same 32/64-bit view and conversion as address 0, here for address 02.
     */
    public String getUiAvalonHWPCIAddress2() {
        if (getP_avalon_hw_pci_address_02_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_02;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_02.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress2(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_02 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_02 = "0x00000000" + uiAvalonHWPCIAddress.substring(2,10);
        }
    }

    /**
     * Same 32/64-bit view and conversion as address 0, here for address 03.
     */
    public String getUiAvalonHWPCIAddress3() {
        if (getP_avalon_hw_pci_address_03_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_03;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_03.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress3(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_03 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_03 = "0x00000000" + uiAvalonHWPCIAddress.substring(2,10);
        }
    }

    /**
     * Same 32/64-bit view and conversion as address 0, here for address 04.
     */
    public String getUiAvalonHWPCIAddress4() {
        if (getP_avalon_hw_pci_address_04_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_04;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_04.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress4(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_04 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_04 = "0x00000000" + uiAvalonHWPCIAddress.substring(2,10);
        }
    }

    /**
     * Same 32/64-bit view and conversion as address 0, here for address 05.
     */
    public String getUiAvalonHWPCIAddress5() {
        if (getP_avalon_hw_pci_address_05_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_05;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_05.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress5(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_05 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_05 = "0x00000000" + uiAvalonHWPCIAddress.substring(2,10);
        }
    }

    /**
     * Same 32/64-bit view and conversion as address 0, here for address 06.
     */
    public String getUiAvalonHWPCIAddress6() {
        if (getP_avalon_hw_pci_address_06_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_06;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_06.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress6(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_06 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_06 = "0x00000000" + uiAvalonHWPCIAddress.substring(2,10);
        }
    }

    /**
     * Same 32/64-bit view and conversion as address 0, here for address 07.
     */
    public String getUiAvalonHWPCIAddress7() {
        if (getP_avalon_hw_pci_address_07_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_07;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_07.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress7(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_07 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_07 = "0x00000000" + uiAvalonHWPCIAddress.substring(2,10);
        }
    }

    /**
     * Same 32/64-bit view and conversion as address 0, here for address 08.
     */
    public String getUiAvalonHWPCIAddress8() {
        if (getP_avalon_hw_pci_address_08_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_08;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_08.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress8(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_08 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_08 = "0x00000000" + uiAvalonHWPCIAddress.substring(2,10);
        }
    }

    /**
     * Same 32/64-bit view and conversion as address 0, here for address 09.
     */
    public String getUiAvalonHWPCIAddress9() {
        if (getP_avalon_hw_pci_address_09_type().equals(EAvalonAddressType.Memory64Bit)) {
            return p_avalon_hw_pci_address_09;
        }
        else {
            return "0x" + p_avalon_hw_pci_address_09.substring(10, 18);
        }
    }

    @BeanElementAnnotation.Derived
    public void setUiAvalonHWPCIAddress9(String uiAvalonHWPCIAddress) {
        if (uiAvalonHWPCIAddress.length() == 18) {
            p_avalon_hw_pci_address_09 = uiAvalonHWPCIAddress;
        }
        else {
            p_avalon_hw_pci_address_09 = "0x00000000" + uiAvalonHWPCIAddress.substring(2,10);
        }
    }

    /**
     * Pads the text of str to |padlen| characters. A negative padlen pads on the left, a positive
     * one on the right. For example pad(5, -3, "0") gives "005".
     */
    private static String pad(Object str, int padlen, String pad) {
        StringBuffer padding = new StringBuffer();

        // pad is appended once per missing character, so a pad string longer than one character
        // makes the result longer than |padlen|.
        int len = Math.abs(padlen) - str.toString().length();

        // Text already at or above the target length is returned unchanged, never cut.
        if (len < 1)
            return str.toString();

        for (int i = 0; i < len; i++) {
            padding.append(pad);
        }

        if (padlen < 0) {
            return padding + str.toString();
        } else {
            return str.toString() + padding;
        }
    }

    /**
     * The BAR size and Avalon address setters below only assign the new value; they do no range
     * checking.
     */
    @Override
    public long getActualBAR0AvalonAddress() {
        return actualBAR0AvalonAddress;
    }

    public void setActualBAR0AvalonAddress(long actualBAR0AvalonAddress) {
        Long old = this.actualBAR0AvalonAddress;
        this.actualBAR0AvalonAddress = actualBAR0AvalonAddress;
    }

    @Override
    public int getActualBAR0Size() {
        return actualBAR0Size;
    }

    public void setActualBAR0Size(int actualBAR0Size) {
        Integer old = this.actualBAR0Size;
        this.actualBAR0Size = actualBAR0Size;
    }

    @Override
    public long getActualBAR1AvalonAddress() {
        return actualBAR1AvalonAddress;
    }

    public void setActualBAR1AvalonAddress(long actualBAR1AvalonAddress) {
        Long old = this.actualBAR1AvalonAddress;
        this.actualBAR1AvalonAddress = actualBAR1AvalonAddress;
    }

    @Override
    public int getActualBAR1Size() {
        return actualBAR1Size;
    }

    public void setActualBAR1Size(int actualBAR1Size) {
        Integer old = this.actualBAR1Size;
        this.actualBAR1Size = actualBAR1Size;
    }

    @Override
    public long getActualBAR2AvalonAddress() {
        return actualBAR2AvalonAddress;
    }

    public void setActualBAR2AvalonAddress(long actualBAR2AvalonAddress) {
        Long old = this.actualBAR2AvalonAddress;
        this.actualBAR2AvalonAddress = actualBAR2AvalonAddress;
    }

    @Override
    public int getActualBAR2Size() {
        return actualBAR2Size;
    }

    public void setActualBAR2Size(int actualBAR2Size) {
        Integer old = this.actualBAR2Size;
        this.actualBAR2Size = actualBAR2Size;
    }

    @Override
    public long getActualBAR3AvalonAddress() {
        return actualBAR3AvalonAddress;
    }

    public void setActualBAR3AvalonAddress(long actualBAR3AvalonAddress) {
        Long old = this.actualBAR3AvalonAddress;
        this.actualBAR3AvalonAddress = actualBAR3AvalonAddress;
    }

    @Override
    public int getActualBAR3Size() {
        return actualBAR3Size;
    }

    public void setActualBAR3Size(int actualBAR3Size) {
        Integer old = this.actualBAR3Size;
        this.actualBAR3Size = actualBAR3Size;
    }

    @Override
    public long getActualBAR4AvalonAddress() {
        return actualBAR4AvalonAddress;
    }

    public void setActualBAR4AvalonAddress(long actualBAR4AvalonAddress) {
        Long old = this.actualBAR4AvalonAddress;
        this.actualBAR4AvalonAddress = actualBAR4AvalonAddress;
    }

    @Override
    public int getActualBAR4Size() {
        return actualBAR4Size;
    }

    public void setActualBAR4Size(int actualBAR4Size) {
        Integer old = this.actualBAR4Size;
        this.actualBAR4Size = actualBAR4Size;
    }

    @Override
    public long getActualBAR5AvalonAddress() {
        return actualBAR5AvalonAddress;
    }

    public void setActualBAR5AvalonAddress(long actualBAR5AvalonAddress) {
        Long old = this.actualBAR5AvalonAddress;
        this.actualBAR5AvalonAddress = actualBAR5AvalonAddress;
    }

    @Override
    public int getActualBAR5Size() {
        return actualBAR5Size;
    }

    public void setActualBAR5Size(int actualBAR5Size) {
        Integer old = this.actualBAR5Size;
        this.actualBAR5Size = actualBAR5Size;
    }

    /**
     * Reads p_avalon_pane_count, so a count written straight to the p_ field shows here too.
     */
    public int getUiPaneCount() {
        return p_avalon_pane_count;
    }

    /**
     * Stores the count, and only if it changed rebuilds the address width, the pane size choices
     * and the table. The pane size is then checked against its legal ranges on every call.
     */
    @BeanElementAnnotation.Derived
    public void setUiPaneCount(int uiPaneCount) {
        // temp is an Integer, but the comparison below unboxes it, so values are compared, not
        // references.
        Integer temp = this.uiPaneCount;
        this.uiPaneCount = uiPaneCount;
        // The p_ field is written before the helper calls, because they read p_avalon_pane_count.
        setP_avalon_pane_count(this.uiPaneCount);
        if (this.uiPaneCount != temp)
        {
            // Width first, then the size choices, then the table. The table is given the old count
            // so it can rebuild from the previous layout.
            parameterHelper.Set_PBA_Address_Width(p_avalon_pane_count, p_avalon_pane_size);
            parameterHelper.populatePageSize(p_avalon_pane_count, getParameterDescriptor("uiPaneSize"));
            //update table, but remember which size it was before
            parameterHelper.populateTable(temp, getP_avalon_pane_count(), p_avalon_pane_size,this);
        }
        //PANE COUNT CHANGES PAGE SIZE
        //check and correct the value of the pane size
        ParameterDescriptor pd = this.getParameterDescriptor("uiPaneSize");
        // This runs after populatePageSize has been handed the uiPaneSize descriptor.
        List<ParameterDescriptor.Range<Integer>> ranges = pd.getLegalRanges();
        Integer rangeMax = 0;
        Integer rangeMin = 100;
        java.util.Iterator<ParameterDescriptor.Range<Integer>> iter = ranges.iterator();
        while (iter.hasNext()) {
            ParameterDescriptor.Range<Integer> range = iter.next();
            Integer tempMax = range.getHigh();
            Integer tempMin = range.getLow();
            if (tempMax > rangeMax) rangeMax = tempMax;
            if (rangeMin > tempMax) rangeMin = tempMin;
        }
        // A pane size above every legal high bound is replaced by going through setUiPaneSize, so
        // the width and table are recomputed for the new size.
        if (getP_avalon_pane_size() > rangeMax) this.setUiPaneSize(rangeMin);

    }

    /**
     * Reads p_avalon_pane_size, like getUiPaneCount.
     */
    public int getUiPaneSize() {
        return p_avalon_pane_size;
    }

    /**
     * Pane size is limited to 12 to 31. The helper gets the new size only when it differs from the
     * last ui value.
     */
    @BeanElementAnnotation.Derived
    @BeanElementAnnotation.IntRange(dflt=0,low=12,high=31)
    public void setUiPaneSize(int uiPaneSize) {
        Integer temp = this.uiPaneSize;
        this.uiPaneSize = uiPaneSize;
        setP_avalon_pane_size(this.uiPaneSize);
        // The int-to-Integer comparison unboxes, so setting the same size again does nothing.
        if (this.uiPaneSize != temp)
        {
            // The address width always follows the size. The table is rebuilt only with a
            // hardwired address map, and is given 0 as the old count.
            parameterHelper.Set_PBA_Address_Width(p_avalon_pane_count, p_avalon_pane_size);
            //update table, but only in fixed address map mode
            if (this.isP_avalon_hardwired_address_map())
                parameterHelper.populateTable(0,getP_avalon_pane_count(), p_avalon_pane_size,this);
        }
    }

    /**
     * @return  whether BAR0 is prefetchable
     */
    public boolean isUiBar0Prefetchable() {
        return uiBar0Prefetchable;
    }

}
