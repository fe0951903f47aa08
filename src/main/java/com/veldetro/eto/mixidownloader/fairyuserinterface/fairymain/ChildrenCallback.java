package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

    /**
     * Subscription callback for the main screen. It checks that both arguments are non-null and
     * does nothing with the loaded children.
     */
    public final class ChildrenCallback extends MediaBrowserCompat.SubscriptionCallback {

        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
            Intrinsics.checkNotNullParameter(parentId, "parentId");
            Intrinsics.checkNotNullParameter(children, "children");
        }


    }
