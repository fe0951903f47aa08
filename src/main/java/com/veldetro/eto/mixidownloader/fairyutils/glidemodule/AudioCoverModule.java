/*
 * Registers the audio cover loader with Glide so that AudioCoverModel requests resolve to
 * InputStream data. It leaves Glide's builder options at their defaults.
 */
package com.veldetro.eto.mixidownloader.fairyutils.glidemodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import app.glide.AudioCoverModel;

import java.io.InputStream;

public class AudioCoverModule extends com.bumptech.glide.module.AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // append adds the factory after any loaders already registered for this model and data
        // pair.
        registry.append(AudioCoverModel.class, InputStream.class, new AudioCoverLoader.Factory());
    }
}
