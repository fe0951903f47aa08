/*
 * Resolves a ViewModel for Koin from the root scope. It builds the view-model parameters from the
 * owner's store and state registry, picks a factory, and asks a ViewModelProvider over that store
 * for the instance. Repeat calls with the same store, class and qualifier therefore get the cached
 * instance.
 */
package viewmodel3;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import viewmodel2.ScopeViewModelFactory;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.factory.StateViewModelFactory;
import org.koin.core.Koin;
import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;


public final class ViewModelExtKt {
    /**
     * state, qualifier and parameters may be null; owner must be non-null and must supply a store.
     */
    public static final <T extends ViewModel> T resolveViewModel(Koin $this$getViewModel, Qualifier qualifier, Function0<Bundle> state, Function0<ViewModelOwner> owner, KClass<T> clazz, Function0<? extends DefinitionParameters> parameters) {
        Intrinsics.checkNotNullParameter($this$getViewModel, "$this$getViewModel");
        // The view model is always resolved from the root scope
        Scope scope = $this$getViewModel.getRootScope();
        if (scope != null) {
            Scope scope3 = scope;
            Intrinsics.checkNotNullParameter(scope3, "$this$getViewModel");
            Intrinsics.checkNotNullParameter(owner, "owner");
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            ViewModelOwner safeOwner = owner.invoke();
            // A missing state supplier, or one that returns null, yields an empty Bundle.
            Bundle arguments = state != null ? (Bundle) state.invoke() : null;
            if (arguments == null) {
                arguments = new Bundle();
            }
            Bundle bundle = arguments;
            // The owner's ViewModelStore sets the lifetime: the resolved instance lives as long as
            // that store keeps it.
            ViewModelStore store = safeOwner.getStore();
            ViewModelParameter<T> parameter = new ViewModelParameter<>(clazz, qualifier, parameters, bundle, store, safeOwner.getStateRegistry());
            Intrinsics.checkNotNullParameter(scope3, "$this$getViewModel");
            Intrinsics.checkNotNullParameter(parameter, "viewModelParameters");
            Intrinsics.checkNotNullParameter(scope3, "$this$createViewModelProvider");
            Intrinsics.checkNotNullParameter(parameter, "viewModelParameters");
            // A state registry on the owner selects StateViewModelFactory; without one,
            // ScopeViewModelFactory is used.
            ViewModelProvider vmProvider = new ViewModelProvider(parameter.getViewModelStore(), parameter.getRegistryOwner() != null ? new StateViewModelFactory<>(scope3, parameter) : new ScopeViewModelFactory<>(scope3, parameter));
            Intrinsics.checkNotNullParameter(vmProvider, "$this$resolveInstance");
            Intrinsics.checkNotNullParameter(parameter, "viewModelParameters");
            Class javaClass = JvmClassMappingKt.getJavaClass(parameter.getClazz());
            Qualifier qualifier2 = parameter.getQualifier();
            Intrinsics.checkNotNullParameter(vmProvider, "$this$get");
            Intrinsics.checkNotNullParameter(parameter, "viewModelParameters");
            Intrinsics.checkNotNullParameter(javaClass, "javaClass");
            ViewModel viewModel;
            // With a qualifier, its string form becomes the store key, so one class can hold a
            // separate instance per qualifier; without one, the provider's default key for the
            // class is used.
            if (parameter.getQualifier() != null) {
                viewModel = vmProvider.get(String.valueOf(qualifier2), javaClass);
                Intrinsics.checkNotNullExpressionValue(viewModel, "get(qualifier.toString(), javaClass)");
            } else {
                viewModel = vmProvider.get(javaClass);
                Intrinsics.checkNotNullExpressionValue(viewModel, "get(javaClass)");
            }
            // The instance is requested for the Java class of clazz, so it matches T.
            return (T) viewModel;
        }
        // Reached only when the Koin instance has no root scope.
        throw new IllegalStateException("No root scope".toString());
    }
}
