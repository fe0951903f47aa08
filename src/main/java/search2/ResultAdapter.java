package search2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.album.PopupClickHandler;
import bindings.SearchResultItemBinding;
import app.common.ViewExtensionKt;
import app.glide.AudioCoverModel;
import app.loader.Checks;
import app.playlist.ViewDimens;
import app.util.ImageLoader;
import app.util2.FormatUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import core.Unit;

import model.DownloadItem;

import functions.Function1;

public final class ResultAdapter extends BaseRecyclerAdapter {
    public Function1<? super DownloadItem, Unit> itemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameter(parent, "parent");

        // Any view type other than baseViewType inflates a result row; baseViewType gets the base
        // adapter's default holder.
        if (viewType != baseViewType) {
            final var mContext = parent.getContext();
            final var mLayoutInflater = LayoutInflater.from(mContext);
            final var rootView = mLayoutInflater.inflate(R.layout.fairy_adt_search_result_item, parent, false);

            // id always names the next view to look up, so when a lookup fails the exception
            // reports that view's resource name. Keep each assignment before its lookup.
            var id = R.id.ivDownload;
            var ivDownload = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivDownload);
            if (ivDownload != null) {
                id = R.id.ivMore;
                var ivMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivMore);
                if (ivMore != null) {
                    id = R.id.ivThumbnail;
                    var ivThumbnail = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.ivThumbnail);
                    if (ivThumbnail != null) {
                        id = R.id.tvDot;
                        var tvDot = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDot);
                        if (tvDot != null) {
                            id = R.id.tvDuration;
                            var tvDuration = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDuration);
                            if (tvDuration != null) {
                                id = R.id.tvOwner;
                                var tvOwner = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvOwner);
                                if (tvOwner != null) {
                                    id = R.id.tvTitle;
                                    var tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        // The row layout's root must be a LinearLayoutCompat, or
                                        // this cast throws.
                                        var root = (LinearLayoutCompat) rootView;
                                        var binding = new SearchResultItemBinding(root, ivDownload, ivMore, ivThumbnail,
                                                tvDot, tvDuration, tvOwner, tvTitle);
                                        return new ResultViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when some child view is missing; getResourceName gives the full name,
            // for example package:id/ivThumbnail.
            var resourceName = rootView.getResources().getResourceName(id);
            var message = "Missing required view with ID: ".concat(resourceName);

            throw new NullPointerException(message);
        }
        return BaseRecyclerAdapter.createViewHolder(this, parent, null, 2, null);
    }

    /* Inner Classes*/
    public final class ResultViewHolder extends BaseViewHolder {
        public SearchResultItemBinding binding;

        public static final int viewType = 0;

        @Override
        public void bind(int position, Object data) {
            var item = (DownloadItem) data;
            Checks.checkParameter(item, "data");

            var _this = binding;
            var adapter = ResultAdapter.this;

            _this.tvTitle.setText(item.getTitle());
            _this.tvOwner.setText(item.getOwner());

            var _root = _this.ivMore;
            Checks.checkExpression(_root, "ivMore");
            ViewExtensionKt.setOnClick(_root, new MoreClickHandler(adapter, _this, position, item));

            if (item.isOnline()) {
                var eCtx = "itemView.context";
                var glide = ImageLoader.instance;

                var _context = itemView.getContext();
                var _item = _this.ivThumbnail;
                var imgUrl = item.getThumbnailUrl();
                // Both sides are 50dp, converted to pixels, so the thumbnail is requested as a
                // square.
                var imgHeight = (int) ViewDimens.dpToPx(itemView, eCtx, 50.00f);
                var imgWeight = (int) ViewDimens.dpToPx(itemView, eCtx, 50.00f);
                Checks.checkExpression(_item, "ivThumbnail");
                // Online items load their thumbnail from a URL, with the default thumbnail
                // drawable used both as placeholder and on error; 8066 is the loader's flag
                // argument.
                ImageLoader.load(glide, _context, null, _item, imgUrl, imgWeight, imgHeight, R.drawable.fairy_ic_thumb_default, false, false, false, null, null, false, R.drawable.fairy_ic_thumb_default, 8066);
            } else {
                final var glide = ImageLoader.instance;

                // Offline items build a cover model from the local file path, so the artwork comes
                // from the audio file itself.
                var imgUrl = new AudioCoverModel(item.getPath());
                var _item = _this.ivThumbnail;
                var _context = itemView.getContext();
                var imgHeight = (int) ViewDimens.dpToPx(itemView, "itemView.context", 50.00f);
                var imgWeight = (int) ViewDimens.dpToPx(itemView, "itemView.context", 50.00f);
                Checks.checkExpression(_item, "ivThumbnail");
                ImageLoader.loadFromModel(glide, _context, null, _item, imgUrl, imgWeight, imgHeight, R.drawable.fairy_ic_thumb_default, false, false, R.drawable.fairy_ic_thumb_default, 386);
            }

            _this.tvDuration.setText(FormatUtils.formatDuration(item.getDuration()));

            var _item = itemView;
            Checks.checkExpression(_item, "itemView");
            // Listeners are set again on every bind, so recycled rows never keep the position or
            // item they held before.
            ViewExtensionKt.setOnClick(_item, new ItemClickHandler(adapter, position, item));

            final var _root2 = binding.ivDownload;
            Checks.checkExpression(_root2, "ivDownload");
            boolean b;
            b = item.isOnline();
            // The download icon is shown only for online items; local files are already
            // downloaded.
            ViewExtensionKt.setVisibilityDefault(_root2, b, 0, 2);
            _this.ivDownload.setOnClickListener(new PopupClickHandler(adapter, item));
        }

        public ResultViewHolder(SearchResultItemBinding mViewBinding) {
            super(mViewBinding.root);
            Checks.checkParameter(ResultAdapter.this, "this$0");
            Checks.checkParameter(mViewBinding, "mViewBinding");
            Checks.checkExpression(mViewBinding.root, "mViewBinding.root");

            binding = mViewBinding;
        }
    }
}
