package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.veldetro.eto.mixidownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * The rate button of the rate dialog: five stars run the store action; fewer stars open a feedback
 * mail with the rating, then run the cancel action so the caller goes on as after a dismiss.
 */
public final class RatingChoiceAction extends Lambda<Unit> implements Function0<Unit> {
    public static final int STORE_RATING = 5;
    public final Context context;
    public final Ref.IntRef rating;
    public final Function0<Unit> onRate;
    public final Function0<Unit> onFeedback;

    public RatingChoiceAction(Context context, Ref.IntRef rating, Function0<Unit> onRate, Function0<Unit> onFeedback) {
        super(0);
        this.context = context;
        this.rating = rating;
        this.onRate = onRate;
        this.onFeedback = onFeedback;
    }

    @Override
    public Unit invoke() {
        if (rating.element >= STORE_RATING) {
            onRate.invoke();
            return Unit.INSTANCE;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.fairy_feedback_subject, rating.element));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No mail app: nothing to open, the dialog just closes.
        }
        onFeedback.invoke();
        return Unit.INSTANCE;
    }
}
