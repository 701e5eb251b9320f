/*
 * ViewModel whose only job is to record, through the app settings repository handed to its
 * constructor, that onboarding is finished; it holds no other state.
 */
package com.jalbebex.miriza.ui.screens.apponboard.onboard;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import repository.AppSettingRepository;

public final class OnboardViewModel extends ViewModel {

    public OnboardViewModel(AppSettingRepository appSettingRepository) {
        Intrinsics.checkNotNullParameter(appSettingRepository, "appSettingRepository");
        this.appSettingRepository = appSettingRepository;
    }

    private final AppSettingRepository appSettingRepository;

    public final void completeOnboarding() {
        appSettingRepository.setOnboardingCompleted();
    }

}
