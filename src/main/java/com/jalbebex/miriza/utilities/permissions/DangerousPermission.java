package com.jalbebex.miriza.utilities.permissions;

/**
 * Dangerous  permission wrapper class.
 */

public class DangerousPermission {

    // the permission name
    private String mName;

    // is permission granted
    private boolean mGranted;

    // Do I have to show rationale for this particular permission??
    private boolean mShowExplanation;


    /**
     * showExplanation holds the shouldShowRequestPermissionRationale result when built from a
     * request result. It is false for permissions found already granted.
     */
    public DangerousPermission(final String name, final boolean isGranted, final boolean showExplanation) {
        mName = name;
        mGranted = isGranted;
        mShowExplanation = showExplanation;
    }

    public String getName() {
        return mName;
    }

    public void setName(final String name) {
        this.mName = name;
    }

    public boolean isGranted() {
        return mGranted;
    }

    public void setGranted(final boolean granted) {
        mGranted = granted;
    }

    public void setShowExplanation(final boolean show) {
        mShowExplanation = show;
    }

    public boolean shouldShowExplanation() {
        return mShowExplanation;
    }

}
