package com.jalbebex.appcore.ui.fragments.transactions;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalbebex.appcore.ui.fragments.IFragmentBase;

/**
 * 
 * A facade for accessing the fragment transaction methods.
 * 
 */
public interface IFragmentTransactionsFacade
{
    /**
     * Instantiates the class itself. It must implement IFragmentBase and extend the support
     * Fragment.
     */
    void addInitialFragmentByClass(Class<?> iNextFragmentClass, FragmentActivity fragmentActivity);
    
    void addInitialFragment(FragmentActivity fragmentActivity, IFragmentBase iInitialFragment);
    
    /**
     * Ignored when the next class equals the current fragment's class.
     */
    void goToNextFragment(FragmentActivity fragmentActivity, Class<?> iNextFragmentClass, Fragment currentlyShowingFragment, Bundle bundle);
    
    /**
     * We have to switch currently shown fragment for a different one. The back stack will still have
     * the same size, but the topmost fragment will be replaced.
     * 
     * @param fragmentActivity
     * @param iReplacingFragmentClass
     * @param iCurrentFragment
     * @param bundle
     * @param withStateLost
     *          Setting this to true means "permits commitAllowingStateLoss() instead of commit()"
     */
    void switchCurrentFragmentForDifferentOne(FragmentActivity fragmentActivity,
            Class<?> iReplacingFragmentClass, Fragment iCurrentFragment,
            Bundle bundle, Boolean withStateLost);
    
    /**
     * The listener is called when popping leaves the back stack empty, meaning there is no earlier
     * fragment to show.
     */
    void goBackToPreviousFragment(FragmentActivity fragmentActivity,
            IFragmentTransactionsFacade.OnCannotGoBackListener onCannotGoBackListener, Bundle bundle);
    
    /**
     * Resets only the recorded navigation history, not what is currently displayed.
     */
    void clearBackStack();
    
    
    public interface OnCannotGoBackListener
    {
        void onCannotGoBackToPreviousFragment();
    }
    
}
