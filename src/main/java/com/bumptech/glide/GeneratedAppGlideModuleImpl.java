/*
 * Forwards Glide's setup calls to one AudioCoverModule created along with this object. That module
 * alone sets the builder options, registers the components and decides whether modules declared in
 * the manifest are read.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.veldetro.eto.mixidownloader.fairyutils.glidemodule.AudioCoverModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide's annotation processor writes for the app's AppGlideModule (this build runs no
 * such processor): Glide finds it by this name when it starts and hands it the app's options and
 * components, here AudioCoverModule's loader for audio covers.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final AudioCoverModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new AudioCoverModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Glide calls this before registerComponents while it builds its single instance.
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set, so no other module class is left out of Glide's setup.
        return Collections.emptySet();
    }
}
