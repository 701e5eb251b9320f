/*
 * Drives fragment navigation in one container view by pairing each move with an update to the
 * shared FragmentsBackStack singleton, which records fragment classes. One instance is kept in a
 * static field, and the container id given on the first getInstance call is used by every later
 * transaction. The initial fragment is added once, on an empty stack. Forward moves push the next
 * class, switching replaces the top entry, and going back pops one entry and then shows the class
 * now on top. The stack is updated before each transaction is built, so it already holds the new
 * state when the commit is made.
 */
package com.jalbebex.appcore.ui.fragments.transactions;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;

import com.jalbebex.appcore.debug.CoreLogTag;
import com.jalbebex.appcore.general.ClassUtilities;
import com.jalbebex.appcore.ui.fragments.IFragmentBase;
import com.jalbebex.appcore.ui.fragments.transactions.backstack.FragmentsBackStack;
import com.jalbebex.appcore.ui.fragments.transactions.backstack.IFragmentsBackStack;

/**
 * This class is essentially a singleton. A new object of this class is instantiated the
 * first time getInstance() is called. The same object's reference is then returned for every
 * successive call of this method.
 */
public class FragmentTransactionsFacade implements IFragmentTransactionsFacade
{
    private static final String TAG = CoreLogTag.getGlobalTagPrefix() + "FragmentTransactionsFacade";
    
    private static IFragmentTransactionsFacade sInstance;
    
    private int mContainerViewId;
    
    private FragmentTransactionsFacade(int containerViewId)
    {
        this.mContainerViewId = containerViewId;
    }
    
    @Override
    public void addInitialFragmentByClass(Class<?> iNextFragmentClass, FragmentActivity fragmentActivity)
    {
        // The cast throws ClassCastException if the created object does not implement
        // IFragmentBase; a null result is logged and nothing is added.
        IFragmentBase iFragment = (IFragmentBase) ClassUtilities.fromClass(iNextFragmentClass);
        if (iFragment != null)
        {
            addInitialFragment(fragmentActivity, iFragment);
        }
        else
        {
            Log.e(TAG, "Could not instantiate a fragment for an addInitialFragment() call. Exiting addInitialFragmentByClass().");
        }
    }
    
    @Override
    public void addInitialFragment(FragmentActivity fragmentActivity, IFragmentBase iInitialFragment)
    {
        Log.d(TAG, "addInitialFragment");
        // Null arguments are only logged here, while a non-Fragment implementation throws.
        if (iInitialFragment == null || fragmentActivity == null)
        {
            Log.e(TAG, "Parameters may not be null.");
            return;
        }
        else if (!(iInitialFragment instanceof Fragment))
        {
            throw new IllegalArgumentException("Parameter of type IFragmentBase should also extend the \"androidx.fragment.app.Fragment\" class.");
        }
        else
        {
            IFragmentsBackStack iBackStack = FragmentsBackStack.getInstance();
            // Adding runs only on an empty stack; otherwise a warning is logged and nothing is
            // pushed or added.
            if (!iBackStack.isEmpty())
            {
                Log.w(TAG, "Tried calling addInitialFragment() on a back stack which is not empty. Exiting addInitialFragment().");
            }
            else
            {
                iBackStack.push(iInitialFragment.getClass());
                // The anonymous template supplies only the add step; executeTransaction with true
                // commits allowing state loss and then runs pending transactions at once, so the
                // fragment is attached before this method returns.
                new SupportLibraryTransactionTemplateMethod()
                {
                    @Override
                    protected void actualTransactionBody(FragmentTransaction fragmentTransaction)
                    {
                        fragmentTransaction.add(FragmentTransactionsFacade.this.mContainerViewId, (Fragment) iInitialFragment);
                    };
                }.executeTransaction(fragmentActivity, true);
            }
        }
    }
    
    @Override
    public void goToNextFragment(FragmentActivity fragmentActivity, Class<?> iNextFragmentClass,
            Fragment currentlyShowingFragment, Bundle bundle)
    {
        Log.d(TAG, "goToNextFragment");
        if (iNextFragmentClass == null || fragmentActivity == null || currentlyShowingFragment == null)
        {
            Log.e(TAG, "One of the parameters is null: "
                    + "iNextFragmentClass: " + iNextFragmentClass + ", "
                    + "fragmentActivity: " + fragmentActivity + ", "
                    + "currentlyShowingFragment:  " + currentlyShowingFragment);
            return;
        }
        else
        {
            IFragmentsBackStack iBackStack = FragmentsBackStack.getInstance();
            if (iBackStack.isEmpty())
            {
                Log.v(TAG, "Entered goToNextFragment(), and the back stack is empty.");
            }
            // The exact class comparison keeps the same class from being pushed twice in a row,
            // but a subclass of the current fragment's class is still allowed.
            if (currentlyShowingFragment.getClass().equals(iNextFragmentClass))
            {
                Log.w(TAG, "Cannot go to the next fragment if it is an object of the same class as the current fragment. Exiting goToNextFragment().");
            }
            else
            {
                iBackStack.push(iNextFragmentClass);
                // Passing true gives commitAllowingStateLoss; because the replace transaction
                // overrides executeTransaction, pending transactions are not executed immediately.
                new SupportLibraryReplaceTransaction(
                    iNextFragmentClass, currentlyShowingFragment, mContainerViewId, bundle).executeTransaction(fragmentActivity, true);
            }
        }
    }
    
    @Override
    public void switchCurrentFragmentForDifferentOne(FragmentActivity fragmentActivity,
            Class<?> iReplacingFragmentClass,
            Fragment currentFragment,
            Bundle bundle, Boolean withStateLost)
    {
        // Unlike goToNextFragment, null arguments here throw instead of being logged.
        if (currentFragment == null || iReplacingFragmentClass == null || fragmentActivity == null)
        {
            throw new IllegalArgumentException("Parameters may not be null.");
        }
        else
        {
        	IFragmentsBackStack iBackStack = FragmentsBackStack.getInstance();
        	Log.d(TAG, "switchCurrentFragmentForDifferentOne backStack size = " + iBackStack.size());
        	// The pop is skipped on an empty stack, so in that case switching grows the stack from
        	// 0 to 1 entry instead of keeping its size.
        	if(!iBackStack.isEmpty()){
        		iBackStack.pop(); //pull the current fragment off the stack so that the replacing one takes its place
        	}
        	iBackStack.push(iReplacingFragmentClass);
        	
            new SupportLibraryReplaceTransaction(
                    iReplacingFragmentClass, currentFragment, mContainerViewId, bundle).executeTransaction(fragmentActivity, withStateLost);
        }
    }
    
    @Override
    public void goBackToPreviousFragment(FragmentActivity fragmentActivity,
            OnCannotGoBackListener onCannotGoBackListener, Bundle bundle)
    {
        Log.d(TAG, "goBackToPreviousFragment");
        if (onCannotGoBackListener == null || fragmentActivity == null)
        {
            throw new IllegalArgumentException("Parameters may not be null.");
        }
        else
        {
            IFragmentBase iCurrentFragment = null;
            
            IFragmentsBackStack iBackStack = FragmentsBackStack.getInstance();
            // Example: with classes A then B on the stack, B's entry is popped, A remains, and A
            // is shown again; with only A, the pop empties the stack and the listener is called
            // with no transaction, the entry already removed.
            if (iBackStack.isEmpty() == false)
            {
                iCurrentFragment = iBackStack.pop();
            }
            if (iBackStack.isEmpty())
            {
                onCannotGoBackListener.onCannotGoBackToPreviousFragment();
            }
            else
            {
                if (iCurrentFragment == null)
                {
                    throw new IllegalStateException("Popped a null fragment from a non-empty back stack.");
                }
                else if (!(iCurrentFragment instanceof Fragment))
                {
                    throw new IllegalArgumentException("Current fragment of type IFragmentBase should also extend the \"androidx.fragment.app.Fragment\" class.");
                }
                
                // The top tag is used as a class name for Class.forName, so it must be a fully
                // qualified name that this class's loader can find.
                String classNameOfPrevious = iBackStack.peekTag();
                if (classNameOfPrevious == null)
                {
                    throw new IllegalArgumentException("Returned a null tag from a non-empty back stack.");
                }
                
                Class<?> classOfPreviousFragment = null;
                try
                {
                    classOfPreviousFragment = Class.forName(classNameOfPrevious);
                }
                catch (ClassNotFoundException e)
                {
                    throw new IllegalStateException("Could not find any fragment class for the given name: " + classNameOfPrevious);
                }
                
                // Passing false gives a plain commit on the way back.
                new SupportLibraryReplaceTransaction(
                         classOfPreviousFragment, (Fragment)iCurrentFragment, mContainerViewId, bundle).executeTransaction(fragmentActivity, false);
            }
        }
    }
    
    @Override
    public void clearBackStack()
    {
        IFragmentsBackStack iBackStack = FragmentsBackStack.getInstance();
        // Only the recorded classes are cleared; no fragment transaction is made.
        iBackStack.clear();
    }
    
    /**
     * Retrieves the one and only instance of FragmentTransactionsFacade
     * 
     * @param containerViewId the resource ID of the view in which fragments will be placed 
     * @return the FragmentTransactionsFacade instance
     */
    public static IFragmentTransactionsFacade getInstance(int containerViewId)
    {
        // There is no synchronization here, and the first caller's containerViewId is kept while
        // ids passed on later calls are ignored.
        if(sInstance == null) 
            sInstance = new FragmentTransactionsFacade(containerViewId);
        
        return sInstance;
    }

}
