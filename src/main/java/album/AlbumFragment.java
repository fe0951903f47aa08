/*
 * Fragment that lists albums in a two-column grid and routes each tap to the detail screen or an
 * options dialog. The album view model and the adapter are created lazily on first use, and Koin
 * resolves the view model with this fragment as owner. A single adapter instance is shared by the
 * list, the skeleton loader and both item callbacks. setupViews relies on the binding built by
 * createBinding, then registers observers for album state and track count. refreshContent starts
 * loadAllAlbum on an IO coroutine.
 */
package album;

import alarm.BasePlayerFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import adapter.AlbumAdapter;
import app.binding.NestedListBinding;
import app.common.CoroutineExtensionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.LazyThreadSafetyMode;
import app.online.repository.ActionObserver;
import app.online.repository.StateObserver;
import shimmer.LoadingCallback;
import app.loader.Checks;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.NestedScrollableHost;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum.FairyDetailAlbumAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.album.AlbumViewModel;

import java.util.Objects;

public final class AlbumFragment extends BasePlayerFragment {
    public static final int INITIAL_POSITION;
    /**
     * Uses LazyThreadSafetyMode.NONE, so first access is unsynchronized and must stay on one
     * thread.
     */
    public final Lazy albumViewModelLazy;
    /**
     * Uses the default synchronized lazy; every getAdapter call returns this one adapter, so the
     * callbacks set in setupViews reach the adapter that is attached to the list.
     */
    public final Lazy adapterLazy;

    static {
        INITIAL_POSITION = 0;
    }

    public AlbumFragment() {
        // Only the owner producer is supplied; the qualifier, store producer and factory producer
        // are passed as null.
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        albumViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelLazyProvider(this, null, null, ownerProvider, null));
        adapterLazy = LazyKt.lazy(AdapterProvider.INSTANCE);
    }

    @Override
    public void setupViews() {
        // The base setup runs before the list gets a two-column GridLayoutManager and the shared
        // adapter.
        super.setupViews();
        ((NestedListBinding) getBinding()).list.setLayoutManager(new GridLayoutManager(this.getContext(), 2));

        ((NestedListBinding) this.getBinding()).list.setAdapter(this.getAdapter());
        RecyclerView albumList = ((NestedListBinding) this.getBinding()).list;

        // The skeleton is bound to the same list and adapter, with item_skeleton_album as its
        // placeholder row layout.
        LoadingCallback.SkeletonAdapterConfigBuilder skeletonBuilder =
                new LoadingCallback.SkeletonAdapterConfigBuilder(albumList);
        skeletonBuilder.adapter = this.getAdapter();
        skeletonBuilder.itemLayoutId = R.layout.item_skeleton_album;
        LoadingCallback skeleton = skeletonBuilder.build();
        // StateObserver receives both the fragment and the skeleton, so album state changes can
        // toggle the loading placeholder.
        this.getViewModel().albums.observe(this, new StateObserver(this, skeleton));
        // Opens the detail screen of the clicked album.
        this.getAdapter().clickAction = new Function2() {
            @Override
            public Object invoke(Object position, Object value) {
                ((Number) position).intValue();
                // The position is unboxed but not used; only the clicked Album drives navigation.
                Album item = (Album) value;
                Checks.checkParameterNotNull(item, "item");
                AlbumFragment fragment = AlbumFragment.this;
                long albumId = item.albumId;
                // A null album name becomes an empty string so the intent extra is never null;
                // getAlbumName is called twice, and both calls read the first song.
                String albumName = item.getAlbumName() != null ? item.getAlbumName() : "";
                Checks.checkParameterNotNull(fragment, "context");
                Checks.checkParameterNotNull(albumName, "albumName");

                // The host activity is the intent context, while the start itself goes through the
                // fragment.
                Context context = fragment.getHostActivity();
                Checks.checkParameterNotNull(albumName, "albumName");
                Intent intent = new Intent(context, FairyDetailAlbumAct.class);
                // The album id travels as a long extra and the name as a string extra, under these
                // exact key strings.
                intent.putExtra("EXTRA_ALBUM_ID", albumId);
                intent.putExtra("EXTRA_ALBUM_NAME", albumName);
                fragment.startActivity(intent);

                return Unit.INSTANCE;
            }
        };
        // Shows the options dialog for the album.
        this.getAdapter().optionAction = new Function3() {
            @Override
            public Object invoke(Object viewArg, Object positionArg, Object itemArg) {
                View view = (View) viewArg;
                ((Number) positionArg).intValue();
                Album item = (Album) itemArg;
                Checks.checkParameterNotNull(view, "view");
                Checks.checkParameterNotNull(item, "item");
                // The title is the album name and the subtitle is the artist, taken from the first
                // song.
                AlbumOptionsDialog.Companion companion = AlbumOptionsDialog.Companion;
                String title = item.getAlbumName();
                String subtitle = item.getArtistName();
                long albumId = item.albumId;
                Objects.requireNonNull(companion);
                Checks.checkParameterNotNull(title, "title");
                Checks.checkParameterNotNull(subtitle, "subtitle");
                AlbumOptionsDialog dialog = new AlbumOptionsDialog();
                // Title, subtitle and id go into the dialog's arguments bundle under the
                // ARG_*_INFO keys.
                Bundle arguments = new Bundle();
                arguments.putString("ARG_TITLE_INFO", title);
                arguments.putString("ARG_SUBTITLE_INFO", subtitle);
                arguments.putLong("ARG_ID_INFO", albumId);
                dialog.setArguments(arguments);

                AlbumFragment fragment = AlbumFragment.this;
                // The listener is assigned directly on the dialog instance rather than through the
                // arguments, and it captures this fragment and the tapped album.
                dialog.listener = new AlbumOptionListener(fragment, item);
                // The child fragment manager ties the dialog to this fragment; the tag is
                // "DialogOptionAlbum".
                dialog.show(fragment.getChildFragmentManager(), "DialogOptionAlbum");
                return Unit.INSTANCE;
            }
        };
        // Track count changes go to a separate ActionObserver, which is bound to the fragment.
        this.getViewModel().trackCount.observe(this, new ActionObserver(this));
    }

    @Override
    public void refreshContent() {
        // Passes the load through runAction instead of launching it directly.
        this.runAction(new Function0() {
            @Override
            public Object invoke() {
                AlbumFragment fragment = AlbumFragment.this;
                AlbumViewModel model = fragment.getViewModel();
                Objects.requireNonNull(model);
                // Runs loadAllAlbum on the view model inside an IO coroutine; the scope argument
                // is not used.
                CoroutineExtensionsKt.launchIO((scope, continuation) -> LoadAllAlbumKt.loadAllAlbum(model, continuation));
                return Unit.INSTANCE;
            }
        });
    }

    public final AlbumAdapter getAdapter() {
        // The first call runs AdapterProvider; later calls return the cached instance.
        return (AlbumAdapter) adapterLazy.getValue();
    }

    public final AlbumViewModel getViewModel() {
        // The first call resolves the view model through ViewModelLazyProvider and Koin.
        return (AlbumViewModel) albumViewModelLazy.getValue();
    }

    @Override
    public void onResumed() {
    }

    @Override
    public void onDestroyed() {
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Returns the same RecyclerView that setupViews configures.
        return ((NestedListBinding) this.getBinding()).list;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated without being attached, because the fragment host adds the returned
        // root view itself.
        View rootView = inflater.inflate(R.layout.fragment_album_inside_main, container, false);
        int rcvAlbumId = R.id.rcvAlbum;
        RecyclerView rcvAlbum = ViewBindings.findChildViewById(rootView, rcvAlbumId);
        // A missing rcvAlbum child fails immediately with a NullPointerException that names the
        // resource.
        if (rcvAlbum == null) {
            String missingId = rootView.getResources().getResourceName(rcvAlbumId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The layout root must be a NestedScrollableHost, otherwise this cast throws.
        return new NestedListBinding((NestedScrollableHost) rootView, rcvAlbum);
    }

    @Override
    public PlayerViewModel getPlayerViewModel() {
        // Returns the same album view model instance for the player actions.
        return getViewModel();
    }
}
