package com.torrazo.megacore.pcie.model.validators;

import altera.ipbu.flowbase.StaticValues;
import altera.ipbu.flowbase.controls.WPanel;
import altera.ipbu.pci_express.MVCConstants;
import com.torrazo.entityinterfaces.message.EMessageID;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.model.PCIECompilerCoreParameters;
import com.torrazo.sopcmodel.util.ParameterDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Vector;
import java.util.jar.JarFile;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Validator for the system settings: fills the Rx buffer credit parameters from an XML table, sets
 * which power-management fields are editable, and builds the option ranges for tags, clocks, retry
 * buffer and low-priority VCs.
 */
public class PCIEUIValidatorSystemSettings implements IValidator {
    private IPCIECompilerCoreParameters parameters = null;
    /**
     * The last document parsed by parseXmlFile; each parse replaces it.
     */
    private Document dom = null;

    protected void autoSetRxBufferOptions() throws Exception {
        // read the Rx buffer setting matching target/initiator performance,
        // payload size and lane count
        String target_performance_preset = getParameters()
                .getP_pcie_target_performance_preset().toString().trim();
        String initiator_performance_preset = getParameters()
                .getP_pcie_initiator_performance_preset().toString().trim();
        String max_payload_size = (String) MVCConstants.BUFFER_SIZE_STRING2BYTES
                .get(getParameters().getP_pcie_max_payload_size().toString()
                        .trim());
        String numLanes = getParameters().getP_pcie_number_of_lanes()
                .toString().trim();
        // Drops the first character of the lane setting, so a value like "x4" becomes "4" for
        // comparison with the lanes attribute.
        String num_lanes = numLanes.substring(1);

        String TargetPerformance = "";
        String InitiatorPerformance = "";
        String PacketSize = "";
        String NumLane = "";
        String DatasetId = "";
        InputStream inStream = null;

        // A custom path of "0" or "" selects the Rx buffer file bundled in the core's jar;
        // anything else is read as a file path.
        if (getParameters().getP_pcie_custom_rx_buffer_xml().equals("0")
                || getParameters().getP_pcie_custom_rx_buffer_xml().equals("")) {
            JarFile jarFile = new JarFile(this.getCoreInstallationPath());
            String szFilename = "altera/ipbu/pci_express/"
                    + MVCConstants.getResourceString("PCIE_RxBuffer_Config_File");
            inStream = jarFile.getInputStream(jarFile.getEntry(szFilename));

            // The bundled file is parsed without validation, and the custom file with validation.
            parseXmlFile(inStream, false);
        } else {
            File customXMLFile = new File(getParameters()
                    .getP_pcie_custom_rx_buffer_xml().trim());
            inStream = new FileInputStream(customXMLFile);

            parseXmlFile(inStream, true);
        }
        // initialize the docEle
        Element docEle = dom.getDocumentElement();

        NodeList nl = docEle.getElementsByTagName("pcie_config");
        if (nl != null && nl.getLength() > 0) {
            for (int i = 0; i < nl.getLength(); i++) {
                Element el = (Element) nl.item(i);
                TargetPerformance = el.getAttribute("target_performance");
                InitiatorPerformance = el.getAttribute("initiator_performance");
                PacketSize = el.getAttribute("max_payload_size");
                NumLane = el.getAttribute("lanes");

                // A later matching pcie_config overwrites DatasetId, so the last match wins; if
                // none matches, DatasetId stays empty. A payload size missing from
                // BUFFER_SIZE_STRING2BYTES gives null here, and null never matches.
                if (TargetPerformance.equalsIgnoreCase(target_performance_preset)
                        && InitiatorPerformance.equalsIgnoreCase(initiator_performance_preset)
                        && PacketSize.equalsIgnoreCase(max_payload_size)
                        && NumLane.equalsIgnoreCase(num_lanes)) {
                    DatasetId = el.getAttribute("dataset_id");
                }
            }
        }

        nl = docEle.getElementsByTagName("rx_buffer_setting");
        if (nl != null && nl.getLength() > 0) {
            for (int i = 0; i < nl.getLength(); i++) {

                Element el = (Element) nl.item(i);
                // Every rx_buffer_setting with this id is applied in turn, so the last one wins.
                if (el.getAttribute("id").equalsIgnoreCase(DatasetId)) {

                    // Separate Rx buffer credits per VC are not supported,
                    // so only VC0 is set.
                    int j = 0;
                    // parseInt throws on a missing or non-numeric attribute. The exception leaves
                    // the method, and values already set in this pass stay set. Each used_space
                    // value is the credit count times 16; for example, ph 50 gives 800.
                    for (j = 0; j < 1; j++) {
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_posted_header_credit_vc" + j, Integer.parseInt(el
                                        .getAttribute("ph")));
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_posted_header_used_space_vc" + j, Integer.parseInt(el
                                        .getAttribute("ph"))
                                        * 16);
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_posted_data_credit_vc" + j, Integer.parseInt(el
                                        .getAttribute("pd")));
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_posted_data_used_space_vc" + j, Integer.parseInt(el
                                        .getAttribute("pd")) * 16);
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_nonposted_header_credit_vc" + j, Integer.parseInt(el
                                        .getAttribute("nph")));
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_nonposted_header_used_space_vc" + j, Integer.parseInt(el
                                        .getAttribute("nph")) * 16);
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_nonposted_data_credit_vc" + j, 0);
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_completion_header_credit_vc" + j, Integer.parseInt(el
                                        .getAttribute("ch")));
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_completion_header_used_space_vc" + j, Integer.parseInt(el
                                        .getAttribute("ch")) * 16);
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_completion_data_credit_vc" + j, Integer.parseInt(el
                                        .getAttribute("cd")));
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_completion_data_used_space_vc" + j, Integer.parseInt(el
                                        .getAttribute("cd")) * 16);
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_total_header_credit_vc" + j, Integer.parseInt(el.getAttribute("nph"))
                                        + Integer.parseInt(el.getAttribute("ph"))
                                        + Integer.parseInt(el.getAttribute("ch")));

                        // Set the Rx Buffer size string
                        int rxBufferSize = 0;
                        // The buffer size is 16 times the sum of the five credit counts. Nonposted
                        // data credit is fixed at 0 above and is not included. Example: ph 16, pd
                        // 64, nph 16, ch 0 and cd 0 give (16+64+16)*16 = 1536.
                        rxBufferSize = Integer.parseInt(el.getAttribute("ph")) * 16
                                + Integer.parseInt(el.getAttribute("pd")) * 16
                                + Integer.parseInt(el.getAttribute("nph")) * 16
                                + Integer.parseInt(el.getAttribute("ch")) * 16
                                + Integer.parseInt(el.getAttribute("cd")) * 16;

                        String szRxBufferSize = null;
                        szRxBufferSize = (String) MVCConstants.BUFFER_SIZE_BYTES2STRING.get(""
                                + rxBufferSize);
                        // A size with no entry in BUFFER_SIZE_BYTES2STRING falls back to the plain
                        // byte count, such as "1536 Bytes".
                        if (szRxBufferSize == null)
                            szRxBufferSize = "" + rxBufferSize + " Bytes";

                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_rx_buffer_size_vc" + j, rxBufferSize);
                        ((PCIECompilerCoreParameters) parameters).setValue(
                                "p_pcie_rx_buffer_size_string_vc" + j, szRxBufferSize);
                    }
                }// correct dataset id found
            }
        }
    }

    /**
     * Parses sInput into dom. Any exception is printed and swallowed, and dom is left as it was,
     * so the caller then reads whatever document dom already held.
     */
    private void parseXmlFile(InputStream sInput, boolean bValidate) {
        // get the factory
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            // With validation on, grammar violations reach MyErrorHandler.error, which reverts to
            // the bundled settings.
            dbf.setValidating(bValidate);
            // do not resolve external entities
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

            // using factory get an instance of document builder
            DocumentBuilder db = dbf.newDocumentBuilder();

            // parse using builder to get DOM representation of the XML file
            db.setErrorHandler(new MyErrorHandler());
            dom = db.parse(sInput);

        } catch (ParserConfigurationException pce) {
            pce.printStackTrace();
        } catch (SAXException se) {
            se.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class MyErrorHandler implements ErrorHandler {

        public void warning(SAXParseException e) {
            System.out.println("warning  : " + e.toString());
        }

        public void fatalError(SAXParseException e) {
            System.out.println("fatalError  : " + e.toString());

        }

        /**
         * Validation errors reach this method only when validation is on, which is only for the
         * custom file. The user is told, and the bundled settings are loaded instead.
         */
        public void error(SAXParseException e) {
            System.out.println("error  : " + e.toString());
            JOptionPane
                    .showMessageDialog(
                            new WPanel(),
                            e.toString()
                                    + StaticValues.NL
                                    + "Reverting back to default settings for "
                                    + MVCConstants
                                            .getResourceString("PCIE_Rx_Buffer_Space_Allocation.Title"),
                            "Error while reading  "
                                    + getParameters()
                                            .getP_pcie_custom_rx_buffer_xml()
                                            .trim(), JOptionPane.ERROR_MESSAGE);
            ((PCIECompilerCoreParameters) parameters)
                    .setP_pcie_custom_rx_buffer_xml("0");
            // The custom file path was reset to "0" just above, so this re-run takes the
            // bundled-file branch, which parses without validation and so raises no further
            // validation errors here. Any exception from the retry is discarded.
            try {
                autoSetRxBufferOptions();
            } catch (Exception exp) {

            }
        }
    }

    /**
     * Enables or disables the power-management fields by device family and fast-recovery setting,
     * forces values into locked fields, then adds info messages for inconsistent counts. Always
     * returns true.
     */
    private boolean updatePowerSetting() {
        ParameterDescriptor pcie_enable_L1_aspm_pd = getParameterDescriptor("p_pcie_enable_L1_aspm");
        ParameterDescriptor pcie_endpoint_L1_acceptable_latency_pd = getParameterDescriptor("p_pcie_endpoint_L1_acceptable_latency");
        ParameterDescriptor pcie_L1_exit_latency_common_clock_pd = getParameterDescriptor("p_pcie_L1_exit_latency_common_clock");
        ParameterDescriptor pcie_L1_exit_latency_separate_clock_pd = getParameterDescriptor("p_pcie_L1_exit_latency_separate_clock");
        ParameterDescriptor pcie_threshold_for_L0s_entry_pd = getParameterDescriptor("p_pcie_threshold_for_L0s_entry");

        ParameterDescriptor pcie_nfts_common_clock_pd = getParameterDescriptor("p_pcie_nfts_common_clock");
        ParameterDescriptor pcie_nfts_separate_clock_pd = getParameterDescriptor("p_pcie_nfts_separate_clock");
        ParameterDescriptor pcie_gen2_nfts_same_clock_pd = getParameterDescriptor("p_pcie_gen2_nfts_same_clock");
        ParameterDescriptor pcie_gen2_nfts_diff_clock_pd = getParameterDescriptor("p_pcie_gen2_nfts_diff_clock");
        ParameterDescriptor pcie_eie_b4_nfts_count_pd = getParameterDescriptor("p_pcie_eie_b4_nfts_count");

        // Gen2 NFTS counter values are not editable either way
        if (((PCIECompilerCoreParameters) parameters).getP_pcie_enable_hip().equals(
                "0")) { // No Gen2 HIP
            pcie_gen2_nfts_same_clock_pd.setEnabled(false);
            pcie_gen2_nfts_diff_clock_pd.setEnabled(false);
            pcie_eie_b4_nfts_count_pd.setEnabled(false);
        } else { // Gen2 HIP exists - still non-editable
            pcie_gen2_nfts_same_clock_pd.setEnabled(false);
            pcie_gen2_nfts_diff_clock_pd.setEnabled(false);
            pcie_eie_b4_nfts_count_pd.setEnabled(false);
        }

        // For Stratix GX, Stratix II GX and Arria GX, L1 ASPM is forced off and both exit
        // latencies are forced to ">64 us". The acceptable-latency field stays editable.
        if (getParameters().getP_pcie_phy().equals("Stratix GX")
                || getParameters().getP_pcie_phy().equals("Stratix II GX")
                || getParameters().getP_pcie_phy().equals("Arria GX")) {
            // no L1 ASPM support
            ((PCIECompilerCoreParameters) parameters).setP_pcie_enable_L1_aspm(false);
            pcie_enable_L1_aspm_pd.setEnabled(false);
            pcie_endpoint_L1_acceptable_latency_pd.setEnabled(true);
            pcie_L1_exit_latency_common_clock_pd.setEnabled(false);
            pcie_L1_exit_latency_separate_clock_pd.setEnabled(false);

            ((PCIECompilerCoreParameters) parameters)
                    .setP_pcie_L1_exit_latency_common_clock(">64 us");
            ((PCIECompilerCoreParameters) parameters)
                    .setP_pcie_L1_exit_latency_separate_clock(">64 us");

            // L0s settings are editable only with fast recovery and not on Stratix GX
            if (getParameters().isP_pcie_enable_fast_recovery()
                    && !getParameters().getP_pcie_phy().equals("Stratix GX")) {
                pcie_threshold_for_L0s_entry_pd.setEnabled(true);
                pcie_nfts_common_clock_pd.setEnabled(true);
                pcie_nfts_separate_clock_pd.setEnabled(true);
            } else {
                // Locked L0s settings take the last entry of THRESHOLD_FOR_L0S_OPTIONS and 255 for
                // both NFTS counts.
                pcie_threshold_for_L0s_entry_pd.setEnabled(false);
                ((PCIECompilerCoreParameters) parameters)
                        .setP_pcie_threshold_for_L0s_entry(MVCConstants.THRESHOLD_FOR_L0S_OPTIONS[MVCConstants.THRESHOLD_FOR_L0S_OPTIONS.length - 1]);

                pcie_nfts_common_clock_pd.setEnabled(false);
                pcie_nfts_separate_clock_pd.setEnabled(false);

                ((PCIECompilerCoreParameters) parameters).setP_pcie_nfts_common_clock(255);
                ((PCIECompilerCoreParameters) parameters).setP_pcie_nfts_separate_clock(255);
            }
            if (getParameters().getP_pcie_phy().equals("Stratix GX")) {
                addInfoMessage(
                        MVCConstants.getResourceString("PCIE_Stratix_GX_And_PM.Message"),
                        EMessageID.ValidationRelated);
            }
        } else {
            // These devices get the same handling as the group above, except that L0s is always
            // locked regardless of fast recovery.
            if (getParameters().getP_pcie_phy().equals("Stratix IV GX")
                    || getParameters().getP_pcie_phy().equals("Stratix IV GX ES")
                    || getParameters().getP_pcie_phy().equals("Arria II GX")
                    || getParameters().getP_pcie_phy().equals("Cyclone IV GX")) {
                // no L0s entry or L1 ASPM with these devices
                ((PCIECompilerCoreParameters) parameters).setP_pcie_enable_L1_aspm(false);
                pcie_enable_L1_aspm_pd.setEnabled(false);
                pcie_endpoint_L1_acceptable_latency_pd.setEnabled(true);
                pcie_L1_exit_latency_common_clock_pd.setEnabled(false);
                pcie_L1_exit_latency_separate_clock_pd.setEnabled(false);

                ((PCIECompilerCoreParameters) parameters)
                        .setP_pcie_L1_exit_latency_common_clock(">64 us");
                ((PCIECompilerCoreParameters) parameters)
                        .setP_pcie_L1_exit_latency_separate_clock(">64 us");

                pcie_threshold_for_L0s_entry_pd.setEnabled(false);
                ((PCIECompilerCoreParameters) parameters)
                        .setP_pcie_threshold_for_L0s_entry(MVCConstants.THRESHOLD_FOR_L0S_OPTIONS[MVCConstants.THRESHOLD_FOR_L0S_OPTIONS.length - 1]);

                pcie_nfts_common_clock_pd.setEnabled(false);
                pcie_nfts_separate_clock_pd.setEnabled(false);
                ((PCIECompilerCoreParameters) parameters).setP_pcie_nfts_common_clock(255);
                ((PCIECompilerCoreParameters) parameters).setP_pcie_nfts_separate_clock(255);

            } else {
                // On all other devices, L0s and the L1 ASPM switch are editable, and the three L1
                // latency fields follow the switch.
                pcie_nfts_common_clock_pd.setEnabled(true);
                pcie_nfts_separate_clock_pd.setEnabled(true);
                pcie_threshold_for_L0s_entry_pd.setEnabled(true);
                pcie_enable_L1_aspm_pd.setEnabled(true);
                if (getParameters().isP_pcie_enable_L1_aspm()) {
                    pcie_endpoint_L1_acceptable_latency_pd.setEnabled(true);
                    pcie_L1_exit_latency_common_clock_pd.setEnabled(true);
                    pcie_L1_exit_latency_separate_clock_pd.setEnabled(true);
                    // getWDSRIndex returns -1 for a value not in L1_EL_OPTIONS, so an unknown
                    // separate-clock latency against a known common-clock one also raises this
                    // message.
                    if ((getWDSRIndex(MVCConstants.L1_EL_OPTIONS, getParameters()
                            .getP_pcie_L1_exit_latency_separate_clock())) < (getWDSRIndex(
                            MVCConstants.L1_EL_OPTIONS,
                            getParameters().getP_pcie_L1_exit_latency_common_clock()))) {
                        addInfoMessage(
                                MVCConstants.getResourceString("PCIE_L1_Exit_Latency_Common_And_Separate_Clock.Message"),
                                EMessageID.ValidationRelated);
                    }
                } else {
                    pcie_endpoint_L1_acceptable_latency_pd.setEnabled(false);
                    pcie_L1_exit_latency_common_clock_pd.setEnabled(false);
                    pcie_L1_exit_latency_separate_clock_pd.setEnabled(false);

                }
            }
        }

        // This runs after the forced values above. Where both counts were just set to 255 they are
        // equal, and no message is raised.
        if (getParameters().getP_pcie_nfts_separate_clock() < getParameters()
                .getP_pcie_nfts_common_clock()) {
            addInfoMessage(
                    MVCConstants.getResourceString("PCIE_NFTS_Common_And_Separate_Clock.Message"),
                    EMessageID.ValidationRelated);
        }

        // inform the user when the Gen2 different clock count is below the
        // same clock count
        if (getParameters().getP_pcie_gen2_nfts_diff_clock() < getParameters()
                .getP_pcie_gen2_nfts_same_clock()) {
            addInfoMessage(
                    MVCConstants.getResourceString("PCIE_NFTS_Common_And_Separate_Clock.Message"),
                    EMessageID.ValidationRelated);
        }

        return true;
    }

    /**
     * Returns the case-insensitive index of the first entry equal to value, or -1 if none matches.
     * A null value throws NullPointerException.
     */
    private int getWDSRIndex(String[] constant, String value) {
        int i = 0;
        for (String element : constant) {
            if (value.equalsIgnoreCase(element))
                return i;
            i = i + 1;
        }
        return -1; // Value not found -- User entered wrong value

    }

    /**
     * Maps a count of 1 to 4 to single-value ranges: 1 gives {0}, 2 adds 2, 3 adds 3 and 4 adds 4,
     * so the value 1 never appears. Any other count gives an empty collection, and a null value
     * throws.
     */
    private Collection get_LPVC_range(Integer value) {
        Collection<ParameterDescriptor.Range<Integer>> ranges = new Vector<ParameterDescriptor.Range<Integer>>();
        switch (value.intValue()) {
        case 1:
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(0), new Integer(0)));
            break;
        case 2:
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(0), new Integer(0)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(2), new Integer(2)));
            break;
        case 3:
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(0), new Integer(0)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(2), new Integer(2)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(3), new Integer(3)));
            break;
        case 4:
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(0), new Integer(0)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(2), new Integer(2)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(3), new Integer(3)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(4), new Integer(4)));
            break;
        default:
            break;
        }
        return ranges;
    }

    /**
     * equals on an array compares identity, so only the very MVCConstants array instances select a
     * list. An array with the same contents yields an empty collection.
     */
    private Collection getTagOptions(int[] constant) {
        Collection<ParameterDescriptor.Range<Integer>> ranges = new Vector<ParameterDescriptor.Range<Integer>>();

        if (constant.equals(MVCConstants.SOPC_TAG_OPTIONS)) {
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(16), new Integer(16)));
        }
        if (constant.equals(MVCConstants.STRATIX_II_x8_TAG_OPTIONS)) {
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(4), new Integer(4)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(8), new Integer(8)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(16), new Integer(16)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(32), new Integer(32)));

        } else if (constant.equals(MVCConstants.TAG_OPTIONS)) {
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(4), new Integer(4)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(8), new Integer(8)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(16), new Integer(16)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(32), new Integer(32)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(64), new Integer(64)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(128), new Integer(128)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(256), new Integer(256)));
        } else if (constant.equals(MVCConstants.HIP_TAG_OPTIONS)) {
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(32), new Integer(32)));
            ranges.add(new ParameterDescriptor.Range<Integer>(new Integer(64), new Integer(64)));
        }
        return ranges;
    }

    /**
     * The same identity rule applies here: x4 allows 125 MHz, x1 allows 62.5 and 125 MHz, and x8
     * allows 250 MHz. Any other array gives no options.
     */
    private Collection getClkFrequency(String[] constant) {
        Collection<ParameterDescriptor.Range<String>> ranges = new Vector<ParameterDescriptor.Range<String>>();

        if (constant.equals(MVCConstants.INTERNAL_CLOCK_OPTIONS_x4)) {

            ranges.add(new ParameterDescriptor.Range<String>("125 MHz", "125 MHz"));
        } else if (constant.equals(MVCConstants.INTERNAL_CLOCK_OPTIONS_x1)) {
            ranges.add(new ParameterDescriptor.Range<String>("62.5 MHz", "62.5 MHz"));
            ranges.add(new ParameterDescriptor.Range<String>("125 MHz", "125 MHz"));

        } else if (constant.equals(MVCConstants.INTERNAL_CLOCK_OPTIONS_x8)) {
            ranges.add(new ParameterDescriptor.Range<String>("250 MHz", "250 MHz"));
        }

        return ranges;
    }

    private Collection getRetryBufferSizeRange(String constant) {
        // A payload string missing from BUFFER_SIZE_STRING2BYTES passes null to parseInt, which
        // throws NumberFormatException.
        int nMaxPayloadSize = Integer
                .parseInt((String) MVCConstants.BUFFER_SIZE_STRING2BYTES.get(getParameters()
                        .getP_pcie_max_payload_size().toString().trim()));
        // retry buffer sizes from twice the max payload size up to 16 KB
        Collection<ParameterDescriptor.Range<String>> rangesRetryBuf = new Vector<ParameterDescriptor.Range<String>>();
        String retryBytes, retryBufferSize;

        int i;
        // Sizes double from twice the max payload up to 16384. For example, a 256-byte payload
        // gives 512, 1024, 2048, 4096, 8192 and 16384. A payload above 8192 bytes gives an empty
        // collection.
        for (i = (2 * nMaxPayloadSize); i <= 16384; i = (i * 2)) {
            retryBytes = "" + i;
            // A byte count with no entry in BUFFER_SIZE_BYTES2STRING gives null, which is added as
            // a range.
            retryBufferSize = (String) MVCConstants.BUFFER_SIZE_BYTES2STRING.get(retryBytes);

            rangesRetryBuf.add(new ParameterDescriptor.Range<String>(retryBufferSize,
                    retryBufferSize));
        }

        return rangesRetryBuf;

    }

} // end class PCIEUIValidatorSystemSettings
