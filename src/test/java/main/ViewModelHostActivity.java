/*
 * Lets a test supply its own view models to Hilt's view-model factory. The test puts a provider
 * for each view-model class into the static viewModels map. generatedComponent gives an
 * ActivityComponent, whose key map marks each class in that map and whose builder makes a
 * ViewModels component, which returns the same map as its factories. The map is read at each call,
 * so a test must fill it before a view model is requested. Being static, it keeps its entries
 * after the activity is gone.
 */
package main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * A Hilt entry-point activity for the graph's tests: Hilt's view-model factory (hiltViewModel() in
 * the routes' contents) builds the view models the test puts in [viewModels].
 */
public class ViewModelHostActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * Keyed by view-model class. This one map is both the key set in getViewModelKeys and the
     * factory map in getHiltViewModelMap, so one put makes a class both known and buildable.
     */
    public static final Map<Class<?>, Provider<ViewModel>> viewModels = new HashMap<>();

    @Override
    public Object generatedComponent() {
        return new ActivityComponent();
    }

    static final class ActivityComponent implements HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            Map<Class<?>, Boolean> keys = new HashMap<>();
            for (Class<?> viewModel : viewModels.keySet()) {
                keys.put(viewModel, Boolean.TRUE);
            }
            return keys;
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelComponentBuilder() {
                @Override
                public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                    // The handle and the lifecycle are dropped, so a view model built here gets
                    // neither from this component, and its provider must make it without them.
                    return this;
                }

                @Override
                public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                    return this;
                }

                @Override
                public ViewModelComponent build() {
                    return new ViewModels();
                }
            };
        }
    }

    static final class ViewModels implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            return viewModels;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Empty, so no view model here is built through an assisted factory.
            return Collections.emptyMap();
        }
    }
}
