package com.jalbebex.appcore.ui.fragments.transactions.old;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Simple fragment transaction manager to set up an page transition
 *
 */
public class AddFragmentTransaction extends AbstractFragmentTransaction {


    /** Fragment container id */
    protected int mContainerId = 0;


    public AddFragmentTransaction(int containerId) { mContainerId = containerId;}

    /**
     * Optional constructor for supplying animation resource ids
     * @param inEnterAnimationResourceId the enter animation
     * @param inExitAnimationResourceId the exit animation
     */
    public AddFragmentTransaction(int containerId, int inEnterAnimationResourceId, int inExitAnimationResourceId) {
        super(inEnterAnimationResourceId, inExitAnimationResourceId);
        mContainerId = containerId;
    }

    protected void bodyOfTransaction(Fragment nextFragment, FragmentTransaction fragmentTransaction) {
        String tag = nextFragment.getClass().getSimpleName();
        // The simple class name as tag lets FragmentUtils find this fragment with
        // findFragmentByTag. Two fragments of the same class in one manager share a tag.
        fragmentTransaction.add(mContainerId, nextFragment, tag);
    }


    /**
     * Adds without a back stack entry, so back navigation does not undo this transaction.
     */
    public void commitTransaction(FragmentManager supportFragmentManager, Fragment initialFragment) {
        super.commitTransaction(supportFragmentManager, initialFragment, false);
    }

}
