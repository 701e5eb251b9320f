package com.jalbebex.appcore.ui.fragments.transactions.old;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Simple fragment transaction manager to set up an page transition
 *
 */
public class ReplaceFragmentTransaction extends AbstractFragmentTransaction {


    /** Fragment container id */
    protected int mContainerId = 0;


    public ReplaceFragmentTransaction(int containerId) { mContainerId = containerId;}

    /**
     * Optional constructor for supplying animation resource ids
     * @param enterAnimationResourceId the enter animation
     * @param exitAnimationResourceId the exit animation
     */
    public ReplaceFragmentTransaction(int containerId, int enterAnimationResourceId, int exitAnimationResourceId) {
        super(enterAnimationResourceId, exitAnimationResourceId);
        mContainerId = containerId;
    }

    protected void bodyOfTransaction(Fragment nextFragment, FragmentTransaction fragmentTransaction) {
        String tag = nextFragment.getClass().getSimpleName();
        // Replace removes the fragments currently in the container before adding this one. The
        // simple-name tag matches the lookups in FragmentUtils.
        fragmentTransaction.replace(mContainerId, nextFragment, tag);
    }


    // Shared instance, created by the first get() call
    private static ReplaceFragmentTransaction sInstance;

    /**
     * Only the arguments of the first get() call are used. Later calls return the same instance
     * even when given another container id or animations.
     */
    public static ReplaceFragmentTransaction get(int containerId) {
        if (sInstance == null) {
            sInstance = new ReplaceFragmentTransaction(containerId);
        }
        return sInstance;
    }

    /**
     * Shares the instance with get(int), so whichever overload runs first decides whether
     * animations are set.
     */
    public static ReplaceFragmentTransaction get(int containerId, int enterAnimationResourceId, int exitAnimationResourceId) {
        if (sInstance == null) {
            sInstance = new ReplaceFragmentTransaction(containerId, enterAnimationResourceId, exitAnimationResourceId);
        }
        return sInstance;
    }
}
