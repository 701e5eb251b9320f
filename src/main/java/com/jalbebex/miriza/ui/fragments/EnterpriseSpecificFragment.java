/*
 * Callback contract that takes an enterprise tab position when going back.
 */
package com.jalbebex.miriza.ui.fragments;

public interface EnterpriseSpecificFragment {
    void onBackToNextFragment(int enterpriseTabPosition);
}
