/*
 * RecyclerView adapter for search results. onCreateViewHolder inflates a result row, finds its
 * seven child views and wraps them in a SearchResultItemBinding, throwing if any is missing; the
 * loading view type falls back to the base adapter's holder. ResultViewHolder.bind fills title,
 * owner, duration and thumbnail from a DownloadItem and attaches click handlers. Those handlers
 * read the listener fields set through the three setters only when clicked, so listeners may be
 * set before or after rows are bound.
 */
package search2;

import android.view.LayoutInflater;
import android.view.View;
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
import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.common.ViewExtensionKt;
import app.glide.AudioCoverModel;
import app.playlist.ViewDimens;
import app.search.DownloadItem;
import app.util.ImageLoader;
import app.util2.FormatUtils;

import bindings.SearchResultItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.loader.Checks;

public final class ResultAdapter extends BaseRecyclerAdapter {
    /** Download icon of a row. */
    public Function1<? super DownloadItem, Unit> itemClickListener;
    /** Whole-row click, with the row position. */
    public Function2<? super Integer, ? super DownloadItem, Unit> itemActionListener;
    /** Overflow icon of a row. */
    public OptionListener songActionListener;

    /**
     * Receives the row's ivMore view together with the position and item captured when the row was
     * bound.
     */
    public interface OptionListener {
        void onMoreClick(View view, int position, DownloadItem item);
    }

    /**
     * Stores the listener with no null check; passing null clears it.
     */
    public final void setItemClickListener(Function1<? super DownloadItem, Unit> listener) {
        this.itemClickListener = listener;
    }

    /**
     * Despite its name this sets itemActionListener, the whole-row listener that ItemClickHandler
     * reads.
     */
    public final void setClickListener(Function2<? super Integer, ? super DownloadItem, Unit> listener) {
        this.itemActionListener = listener;
    }

    public final void setOptionListener(OptionListener listener) {
        this.songActionListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameter(parent, "parent");

        // Any view type other than the loading row inflates a result row; the loading row gets the
        // base adapter's default holder.
        if (viewType != TYPE_LOADING) {
            final var mContext = parent.getContext();
            final var mLayoutInflater = LayoutInflater.from(mContext);
            // attachToRoot is false because RecyclerView adds the row itself; parent is still
            // passed so the row's layout params are resolved against it.
            final var rootView = mLayoutInflater.inflate(R.layout.fairy_adt_search_result_item, parent, false);

            // id always holds the ID of the view being looked up, so when the chain stops at a
            // null lookup it names the first missing view.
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
                                        // The layout's root must be a LinearLayoutCompat, or this
                                        // cast throws ClassCastException.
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

            // Example: if tvDot is absent, id is still R.id.tvDot, and getResourceName gives a
            // name of the form package:id/tvDot, which is appended to the message.
            var resourceName = rootView.getResources().getResourceName(id);
            var message = "Missing required view with ID: ".concat(resourceName);

            // A broken layout fails here at creation rather than binding a row with null views.
            throw new NullPointerException(message);
        }
        // Reached only for TYPE_LOADING.
        return createDefaultViewHolder(parent);
    }

    /* Inner Classes*/
    public final class ResultViewHolder extends BaseViewHolder {
        /**
         * Set once in the constructor and reused on every bind of this recycled holder.
         */
        public SearchResultItemBinding binding;

        public static final int viewType = 0;

        /**
         * Click handlers are created anew on each bind, carrying this call's position and item.
         */
        @Override
        public void bind(int position, Object data) {
            // The cast runs before the null check: a null passes the cast and is then rejected,
            // while a non-DownloadItem throws ClassCastException.
            var item = (DownloadItem) data;
            Checks.checkParameter(item, "data");

            var _this = binding;
            var adapter = ResultAdapter.this;

            _this.tvTitle.setText(item.getTitle());
            _this.tvOwner.setText(item.getOwner());

            var _root = _this.ivMore;
            Checks.checkExpression(_root, "ivMore");
            ViewExtensionKt.setOnClick(_root, new MoreClickHandler(adapter, _this, position, item));

            // Online items load a thumbnail from a URL; others load cover art from the item's
            // source through AudioCoverModel.
            if (item.isOnline()) {
                var eCtx = "itemView.context";

                var _context = itemView.getContext();
                var _item = _this.ivThumbnail;
                var imgUrl = item.getThumbnail();
                // Width and height both come from 50 dp, so the requested image is square; the int
                // cast drops any fraction, e.g. 137.5 becomes 137.
                var imgHeight = (int) ViewDimens.dpToPx(itemView, eCtx, 50.00f);
                var imgWeight = (int) ViewDimens.dpToPx(itemView, eCtx, 50.00f);
                Checks.checkExpression(_item, "ivThumbnail");
                // Online items load their thumbnail from a URL, with the default thumbnail
                // drawable used both as placeholder and on error.
                ImageLoader.INSTANCE.loadImage(_context, null, _item, imgUrl, imgWeight, imgHeight, R.drawable.fairy_ic_thumb_default, true, false, false,
                        (bitmap, local) -> Unit.INSTANCE, (bitmap, local, url) -> Unit.INSTANCE, false, R.drawable.fairy_ic_thumb_default);
            } else {
                // The offline path uses the same square size and the same default drawable for
                // both placeholder and error as the online path.
                var imgUrl = new AudioCoverModel(item.getSource());
                var _item = _this.ivThumbnail;
                var _context = itemView.getContext();
                var imgHeight = (int) ViewDimens.dpToPx(itemView, "itemView.context", 50.00f);
                var imgWeight = (int) ViewDimens.dpToPx(itemView, "itemView.context", 50.00f);
                Checks.checkExpression(_item, "ivThumbnail");
                ImageLoader.INSTANCE.loadAudioCover(_context, null, _item, imgUrl, imgWeight, imgHeight, R.drawable.fairy_ic_thumb_default, true, false, R.drawable.fairy_ic_thumb_default);
            }

            // Duration text comes from FormatUtils for online and offline items alike.
            _this.tvDuration.setText(FormatUtils.formatDuration(item.getDuration()));

            var _item = itemView;
            Checks.checkExpression(_item, "itemView");
            // A tap on the whole row forwards to itemActionListener through ItemClickHandler.
            ViewExtensionKt.setOnClick(_item, new ItemClickHandler(adapter, position, item));

            final var _root2 = binding.ivDownload;
            Checks.checkExpression(_root2, "ivDownload");
            boolean b;
            b = item.isOnline();
            // The download icon's visibility depends on isOnline, with View.GONE as the hidden
            // state, so a hidden icon takes no space in the row.
            ViewExtensionKt.setVisibility(_root2, b, View.GONE);
            // Unlike the other two click targets, this uses a plain OnClickListener from
            // PopupClickHandler, given the adapter and item but not the position.
            _this.ivDownload.setOnClickListener(new PopupClickHandler(adapter, item));
        }

        public ResultViewHolder(SearchResultItemBinding mViewBinding) {
            // The binding root passed to super becomes itemView.
            super(mViewBinding.root);
            // Checks that the enclosing adapter reference is non-null.
            Checks.checkParameter(ResultAdapter.this, "this$0");
            Checks.checkParameter(mViewBinding, "mViewBinding");
            Checks.checkExpression(mViewBinding.root, "mViewBinding.root");

            binding = mViewBinding;
        }
    }
}
