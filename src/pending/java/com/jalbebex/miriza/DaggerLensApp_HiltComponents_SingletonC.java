/*
 * Builds and holds the app's dependency graph for Hilt, from one application-wide component down
 * to per-activity, per-fragment, per-view, per-ViewModel and per-service components. Builder
 * produces SingletonCImpl, which owns every application-wide binding as a provider that creates
 * its object lazily and then caches it. Each child builder receives its parent components and the
 * inputs it must have before build(), and child components reach shared singletons through the
 * SingletonCImpl they hold. SingletonCImpl, ActivityRetainedCImpl and ViewModelCImpl resolve
 * bindings through a nested SwitchingProvider that maps an integer id to one construction
 * expression, so each id must stay matched to the field it is stored in. Injection methods copy
 * singletons into LensApp, MainActivity and NotificationService, while ViewModels are created on
 * request through a map keyed by class name.
 */
package com.jalbebex.miriza;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalbebex.miriza.assets.AssetsManager;
import com.jalbebex.miriza.assets.JsonHelper;
import com.jalbebex.miriza.cloud.Cloud;
import com.jalbebex.miriza.cloud.InstanceProvider;
import com.jalbebex.miriza.cloud.iot.data.PhoneData;
import com.jalbebex.miriza.controllers.settings.AppSettingRepository;
import com.jalbebex.miriza.controllers.settings.RenbeVexUpdateSheetController;
import com.jalbebex.miriza.nornelin.EarbudExtendedInfoProvider;
import com.jalbebex.miriza.nornelin.PDPExecutor;
import com.jalbebex.miriza.devicelist.DeviceListProvider;
import com.jalbebex.miriza.devicesettings.DeviceSettingsModule;
import com.jalbebex.miriza.devicesettings.DeviceSettingsStore;
import com.jalbebex.miriza.devicestatusprovider.DeviceStatusProvider;
import com.jalbebex.miriza.deviceupdate.provider.UpdateRulesTrimmer;
import com.jalbebex.miriza.deviceupdate.updater.DeviceUpdaterManager;
import com.jalbebex.miriza.deviceupdate.updater.UpdatePhaseCreator;
import com.jalbebex.miriza.di.ApplicationModule;
import com.jalbebex.miriza.di.ApplicationModule_ProvideAddressHelperFactory;
import com.jalbebex.miriza.di.ApplicationModule_ProvideAppSettingsRepoFactory;
import com.jalbebex.miriza.di.ApplicationModule_ProvideBaseStoragePathFactory;
import com.jalbebex.miriza.di.ApplicationModule_ProvideBuildVersionFactory;
import com.jalbebex.miriza.di.ApplicationModule_ProvideCodeVersionFactory;
import com.jalbebex.miriza.di.ApplicationModule_ProvideCrashlyticsEventLoggerFactory;
import com.jalbebex.miriza.di.ApplicationModule_ProvideExternalLoggersFactory;
import com.jalbebex.miriza.di.ApplicationModule_ProvideFirebaseCrashlyticsFactory;
import com.jalbebex.miriza.di.ApplicationModule_ProvideLocaleHelperFactory;
import com.jalbebex.miriza.di.ApplicationModule_ProvideNotificationManagerCompatFactory;
import com.jalbebex.miriza.di.ApplicationModule_ProvideStringResourceHelperFactory;
import com.jalbebex.miriza.events.DeviceEventsListener;
import com.jalbebex.miriza.findmyheadset.FindMyHeadset;
import com.jalbebex.miriza.firebase.CrashlyticsEventLogger;
import com.jalbebex.miriza.hubnative.android.ExternalLogger;
import com.jalbebex.miriza.hubnative.cloudmanager.ICloudManager;
import com.jalbebex.miriza.hubnative.devicemanager.IDeviceManager;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.CategoryManager;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.CategoryNamesManager;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.IDeviceSettingsManager;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.SettingsValuesManager;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.fittest.FitTestModule;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.fittest.FitTestModule_ProvideFitTestManagerFactory;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.fittest.IFitTestManager;
import com.jalbebex.miriza.hubnative.di.CloudManagerModule;
import com.jalbebex.miriza.hubnative.di.CloudManagerModule_ProvideCloudFactory;
import com.jalbebex.miriza.hubnative.di.CloudManagerModule_ProvideCloudManagerFactory;
import com.jalbebex.miriza.hubnative.di.CloudManagerModule_ProvideCloudStoreFactory;
import com.jalbebex.miriza.hubnative.di.CommonModule;
import com.jalbebex.miriza.hubnative.di.CommonModule_ProvideAssetsManagerFactory;
import com.jalbebex.miriza.hubnative.di.CommonModule_ProvideCloudConfigFactory;
import com.jalbebex.miriza.hubnative.di.CommonModule_ProvideGsonFactory;
import com.jalbebex.miriza.hubnative.di.CommonModule_ProvideInstanceFactoryFactory;
import com.jalbebex.miriza.hubnative.di.CommonModule_ProvideInstanceProviderFactory;
import com.jalbebex.miriza.hubnative.di.CommonModule_ProvideJsonHelperFactory;
import com.jalbebex.miriza.hubnative.di.CommonModule_ProvidePhoneDataFactory;
import com.jalbebex.miriza.hubnative.di.CommonModule_ProvideUpdatePhaseCreatorFactory;
import com.jalbebex.miriza.hubnative.di.CommonModule_ProvideUpdateRulesTrimmerFactory;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule_ProvideCategoryManagerFactory;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule_ProvideCategoryNamesManagerFactory;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule_ProvideCommunicatorFactory;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule_ProvideDeviceEventsListenerFactory;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule_ProvideDeviceListProviderFactory;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule_ProvideDeviceListStoreFactory;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule_ProvideDeviceManagerFactory;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule_ProvideDeviceSettingsManagerFactory;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule_ProvideDeviceSettingsModuleFactory;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule_ProvideDeviceSettingsStoreFactory;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule_ProvideDeviceStatusProviderFactory;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule_ProvideDeviceUpdaterManagerFactory;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule_ProvideEarbudExtendedInfoProviderFactory;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule_ProvidePDPExecutorFactory;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule_ProvideProductInfoProviderFactory;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule_ProvideSettingsPolicyStoreFactory;
import com.jalbebex.miriza.hubnative.di.DeviceManagerModule_ProvideSettingsValuesManagerFactory;
import com.jalbebex.miriza.hubnative.di.FMHSManagerModule;
import com.jalbebex.miriza.hubnative.di.FMHSManagerModule_ProvideFMHSManagerFactory;
import com.jalbebex.miriza.hubnative.di.FMHSManagerModule_ProvideFindMyHeadsetFactory;
import com.jalbebex.miriza.hubnative.di.FMHSManagerModule_ProvideLightProviderFactory;
import com.jalbebex.miriza.hubnative.di.FitTestModule_ProvideFitTestProviderFactory;
import com.jalbebex.miriza.hubnative.di.LoggerModule;
import com.jalbebex.miriza.hubnative.di.LoggerModule_ProvideLensLoggerFactory;
import com.jalbebex.miriza.hubnative.di.LoggerModule_ProvideLoggerManagerFactory;
import com.jalbebex.miriza.hubnative.fmhsmanager.IFMHSManager;
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager;
import com.jalbebex.miriza.hubnative.uiapi.HubNative;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.persistence.CloudStore;
import com.jalbebex.miriza.persistence.DeviceListStore;
import com.jalbebex.miriza.persistence.SettingsPolicyStore;
import com.jalbebex.miriza.productinfo.ProductInfoProvider;
import com.jalbebex.miriza.provider.PhoneBatteryStatusProvider;
import com.jalbebex.miriza.providers.FitTestProvider;
import com.jalbebex.miriza.providers.LightProvider;
import com.jalbebex.miriza.services.NotificationService;
import com.jalbebex.miriza.services.NotificationService_MembersInjector;
import com.jalbebex.miriza.ui.LauncherActivity;
import com.jalbebex.miriza.ui.MainActivity;
import com.jalbebex.miriza.ui.MainActivity_MembersInjector;
import com.jalbebex.miriza.util.AddressHelper;
import com.jalbebex.miriza.util.LocaleHelper;
import com.jalbebex.miriza.util.StringResourceHelper;
import com.jalbebex.miriza.viewmodel.AppSettingsViewModel;
import com.jalbebex.miriza.viewmodel.AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jalbebex.miriza.viewmodel.CloudViewModel;
import com.jalbebex.miriza.viewmodel.CloudViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jalbebex.miriza.viewmodel.SyleTiaViewModel;
import com.jalbebex.miriza.viewmodel.SyleTiaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jalbebex.miriza.viewmodel.DeviceSettingsViewModel;
import com.jalbebex.miriza.viewmodel.DeviceSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jalbebex.miriza.viewmodel.FindMyDeviceViewModel;
import com.jalbebex.miriza.viewmodel.FindMyDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jalbebex.miriza.viewmodel.FitTestViewModel;
import com.jalbebex.miriza.viewmodel.FitTestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jalbebex.miriza.viewmodel.QuickGuideViewModel;
import com.jalbebex.miriza.viewmodel.QuickGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jalbebex.miriza.viewmodel.StartFitTestViewModel;
import com.jalbebex.miriza.viewmodel.StartFitTestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jalbebex.miriza.viewmodel.dfu.DFUViewModel;
import com.jalbebex.miriza.viewmodel.dfu.DFUViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds no state of its own: every component and builder is a private nested class, reachable only
 * through the LensApp_HiltComponents types it extends or implements.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerLensApp_HiltComponents_SingletonC {
  // Private, so builder() is the only way in.
  private DaggerLensApp_HiltComponents_SingletonC() {
  }

  // Each call starts a separate builder, so calling build() on two of them yields two independent
  // graphs, each with its own set of singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the module instances needed to create the singleton component. Only
  // applicationContextModule and the fittest FitTestModule are kept; every other setter checks its
  // argument for null and then drops it, because the bindings from those modules are reached
  // through static factory calls or ApplicationModule.INSTANCE, never through an instance held
  // here.
  public static final class Builder {
    /**
     * Required; build() fails without it. It is the source of the application Context for every
     * binding that needs one.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional; build() creates a default instance when this is still null. The instance ends up
     * as the receiver for the IFitTestManager factory.
     */
    private FitTestModule fitTestModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a missing context
      // module fails at this call rather than later at first use.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Checks for null and then drops the argument: the ApplicationModule bindings are called
     * statically or through ApplicationModule.INSTANCE, so no stored instance is ever consulted.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Rejects null and otherwise ignores the value, because CloudManagerModule bindings are
     * invoked as static factories.
     */
    @Deprecated
    public Builder cloudManagerModule(CloudManagerModule cloudManagerModule) {
      Preconditions.checkNotNull(cloudManagerModule);
      return this;
    }

    /**
     * Same pattern: the CommonModule argument is null-checked and discarded, since its providers
     * are called statically.
     */
    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    /**
     * Null-checked and discarded; every DeviceManagerModule binding below is reached through a
     * static factory method.
     */
    @Deprecated
    public Builder deviceManagerModule(DeviceManagerModule deviceManagerModule) {
      Preconditions.checkNotNull(deviceManagerModule);
      return this;
    }

    /**
     * Null-checked and discarded; the FMHS manager, FindMyHeadset and LightProvider bindings all
     * come from static factory calls.
     */
    @Deprecated
    public Builder fMHSManagerModule(FMHSManagerModule fMHSManagerModule) {
      Preconditions.checkNotNull(fMHSManagerModule);
      return this;
    }

    /**
     * Stores the instance that build() hands to SingletonCImpl; supplying one here lets a caller
     * choose which module object backs the IFitTestManager binding instead of the default.
     */
    public Builder fitTestModule(FitTestModule fitTestModule) {
      this.fitTestModule = Preconditions.checkNotNull(fitTestModule);
      return this;
    }

    /**
     * Overload for the hubnative.di FitTestModule, a different class from the fittest one above
     * that shares its simple name; Java picks the overload by argument type. This one only
     * null-checks and discards, since FitTestProvider comes from a static factory.
     */
    @Deprecated
    public Builder fitTestModule(
        com.jalbebex.miriza.hubnative.di.FitTestModule fitTestModule) {
      Preconditions.checkNotNull(fitTestModule);
      return this;
    }

    /**
     * Null-checked and discarded; the fragment getContext fix flag is answered instead by
     * getDisableFragmentGetContextFix in SingletonCImpl.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Null-checked and discarded; LensLogger and LoggerManager are produced by static LoggerModule
     * factories.
     */
    @Deprecated
    public Builder loggerModule(LoggerModule loggerModule) {
      Preconditions.checkNotNull(loggerModule);
      return this;
    }

    /**
     * The required-module check runs first, so with no ApplicationContextModule it throws before
     * any default is made. A null fitTestModule is replaced by a new FitTestModule that is also
     * written back into this builder, so a second build() reuses the same module object. No
     * bindings are created here; SingletonCImpl only installs providers.
     */
    public LensApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (fitTestModule == null) {
        this.fitTestModule = new FitTestModule();
      }
      return new SingletonCImpl(applicationContextModule, fitTestModule);
    }
  }

  // Builds the component that lasts for one activity across configuration changes. It hangs
  // directly off SingletonCImpl, and a SavedStateHandleHolder must be supplied before build()
  // succeeds.
  private static final class ActivityRetainedCBuilder implements LensApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    // Hilt 2.56's ActivityRetainedComponentManager hands in the holder; no binding here reads it.
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public LensApp_HiltComponents.ActivityRetainedC build() {
      // build() throws if savedStateHandleHolder() was never called; only the singleton reference
      // is carried into the new component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Creates one ActivityCImpl per activity instance. It keeps both ancestors so that fragments and
  // views created later can reach the retained and singleton components.
  private static final class ActivityCBuilder implements LensApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public LensApp_HiltComponents.ActivityC build() {
      // Throws when activity() was not called first. The activity is passed to ActivityCImpl,
      // whose constructor does not keep it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Carries the full parent chain so that a FragmentCImpl can later create fragment-scoped view
  // components through ViewWithFragmentCBuilder.
  private static final class FragmentCBuilder implements LensApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public LensApp_HiltComponents.FragmentC build() {
      // Throws when fragment() was skipped; the new component receives the three ancestors plus
      // the fragment, which it does not retain.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // For views attached directly to an activity; unlike ViewWithFragmentCBuilder it has no fragment
  // parent in its chain.
  private static final class ViewCBuilder implements LensApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LensApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // For views that live inside a fragment; it keeps the FragmentCImpl link in addition to the
  // activity, retained and singleton parents.
  private static final class ViewWithFragmentCBuilder implements LensApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LensApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // One builder is used per ViewModel request. Both the SavedStateHandle and the
  // ViewModelLifecycle must be supplied; build() checks them in that order and throws on the first
  // one missing.
  private static final class ViewModelCBuilder implements LensApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public LensApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Both values are passed on to ViewModelCImpl, whose initialize creates the nine providers
      // without storing either of them.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Services hang directly off the singleton component, with no retained or activity parent, so
  // they can reach only application-wide bindings.
  private static final class ServiceCBuilder implements LensApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public LensApp_HiltComponents.ServiceC build() {
      // Throws when service() was not called; the Service itself is not kept by ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds references to its ancestors only; it declares no bindings or injection methods, and the
  // View passed in is not stored.
  private static final class ViewWithFragmentCImpl extends LensApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Per-fragment component with no bindings of its own; it forwards ViewModel factory requests to
  // its activity and creates builders for views inside the fragment.
  private static final class FragmentCImpl extends LensApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed as the parent when view components are built for views inside this fragment.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating gives fragment-created ViewModels the same nine keys and the same
      // ActivityRetainedCImpl that the activity's own ViewModels use.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Per-view component with no bindings or injection methods; the View argument is not stored.
  private static final class ViewCImpl extends LensApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component: it injects MainActivity, exposes the ViewModel keys and factory, and
  // creates child builders for fragments and views, each given this instance together with its two
  // ancestors.
  private static final class ActivityCImpl extends LensApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed as the parent to fragment and view builders created from this activity.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Nothing is injected into LauncherActivity; the call returns without touching the instance.
     */
    @Override
    public void injectLauncherActivity(LauncherActivity launcherActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder goes into each factory, but it creates a ViewModelCImpl only when
      // a ViewModel is actually requested. The key map decides which ViewModel classes take the
      // Hilt path.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Each KeyModule provide() returns a class name as a String; Maps.asMap turns the set into a
      // view that maps every name to true, and LazyClassKeyMap lets callers look up by Class while
      // the map stays keyed by name. These nine names must match the keys in
      // ViewModelCImpl.getHiltViewModelMap; adding a ViewModel means updating both.
      return LazyClassKeyMap.<Boolean>of(Maps.asMap(ImmutableSet.<String>of(AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CloudViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DFUViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SyleTiaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FindMyDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FitTestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuickGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StartFitTestViewModel_HiltModules_KeyModule_ProvideFactory.provide()), key -> true));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a fresh builder on each call; every ViewModel component made from it hangs from
      // this activity's retained component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Fills MainActivity's two fields from singleton providers, so the activity gets the same
     * LoggerManager and AppSettingRepository as LensApp. Both are cached by DoubleCheck, so each
     * new MainActivity instance, for example after rotation, receives the same objects.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectLoggerManager(instance, singletonCImpl.provideLoggerManagerProvider.get());
      MainActivity_MembersInjector.injectAppSettingRepository(instance, singletonCImpl.provideAppSettingsRepoProvider.get());
      return instance;
    }
  }

  // Created once per ViewModel request through ViewModelCBuilder. It installs one provider per
  // Hilt ViewModel and exposes them in a map keyed by fully qualified class name, from which the
  // factory takes the provider for the requested class and calls get().
  private static final class ViewModelCImpl extends LensApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handed to each SwitchingProvider so its cases can call renbeVexUpdateSheetController() and
     * phoneBatteryStatusProvider() on this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The nine provider fields below are assigned once in initialize and read only by
     * getHiltViewModelMap.
     */
    private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

    private Provider<CloudViewModel> cloudViewModelProvider;

    private Provider<DFUViewModel> dFUViewModelProvider;

    private Provider<SyleTiaViewModel> syleTiaViewModelProvider;

    private Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider;

    private Provider<FindMyDeviceViewModel> findMyDeviceViewModelProvider;

    private Provider<FitTestViewModel> fitTestViewModelProvider;

    private Provider<QuickGuideViewModel> quickGuideViewModelProvider;

    private Provider<StartFitTestViewModel> startFitTestViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs from the constructor, so every provider field is set before getHiltViewModelMap can
      // be called.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The trailing integer selects the case in SwitchingProvider.get: 0 builds
      // AppSettingsViewModel up to 8 for StartFitTestViewModel, and each id must match the class
      // name its field is stored under in getHiltViewModelMap.
      this.appSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.cloudViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.dFUViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.syleTiaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.deviceSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.findMyDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.fitTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.quickGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.startFitTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts let Provider<AppSettingsViewModel> and the rest sit in a map of
      // Provider<ViewModel>. The cast is unchecked, so a field wired to the wrong id would not be
      // caught at compile time. The name strings must equal the ones in getViewModelKeys exactly,
      // and builderWithExpectedSize(9) is only a sizing hint, not a limit.
      return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(9).put("com.jalbebex.miriza.viewmodel.AppSettingsViewModel", ((Provider) appSettingsViewModelProvider)).put("com.jalbebex.miriza.viewmodel.CloudViewModel", ((Provider) cloudViewModelProvider)).put("com.jalbebex.miriza.viewmodel.dfu.DFUViewModel", ((Provider) dFUViewModelProvider)).put("com.jalbebex.miriza.viewmodel.SyleTiaViewModel", ((Provider) syleTiaViewModelProvider)).put("com.jalbebex.miriza.viewmodel.DeviceSettingsViewModel", ((Provider) deviceSettingsViewModelProvider)).put("com.jalbebex.miriza.viewmodel.FindMyDeviceViewModel", ((Provider) findMyDeviceViewModelProvider)).put("com.jalbebex.miriza.viewmodel.FitTestViewModel", ((Provider) fitTestViewModelProvider)).put("com.jalbebex.miriza.viewmodel.QuickGuideViewModel", ((Provider) quickGuideViewModelProvider)).put("com.jalbebex.miriza.viewmodel.StartFitTestViewModel", ((Provider) startFitTestViewModelProvider)).build());
    }

    // No view model here takes assisted arguments.
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class stands in for all nine ViewModel providers: it keeps the component references and
     * an id, and get() builds the ViewModel that id selects.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * These providers are not wrapped in DoubleCheck, so every get() builds a new ViewModel.
       * Keeping one instance per screen is left to the ViewModel store that asks. Singleton
       * arguments are still shared. RenbeVexUpdateSheetController and
       * PhoneBatteryStatusProvider, however, are created fresh for each ViewModel.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Singleton arguments come from SingletonCImpl's cached providers, so building a ViewModel
        // may trigger first-time construction of, for example, IDeviceManager and everything below
        // it.
        switch (id) {
          case 0: // com.jalbebex.miriza.viewmodel.AppSettingsViewModel 
          // Mixes two shared singletons with a new controller that wraps the same
          // AppSettingRepository this ViewModel also receives directly.
          return (T) new AppSettingsViewModel(singletonCImpl.provideNotificationManagerCompatProvider.get(), singletonCImpl.provideAppSettingsRepoProvider.get(), viewModelCImpl.renbeVexUpdateSheetController());

          case 1: // com.jalbebex.miriza.viewmodel.CloudViewModel 
          // Needs both the cloud manager and the device manager, so a first request here can build
          // the Cloud chain and the whole device graph together.
          return (T) new CloudViewModel(singletonCImpl.provideLoggerManagerProvider.get(), singletonCImpl.provideCloudManagerProvider.get(), singletonCImpl.provideAppSettingsRepoProvider.get(), singletonCImpl.provideDeviceManagerProvider.get());

          case 2: // com.jalbebex.miriza.viewmodel.dfu.DFUViewModel 
          // Receives a new PhoneBatteryStatusProvider alongside the shared LoggerManager and
          // IDeviceManager.
          return (T) new DFUViewModel(singletonCImpl.provideLoggerManagerProvider.get(), singletonCImpl.provideDeviceManagerProvider.get(), viewModelCImpl.phoneBatteryStatusProvider());

          case 3: // com.jalbebex.miriza.viewmodel.SyleTiaViewModel 
          return (T) new SyleTiaViewModel(singletonCImpl.provideAssetsManagerProvider.get(), singletonCImpl.provideLoggerManagerProvider.get());

          case 4: // com.jalbebex.miriza.viewmodel.DeviceSettingsViewModel 
          // Asking for IDeviceSettingsManager the first time builds the settings chain:
          // DeviceSettingsModule, SettingsValuesManager, CategoryNamesManager and CategoryManager,
          // plus the DeviceListProvider that DeviceSettingsModule needs.
          return (T) new DeviceSettingsViewModel(singletonCImpl.provideLoggerManagerProvider.get(), singletonCImpl.provideDeviceSettingsManagerProvider.get(), singletonCImpl.provideLocaleHelperProvider.get());

          case 5: // com.jalbebex.miriza.viewmodel.FindMyDeviceViewModel 
          // AddressHelper depends on StringResourceHelper, so the first request here builds both,
          // along with the FMHS manager.
          return (T) new FindMyDeviceViewModel(singletonCImpl.provideLoggerManagerProvider.get(), singletonCImpl.provideFMHSManagerProvider.get(), singletonCImpl.provideAddressHelperProvider.get());

          case 6: // com.jalbebex.miriza.viewmodel.FitTestViewModel 
          return (T) new FitTestViewModel(singletonCImpl.provideAssetsManagerProvider.get(), singletonCImpl.provideLoggerManagerProvider.get());

          case 7: // com.jalbebex.miriza.viewmodel.QuickGuideViewModel 
          return (T) new QuickGuideViewModel(singletonCImpl.provideAssetsManagerProvider.get(), singletonCImpl.provideLoggerManagerProvider.get());

          case 8: // com.jalbebex.miriza.viewmodel.StartFitTestViewModel 
          // IFitTestManager is the one binding built from a stored module instance, the
          // FitTestModule held by SingletonCImpl.
          return (T) new StartFitTestViewModel(singletonCImpl.provideAssetsManagerProvider.get(), singletonCImpl.provideLoggerManagerProvider.get(), singletonCImpl.provideFitTestManagerProvider.get());

          // Reached only if initialize assigns an id outside 0 to 8; the AssertionError carries
          // that id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Reads the Context straight from ApplicationContextModule rather than from a cached provider,
     * so its only input is the application context, not an activity.
     */
    private PhoneBatteryStatusProvider phoneBatteryStatusProvider() {
      return new PhoneBatteryStatusProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * The controller is new on each call, but the repository it wraps is the singleton, the same
     * instance LensApp, MainActivity and NotificationService receive.
     */
    private RenbeVexUpdateSheetController renbeVexUpdateSheetController() {
      return new RenbeVexUpdateSheetController(singletonCImpl.provideAppSettingsRepoProvider.get());
    }
  }

  // Component kept for the life of one activity across configuration changes. Its only binding is
  // the ActivityRetainedLifecycle, and it creates the ActivityCBuilder instances for activities
  // attached to it.
  private static final class ActivityRetainedCImpl extends LensApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes every later get() return the same lifecycle object that
      // getActivityRetainedLifecycle handed out first, so each retained component has exactly one.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the other components, with a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The factory takes no arguments; each retained component gets one lifecycle because the
          // DoubleCheck in initialize caches the result.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Application-wide component. It owns the two module instances from Builder and 49 provider
  // fields, each a DoubleCheck around a SwitchingProvider, so each binding is created on its first
  // get() and reused for the life of this component. Child components read these fields directly
  // through their singletonCImpl reference.
  private static final class SingletonCImpl extends LensApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final FitTestModule fitTestModule;

    /**
     * Lets every SwitchingProvider reach the other provider fields, so all 49 bindings resolve
     * against this one graph.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field below is assigned in initialize; the id it wraps is the case in
     * SwitchingProvider.get that builds its object.
     */
    private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    /**
     * Read by both the Crashlytics event logger and LensLogger, so both receive one cached flag
     * value.
     */
    private Provider<Boolean> provideAppDebugProvider;

    private Provider<CrashlyticsEventLogger> provideCrashlyticsEventLoggerProvider;

    private Provider<ExternalLogger[]> provideExternalLoggersProvider;

    private Provider<LensLogger> provideLensLoggerProvider;

    private Provider<FindMyHeadset> provideFindMyHeadsetProvider;

    private Provider<IFMHSManager> provideFMHSManagerProvider;

    private Provider<AssetsManager> provideAssetsManagerProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<JsonHelper> provideJsonHelperProvider;

    private Provider<InstanceFactory> provideInstanceFactoryProvider;

    private Provider<ProductInfoProvider> provideProductInfoProvider;

    private Provider<Communicator> provideCommunicatorProvider;

    private Provider<LightProvider> provideLightProvider;

    private Provider<CloudStore> provideCloudStoreProvider;

    /**
     * Four separate String bindings exist: base storage path, cloud config, code version and build
     * version. Each has its own field and id, so wiring one into another's place would still
     * compile and pass the wrong string.
     */
    private Provider<String> provideBaseStoragePathProvider;

    private Provider<InstanceProvider> provideInstanceProvider;

    private Provider<String> provideCloudConfigProvider;

    private Provider<String> provideCodeVersionProvider;

    private Provider<String> provideBuildVersionProvider;

    private Provider<PhoneData> providePhoneDataProvider;

    private Provider<Cloud> provideCloudProvider;

    private Provider<ICloudManager> provideCloudManagerProvider;

    private Provider<DeviceEventsListener> provideDeviceEventsListenerProvider;

    private Provider<PDPExecutor> providePDPExecutorProvider;

    private Provider<DeviceStatusProvider> provideDeviceStatusProvider;

    private Provider<DeviceListStore> provideDeviceListStoreProvider;

    private Provider<UpdateRulesTrimmer> provideUpdateRulesTrimmerProvider;

    private Provider<EarbudExtendedInfoProvider> provideEarbudExtendedInfoProvider;

    private Provider<DeviceListProvider> provideDeviceListProvider;

    private Provider<UpdatePhaseCreator> provideUpdatePhaseCreatorProvider;

    private Provider<DeviceUpdaterManager> provideDeviceUpdaterManagerProvider;

    private Provider<IDeviceManager> provideDeviceManagerProvider;

    private Provider<SettingsPolicyStore> provideSettingsPolicyStoreProvider;

    private Provider<DeviceSettingsStore> provideDeviceSettingsStoreProvider;

    private Provider<DeviceSettingsModule> provideDeviceSettingsModuleProvider;

    private Provider<SettingsValuesManager> provideSettingsValuesManagerProvider;

    private Provider<CategoryNamesManager> provideCategoryNamesManagerProvider;

    private Provider<CategoryManager> provideCategoryManagerProvider;

    private Provider<IDeviceSettingsManager> provideDeviceSettingsManagerProvider;

    /**
     * Top of the device graph: HubNative takes the FMHS, cloud, device and device settings
     * managers. LensApp receives it wrapped in a Lazy, NotificationService receives the instance
     * itself.
     */
    private Provider<HubNative> hubNativeProvider;

    private Provider<LoggerManager> provideLoggerManagerProvider;

    private Provider<AppSettingRepository> provideAppSettingsRepoProvider;

    private Provider<NotificationManagerCompat> provideNotificationManagerCompatProvider;

    private Provider<LocaleHelper> provideLocaleHelperProvider;

    private Provider<StringResourceHelper> provideStringResourceHelperProvider;

    private Provider<AddressHelper> provideAddressHelperProvider;

    private Provider<FitTestProvider> provideFitTestProvider;

    private Provider<IFitTestManager> provideFitTestManagerProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        FitTestModule fitTestModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.fitTestModule = fitTestModuleParam;
      // initialize only installs providers; no binding is constructed until something calls get().
      initialize(applicationContextModuleParam, fitTestModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final FitTestModule fitTestModuleParam) {
      // The order here follows neither the ids nor dependencies, and it need not: each
      // SwitchingProvider reads the other fields only when get() runs, which happens after this
      // method has assigned all of them. A dependency cycle among these bindings would instead
      // recurse through get() at first use.
      this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseCrashlytics>(singletonCImpl, 6));
      this.provideAppDebugProvider = DoubleCheck.provider(new SwitchingProvider<Boolean>(singletonCImpl, 7));
      this.provideCrashlyticsEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<CrashlyticsEventLogger>(singletonCImpl, 5));
      this.provideExternalLoggersProvider = DoubleCheck.provider(new SwitchingProvider<ExternalLogger[]>(singletonCImpl, 4));
      this.provideLensLoggerProvider = DoubleCheck.provider(new SwitchingProvider<LensLogger>(singletonCImpl, 3));
      this.provideFindMyHeadsetProvider = DoubleCheck.provider(new SwitchingProvider<FindMyHeadset>(singletonCImpl, 2));
      this.provideFMHSManagerProvider = DoubleCheck.provider(new SwitchingProvider<IFMHSManager>(singletonCImpl, 1));
      this.provideAssetsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AssetsManager>(singletonCImpl, 12));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 13));
      this.provideJsonHelperProvider = DoubleCheck.provider(new SwitchingProvider<JsonHelper>(singletonCImpl, 11));
      this.provideInstanceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<InstanceFactory>(singletonCImpl, 10));
      this.provideProductInfoProvider = DoubleCheck.provider(new SwitchingProvider<ProductInfoProvider>(singletonCImpl, 14));
      this.provideCommunicatorProvider = DoubleCheck.provider(new SwitchingProvider<Communicator>(singletonCImpl, 9));
      this.provideLightProvider = DoubleCheck.provider(new SwitchingProvider<LightProvider>(singletonCImpl, 8));
      this.provideCloudStoreProvider = DoubleCheck.provider(new SwitchingProvider<CloudStore>(singletonCImpl, 17));
      this.provideBaseStoragePathProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 18));
      this.provideInstanceProvider = DoubleCheck.provider(new SwitchingProvider<InstanceProvider>(singletonCImpl, 19));
      this.provideCloudConfigProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 20));
      this.provideCodeVersionProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 22));
      this.provideBuildVersionProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 23));
      this.providePhoneDataProvider = DoubleCheck.provider(new SwitchingProvider<PhoneData>(singletonCImpl, 21));
      this.provideCloudProvider = DoubleCheck.provider(new SwitchingProvider<Cloud>(singletonCImpl, 16));
      this.provideCloudManagerProvider = DoubleCheck.provider(new SwitchingProvider<ICloudManager>(singletonCImpl, 15));
      this.provideDeviceEventsListenerProvider = DoubleCheck.provider(new SwitchingProvider<DeviceEventsListener>(singletonCImpl, 27));
      this.providePDPExecutorProvider = DoubleCheck.provider(new SwitchingProvider<PDPExecutor>(singletonCImpl, 28));
      this.provideDeviceStatusProvider = DoubleCheck.provider(new SwitchingProvider<DeviceStatusProvider>(singletonCImpl, 26));
      this.provideDeviceListStoreProvider = DoubleCheck.provider(new SwitchingProvider<DeviceListStore>(singletonCImpl, 29));
      this.provideUpdateRulesTrimmerProvider = DoubleCheck.provider(new SwitchingProvider<UpdateRulesTrimmer>(singletonCImpl, 30));
      this.provideEarbudExtendedInfoProvider = DoubleCheck.provider(new SwitchingProvider<EarbudExtendedInfoProvider>(singletonCImpl, 31));
      this.provideDeviceListProvider = DoubleCheck.provider(new SwitchingProvider<DeviceListProvider>(singletonCImpl, 25));
      this.provideUpdatePhaseCreatorProvider = DoubleCheck.provider(new SwitchingProvider<UpdatePhaseCreator>(singletonCImpl, 33));
      this.provideDeviceUpdaterManagerProvider = DoubleCheck.provider(new SwitchingProvider<DeviceUpdaterManager>(singletonCImpl, 32));
      this.provideDeviceManagerProvider = DoubleCheck.provider(new SwitchingProvider<IDeviceManager>(singletonCImpl, 24));
      this.provideSettingsPolicyStoreProvider = DoubleCheck.provider(new SwitchingProvider<SettingsPolicyStore>(singletonCImpl, 37));
      this.provideDeviceSettingsStoreProvider = DoubleCheck.provider(new SwitchingProvider<DeviceSettingsStore>(singletonCImpl, 36));
      this.provideDeviceSettingsModuleProvider = DoubleCheck.provider(new SwitchingProvider<DeviceSettingsModule>(singletonCImpl, 35));
      this.provideSettingsValuesManagerProvider = DoubleCheck.provider(new SwitchingProvider<SettingsValuesManager>(singletonCImpl, 38));
      this.provideCategoryNamesManagerProvider = DoubleCheck.provider(new SwitchingProvider<CategoryNamesManager>(singletonCImpl, 39));
      this.provideCategoryManagerProvider = DoubleCheck.provider(new SwitchingProvider<CategoryManager>(singletonCImpl, 40));
      this.provideDeviceSettingsManagerProvider = DoubleCheck.provider(new SwitchingProvider<IDeviceSettingsManager>(singletonCImpl, 34));
      this.hubNativeProvider = DoubleCheck.provider(new SwitchingProvider<HubNative>(singletonCImpl, 0));
      this.provideLoggerManagerProvider = DoubleCheck.provider(new SwitchingProvider<LoggerManager>(singletonCImpl, 41));
      this.provideAppSettingsRepoProvider = DoubleCheck.provider(new SwitchingProvider<AppSettingRepository>(singletonCImpl, 42));
      this.provideNotificationManagerCompatProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManagerCompat>(singletonCImpl, 43));
      this.provideLocaleHelperProvider = DoubleCheck.provider(new SwitchingProvider<LocaleHelper>(singletonCImpl, 44));
      this.provideStringResourceHelperProvider = DoubleCheck.provider(new SwitchingProvider<StringResourceHelper>(singletonCImpl, 46));
      this.provideAddressHelperProvider = DoubleCheck.provider(new SwitchingProvider<AddressHelper>(singletonCImpl, 45));
      this.provideFitTestProvider = DoubleCheck.provider(new SwitchingProvider<FitTestProvider>(singletonCImpl, 48));
      this.provideFitTestManagerProvider = DoubleCheck.provider(new SwitchingProvider<IFitTestManager>(singletonCImpl, 47));
    }

    @Override
    public void injectLensApp(LensApp lensApp) {
      injectLensApp2(lensApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set leaves Hilt's fragment getContext fix flag at its default, since nothing here
      // contributes a value.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per request, so each activity's retained component gets its own lifecycle
      // object.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services connect straight to this component, so NotificationService sees the same
      // singletons as LensApp.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Field injection for the application object. HubNative is wrapped by DoubleCheck.lazy, so the
     * device, cloud and settings graph is built on the Lazy's first get() rather than at startup,
     * and that get() returns the instance the singleton provider caches. The other three are built
     * now: LoggerManager first builds LensLogger, which builds ExternalLoggers and with it
     * CrashlyticsEventLogger, so by the last call that logger is already cached.
     */
    private LensApp injectLensApp2(LensApp instance) {
      LensApp_MembersInjector.injectHubNative(instance, DoubleCheck.lazy(hubNativeProvider));
      LensApp_MembersInjector.injectLoggerManager(instance, provideLoggerManagerProvider.get());
      LensApp_MembersInjector.injectAppSettingRepository(instance, provideAppSettingsRepoProvider.get());
      LensApp_MembersInjector.injectCrashlyticsEventLogger(instance, provideCrashlyticsEventLoggerProvider.get());
      return instance;
    }

    /**
     * One class serves all 49 singleton bindings. get() picks the construction by id and pulls
     * each dependency from SingletonCImpl's cached fields, so shared objects such as LensLogger
     * and the Communicator are built once however many bindings need them.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: the first get() on the cloud manager (id 15) needs LensLogger (3) and Cloud
        // (16); Cloud then pulls CloudStore (17), the base storage path (18), InstanceProvider
        // (19), cloud config (20), PhoneData (21, from ids 22 and 23) and JsonHelper (11, from
        // AssetsManager 12 and Gson 13). All are cached, so a later IDeviceManager build reuses
        // the same Cloud.
        switch (id) {
          case 0: // com.jalbebex.miriza.hubnative.uiapi.HubNative 
          // Needs all four managers, so building it also builds every device and cloud binding
          // they depend on.
          return (T) new HubNative(singletonCImpl.provideFMHSManagerProvider.get(), singletonCImpl.provideCloudManagerProvider.get(), singletonCImpl.provideDeviceManagerProvider.get(), singletonCImpl.provideDeviceSettingsManagerProvider.get());

          case 1: // com.jalbebex.miriza.hubnative.fmhsmanager.IFMHSManager 
          // FindMyHeadset and LightProvider are singletons, so the FindMyHeadset given here is the
          // same one DeviceListProvider receives in case 25.
          return (T) FMHSManagerModule_ProvideFMHSManagerFactory.provideFMHSManager(singletonCImpl.provideFindMyHeadsetProvider.get(), singletonCImpl.provideLightProvider.get());

          case 2: // com.jalbebex.miriza.findmyheadset.FindMyHeadset 
          // Like every case that needs a Context, it reads it straight from the module rather than
          // through a provider field.
          return (T) FMHSManagerModule_ProvideFindMyHeadsetFactory.provideFindMyHeadset(singletonCImpl.provideLensLoggerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.jalbebex.miriza.logger.LensLogger 
          // Most bindings below take LensLogger, so the first of them to be built triggers the
          // Crashlytics chain through ExternalLoggers.
          return (T) LoggerModule_ProvideLensLoggerFactory.provideLensLogger(singletonCImpl.provideExternalLoggersProvider.get(), singletonCImpl.provideAppDebugProvider.get());

          case 4: // com.jalbebex.miriza.hubnative.android.ExternalLogger[] 
          // The array is built from the cached CrashlyticsEventLogger, which LensApp also receives
          // directly, so both use one instance.
          return (T) ApplicationModule_ProvideExternalLoggersFactory.provideExternalLoggers(singletonCImpl.provideCrashlyticsEventLoggerProvider.get());

          case 5: // com.jalbebex.miriza.firebase.CrashlyticsEventLogger 
          return (T) ApplicationModule_ProvideCrashlyticsEventLoggerFactory.provideCrashlyticsEventLogger(singletonCImpl.provideFirebaseCrashlyticsProvider.get(), singletonCImpl.provideAppDebugProvider.get());

          case 6: // com.google.firebase.crashlytics.FirebaseCrashlytics 
          return (T) ApplicationModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics();

          case 7: // java.lang.Boolean 
          // ApplicationModule is reached through its INSTANCE field, which is why Builder never
          // needs an ApplicationModule object. The (Boolean) cast yields a Boolean object for the
          // unchecked cast to T.
          return (T) (Boolean) ApplicationModule.INSTANCE.provideAppDebug();

          case 8: // com.jalbebex.miriza.providers.LightProvider 
          // Built from the Communicator and InstanceFactory, both shared with the device and
          // fit-test bindings.
          return (T) FMHSManagerModule_ProvideLightProviderFactory.provideLightProvider(singletonCImpl.provideCommunicatorProvider.get(), singletonCImpl.provideInstanceFactoryProvider.get());

          case 9:
          // The Communicator is shared by DeviceStatusProvider, DeviceListProvider,
          // EarbudExtendedInfoProvider, DeviceSettingsModule, FitTestProvider, LightProvider and
          // IDeviceManager, so all of them work through one instance.
          return (T) DeviceManagerModule_ProvideCommunicatorFactory.provideCommunicator(singletonCImpl.provideLensLoggerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideInstanceFactoryProvider.get(), singletonCImpl.provideProductInfoProvider.get());

          case 10:
          // Depends on LensLogger and JsonHelper; the Communicator, LightProvider,
          // DeviceEventsListener, PDPExecutor, EarbudExtendedInfoProvider, DeviceSettingsModule
          // and FitTestProvider all take this same instance.
          return (T) CommonModule_ProvideInstanceFactoryFactory.provideInstanceFactory(singletonCImpl.provideLensLoggerProvider.get(), singletonCImpl.provideJsonHelperProvider.get());

          case 11: // com.jalbebex.miriza.assets.JsonHelper 
          // Combines AssetsManager and Gson; ProductInfoProvider, Cloud, DeviceSettingsStore and
          // CategoryManager all receive this one JsonHelper.
          return (T) CommonModule_ProvideJsonHelperFactory.provideJsonHelper(singletonCImpl.provideAssetsManagerProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 12: // com.jalbebex.miriza.assets.AssetsManager 
          return (T) CommonModule_ProvideAssetsManagerFactory.provideAssetsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.google.gson.Gson 
          return (T) CommonModule_ProvideGsonFactory.provideGson();

          case 14: // com.jalbebex.miriza.productinfo.ProductInfoProvider 
          return (T) DeviceManagerModule_ProvideProductInfoProviderFactory.provideProductInfoProvider(singletonCImpl.provideJsonHelperProvider.get());

          case 15: // com.jalbebex.miriza.hubnative.cloudmanager.ICloudManager 
          return (T) CloudManagerModule_ProvideCloudManagerFactory.provideCloudManager(singletonCImpl.provideLensLoggerProvider.get(), singletonCImpl.provideCloudProvider.get());

          case 16: // com.jalbebex.miriza.cloud.Cloud 
          // Cloud is shared by IDeviceManager, DeviceListProvider, DeviceUpdaterManager and
          // DeviceSettingsModule as well as the cloud manager.
          return (T) CloudManagerModule_ProvideCloudFactory.provideCloud(singletonCImpl.provideLensLoggerProvider.get(), singletonCImpl.provideCloudStoreProvider.get(), singletonCImpl.provideBaseStoragePathProvider.get(), singletonCImpl.provideInstanceProvider.get(), singletonCImpl.provideCloudConfigProvider.get(), singletonCImpl.providePhoneDataProvider.get(), singletonCImpl.provideJsonHelperProvider.get());

          case 17: // com.jalbebex.miriza.persistence.CloudStore 
          return (T) CloudManagerModule_ProvideCloudStoreFactory.provideCloudStore(singletonCImpl.provideLensLoggerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // java.lang.String 
          return (T) ApplicationModule_ProvideBaseStoragePathFactory.provideBaseStoragePath(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.jalbebex.miriza.cloud.InstanceProvider 
          return (T) CommonModule_ProvideInstanceProviderFactory.provideInstanceProvider();

          case 20: // java.lang.String 
          return (T) CommonModule_ProvideCloudConfigFactory.provideCloudConfig();

          case 21: // com.jalbebex.miriza.cloud.iot.data.PhoneData 
          // Combines the code version and build version strings; both are plain Strings, so
          // passing them in the other order would still compile.
          return (T) CommonModule_ProvidePhoneDataFactory.providePhoneData(singletonCImpl.provideCodeVersionProvider.get(), singletonCImpl.provideBuildVersionProvider.get());

          case 22: // java.lang.String 
          return (T) ApplicationModule_ProvideCodeVersionFactory.provideCodeVersion();

          case 23: // java.lang.String 
          return (T) ApplicationModule_ProvideBuildVersionFactory.provideBuildVersion();

          case 24: // com.jalbebex.miriza.hubnative.devicemanager.IDeviceManager 
          // Builds on DeviceListProvider and DeviceUpdaterManager; the updater also takes
          // DeviceListProvider, and because that binding is cached both receive the same instance.
          return (T) DeviceManagerModule_ProvideDeviceManagerFactory.provideDeviceManager(singletonCImpl.provideLensLoggerProvider.get(), singletonCImpl.provideDeviceListProvider.get(), singletonCImpl.provideDeviceUpdaterManagerProvider.get(), singletonCImpl.provideCommunicatorProvider.get(), singletonCImpl.provideProductInfoProvider.get(), singletonCImpl.provideCloudProvider.get());

          case 25: // com.jalbebex.miriza.devicelist.DeviceListProvider 
          // The widest binding here, with nine inputs; its first get() pulls in
          // DeviceStatusProvider (with DeviceEventsListener and PDPExecutor), DeviceListStore,
          // FindMyHeadset, Cloud, UpdateRulesTrimmer and EarbudExtendedInfoProvider.
          return (T) DeviceManagerModule_ProvideDeviceListProviderFactory.provideDeviceListProvider(singletonCImpl.provideLensLoggerProvider.get(), singletonCImpl.provideDeviceStatusProvider.get(), singletonCImpl.provideCommunicatorProvider.get(), singletonCImpl.provideDeviceListStoreProvider.get(), singletonCImpl.provideFindMyHeadsetProvider.get(), singletonCImpl.provideCloudProvider.get(), singletonCImpl.provideUpdateRulesTrimmerProvider.get(), singletonCImpl.provideEarbudExtendedInfoProvider.get(), singletonCImpl.provideProductInfoProvider.get());

          case 26: // com.jalbebex.miriza.devicestatusprovider.DeviceStatusProvider 
          return (T) DeviceManagerModule_ProvideDeviceStatusProviderFactory.provideDeviceStatusProvider(singletonCImpl.provideLensLoggerProvider.get(), singletonCImpl.provideDeviceEventsListenerProvider.get(), singletonCImpl.providePDPExecutorProvider.get(), singletonCImpl.provideCommunicatorProvider.get());

          case 27: // com.jalbebex.miriza.events.DeviceEventsListener 
          return (T) DeviceManagerModule_ProvideDeviceEventsListenerFactory.provideDeviceEventsListener(singletonCImpl.provideInstanceFactoryProvider.get());

          case 28: // com.jalbebex.miriza.nornelin.PDPExecutor 
          // Shared by DeviceStatusProvider and FitTestProvider.
          return (T) DeviceManagerModule_ProvidePDPExecutorFactory.providePDPExecutor(singletonCImpl.provideInstanceFactoryProvider.get());

          case 29: // com.jalbebex.miriza.persistence.DeviceListStore 
          return (T) DeviceManagerModule_ProvideDeviceListStoreFactory.provideDeviceListStore(singletonCImpl.provideLensLoggerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 30: // com.jalbebex.miriza.deviceupdate.provider.UpdateRulesTrimmer 
          // Shared between DeviceListProvider and DeviceUpdaterManager.
          return (T) CommonModule_ProvideUpdateRulesTrimmerFactory.provideUpdateRulesTrimmer(singletonCImpl.provideLensLoggerProvider.get());

          case 31: // com.jalbebex.miriza.nornelin.EarbudExtendedInfoProvider 
          return (T) DeviceManagerModule_ProvideEarbudExtendedInfoProviderFactory.provideEarbudExtendedInfoProvider(singletonCImpl.provideInstanceFactoryProvider.get(), singletonCImpl.provideCommunicatorProvider.get());

          case 32: // com.jalbebex.miriza.deviceupdate.updater.DeviceUpdaterManager 
          return (T) DeviceManagerModule_ProvideDeviceUpdaterManagerFactory.provideDeviceUpdaterManager(singletonCImpl.provideLensLoggerProvider.get(), singletonCImpl.provideUpdatePhaseCreatorProvider.get(), singletonCImpl.provideCloudProvider.get(), singletonCImpl.provideUpdateRulesTrimmerProvider.get(), singletonCImpl.provideDeviceListProvider.get());

          case 33: // com.jalbebex.miriza.deviceupdate.updater.UpdatePhaseCreator 
          return (T) CommonModule_ProvideUpdatePhaseCreatorFactory.provideUpdatePhaseCreator(singletonCImpl.provideLensLoggerProvider.get());

          case 34: // com.jalbebex.miriza.hubnative.devicesettingsmanager.IDeviceSettingsManager 
          // Its four collaborators are singletons and so is this binding, so HubNative and
          // DeviceSettingsViewModel receive the same manager instance.
          return (T) DeviceManagerModule_ProvideDeviceSettingsManagerFactory.provideDeviceSettingsManager(singletonCImpl.provideLensLoggerProvider.get(), singletonCImpl.provideDeviceSettingsModuleProvider.get(), singletonCImpl.provideSettingsValuesManagerProvider.get(), singletonCImpl.provideCategoryNamesManagerProvider.get(), singletonCImpl.provideCategoryManagerProvider.get());

          case 35: // com.jalbebex.miriza.devicesettings.DeviceSettingsModule 
          return (T) DeviceManagerModule_ProvideDeviceSettingsModuleFactory.provideDeviceSettingsModule(singletonCImpl.provideLensLoggerProvider.get(), singletonCImpl.provideDeviceListProvider.get(), singletonCImpl.provideCommunicatorProvider.get(), singletonCImpl.provideInstanceFactoryProvider.get(), singletonCImpl.provideDeviceSettingsStoreProvider.get(), singletonCImpl.provideCloudProvider.get());

          case 36: // com.jalbebex.miriza.devicesettings.DeviceSettingsStore 
          // Takes JsonHelper and SettingsPolicyStore; the policy store in turn needs LensLogger
          // and the application Context.
          return (T) DeviceManagerModule_ProvideDeviceSettingsStoreFactory.provideDeviceSettingsStore(singletonCImpl.provideJsonHelperProvider.get(), singletonCImpl.provideSettingsPolicyStoreProvider.get());

          case 37: // com.jalbebex.miriza.persistence.SettingsPolicyStore 
          return (T) DeviceManagerModule_ProvideSettingsPolicyStoreFactory.provideSettingsPolicyStore(singletonCImpl.provideLensLoggerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 38: // com.jalbebex.miriza.hubnative.devicesettingsmanager.SettingsValuesManager 
          // Reads from the same AssetsManager that the asset-driven ViewModels receive, as does
          // CategoryNamesManager below.
          return (T) DeviceManagerModule_ProvideSettingsValuesManagerFactory.provideSettingsValuesManager(singletonCImpl.provideLensLoggerProvider.get(), singletonCImpl.provideAssetsManagerProvider.get());

          case 39: // com.jalbebex.miriza.hubnative.devicesettingsmanager.CategoryNamesManager 
          return (T) DeviceManagerModule_ProvideCategoryNamesManagerFactory.provideCategoryNamesManager(singletonCImpl.provideLensLoggerProvider.get(), singletonCImpl.provideAssetsManagerProvider.get());

          case 40: // com.jalbebex.miriza.hubnative.devicesettingsmanager.CategoryManager 
          return (T) DeviceManagerModule_ProvideCategoryManagerFactory.provideCategoryManager(singletonCImpl.provideJsonHelperProvider.get());

          case 41: // com.jalbebex.miriza.hubnative.loggermanager.LoggerManager 
          return (T) LoggerModule_ProvideLoggerManagerFactory.provideLoggerManager(singletonCImpl.provideLensLoggerProvider.get());

          case 42: // com.jalbebex.miriza.controllers.settings.AppSettingRepository 
          // One repository for the whole app: LensApp, MainActivity, NotificationService,
          // AppSettingsViewModel, CloudViewModel and each RenbeVexUpdateSheetController all get
          // this instance.
          return (T) ApplicationModule_ProvideAppSettingsRepoFactory.provideAppSettingsRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 43: // androidx.core.app.NotificationManagerCompat 
          return (T) ApplicationModule_ProvideNotificationManagerCompatFactory.provideNotificationManagerCompat(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 44: // com.jalbebex.miriza.util.LocaleHelper 
          return (T) ApplicationModule_ProvideLocaleHelperFactory.provideLocaleHelper();

          case 45: // com.jalbebex.miriza.util.AddressHelper 
          // Depends on StringResourceHelper (id 46), so this case builds that helper first if it
          // is not yet cached.
          return (T) ApplicationModule_ProvideAddressHelperFactory.provideAddressHelper(singletonCImpl.provideStringResourceHelperProvider.get());

          case 46: // com.jalbebex.miriza.util.StringResourceHelper 
          return (T) ApplicationModule_ProvideStringResourceHelperFactory.provideStringResourceHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 47: // com.jalbebex.miriza.hubnative.devicesettingsmanager.fittest.IFitTestManager 
          // The one case that reads a stored module; it calls through the FitTestModule that
          // Builder.build supplied or defaulted.
          return (T) FitTestModule_ProvideFitTestManagerFactory.provideFitTestManager(singletonCImpl.fitTestModule, singletonCImpl.provideFitTestProvider.get());

          case 48: // com.jalbebex.miriza.providers.FitTestProvider 
          // Comes from the hubnative.di FitTestModule through a static call, while the manager
          // above comes from the fittest one; the two modules share a simple name but are distinct
          // classes.
          return (T) FitTestModule_ProvideFitTestProviderFactory.provideFitTestProvider(singletonCImpl.providePDPExecutorProvider.get(), singletonCImpl.provideCommunicatorProvider.get(), singletonCImpl.provideInstanceFactoryProvider.get());

          // An unmatched id means a field in initialize was given an id with no case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-service component; it injects NotificationService and offers nothing else. The Service
  // argument is not stored.
  private static final class ServiceCImpl extends LensApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectNotificationService(NotificationService notificationService) {
      injectNotificationService2(notificationService);
    }

    /**
     * HubNative is fetched with get() rather than as a Lazy, so starting this service builds the
     * full HubNative graph if LensApp has not triggered it yet; either way both hold the same
     * instance.
     */
    private NotificationService injectNotificationService2(NotificationService instance) {
      NotificationService_MembersInjector.injectHubNative(instance, singletonCImpl.hubNativeProvider.get());
      NotificationService_MembersInjector.injectAppSettingRepository(instance, singletonCImpl.provideAppSettingsRepoProvider.get());
      return instance;
    }
  }
}
