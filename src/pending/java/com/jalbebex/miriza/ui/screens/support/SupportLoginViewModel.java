/*
 * Sends the user to the login destination: login builds a deep link from the Login route plus
 * login arguments created with false, then passes it to the navigator.
 */
package com.jalbebex.miriza.ui.screens.support;

import androidx.lifecycle.ViewModel;

import ij.DeepLinks;
import ij.Destinations;

import org.jetbrains.annotations.NotNull;

import rd.Navigator;

public final class SupportLoginViewModel extends ViewModel {
    private final Navigator navigator;

    public SupportLoginViewModel(@NotNull Navigator navigator) {
        super();
        this.navigator = navigator;
    }

    public final void login() {
        this.navigator.navigate(DeepLinks.build(Destinations.Login.INSTANCE.getRoute(),
                DeepLinks.loginArguments(false)));
    }

}
