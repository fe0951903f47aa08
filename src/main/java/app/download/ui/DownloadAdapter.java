/*
 * Shows each download as a RecyclerView row with a thumbnail, title, progress bar, done-of-total
 * size label, status or speed line and two buttons. onCreateViewHolder inflates the row layout and
 * wraps its child views in a LoadingItemBinding. DownloadViewHolder.bind fills those views from a
 * DownloadItem on every bind. Button taps go through PauseResumeClickListener and
 * RemoveClickListener to the adapter's shared listener field, so whoever sets that field decides
 * what pause, resume and remove do.
 */
package app.download.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.binding.LoadingItemBinding;

import app.common.ContextExtensionsKt;

import app.common.ViewExtensionKt;

import app.playlist.ViewDimens;

import app.util.ImageLoader;

import app.util2.FormatUtils;

import app.base.BaseRecyclerAdapter;

import app.base.BaseViewHolder;

import app.download.model.DownloadItem;

public final class DownloadAdapter extends BaseRecyclerAdapter {

    /**
     * Shared by the click listeners of every row and read at tap time, so it can be set or
     * replaced after rows are bound. While it is null, taps do nothing.
     */
    public DownloadActionListener listener;

    public DownloadAdapter() {
        new ArrayList<>();
    }

    /**
     * The download's id serves as the row id. A null entry at that position yields -1.
     */
    @Override
    public long getItemId(int position) {
        DownloadItem item = (DownloadItem) items.get(position);
        return item == null ? -1L : item.downloadId;
    }

    /**
     * onPause is sent for an item that is downloading, and onResume for any other status,
     * including failed and completed items.
     */
    public interface DownloadActionListener {
        void onPause(DownloadItem item);
        void onResume(DownloadItem item);
        void onRemove(DownloadItem item);
    }

    public final class DownloadViewHolder extends BaseViewHolder {
        public LoadingItemBinding binding;

        public DownloadViewHolder(LoadingItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }

        /**
         * Runs on each bind of a recycled row. The icon, the status text color and both click
         * listeners are set on every path, so none of them carries over from the previous item.
         */
        @Override
        public void bind(int position, Object data) {
            DownloadItem item = (DownloadItem) data;

            LoadingItemBinding binding = this.binding;
            // The adapter is captured for the click listeners. The thumbnail below is requested at
            // 50 dp square, with fairy_ic_thumb_default passed for both drawable arguments.
            DownloadAdapter adapter = DownloadAdapter.this;

            // The other parameters take their default values
            ImageLoader.INSTANCE.loadImage(
                    itemView.getContext(),
                    null,
                    binding.leftIcon,
                    item.thumbnail,
                    (int) ViewDimens.dpToPx(itemView,"itemView.context", 50.0f),
                    (int) ViewDimens.dpToPx(itemView,"itemView.context", 50.0f),
                    R.drawable.fairy_ic_thumb_default,
                    true,
                    false,
                    false,
                    (bitmap, local) -> Unit.INSTANCE,
                    (bitmap, local, url) -> Unit.INSTANCE,
                    false,
                    R.drawable.fairy_ic_thumb_default
            );
            this.binding.titleText.setText(item.title);

            long fileSize = item.totalBytes;
            // When totalBytes is zero or negative, fileSize is used instead; if that is also not
            // positive the total is treated as unknown.
            if (fileSize <= 0L) {
                fileSize = item.fileSize;
            }

            if (fileSize <= 0L) {
                // With no known total, the bar is indeterminate only while the item is
                // downloading, and the value 10 is set only in that case.
                this.binding.progress.setIndeterminate(item.isDownloading());
                if (item.isDownloading()) {
                    this.binding.progress.setProgress(10);
                }
            } else {
                // Example: fileSize 2000 and progressBytes 500 give 0.25 * 100 = 25. The int cast
                // truncates, so 1999 of 2000 shows 99, not 100.
                this.binding.progress.setIndeterminate(false);
                this.binding.progress.setProgress(
                        (int) ((item.progressBytes / (double) fileSize) * 100)
                );
            }

            // Uses the same fileSize chosen above, so the label's total matches the bar. It can be
            // zero or negative when both sizes are unknown.
            this.binding.artistText.setText(
                    FormatUtils.formatSizeRatio(item.progressBytes, fileSize)
            );

            AppCompatImageView ivPauseOrResume = this.binding.centerIcon;
            // A new listener is attached on each bind, so a tap acts on the item now shown in this
            // recycled row.
            ViewExtensionKt.setOnClick(ivPauseOrResume, new PauseResumeClickListener(item, adapter));

            // A running download shows the pause icon and its speed, scaled by 1000 and suffixed
            // "/s". Any other status shows the download icon and a status label.
            if (item.isDownloading()) {
                this.binding.centerIcon.setImageResource(
                        R.drawable.fairy_ic_pause_download
                );

                this.binding.durationText.setText(
                        FormatUtils.formatSize(item.speed * 1000) + "/s"
                );
            } else {
                TextView textView = this.binding.durationText;
                Context context = itemView.getContext();
                String text;

                switch (item.status) {
                    case PENDING:
                        text = context.getString(R.string.fairy_download_status_pending);
                        break;
                    case DOWNLOADING:
                        text = context.getString(R.string.fairy_download_status_downloading);
                        break;
                    case PAUSE:
                        text = context.getString(R.string.fairy_download_status_pause);
                        break;
                    case FAIL:
                        text = context.getString(R.string.fairy_download_status_fail);
                        break;
                    case FAIL_NETWORK:
                        text = context.getString(R.string.fairy_download_status_network);
                        break;
                    case FAIL_EXPIRED:
                        text = context.getString(R.string.fairy_download_status_expired);
                        break;
                    case COMPLETED:
                        text = context.getString(R.string.fairy_download_status_completed);
                        break;
                    default:
                        // A status constant with no case here throws, so a new constant added to
                        // the enum needs its own string here.
                        throw new NoWhenBranchMatchedException();
                }
                textView.setText(text);

                this.binding.centerIcon.setImageResource(R.drawable.ic_download);
            }

            // Only the three failure statuses get the error color. Every other status is reset to
            // the theme's secondary text color, which clears an error color left by an earlier
            // item.
            switch (item.status) {
                case FAIL_EXPIRED:
                case FAIL_NETWORK:
                case FAIL:
                    this.binding.durationText.setTextColor(
                            ContextCompat.getColor(itemView.getContext(), R.color.text_error_color)
                    );
                    break;
                default:
                    TextView textView2 = this.binding.durationText;
                    Context context2 = itemView.getContext();
                    textView2.setTextColor(
                            ContextExtensionsKt.getThemeAttrData(
                                context2,
                                R.attr.second_text_color,
                                new TypedValue(),
                                true
                            )
                    );
                    break;
            }

            AppCompatImageView ivRemove = this.binding.rightIcon;
            // Like the pause/resume listener, this is rebuilt on each bind, so removal targets the
            // current item.
            ViewExtensionKt.setOnClick(ivRemove, new RemoveClickListener(adapter, item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the root's layout params are generated from it.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.fairy_adt_downloading_item, parent, false);
        // Each child view is looked up by id, and findChildViewById returns null for an id missing
        // from the layout, so the layout and these ids must stay in step.
        return new DownloadViewHolder(new LoadingItemBinding(
                (LinearLayoutCompat) root,
                (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivThumbnail),
                (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivPauseOrResume),
                (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivRemove),
                (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvFileName),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvProgress),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvStatusOrSpeed)
        ));
    }
}
