package com.jalbebex.appcore.ui.fragments.transactions.backstack;

import android.util.Log;

import com.jalbebex.appcore.debug.CoreLogTag;
import com.jalbebex.appcore.ui.fragments.IFragmentBase;

import java.util.Stack;

/**
 * Implementation of the IFragmentsBackStack
 * <p/>
 * Has the responsibility of the implementing the standard functions common to most stacks.
 * push/pop/isEmpty/peek/etc.
 *
 */
public class FragmentsBackStack implements IFragmentsBackStack {

    /**
     * Class name TAG
     */
    private static final String TAG = CoreLogTag.getGlobalTagPrefix() +
            FragmentsBackStack.class.getSimpleName();

    /**
     * Instance of the IFragmentsBackStack singleton
     */
    private static IFragmentsBackStack sInstance;

    /**
     * Contains class names of fragments
     */
    private Stack<String> mFragmentTagsStack = new Stack<String>();

    /**
     * Constructor
     */
    private FragmentsBackStack() {
    }

    /**
     * Tags are fully qualified class names so pop() can rebuild the fragment with Class.forName.
     * They differ from the simple-name tags that the FragmentManager transactions use.
     */
    @Override
    public String push(Class<?> iFragmentBaseClass) {
        String tag = this.getTag(iFragmentBaseClass);
        Log.d(TAG, "Pushing " + tag + " onto the fragments stack.");
        return mFragmentTagsStack.push(tag);
    }

    /**
     * Throws EmptyStackException on an empty stack, as java.util.Stack.pop does, so check
     * isEmpty() first. The returned fragment is a fresh instance and may be null if the class
     * cannot be created.
     */
    @Override
    public IFragmentBase pop() {
        Log.d(TAG, "pop() from back stack.");
        String tag = mFragmentTagsStack.pop();
        Log.d(TAG, "Now the size of stack is: " + this.size());
        IFragmentBase fragment = getExistingOrAllocateNewFragment(tag);
        return fragment;
    }

    /**
     * Singleton instance retriever
     *
     * @return IFragmentsBackStack instance
     */
    public static IFragmentsBackStack getInstance() {
        // Created on the first call and shared by every later caller in the process.
        if (sInstance == null) {
            sInstance = new FragmentsBackStack();
        }
        return sInstance;
    }

    @Override
    public String peekTag() {
        // Throws EmptyStackException when the stack is empty.
        String tag = mFragmentTagsStack.peek();
        return tag;
    }

    @Override
    public boolean isEmpty() {
        return mFragmentTagsStack.empty();
    }

    @Override
    public void clear() {
        Log.d(TAG, "Clearing the back stack.");
        mFragmentTagsStack.clear();
    }

    @Override
    public boolean containsTag(String tag) {
        // Matches by String equality, so pass a fully qualified class name, not a simple name.
        return mFragmentTagsStack.contains(tag);
    }

    /**
     * Takes the given tag, which is a fragment class name, and allocates a new instance
     * of that class.
     *
     * @param tag
     * @return A newly allocated fragment, or null if it could not be allocated.
     */
    public IFragmentBase getExistingOrAllocateNewFragment(String tag) {
        IFragmentBase iFragment = null;

        try {
            // Needs an accessible no-argument constructor. Every call creates a new instance and
            // nothing is looked up. A class that is not an IFragmentBase throws
            // ClassCastException, which is not caught here.
            iFragment = (IFragmentBase) Class.forName(tag).newInstance();
        }
        catch (ClassNotFoundException cnfe) {
            Log.e(TAG, "Could not allocate a fragment for tag: " + tag, cnfe);
        }
        catch (IllegalAccessException iae) {
            Log.e(TAG, "Could not allocate a fragment for tag: " + tag, iae);
        }
        catch (InstantiationException ie) {
            Log.e(TAG, "Could not allocate a fragment for tag: " + tag, ie);
        }

        // Null when the class is missing, inaccessible or cannot be instantiated.
        return iFragment;
    }

    /**
     * Alternative method to the getExistingOrAllocateNewFragment(String tag)
     * function, that takes the Fragment class.
     *
     * @param fragmentClass
     * @return New fragment, must be IFragmentBase
     */
    public IFragmentBase getExistingOrAllocateNewFragment(Class<?> fragmentClass) {
        return getExistingOrAllocateNewFragment(getTag(fragmentClass));
    }

    @Override
    public int size() {
        return mFragmentTagsStack.size();
    }

    /**
     * Returns the tag that should be used, given a fragment class
     *
     * @param fragmentClass
     * @return String used as the fragment tag
     */
    private String getTag(Class fragmentClass) {
        return fragmentClass.getName();
    }
}
