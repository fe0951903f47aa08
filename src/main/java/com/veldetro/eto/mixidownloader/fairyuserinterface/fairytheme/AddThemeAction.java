/*
 * A Function0 that starts a system picker for any image type with ACTION_GET_CONTENT, launched
 * from the activity it was built with.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the storage permission is granted: lets the user pick a picture for a new theme. The
 * pick comes back to FairyThemeAct.onActivityResult under request code 34, which sends it to the
 * cropper.
 */
public final class AddThemeAction extends Lambda implements Function0 {
    /**
     * Starts the picker, and as a result receives the chosen image in its onActivityResult.
     */
    public final FairyThemeAct activity;

    public AddThemeAction(final FairyThemeAct activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 34);
        return Unit.INSTANCE;
    }
}
