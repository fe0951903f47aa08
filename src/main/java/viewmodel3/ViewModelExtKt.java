package viewmodel3;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import viewmodel2.ParametrizedViewModelFactory;
import viewmodel2.ScopeViewModelFactory;

import functions.NullaryFunction;

import host.ViewModelHost;

import kotlin.jvm.internal.Intrinsics;

import mapping.ClassMapping;

import parameter.ParametersHolder;

import qualifier.Qualifier;

import reflect.TypeReference;

import scope.Scope;

import viewmodel.ActivityViewModelSource;
import viewmodel.ViewModelParameters;

public final class ViewModelExtKt {
    /**
     * Returns the view model for clazz from the owner's ViewModelStore, creating it through a
     * scope-backed factory if it is not stored yet. Throws IllegalStateException when the host has
     * no root scope.
     */
    public static final <T extends ViewModel> T resolveViewModel(ViewModelHost $this$getViewModel, Qualifier qualifier, NullaryFunction<Bundle> state, NullaryFunction<ActivityViewModelSource> owner, TypeReference<T> clazz, NullaryFunction<? extends ParametersHolder> parameters) {
        Intrinsics.checkNotNullParameter($this$getViewModel, "$this$getViewModel");
        // The view model is always resolved from the root scope
        Scope scope = $this$getViewModel.scopeHolder.rootScope;
        if (scope != null) {
            Scope scope3 = scope;
            Intrinsics.checkNotNullParameter(scope3, "$this$getViewModel");
            Intrinsics.checkNotNullParameter(owner, "owner");
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            ActivityViewModelSource safeOwner = owner.invoke();
            // A null state supplier or a null bundle becomes an empty Bundle, so the factory
            // always gets non-null arguments.
            Bundle arguments = state != null ? (Bundle) state.invoke() : null;
            if (arguments == null) {
                arguments = new Bundle();
            }
            Bundle bundle = arguments;
            ViewModelStore store = safeOwner.viewModelStore;
            ViewModelParameters parameter = new ViewModelParameters(clazz, qualifier, parameters, bundle, store, safeOwner.savedStateRegistryOwner);
            Intrinsics.checkNotNullParameter(scope3, "$this$getViewModel");
            Intrinsics.checkNotNullParameter(parameter, "viewModelParameters");
            Intrinsics.checkNotNullParameter(scope3, "$this$createViewModelProvider");
            Intrinsics.checkNotNullParameter(parameter, "viewModelParameters");
            // A saved-state registry owner selects the parametrized factory; without one, the
            // plain scope factory is used.
            ViewModelProvider vmProvider = new ViewModelProvider(parameter.viewModelStore, parameter.savedStateRegistryOwner != null ? new ParametrizedViewModelFactory<>(scope3, parameter) : new ScopeViewModelFactory<>(scope3, parameter));
            Intrinsics.checkNotNullParameter(vmProvider, "$this$resolveInstance");
            Intrinsics.checkNotNullParameter(parameter, "viewModelParameters");
            Class javaClass = ClassMapping.getJavaClass(parameter.clazz);
            Qualifier qualifier2 = parameter.qualifier;
            Intrinsics.checkNotNullParameter(vmProvider, "$this$get");
            Intrinsics.checkNotNullParameter(parameter, "viewModelParameters");
            Intrinsics.checkNotNullParameter(javaClass, "javaClass");
            ViewModel viewModel;
            // The qualifier's string form is the store key, so a qualified and an unqualified
            // instance of the same class are stored separately.
            if (parameter.qualifier != null) {
                viewModel = vmProvider.get(String.valueOf(qualifier2), javaClass);
                Intrinsics.checkNotNullExpressionValue(viewModel, "get(qualifier.toString(), javaClass)");
            } else {
                viewModel = vmProvider.get(javaClass);
                Intrinsics.checkNotNullExpressionValue(viewModel, "get(javaClass)");
            }
            return (T) viewModel;
        }
        // Reached only when the root scope is null.
        throw new IllegalStateException("No root scope".toString());
    }
}
