package galravex;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jptf.jptf_2;

import sopc_library.sopc_class;

import sopc_ptf.sopc_default_adapter;
import sopc_ptf.sopc_master;
import sopc_ptf.sopc_master_by;
import sopc_ptf.sopc_module;
import sopc_ptf.sopc_slave;
import sopc_ptf.sopc_system;

/**
 * Moves slave connections from the bar-named virtual masters of altera_avalon_pcie_compiler
 * modules onto a physical "Rx_Interface" master, then disables each virtual master.
 */
public class VirtualMasterAdapter extends sopc_default_adapter{

	/**
	 * Matches names like "bar0_x" or "bar1_2_x": one digit after "bar", optional digits or
	 * underscores, then "_" and any text.
	 */
	private static final Pattern barPattern = Pattern.compile("bar[\\d][_\\d]*_(.*)");
	
	@Override
	public void insert_adapters(sopc_system sys, sopc_class c) {
		Collection allMasters = sys.get_truly_enabled_masters();
		Collection pciMasters = new Vector();
		for(Iterator allMastersItr = allMasters.iterator(); allMastersItr.hasNext();){
			sopc_master allMaster = (sopc_master) allMastersItr.next();
			String clazz = allMaster.get_parent_module().get_child_by_path("class").get_data();
			if(clazz.equals("altera_avalon_pcie_compiler")){
				pciMasters.add(allMaster);
			}
		}

		// find IRQ Master
		
		String irqVirtualMasterName = null;
		sopc_master irqPhysicalMaster = null;
		
		// If several non-Rx masters have an IRQ, the last one wins. If none has one, both IRQ
		// fields stay null.
		for(Iterator pciMastersItr = pciMasters.iterator(); pciMastersItr.hasNext();) {
			sopc_master pciMaster = (sopc_master) pciMastersItr.next();
			// Skips the physical master itself.
			if(pciMaster.get_data().equalsIgnoreCase("Rx_Interface")) continue;
			if(pciMaster.has_irq()) {
				irqVirtualMasterName = pciMaster.get_full_name();
				irqPhysicalMaster = get_physical_master(sys, pciMaster.get_parent_module(), pciMaster);
			}
		}

		for(Iterator pciMastersItr = pciMasters.iterator(); pciMastersItr.hasNext();){
			sopc_master virtual_master = (sopc_master) pciMastersItr.next();
			sopc_module master_module = virtual_master.get_parent_module();
			// An IllegalArgumentException from a name outside the bar pattern skips the rest of
			// this master, including disabling it; any other failure reaches the caller.
			try{
				//try and get the slaves from the virtual master
				Collection slaves = virtual_master.get_slaves();

				//walk the collection of slaves
				Iterator	slavesItr = slaves.iterator();
	
				// Get the physical master
				sopc_master physical_master = get_physical_master(sys, master_module, virtual_master);
				
				System.out.println("added " + 
						physical_master.get_data() + " to " + 
						virtual_master.get_module_name() + " from " + 
						virtual_master.get_data());
				
				while(slavesItr.hasNext()){
					
					//get the slave
					sopc_slave slave = (sopc_slave) slavesItr.next();

					System.out.println("checking " + slave.get_data() + " of " + slave.get_module_name());
					
					// check if the slave mastered by the virtual master
					sopc_master_by mb = slave.get_master_by_name(virtual_master.get_module_name(), virtual_master.m_data);	

					// check if the slave has an irq
					if(slave.has_interrupts()) {
						// IRQ sections are rewritten for every slave with interrupts, even slaves
						// this virtual master does not reach.
						jptf_2 irq_master =slave.get_irq_master_section(irqVirtualMasterName);
						if(irq_master != null) {
							System.out.println("changed IRQ Master " + irq_master.get_data() + " of " + slave.get_module_name() + " to " + irqPhysicalMaster.get_module_name() + "/" + irqPhysicalMaster.m_data);
							irq_master.set_data(irqPhysicalMaster.get_module_name() + "/" + irqPhysicalMaster.m_data);
						}
					}

					// bail if the slave isn't mastered by the virtual master
					if(mb == null) continue;

					// check if the physical master already mastering - typical scenario in the case of a
					// master with two or more virtual masters assigned. In this case, we just remove the *branch*
					if(slave.is_mastered_by(physical_master)) {
						slave.get_sbi_section().delete_ptf(mb);
					} else {
						// otherwise, just change the *branch* to the physical master
						mb.set_data(physical_master.get_module_name() + "/" + physical_master.m_data);
					}
					// Invalidated after the branch is edited so later master lookups on this slave
					// see the change.
					slave.invalidate_cache();
					System.out.println("changed " + slave.get_data() + " of " + slave.get_module_name() + " to " + physical_master.get_data());				
				}
			
			// Disable the virtual mastering port
			virtual_master.set_sbi_assignment("Is_Enabled", "0");
			}catch(IllegalArgumentException e){
	
			}
			
		}
	
	}

	/**
	 * Returns the module's Rx_Interface master, first adding it as a copy of the virtual master
	 * when the module has none.
	 */
	private sopc_master get_physical_master(sopc_system sys, sopc_module module, sopc_master master) throws IllegalArgumentException {
		String virtual_master_name = master.get_data();
		sopc_master physical_master= module.get_master_by_name(get_physical_master_name(virtual_master_name));
		
		if(physical_master == null){
			create_physical_master(sys, module, master);
			physical_master = module.get_master_by_name(get_physical_master_name(virtual_master_name));
		}

		return physical_master;
	}

	private String get_physical_master_name(String virtual_master_name) throws IllegalArgumentException {
		Matcher m = barPattern.matcher(virtual_master_name);
		// Every matching name maps to the same "Rx_Interface". The captured group is not used.
		if(m.matches()) return "Rx_Interface";
		throw(new IllegalArgumentException());
	}
	
	private void create_physical_master(sopc_system sys, sopc_module module, sopc_master master) {
		String orgName = master.get_data();
		String physical_master_name = get_physical_master_name(orgName);
		
		// A scratch root holds a fresh MASTER section. The virtual master's PTF is copied into it,
		// and it is then renamed to the physical name.
		jptf_2 dummy_ptf = new jptf_2();
		dummy_ptf.set_name("root");
		dummy_ptf.set_data("root");
		jptf_2 new_master = dummy_ptf.get_section_by_path("MASTER " + orgName);
		master.copy_ptf(new_master);
		new_master.set_data(physical_master_name);
		
		sopc_master m= new sopc_master(module, new_master);
		module.add_master(m);
	}
}
