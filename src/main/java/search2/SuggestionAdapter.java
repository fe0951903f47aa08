/*
 * RecyclerView adapter for search suggestions. Each row shows the suggestion title, an icon chosen
 * by suggestion type and an apply-query icon. The holder wires the apply-query icon and the whole
 * row to two separate Function2 listeners, through ApplyQueryClickHandler and
 * SuggestionClickHandler, and each listener is read only when clicked.
 */
package search2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.common.ViewExtensionKt;
import app.suggest.SuggestionItem;

import bindings.SearchSuggestionItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.loader.Checks;

public final class SuggestionAdapter extends BaseRecyclerAdapter {
    /** The apply-query icon of a row. */
    public Function2<? super Integer, ? super SuggestionItem, Unit> suggestionClickListener;
    /** Whole-row click. */
    public Function2<? super Integer, ? super SuggestionItem, Unit> itemActionListener;

    /**
     * Sets the apply-query icon listener; with null, those clicks have no effect.
     */
    public final void setSuggestionClickListener(Function2<? super Integer, ? super SuggestionItem, Unit> listener) {
        this.suggestionClickListener = listener;
    }

    /**
     * Despite the name, this sets itemActionListener, the whole-row listener.
     */
    public final void setSuggestionSubmitListener(Function2<? super Integer, ? super SuggestionItem, Unit> listener) {
        this.itemActionListener = listener;
    }

    /* Inner Classes*/
    public final class SuggestionViewHolder extends BaseViewHolder {
        /**
         * Bound once in the constructor; each bind reuses these views.
         */
        public SearchSuggestionItemBinding binding;

        @Override
        public void bind(int position, Object data) {
            // A null passes the cast and is then rejected by the check; a non-SuggestionItem
            // throws ClassCastException.
            var item = (SuggestionItem) data;
            Checks.checkParameter(item, "data");

            var _this = binding;
            var adapter = SuggestionAdapter.this;

            _this.tvResult.setText(item.title);

            // Only ONLINE gets the search icon; every other type, and a null type, gets the
            // history icon.
            if (item.type == SuggestionItem.SuggestionType.ONLINE) {
                _this.ivIcon.setImageResource(R.drawable.fairy_ic_search);
            } else {
                _this.ivIcon.setImageResource(R.drawable.fairy_ic_history);
            }

            var _this2 = _this.ivApplyQuery;
            Checks.checkExpression(_this2, "ivApplyQuery");
            // The apply-query icon goes to suggestionClickListener with this bind's position and
            // item.
            ViewExtensionKt.setOnClick(_this2, new ApplyQueryClickHandler(adapter, position, item));

            var _item = itemView;
            Checks.checkExpression(_item, "itemView");
            // Row taps go to itemActionListener, a listener separate from the apply-query icon's.
            ViewExtensionKt.setOnClick(_item, new SuggestionClickHandler(adapter, position, item));
        }

        public SuggestionViewHolder(SearchSuggestionItemBinding mViewBinding) {
            // The binding root becomes itemView.
            super(mViewBinding.root);
            Checks.checkParameter(SuggestionAdapter.this, "this$0");
            Checks.checkParameter(mViewBinding, "mViewBinding");
            Checks.checkExpression(mViewBinding.root, "mViewBinding.root");

            binding = mViewBinding;
        }
    }

    /**
     * viewType is ignored: every type, TYPE_LOADING included, gets a suggestion row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameter(parent, "parent");

        final var mContext = parent.getContext();
        final var mLayoutInflater = LayoutInflater.from(mContext);

        // attachToRoot is false because RecyclerView attaches the row itself.
        var rootView = mLayoutInflater.inflate(R.layout.fairy_adt_search_suggestion_item, parent, false);

        // id tracks the lookup in progress; e.g. if ivIcon is missing, id was last set to
        // R.id.ivIcon, so the exception names ivIcon.
        var id = R.id.ivApplyQuery;
        var ivApplyQuery = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivApplyQuery);
        if (ivApplyQuery != null) {
            id = R.id.ivIcon;
            var ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivIcon);
            if (ivIcon != null) {
                id = R.id.tvResult;
                var tvResult = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvResult);
                if (tvResult != null) {
                    // The layout root must be a LinearLayoutCompat or this cast throws
                    // ClassCastException.
                    var root = (LinearLayoutCompat) rootView;
                    var binding = new SearchSuggestionItemBinding(root, ivApplyQuery, ivIcon, tvResult);
                    return new SuggestionViewHolder(binding);
                }
            }
        }

        var resourceName = rootView.getResources().getResourceName(id);
        var message = "Missing required view with ID: ".concat(resourceName);

        // A missing view fails at creation rather than at bind time.
        throw new NullPointerException(message);
    }
}
