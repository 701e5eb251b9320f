package com.jalbebex.pdp.protocol.control;

import com.jalbebex.pdp.service.utility.PDPConfiguration;

/**
 * ControlResponse with versioning information for an installed PDP Service
 */
public class PDPServiceInfoResponse extends ControlResponse {

    public static final long serialVersionUID = 1L;

    private String mPDCPVersion;

    private String mPackageName;

    /**
     * Both values are read from PDPConfiguration once, at construction. Later changes there are
     * not reflected unless the setters are used.
     */
    public PDPServiceInfoResponse() {
        mPDCPVersion = PDPConfiguration.getPDPVersion();
        mPackageName = PDPConfiguration.sPackageName;
    }

    /**
     * @return the pdpVersion
     */
    public String getPDPVersion() {
        return mPDCPVersion;
    }

    /**
     * @param pdpVersion the pdpVersion to set
     */
    public void setPDPVersion(String pdpVersion) {
        mPDCPVersion = pdpVersion;
    }

    /**
     * @return the packageName
     */
    public String getPackageName() {
        return mPackageName;
    }

    /**
     * @param string the packageName to set
     */
    public void setPackageName(String string) {
        mPackageName = string;
    }

    /**
     * parse ignores its input, because the values come from the constructor or the setters.
     */
    @Override
    public void parse(byte[] message) {
    }

}
