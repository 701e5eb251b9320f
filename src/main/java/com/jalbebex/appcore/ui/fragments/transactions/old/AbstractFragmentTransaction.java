package com.jalbebex.appcore.ui.fragments.transactions.old;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Template for one fragment transaction. Subclasses supply the add or replace step, and this class
 * handles animations, the back stack entry and the commit.
 */
public abstract class AbstractFragmentTransaction {


    /**
     * Fragment animation resource id when entering.
     * Default to the system animation.
     */
    protected int mEnterAnimationResourceId = -1;

    /**
     * Fragment animation resource id when exiting.
     * Default to the system animation.
     */
    protected int mExitAnimationResourceId = -1;


    protected AbstractFragmentTransaction() {}

    protected AbstractFragmentTransaction(int inEnterAnimationResourceId, int inExitAnimationResourceId) {
        mEnterAnimationResourceId = inEnterAnimationResourceId;
        mExitAnimationResourceId = inExitAnimationResourceId;
    }

    /**
     * Retrieve whether animation has been set
     * @return whether animation has been set
     */
    public boolean isAnimationSet() {
        // -1 means "not set". Custom animations are used only when both ids are given, so setting
        // just one has no effect.
        return mEnterAnimationResourceId != -1 && mExitAnimationResourceId != -1;
    }

    /**
     * Actual logic for performing the transaction
     */
    protected abstract void bodyOfTransaction(Fragment nextFragment, FragmentTransaction fragmentTransaction);

    /**
     * Perform the fragment transaction for the next Fragment
     * @param fragmentManager the fragment manager
     * @param nextFragment the next Fragment to go to
     * @param isAddedToBackStack whether the transaction is added to the back stack
     */
    public void commitTransaction(
            FragmentManager fragmentManager,
            Fragment nextFragment,
            boolean isAddedToBackStack) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // only do custom animations if REALLY set to non-default
        if (isAnimationSet()) {
            // Set before bodyOfTransaction, because custom animations apply only to operations
            // added to the transaction after this call.
            fragmentTransaction.setCustomAnimations(mEnterAnimationResourceId, mExitAnimationResourceId);
        }

        bodyOfTransaction(nextFragment, fragmentTransaction);

        if (isAddedToBackStack) {
            // The entry is named with the simple class name, which
            // FragmentUtils.isOnTopOfBackStack compares against.
            fragmentTransaction.addToBackStack(nextFragment.getClass().getSimpleName());
        }

        // allows committing even after the activity state has been saved
        fragmentTransaction.commitAllowingStateLoss();
    }
}
