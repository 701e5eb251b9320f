package com.jalbebex.appcore.ui.fragments.transactions;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalbebex.appcore.debug.CoreLogTag;

/**
 * Template method pattern. Provides the base implementation for the "actual" Fragment transaction.
 */
public abstract class SupportLibraryTransactionTemplateMethod
{
    private static final String TAG = CoreLogTag.getGlobalTagPrefix() + "TransactionTemplateMethod";

    /**
     * Subclasses add their operations to the given transaction and must not commit it, because
     * executeTransaction commits afterwards.
     */
    protected abstract void actualTransactionBody(FragmentTransaction fragmentTransaction);

    /**
     * @param fragmentActivity
     * @param commitAllowingLoss 
     *          Setting this to true means "permits commitAllowingStateLoss() instead of commit()"
     */
    public void executeTransaction(FragmentActivity fragmentActivity, Boolean commitAllowingLoss)
    {
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Transactions never enter the framework back stack; navigation history is kept in
        // FragmentsBackStack.
        fragmentTransaction.disallowAddToBackStack();
        
        // Actual transaction code (depends on the specific type of transaction)
        this.actualTransactionBody(fragmentTransaction);
        
        // A null Boolean throws NullPointerException when unboxed here.
        if (commitAllowingLoss == false)
        {
            fragmentTransaction.commit();
        }
        else
        {
            fragmentTransaction.commitAllowingStateLoss();
            // On this path the commit is run at once, so the change is in place when this method
            // returns.
            fragmentManager.executePendingTransactions();
        }
    }
}
