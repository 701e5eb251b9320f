/*
 * Declares the Dagger component tree for a Hilt application, with SingletonC as its root. Each
 * nested builder module names one subcomponent and binds Hilt's builder interface to that
 * subcomponent's Builder. This is how the children attach. SingletonC holds the activity-retained
 * and service components, and ActivityRetainedC holds the view-model and activity components.
 * ActivityC holds the view and fragment components, and FragmentC holds the view-with-fragment
 * component. Injector interfaces that a component implements let it inject the application, the
 * activities or the service.
 */
package com.jalbebex.miriza;

import com.jalbebex.miriza.di.ApplicationModule;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.fittest.FitTestModule;
import com.jalbebex.miriza.hubnative.di.CloudManagerModule;
import com.jalbebex.miriza.hubnative.di.CommonModule;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule;
import com.jalbebex.miriza.hubnative.di.FMHSManagerModule;
import com.jalbebex.miriza.hubnative.di.LoggerModule;
import com.jalbebex.miriza.services.NotificationService_GeneratedInjector;
import com.jalbebex.miriza.ui.LauncherActivity_GeneratedInjector;
import com.jalbebex.miriza.ui.MainActivity_GeneratedInjector;
import com.jalbebex.miriza.viewmodel.AppSettingsViewModel_HiltModules;
import com.jalbebex.miriza.viewmodel.CloudViewModel_HiltModules;
import com.jalbebex.miriza.viewmodel.SyleTiaViewModel_HiltModules;
import com.jalbebex.miriza.viewmodel.DeviceSettingsViewModel_HiltModules;
import com.jalbebex.miriza.viewmodel.FindMyDeviceViewModel_HiltModules;
import com.jalbebex.miriza.viewmodel.FitTestViewModel_HiltModules;
import com.jalbebex.miriza.viewmodel.QuickGuideViewModel_HiltModules;
import com.jalbebex.miriza.viewmodel.StartFitTestViewModel_HiltModules;
import com.jalbebex.miriza.viewmodel.dfu.DFUViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a holder for the nested component types, and the private constructor stops
 * instantiation.
 */
public final class LensApp_HiltComponents {
  private LensApp_HiltComponents() {}

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ViewModelCBuilderModule.class,
          ActivityCBuilderModule.class,
          QuickGuideViewModel_HiltModules.KeyModule.class,
          FindMyDeviceViewModel_HiltModules.KeyModule.class,
          DFUViewModel_HiltModules.KeyModule.class,
          SyleTiaViewModel_HiltModules.KeyModule.class,
          FitTestViewModel_HiltModules.KeyModule.class,
          DeviceSettingsViewModel_HiltModules.KeyModule.class,
          CloudViewModel_HiltModules.KeyModule.class,
          AppSettingsViewModel_HiltModules.KeyModule.class,
          StartFitTestViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt creates this component through the ActivityRetainedComponentBuilder bound in
    // ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects LauncherActivity and MainActivity through the injector interfaces it implements. It
   * also supplies the default view-model factories to activities.
   */
  @Subcomponent(
      modules = {
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements LauncherActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Hilt's view-model factory creates one of these per view model. The nine BindsModules listed
   * here pair one-to-one with the nine KeyModules in ActivityRetainedC, one pair per view model.
   */
  @Subcomponent(
      modules = {
          QuickGuideViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          FindMyDeviceViewModel_HiltModules.BindsModule.class,
          DFUViewModel_HiltModules.BindsModule.class,
          SyleTiaViewModel_HiltModules.BindsModule.class,
          FitTestViewModel_HiltModules.BindsModule.class,
          DeviceSettingsViewModel_HiltModules.BindsModule.class,
          CloudViewModel_HiltModules.BindsModule.class,
          AppSettingsViewModel_HiltModules.BindsModule.class,
          StartFitTestViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, and able to build ViewWithFragmentC, the component for views inside
   * fragments.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and no child components, so it only sees bindings from its parent ActivityC and
   * above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC, but created from FragmentC, so fragment bindings are visible too.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ApplicationModule.class,
          CloudManagerModule.class,
          CommonModule.class,
          DeviceManagerModule.class,
          FMHSManagerModule.class,
          FitTestModule.class,
          com.jalbebex.miriza.hubnative.di.FitTestModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          LoggerModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements LensApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC through ServiceCBuilderModule, and it injects NotificationService through
   * the interface it implements.
   */
  @Subcomponent
  public abstract static class ServiceC implements NotificationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Listing ActivityRetainedC in subcomponents makes it a child of whichever component installs
   * this module, here SingletonC. The binding exposes its Builder under Hilt's generic builder
   * type.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so view-model components are its children.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so activity components are created from it.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is a child of the activity component.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components are its children.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components can see singleton bindings.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
