/*
 * Describes the port sets of the core's connection points as small classes whose public final
 * fields are Port objects, each made by port from a name and a bit width. Callers get a group
 * through create, which builds it reflectively, so every call runs the field initializers again
 * and yields Port objects of its own. Direction and signal type are derived from the port name
 * alone; no group holds state beyond its ports.
 */
package com.torrazo.megacore.pcie.connections.ports;

import com.torrazo.entityinterfaces.IPort;
import com.torrazo.sopcmodel.util.Port;

/**
 * <p>
 *    The port groups of the PCI Express compiler's connection points. A port's direction
 *    follows its suffix (_i input, _o output, none input), its signal type is its name without
 *    the interface prefix and the suffix, in lower case.
 * </p>
 */
public class PCIEPorts {

   /**
    * Makes a fresh group, so each builder has port objects of its own.
    */
   public static <T> T create(Class<T> group) {
      // This needs a no-argument constructor. Each nested class here is public static and declares
      // none, so the implicit public one serves.
      try {
         return group.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
         // Any reflective failure, such as a class without a usable no-argument constructor,
         // becomes an unchecked IllegalArgumentException that carries the cause.
         throw new IllegalArgumentException("No port group " + group.getName(), e);
      }
   }

   static Port port(String name, int width) {
      // Only a trailing _o makes an output. An _i or any other ending gives an input, so reset_n
      // is an input.
      IPort.Direction direction = name.endsWith("_o") ? IPort.Direction.Output : IPort.Direction.Input;
      // Strips one leading interface prefix and one trailing _i or _o, then lower-cases the rest.
      // RxmReadData_i gives readdata and AvlClk_i gives clk. reset_n matches neither pattern, so
      // it stays reset_n. RxmIrq_i and CraIrq_o both end up as irq.
      String type = name.replaceFirst("^(Rxm|Txs|Cra|Avl)", "").replaceFirst("_[io]$", "").toLowerCase();
      return Port.create(name, type, direction, width);
   }

   public static class PCI64BitCommonPorts {
      public final Port reset_n = port("reset_n", 1);
   }

   public static class PCIAvalonClock {
      public final Port AvlClk_i = port("AvlClk_i", 1);
   }

   public static class PCIERxMasterPorts {
      /**
       * The Rx master address is 32 bits. Its data paths are 64 bits with one byte-enable bit per
       * byte, hence 8.
       */
      public final Port RxmAddress_o = port("RxmAddress_o", 32);
      public final Port RxmBurstCount_o = port("RxmBurstCount_o", 10);
      public final Port RxmByteEnable_o = port("RxmByteEnable_o", 8);
      public final Port RxmRead_o = port("RxmRead_o", 1);
      public final Port RxmReadData_i = port("RxmReadData_i", 64);
      public final Port RxmReadDataValid_i = port("RxmReadDataValid_i", 1);
      public final Port RxmWaitRequest_i = port("RxmWaitRequest_i", 1);
      public final Port RxmWrite_o = port("RxmWrite_o", 1);
      public final Port RxmWriteData_o = port("RxmWriteData_o", 64);
      public final Port RxmResetRequest_o = port("RxmResetRequest_o", 1);
   }

   public static class PCIETxPorts {
      public final Port TxsChipSelect_i = port("TxsChipSelect_i", 1);
      public final Port TxsByteEnable_i = port("TxsByteEnable_i", 8);
      public final Port TxsReadData_o = port("TxsReadData_o", 64);
      public final Port TxsWriteData_i = port("TxsWriteData_i", 64);
      /**
       * The Tx slave address is 17 bits, narrower than the Rx master's 32. The Tx burst count is
       * 10 bits like the Rx one.
       */
      public final Port TxsAddress_i = port("TxsAddress_i", 17);
      public final Port TxsRead_i = port("TxsRead_i", 1);
      public final Port TxsWrite_i = port("TxsWrite_i", 1);
      public final Port TxsReadDataValid_o = port("TxsReadDataValid_o", 1);
      public final Port TxsWaitRequest_o = port("TxsWaitRequest_o", 1);
      public final Port TxsBurstCount_i = port("TxsBurstCount_i", 10);
   }

   public static class PCICRASlavePorts {
      public final Port CraChipSelect_i = port("CraChipSelect_i", 1);
      /**
       * The CRA slave is 32 bits wide, so its byte enable has 4 bits.
       */
      public final Port CraAddress_i = port("CraAddress_i", 12);
      public final Port CraByteEnable_i = port("CraByteEnable_i", 4);
      public final Port CraRead_i = port("CraRead_i", 1);
      public final Port CraReadData_o = port("CraReadData_o", 32);
      public final Port CraWrite_i = port("CraWrite_i", 1);
      public final Port CraWriteData_i = port("CraWriteData_i", 32);
      public final Port CraWaitRequest_o = port("CraWaitRequest_o", 1);
   }

   /**
    * Mixes prefixes: RxmIrq_i and RxmIrqNum_i are inputs named for the Rx side, while CraIrq_o is
    * an output named for the CRA side. port still takes each type from the name.
    */
   public static class PCIIRQPorts {
      public final Port RxmIrq_i = port("RxmIrq_i", 1);
      public final Port RxmIrqNum_i = port("RxmIrqNum_i", 6);
      public final Port CraIrq_o = port("CraIrq_o", 1);
   }
}
