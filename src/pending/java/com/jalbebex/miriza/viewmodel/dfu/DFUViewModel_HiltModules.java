/*
 * Registers DFUViewModel with Dagger through two modules: BindsModule binds it into a ViewModel
 * map keyed by its class name, and KeyModule adds that name to a String set.
 */
package com.jalbebex.miriza.viewmodel.dfu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DFUViewModel_HiltModules {
  private DFUViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @StringKey("com.jalbebex.miriza.viewmodel.dfu.DFUViewModel")
    @IntoMap
    public abstract ViewModel binds(DFUViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds, so the set entry names the map key.
      return "com.jalbebex.miriza.viewmodel.dfu.DFUViewModel";
    }
  }
}
