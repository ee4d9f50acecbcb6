package com.torrazo.megacore.pcie.model;

import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.IParameterDescriptor;
import com.torrazo.entityinterfaces.moduleext.IDeviceFamily;
import com.torrazo.megacore.pcie.AlteraPCIECompiler;
import com.torrazo.megacore.pcie.context.IContext;
import com.torrazo.megacore.pcie.model.parametercustomizers.IParameterDescriptorCustomizer;
import com.torrazo.sopcmodel.beanelement.BeanElement;
import com.torrazo.sopcmodel.beanelement.BeanElementAnnotation;
import com.torrazo.sopcmodel.ensemble.DeviceFamily;
import com.torrazo.sopcmodel.util.ParameterDescriptor;
import com.torrazo.utilities.AltString;
import java.util.Map;

public class PCIECompilerCoreParameters extends BeanElement implements IPCIECompilerCoreParameters
{
   /**
    * The helper receives this during field initialisation. At that point, fields declared further
    * down still hold their Java default values.
    */
   private PCIECompilerBARParameterHelper          barHelper            = new PCIECompilerBARParameterHelper(this);

   ///////////////////////////////////////////////////////////////
   // Base Target
   
	private boolean                                 p_pci_global_reset                         = false;
	
	
   ///////////////////////////////////////////////////////////////
   // Base Master
	
	private boolean                                 p_pci_reqn_gntn_pins                       = true;

   public void setP_pci_reqn_gntn_pins(boolean p_pci_reqn_gntn_pins)
   {
      boolean oldValue = this.p_pci_reqn_gntn_pins;
      this.p_pci_reqn_gntn_pins = p_pci_reqn_gntn_pins;
   }
	
   ///////////////////////////////////////////////////////////////
   // Clock Setup
	
	private boolean                                 p_pci_single_clock                         = false;

	@Override
	public boolean isP_pci_single_clock()
	{
		return p_pci_single_clock;
	}
	
	public void setP_pci_single_clock(boolean p_pci_single_clock)
	{
		boolean oldValue = this.p_pci_single_clock;
		this.p_pci_single_clock = p_pci_single_clock;
	}
   
   ///////////////////////////////////////////////////////////////
   // Performance Tunning (Target)
   
   private boolean                                 p_pci_target_bursts                        = true;
   @Override
   public boolean isP_pci_target_bursts()
   {
      return p_pci_target_bursts;
   }
   
   /**
    * Every call sets the maximum burst size to 128, whether bursts are being turned on or off. So
    * any burst size set earlier is overwritten, including by setUiPCITargetPerformance.
    */
   @BeanElementAnnotation.DisplayName("")
   @BeanElementAnnotation.Description("")
	public void setP_pci_target_bursts(boolean p_pci_target_bursts)
	{
		boolean oldValue = this.p_pci_target_bursts;
		this.p_pci_target_bursts = p_pci_target_bursts;

		// Both bus widths use the same maximum burst size.
		if( !isP_pci_64bit_bus() )
		{
			setP_pci_maximum_burst_size( 128);
		}
		else
		{
			setP_pci_maximum_burst_size( 128);
		}

   }

   private boolean                                 p_pci_target_concurrent_reads              = false;

   @Override
   public boolean isP_pci_target_concurrent_reads()
   {
      return p_pci_target_concurrent_reads;
   }

   @BeanElementAnnotation.DisplayName("")
   @BeanElementAnnotation.Description("")
	public void setP_pci_target_concurrent_reads(boolean p_pci_target_concurrent_reads)
	{
		boolean oldValue = this.p_pci_target_concurrent_reads;
		this.p_pci_target_concurrent_reads = p_pci_target_concurrent_reads;

   }
	
	
   ///////////////////////////////////////////////////////////////
   // BAR Setup
   
   private boolean                                 p_pci_user_specified_bars                  = false;

   @Override
   public boolean isP_pci_user_specified_bars()
   {
      return p_pci_user_specified_bars;
   }

   @BeanElementAnnotation.DisplayName("")
   @BeanElementAnnotation.Description("")
	public void setP_pci_user_specified_bars(boolean p_pci_user_specified_bars)
	{
		boolean oldValue = this.p_pci_user_specified_bars;
		this.p_pci_user_specified_bars = p_pci_user_specified_bars;

   }
	
   ///////////////////////////////////////////////////////////////
   // General
   
	////Not part of parameter set////
	
   @BeanElementAnnotation.NotAParameter
   public void setModuleCore(AlteraPCIECompiler theCore)
   {
      this.theCore = theCore;
   }
   
	/**
	 * Null until setModuleCore is called. getContext depends on it.
	 */
	private AlteraPCIECompiler theCore;
	
	/**
	 * Null until setHIPModuleCore is called, and getHIPModuleCore returns it as is.
	 */
	private IModule theHIPCore;
   @BeanElementAnnotation.NotAParameter
	public void setHIPModuleCore(IModule theCore)
	{
	   theHIPCore = theCore;
	}
	
	@Override
	public AlteraPCIECompiler getModuleCore()
	{
		return theCore;
	}
	
	@Override
	public IModule getHIPModuleCore()
	{
	   return theHIPCore;
	}

   /**
    * Ignores its argument. The context always comes from the module core, as in getContext.
    */
   @BeanElementAnnotation.NotAParameter
   public void setContext(IContext theContext)
   {
      //No op.
   }

   @Override
   public IContext getContext()
   {
      // Throws NullPointerException if setModuleCore has not been called, since the context is
      // looked up as an extension of the module core.
      return getModuleCore().getExtension(IContext.class);
   }

   /**
    * Ignores its argument. The state is always read from the current context, as in
    * getContextState.
    */
   public void setContextState(IContext.EContext contextState)
   {
      //No op.
   }
   
   public IContext.EContext getContextState()
   {
      // Returns null when there is no context, rather than throwing.
      if(getContext() == null) return null; 
      return getContext().getContext();
   }
   
   /**
    * Returns null when no context is available, so callers must handle a missing customizer.
    */
   private IParameterDescriptorCustomizer getParameterDescriptorCustomizer()
   {
      IContext context = getContext();
      if( context != null )
         return context.getParameterDescriptorCustomizer();
      return null;
   }
   
   /**
    * Both maps are null until their setters run, so a lookup before then throws
    * NullPointerException. An unknown name returns null, following Map.get.
    */
   private class InternalParameterDescriptor implements
         ICoreParameterDescriptorRetriever
   {

      private Map< String, ParameterDescriptor > parameterDescriptorMap  = null;
      private Map< String, IParameterDescriptor > HIPparameterDescriptorMap  = null;

      @Override
      public void setParameterDescriptorMap(Map< String, ParameterDescriptor > parameterDescriptorMap)
      {
         this.parameterDescriptorMap = parameterDescriptorMap;
      }
      
      @Override
      public ParameterDescriptor getParameterDescriptor(String name)
      {
         return parameterDescriptorMap.get(name);
      }
      
      @Override
      public void setHIPParameterDescriptorMap(Map< String, IParameterDescriptor > HIPparameterDescriptorMap)
      {
         this.HIPparameterDescriptorMap = HIPparameterDescriptorMap;
      }
      
      @Override
      public IParameterDescriptor getHIPParameterDescriptor(String name)
      {
         return HIPparameterDescriptorMap.get(name);
      }
      
   }


   ///////////////////////////////////////////////////////////////
   // Derived Methods
   
	//BAR Types
   public String getUiPCIBar0Type()
   {
      return getP_pcie_bar_type_bar_0();
   }
   
   @BeanElementAnnotation.Derived
   public void setUiPCIBar0Type(String uiPCIBar0Type)
   {
      // Validation runs against the incoming type before anything is stored.
      barHelper.validateBar0( this, uiPCIBar0Type);
      // The match is exact and case-sensitive. When BAR0 disables all higher BARs, BAR1 copies
      // BAR0's hardwired flag and address before the new type is stored.
      if( uiPCIBar0Type.equals( "Disable this and all higher BARs" ) )
      {
         setP_pci_bar_1_hardwired(isP_pci_bar_0_hardwired());
         setP_pci_bar_1_avalon_address(getP_pci_bar_0_avalon_address());
      }
      setP_pcie_bar_type_bar_0( uiPCIBar0Type);
   }
   
   public String getUiPCIBar1Type()
   {
      return getP_pcie_bar_type_bar_1();
   }
   
   @BeanElementAnnotation.Derived
   public void setUiPCIBar1Type(String uiPCIBar1Type)
   {
      barHelper.validateBar1( this, uiPCIBar1Type);
      setP_pcie_bar_type_bar_1( uiPCIBar1Type);
   }

   public String getUiPCIBar2Type()
   {
      return getP_pcie_bar_type_bar_2();
   }
   
   @BeanElementAnnotation.Derived
   public void setUiPCIBar2Type(String uiPCIBar2Type)
   {
      // Unlike the other BAR type setters, this one stores the type before validateBar2 runs, so
      // the validator sees the new value already in place.
      setP_pcie_bar_type_bar_2( uiPCIBar2Type);
      barHelper.validateBar2( this, uiPCIBar2Type);
   }

   public String getUiPCIBar3Type()
   {
      return getP_pcie_bar_type_bar_3();
   }
   
   @BeanElementAnnotation.Derived
   public void setUiPCIBar3Type(String uiPCIBar3Type)
   {
      barHelper.validateBar3( this, uiPCIBar3Type);
      setP_pcie_bar_type_bar_3( uiPCIBar3Type);
   }

   public String getUiPCIBar4Type()
   {
      return getP_pcie_bar_type_bar_4();
   }
   
   @BeanElementAnnotation.Derived
   public void setUiPCIBar4Type(String uiPCIBar4Type)
   {
      barHelper.validateBar4( this, uiPCIBar4Type);
      setP_pcie_bar_type_bar_4( uiPCIBar4Type);
   }

   public String getUiPCIBar5Type()
   {
      return getP_pcie_bar_type_bar_5();
   }
   
   @BeanElementAnnotation.Derived
   public void setUiPCIBar5Type(String uiPCIBar5Type)
   {
      barHelper.validateBar5( this, uiPCIBar5Type);
      setP_pcie_bar_type_bar_5( uiPCIBar5Type);
   }
   
   
   //DevMode
   
   @Override
   public EPCIDeviceMode getUiPCIDeviceMode()
   {
      // Only the master flag is read. The host bridge and target-only-port flags written by the
      // setter do not affect the result.
      if (isP_pci_master())
      {
         return EPCIDeviceMode.masterTarget;
      }
      else
      {
         return EPCIDeviceMode.targetOnly;
      }
   }
   
   @BeanElementAnnotation.Derived
   public void setUiPCIDeviceMode(EPCIDeviceMode uiPCIDeviceMode)
   {
      // A null mode throws NullPointerException from the switch. Any other constant falls to
      // default and leaves every flag as it was, but the CRA flag below is still rewritten.
      switch (uiPCIDeviceMode)
      {
         case masterTarget:
         {
            setP_pci_master(true);
            setP_pci_host_bridge(false);
            setP_pci_not_target_only_port(true);
            break;
         }
         case targetOnly:
         {
            setP_pci_master(false);
            setP_pci_host_bridge(false);
            setP_pci_not_target_only_port(false);
            break;
         }
         default:
         {
            break;
         }
      }
      
      // Passes the flag's current value back through its setter after the mode flags change, so
      // any work that setter does runs again. The value itself is not changed here.
      setP_pci_impl_cra_av_slave_port(isP_pci_impl_cra_av_slave_port());
      
   }
   
   
   //Performance
   
	public EPCIMasterPerformance getUiPCIMasterPerformance()
	{
		if ( isP_pci_master_concurrent_reads() )
		{
			return EPCIMasterPerformance.burstMultiplePending;
		}
		else
		{
			return EPCIMasterPerformance.burstSinglePending;
		}
	}

	@BeanElementAnnotation.Derived
	public void setUiPCIMasterPerformance( EPCIMasterPerformance uiPCIMasterPerformance )
	{
		// Both choices turn master bursts on, and only the concurrent-reads flag tells them apart.
		// The getter reads just that flag, so a cleared burst flag is not reflected there. Null
		// throws NullPointerException.
		switch ( uiPCIMasterPerformance )
		{
		case burstSinglePending:
			setP_pci_master_bursts( true );
			setP_pci_master_concurrent_reads( false );
			break;
		case burstMultiplePending:
			setP_pci_master_bursts( true );
			setP_pci_master_concurrent_reads( true );
			break;
		default:
			break;
		}
	}

	public EPCITargetPerformance getUiPCITargetPerformance()
	{
		// Concurrent reads only count while bursts are on. With bursts off the result is
		// singleCycle, whatever the concurrent-reads flag holds.
		if ( isP_pci_target_bursts() )
		{
			if ( isP_pci_target_concurrent_reads() )
			{
				return EPCITargetPerformance.burstMultiplePending;
			}
			else
			{
				return EPCITargetPerformance.burstSinglePending;
			}
		}
		else
		{
			return EPCITargetPerformance.singleCycle;
		}
	}

	@BeanElementAnnotation.Derived
	public void setUiPCITargetPerformance( EPCITargetPerformance uiPCITargetPerformance )
	{
		// Each choice writes both flags, so the getter maps the result back to the same choice.
		// Null throws NullPointerException, and an unknown constant changes nothing.
		switch ( uiPCITargetPerformance )
		{
		case singleCycle:
			setP_pci_target_bursts( false );
			setP_pci_target_concurrent_reads( false );
			break;
		case burstSinglePending:
			setP_pci_target_bursts( true );
			setP_pci_target_concurrent_reads( false );
			break;
		case burstMultiplePending:
			setP_pci_target_bursts( true );
			setP_pci_target_concurrent_reads( true );
			break;
		default:
			break;
		}
	}
   
	
	//Base Address Registers - PCI Address
	
	  public String getUiBar0PCIAddress()
		{
			// A 64-bit BAR is shown as one 18-character value: BAR1 as the "0x" high word,
			// followed by BAR0 as 8 hex digits. This is the layout setUiBar0PCIAddress splits back
			// apart.
			if ( isP_pci_64bit_bar() )
			{
				return AltString.longTo0xHexString( getP_pci_bar_1_pci_address(), 8 )
						+ AltString.longToRadixString( getP_pci_bar_0_pci_address(), 8, 16 );
			}
			else
			{
				return AltString.longTo0xHexString( getP_pci_bar_0_pci_address(), 8 );
			}
		}

		@BeanElementAnnotation.Derived
		public void setUiBar0PCIAddress( String uiBar0PCIAddress )
		{
			// A length of 18 means "0x" plus 16 hex digits for a 64-bit BAR. Characters 2 to 10
			// are the high word and go to BAR1, and characters 10 to 18 are the low word and go to
			// BAR0. For example, "0x00000001FFFF0000" gives BAR1 = 0x00000001 and BAR0 =
			// 0xFFFF0000. Any other length is read as "0x" plus 8 digits for BAR0 only.
			if ( uiBar0PCIAddress.length() == 18 )
			{
				String strBar1PCIAddress = uiBar0PCIAddress.substring( 2, 10 );
				long lBar1PCIAddress = AltString.stringToLong( strBar1PCIAddress, 16 );
				setP_pci_bar_1_pci_address( lBar1PCIAddress );
				String strBar0PCIAddress = uiBar0PCIAddress.substring( 10, 18 );
				long lBar0PCIAddress = AltString.stringToLong( strBar0PCIAddress, 16 );
				setP_pci_bar_0_pci_address( lBar0PCIAddress );
			}
			else
			{
				// The first two characters are skipped as the "0x" prefix, and anything after
				// character 10 is ignored. Input shorter than 10 characters makes substring throw
				// StringIndexOutOfBoundsException, and null input throws NullPointerException.
				String strBar0PCIAddress = uiBar0PCIAddress.substring( 2, 10 );
				long lBar0PCIAddress = AltString.stringToLong( strBar0PCIAddress, 16 );
				setP_pci_bar_0_pci_address( lBar0PCIAddress );
			}
		}

		  public String getUiBar1PCIAddress()
		{
			return AltString.longTo0xHexString( getP_pci_bar_1_pci_address(), 8 );
		}

		@BeanElementAnnotation.Derived
		public void setUiBar1PCIAddress( String uiBar1PCIAddress )
		{
			// Same layout as the 32-bit BAR0 case: "0x" then 8 hex digits. Extra characters are
			// dropped, and shorter input throws from substring.
			String strPCIAddress = uiBar1PCIAddress.substring( 2, 10 );
			long lPCIAddress = AltString.stringToLong( strPCIAddress, 16 );
			setP_pci_bar_1_pci_address( lPCIAddress );
		}

		public String getUiBar2PCIAddress()
		{
			return AltString.longTo0xHexString( getP_pci_bar_2_pci_address(), 8 );
		}

		@BeanElementAnnotation.Derived
		public void setUiBar2PCIAddress( String uiBar2PCIAddress )
		{
			String strPCIAddress = uiBar2PCIAddress.substring( 2, 10 );
			long lPCIAddress = AltString.stringToLong( strPCIAddress, 16 );
			setP_pci_bar_2_pci_address( lPCIAddress );
		}

		public String getUiBar3PCIAddress()
		{
			return AltString.longTo0xHexString( getP_pci_bar_3_pci_address(), 8 );
		}

		@BeanElementAnnotation.Derived
		public void setUiBar3PCIAddress( String uiBar3PCIAddress )
		{
			String strPCIAddress = uiBar3PCIAddress.substring( 2, 10 );
			long lPCIAddress = AltString.stringToLong( strPCIAddress, 16 );
			setP_pci_bar_3_pci_address( lPCIAddress );
		}

		public String getUiBar4PCIAddress()
		{
			return AltString.longTo0xHexString( getP_pci_bar_4_pci_address(), 8 );
		}

		@BeanElementAnnotation.Derived
		public void setUiBar4PCIAddress( String uiBar4PCIAddress )
		{
			String strPCIAddress = uiBar4PCIAddress.substring( 2, 10 );
			long lPCIAddress = AltString.stringToLong( strPCIAddress, 16 );
			setP_pci_bar_4_pci_address( lPCIAddress );
		}

		public String getUiBar5PCIAddress()
		{
			return AltString.longTo0xHexString( getP_pci_bar_5_pci_address(), 8 );
		}

		@BeanElementAnnotation.Derived
		public void setUiBar5PCIAddress( String uiBar5PCIAddress )
		{
			String strPCIAddress = uiBar5PCIAddress.substring( 2, 10 );
			long lPCIAddress = AltString.stringToLong( strPCIAddress, 16 );
			setP_pci_bar_5_pci_address( lPCIAddress );
		}
	  
		
   //Bus Arbiter
		public EPCIBusArbiter getUiPCIBusArbiter()
	   {
	      // The inner flag is only read when the arbiter is enabled. With the arbiter off the
	      // result is external, whatever the inner flag holds.
	      if( isP_pci_arbiter() )
	      {
	         if( isP_pci_altera_arbiter() )
	         {
	            return EPCIBusArbiter.altera;
	         }
	         else
	         {
	            return EPCIBusArbiter.user;
	         }
	      }
	      else
	      {
	         return EPCIBusArbiter.external;
	      }
	   }

		@BeanElementAnnotation.Derived
		public void setUiPCIBusArbiter( EPCIBusArbiter uiPCIBusArbiter )
		{
			// Every choice writes both flags, so setting external also clears the inner flag. Null
			// throws NullPointerException.
			switch ( uiPCIBusArbiter )
			{
			case external:
				setP_pci_arbiter( false );
				setP_pci_altera_arbiter( false );
				break;
			case user:
				setP_pci_arbiter( true );
				setP_pci_altera_arbiter( false );
				break;
			case altera:
				setP_pci_arbiter( true );
				setP_pci_altera_arbiter( true );
				break;
			default:
				break;
			}
		}
	   
		
	//Avalon address fields
		
	private String uiAvalonHWAddress0 = "0x00000000";
   
   /**
    * These address strings are stored exactly as given. Unlike the PCI BAR address setters,
    * nothing parses, checks or links them to other parameters.
    */
   public String getUiAvalonHWAddress0()
   {
		return uiAvalonHWAddress0;
   }

   public void setUiAvalonHWAddress0( String uiAvalonHWAddress0 )
   {
		this.uiAvalonHWAddress0 = uiAvalonHWAddress0;
   }

   private String uiAvalonHWAddress1 = "0x00000000";
   
   public String getUiAvalonHWAddress1()
   {
      return uiAvalonHWAddress1;
   }

   public void setUiAvalonHWAddress1( String uiAvalonHWAddress1 )
   {
      this.uiAvalonHWAddress1 = uiAvalonHWAddress1;
   }

   private String uiAvalonHWAddress10 = "0x00000000";
   
   public String getUiAvalonHWAddress10()
   {
      return uiAvalonHWAddress10;
   }

   public void setUiAvalonHWAddress10( String uiAvalonHWAddress10 )
   {
      this.uiAvalonHWAddress10 = uiAvalonHWAddress10;
   }

   private String uiAvalonHWAddress11 = "0x00000000";
   
   public String getUiAvalonHWAddress11()
   {
      return uiAvalonHWAddress11;
   }

   public void setUiAvalonHWAddress11( String uiAvalonHWAddress11 )
   {
      this.uiAvalonHWAddress11 = uiAvalonHWAddress11;
   }

   private String uiAvalonHWAddress12 = "0x00000000";
   
   public String getUiAvalonHWAddress12()
   {
      return uiAvalonHWAddress12;
   }

   public void setUiAvalonHWAddress12( String uiAvalonHWAddress12 )
   {
      this.uiAvalonHWAddress12 = uiAvalonHWAddress12;
   }

   private String uiAvalonHWAddress13 = "0x00000000";
   
   public String getUiAvalonHWAddress13()
   {
      return uiAvalonHWAddress13;
   }

   public void setUiAvalonHWAddress13( String uiAvalonHWAddress13 )
   {
      this.uiAvalonHWAddress13 = uiAvalonHWAddress13;
   }

   private String uiAvalonHWAddress14 = "0x00000000";
   
   public String getUiAvalonHWAddress14()
   {
      return uiAvalonHWAddress14;
   }

   public void setUiAvalonHWAddress14( String uiAvalonHWAddress14 )
   {
      this.uiAvalonHWAddress14 = uiAvalonHWAddress14;
   }

   private String uiAvalonHWAddress15 = "0x00000000";
   
   public String getUiAvalonHWAddress15()
   {
      return uiAvalonHWAddress15;
   }

   public void setUiAvalonHWAddress15( String uiAvalonHWAddress15 )
   {
      this.uiAvalonHWAddress15 = uiAvalonHWAddress15;
   }

   private String uiAvalonHWAddress2 = "0x00000000";
   
   public String getUiAvalonHWAddress2()
   {
      return uiAvalonHWAddress2;
   }

   public void setUiAvalonHWAddress2( String uiAvalonHWAddress2 )
   {
      this.uiAvalonHWAddress2 = uiAvalonHWAddress2;
   }

   private String uiAvalonHWAddress3 = "0x00000000";
   
   public String getUiAvalonHWAddress3()
   {
      return uiAvalonHWAddress3;
   }

   public void setUiAvalonHWAddress3( String uiAvalonHWAddress3 )
   {
      this.uiAvalonHWAddress3 = uiAvalonHWAddress3;
   }

   private String uiAvalonHWAddress4 = "0x00000000";
   
   public String getUiAvalonHWAddress4()
   {
      return uiAvalonHWAddress4;
   }

   public void setUiAvalonHWAddress4( String uiAvalonHWAddress4 )
   {
      this.uiAvalonHWAddress4 = uiAvalonHWAddress4;
   }

   private String uiAvalonHWAddress5 = "0x00000000";
   
   public String getUiAvalonHWAddress5()
   {
      return uiAvalonHWAddress5;
   }

   public void setUiAvalonHWAddress5( String uiAvalonHWAddress5 )
   {
      this.uiAvalonHWAddress5 = uiAvalonHWAddress5;
   }

   private String uiAvalonHWAddress6 = "0x00000000";
   
   public String getUiAvalonHWAddress6()
   {
      return uiAvalonHWAddress6;
   }

   public void setUiAvalonHWAddress6( String uiAvalonHWAddress6 )
   {
      this.uiAvalonHWAddress6 = uiAvalonHWAddress6;
   }

   private String uiAvalonHWAddress7 = "0x00000000";
   
   public String getUiAvalonHWAddress7()
   {
      return uiAvalonHWAddress7;
   }

   public void setUiAvalonHWAddress7( String uiAvalonHWAddress7 )
   {
      this.uiAvalonHWAddress7 = uiAvalonHWAddress7;
   }

   private String uiAvalonHWAddress8 = "0x00000000";
   
   public String getUiAvalonHWAddress8()
   {
      return uiAvalonHWAddress8;
   }

   public void setUiAvalonHWAddress8( String uiAvalonHWAddress8 )
   {
      this.uiAvalonHWAddress8 = uiAvalonHWAddress8;
   }

   private String uiAvalonHWAddress9 = "0x00000000";
   
   public String getUiAvalonHWAddress9()
   {
      return uiAvalonHWAddress9;
   }

   public void setUiAvalonHWAddress9( String uiAvalonHWAddress9 )
   {
      this.uiAvalonHWAddress9 = uiAvalonHWAddress9;
   }

   
   //Tables for Avalon Address Translation and PCI Base Address Registers
	private boolean uiAvalonTranslationTable = false;
	
	public boolean isUiAvalonTranslationTable()
	{
		return uiAvalonTranslationTable;
	}

	/**
	 * Stored as given, with no side effects on other parameters.
	 */
	@BeanElementAnnotation.Derived
	public void setUiAvalonTranslationTable( boolean uiAvalonTranslationTable )
	{
		this.uiAvalonTranslationTable = uiAvalonTranslationTable;
	}
	
   private boolean uiPCIBarTable = false;
	
	public boolean isUiPCIBarTable()
	{
		return uiPCIBarTable;
	}

	/**
	 * Stored as given, with no side effects on other parameters.
	 */
	@BeanElementAnnotation.Derived
	public void setUiPCIBarTable( boolean uiPCIBarTable )
	{
		this.uiPCIBarTable = uiPCIBarTable;
	}



	@Override
	public boolean isP_pci_global_reset() {
		return p_pci_global_reset;
	}



	public void setP_pci_global_reset(boolean pciGlobalReset) {
		boolean oldValue = p_pci_global_reset;
		p_pci_global_reset = pciGlobalReset;
		
	}

	private boolean pref_nonp_independent = false;
	
   
	@Override
	public boolean isPref_nonp_independent() {
		return pref_nonp_independent;
	}

   
	public void setPref_nonp_independent(boolean dummy_performance_tunning) {
		boolean oldValue = pref_nonp_independent;
		pref_nonp_independent = dummy_performance_tunning;
	}
	
	/**
	 * Defaults to "N/A" until a clock source name is set.
	 */
	private String clockSource = "N/A";

	public void setClockSource(String clockSourceName)
	{
		clockSource = clockSourceName;
	}
	
	public String getClockSource()
	{
		return clockSource;
	}
	
	/**
	 * Holds the NONE family until setDeviceFamily replaces it.
	 */
	private IDeviceFamily deviceFamily = DeviceFamily.getDeviceFamily(IDeviceFamily.EDeviceFamily.NONE);

	public void setDeviceFamily(IDeviceFamily deviceFamily)
	{
		this.deviceFamily = deviceFamily;
	}

}
