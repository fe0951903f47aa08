/*
 * Shows a bottom-sheet menu of actions for one song. Companion.newInstance packs the song and a
 * source tag into the arguments. onCreateView inflates the layout and binds each required child
 * into a SongRowBinding. onViewCreated then opens the sheet fully, reads the arguments, fills the
 * title, subtitle and cover, and picks the optional rows to show from the source tag and the
 * song's source string. Last, it gives each row a click handler. Handlers read the listener and
 * song fields only when tapped, so the host may set listener at any point before a tap.
 */
package songoptions;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;

import app.binding.SongRowBinding;
import app.common.ContextExtensionsKt;
import app.common.ViewExtensionKt;
import app.glide.AudioCoverModel;
import app.loader.Checks;
import app.media2.Song;
import kotlin.Unit;
import kotlin.text.StringsKt;
import app.util.ImageLoader;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SongOptionsDialog extends BottomSheetDialogFragment {
    /**
     * Shared factory holder; newInstance is the intended way to build the dialog with its
     * arguments.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Null until onCreateView finishes; every later access checks it and throws through Checks, so
     * view work must come after onCreateView.
     */
    public SongRowBinding binding;
    /**
     * Set from outside the class, since nothing here assigns it; when it is null, rows skip their
     * callback, and most of them just dismiss.
     */
    public Listener listener;
    /**
     * Assigned only in onViewCreated from the arguments bundle, before any handler is attached, so
     * rows never see it unset in normal flow.
     */
    public Song song;
    /**
     * Tag for where the sheet was opened; the default matches the fallback in onViewCreated, so a
     * missing tag acts like the device list.
     */
    public String source = "FROM_DEVICE_LIST";

    /**
     * Host callbacks; the add, delete, download and share rows each hand the current song to the
     * matching method here.
     */
    public interface Listener {
        void onAddNextPlay(Song song);

        void onAddToPlayingList(Song song);

        void onAddToPlaylist(Song song);

        void onDelete(Song song);

        void onDownload(Song song);

        void onRemoveFromPlaylist(Song song);

        void onTimer();

        void onShare(Song song);

        void onEqualizer();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself; attaching
        // here as well would fail.
        View inflate = layoutInflater.inflate(R.layout.dlog_option_song, viewGroup, false);
        // id holds the view being looked up, so a missing one can be reported by name
        int id = R.id.ivThumbnail;
        RoundedImageView ivThumbnail = (RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.ivThumbnail);
        if (ivThumbnail != null) {
            id = R.id.lnAddNextPlay;
            LinearLayoutCompat lnAddNextPlay = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.lnAddNextPlay);
            if (lnAddNextPlay != null) {
                id = R.id.lnAddToPlayingList;
                LinearLayoutCompat lnAddToPlayingList = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.lnAddToPlayingList);
                if (lnAddToPlayingList != null) {
                    id = R.id.lnAddToPlaylist;
                    LinearLayoutCompat lnAddToPlaylist = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.lnAddToPlaylist);
                    if (lnAddToPlaylist != null) {
                        id = R.id.lnDeleteFile;
                        LinearLayoutCompat lnDeleteFile = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.lnDeleteFile);
                        if (lnDeleteFile != null) {
                            id = R.id.lnDownload;
                            LinearLayoutCompat lnDownload = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.lnDownload);
                            if (lnDownload != null) {
                                id = R.id.lnEqualizer;
                                LinearLayoutCompat lnEqualizer = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.lnEqualizer);
                                if (lnEqualizer != null) {
                                    id = R.id.lnOptionNowPlaying;
                                    LinearLayoutCompat lnOptionNowPlaying = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.lnOptionNowPlaying);
                                    if (lnOptionNowPlaying != null) {
                                        id = R.id.lnRemoveFromPlaylist;
                                        LinearLayoutCompat lnRemoveFromPlaylist = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.lnRemoveFromPlaylist);
                                        if (lnRemoveFromPlaylist != null) {
                                            id = R.id.lnShare;
                                            LinearLayoutCompat lnShare = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.lnShare);
                                            if (lnShare != null) {
                                                id = R.id.lnTimer;
                                                LinearLayoutCompat lnTimer = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.lnTimer);
                                                if (lnTimer != null) {
                                                    id = R.id.tvRemove;
                                                    TextView tvRemove = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRemove);
                                                    if (tvRemove != null) {
                                                        id = R.id.tvSubtitle;
                                                        TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubtitle);
                                                        if (tvSubtitle != null) {
                                                            id = R.id.tvTitle;
                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                                            if (tvTitle != null) {
                                                                id = R.id.viewBar;
                                                                View viewBar = ViewBindings.findChildViewById(inflate, R.id.viewBar);
                                                                if (viewBar != null) {
                                                                    // The layout's root must be a LinearLayoutCompat, or
                                                                    // this cast throws ClassCastException.
                                                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
                                                                    // Argument order must match SongRowBinding's
                                                                    // constructor; a swapped pair of same-typed rows
                                                                    // would bind clicks and visibility to the wrong
                                                                    // view.
                                                                    this.binding = new SongRowBinding(linearLayoutCompat, ivThumbnail, lnAddNextPlay,
                                                                            lnAddToPlayingList, lnAddToPlaylist, lnDeleteFile, lnDownload, lnEqualizer,
                                                                            lnOptionNowPlaying, lnRemoveFromPlaylist, lnShare, lnTimer, tvRemove,
                                                                            tvSubtitle, tvTitle, viewBar);
                                                                    Checks.checkNotNullExpressionValue(linearLayoutCompat, "mViewBinding.root");
                                                                    return linearLayoutCompat;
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
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's resource, so the
        // message names the exact missing view.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Song song2;
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        // getDialog may return a plain Dialog or null; only a BottomSheetDialog has a behavior to
        // adjust, so anything else is treated as null.
        if (!(dialog instanceof BottomSheetDialog)) {
            dialog = null;
        }
        if (dialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = ((BottomSheetDialog) dialog).getBehavior();
            if (behavior != null) {
                // 3 is BottomSheetBehavior's expanded state, so the sheet opens fully instead of
                // stopping at its peek height.
                behavior.setState(3);
            }
        }
        Bundle arguments = getArguments();
        if (arguments == null) {
            song2 = null;
        } else {
            song2 = (Song) arguments.getParcelable("arg_media_info");
        }
        Bundle arguments2 = getArguments();
        // getString falls back to the default when the key is absent or holds null, as it does
        // when newInstance received a null tag.
        String from = arguments2 == null ? null : arguments2.getString("ARG_FROM", "FROM_DEVICE_LIST");
        // Covers the case of no arguments bundle at all, where the line above yields null.
        this.source = from == null ? "FROM_DEVICE_LIST" : from;
        // Without a song there is nothing to show, so the sheet closes at once; returning here
        // leaves song null and attaches no handlers.
        if (song2 == null) {
            dismissAllowingStateLoss();
            return;
        }
        this.song = song2;
        SongRowBinding binding = this.binding;
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        // Title goes to labelThree and subtitle to labelTwo; these binding fields map to tvTitle
        // and tvSubtitle in the constructor above.
        binding.labelThree.setText(song2.getTitle());
        SongRowBinding binding2 = this.binding;
        if (binding2 == null) {
            Checks.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        TextView textView = binding2.labelTwo;
        Song song3 = this.song;
        if (song3 == null) {
            Checks.throwUninitializedPropertyAccessException("mSong");
            throw null;
        }
        textView.setText(song3.getSubtitle());
        Song song4 = this.song;
        if (song4 == null) {
            Checks.throwUninitializedPropertyAccessException("mSong");
            throw null;
        }
        // A non-empty thumbnail string is loaded directly; an empty one falls back to a cover
        // derived from the song's source.
        if (song4.getThumbnail().length() != 0) {
            Context context = getContext();
            SongRowBinding binding3 = this.binding;
            if (binding3 == null) {
                Checks.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
            RoundedImageView roundedImageView = binding3.thumbnail;
            Song song5 = this.song;
            if (song5 == null) {
                Checks.throwUninitializedPropertyAccessException("mSong");
                throw null;
            }
            String thumbnail = song5.getThumbnail();
            Context context2 = getContext();
            // Size is 50 dp passed through dpToPx and truncated to an int, or 144 when the
            // fragment has no context. Width and height use the same value, so the target is
            // square.
            int dpToPx = context2 == null ? 144 : (int) ContextExtensionsKt.dpToPx(context2, 50.0f);
            Context context3 = getContext();
            int dpToPx2 = context3 == null ? 144 : (int) ContextExtensionsKt.dpToPx(context3, 50.0f);
            Checks.checkNotNullExpressionValue(roundedImageView, "ivThumbnail");
            // The default playlist drawable is passed in both drawable slots. The two callbacks
            // only return Unit, so nothing reacts when loading finishes.
            ImageLoader.INSTANCE.loadImage(context, null, roundedImageView, thumbnail, dpToPx2, dpToPx, R.drawable.fairy_ic_playlist_default, true, false, false, (bitmap, local) -> Unit.INSTANCE, (bitmap, local, url) -> Unit.INSTANCE, false, R.drawable.fairy_ic_playlist_default);
        } else {
            Song song6 = this.song;
            if (song6 == null) {
                Checks.throwUninitializedPropertyAccessException("mSong");
                throw null;
            }
            // Cover model is built from the song's source rather than its thumbnail, which is
            // empty on this branch.
            AudioCoverModel audioCoverModel = new AudioCoverModel(song6.getSource());
            SongRowBinding binding4 = this.binding;
            if (binding4 == null) {
                Checks.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
            RoundedImageView roundedImageView2 = binding4.thumbnail;
            Context context4 = getContext();
            Context context5 = getContext();
            int dpToPx3 = context5 == null ? 144 : (int) ContextExtensionsKt.dpToPx(context5, 50.0f);
            Context context6 = getContext();
            int dpToPx4 = context6 == null ? 144 : (int) ContextExtensionsKt.dpToPx(context6, 50.0f);
            Checks.checkNotNullExpressionValue(roundedImageView2, "ivThumbnail");
            // Same square size and drawables as the thumbnail branch, so both paths render the
            // cover slot alike.
            ImageLoader.INSTANCE.loadAudioCover(context4, null, roundedImageView2, audioCoverModel, dpToPx4, dpToPx3, R.drawable.fairy_ic_playlist_default, true, false, R.drawable.fairy_ic_playlist_default);
        }
        SongRowBinding binding5 = this.binding;
        if (binding5 == null) {
            Checks.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        // The delete and remove rows are hidden first, so the switch below only has to re-show
        // them for the sources that allow them.
        LinearLayoutCompat linearLayoutCompat = binding5.rowFour;
        Checks.checkNotNullExpressionValue(linearLayoutCompat, "mViewBinding.lnDeleteFile");
        ViewExtensionKt.hide(linearLayoutCompat);
        SongRowBinding binding6 = this.binding;
        if (binding6 == null) {
            Checks.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayoutCompat2 = binding6.rowEight;
        Checks.checkNotNullExpressionValue(linearLayoutCompat2, "mViewBinding.lnRemoveFromPlaylist");
        ViewExtensionKt.hide(linearLayoutCompat2);
        String str = this.source;
        // Java string switch: it matches on hashCode, then confirms with equals, so a colliding
        // but different string falls through. The trending, online search and device list tags,
        // and any unlisted tag, keep the defaults set above.
        switch (str.hashCode()) {
            case -1567267302:
                if (str.equals("FROM_TRENDING")) {
                    break;
                }
                break;
            case -1388677412:
                if (str.equals("FROM_DOWNLOADED")) {
                    SongRowBinding binding7 = this.binding;
                    if (binding7 == null) {
                        Checks.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                    LinearLayoutCompat linearLayoutCompat3 = binding7.rowFour;
                    Checks.checkNotNullExpressionValue(linearLayoutCompat3, "mViewBinding.lnDeleteFile");
                    // Delete is offered only for songs opened from the downloaded list.
                    ViewExtensionKt.show(linearLayoutCompat3);
                    break;
                }
                break;
            case -1317220107:
                if (str.equals("FROM_SEARCH_ONLINE")) {
                    break;
                }
                break;
            case -1246831393:
                if (str.equals("FROM_HISTORY")) {
                    SongRowBinding binding8 = this.binding;
                    if (binding8 == null) {
                        Checks.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                    LinearLayoutCompat linearLayoutCompat4 = binding8.rowEight;
                    Checks.checkNotNullExpressionValue(linearLayoutCompat4, "mViewBinding.lnRemoveFromPlaylist");
                    // History reuses the remove row and relabels labelOne with the
                    // remove-from-history text, so the row text reflects where the song came from.
                    ViewExtensionKt.show(linearLayoutCompat4);
                    SongRowBinding binding9 = this.binding;
                    if (binding9 == null) {
                        Checks.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                    binding9.labelOne.setText(R.string.fairy_remove_from_history);
                    break;
                }
                break;
            case -401763374:
                if (str.equals("FROM_DEVICE_LIST")) {
                    break;
                }
                break;
            case 1834005355:
                if (str.equals("FROM_DETAIL_PLAYLIST")) {
                    SongRowBinding binding10 = this.binding;
                    if (binding10 == null) {
                        Checks.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                    LinearLayoutCompat linearLayoutCompat5 = binding10.rowEight;
                    Checks.checkNotNullExpressionValue(linearLayoutCompat5, "mViewBinding.lnRemoveFromPlaylist");
                    // Detail playlist shows the remove row with the label the layout already gives
                    // it.
                    ViewExtensionKt.show(linearLayoutCompat5);
                    break;
                }
                break;
            case 2138790512:
                if (str.equals("FROM_NOW_PLAYING")) {
                    SongRowBinding binding11 = this.binding;
                    if (binding11 == null) {
                        Checks.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                    LinearLayoutCompat linearLayoutCompat6 = binding11.rowSeven;
                    Checks.checkNotNullExpressionValue(linearLayoutCompat6, "mViewBinding.lnOptionNowPlaying");
                    // Now playing shows rowSeven. It is never hidden in this method, so its
                    // visibility for other sources comes from the layout.
                    ViewExtensionKt.show(linearLayoutCompat6);
                    break;
                }
                break;
        }
        SongRowBinding binding12 = this.binding;
        if (binding12 == null) {
            Checks.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayoutCompat7 = binding12.rowFive;
        Checks.checkNotNullExpressionValue(linearLayoutCompat7, "mViewBinding.lnDownload");
        Song song7 = this.song;
        if (song7 == null) {
            Checks.throwUninitializedPropertyAccessException("mSong");
            throw null;
        }
        // The download row's visibility follows a case-sensitive prefix test, since ignoreCase is
        // false. A source starting "https" passes, while one starting "HTTP" or a device path does
        // not. View.GONE is passed as the hidden state.
        ViewExtensionKt.setVisibility(linearLayoutCompat7, StringsKt.startsWith(song7.getSource(), "http", false), View.GONE);
        SongRowBinding binding13 = this.binding;
        if (binding13 == null) {
            Checks.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayoutCompat8 = binding13.rowNine;
        Checks.checkNotNullExpressionValue(linearLayoutCompat8, "mViewBinding.lnShare");
        Song song8 = this.song;
        if (song8 == null) {
            Checks.throwUninitializedPropertyAccessException("mSong");
            throw null;
        }
        // The share row depends on the source existing as a local file; a URL source is not a file
        // path, so it fails this test.
        ViewExtensionKt.setVisibility(linearLayoutCompat8, new File(song8.getSource()).exists(), View.GONE);
        SongRowBinding binding14 = this.binding;
        if (binding14 == null) {
            Checks.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayoutCompat9 = binding14.rowNine;
        Checks.checkNotNullExpressionValue(linearLayoutCompat9, "mViewBinding.lnShare");
        // Handlers are attached to every row, even hidden ones; a row set to GONE is not shown, so
        // it cannot be tapped.
        ViewExtensionKt.setOnClick(linearLayoutCompat9, new ShareClickHandler(this));
        SongRowBinding binding15 = this.binding;
        if (binding15 == null) {
            Checks.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayoutCompat10 = binding15.rowFive;
        Checks.checkNotNullExpressionValue(linearLayoutCompat10, "mViewBinding.lnDownload");
        ViewExtensionKt.setOnClick(linearLayoutCompat10, new DownloadClickHandler(this));
        SongRowBinding binding16 = this.binding;
        if (binding16 == null) {
            Checks.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayoutCompat11 = binding16.rowFour;
        Checks.checkNotNullExpressionValue(linearLayoutCompat11, "mViewBinding.lnDeleteFile");
        ViewExtensionKt.setOnClick(linearLayoutCompat11, new DeleteFileClickHandler(this));
        SongRowBinding binding17 = this.binding;
        if (binding17 == null) {
            Checks.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayoutCompat12 = binding17.rowOne;
        Checks.checkNotNullExpressionValue(linearLayoutCompat12, "mViewBinding.lnAddNextPlay");
        // Each handler keeps a reference to this fragment and reads listener and song at click
        // time, not when it is created.
        ViewExtensionKt.setOnClick(linearLayoutCompat12, new AddNextPlayClickHandler(this));
        SongRowBinding binding18 = this.binding;
        if (binding18 == null) {
            Checks.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayoutCompat13 = binding18.rowTwo;
        Checks.checkNotNullExpressionValue(linearLayoutCompat13, "mViewBinding.lnAddToPlayingList");
        ViewExtensionKt.setOnClick(linearLayoutCompat13, new AddToPlayingListClickHandler(this));
        SongRowBinding binding19 = this.binding;
        if (binding19 == null) {
            Checks.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayoutCompat14 = binding19.rowThree;
        Checks.checkNotNullExpressionValue(linearLayoutCompat14, "mViewBinding.lnAddToPlaylist");
        ViewExtensionKt.setOnClick(linearLayoutCompat14, new AddToPlaylistClickHandler(this));
        SongRowBinding binding20 = this.binding;
        if (binding20 == null) {
            Checks.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayoutCompat15 = binding20.rowEight;
        Checks.checkNotNullExpressionValue(linearLayoutCompat15, "mViewBinding.lnRemoveFromPlaylist");
        // The remove row gets its handler no matter which source showed it, so history and detail
        // playlist share the same click path.
        ViewExtensionKt.setOnClick(linearLayoutCompat15, new RemoveFromPlaylistClickHandler(this));
        SongRowBinding binding21 = this.binding;
        if (binding21 == null) {
            Checks.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayoutCompat16 = binding21.rowTen;
        Checks.checkNotNullExpressionValue(linearLayoutCompat16, "mViewBinding.lnTimer");
        ViewExtensionKt.setOnClick(linearLayoutCompat16, new TimerClickHandler(this));
        SongRowBinding binding22 = this.binding;
        if (binding22 == null) {
            Checks.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayoutCompat17 = binding22.rowSix;
        Checks.checkNotNullExpressionValue(linearLayoutCompat17, "mViewBinding.lnEqualizer");
        // The equalizer row reaches the listener through onEqualizer (see EqualizerClickHandler).
        ViewExtensionKt.setOnClick(linearLayoutCompat17, new EqualizerClickHandler(this));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Packs both values under the keys onViewCreated reads; a key renamed on either side would
         * make the sheet close at once or lose its source tag. str may be null, and the tag then
         * defaults to the device list.
         */
        public final SongOptionsDialog newInstance(Song song, String str) {
            Checks.checkNotNullParameter(song, "song");
            SongOptionsDialog songOptionsDialog = new SongOptionsDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("arg_media_info", song);
            bundle.putString("ARG_FROM", str);
            songOptionsDialog.setArguments(bundle);
            return songOptionsDialog;
        }
    }
}
