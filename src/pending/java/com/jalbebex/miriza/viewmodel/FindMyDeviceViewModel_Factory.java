/*
 * Builds FindMyDeviceViewModel instances for Dagger from providers of a LoggerManager, an
 * IFMHSManager and an AddressHelper. The constructor only stores the providers, and each get call
 * reads all three and passes them to newInstance, which calls the view model constructor.
 */
package com.jalbebex.miriza.viewmodel;

import com.jalbebex.miriza.hubnative.fmhsmanager.IFMHSManager;
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager;
import com.jalbebex.miriza.util.AddressHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindMyDeviceViewModel_Factory implements Factory<FindMyDeviceViewModel> {
  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<IFMHSManager> fmhsManagerProvider;

  private final Provider<AddressHelper> addressHelperProvider;

  public FindMyDeviceViewModel_Factory(Provider<LoggerManager> loggerManagerProvider,
      Provider<IFMHSManager> fmhsManagerProvider, Provider<AddressHelper> addressHelperProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
    this.fmhsManagerProvider = fmhsManagerProvider;
    this.addressHelperProvider = addressHelperProvider;
  }

  @Override
  public FindMyDeviceViewModel get() {
    // Order here is logger, IFMHSManager, then address helper, matching newInstance and the view
    // model constructor; unlike the other factories in this package, no AssetsManager is involved.
    return newInstance(loggerManagerProvider.get(), fmhsManagerProvider.get(), addressHelperProvider.get());
  }

  /**
   * create only wraps the providers; none of them is called until get runs.
   */
  public static FindMyDeviceViewModel_Factory create(
      Provider<LoggerManager> loggerManagerProvider,
      Provider<IFMHSManager> fmhsManagerProvider, Provider<AddressHelper> addressHelperProvider) {
    return new FindMyDeviceViewModel_Factory(loggerManagerProvider, fmhsManagerProvider, addressHelperProvider);
  }

  public static FindMyDeviceViewModel newInstance(LoggerManager loggerManager,
      IFMHSManager fmhsManager, AddressHelper addressHelper) {
    return new FindMyDeviceViewModel(loggerManager, fmhsManager, addressHelper);
  }
}
