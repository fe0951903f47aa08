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

/**
 * Holds the full player controls of the now playing screen (layout_player_controls): a seek bar
 * with two time texts, the shuffle, previous, play/pause, next and repeat buttons, a Lottie loading
 * animation, the download button and the queue link.
 */
public final class PlayerControlsBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatSeekBar seekBarPlayer;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final AppCompatImageView ivShuffle;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatImageView ivPlayOrPause;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivRepeat;

  @NonNull
  public final LottieAnimationView progressLoading;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final LinearLayoutCompat lnListPlaying;

  public PlayerControlsBinding2(@NonNull final LinearLayoutCompat rootView,
      @NonNull final AppCompatSeekBar seekBarPlayer,
      @NonNull final TextView tvProgressTime,
      @NonNull final TextView tvDuration,
      @NonNull final AppCompatImageView ivShuffle,
      @NonNull final AppCompatImageView ivPrevious,
      @NonNull final AppCompatImageView ivPlayOrPause,
      @NonNull final AppCompatImageView ivNext,
      @NonNull final AppCompatImageView ivRepeat,
      @NonNull final LottieAnimationView progressLoading,
      @NonNull final AppCompatImageView ivDownload,
      @NonNull final LinearLayoutCompat lnListPlaying) {
    this.rootView = rootView;
    this.seekBarPlayer = seekBarPlayer;
    this.tvProgressTime = tvProgressTime;
    this.tvDuration = tvDuration;
    this.ivShuffle = ivShuffle;
    this.ivPrevious = ivPrevious;
    this.ivPlayOrPause = ivPlayOrPause;
    this.ivNext = ivNext;
    this.ivRepeat = ivRepeat;
    this.progressLoading = progressLoading;
    this.ivDownload = ivDownload;
    this.lnListPlaying = lnListPlaying;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int[] ids = {R.id.seekBarPlayer, R.id.tvProgressTime, R.id.tvDuration, R.id.ivShuffle, R.id.ivPrevious,
        R.id.ivPlayOrPause, R.id.ivNext, R.id.ivRepeat, R.id.progressLoading, R.id.ivDownload, R.id.lnListPlaying};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
      }
    }
    return new PlayerControlsBinding2((LinearLayoutCompat) root, (AppCompatSeekBar) views[0], (TextView) views[1],
        (TextView) views[2], (AppCompatImageView) views[3], (AppCompatImageView) views[4],
        (AppCompatImageView) views[5], (AppCompatImageView) views[6], (AppCompatImageView) views[7],
        (LottieAnimationView) views[8], (AppCompatImageView) views[9], (LinearLayoutCompat) views[10]);
  }
}
