/*
 * Wraps a player controls layout rooted at a LinearLayoutCompat. The layout holds a seek bar,
 * progress and duration texts, shuffle, previous, play or pause, next, repeat and download icons,
 * a playing-list container and a Lottie loading animation. inflate builds the binding: it resolves
 * eleven ids into one array in a fixed order, throws on the first id not found, then fills the
 * mutable control fields from that array. Those fields are set only by inflate, so a binding made
 * through the constructor alone leaves them null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareImageView;

public final class PlayerControlsBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final SquareImageView albumArtOne;

  @NonNull
  public final SquareImageView albumArtTwo;

  @NonNull
  public final SquareImageView albumArtThree;

  @NonNull
  public final LinearLayoutCompat controlsContainer;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView totalTimeText;

  // The now playing screen's controls (layout_player_controls), which inflate sets and
  // FairyPlayerViewFullControllerFairy binds.
  public AppCompatSeekBar seekBarPlayer;
  public TextView tvProgressTime;
  public TextView tvDuration;
  public AppCompatImageView ivShuffle;
  public AppCompatImageView ivPrevious;
  public AppCompatImageView ivPlayOrPause;
  public AppCompatImageView ivNext;
  public AppCompatImageView ivRepeat;
  public LottieAnimationView progressLoading;
  public AppCompatImageView ivDownload;
  public LinearLayoutCompat lnListPlaying;

  /**
   * Takes thirteen arguments by position, including five SquareImageViews and three
   * LinearLayoutCompats. The fourth, sixth and seventh arguments feed albumArtOne, albumArtTwo and
   * albumArtThree, so reordering same-typed arguments compiles but moves images between fields.
   */
  public PlayerControlsBinding2(@NonNull final LinearLayoutCompat rootView,
      @NonNull final AppCompatImageView backIcon,
      @NonNull final SquareImageView extraAlbumArt1,
      @NonNull final SquareImageView albumArtOne,
      @NonNull final SquareImageView extraAlbumArt2,
      @NonNull final SquareImageView albumArtTwo,
      @NonNull final SquareImageView albumArtThree,
      @NonNull final LinearLayoutCompat controlsContainer,
      @NonNull final LottieAnimationView animation,
      @NonNull final AppCompatSeekBar seekBar,
      @NonNull final TextView currentTimeText,
      @NonNull final TextView totalTimeText,
      @NonNull final LinearLayoutCompat extraLayout1) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.albumArtOne = albumArtOne;
    this.albumArtTwo = albumArtTwo;
    this.albumArtThree = albumArtThree;
    this.controlsContainer = controlsContainer;
    this.animation = animation;
    this.seekBar = seekBar;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds layout_player_controls: its seek bar, time texts and loading animation also fill the
   * constructor's seekBar, currentTimeText, totalTimeText and animation; it has no back icon or
   * album art.
   */
  @NonNull
  public static PlayerControlsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which is cast to
    // LinearLayoutCompat below; attaching it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each id's position is the array index used by the casts below, for example index 0 for the
    // seek bar and index 8 for the loading animation, so inserting an id shifts every later index.
    int[] ids = {R.id.seekBarPlayer, R.id.tvProgressTime, R.id.tvDuration, R.id.ivShuffle, R.id.ivPrevious,
        R.id.ivPlayOrPause, R.id.ivNext, R.id.ivRepeat, R.id.progressLoading, R.id.ivDownload, R.id.lnListPlaying};
    View[] views = new View[ids.length];
    // Each id is looked up inside root only, and the first null stops the loop with an exception
    // naming the resource, so no binding is ever built from a partial layout.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
      }
    }
    // Only the ninth to twelfth arguments carry views, taken from indexes 8, 0, 1 and 2; if the
    // ids array is reordered, these indexes must change with it.
    PlayerControlsBinding2 binding = new PlayerControlsBinding2((LinearLayoutCompat) root, null, null, null, null, null,
        null, null, (LottieAnimationView) views[8], (AppCompatSeekBar) views[0], (TextView) views[1], (TextView) views[2], null);
    // Assigned after construction, one field per index from 0 to 10; each cast throws
    // ClassCastException if the widget with that id has a different type in the layout.
    binding.seekBarPlayer = (AppCompatSeekBar) views[0];
    binding.tvProgressTime = (TextView) views[1];
    binding.tvDuration = (TextView) views[2];
    binding.ivShuffle = (AppCompatImageView) views[3];
    binding.ivPrevious = (AppCompatImageView) views[4];
    binding.ivPlayOrPause = (AppCompatImageView) views[5];
    binding.ivNext = (AppCompatImageView) views[6];
    binding.ivRepeat = (AppCompatImageView) views[7];
    binding.progressLoading = (LottieAnimationView) views[8];
    binding.ivDownload = (AppCompatImageView) views[9];
    binding.lnListPlaying = (LinearLayoutCompat) views[10];
    return binding;
  }
}
