package app.download.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.veldetro.eto.mixidownloader.R;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import app.binding.LoadingItemBinding;

import app.common.ContextExtensionsKt;

import app.common.ViewExtensionKt;

import app.playlist.ViewDimens;

import app.util.ImageLoader;

import app.util2.FormatUtils;

import base.BaseRecyclerAdapter;

import base.BaseViewHolder;

import model.DownloadItem;

/**
 * Recycler adapter for the download list; each row shows thumbnail, title, progress, size ratio
 * and status or speed, and forwards pause, resume and remove taps to listener.
 */
public final class DownloadAdapter extends BaseRecyclerAdapter {

    /**
     * May stay null; the click handlers check for null and then drop the tap.
     */
    public DownloadActionListener listener;

    public DownloadAdapter() {
        new ArrayList<>();
    }

    @Override
    public long getItemId(int position) {
        // Returns -1 for a null slot so a missing entry still yields an id.
        DownloadItem item = (DownloadItem) items.get(position);
        return item == null ? -1L : item.id;
    }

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
         * Rebinds every view of a recycled row, including both click handlers, so no state from a
         * previous item can remain.
         */
        @Override
        public void bind(int position, Object data) {
            DownloadItem item = (DownloadItem) data;

            LoadingItemBinding binding = this.binding;
            DownloadAdapter adapter = DownloadAdapter.this;

            // 8066 marks which of the parameters take their default values
            ImageLoader.load(
                    ImageLoader.INSTANCE,
                    itemView.getContext(),
                    null,
                    binding.ivThumbnail,
                    item.thumbnailUrl,
                    (int) ViewDimens.dpToPx(itemView,"itemView.context", 50.0f),
                    (int) ViewDimens.dpToPx(itemView,"itemView.context", 50.0f),
                    R.drawable.fairy_ic_thumb_default,
                    false,
                    false,
                    false,
                    null,
                    null,
                    false,
                    R.drawable.fairy_ic_thumb_default,
                    8066
            );
            this.binding.tvFileName.setText(item.title);

            long fileSize = item.size;
            // When size is zero or negative, fallbackSize is used instead; if that is also not
            // positive the total is treated as unknown.
            if (fileSize <= 0L) {
                fileSize = item.fallbackSize;
            }

            if (fileSize <= 0L) {
                // With no known total, an active download shows an indeterminate bar and an idle
                // one shows a static bar.
                this.binding.progressBar.setIndeterminate(item.isDownloading());
                if (item.isDownloading()) {
                    this.binding.progressBar.setProgress(10);
                }
            } else {
                this.binding.progressBar.setIndeterminate(false);
                // Percent of the total, truncated; 250 of 1000 bytes gives 25. A downloaded count
                // above the total gives more than 100.
                this.binding.progressBar.setProgress(
                        (int) ((item.downloaded / (double) fileSize) * 100)
                );
            }

            // Uses the resolved size, so when both sizes are unknown the ratio is formatted
            // against zero or a negative value.
            this.binding.tvProgress.setText(
                    FormatUtils.formatSizeRatio(item.downloaded, fileSize)
            );

            AppCompatImageView ivPauseOrResume = this.binding.ivPauseOrResume;
            ViewExtensionKt.setOnClick(ivPauseOrResume, new PauseResumeClickListener(item, adapter));

            if (item.isDownloading()) {
                this.binding.ivPauseOrResume.setImageResource(
                        R.drawable.fairy_ic_pause_download
                );

                // speed is multiplied by 1000 before formatting; a speed of 5 is shown as the size
                // of 5000 bytes per second.
                this.binding.tvStatusOrSpeed.setText(
                        FormatUtils.formatSize(item.speed * 1000) + "/s"
                );
            } else {
                TextView textView = this.binding.tvStatusOrSpeed;
                Context context = itemView.getContext();
                String text;

                // An item can have DOWNLOADING status and still land here, because this branch
                // depends only on isDownloading().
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
                        // Reached only for a status with no case above; every status added later
                        // needs its own string here.
                        throw new NoWhenBranchMatchedException();
                }
                textView.setText(text);

                this.binding.ivPauseOrResume.setImageResource(R.drawable.ic_download);
            }

            // The colour is set on every bind so that a recycled row does not keep the error
            // colour from an earlier item.
            switch (item.status) {
                case FAIL_EXPIRED:
                case FAIL_NETWORK:
                case FAIL:
                    this.binding.tvStatusOrSpeed.setTextColor(
                            ContextCompat.getColor(itemView.getContext(), R.color.text_error_color)
                    );
                    break;
                default:
                    TextView textView2 = this.binding.tvStatusOrSpeed;
                    Context context2 = itemView.getContext();
                    textView2.setTextColor(
                            ContextExtensionsKt.getThemeAttrData(
                                context2,
                                R.attr.second_text_color,
                                null,
                                false,
                                6
                            )
                    );
                    break;
            }

            AppCompatImageView ivRemove = this.binding.ivRemove;
            ViewExtensionKt.setOnClick(ivRemove, new RemoveClickListener(adapter, item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        return new DownloadViewHolder(LoadingItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }
}
