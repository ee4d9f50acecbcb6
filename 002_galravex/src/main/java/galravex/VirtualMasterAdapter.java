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

public class VirtualMasterAdapter extends sopc_default_adapter {
	
	/**
	 * Any name of the form bar<digit>..._<rest>, e.g. "bar0_foo" or "bar1_2_foo", counts as a
	 * virtual master, and every such name maps to the single physical master "Rx_Interface".
	 */
	private	static	final	Pattern		barPattern = Pattern.compile("bar[\\d][_\\d]*_(.*)");
	
	public void insert_adapters(sopc_system sys, sopc_class c) {
		
		/*
		 *	iterate over the enabled masters, collecting the (virtual) masters of PCIe compiler modules.
		 */
		
        Collection allMasters = sys.get_truly_enabled_masters();
        Collection pciMasters = new Vector();
        Iterator allMastersItr = allMasters.iterator();
        while(allMastersItr.hasNext()) {
            sopc_master allMaster = (sopc_master) allMastersItr.next();
            String clazz = allMaster.get_parent_module().get_child_by_path("class").get_data();
        	// Only masters whose parent module has this class are treated as virtual masters.
        	if (clazz.equals("altera_avalon_pcie_compiler")) {
        		pciMasters.add(allMaster);
	 		}
        }
        
        Iterator pciMastersItr = pciMasters.iterator();
        /*
         *   full name of the virtual master carrying the irq
         */
        String irqVirtualMasterName = null;
        
        /*
         *   physical master that takes over the irq of that virtual master
         */
        sopc_master irqPhysicalMaster = null; 
        
        while(pciMastersItr.hasNext()) {
        	sopc_master pciMaster = (sopc_master) pciMastersItr.next();    		

    		// "Rx_Interface" is the physical master itself, so it is skipped. If several virtual
    		// masters carry an IRQ, the last one found wins.
    		if ((pciMaster.get_data().equalsIgnoreCase("Rx_Interface")) || !pciMaster.has_irq())  continue ;
    		irqVirtualMasterName = pciMaster.get_full_name();
    		// This throws IllegalArgumentException when the IRQ master's name does not match
    		// barPattern, and nothing here catches it.
    		irqPhysicalMaster = get_physical_master(sys, pciMaster.get_parent_module(), pciMaster);
   
        }

        /*
    	 *	Iterate over the virtual masters, replacing the references to them in their slaves by
    	 *   references to the physical master, then disable the virtual master.
    	 *   	- change any IRQ references to the virtual IRQ master to reference the physical IRQ master.
    	 */
       	pciMastersItr = pciMasters.iterator();
        while(pciMastersItr.hasNext()) {
        	
           	sopc_master virtual_master = (sopc_master) pciMastersItr.next();
           	sopc_module master_module = virtual_master.get_parent_module();

           	// A name outside barPattern (such as Rx_Interface itself) skips this master and leaves
           	// it enabled; any other failure reaches the caller.
           	try {
	           	Collection slaves = virtual_master.get_slaves();           	
	            Iterator slavesItr = slaves.iterator();

	           	sopc_master physical_master = get_physical_master(sys, master_module, virtual_master);

	           	System.out.println("added " + physical_master.get_data() +
	           			" to " + virtual_master.get_module_name() +
	           			" from " + virtual_master.get_data());

	           	while(slavesItr.hasNext()) {
	               	sopc_slave slave = (sopc_slave) slavesItr.next();
	               	System.out.println("checking " + slave.get_data() + " of " + slave.get_module_name());
	                sopc_master_by mb = slave.get_master_by_name(virtual_master.get_module_name(), virtual_master.m_data);
	                if (slave.has_interrupts()) {
		               	// The IRQ is retargeted before the master check below, so slaves that this
		               	// virtual master does not master still get the physical IRQ master.
		               	jptf_2 irq_master = slave.get_irq_master_section(irqVirtualMasterName);
		           		if (irq_master != null) {
		           			System.out.println("changed IRQ Master " + irq_master.get_data() + " of " + slave.get_module_name() + " to " +
		           					irqPhysicalMaster.get_module_name() + "/" + irqPhysicalMaster.m_data);
		           			
		           			irq_master.set_data(irqPhysicalMaster.get_module_name() + "/" + irqPhysicalMaster.m_data);				
		           		}	                		      
	                }
	                
	                if (mb == null) continue;
	                
	               	// A slave that already reaches the physical master loses the virtual reference
	               	// instead of getting a second one.
	               	if (slave.is_mastered_by(physical_master)) slave.get_sbi_section().delete_ptf(mb);
	                else mb.set_data(physical_master.get_module_name() + "/" + physical_master.m_data);
	                
	               	slave.invalidate_cache();
	               	System.out.println("changed " + slave.get_data() + " of " + slave.get_module_name() + " to " + physical_master.get_data());
	 
	            }

                // The virtual master is disabled only after all its slaves point at the physical
                // master.
                virtual_master.set_sbi_assignment("Is_Enabled", "0");

           	} catch (IllegalArgumentException e) {             
            }
        }
    }
    
    /*
     *	get_physical_master - given a virtual master, return the physical master of its module,
     *		first creating it as a copy of the virtual master when the module has none.
     */
    private sopc_master get_physical_master(sopc_system sys, sopc_module module, sopc_master master)
    	throws IllegalArgumentException
    {
    	String virtual_master_name = master.get_data();
    	sopc_master physical_master = module.get_master_by_name(get_physical_master_name(virtual_master_name));
    	
    	if (physical_master == null) {
    		create_physical_master(sys, module, master);
    		physical_master = module.get_master_by_name(get_physical_master_name(virtual_master_name));
    	}
			
    	return physical_master;
    }
    
    private String get_physical_master_name(String virtual_master_name)
    	throws IllegalArgumentException
    {
    	Matcher m = barPattern.matcher(virtual_master_name);
    	if (m.matches()) return "Rx_Interface";
    	throw new IllegalArgumentException();
    }
    
    private void create_physical_master(sopc_system sys, sopc_module module, sopc_master master) {
    	String orgName = master.get_data();
    	String physical_master_name = get_physical_master_name(orgName);
    			
		jptf_2 dummy_ptf = new jptf_2();
		dummy_ptf.set_name("root");
		dummy_ptf.set_data("root");
				
		// The copy is built under a detached root so it can be renamed before it joins the module.
		jptf_2 new_master = dummy_ptf.get_section_by_path("MASTER " + orgName);
		master.copy_ptf(new_master);
		new_master.set_data(physical_master_name);
						
		sopc_master m = new sopc_master(module, new_master);
		module.add_master(m);	
    }

}
