/*
 * Contributes SyleTiaViewModel to two multibindings: BindsModule puts it into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 * Both places use one literal, so moving or renaming the class means updating both strings.
 */
package com.jalbebex.miriza.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SyleTiaViewModel_HiltModules {
  private SyleTiaViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalbebex.miriza.viewmodel.SyleTiaViewModel")
    public abstract ViewModel binds(SyleTiaViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jalbebex.miriza.viewmodel.SyleTiaViewModel";
    }
  }
}
