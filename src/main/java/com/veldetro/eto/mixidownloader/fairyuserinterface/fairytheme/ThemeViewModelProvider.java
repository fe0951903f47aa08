package com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import qualifier.DefinitionQualifier;
import resolver.ViewModelResolver;

/**
 * Resolves ThemeViewModel by its Kotlin class. FairyThemeAct passes only the owner producer;
 * qualifier, store producer and parameters are null.
 */
public final class ThemeViewModelProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final DefinitionQualifier qualifier;
    public final Function0 storeProducer;
    public final Function0 ownerProducer;
    public final Function0 parameters;

    public ThemeViewModelProvider(final ComponentActivity activity, final DefinitionQualifier qualifier, final Function0 storeProducer, final Function0 ownerProducer, final Function0 parameters) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.storeProducer = storeProducer;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        ComponentActivity activity2 = activity;
        DefinitionQualifier qualifier2 = qualifier;
        Function0 storeProducer2 = storeProducer;
        Function0 ownerProducer2 = ownerProducer;
        Function0 parameters2 = parameters;
        // Arguments are passed through unchanged; any null ones are left for the resolver to
        // handle.
        return ViewModelResolver.resolveViewModel(activity2, qualifier2, storeProducer2, ownerProducer2,
                Reflection.getOrCreateKotlinClass(ThemeViewModel.class), parameters2);
    }
}
