/*
 * Builds and shows a full-screen five-star rating dialog in one static call. showRateDialog
 * inflates dialog_rate_1, requires twenty-one child views and wraps them in a
 * PlayerControlsBinding. It plays a short scale-in animation on the content block, then gives each
 * star image a StarRatingListener, all sharing one Ref.IntRef that holds the chosen star count.
 * The five-star listener runs at once, so the dialog opens with five stars selected. The two
 * buttons get DialogButtonListener instances that close the dialog and run onRate or onCancel.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;

import app.binding.PlayerControlsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Holds only the static entry point; no state is kept between calls, so each call builds a fresh
 * dialog, binding and set of listeners.
 */
public final class RateDialog {

    /**
     * onRate runs after a tap on evaluation_btn_content and onCancel after a tap on btCancel, each
     * only after the dialog has been cancelled and dismissed. It inflates views and shows a
     * window, so it belongs on the main thread.
     */
    public static final void showRateDialog(Context context, Function0<Unit> onRate, Function0<Unit> onCancel) {
        // The full-screen no-title theme sizes the window to the whole screen, so the inflated
        // layout, not a dialog frame, decides where the rating card sits.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Inflated with no parent, so the root's own layout_ attributes are not applied;
        // setContentView later sizes it to match the window.
        View inflated = LayoutInflater.from(context).inflate(R.layout.dialog_rate_1, null, false);
        // missingId is set to each view's ID just before its lookup; the first null result skips
        // every remaining step and leaves missingId on that view for the exception at the end.
        int missingId = R.id.btCancel;
        AppCompatButton btCancel = ViewBindings.findChildViewById(inflated, R.id.btCancel);
        if (btCancel != null) {
            missingId = R.id.evaluation_btn_content;
            AppCompatButton evaluationBtnContent = ViewBindings.findChildViewById(inflated, R.id.evaluation_btn_content);
            if (evaluationBtnContent != null) {
                missingId = R.id.evaluation_content_ll;
                LinearLayout evaluationContentLl = ViewBindings.findChildViewById(inflated, R.id.evaluation_content_ll);
                if (evaluationContentLl != null) {
                    missingId = R.id.evaluation_show_emoji;
                    ImageView evaluationShowEmoji = ViewBindings.findChildViewById(inflated, R.id.evaluation_show_emoji);
                    if (evaluationShowEmoji != null) {
                        missingId = R.id.evaluation_start_tv_5;
                        TextView evaluationStartTv5 = ViewBindings.findChildViewById(inflated, R.id.evaluation_start_tv_5);
                        if (evaluationStartTv5 != null) {
                            missingId = R.id.evaluation_text_alert_hint;
                            TextView evaluationTextAlertHint = ViewBindings.findChildViewById(inflated, R.id.evaluation_text_alert_hint);
                            if (evaluationTextAlertHint != null) {
                                missingId = R.id.evaluation_text_alert_main;
                                TextView evaluationTextAlertMain = ViewBindings.findChildViewById(inflated, R.id.evaluation_text_alert_main);
                                if (evaluationTextAlertMain != null) {
                                    missingId = R.id.feedback_container;
                                    RelativeLayout feedbackContainer = ViewBindings.findChildViewById(inflated, R.id.feedback_container);
                                    if (feedbackContainer != null) {
                                        missingId = R.id.feedback_edit_container;
                                        RelativeLayout feedbackEditContainer = ViewBindings.findChildViewById(inflated, R.id.feedback_edit_container);
                                        if (feedbackEditContainer != null) {
                                            missingId = R.id.ivFiveStar;
                                            // The star images are looked up in alphabetical ID
                                            // order, not star order; ivForStar is later given
                                            // index 3, the fourth star.
                                            AppCompatImageView ivFiveStar = ViewBindings.findChildViewById(inflated, R.id.ivFiveStar);
                                            if (ivFiveStar != null) {
                                                missingId = R.id.ivForStar;
                                                AppCompatImageView ivForStar = ViewBindings.findChildViewById(inflated, R.id.ivForStar);
                                                if (ivForStar != null) {
                                                    missingId = R.id.ivOneStar;
                                                    AppCompatImageView ivOneStar = ViewBindings.findChildViewById(inflated, R.id.ivOneStar);
                                                    if (ivOneStar != null) {
                                                        missingId = R.id.ivThreeStar;
                                                        AppCompatImageView ivThreeStar = ViewBindings.findChildViewById(inflated, R.id.ivThreeStar);
                                                        if (ivThreeStar != null) {
                                                            missingId = R.id.ivTwoStar;
                                                            AppCompatImageView ivTwoStar = ViewBindings.findChildViewById(inflated, R.id.ivTwoStar);
                                                            if (ivTwoStar != null) {
                                                                missingId = R.id.rating_container;
                                                                RelativeLayout ratingContainer = ViewBindings.findChildViewById(inflated, R.id.rating_container);
                                                                if (ratingContainer != null) {
                                                                    missingId = R.id.rating_container_bg;
                                                                    LinearLayout ratingContainerBg = ViewBindings.findChildViewById(inflated, R.id.rating_container_bg);
                                                                    if (ratingContainerBg != null) {
                                                                        missingId = R.id.rating_rcl;
                                                                        RelativeLayout ratingRcl = ViewBindings.findChildViewById(inflated, R.id.rating_rcl);
                                                                        if (ratingRcl != null) {
                                                                            missingId = R.id.root_layout;
                                                                            RelativeLayout rootLayout = ViewBindings.findChildViewById(inflated, R.id.root_layout);
                                                                            if (rootLayout != null) {
                                                                                missingId = R.id.root_view;
                                                                                RelativeLayout rootView = ViewBindings.findChildViewById(inflated, R.id.root_view);
                                                                                if (rootView != null) {
                                                                                    missingId = R.id.tv_5_start;
                                                                                    TextView tv5Start = ViewBindings.findChildViewById(inflated, R.id.tv_5_start);
                                                                                    if (tv5Start != null) {
                                                                                        missingId = R.id.viewCenter;
                                                                                        View viewCenter = ViewBindings.findChildViewById(inflated, R.id.viewCenter);
                                                                                        if (viewCenter != null) {
                                                                                            // Reached only when all twenty-one lookups
                                                                                            // succeeded; the inflated root must itself be a
                                                                                            // RelativeLayout, or the cast throws
                                                                                            // ClassCastException.
                                                                                            RelativeLayout root = (RelativeLayout) inflated;
                                                                                            // This binding goes to every star listener, which
                                                                                            // updates the views through the binding's own field
                                                                                            // names rather than these locals.
                                                                                            PlayerControlsBinding view = new PlayerControlsBinding(root,
                                                                                                    btCancel, evaluationBtnContent, evaluationContentLl,
                                                                                                    evaluationShowEmoji, evaluationStartTv5,
                                                                                                    evaluationTextAlertHint, evaluationTextAlertMain,
                                                                                                    feedbackContainer, feedbackEditContainer,
                                                                                                    ivFiveStar, ivForStar, ivOneStar, ivThreeStar, ivTwoStar,
                                                                                                    ratingContainer, ratingContainerBg, ratingRcl,
                                                                                                    rootLayout, rootView, tv5Start, viewCenter);
                                                                                            // Scales evaluation_content_ll from half size to
                                                                                            // full size on both axes, so the card grows into
                                                                                            // place as the dialog appears.
                                                                                            ObjectAnimator aniSlide = ObjectAnimator.ofPropertyValuesHolder(evaluationContentLl,
                                                                                                    PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f),
                                                                                                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f));
                                                                                            aniSlide.setInterpolator(new LinearOutSlowInInterpolator());
                                                                                            // With 250 ms and LinearOutSlowInInterpolator, the
                                                                                            // scale starts quickly and eases into full size.
                                                                                            aniSlide.setDuration(250L);
                                                                                            aniSlide.start();
                                                                                            // One holder shared by all five star listeners,
                                                                                            // starting at 0; each tap writes the chosen count, 1
                                                                                            // to 5, so the last star tapped wins. Example:
                                                                                            // tapping ivThreeStar after the preselection changes
                                                                                            // it from 5 to 3.
                                                                                            Ref.IntRef numStar = new Ref.IntRef();
                                                                                            // Disabled before any star listener has run, so its
                                                                                            // later enabled state comes from whatever those
                                                                                            // listeners set.
                                                                                            evaluationBtnContent.setEnabled(false);
                                                                                            // In StarRatingListener, indices 0 to 3 give ratings
                                                                                            // 1 to 4, and any index past 3 takes the five-star
                                                                                            // branch.
                                                                                            ivOneStar.setOnClickListener(new StarRatingListener(view, context, numStar, 0));
                                                                                            ivTwoStar.setOnClickListener(new StarRatingListener(view, context, numStar, 1));
                                                                                            ivThreeStar.setOnClickListener(new StarRatingListener(view, context, numStar, 2));
                                                                                            ivForStar.setOnClickListener(new StarRatingListener(view, context, numStar, 3));
                                                                                            // Held in a local because it is also triggered from
                                                                                            // code two lines below; index 4 selects the
                                                                                            // five-star branch.
                                                                                            StarRatingListener starRatingListener = new StarRatingListener(view, context, numStar, 4);
                                                                                            ivFiveStar.setOnClickListener(starRatingListener);
                                                                                            // performClick runs the five-star listener
                                                                                            // synchronously, so before show() the shared rating
                                                                                            // is already 5, all five star images are selected
                                                                                            // and the five-star texts are filled in.
                                                                                            ivFiveStar.performClick();
                                                                                            // Action 0 also writes false through
                                                                                            // PlayerPreferences.setAutoShowRate before closing
                                                                                            // the dialog and calling onRate.
                                                                                            evaluationBtnContent.setOnClickListener(new DialogButtonListener(dialog, onRate, 0));
                                                                                            // Action 1 only closes the dialog and calls
                                                                                            // onCancel.
                                                                                            btCancel.setOnClickListener(new DialogButtonListener(dialog, onCancel, 1));
                                                                                            // 1 is Window.FEATURE_NO_TITLE; window features must
                                                                                            // be requested before content is added, so this call
                                                                                            // has to come before setContentView.
                                                                                            dialog.requestWindowFeature(1);
                                                                                            // With back-press cancel disabled, closing the
                                                                                            // dialog goes through the two button listeners.
                                                                                            dialog.setCancelable(false);
                                                                                            Window window = dialog.getWindow();
                                                                                            if (window != null) {
                                                                                                // The transparent window background leaves the
                                                                                                // inflated layout as the only visible surface over
                                                                                                // the full-screen window.
                                                                                                window.setBackgroundDrawableResource(android.R.color.transparent);
                                                                                            }
                                                                                            dialog.setContentView(root);
                                                                                            // Shown last, after the content, window settings and
                                                                                            // every listener are in place; the dialog is not
                                                                                            // returned, so from here on only its listeners act
                                                                                            // on it.
                                                                                            dialog.show();
                                                                                            return;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; for example, a layout lacking viewCenter leaves
        // missingId at R.id.viewCenter, and the message names that resource.
        String resourceName = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
