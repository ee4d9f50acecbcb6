package com.torrazo.megacore.pcie.model.validators;

import com.torrazo.entityinterfaces.IParameterDescriptor;
import com.torrazo.entityinterfaces.message.EMessageID;
import com.torrazo.entityinterfaces.message.EMessageLevel;
import com.torrazo.entityinterfaces.message.IMessage;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.megacore.pcie.model.ICoreParameterDescriptorRetriever;
import com.torrazo.megacore.pcie.model.IPCIECompilerCoreParameters;
import com.torrazo.megawizard2.utilities.MWParameterDescriptorHelper;
import com.torrazo.sopcmodel.util.Message;
import com.torrazo.sopcmodel.util.ParameterDescriptor;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Vector;

public class PCIEUIValidatorSystemSettings implements IValidator {
    private IMessageLogger logger;
    private ICoreParameterDescriptorRetriever coreParameterDescriptor=null;
    private IPCIECompilerCoreParameters parameters = null;

    /**
     * Requires parameters to be set, because it is dereferenced for the object name.
     */
    private void addErrorMessage(String message, EMessageID messageID) {
        Message m;
        m=Message.create(messageID);
        m.setLevel(EMessageLevel.Error);
        m.setObject(getParameters());
        m.setObjectName(this.parameters.getModuleCore().getName());
        m.setProblemDescription(message);
        addMessage(m);
    }

    private void addWarningMessage(String message, EMessageID messageID){
        Message m;
        m=Message.create(messageID);
        m.setLevel(EMessageLevel.Warning);
        m.setObject(getParameters());
        m.setObjectName(this.parameters.getModuleCore().getName());
        m.setProblemDescription(message);
        addMessage(m);
    }

    private void addInfoMessage(String message, EMessageID messageID){
        Message m;
        m=Message.create(messageID);
        m.setLevel(EMessageLevel.Info);
        m.setObject(getParameters());
        m.setObjectName(this.parameters.getModuleCore().getName());
        m.setProblemDescription(message);
        addMessage(m);
    }

    @Override
    public void setMessageLogger(IMessageLogger messageLogger) {
        this.logger=messageLogger;
    }

    /**
     * Messages are dropped silently while no logger is set.
     */
    private void addMessage(IMessage message){
        if (getMessageLogger()!= null) {
            IMessageLogger messageLogger =getMessageLogger();
            messageLogger.receiveMessage(message);
        }

    }

    IMessageLogger getMessageLogger(){
        return this.logger;
    }


    /**
     * Requires coreParameterDescriptor to be set; the field starts out null.
     */
    private ParameterDescriptor getParameterDescriptor(String name) {
        return this.coreParameterDescriptor.getParameterDescriptor(name);
    }

    public IPCIECompilerCoreParameters getParameters() {
        return parameters;
    }

    /**
     * Compares case-insensitively against each range item's string form, so "X1" matches an item
     * "x1". An empty range returns false, and a null currentValue throws.
     */
    private boolean isInRange(String currentValue, ParameterDescriptor pd) {

        Vector rangeItems = MWParameterDescriptorHelper.enumuraterangetItems(pd);
        Iterator iterator = rangeItems.iterator();
        Object tmp;
        while (iterator.hasNext()) {
            tmp = iterator.next();
            if (currentValue.equalsIgnoreCase(tmp.toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the location of the jar this class was loaded from, or, when not loaded from a jar,
     * the value of the MEGACORE_ROOT environment variable. Returns null when the jar location
     * cannot be decoded or does not exist.
     */
    protected String getCoreInstallationPath() {
        String strMyLocation=null;
        try {
            // Decoding turns escapes such as %20 into spaces so File can find the path; it also
            // turns '+' into a space.
            strMyLocation = URLDecoder.decode(getClass().getProtectionDomain().getCodeSource().getLocation().getFile().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

        // In case of the jar files, the base location should start with file:
        strMyLocation = strMyLocation.replace("file:","");
        // Matches ".jar" anywhere after the first character, not only at the end, so a directory
        // whose path contains ".jar" also takes this branch and never reaches MEGACORE_ROOT.
        if (strMyLocation.indexOf(".jar") > 0 ) {
            File myLocation = new File(strMyLocation);
            // A jar path that does not exist returns null rather than falling back to
            // MEGACORE_ROOT.
            if (myLocation.exists()==true){
                return myLocation.toString();
            } else {
                return null;
            }
        }

        // Otherwise fall back to the MEGACORE_ROOT environment variable
        String megacoreRoot = System.getenv("MEGACORE_ROOT");
        // Null when the variable is unset.
        return megacoreRoot;

    }

    private boolean AddHIPMessages() {


        IParameterDescriptor pd = this.coreParameterDescriptor.getHIPParameterDescriptor("credit_buffer_allocation_aux");
        MWParameterDescriptorHelper.enumuraterangetItems(pd)   ;
        this.coreParameterDescriptor.getHIPParameterDescriptor("low_priority_vc");

        return true;


    }


}
