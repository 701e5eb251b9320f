/*
 * Fills a BaseFragmentActivity's injected members: the supertype injector handles
 * SlidingMenuActionBarActivity first, then the mOta field is set from the given OTA provider.
 * DaggerGraph creates one per graph and calls it from its inject method.
 */
package com.jalbebex.miriza.activities.base;

import com.jalbebex.miriza.activities.SlidingMenuActionBarActivity;
import com.jalbebex.miriza.utilities.firmwareupdate.OTA;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for BaseFragmentActivity.
 */
public final class BaseFragmentActivity_MembersInjector implements MembersInjector<BaseFragmentActivity> {
    private final MembersInjector<SlidingMenuActionBarActivity> supertypeInjector;
    private final Provider<OTA> mOtaProvider;

    public BaseFragmentActivity_MembersInjector(MembersInjector<SlidingMenuActionBarActivity> supertypeInjector, Provider<OTA> mOtaProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mOtaProvider != null;
        this.mOtaProvider = mOtaProvider;
    }

    @Override
    public void injectMembers(BaseFragmentActivity instance) {
        // Null targets fail fast with a clear message rather than on the field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are injected before this class's own field, matching the class
        // hierarchy order.
        supertypeInjector.injectMembers(instance);
        instance.mOta = mOtaProvider.get();
    }

    public static MembersInjector<BaseFragmentActivity> create(MembersInjector<SlidingMenuActionBarActivity> supertypeInjector, Provider<OTA> mOtaProvider) {
        return new BaseFragmentActivity_MembersInjector(supertypeInjector, mOtaProvider);
    }
}
