package com.torrazo.megacore.pcie;

import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;
import com.torrazo.megacore.pcie.connections.builders.PCIEConnectionPointBuilder;
import com.torrazo.megacore.pcie.context.IContext;
import com.torrazo.megacore.pcie.context.PCIEContext;
import com.torrazo.megacore.pcie.model.PCIECompilerCoreParameters;
import com.torrazo.sopcmodel.beanelement.BeanConnectionPoint;
import com.torrazo.sopcmodel.beanelement.BeanElementClass;
import com.torrazo.sopcmodel.util.ParameterDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The PCI Express compiler module: owns the core parameters bean, sets and reads values by name
 * through it, and builds its connection points from the current parameters.
 */
public class AlteraPCIECompiler implements IModule {

   private final AlteraPCIECompilerClass elementClass;
   private final PCIECompilerCoreParameters coreParameters;
   private final PCIEContext context = new PCIEContext();
   private String name;

   public AlteraPCIECompiler(AlteraPCIECompilerClass elementClass) {
      this.elementClass = elementClass;
      this.name = elementClass.getName();
      coreParameters = new PCIECompilerCoreParameters(
            new BeanElementClass(elementClass.getName(), PCIECompilerCoreParameters.class));
      coreParameters.setModuleCore(this);
   }

   /**
    * A module is made from the defaults; no saved variation is read back, so every one is new.
    */
   public static boolean isNewVariation() {
      return true;
   }

   public AlteraPCIECompilerClass getElementClass() {
      return elementClass;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   public IDeviceFamily getDeviceFamily() {
      return coreParameters.getDeviceFamily();
   }

   @Override
   public void setValue(String parameterName, Object value) {
      coreParameters.setValue(parameterName, value);
   }

   @Override
   public <T> T getValue(String parameterName, Class<T> type) {
      return coreParameters.getValue(parameterName, type);
   }

   @Override
   public String getValueString(String parameterName) {
      return coreParameters.getValueString(parameterName);
   }

   @Override
   public ParameterDescriptor getParameterDescriptor(String parameterName) {
      return coreParameters.getParameterDescriptor(parameterName);
   }

   @Override
   public Collection<ParameterDescriptor> getParameterDescriptors() {
      return coreParameters.getParameterDescriptors();
   }

   @Override
   public boolean hasExtension(Class<?> clazz) {
      return getExtension(clazz) != null;
   }

   /**
    * The module for its own types, the core parameters bean for ICoreParameter and the bean's
    * types (the host validates through it), the context for IContext.
    */
   @Override
   public <T> T getExtension(Class<T> clazz) {
      if (clazz.isInstance(this)) {
         return clazz.cast(this);
      }
      if (clazz.isInstance(coreParameters)) {
         return clazz.cast(coreParameters);
      }
      if (clazz == IContext.class) {
         return clazz.cast(context);
      }
      return null;
   }

   /**
    * The clock input, the PCIe core clock output, the reset, the Rx master with its IRQ ports, the
    * Tx slave and the CRA slave with its IRQ; the builder leaves out the ports the parameters
    * turn off.
    */
   @Override
   public List<BeanConnectionPoint> getConnectionPoints() {
      PCIEConnectionPointBuilder builder = new PCIEConnectionPointBuilder();
      List<BeanConnectionPoint> points = new ArrayList<BeanConnectionPoint>();
      BeanConnectionPoint point = new BeanConnectionPoint("clock", "clock");
      builder.addAvalonClockInterface(point, coreParameters);
      points.add(point);
      point = new BeanConnectionPoint("pcie_core_clk", "clock");
      builder.addPCIClockInterface(point, coreParameters);
      points.add(point);
      point = new BeanConnectionPoint("reset", "reset");
      builder.addAvalonResetInterface(point);
      points.add(point);
      point = new BeanConnectionPoint("Rx_Interface", "avalon_master");
      builder.addRxMasterPorts(point, coreParameters);
      builder.addIRQPort(point, coreParameters);
      builder.addIRQNumPort(point, coreParameters);
      points.add(point);
      point = new BeanConnectionPoint("Tx_Interface", "avalon_slave");
      builder.addTxPorts(point, coreParameters);
      points.add(point);
      point = new BeanConnectionPoint("Control_Register_Access", "avalon_slave");
      builder.addCRAPorts(point, coreParameters);
      builder.addCRAIRQPort(point, coreParameters);
      points.add(point);
      return points;
   }
}
