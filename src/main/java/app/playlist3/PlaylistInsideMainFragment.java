/*
 * Shows the user's playlists in a vertical RecyclerView, backed by a lazily built PlaylistAdapter
 * and a PlayerInsideMainViewModel resolved through Koin. setupViews wires up the list, observes
 * three LiveData streams from the view model, and installs three adapter callbacks: one opens a
 * dialog to create a playlist, a row tap opens the detail activity with the playlist id, and the
 * more button opens an option dialog whose actions go to PlaylistOptionCallbacks. The list is
 * reloaded both by refreshContent and by a PlaylistCreatedEvent delivered on the main thread.
 * getRecyclerView and setupViews cast getBinding() to the NestedListBinding2 that createBinding
 * builds.
 */
package app.playlist3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.NestedScrollableHost;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.playlist.PlayerInsideMainViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist.FairyDetailPlaylistAct;

import alarm.BasePlayerFragment;
import app.binding.NestedListBinding2;
import app.dialog.PlaylistOptionDialogFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.event.PlaylistCreatedEvent;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.core.qualifier.Qualifier;
import app.playlistdialog.CreatePlaylistDialog;
import app.playlistdialog.PlaylistAdapter;
import app.playlist2.Playlist;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PlaylistInsideMainFragment extends BasePlayerFragment {
   public static final int DEFAULT_POSITION = 0;

   /**
    * The adapter is created by AdapterFactory on the first getAdapter call and reused after that;
    * the default lazy mode locks, so concurrent first reads still produce one adapter.
    */
   public final Lazy adapterLazy = LazyKt.lazy((Function0) AdapterFactory.INSTANCE);
   /**
    * The view model is resolved once, on the first getViewModel call, by ViewModelSupplier; NONE
    * mode does no locking, so it relies on every first read coming from a single thread.
    */
   public final Lazy viewModelLazy = LazyKt.lazy((LazyThreadSafetyMode) LazyThreadSafetyMode.NONE, (Function0) new ViewModelSupplier(this, (Qualifier) null, (Function0) null, (Function0) (new FragmentOwnerSupplier(this)), (Function0) null));

   /**
    * The whole list is reloaded instead of the new entry being inserted, so the view model's
    * playlist LiveData drives the screen update.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void onCreateNewPlaylist(PlaylistCreatedEvent event) {
      // A null event throws here, before any reload is attempted.
      Intrinsics.checkNotNullParameter(event, "event");
      this.getViewModel().loadPlaylist();
   }

   @Override
   public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      // Inflated without attaching to the container, because the fragment machinery adds the
      // returned root view itself.
      View view = inflater.inflate(R.layout.fragment_playlist_inside_main, container, false);
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvPlaylist);
      // Fails fast, naming the missing resource, if the layout has no rcvPlaylist child.
      if (recyclerView == null) {
         String resourceName = view.getResources().getResourceName(R.id.rcvPlaylist);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {

         // The layout's root view must be a NestedScrollableHost, or this cast throws
         // ClassCastException.
         return new NestedListBinding2((NestedScrollableHost) view, recyclerView);
      }
   }

   @Override
   public RecyclerView getRecyclerView() {
      return ((NestedListBinding2) this.getBinding()).songList;
   }

   @Override
   public PlayerViewModel getPlayerViewModel() {
      // The same view model also serves the base class as its player view model.
      return this.getViewModel();
   }

   @Override
   public void onPlayerShown() {
   }

   @Override
   public void onPlayerHidden() {
   }

   @Override
   public void refreshContent() {
      // A refresh requested by the base class reloads the playlists in the same way a creation
      // event does.
      this.getViewModel().loadPlaylist();
   }

   @Override
   public void setupViews() {
      // The base setup runs first, and the list wiring below is added on top of it.
      super.setupViews();
      ((NestedListBinding2) this.getBinding()).songList.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
      ((NestedListBinding2) this.getBinding()).songList.setAdapter(this.getAdapter());
      // All three observers are PlaylistObserver instances told apart by their int argument (0
      // here, then 1 and 2 below), and they are bound to the fragment's lifecycle rather than to
      // the view's.
      this.getViewModel().getPlaylistLiveData().observe(this, new PlaylistObserver(this, 0));

      // The adapter calls this with no arguments from its closeClick slot; it opens a
      // CreatePlaylistDialog whose name result goes to PlaylistNameHandler.
      final class CreatePlaylistClick extends Lambda implements Function0 {
         CreatePlaylistClick() {
            super(0);
         }

         @Override
         public Object invoke() {
            // requireContext throws if the fragment is not attached when the click arrives.
            Context context = PlaylistInsideMainFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            CreatePlaylistDialog dialog = new CreatePlaylistDialog(context);
            PlaylistInsideMainFragment fragment = PlaylistInsideMainFragment.this;
            dialog.playlistListener = new PlaylistNameHandler(fragment);
            dialog.showCentered();
            return Unit.INSTANCE;
         }
      }
      this.getAdapter().closeClick = new CreatePlaylistClick();

      // Row tap callback: the adapter passes a position and the Playlist, and only the Playlist's
      // id is used.
      final class PlaylistClick extends Lambda implements Function2 {
         PlaylistClick() {
            super(2);
         }

         @Override
         public Object invoke(Object position, Object value) {
            Playlist item = (Playlist) value;
            Intrinsics.checkNotNullParameter(item, "item");
            PlaylistInsideMainFragment fragment = PlaylistInsideMainFragment.this;
            int playlistId = item.playlistId;
            Intrinsics.checkNotNullParameter(fragment, "context");
            // The host activity is the Intent's context, but the launch itself goes through the
            // fragment's startActivity.
            Context context = fragment.getHostActivity();
            // Opens the detail screen of the tapped playlist
            Intent intent = new Intent(context, FairyDetailPlaylistAct.class);
            intent.putExtra("ARG_PLAYLIST_ID", playlistId);
            fragment.startActivity(intent);
            return Unit.INSTANCE;
         }
      }
      this.getAdapter().onItemSelected = new PlaylistClick();

      // More-button callback taking the view, the position and the Playlist; the view is only
      // null-checked, and the dialog is built from the item.
      final class PlaylistMenuClick extends Lambda implements Function3 {
         PlaylistMenuClick() {
            super(3);
         }

         @Override
         public Object invoke(Object target, Object position, Object value) {
            View view = (View) target;
            Playlist item = (Playlist) value;
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(item, "item");
            PlaylistOptionDialogFragment dialog = new PlaylistOptionDialogFragment();
            Bundle bundle = new Bundle();
            // The whole Playlist is passed as a Parcelable, so the dialog gets its own copy of the
            // row's data.
            bundle.putParcelable("arg_playlist_info", item);
            dialog.setArguments(bundle);
            PlaylistInsideMainFragment fragment = PlaylistInsideMainFragment.this;
            // The callbacks keep both this fragment and the tapped item, which onRename uses
            // later.
            dialog.actionListener = new PlaylistOptionCallbacks(fragment, item);
            // Shown through the child fragment manager, so the dialog's lifecycle follows this
            // fragment; the tag, trailing spaces included, is the key for looking it up again.
            dialog.show(fragment.getChildFragmentManager(), "DialogOptionPlaylist  ");
            return Unit.INSTANCE;
         }
      }
      this.getAdapter().moreListener = new PlaylistMenuClick();

      this.getViewModel().getIndexLiveData().observe(this, new PlaylistObserver(this, 1));
      this.getViewModel().isLoading2().observe(this, new PlaylistObserver(this, 2));
   }

   public final PlaylistAdapter getAdapter() {
      return (PlaylistAdapter) this.adapterLazy.getValue();
   }

   public final PlayerInsideMainViewModel getViewModel() {
      return (PlayerInsideMainViewModel) this.viewModelLazy.getValue();
   }

   /**
    * Stateless singleton factory that always builds a new PlaylistAdapter(true) each time it is
    * invoked.
    */
   private static final class AdapterFactory extends Lambda implements Function0 {
      public static final AdapterFactory INSTANCE = new AdapterFactory();

      AdapterFactory() {
         super(0);
      }

      public PlaylistAdapter invoke() {
         return new PlaylistAdapter(true);
      }
   }

   /**
    * Builds a Koin ViewModelOwner, passing the fragment for both arguments of ViewModelOwner.from.
    */
   private static final class FragmentOwnerSupplier extends Lambda implements Function0 {
      final Fragment fragment;

      public FragmentOwnerSupplier(Fragment fragment) {
         super(0);
         this.fragment = fragment;
      }

      public ViewModelOwner invoke() {
         ViewModelOwner.Companion companion = ViewModelOwner.Companion;
         Fragment owner = this.fragment;
         return companion.from(owner, owner);
      }
   }

   /**
    * Holds the Koin lookup inputs until the lazy view model is first read; invoke then asks Koin
    * for a PlayerInsideMainViewModel scoped to the fragment.
    */
   private static final class ViewModelSupplier extends Lambda implements Function0 {
      final Fragment fragment;
      final Function0 ownerProducer;
      final Function0 parametersProducer;
      final Qualifier qualifier;
      final Function0 extrasProducer;

      public ViewModelSupplier(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parametersProducer, Function0 extrasProducer) {
         super(0);
         this.fragment = fragment;
         this.qualifier = qualifier;
         this.ownerProducer = ownerProducer;
         this.parametersProducer = parametersProducer;
         this.extrasProducer = extrasProducer;
      }

      public PlayerInsideMainViewModel invoke() {
         Fragment owner = this.fragment;
         Qualifier viewModelQualifier = this.qualifier;
         Function0 first = this.ownerProducer;
         Function0 second = this.parametersProducer;
         Function0 third = this.extrasProducer;
         // The fragment is the view model store owner; no definition parameters are passed.
         return (PlayerInsideMainViewModel) ViewModelStoreOwnerExtKt.getViewModel(owner, viewModelQualifier, Reflection.getOrCreateKotlinClass(PlayerInsideMainViewModel.class), third);
      }
   }
}
