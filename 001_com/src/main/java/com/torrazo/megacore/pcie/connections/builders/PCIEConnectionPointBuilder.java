package com.torrazo.megacore.pcie.connections.builders;

import com.torrazo.entityinterfaces.IPort;
import com.torrazo.megacore.pcie.connections.ports.PCIEPorts;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.sopcmodel.beanelement.BeanConnectionPoint;
import com.torrazo.sopcmodel.clock.Clock;
import com.torrazo.sopcmodel.util.Port;

/**
 * <p>
 *    This class builds the connection points to be used in the system. It may need
 *    to be overridden to add different ways of naming the ports or to include connection
 *    points which do not fit naturally into the PCIE-Compiler specification.
 * </p>
 */
public class PCIEConnectionPointBuilder {

   /**
    * These port objects belong to this builder instance. addTxPorts and addCRAPorts change their
    * widths and bounds in place, so the changes stay for later calls on the same builder.
    */
   private PCIEPorts.PCI64BitCommonPorts common64bitPorts = PCIEPorts.create(PCIEPorts.PCI64BitCommonPorts.class);
   private PCIEPorts.PCIERxMasterPorts RxPorts = PCIEPorts.create(PCIEPorts.PCIERxMasterPorts.class);
   private PCIEPorts.PCIETxPorts TxPorts = PCIEPorts.create(PCIEPorts.PCIETxPorts.class);
   private PCIEPorts.PCICRASlavePorts craPorts = PCIEPorts.create(PCIEPorts.PCICRASlavePorts.class);
   private PCIEPorts.PCIAvalonClock avalonClockPorts = PCIEPorts.create(PCIEPorts.PCIAvalonClock.class);
   private PCIEPorts.PCIIRQPorts irqPorts = PCIEPorts.create(PCIEPorts.PCIIRQPorts.class);
   
   
   /**
    * <p>
    *    Adds the Avalon clock interface.
    * </p>
    * <p>
    * Derived classes should override this method if they need to change the name.
    * </p>
    * 
    * @param parameters PCIE-Compiler core parameters 
    * @param connnectionPoint connection point on which to add the ports.
    */
   public void addAvalonClockInterface(final BeanConnectionPoint connnectionPoint, 
                                        final IPCIECompilerCoreParameters parameters) {
      connnectionPoint.addPort(avalonClockPorts.AvlClk_i);
   }
   
   /**
    * <p>
    *    Adds the PCIE clock interface.
    * </p>
    * <p>
    * Derived classes should override this method if they need to change the name.
    * </p>
    * 
    * @param parameters PCIE-Compiler core parameters 
    * @param connnectionPoint connection point on which to add the ports.
    */
   public void addPCIClockInterface(final BeanConnectionPoint connnectionPoint, 
                                            final IPCIECompilerCoreParameters parameters) {
      // Unlike the other ports, this one is created fresh on each call. It is a 1-bit clock output
      // with the fixed name pcie_core_clk.
      connnectionPoint.addPort(Port.create("pcie_core_clk",  
                                           Clock.CLOCK,  
                                           IPort.Direction.Output, 
                                           1));
   }
   
   /**
    * <p>
    *    Adds the Avalon reset interface.
    * </p>
    * <p>
    * Derived classes should override this method if they need to change the name.
    * </p>
    * 
    * @param connnectionPoint connection point on which to add the ports.
    */
   public void addAvalonResetInterface(final BeanConnectionPoint connnectionPoint) {
      connnectionPoint.addPort(common64bitPorts.reset_n);
   }
   
   /**
    * <p>
    *    Adds the Rx master interrupt port.
    * </p>
    * <p>
    * Derived classes should override this method if they need to change the name.
    * </p>
    * 
    * @param parameters PCIE-Compiler core parameters 
    * @param connnectionPoint connection point on which to add the ports.
    */
   public void addIRQPort(final BeanConnectionPoint connnectionPoint, 
                          final IPCIECompilerCoreParameters parameters) {
      connnectionPoint.addPort(irqPorts.RxmIrq_i);
   }
   
   /**
    * <p>
    *    Adds the Rx master interrupt number port.
    * </p>
    * <p>
    * Derived classes should override this method if they need to change the name.
    * </p>
    * 
    * @param parameters PCIE-Compiler core parameters 
    * @param connnectionPoint connection point on which to add the ports.
    */
   public void addIRQNumPort(final BeanConnectionPoint connnectionPoint, 
                             final IPCIECompilerCoreParameters parameters) {
      connnectionPoint.addPort(irqPorts.RxmIrqNum_i); 
   }
   
   /**
    * <p>
    *    Adds the Rx master interface.
    * </p>
    * <p>
    * Derived classes should override this method if they need to change the name.
    * </p>
    * 
    * @param parameters PCIE-Compiler core parameters 
    * @param connnectionPoint connection point on which to add the ports.
    */
   public void addRxMasterPorts(final BeanConnectionPoint connnectionPoint, 
                                final IPCIECompilerCoreParameters parameters) {
      connnectionPoint.addPort(RxPorts.RxmAddress_o); 
      connnectionPoint.addPort(RxPorts.RxmBurstCount_o); 
      connnectionPoint.addPort(RxPorts.RxmByteEnable_o); 
      connnectionPoint.addPort(RxPorts.RxmRead_o); 
      connnectionPoint.addPort(RxPorts.RxmReadData_i); 
      connnectionPoint.addPort(RxPorts.RxmReadDataValid_i); 
      connnectionPoint.addPort(RxPorts.RxmWaitRequest_i);
      connnectionPoint.addPort(RxPorts.RxmWrite_o); 
      connnectionPoint.addPort(RxPorts.RxmWriteData_o);
      connnectionPoint.addPort(RxPorts.RxmResetRequest_o);
   }
   
   
   private boolean hasNonPrefetchableMaster(IPCIECompilerCoreParameters parameters) {
      if ((parameters.isP_pcie_bar_used_bar_0() && !parameters.isP_pci_bar_0_prefetchable()) ||
          (parameters.isP_pcie_bar_used_bar_1() && !parameters.isP_pci_bar_1_prefetchable()) ||
          (parameters.isP_pcie_bar_used_bar_2() && !parameters.isP_pci_bar_2_prefetchable()) ||
          (parameters.isP_pcie_bar_used_bar_3() && !parameters.isP_pci_bar_3_prefetchable()) ||
          (parameters.isP_pcie_bar_used_bar_4() && !parameters.isP_pci_bar_4_prefetchable()) ||
          (parameters.isP_pcie_bar_used_bar_5() && !parameters.isP_pci_bar_5_prefetchable())) {
         return true;
      }
      return false;
   }
   
   /**
    * <p>
    *    Adds the Tx ports.
    * </p>
    * <p>
    * Derived classes should override this method if they need to change the name.
    * </p>
    * 
    * @param parameters PCIE-Compiler core parameters 
    * @param connnectionPoint connection point on which to add the ports.
    */
   public void addTxPorts(final BeanConnectionPoint connnectionPoint, 
                          final IPCIECompilerCoreParameters parameters) {
      // Tx slave ports are added only when the PCI master option is set. Otherwise the connection
      // point gets none of them.
      if (parameters.isP_pci_master()) {
         connnectionPoint.addPort(TxPorts.TxsChipSelect_i);
         // Address width grows by log2 of the pane count.
         int addrWidth = 0;
         // The width is pane size plus log2 of the pane count, e.g. size 20 with 4 panes gives 22.
         // Counts other than powers of two from 1 to 512 leave addrWidth at 0.
         switch (parameters.getP_avalon_pane_count()) {
            case 1:
               addrWidth = parameters.getP_avalon_pane_size();
               break;
            case 2:
               addrWidth = parameters.getP_avalon_pane_size() + 1;
               break;
            case 4:
               addrWidth = parameters.getP_avalon_pane_size() + 2;
               break;
            case 8:
               addrWidth = parameters.getP_avalon_pane_size() + 3;
               break;
            case 16:
               addrWidth = parameters.getP_avalon_pane_size() + 4;
               break;
            case 32:
               addrWidth = parameters.getP_avalon_pane_size() + 5;
               break;
            case 64:
               addrWidth = parameters.getP_avalon_pane_size() + 6;
               break;
            case 128:
               addrWidth = parameters.getP_avalon_pane_size() + 7;
               break;
            case 256:
               addrWidth = parameters.getP_avalon_pane_size() + 8;
               break;
            case 512:
               addrWidth = parameters.getP_avalon_pane_size() + 9;
               break;
            default:
         }
         // Widths are set on the shared port objects before they are added. The data path is fixed
         // at 64 bits, with one byte-enable bit per byte lane.
         TxPorts.TxsByteEnable_i.setWidth(8);
         TxPorts.TxsReadData_o.setWidth(64);
         TxPorts.TxsWriteData_i.setWidth(64);
         // The 3 dropped bits select a byte within a 64-bit (8-byte) word, so the port carries a
         // word address. For example, a 22-bit byte address gives a 19-bit port.
         TxPorts.TxsAddress_i.setWidth(addrWidth-3);
         connnectionPoint.addPort(TxPorts.TxsByteEnable_i);
         connnectionPoint.addPort(TxPorts.TxsReadData_o);
         connnectionPoint.addPort(TxPorts.TxsWriteData_i);
         connnectionPoint.addPort(TxPorts.TxsAddress_i);
         connnectionPoint.addPort(TxPorts.TxsRead_i);
         connnectionPoint.addPort(TxPorts.TxsWrite_i);
         connnectionPoint.addPort(TxPorts.TxsReadDataValid_o);
         connnectionPoint.addPort(TxPorts.TxsWaitRequest_o);
         connnectionPoint.addPort(TxPorts.TxsBurstCount_i);
      }
   }
   
   /**
    * <p>
    *    Add the CRA ports.
    * </p>
    * <p>
    * Derived classes should override this method if they need to change the name.
    * </p>
    * 
    * @param parameters PCIE-Compiler core parameters 
    * @param connnectionPoint connection point on which to add the ports.
    */
   public void addCRAPorts(final BeanConnectionPoint connnectionPoint, 
                           final IPCIECompilerCoreParameters parameters) {
      if (parameters.isP_pci_impl_cra_av_slave_port()) {
         connnectionPoint.addPort(craPorts.CraChipSelect_i);
         // The lower bound is set before the port is added, on the shared field, so it stays 2 for
         // every later use of this builder.
         craPorts.CraAddress_i.setLowerBound(2);
         connnectionPoint.addPort(craPorts.CraAddress_i);
         connnectionPoint.addPort(craPorts.CraByteEnable_i);
         connnectionPoint.addPort(craPorts.CraRead_i);
         connnectionPoint.addPort(craPorts.CraReadData_o);
         connnectionPoint.addPort(craPorts.CraWrite_i);
         connnectionPoint.addPort(craPorts.CraWriteData_i);
         connnectionPoint.addPort(craPorts.CraWaitRequest_o);
      } 
   }
   
   /**
    * <p>
    *    Adds the IRQ port for CRA.
    * </p>
    * <p>
    * Derived classes should override this method if they need to change the name.
    * </p>
    * 
    * @param parameters PCIE-Compiler core parameters 
    * @param connnectionPoint connection point on which to add the ports.
    */
   public void addCRAIRQPort(final BeanConnectionPoint connnectionPoint, 
                             final IPCIECompilerCoreParameters parameters) {
      
      // Added unconditionally, even when addCRAPorts skips the CRA slave ports.
      connnectionPoint.addPort(irqPorts.CraIrq_o);
   }
}
