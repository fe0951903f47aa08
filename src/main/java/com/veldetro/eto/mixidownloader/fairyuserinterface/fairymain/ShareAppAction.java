/*
 * Builds a plain-text share intent that advertises the app and opens a system chooser for it from
 * the main activity. The subject is the app name, and the body is the share_app_text_2 string
 * followed by the app's store listing address and two newlines.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain;

import android.content.Context;
import android.content.Intent;

import app.loader.Checks;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ShareAppAction extends Lambda implements Function0 {
    public final FairyMainAct activity;

    public ShareAppAction(FairyMainAct activity) {
        super( 0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Context context = activity;
        Checks.checkNotNullParameter(context, "<this>");
        try {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                    context.getString(com.veldetro.eto.mixidownloader.R.string.app_name));
            String value = context.getString(com.veldetro.eto.mixidownloader.R.string.share_app_text_2);
            Checks.checkNotNullExpressionValue(value, "getString(R.string.share_app_text_2)");
            // The resource text is joined to the address with no separator added here, so any
            // spacing between them has to come from the string resource.
            String shareValue = value + "https://play.google.com/store/apps/details?id=" + "com.veldetro.eto.mixidownloader" + " \n\n";
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareValue);
            // The chooser makes the system list the share targets under the title "choose one"
            // instead of going straight to a default app.
            Intent shareIntent = Intent.createChooser(sendIntent, "choose one");
            context.startActivity(shareIntent);
        } catch (Exception e) {
            String message = e.getMessage();
            StackTraceElement element = new Throwable().getStackTrace()[1];
        }
        return Unit.INSTANCE;
    }
}
