/*
 * Updates the rating dialog when one of its five star images is tapped. Each instance carries a
 * fixed starIndex. onClick switches on it to set the message texts, the header image and the
 * action button, and writes starIndex + 1 into the Ref.IntRef it shares with the other star
 * listeners. It then marks the first starIndex + 1 star images selected and the rest unselected.
 * Stars fill in the order imgNext, imgRepeat, imgShuffle, imgPlay, imgPrev.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.veldetro.eto.mixidownloader.R;

import app.binding.PlayerControlsBinding;
import app.common.ViewExtensionKt;
import kotlin.jvm.internal.Ref;

public final class StarRatingListener implements View.OnClickListener {
    /**
     * Values 0 to 3 select one to four stars; any other value, including 4, takes the five-star
     * branch.
     */
    public final int starIndex;
    public final PlayerControlsBinding binding;
    public final Context context;
    /**
     * Shared rather than owned: RateDialog passes the same holder to all five listeners, so each
     * tap overwrites the value left by the previous one.
     */
    public final Ref.IntRef rating;

    public StarRatingListener(PlayerControlsBinding playerControlsBinding, Context context, Ref.IntRef rating, int starIndex) {
        this.starIndex = starIndex;
        this.binding = playerControlsBinding;
        this.context = context;
        this.rating = rating;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch rewrites the texts, images, visibility and button state it uses, so what is
        // shown depends on the last star tapped, not on earlier taps.
        switch (this.starIndex) {
            case 0:
                // One and two stars share the fairy_your_suggest text and the rate_1 image; only
                // the number of selected stars differs.
                binding.tvArtist.setText(context.getString(R.string.fairy_your_suggest));
                // Hidden for ratings 1 to 4; only the five-star branch fills it and makes it
                // visible.
                ViewExtensionKt.hide(binding.tvTitle);
                binding.imgCover.setImageResource(R.drawable.rate_1);
                // Set on every branch, so any star tap leaves the action button enabled.
                binding.btnAction.setEnabled(true);
                binding.btnAction.setText(context.getString(R.string.fairy_rate));
                // Example: tapping the first star stores 1 and leaves only imgNext selected.
                rating.element = 1;
                binding.imgNext.setImageResource(R.drawable.rate_start_sel);
                binding.imgRepeat.setImageResource(R.drawable.rate_start_unsel);
                binding.imgShuffle.setImageResource(R.drawable.rate_start_unsel);
                binding.imgPlay.setImageResource(R.drawable.rate_start_unsel);
                binding.imgPrev.setImageResource(R.drawable.rate_start_unsel);
                return;
            case 1:
                binding.tvArtist.setText(context.getString(R.string.fairy_your_suggest));
                ViewExtensionKt.hide(binding.tvTitle);
                binding.imgCover.setImageResource(R.drawable.rate_1);
                binding.btnAction.setEnabled(true);
                binding.btnAction.setText(context.getString(R.string.fairy_rate));
                rating.element = 2;
                binding.imgNext.setImageResource(R.drawable.rate_start_sel);
                binding.imgRepeat.setImageResource(R.drawable.rate_start_sel);
                binding.imgShuffle.setImageResource(R.drawable.rate_start_unsel);
                binding.imgPlay.setImageResource(R.drawable.rate_start_unsel);
                binding.imgPrev.setImageResource(R.drawable.rate_start_unsel);
                return;
            case 2:
                // Three and four stars join two strings with a newline: the suggestion line above
                // the thank-you line.
                binding.tvArtist.setText(context.getString(R.string.fairy_any_suggestion) + "\n"
                        + context.getString(R.string.fairy_thank_you));
                ViewExtensionKt.hide(binding.tvTitle);
                // Three, four and five stars each get their own image: rate_3, rate_4 and rate_5.
                binding.imgCover.setImageResource(R.drawable.rate_3);
                binding.btnAction.setEnabled(true);
                binding.btnAction.setText(context.getString(R.string.fairy_rate));
                rating.element = 3;
                binding.imgNext.setImageResource(R.drawable.rate_start_sel);
                binding.imgRepeat.setImageResource(R.drawable.rate_start_sel);
                binding.imgShuffle.setImageResource(R.drawable.rate_start_sel);
                binding.imgPlay.setImageResource(R.drawable.rate_start_unsel);
                binding.imgPrev.setImageResource(R.drawable.rate_start_unsel);
                return;
            case 3:
                binding.tvArtist.setText(context.getString(R.string.fairy_any_suggestion) + "\n"
                        + context.getString(R.string.fairy_thank_you));
                ViewExtensionKt.hide(binding.tvTitle);
                binding.imgCover.setImageResource(R.drawable.rate_4);
                binding.btnAction.setEnabled(true);
                binding.btnAction.setText(context.getString(R.string.fairy_rate));
                // Example: index 3 stores 4; imgNext through imgPlay are selected and only imgPrev
                // stays unselected.
                rating.element = 4;
                binding.imgNext.setImageResource(R.drawable.rate_start_sel);
                binding.imgRepeat.setImageResource(R.drawable.rate_start_sel);
                binding.imgShuffle.setImageResource(R.drawable.rate_start_sel);
                binding.imgPlay.setImageResource(R.drawable.rate_start_sel);
                binding.imgPrev.setImageResource(R.drawable.rate_start_unsel);
                return;
            // Also catches any index above 4; this is the branch RateDialog triggers through
            // performClick before showing the dialog.
            default:
                binding.tvArtist.setText(context.getString(R.string.fairy_five_start_alert));
                // tvTitle gets text only here, and it must be made visible again because the lower
                // ratings hide it.
                binding.tvTitle.setText(context.getString(R.string.fairy_five_start_alert_hint));
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.imgCover.setImageResource(R.drawable.rate_5);
                binding.btnAction.setEnabled(true);
                // The button label becomes fairy_five_star_short here, while ratings 1 to 4 use
                // fairy_rate.
                binding.btnAction.setText(context.getString(R.string.fairy_five_star_short));
                rating.element = 5;
                binding.imgNext.setImageResource(R.drawable.rate_start_sel);
                binding.imgRepeat.setImageResource(R.drawable.rate_start_sel);
                binding.imgShuffle.setImageResource(R.drawable.rate_start_sel);
                binding.imgPlay.setImageResource(R.drawable.rate_start_sel);
                binding.imgPrev.setImageResource(R.drawable.rate_start_sel);
                return;
        }
    }
}
