/*
 * Holder that pairs headset info with mobile info; validate reports true only when both are set.
 */
package com.jalbebex.appcore.metrics.implementation.analytics;

/**
 * Headset and Mobile Info
 */
public class HeadsetAndMobileInfo {

    private HeadsetInfo mHeadsetInfo;

    private MobileInfo mMobileInfo;

    public HeadsetAndMobileInfo() {
    }

    public HeadsetInfo getHeadsetInfo() {
        return mHeadsetInfo;
    }

    public void setHeadsetInfo(HeadsetInfo headsetInfo) {
        mHeadsetInfo = headsetInfo;
    }

    /**
     * The mobile info is read and written through the system info accessor names.
     */
    public MobileInfo getSystemInfo() {
        return mMobileInfo;
    }

    public void setSystemInfo(MobileInfo systemInfo) {
        mMobileInfo = systemInfo;
    }

    public boolean validate() {
        return mHeadsetInfo != null && mMobileInfo != null;
    }
}
