/*
 * A fragment replace transaction that overrides the template's executeTransaction entirely. It
 * gets the target fragment from the shared back stack, which returns an existing instance of the
 * class or allocates a new one. It sets the fragment's arguments when a bundle is given, then
 * replaces whatever fills the container. Unlike the base version, it does not call
 * disallowAddToBackStack or run pending transactions after committing.
 */
package com.jalbebex.appcore.ui.fragments.transactions;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalbebex.appcore.debug.CoreLogTag;
import com.jalbebex.appcore.ui.fragments.IFragmentBase;
import com.jalbebex.appcore.ui.fragments.transactions.backstack.FragmentsBackStack;
import com.jalbebex.appcore.ui.fragments.transactions.backstack.IFragmentsBackStack;

public class SupportLibraryReplaceTransaction extends SupportLibraryTransactionTemplateMethod
{
    private static final String TAG = CoreLogTag.getGlobalTagPrefix() + "SupportLibraryReplaceTransaction";
    
    private int mContainerViewId;
    private Class<?> mNextFragmentClass;
    private Fragment mCurrentFragment;
    
    private Bundle mData;

    public SupportLibraryReplaceTransaction(Class<?> iNextFragmentClass, Fragment currentFragment, int containerViewId, Bundle data)
    {
        this.mNextFragmentClass = iNextFragmentClass;
        this.mCurrentFragment = currentFragment;
        this.mContainerViewId = containerViewId;
        this.mData = data;
    }
    
    @Override
    public void executeTransaction(FragmentActivity fragmentActivity, Boolean commitAllowingLoss)
    {
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        
        IFragmentsBackStack iBackStack = FragmentsBackStack.getInstance();
        
        IFragmentBase iFragmentBase = iBackStack.getExistingOrAllocateNewFragment(this.mNextFragmentClass);  
        
        // A null bundle leaves the fragment's current arguments untouched.
        if(this.mData != null){
            ((Fragment)iFragmentBase).setArguments(this.mData);
        }
        // The cast assumes the back stack returned an androidx Fragment; otherwise
        // ClassCastException is thrown here, or at setArguments above when a bundle was given.
        fragmentTransaction.replace(this.mContainerViewId, (Fragment) iFragmentBase);
        
        // A null flag throws NullPointerException when unboxed; false gives commit and true gives
        // commitAllowingStateLoss.
        if (commitAllowingLoss == false)
        {
            fragmentTransaction.commit();
        }
        else
        {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void actualTransactionBody(FragmentTransaction transaction)
    {
        // The Replace transaction is fully implemented in the overriden executeTransaction() method. Therefore, no need
        // to implement a body of this method here.
    }

}
