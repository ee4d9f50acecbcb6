/*
 * Declares the read side of the core parameter bean. It has typed getters for single parameters
 * and a generic getValue by name. It also links back to the owning module, a hard IP module, the
 * context and the device family. AlteraPCIECompiler keeps a PCIECompilerCoreParameters bean,
 * forwards its setValue and getValue calls to it, and hands it out through getExtension. Some
 * parameters are typed with the nested enums, while others come back as text, ints, longs or
 * booleans. Groups of getters repeat one shape per index: BARs 0 to 5 and virtual channels 0 to 3.
 */
package com.torrazo.megacore.pcie.model;

import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;
import com.torrazo.entityinterfaces.moduleext.megawizard.IMegaWizard;
import com.torrazo.megacore.pcie.AlteraPCIECompiler;
import com.torrazo.megacore.pcie.context.IContext;

import java.util.Collection;
import java.util.Map;

/**
 * The PCI Express compiler core parameters as the validators, the connection point builder and
 * the wizard read them.
 */
public interface IPCIECompilerCoreParameters extends ICoreParameter
{
   /**
    * The type that getP_avalon_hw_pci_address_15_type returns. AddressTranslationTableModel names
    * these type parameters per row with two digits, so row 15 is p_avalon_hw_pci_address_15_type.
    */
   enum EAvalonAddressType { Memory32Bit, Memory64Bit }

   /**
    * Lane counts. MVCConstants has internal clock option lists for x1, x4 and x8, but none for x2.
    */
   enum ELaneOptions { x1, x2, x4, x8 }

   /**
    * Shared by the target and the initiator performance preset getters.
    */
   enum ERxPerformanceOptions { Low, Medium, High, Maximum }

   enum EAppSignalInterfaceOptions { AvalonMM, AvalonST, AvalonST128, Legacy, TLBypass }

   /**
    * Each of these two enums has a disable value and one register width. They are returned by the
    * IO and memory base-and-limit register getters.
    */
   enum EIORegisterOptions { IODisable, IO16bit }

   enum EMemRegisterOptions { MemDisable, Mem32bit }

   /**
    * getUiPCIDeviceMode is the only getter here typed with this enum. None is typed with the next
    * three.
    */
   enum EPCIDeviceMode { masterTarget, targetOnly }

   enum EPCIMasterPerformance { burstSinglePending, burstMultiplePending }

   enum EPCITargetPerformance { singleCycle, burstSinglePending, burstMultiplePending }

   enum EPCIBusArbiter { altera, user, external }

   /** Which text the CRA info panel shows. */
   enum ECRAInfoPanel { other, hostBridge, dynamicTable }

   <T> T getValue(String name, Class<T> type);
   boolean isP_avalon_hardwired_address_map();
   /**
    * The key parameters recorded by the last successful transceiver generation.
    * AlteraPCIECompiler.executeCommand stores a LinkedHashMap copy of the map it was given through
    * the matching setter. getKeyParameters builds such a map, in order, from p_pcie_phy,
    * p_pcie_number_of_lanes, p_pcie_rate, p_pcie_txrx_clock and p_pcie_enable_hip.
    */
   Map<String, String> getP_pcie_altgx_keyParameters_used();
   String getP_enable_pcie_hip_dprio();
   /**
    * Only row 15's address type has a typed getter here. The table model reads every row's type by
    * its parameter name.
    */
   EAvalonAddressType getP_avalon_hw_pci_address_15_type();
   int getP_avalon_pane_count();
   int getP_avalon_pane_size();
   boolean isP_pci_64bit_bar();
   boolean isP_pci_64bit_bus();
   boolean isP_pci_66mhz();
   boolean isP_pci_allow_param_readback();
   boolean isP_pci_altera_arbiter();
   int getP_pci_arbited_devices();
   boolean isP_pci_arbiter();
   boolean isP_pci_bar_0_auto_avalon_address();
   boolean isP_pci_bar_0_auto_sized();
   /**
    * BAR addresses are long. MVCConstants offers 64-bit BAR sizes up to 63 bits, beyond int range.
    */
   long getP_pci_bar_0_avalon_address();
   boolean isP_pci_bar_0_hardwired();
   long getP_pci_bar_0_pci_address();
   boolean isP_pci_bar_0_prefetchable();
   /**
    * Size and type come back as text, while getActualBAR0Size gives an int. BAR 0's type getter
    * sits here, but those for BARs 1 to 5 are declared further down.
    */
   String getP_pcie_bar_size_bar_0();
   String getP_pcie_bar_type_bar_0();
   boolean isP_pcie_bar_used_bar_0();
   /**
    * BAR 1 has the same getters as BAR 0 except the type. BARs 2 to 5 repeat this shape.
    */
   boolean isP_pci_bar_1_auto_avalon_address();
   boolean isP_pci_bar_1_auto_sized();
   long getP_pci_bar_1_avalon_address();
   boolean isP_pci_bar_1_hardwired();
   long getP_pci_bar_1_pci_address();
   boolean isP_pci_bar_1_prefetchable();
   String getP_pcie_bar_size_bar_1();
   boolean isP_pcie_bar_used_bar_1();
   boolean isP_pci_bar_2_auto_avalon_address();
   boolean isP_pci_bar_2_auto_sized();
   long getP_pci_bar_2_avalon_address();
   boolean isP_pci_bar_2_hardwired();
   long getP_pci_bar_2_pci_address();
   boolean isP_pci_bar_2_prefetchable();
   String getP_pcie_bar_size_bar_2();
   boolean isP_pcie_bar_used_bar_2();
   boolean isP_pci_bar_3_auto_avalon_address();
   boolean isP_pci_bar_3_auto_sized();
   long getP_pci_bar_3_avalon_address();
   boolean isP_pci_bar_3_hardwired();
   long getP_pci_bar_3_pci_address();
   boolean isP_pci_bar_3_prefetchable();
   String getP_pcie_bar_size_bar_3();
   boolean isP_pcie_bar_used_bar_3();
   boolean isP_pci_bar_4_auto_avalon_address();
   boolean isP_pci_bar_4_auto_sized();
   long getP_pci_bar_4_avalon_address();
   boolean isP_pci_bar_4_hardwired();
   long getP_pci_bar_4_pci_address();
   boolean isP_pci_bar_4_prefetchable();
   String getP_pcie_bar_size_bar_4();
   boolean isP_pcie_bar_used_bar_4();
   boolean isP_pci_bar_5_auto_avalon_address();
   boolean isP_pci_bar_5_auto_sized();
   long getP_pci_bar_5_avalon_address();
   boolean isP_pci_bar_5_hardwired();
   long getP_pci_bar_5_pci_address();
   boolean isP_pci_bar_5_prefetchable();
   String getP_pcie_bar_size_bar_5();
   boolean isP_pcie_bar_used_bar_5();
   int getP_pci_bus_access_address_width();
   boolean isP_pci_host_bridge();
   boolean isP_pci_impl_cra_av_slave_port();
   boolean isP_pci_master();
   boolean isP_pci_master_bursts();
   boolean isP_pci_master_concurrent_reads();
   int getP_pci_master_data_width();
   int getP_pci_maximum_burst_size();
   int getP_pci_maximum_burst_size_a2p();
   int getP_pci_maximum_pending_read_transactions_a2p();
   boolean isP_pci_non_pref_av_master_port();
   boolean isP_pci_not_target_only_port();
   boolean isP_pci_pref_av_master_port();
   boolean isP_pci_reqn_gntn_pins();
   boolean isP_pci_single_clock();
   boolean isP_pci_target_bursts();
   boolean isP_pci_target_concurrent_reads();
   boolean isP_pci_user_specified_bars();
   /**
    * The owning module. AlteraPCIECompiler's constructor hands itself to its bean through
    * setModuleCore.
    */
   AlteraPCIECompiler getModuleCore();
   /**
    * A second module, typed only as IModule. Descriptors for the hard IP module are served
    * separately through ICoreParameterDescriptorRetriever.
    */
   IModule getHIPModuleCore();
   /**
    * AlteraPCIECompiler returns a PCIEContext for IContext, which supplies one model validator and
    * one descriptor customizer.
    */
   IContext getContext();
   EPCIDeviceMode getUiPCIDeviceMode();
   boolean isP_pci_global_reset();
   boolean isPref_nonp_independent();
   IDeviceFamily getDeviceFamily();
   /**
    * Actual Avalon address (long) and size (int) for each of BARs 0 to 5, declared apart from the
    * configured address and size getters above.
    */
   long getActualBAR0AvalonAddress();
   int getActualBAR0Size();
   long getActualBAR1AvalonAddress();
   int getActualBAR1Size();
   long getActualBAR2AvalonAddress();
   int getActualBAR2Size();
   long getActualBAR3AvalonAddress();
   int getActualBAR3Size();
   long getActualBAR4AvalonAddress();
   int getActualBAR4Size();
   long getActualBAR5AvalonAddress();
   int getActualBAR5Size();
   /**
    * Type getters for BARs 1 to 5, declared out of index order: 5 comes before 4 and 3.
    */
   String getP_pcie_bar_type_bar_1();
   String getP_pcie_bar_type_bar_2();
   String getP_pcie_bar_type_bar_5();
   String getP_pcie_bar_type_bar_4();
   String getP_pcie_bar_type_bar_3();
   /**
    * Text, not a byte count. MVCConstants.PCI_EXP_ROM_BAR_SIZES lists labels from "4 KBytes - 12
    * bits" to "16 MBytes - 24 bits".
    */
   String getP_pcie_exp_rom_bar_size();
   boolean isP_pcie_exp_rom_bar_used();
   String getUiExpROMType();
   /**
    * p_pcie_phy is one of the five key parameters that getKeyParameters reads, as a string by
    * name, for transceiver generation.
    */
   String getP_pcie_phy();
   String getP_pcie_special_phy_gl();
   String getP_pcie_special_phy_px();
   /**
    * Lane count as an enum. getKeyParameters instead reads p_pcie_number_of_lanes through
    * getValueString.
    */
   ELaneOptions getP_pcie_number_of_lanes();
   String getP_pcie_port_type();
   String getP_pcie_phy_interface();
   String getP_pcie_version();
   /**
    * p_pcie_txrx_clock is also a key parameter, returned as text.
    */
   String getP_pcie_txrx_clock();
   String getP_pcie_internal_clock();
   boolean getP_pcie_alt2gxb();
   String getP_pcie_custom_phy_x8();
   boolean isP_pcie_enable_fast_recovery();
   boolean isP_pcie_rate_match_fifo();
   String getP_pcie_device_id();
   String getP_pcie_vendor_id();
   String getP_pcie_class_code();
   String getP_pcie_revision_id();
   String getP_pcie_subsystem_device_id();
   String getP_pcie_subsystem_vendor_id();
   boolean isP_pcie_link_common_clock();
   boolean isP_pcie_advanced_error_reporting();
   boolean isP_pcie_ecrc_check();
   boolean isP_pcie_ecrc_generation();
   String getP_pcie_link_port_number();
   /**
    * Tag count as an int. MVCConstants.TAG_OPTIONS runs from 4 to 256 in powers of two, with
    * narrower lists for SOPC, HIP and Stratix II x8.
    */
   int getP_pcie_tag_supported();
   int getP_pcie_msi_message_requested();
   boolean isP_pcie_msi_message_64bits_address_capable();
   /**
    * Text. MVCConstants.BUFFER_SIZE_STRING2BYTES maps labels such as "2 KBytes" to "2048" for
    * sizes from 128 Bytes to 16 KBytes.
    */
   String getP_pcie_max_payload_size();
   /**
    * Virtual channel count. The credit and buffer getters below are declared for channels 0 to 3.
    */
   int getP_pcie_virutal_channels();
   int getP_pcie_low_priority_virtual_channels();
   ERxPerformanceOptions getP_pcie_target_performance_preset();
   ERxPerformanceOptions getP_pcie_initiator_performance_preset();
   boolean isP_pcie_auto_configure_retry_buffer();
   /**
    * Also text, while getP_pcie_retry_fifo_depth is an int.
    */
   String getP_pcie_retry_buffer_size();
   int getP_pcie_retry_fifo_depth();
   boolean isP_pcie_implement_data_register();
   boolean isP_pcie_device_init_required();
   /**
    * For each virtual channel: header and data credits for posted, nonposted and completion
    * traffic, a total header credit, several used-space values, and the receive buffer size both
    * as an int and as text. The block repeats for vc1, vc2 and vc3.
    */
   int getP_pcie_posted_header_credit_vc0();
   int getP_pcie_posted_data_credit_vc0();
   int getP_pcie_nonposted_header_credit_vc0();
   int getP_pcie_nonposted_data_credit_vc0();
   int getP_pcie_completion_header_credit_vc0();
   int getP_pcie_completion_data_credit_vc0();
   int getP_pcie_total_header_credit_vc0();
   int getP_pcie_posted_header_used_space_vc0();
   int getP_pcie_nonposted_header_used_space_vc0();
   int getP_pcie_nonposted_data_used_space_vc0();
   int getP_pcie_completion_header_used_space_vc0();
   int getP_pcie_rx_buffer_size_vc0();
   String getP_pcie_rx_buffer_size_string_vc0();
   int getP_pcie_posted_data_used_space_vc0();
   int getP_pcie_posted_header_credit_vc1();
   int getP_pcie_posted_data_credit_vc1();
   int getP_pcie_nonposted_header_credit_vc1();
   int getP_pcie_nonposted_data_credit_vc1();
   int getP_pcie_completion_header_credit_vc1();
   int getP_pcie_completion_data_credit_vc1();
   int getP_pcie_total_header_credit_vc1();
   int getP_pcie_posted_header_used_space_vc1();
   int getP_pcie_nonposted_header_used_space_vc1();
   int getP_pcie_nonposted_data_used_space_vc1();
   int getP_pcie_completion_header_used_space_vc1();
   int getP_pcie_rx_buffer_size_vc1();
   String getP_pcie_rx_buffer_size_string_vc1();
   int getP_pcie_posted_data_used_space_vc1();
   int getP_pcie_posted_header_credit_vc2();
   int getP_pcie_posted_data_credit_vc2();
   int getP_pcie_nonposted_header_credit_vc2();
   int getP_pcie_nonposted_data_credit_vc2();
   int getP_pcie_completion_header_credit_vc2();
   int getP_pcie_completion_data_credit_vc2();
   int getP_pcie_total_header_credit_vc2();
   int getP_pcie_posted_header_used_space_vc2();
   int getP_pcie_nonposted_header_used_space_vc2();
   int getP_pcie_nonposted_data_used_space_vc2();
   /**
    * Not part of the vc2 getters around it. It takes the wizard's IMegaWizard.EToolContext, a
    * different type from the IContext.EContext reached through getContext.
    */
   void customizeBasedOnContext(IMegaWizard.EToolContext toolContext);
   int getP_pcie_completion_header_used_space_vc2();
   int getP_pcie_rx_buffer_size_vc2();
   String getP_pcie_rx_buffer_size_string_vc2();
   int getP_pcie_posted_data_used_space_vc2();
   int getP_pcie_posted_header_credit_vc3();
   int getP_pcie_posted_data_credit_vc3();
   int getP_pcie_nonposted_header_credit_vc3();
   int getP_pcie_nonposted_data_credit_vc3();
   int getP_pcie_completion_header_credit_vc3();
   int getP_pcie_completion_data_credit_vc3();
   int getP_pcie_total_header_credit_vc3();
   int getP_pcie_posted_header_used_space_vc3();
   int getP_pcie_nonposted_header_used_space_vc3();
   int getP_pcie_nonposted_data_used_space_vc3();
   int getP_pcie_completion_header_used_space_vc3();
   int getP_pcie_rx_buffer_size_vc3();
   String getP_pcie_rx_buffer_size_string_vc3();
   int getP_pcie_posted_data_used_space_vc3();
   String getP_pcie_custom_rx_buffer_xml();
   /**
    * Text. MVCConstants.THRESHOLD_FOR_L0S_OPTIONS holds values from "256 ns" to "8192 ns".
    */
   String getP_pcie_threshold_for_L0s_entry();
   String getP_pcie_endpoint_L0s_acceptable_latency();
   int getP_pcie_nfts_common_clock();
   int getP_pcie_nfts_separate_clock();
   boolean isP_pcie_enable_L1_aspm();
   String getP_pcie_endpoint_L1_acceptable_latency();
   /**
    * L1 exit latencies come back as text. MVCConstants.L1_EL_OPTIONS orders such labels shortest
    * first, from "<1 us" to ">64 us".
    */
   String getP_pcie_L1_exit_latency_common_clock();
   String getP_pcie_L1_exit_latency_separate_clock();
   boolean isP_pcie_attention_indicator();
   boolean isP_pcie_power_indicator();
   boolean isP_pcie_attention_button();
   String getOrdering_code();
   String getP_pcie_chk_io();
   String getP_pcie_lanerev();
   String getP_pcie_variation_name();
   String getP_pcie_rx_buffer_preset();
   /**
    * Declared apart from getContext, which PCIEContext answers with SOPCBuilder on every call.
    */
   boolean isP_pcie_underSOPCBuilder();
   EAppSignalInterfaceOptions getP_pcie_app_signal_interface();
   String getP_pcie_test_out_width();
   /**
    * p_pcie_enable_hip and p_pcie_rate are text, and both are key parameters. A later change to
    * either leaves it different from the value in getP_pcie_altgx_keyParameters_used.
    */
   String getP_pcie_enable_hip();
   String getP_pcie_rate();
   int getP_pcie_gen2_nfts_same_clock();
   int getP_pcie_gen2_nfts_diff_clock();
   boolean isP_pcie_enable_function_msix_support();
   boolean isP_pcie_use_crc_forwarding();
   EIORegisterOptions getP_pcie_io_base_and_limit_register();
   EMemRegisterOptions getP_pcie_mem_base_and_limit_register();
   String getP_pcie_slot_capabilities();
   boolean isP_pcie_enable_slot_capability();
   String getP_pcie_pme_reg_id();
   boolean isP_pcie_pme_pending();
   String getP_pcie_enable_root_port_endpoint_mode();
   int getP_pcie_channel_number();
   /**
    * Every family the core allows, as a collection, beside the single family that getDeviceFamily
    * returns.
    */
   Collection<IDeviceFamily> getAllowedDeviceFamilies();
}
