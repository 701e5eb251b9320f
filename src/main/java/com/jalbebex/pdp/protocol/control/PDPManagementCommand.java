/*
 * Control command naming one of three management actions and a target package name. Its field list
 * covers only these two values, replacing the inherited internal id and sender names.
 */
package com.jalbebex.pdp.protocol.control;

import java.util.ArrayList;

public class PDPManagementCommand extends ControlCommand {

    public enum ManagementCommandEnum {
        RESTART, SHUTDOWN, UNINSTALL
    }

    private static final long serialVersionUID = 1L;

    /**
     * Package-private, and null until setCommandEnum is called.
     */
    ManagementCommandEnum mCommandEnum;

    private String mTargetPackageName;

    public ManagementCommandEnum getCommandEnum() {
        return mCommandEnum;
    }

    public void setCommandEnum(ManagementCommandEnum commandEnum) {
        this.mCommandEnum = commandEnum;
    }

    /**
     * Returns the same -1 that the base ControlCommand already returns.
     */
    @Override
    public int getPDPMessageId() {
        return -1;
    }

    public String getTargetPackageName() {
        return mTargetPackageName;
    }

    public void setTargetPackageName(String targetPackageName) {
        this.mTargetPackageName = targetPackageName;
    }
    
    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("mCommandEnum");
        names.add("mTargetPackageName");
        return names;
    }
}
