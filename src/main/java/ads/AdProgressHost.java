/*
 * Lets ad or loading code show and hide a screen's progress indicator, with the mode choosing its
 * kind.
 */
package ads;

/**
 * A screen that shows a progress indicator while its work (or an ad) loads.
 */
public interface AdProgressHost {

    enum ProgressMode {
        /** Only the progress indicator, without a message. */
        ONLY_PROGRESS
    }

    void showProgress(ProgressMode mode);

    void hideProgress(ProgressMode mode);
}
