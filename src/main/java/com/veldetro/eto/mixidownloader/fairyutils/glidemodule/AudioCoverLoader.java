/*
 * Supplies Glide with a way to load cover data for AudioCoverModel objects as an InputStream.
 * Glide asks the nested Factory for a loader, then calls buildLoadData for each request. That call
 * pairs a cache key made from the model with a MediaCoverFetcher, which does the actual reading.
 */
package com.veldetro.eto.mixidownloader.fairyutils.glidemodule;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import app.glide.AudioCoverModel;
import app.glide.MediaCoverFetcher;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

public class AudioCoverLoader implements ModelLoader<AudioCoverModel, InputStream> {

    @Override
    public boolean handles(@NonNull AudioCoverModel model) {
        // Accepts every model without checking it, so Glide never passes over this loader for an
        // AudioCoverModel.
        return true;
    }

    @NonNull
    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull AudioCoverModel model, int width, int height, @NonNull Options options) {
        // The key wraps the model itself, so cache hits rely on the model's equals and hashCode,
        // and width, height and options play no part in it.
        return new ModelLoader.LoadData<>(new com.bumptech.glide.signature.ObjectKey(model), new MediaCoverFetcher(model));
    }

    public static class Factory implements ModelLoaderFactory<AudioCoverModel, InputStream> {
        @NonNull
        @Override
        public ModelLoader<AudioCoverModel, InputStream> build(@NonNull MultiModelLoaderFactory multiModelLoaderFactory) {
            return new AudioCoverLoader();
        }

        /**
         * The factory holds no resources, so there is nothing to release here.
         */
        @Override
        public void teardown() {
        }
    }
}
