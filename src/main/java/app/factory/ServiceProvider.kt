/*
 * Builds the objects of the retained child graph by numeric id. Each ServiceProvider holds one id
 * and, on every get(), constructs that id's value from the AppComponent's providers, the
 * container's dataStoreProvider or the module's context. It keeps no cache of its own. An unknown
 * id throws AssertionError carrying that id.
 */
package app.factory

import logging.LogDispatcher
import app.navigation2.NavigationViewModel
import snackbar.SnackbarManager as BackgroundExecutor
import dagger.internal.Preconditions
import app.flow.ServiceFactory
import app.lifecycle.ActivityTracker
import app.network2.PreferenceRepository
import cloud.CloudTenantManager
import app.cloud.repository.CloudRepository
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import account.AccountFactory
import app.dfu3.DfuController
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import app.service.flow.LoginManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import notifications.NotificationController
import app.auth.AuthStateProvider as DataStore

public class ServiceProvider(
  public val component: AppComponent,
  public val factory: ServiceContainer,
  public val id: Int
) : javax.inject.Provider<Any> {

  public override fun get(): Any {
    val module = component.module
    // The id selects which binding this provider creates.
    return when (id) {
      // Returns a new RetainedLifecycleImpl on every call.
      0 ->
        RetainedLifecycleImpl()

      1 -> {
        val dispatcher = Dispatchers.Default
        // The dispatcher goes through Preconditions.checkNotNullFromProvides before the constructor sees it, as
        // in branch 5.
        Preconditions.checkNotNullFromProvides(dispatcher)
        NavigationViewModel(dispatcher)
      }

      // Returns whatever the container's dataStoreProvider gives, cast to NavigationViewModel; a
      // value of another type throws ClassCastException.
      2 ->
        factory.dataStoreProvider.get() as NavigationViewModel

      // Arguments follow LoginManager's constructor positionally. SharedPreferencesStorage,
      // AccountFactory and the ConnectionStore are built new on each call.
      3 ->
        LoginManager(
          module.context,
          component.getTrimmedKey.get() as LogDispatcher,
          component.getSecondary.get() as CloudTenantManager,
          component.storeProvider.get() as DataStore,
          component.getValue.get() as PreferenceRepository,
          component.getBundle.get() as ActivityTracker,
          ServiceFactory.getMainDispatcher(),
          component.getScoped.get() as CoroutineScope,
          component.createDeviceInfo(),
          SharedPreferencesStorage(module.context),
          AccountFactory(),
          component.getRenderer.get() as CloudRepository
        )

      4 ->
        NotificationController(
          component.getDate.get() as DfuController,
          factory.dataStoreProvider.get() as NavigationViewModel
        )

      5 -> {
        val dispatcher = Dispatchers.Default
        Preconditions.checkNotNullFromProvides(dispatcher)
        BackgroundExecutor()
      }

      else ->
        throw AssertionError(id)
    }
  }
}
