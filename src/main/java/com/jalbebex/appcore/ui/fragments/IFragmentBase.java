package com.jalbebex.appcore.ui.fragments;

/**
 * 
 * Base interface which has to be implemented by every fragment of the application.
 * 
 */
public interface IFragmentBase
{
    /**
     * Implementations must also extend the support Fragment, because the transaction facade casts
     * them to it.
     */
    public IFragmentsHandler getFragmentsHandler();
    
    public String getActionBarHeading();
}
