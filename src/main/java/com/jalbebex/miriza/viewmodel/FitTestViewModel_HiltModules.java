/*
 * Registers FitTestViewModel with Hilt: BindsModule puts it into a ViewModel map, and KeyModule
 * adds its class name to a string set.
 */
package com.jalbebex.miriza.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FitTestViewModel_HiltModules {
  private FitTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name and must stay identical to the string
     * KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbebex.miriza.viewmodel.FitTestViewModel")
    public abstract ViewModel binds(FitTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalbebex.miriza.viewmodel.FitTestViewModel";
    }
  }
}
