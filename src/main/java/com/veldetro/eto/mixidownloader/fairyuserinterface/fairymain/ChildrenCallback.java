/*
 * Subscription callback whose onChildrenLoaded only runs the not-null checks on the parent id and
 * the child list, and does nothing else with the loaded items.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

import app.loader.Checks;

    public final class ChildrenCallback extends MediaBrowserCompat.SubscriptionCallback {

        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
            Checks.checkNotNullParameter(parentId, "parentId");
            Checks.checkNotNullParameter(children, "children");
        }


    }
