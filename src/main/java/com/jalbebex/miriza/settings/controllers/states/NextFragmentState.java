/*
 * Contract for states that name the Fragment class to open next.
 */
package com.jalbebex.miriza.settings.controllers.states;

import androidx.fragment.app.Fragment;

public interface NextFragmentState {

    Class<? extends Fragment> getFragmentClass();
}
