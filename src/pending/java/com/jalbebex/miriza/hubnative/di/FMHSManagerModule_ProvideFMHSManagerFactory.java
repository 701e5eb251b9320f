/*
 * Supplies an IFMHSManager from a FindMyHeadset and a LightProvider. get() resolves the
 * FindMyHeadset first, then the LightProvider, and passes both to the static provideFMHSManager.
 * That method calls FMHSManagerModule.INSTANCE and throws NullPointerException if the module
 * returns null. FindMyHeadset and LightProvider are also the types supplied by two other factories
 * of the same module in this package.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.findmyheadset.FindMyHeadset;
import com.jalbebex.miriza.hubnative.fmhsmanager.IFMHSManager;
import com.jalbebex.miriza.providers.LightProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FMHSManagerModule_ProvideFMHSManagerFactory
    implements Factory<IFMHSManager> {
  private final Provider<FindMyHeadset> findMyHeadsetProvider;

  /**
   * Although named lightProvider, this field is a Provider of LightProvider, so
   * lightProvider.get() returns a LightProvider, not another provider.
   */
  private final Provider<LightProvider> lightProvider;

  public FMHSManagerModule_ProvideFMHSManagerFactory(
      Provider<FindMyHeadset> findMyHeadsetProvider, Provider<LightProvider> lightProvider) {
    this.findMyHeadsetProvider = findMyHeadsetProvider;
    this.lightProvider = lightProvider;
  }

  @Override
  public IFMHSManager get() {
    return provideFMHSManager(findMyHeadsetProvider.get(), lightProvider.get());
  }

  public static FMHSManagerModule_ProvideFMHSManagerFactory create(
      Provider<FindMyHeadset> findMyHeadsetProvider, Provider<LightProvider> lightProvider) {
    return new FMHSManagerModule_ProvideFMHSManagerFactory(findMyHeadsetProvider, lightProvider);
  }

  public static IFMHSManager provideFMHSManager(
      FindMyHeadset findMyHeadset, LightProvider lightProvider) {
    // Callers see only the IFMHSManager interface, whatever class the module returns.
    return Preconditions.checkNotNullFromProvides(
        FMHSManagerModule.INSTANCE.provideFMHSManager(findMyHeadset, lightProvider));
  }
}
