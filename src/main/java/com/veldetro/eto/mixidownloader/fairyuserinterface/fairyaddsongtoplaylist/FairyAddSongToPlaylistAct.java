/*
 * Builds a two-tab ViewPager2 screen, online first and device second. Both fragments receive the
 * playlist id taken from the launching intent. The view binding is built by hand in
 * inflateBinding, which fails on the first missing child view. initView wires the tabs and a
 * search box whose text changes are debounced and posted into the activity's
 * AddSongToPlaylistViewModel. It also wires click handlers for clear, back and save. The view
 * model is created in init, and QueryChanged throws if it is still null when a search emission
 * arrives.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyaddsongtoplaylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.BaseAdActivity;
import alarm.FragmentListAdapter;
import app.binding.SearchTabPagerBinding;
import app.loader.Checks;
import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;
import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.widgets.FairyExtendedEditText;
import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareHorizontalImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.common.ViewExtensionKt;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Objects;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.playlist.offline.OfflinePlaylistFragment;
import app.online.repository.OnlinePlaylistFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ads.DispatchingCallback;

public final class FairyAddSongToPlaylistAct extends BaseAdActivity {
	/**
	 * Assigned once in the static block. The nested class has no members beyond its constructors.
	 */
	public static final Companion Companion;
	/**
	 * Assigned in initView before it is handed to the pager.
	 */
	public FragmentListAdapter pagerAdapter;
	/**
	 * Read by QueryChanged for every debounced search emission.
	 */
	public AddSongToPlaylistViewModel playlistViewModel;
	/**
	 * Stays -1 when the intent carries no EXTRA_PLAYLIST_ID, and that -1 is then passed on to both
	 * fragments.
	 */
	public int playlistId = -1;

	@Override
	public void init() {
		// The provider is scoped to this activity, so repeated calls on the same activity return
		// the same view model instance.
		this.playlistViewModel = new ViewModelProvider(this).get(AddSongToPlaylistViewModel.class);
	}

	@Override
	public void initView() {
		this.playlistId = this.getIntent().getIntExtra("EXTRA_PLAYLIST_ID", -1);

		String exPlaylistName = this.getIntent().getStringExtra("EXTRA_PLAYLIST_NAME");
		// A missing name leaves the subtitle empty instead of null.
		if (exPlaylistName == null) {
			exPlaylistName = "";
		}
		((SearchTabPagerBinding) this.getBinding()).tvSubtitle.setText(exPlaylistName);

		final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
		Checks.checkNotNullValue(supportFragmentManager, "supportFragmentManager");
		final Lifecycle lifecycle = this.getLifecycle();
		Checks.checkNotNullValue(lifecycle, "lifecycle");

		final FragmentListAdapter fragmentAdapter = new FragmentListAdapter(supportFragmentManager, lifecycle);
		this.pagerAdapter = fragmentAdapter;

		// Index 0 is the online fragment and index 1 the offline one. This order must match the
		// tab titles built below, because the mediator pairs tabs and pages by position.
		final Fragment[] fragments = new Fragment[2];
		final int onlinePlaylistId = this.playlistId;
		final OnlinePlaylistFragment onlineFragment = new OnlinePlaylistFragment();
		final Bundle onlineArgs = new Bundle();
		onlineArgs.putInt("ARG_PLAYLIST_ID", onlinePlaylistId);
		onlineFragment.setArguments(onlineArgs);
		fragments[0] = onlineFragment;
		final int offlinePlaylistId = this.playlistId;
		final OfflinePlaylistFragment offlineFragment = new OfflinePlaylistFragment();
		final Bundle offlineArgs = new Bundle();
		offlineArgs.putInt("ARG_PLAYLIST_ID", offlinePlaylistId);
		offlineFragment.setArguments(offlineArgs);
		fragments[1] = offlineFragment;
		final ArrayList fragmentList = CollectionsKt.arrayListOf(fragments);
		fragmentAdapter.fragments.addAll(fragmentList);
		// Notifies a single insert at the last index, which is 1 after the two fragments are
		// added.
		fragmentAdapter.notifyItemInserted(fragmentAdapter.fragments.size() - 1);

		final ViewPager2 vpSongs = ((SearchTabPagerBinding) this.getBinding()).viewPager;
		final FragmentListAdapter pagerAdapter = this.pagerAdapter;
		if (pagerAdapter == null) {
			Checks.throwUninitialized("mAddSongFragmentViewAdapter");
			throw null;
		}
		vpSongs.setAdapter(pagerAdapter);

		// Titles are listed online then device to line up with fragment indices 0 and 1. The
		// mediator asks the callback to configure each tab by its position.
		final ArrayList tabLayouts = CollectionsKt.arrayListOf(new String[]{this.getString(R.string.fairy_tab_online),
				this.getString(R.string.fairy_tab_device),});
		new TabLayoutMediator(((SearchTabPagerBinding) this.getBinding()).tabLayout,
				((SearchTabPagerBinding) this.getBinding()).viewPager, new DispatchingCallback(tabLayouts, this)).attach();

		final FairyExtendedEditText edtSearch = ((SearchTabPagerBinding) this.getBinding()).editSearch;
		Checks.checkNotNullValue(edtSearch, "mViewBinding.edtSearch");
		// debounce emits a text only after 200 ms pass with no newer change. Typing "abc" quickly
		// therefore yields one emission, "abc".
		final Flow searchFlow = FlowKt.debounce(ViewExtensionKt.textChanges(edtSearch), 200L);

		// Posts each search text change to the view model.
		final class QueryChanged extends SuspendLambda implements Function2<Object, Object, Object> {
			/**
			 * Holds the emitted text for this instance. create and invoke set it before the body
			 * runs.
			 */
			public Object currentQuery;

			@Override
			public Object invoke(final Object pos, final Object cpo) {
				final CharSequence query = (CharSequence) pos;
				final Continuation continuation = (Continuation) cpo;
				final QueryChanged lambda = new QueryChanged(continuation);
				lambda.currentQuery = query;
				final Unit unit = Unit.INSTANCE;
				lambda.invokeSuspend(unit);
				return unit;
			}

			@Override
			public final Object invokeSuspend(final Object values) {
				final Object $s = values;
				// Rethrows if the value passed in carries a failure, before any work is done.
				ResultKt.throwOnFailure($s);

				final CharSequence query = (CharSequence) this.currentQuery;
				final AddSongToPlaylistViewModel viewModel = FairyAddSongToPlaylistAct.this.playlistViewModel;
				if (viewModel == null) {
					Checks.throwUninitialized("mViewModel");
					throw null;
				}
				// A null query would become the four-character text "null".
				final String text = String.valueOf(query);
				Objects.requireNonNull(viewModel);
				Checks.checkNotNullParameter(text, "query");
				// postValue may be called off the main thread. If several values are posted before
				// the main thread runs, observers see only the latest one.
				viewModel.searchQuery.postValue(text);
				return Unit.INSTANCE;
			}

			public QueryChanged(final Continuation<? super QueryChanged> completion) {
				// Arity 2 matches the two invoke arguments: the emitted text and the continuation.
				super(2, (Continuation) completion);
			}

			@Override
			public final Continuation<Unit> create(final Object po0, final Continuation<?> po1) {
				// Copies the incoming value into a new instance so each run keeps its own query.
				final QueryChanged sl = new QueryChanged((Continuation) po1);
				sl.currentQuery = po0;
				return (Continuation<Unit>) (Continuation) sl;
			}
		}
		// This instance serves only as the function onEach calls for every item. Its completion is
		// null, so it never resumes a caller itself.
		final QueryChanged queryCollector = new QueryChanged(null);
		// Collection runs in the lifecycle scope, so it is cancelled when the activity's lifecycle
		// is destroyed.
		FlowKt.launchIn(FlowKt.onEach(searchFlow, queryCollector),
				LifecycleOwnerKt.getLifecycleScope(this));

		final SquareHorizontalImageView ivClear = ((SearchTabPagerBinding) this.getBinding()).imgSquare;
		Checks.checkNotNullValue(ivClear, "mViewBinding.ivClear");
		final class ClearSearchClick extends Lambda implements Function1 {
			@Override
			public Object invoke(final Object po) {
				Checks.checkNotNullParameter((View) po, "it");
				final FairyExtendedEditText edtSearch = ((SearchTabPagerBinding) FairyAddSongToPlaylistAct.this.getBinding()).editSearch;
				Checks.checkNotNullValue(edtSearch, "mViewBinding.edtSearch");
				// Empties the search box bound to editSearch.
				ViewExtensionKt.clearText(edtSearch);
				return Unit.INSTANCE;
			}

			public ClearSearchClick() {
				super(1);
			}
		}
		ViewExtensionKt.setOnClick(ivClear, new ClearSearchClick());

		final AppCompatImageView ivBack = ((SearchTabPagerBinding) this.getBinding()).btnBack;
		Checks.checkNotNullValue(ivBack, "mViewBinding.ivBack");
		final class BackClick extends Lambda implements Function1 {
			@Override
			public Object invoke(final Object po) {
				Checks.checkNotNullParameter((View) po, "it");
				// Back closes the screen without changing the result set at the end of initView.
				FairyAddSongToPlaylistAct.this.finish();
				return Unit.INSTANCE;
			}

			public BackClick() {
				super(1);
			}
		}
		ViewExtensionKt.setOnClick(ivBack, new BackClick());

		final TextView tvSave = ((SearchTabPagerBinding) this.getBinding()).tvTitle;
		Checks.checkNotNullValue(tvSave, "mViewBinding.tvSave");
		final class SaveClick extends Lambda implements Function1 {
			@Override
			public Object invoke(final Object po) {
				Checks.checkNotNullParameter((View) po, "it");
				// Save also just closes the screen. The result it returns is the one already set
				// below.
				FairyAddSongToPlaylistAct.this.finish();
				return Unit.INSTANCE;
			}

			public SaveClick() {
				super(1);
			}
		}
		ViewExtensionKt.setOnClick(tvSave, new SaveClick());

		// -1 is RESULT_OK. Because it is set once during setup, every later finish path reports
		// OK.
		this.setResult(-1);
	}

	@Override
	public ViewBinding inflateBinding(final LayoutInflater layoutInflater) {
		Checks.checkNotNullParameter(layoutInflater, "inflater");
		// Inflates with no parent and without attaching. The root is later cast to FrameLayout, so
		// the layout's root must be one.
		final View view = layoutInflater.inflate(R.layout.fairy_at_add_song_to_playlist, null, false);
		// id always holds the view currently being looked up, so the error at the end names the
		// first missing view.
		int id = R.id.actionBar;
		final LinearLayoutCompat actionBar = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.actionBar);
		if (actionBar != null) {
			id = R.id.edtSearch;
			final FairyExtendedEditText edtSearch = (FairyExtendedEditText) ViewBindings.findChildViewById(view, R.id.edtSearch);
			if (edtSearch != null) {
				id = R.id.framePlayer;
				final FrameLayout framePlayer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.framePlayer);
				if (framePlayer != null) {
					id = R.id.ivBack;
					final AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
					if (ivBack != null) {
						id = R.id.ivBackground;
						final AppCompatImageView ivBackground = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBackground);
						if (ivBackground != null) {
							id = R.id.ivBackgroundForeground;
							final AppCompatImageView ivBackgroundForeground = (AppCompatImageView) ViewBindings.findChildViewById(view,
									R.id.ivBackgroundForeground);
							if (ivBackgroundForeground != null) {
								id = R.id.ivClear;
								final SquareHorizontalImageView ivClear = (SquareHorizontalImageView) ViewBindings.findChildViewById(view,
										R.id.ivClear);
								if (ivClear != null) {
									id = R.id.searchBar;
									final ConstraintLayout searchBar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.searchBar);
									if (searchBar != null) {
										id = R.id.tabLayout;
										final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
										if (tabLayout != null) {
											id = R.id.tvSave;
											final TextView tvSave = (TextView) ViewBindings.findChildViewById(view, R.id.tvSave);
											if (tvSave != null) {
												id = R.id.tvTitle;
												final TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
												if (tvTitle != null) {
													id = R.id.vpSongs;
													final ViewPager2 vpSongs = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vpSongs);
													if (vpSongs != null) {
														// Reached only when every required child is found.
														// The nested checks stop at the first null.
														return new SearchTabPagerBinding((FrameLayout) view, actionBar, edtSearch, framePlayer,
																ivBack, ivBackground, ivBackgroundForeground, ivClear, searchBar, tabLayout,
																tvSave, tvTitle, vpSongs);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The exception message ends with the resource name of the id that failed the lookup.
		final String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public AppCompatImageView getBackgroundView() {
		// Hands the base class the binding's btnSearch view as the background image.
		final AppCompatImageView ivBackground = ((SearchTabPagerBinding) this.getBinding()).btnSearch;
		return ivBackground;
	}

	@Override
	public AppCompatImageView getOverlayView() {
		// Hands the base class the binding's btnMore view as the overlay image.
		final AppCompatImageView ivBackgroundForeground = ((SearchTabPagerBinding) this.getBinding()).btnMore;
		return ivBackgroundForeground;
	}

	@Override
	public int getLayoutId() {
		// Same layout resource that inflateBinding inflates.
		return R.layout.fairy_at_add_song_to_playlist;
	}

	/* ###//<Companion>\\### */

	public static final class Companion {

		public Companion() {
		}

		/**
		 * The marker argument is ignored; this simply delegates to the no-argument constructor.
		 */
		public Companion(final DefaultConstructorMarker marker) {
			this();
		}
	}

	static {Companion = new Companion((DefaultConstructorMarker) null);}

	/* ###//</Companion>\\### */
}
