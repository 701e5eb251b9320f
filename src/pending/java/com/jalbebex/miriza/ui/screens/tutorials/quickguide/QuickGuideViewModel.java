/*
 * Holds the quick-guide data for one device: on construction it reads the device PID from the
 * saved navigation arguments, resolves it to a QuickGuidePid, and fetches that PID's images and
 * config from the two providers once. Screens read the stored values through getters, and close()
 * navigates to the section route.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalbebex.miriza.ui.screens.tutorials.quickguide.config.QuickGuideConfig;

import guides.QuickGuideConfigProvider;
import guides.QuickGuideImageProvider;

import java.util.Map;

import navigation.Navigator;

import routes.Destinations;

public final class QuickGuideViewModel extends ViewModel {
    private final QuickGuideConfig config;
    private final Map images;
    private final QuickGuidePid pid;
    private final Navigator navigator;
    public QuickGuideViewModel(QuickGuideConfigProvider configProvider,
            QuickGuideImageProvider imageProvider,
            SavedStateHandle savedStateHandle,
            Navigator navigator) {
        this.navigator = navigator;
        QuickGuidePid.Companion companion = QuickGuidePid.Companion;
        // The device PID arrives as a string navigation argument.
        Object pidValue = savedStateHandle.get("ARG_TUTORIAL_DEVICE_PID");
        // A missing argument fails construction at once, and a non-numeric string makes parseInt
        // throw NumberFormatException.
        if (pidValue == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.pid = companion.fromValue(Integer.parseInt((String) pidValue));
        // The pid must be set before both lookups, which depend on it.
        this.images = imageProvider.getImages(this.pid);
        this.config = configProvider.getConfig(this.pid);
    }


    public final QuickGuideConfig getConfig() {
        return this.config;
    }


    public final QuickGuidePid getPid() {
        return this.pid;
    }

    public final Map getImages() {
        return this.images;
    }

    public final void close() {
        Navigator table = this.navigator;
        table.navigate(Destinations.Section.target.route());
    }
}
