package com.torrazo.megacore.pcie.model.validators;
import altera.ipbu.pci_express.MVCConstants;
import com.torrazo.entityinterfaces.message.EMessageID;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.megacore.pcie.model.PCIECompilerCoreParameters;
import com.torrazo.sopcmodel.util.ParameterDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.jar.JarFile;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Derives retry-buffer and RX-buffer credit settings from the other core parameters and writes
 * them back. The writes cast the parameters field to PCIECompilerCoreParameters, so it must hold
 * that type.
 */
public class PCIEUIValidatorSystemSettings implements IValidator {

	private IPCIECompilerCoreParameters parameters = null;
	private Document dom = null;

	/**
	 * Either sizes the retry buffer from the max payload or checks the user's choice. HardCopy IV
	 * GX then overrides both paths.
	 */
	protected void autoSetRetryBufferSize() {
		// Both settings must be keys of BUFFER_SIZE_STRING2BYTES; a missing key gives null, and
		// parseInt then throws.
		int nMaxPayloadSize = Integer.parseInt((String)MVCConstants.BUFFER_SIZE_STRING2BYTES.get(getParameters().getP_pcie_max_payload_size().toString().trim()));
		int nRetryBufferSize = Integer.parseInt((String)MVCConstants.BUFFER_SIZE_STRING2BYTES.get(getParameters().getP_pcie_retry_buffer_size().toString().trim()));

		ParameterDescriptor pd = getParameterDescriptor("p_pcie_retry_buffer_size");
		if (getParameters().isP_pcie_auto_configure_retry_buffer()) {
			pd.setEnabled(false);

			// Auto size is four times the max payload, with a floor of 2048 bytes. A 256-byte
			// payload gives 1024, raised to 2048; a 1024-byte payload gives 4096.
			String retryBytes = ""+(4*nMaxPayloadSize); 
			if( (4*nMaxPayloadSize) < 2048)
			{
				retryBytes = "2048";
			}
			// The byte count is mapped back to its display string, so it has to be a key of
			// BUFFER_SIZE_BYTES2STRING.
			String retryBufferSize = (String)MVCConstants.BUFFER_SIZE_BYTES2STRING.get(retryBytes);
			((PCIECompilerCoreParameters)parameters).setValue("p_pcie_retry_buffer_size",retryBufferSize);
		}
		else {
			pd.setEnabled(true);
			// A buffer smaller than one payload only raises an info message; the value is kept.
			if (nRetryBufferSize < nMaxPayloadSize) {
				addInfoMessage(MVCConstants.getResourceString("PCIE_Max_Payload_And_Retry_Buffer.Message"), EMessageID.ValidationRelated);
			}
			// set p_pcie_retry_buffer_size parameter range
			Collection<ParameterDescriptor.Range<String>> rangesRetryBuf = getRetryBufferSizeRange(getParameters().getP_pcie_max_payload_size().toString().trim());
			// The ranges are set before the check so that isInRange tests against the ranges for
			// the current payload size.
			pd.setLegalRanges(rangesRetryBuf);
			if (!isInRange(getParameters().getP_pcie_retry_buffer_size().toString().trim(), pd)) {
				// An out-of-range choice falls back to twice the payload; a 512-byte payload gives
				// 1024 bytes.
				String sRetryBufferSize = ""+(2*nMaxPayloadSize); 
				String retryBufferSize = (String)MVCConstants.BUFFER_SIZE_BYTES2STRING.get(sRetryBufferSize);
				((PCIECompilerCoreParameters)parameters).setValue("p_pcie_retry_buffer_size",retryBufferSize);	
			}
		}
		// This runs after both branches, so it wins. It forces auto mode and 8 KBytes and locks
		// both controls.
		if (getParameters().getP_pcie_phy().equals("HardCopy IV GX"))
		{
			ParameterDescriptor pd_auto_retry_buffer_size = getParameterDescriptor("p_pcie_auto_configure_retry_buffer");
			((PCIECompilerCoreParameters)parameters).setValue("p_pcie_auto_configure_retry_buffer",true);
			pd_auto_retry_buffer_size.setEnabled(false);
			((PCIECompilerCoreParameters)parameters).setValue("p_pcie_retry_buffer_size","8 KBytes");
			
			pd.setEnabled(false);
		}
	}

	/**
	 * Looks up the RX credit dataset matching the performance presets, payload and lane count,
	 * then fills the vc0 credit parameters.
	 */
	protected void autoSetRxBufferOptionsSOPC() throws Exception {
		String target_performance_preset = getParameters().getP_pcie_target_performance_preset().toString().trim();
		String initiator_performance_preset = getParameters().getP_pcie_initiator_performance_preset().toString().trim();
		String max_payload_size = (String)MVCConstants.BUFFER_SIZE_STRING2BYTES.get(getParameters().getP_pcie_max_payload_size().toString().trim());
		// Drops the first character of the lane setting; only the rest is compared with the lanes
		// attribute.
		String num_lanes = getParameters().getP_pcie_number_of_lanes().toString().trim().substring(1);
		String TargetPerformance = "";
		String InitiatorPerformance = "";
		String PacketSize = "";
		String NumLane = "";
		String DatasetId = "";

		Element docEle = null;
		NodeList nl = null;
		InputStream inStream = null;

		// A custom XML path is used unless it is "0" or empty; otherwise the file bundled in the
		// core jar is read.
		if (!getParameters().getP_pcie_custom_rx_buffer_xml().equals("0") && !getParameters().getP_pcie_custom_rx_buffer_xml().equals(""))
		{
			File customXMLFile = new File(getParameters().getP_pcie_custom_rx_buffer_xml().trim());
			inStream = new FileInputStream(customXMLFile);
			parseXmlFile(inStream,true);
		}
		else
		{
			JarFile jarFile = new JarFile(getCoreInstallationPath());
			String szFilename = "altera/ipbu/pci_express/" + MVCConstants.getResourceString("PCIE_RxBuffer_SOPC_Config_File");
			// The entry must exist in the jar, or getInputStream is passed null.
			inStream = jarFile.getInputStream(jarFile.getEntry(szFilename));
			parseXmlFile(inStream,false);
		}

		// dom is read here, so the parse above must have replaced it.
		docEle = dom.getDocumentElement();
		nl = docEle.getElementsByTagName("pcie_config");
		if (nl != null && nl.getLength() > 0) {
			// There is no break, so the last matching pcie_config wins. With no match, DatasetId
			// stays "", and only settings whose id is empty or absent apply.
			for (int i=0; i < nl.getLength(); i++)
			{
				Element el = (Element)nl.item(i);
				TargetPerformance = el.getAttribute("target_performance");
				InitiatorPerformance = el.getAttribute("initiator_performance");
				PacketSize = el.getAttribute("max_payload_size");
				NumLane = el.getAttribute("lanes");

				if (TargetPerformance.equalsIgnoreCase(target_performance_preset) && 
						InitiatorPerformance.equalsIgnoreCase(initiator_performance_preset) &&
						PacketSize.equalsIgnoreCase(max_payload_size) &&
						NumLane.equalsIgnoreCase(num_lanes))
				{
					DatasetId = el.getAttribute("dataset_id");
				}
			}
		}

		nl = docEle.getElementsByTagName("rx_buffer_setting");
		if (nl != null && nl.getLength() > 0) {
			for (int i=0; i < nl.getLength(); i++)
			{		
				Element el = (Element)nl.item(i);

				// Every setting with the matching id is applied in turn; the last one wins.
				if (el.getAttribute("id").equalsIgnoreCase(DatasetId))
				{
					// Runs only for j = 0, so only the vc0 parameters are written.
					for (int j=0; j<1; j++)
					{
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_posted_header_credit_vc" + j, Integer.parseInt(el.getAttribute("ph")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_posted_header_used_space_vc" + j, Integer.parseInt(el.getAttribute("ph")) * 16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_posted_data_credit_vc" + j, Integer.parseInt(el.getAttribute("pd")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_posted_data_used_space_vc" + j, Integer.parseInt(el.getAttribute("pd")) * 16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_nonposted_header_credit_vc" + j, Integer.parseInt(el.getAttribute("nph")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_nonposted_header_used_space_vc" + j, Integer.parseInt(el.getAttribute("nph")) * 16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_nonposted_data_credit_vc" + j, 0);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_completion_header_credit_vc" + j, Integer.parseInt(el.getAttribute("ch")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_completion_header_used_space_vc" + j, Integer.parseInt(el.getAttribute("ch")) * 16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_completion_data_credit_vc" + j, Integer.parseInt(el.getAttribute("cd")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_completion_data_used_space_vc" + j, Integer.parseInt(el.getAttribute("cd")) * 16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_total_header_credit_vc" + j, Integer.parseInt(el.getAttribute("nph")) + Integer.parseInt(el.getAttribute("ph")) + Integer.parseInt(el.getAttribute("ch")));
								
						// Each credit is counted as 16 bytes. For ph=8, pd=48, nph=8, ch=0 and
						// cd=0, this gives 64*16 = 1024 bytes.
						int rxBufferSize = Integer.parseInt(el.getAttribute("ph")) * 16 + Integer.parseInt(el.getAttribute("pd")) * 16 + Integer.parseInt(el.getAttribute("nph")) * 16 + Integer.parseInt(el.getAttribute("ch")) * 16 + Integer.parseInt(el.getAttribute("cd")) * 16;
						String szRxBufferSize =  (String)(MVCConstants.BUFFER_SIZE_BYTES2STRING.get("" + rxBufferSize));
						// Sizes with no entry in the table are shown as a raw "<n> Bytes" string.
						if (szRxBufferSize == null)
						{
							szRxBufferSize = "" + rxBufferSize + " Bytes";
						}

						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_rx_buffer_size_vc" + j,   rxBufferSize);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_rx_buffer_size_string_vc" + j, szRxBufferSize);
					}
				}
			}	
		}
	}

	/**
	 * Same as the SOPC lookup, but matches on PHY type and ECRC forwarding instead of lane count.
	 */
	private void autoSetHIPRxBufferOptions() throws Exception {
		String target_performance_preset = getParameters().getP_pcie_target_performance_preset().toString().trim();
		String initiator_performance_preset = getParameters().getP_pcie_initiator_performance_preset().toString().trim();
		String max_payload_size = (String)MVCConstants.BUFFER_SIZE_STRING2BYTES.get(getParameters().getP_pcie_max_payload_size().toString().trim());
		String phy_type = getParameters().getP_pcie_phy().toString().replaceAll(" ", "");
		// Spaces are removed, and every Stratix IV GX variant collapses to the base name, so one
		// phy_type attribute covers them all.
		if (phy_type.startsWith("Stratix IV GX".replaceAll(" ", "")))
		{
			phy_type = "Stratix IV GX".replaceAll(" ", "");
		}
		// Encoded as "1"/"0" to compare with the ecrc_forward attribute.
		String ecrc_forwarding = (getParameters().isP_pcie_use_crc_forwarding() == true) ? "1" : "0";
		String TargetPerformance = "";
		String InitiatorPerformance = "";
		String PacketSize = "";
		String Phy = "";
		String ecrcForward = "";
		String DatasetId = "";
		Element docEle = null;
		NodeList nl = null;
		InputStream inStream = null;

		if (!getParameters().getP_pcie_custom_rx_buffer_xml().equals("0") && !getParameters().getP_pcie_custom_rx_buffer_xml().equals(""))
		{
			File customXMLFile = new File(getParameters().getP_pcie_custom_rx_buffer_xml().trim());
			inStream = new FileInputStream(customXMLFile);
			parseXmlFile(inStream,true);
		}
		else
		{
			JarFile jarFile = new JarFile(getCoreInstallationPath());
			String szFilename = "altera/ipbu/pci_express/" + MVCConstants.getResourceString("PCIE_RxBuffer_HIP_Config_File");
			inStream = jarFile.getInputStream(jarFile.getEntry(szFilename));
			parseXmlFile(inStream,false);
		}

		docEle = dom.getDocumentElement();
		nl = docEle.getElementsByTagName("pcie_config");
		if (nl != null && nl.getLength() > 0) {
			for (int i=0; i < nl.getLength(); i++)
			{
				Element el = (Element)nl.item(i);
				TargetPerformance = el.getAttribute("target_performance");
				InitiatorPerformance = el.getAttribute("initiator_performance");
				PacketSize = el.getAttribute("max_payload_size");
				Phy = el.getAttribute("phy_type");
				ecrcForward = el.getAttribute("ecrc_forward");

				if (TargetPerformance.equalsIgnoreCase(target_performance_preset) && 
						InitiatorPerformance.equalsIgnoreCase(initiator_performance_preset) &&
						PacketSize.equalsIgnoreCase(max_payload_size) &&
						Phy.equalsIgnoreCase(phy_type) &&
						ecrcForward.equalsIgnoreCase(ecrc_forwarding))
				{
					DatasetId = el.getAttribute("dataset_id");
				}
			}		
		}

		nl = docEle.getElementsByTagName("rx_buffer_setting");
		if (nl != null && nl.getLength() > 0) {
			for (int i=0; i < nl.getLength(); i++)
			{		
				Element el = (Element)nl.item(i);

				if (el.getAttribute("id").equalsIgnoreCase(DatasetId))
				{
					for (int j=0; j<1; j++)
					{
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_posted_header_credit_vc" + j,    Integer.parseInt(el.getAttribute("ph")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_posted_header_used_space_vc" + j,    Integer.parseInt(el.getAttribute("ph")) *16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_posted_data_credit_vc" + j,   Integer.parseInt(el.getAttribute("pd")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_posted_data_used_space_vc" + j,    Integer.parseInt(el.getAttribute("pd")) *16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_nonposted_header_credit_vc" + j,    Integer.parseInt(el.getAttribute("nph")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_nonposted_header_used_space_vc" + j,    Integer.parseInt(el.getAttribute("nph")) *16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_nonposted_data_credit_vc" + j,   0);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_completion_header_credit_vc" + j,    Integer.parseInt(el.getAttribute("ch")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_completion_header_used_space_vc" + j,    Integer.parseInt(el.getAttribute("ch")) *16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_completion_data_credit_vc" + j,   Integer.parseInt(el.getAttribute("cd")));
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_completion_data_used_space_vc" + j,    Integer.parseInt(el.getAttribute("cd")) *16);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_total_header_credit_vc" + j,  Integer.parseInt(el.getAttribute("nph")) + Integer.parseInt(el.getAttribute("ph")) + Integer.parseInt(el.getAttribute("ch")));

						int rxBufferSize = 0;
						String szRxBufferSize = "";
						if (ecrc_forwarding.equals("0"))
						{
							rxBufferSize =		Integer.parseInt(el.getAttribute("ph")) * 16 +
							Integer.parseInt(el.getAttribute("pd")) * 16 +
							Integer.parseInt(el.getAttribute("nph")) * 16 +
							Integer.parseInt(el.getAttribute("ch")) * 16 +
							Integer.parseInt(el.getAttribute("cd")) * 16;

							szRxBufferSize = (String)(MVCConstants.BUFFER_SIZE_BYTES2STRING.get("" + rxBufferSize));
							if (szRxBufferSize == null)
							{
								szRxBufferSize = "" + rxBufferSize + " Bytes";
							}

						}
						else
						{
							// With ECRC forwarding, posted and non-posted header credits count 24
							// bytes instead of 16. With ph=8, pd=48 and nph=8, this gives
							// 192+768+192 = 1152 bytes, not 1024.
							rxBufferSize =		Integer.parseInt(el.getAttribute("ph")) * 24 +
							Integer.parseInt(el.getAttribute("pd")) * 16 +
							Integer.parseInt(el.getAttribute("nph")) * 24 +
							Integer.parseInt(el.getAttribute("ch")) * 16 +
							Integer.parseInt(el.getAttribute("cd")) * 16;

							szRxBufferSize =  (String)(MVCConstants.BUFFER_SIZE_BYTES2STRING.get("" + rxBufferSize));
							if (szRxBufferSize == null)
							{
								szRxBufferSize = "" + rxBufferSize + " Bytes";
							}
						}
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_rx_buffer_size_vc" + j,   rxBufferSize);
						((PCIECompilerCoreParameters)parameters).setValue("p_pcie_rx_buffer_size_string_vc" + j, szRxBufferSize);
					}
				}
			}
		}
	}
}
