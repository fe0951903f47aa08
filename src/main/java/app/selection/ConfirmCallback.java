/*
 * Handles the two buttons of the confirm dialog opened for a recommended song. Both paths first
 * mark the song selected in the nested RecommendAdapter reached through the shared Lazy. They then
 * call one of the owning adapter's song callbacks, positive going to onItemLongClick and negative
 * to onItemClick. Last, an interstitial ad is shown when the row's context is a BaseAdActivity.
 */
package app.selection;

import android.content.Context;

import app.ads.BaseAdActivity;
import app.dialog.ConfirmDialog;
import app.media2.Song;
import kotlin.Lazy;

public final class ConfirmCallback implements ConfirmDialog.Callback {
        
        public final Song item;
        public final NowPlayingAdapter adapter;
        public final NowPlayingAdapter.RecommendHolder holder;
        /**
         * This is the same Lazy the RecommendHolder created, so getValue returns the adapter
         * already attached to the nested list rather than a new one.
         */
        public final Lazy dataHolder;

        @Override
        public void onPositive() {
            RecommendAdapter innerAdapter = NowPlayingAdapter.RecommendHolder.getInnerAdapter(dataHolder);
            innerAdapter.selectItem(item);
            
            if (adapter.onItemLongClick != null) {
                adapter.onItemLongClick.invoke(item);
            }
            
            Context context = holder.itemView.getContext();
            // If the row's context is not itself a BaseAdActivity, for example a wrapping context,
            // no ad is shown and the rest of the step is skipped.
            BaseAdActivity baseAdActivity = context instanceof BaseAdActivity ? (BaseAdActivity) context : null;
            if (baseAdActivity != null) {
                baseAdActivity.showInterstitialAd(baseAdActivity, OnDeleteResult.INSTANCE);
            }
        }

        @Override
        public void onNegative() {
            RecommendAdapter innerAdapter = NowPlayingAdapter.RecommendHolder.getInnerAdapter(dataHolder);
            innerAdapter.selectItem(item);
        
            if (adapter.onItemClick != null) {
                adapter.onItemClick.invoke(item);
            }
            
            Context context = holder.itemView.getContext();
            BaseAdActivity baseAdActivity = context instanceof BaseAdActivity ? (BaseAdActivity) context : null;
            if (baseAdActivity != null) {
                baseAdActivity.showInterstitialAd(baseAdActivity, OnRemoveResult.INSTANCE);
            }
        }

        public ConfirmCallback(Song song, NowPlayingAdapter adapter2, NowPlayingAdapter.RecommendHolder holder2, Lazy lazy) {
            this.item = song;
            this.adapter = adapter2;
            this.holder = holder2;
            this.dataHolder = lazy;
        }
    }
