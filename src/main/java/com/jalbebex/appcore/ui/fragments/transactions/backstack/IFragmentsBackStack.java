package com.jalbebex.appcore.ui.fragments.transactions.backstack;

import com.jalbebex.appcore.ui.fragments.IFragmentBase;

/**
 * Stack of fragment tags where pop() turns the top tag back into an IFragmentBase. Tags are
 * produced by push() from a class, so values passed to containsTag() or compared with peekTag()
 * must be in the same form that push() returns.
 */
public interface IFragmentsBackStack {
    /**
     * Pushes the tag of the fragment class onto the stack
     *
     * @param iFragmentBaseClass
     * @return tag pushed onto the stack
     */
    public String push(Class<?> iFragmentBaseClass);

    /**
     * Returns the topmost tag on this stack, leaving the stack unchanged.
     *
     * @return String the top of the stack
     */
    public String peekTag();

    /**
     * Pops the most recently added tag from the back stack, and returns
     * an instance of IFragmentBase for it. (Stack's LIFO)
     *
     * @return
     */
    public IFragmentBase pop();

    /**
     * Returns true if this stack is empty.
     *
     * @return true if this stack is empty, false otherwise
     */
    public boolean isEmpty();

    /**
     * Returns the current size of the stack
     *
     * @return current size of the stack
     */
    public int size();

    /**
     * Empties the backstack
     */
    public void clear();

    /**
     * Returns true if this stack contains the passed in tag string.
     *
     * @param tag
     * @return true if tag is found
     */
    public boolean containsTag(String tag);

    /**
     * Takes the given tag and returns a fragment for it.
     *
     * @param tag
     * @return A fragment for the given tag.
     */
    public IFragmentBase getExistingOrAllocateNewFragment(String tag);

    /**
     * Alternative method to the getExistingOrAllocateNewFragment(String tag)
     * function, that takes the Fragment class.
     *
     * @param fragmentClass
     * @return Fragment, must be IFragmentBase
     */
    public IFragmentBase getExistingOrAllocateNewFragment(Class<?> fragmentClass);
}
