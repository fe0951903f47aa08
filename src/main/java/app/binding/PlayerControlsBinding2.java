package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareImageView;

/**
 * Holds player controls with a back icon, three album art views, a Lottie animation, a seek bar
 * and two time texts.
 */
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

  /**
   * Album art arguments are interleaved: extraAlbumArt1 and extraAlbumArt2 sit between the kept
   * views and are discarded, so their positions matter.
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
    // extraLayout1 and the extra art views are not stored.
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
}
