/*
 * Builds a new SongListAdapter on every call; the history screen hands the shared instance to a
 * lazy, so each screen gets one adapter, made on first access.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyhistory;

import alarm.SongListAdapter;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Creates the song list adapter on first use.
 */
public final class RepositoryFactory extends Lambda implements Function0 {
    public static final RepositoryFactory instance = new RepositoryFactory();

    @Override
    public final Object invoke() {
        return new SongListAdapter();
    }

    public RepositoryFactory() {
        super(0);
    }
}
