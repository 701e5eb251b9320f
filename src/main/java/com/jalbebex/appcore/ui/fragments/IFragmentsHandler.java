package com.jalbebex.appcore.ui.fragments;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

/**
 * 
 * Handles fragment navigation and the related UI elements for the fragments.
 * 
 */
public interface IFragmentsHandler
{
    /**
     * Used by the fragments to set the action bar's heading.
     */
    void setActionBarHeadingForCurrentFragment(CharSequence heading);
    
    /**
     * Values are stored and read by name as plain Object, so callers must cast what they get back.
     */
    void putFragmentParameter(String paramName, Object paramValue);
    
    Object getFragmentParameter(String paramName);

    Object removeFragmentParameter(String paramName);
    
    void goToHomeFragment(Class<?>... parameterList);
    
    /**
     * The bundle is meant to carry arguments for the fragment being opened.
     */
    void goToFragment(Class<?> iNextFragmentClass, Bundle bundle);
    
    /**
     * Callers of the transaction facade pass the current fragment as the one being replaced, so it
     * must be kept up to date.
     */
    void setCurrentFragment(Fragment fragment);
    
    Fragment getCurrentFragment();
    
    /**
     * We have to switch currently shown fragment for a different one. The back stack will still have
     * the same size, but the topmost fragment will be replaced.
     * 
     * @param iReplacingFragmentClass
     * @param currentFragmentParams
     * @param withStateLost
     *          Setting this to true means "permits commitAllowingStateLoss() instead of commit()"
     */
    void switchCurrentFragmentForDifferentOne(Class<?> iReplacingFragmentClass,
            Bundle currentFragmentParams, Boolean withStateLost);
    
    /**
     * Hide/show the back button.
     * 
     * @param visible
     */
    void toggleBackButtonVisibility(boolean visible);
    
    /**
     * Hide/show the close button.
     *  
     * @param visible
     */
    void toggleCloseButtonVisibility(boolean visible);
    
    /**
     * Hide/show the burger button.
     * 
     * @param visible
     */
    void setBurgerButtonVisibility(Boolean visible);
    
    /**
     * Tells whether the app is being run for the first time or just updated.
     */
    boolean isFirstLaunchOrUpdate();
    
    /**
     * Hide/show the 'Home' button of the Android APP
     * 
     * @param visible
     */
    void setHomeButtonVisibilityForCurrentFragment(Boolean visible);
    
    /**
     * Removes the 'Home' button from the app top navigation bar.
     */
    void removeHomeButton();
}
