/*
 * A Swing button that also acts as a wizard control. It is labelled either by a parameter's
 * display name or by fixed text. On each change event, receiveChangeEvent copies the parameter's
 * label, visibility and enabled state from the event handler. On a click with a handler set,
 * actionPerformed reads a debug level from a .lst file under the core library path and turns the
 * saved preferences string into a map for the output directory and language. It then runs the
 * module's qmegawiz-files extension on the calling thread. A side thread shows a wait cursor on
 * the button for a fixed time.
 */
package com.torrazo.megacore.pcie.ui;

import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.IParameterDescriptor;
import com.torrazo.megacore.pcie.AlteraPCIECompiler;
import com.torrazo.megacore.pcie.serializer.ModuleGenerateHDL;
import com.torrazo.megacore.pcie.ui.gxb.ALT2GXBDialog;
import com.torrazo.megawizard2.MWControl;
import com.torrazo.megawizard2.extensions.IMegawizardGenerateQmegawizFiles;
import com.torrazo.megawizard2.handler.IParameterChangedListener;
import com.torrazo.megawizard2.handler.MWEventHandler;
import com.torrazo.sopcmodel.util.MessageLogger;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;

public class MWButton extends JButton implements MWControl, IParameterChangedListener, ActionListener, Serializable, Runnable{
	private String controlAttribute; // The parameter name that will hold the value of the product
	private MWEventHandler mwEventHandler;
	protected ALT2GXBDialog m_altgxbDialog = null;
	private IModule module = null;
	private boolean waiting = false;
	
	/**
	 * When isParameter is true the string is a parameter name and the label comes later from
	 * receiveChangeEvent; otherwise the string is the label. The button is sized 80 to 220 pixels
	 * wide and 23 high.
	 */
	public MWButton(IModule module, String parameterNameORdisplayText, boolean isParameter) {
		super();		
		if (isParameter){
			setParameterName(parameterNameORdisplayText);
		}else{
			setText(parameterNameORdisplayText);
		}
		setJComponent(this, 80, 23, 220, 23);
		this.module = module;
	}
	
	@Override	
	public void actionPerformed(ActionEvent actionEvent) {			
		if (getMWEventHandler() != null){
			// A debug value of "1", "2" or "3" from the .lst file becomes the verbose flag passed
			// to executeCommand; without the file or its debug key the command runs quietly.
			String debugLevel =ModuleGenerateHDL.ReadlstFile(new File(getCoreInstallationPath(true), "/pci_express_compiler_wizard.lst"), "debug");
			MessageLogger logger = MessageLogger.create(true);
			boolean newVariant = false;		
			String outputDirectory = null;
			String outputLanguage = null;
			// The map is null when no preferences are saved. Each key is checked on its own, so a
			// missing key leaves its value null.
			Map<String,String> userPrefrences = getPrefrencesMap();
			newVariant = AlteraPCIECompiler.isNewVariation();
			if (userPrefrences != null)
				if (userPrefrences.get("output_directory") !=null)
					outputDirectory = userPrefrences.get("output_directory");
			if (userPrefrences != null)
				if (userPrefrences.get("output_language") !=null)
					outputLanguage = userPrefrences.get("output_language");
			final IMegawizardGenerateQmegawizFiles QmegawizFilesExtension =
					module
					.getExtension(IMegawizardGenerateQmegawizFiles.class);
			// Without the extension the click does nothing.
			if ( QmegawizFilesExtension != null )
			{   
				waiting = true; //show busy indicator: hour glass.
				(new Thread(this)).start();
				QmegawizFilesExtension.executeCommand(QmegawizFilesExtension.getCommandtoRun(),
						QmegawizFilesExtension.getIPSerdesFile(),  
						// Without a saved output directory the files go to the working directory.
						new File(outputDirectory != null ? outputDirectory : System.getProperty("user.dir")),
						outputLanguage, logger,
						QmegawizFilesExtension.getKeyParameters(), newVariant, 
						debugLevel != null && (debugLevel.trim().equalsIgnoreCase("1") ||
								debugLevel.trim().equalsIgnoreCase("2") ||
								debugLevel.trim().equalsIgnoreCase("3")),
								null);
				waiting = false; //no need to show the busy indicator.
			}
		}
	}
	@Override
	  public void run()
	  {
	    this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    try
	    {
	      Thread.sleep(4500L);
	    }
	    catch (Exception localException) {}
	    this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	  }
	private Map<String,String> getPrefrencesMap(){
		String prefs =PCIEMegaWizardGUI.getSavedPrefrences();
		Map<String,String> userPrefrences = null;
		// Expects the form a Map's toString produces: it strips the braces, splits on ", ", then
		// on the first "=". For example, "{output_directory=/out, output_language=VHDL}" yields
		// two entries. Null or "{}" gives null, and a part with no "=" throws
		// ArrayIndexOutOfBoundsException.
		if (prefs != null && !prefs.trim().equalsIgnoreCase("{}")){
			userPrefrences = new HashMap<String,String>();
			userPrefrences.clear();
			prefs = prefs.substring(1, prefs.length()-1);
			String[] parts = prefs.split(", ");
			for (int i = 0; i < parts.length; i++){
				String[] entry = parts[i].split("=", 2);
				userPrefrences.put(entry[0], entry[1]);
			}				
		}
		return userPrefrences;
	}
	public void setActionListener(ActionListener actionListener) {
		if(actionListener != null)
			this.addActionListener(actionListener);
	}	
	
	public JComponent getJComponent() {
		return this;
	}

	@Override
	public void setMWEventHandler(MWEventHandler mwEventHandler) {
		this.mwEventHandler = mwEventHandler;

	}

	private MWEventHandler getMWEventHandler() {
		return mwEventHandler;

	}

	@Override
	public String getParameterName() {		
		return controlAttribute;
	}

	public void setParameterName(String paramName){
		controlAttribute = paramName;
	}

	public Dimension getControlSize() {
		return getPreferredSize();
	}

	@Override
	public void receiveChangeEvent() {	

		// Does nothing until both a parameter name and a handler are set.
		if ((getParameterName() != null) && (getMWEventHandler() != null)) {
			final IParameterDescriptor pd = 
					getMWEventHandler().getParameterDescriptor(getParameterName());
			if (pd != null) {
				// The label is replaced only when the descriptor's type is boolean, or String or
				// one of its supertypes such as Object.
				if(pd.getType().isAssignableFrom(boolean.class) 
						|| pd.getType().isAssignableFrom(String.class))
					this.setText(pd.getDisplayName());
				this.setVisible(pd.isVisible());
				// While the model is in error, only controls related to the error stay enabled.
				if(getMWEventHandler().isModelInError()){
					this.setEnabled(pd.isRelatedToError());
				}else{
					this.setEnabled(pd.isEnabled());
				}
			}
		}
	}

	/**
	 * A negative argument keeps that side of the component's current size. Preferred size is set
	 * to the new minimum. For example, (80, 23, 220, 23) gives 80x23 minimum and preferred, and
	 * 220x23 maximum.
	 */
	public void setJComponent(JComponent jComponent, int minWidth,
			int minHeight, int maxWidth, int maxHeight) {
		Dimension minimumSize = jComponent.getMinimumSize();
		Dimension maximumSize = jComponent.getMaximumSize();

		if (minWidth >= 0) { minimumSize.width = minWidth; }
		if (maxWidth >= 0) { maximumSize.width = maxWidth; }
		if (minHeight >= 0) { minimumSize.height = minHeight; }
		if (maxHeight >= 0) { maximumSize.height = maxHeight; }

		jComponent.setMinimumSize(minimumSize);
		jComponent.setPreferredSize(minimumSize);
		jComponent.setMaximumSize(maximumSize);               
	}

	protected String getCoreInstallationPath(boolean isLibPath){
	    String megacoreRoot = null;
	    String strMyLocation = null;
	    try {
	      // "+" is escaped to %2B first, so URLDecoder keeps it rather than turning it into a
	      // space.
	      strMyLocation = URLDecoder.decode(getClass().getProtectionDomain().getCodeSource().
	      getLocation().getFile().toString().replace("+", "%2B"),
	      "UTF-8");
	    } catch (UnsupportedEncodingException e) {
	      e.printStackTrace();
	      return null;
	    } 
	    strMyLocation = strMyLocation.replace("file:", "");
	    int index = strMyLocation.indexOf(".jar");

	    // Running from a jar, for example /a/core/lib/tb/x.jar, returns /a/core/lib when isLibPath
	    // is true and "/" otherwise. Without ".jar" in the path, MEGACORE_ROOT plus
	    // pci_express_compiler/lib is returned whatever isLibPath is.
	    if (index > 0){ 
	      File myLocation = new File(strMyLocation);
	      if (myLocation.exists()){
	        File fCoreLibIPToolBench = new File (myLocation.getParent());
	        File fCoreLib = new File(fCoreLibIPToolBench.getParent());
	        File fCore = new File(fCoreLib.getParent());  
	        if (isLibPath){
	          return(fCoreLib.getPath());
	        }else{
	          return(fCore.getParent());
	        }
	      }
	      else
	        return null;
	    }
	    else{
	      megacoreRoot = System.getenv("MEGACORE_ROOT");    	  
	      return new File(megacoreRoot,"pci_express_compiler/lib").getAbsolutePath();
	    }
	  }
}
