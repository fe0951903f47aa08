/*
 * Opens the system audio-effect control panel for the music service's current audio session from
 * the main activity. If there is no session, or no app can show the panel, it shows a long toast
 * instead.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.audiofx.AudioEffect;

import com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media.FairyMusicService;

import app.common.Toasts;
import app.common.ToastDuration;

import app.loader.Checks;


import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class OpenEqualizerAction extends Lambda implements Function0 {
    public final FairyMainAct activity;

    public OpenEqualizerAction(FairyMainAct activity) {
        // Arity 0 marks this as a no-argument function object, matching Function0.
        super( 0);
        this.activity = activity;
    }

    @Override
    public Object invoke(){
        FairyMainAct context = activity;
        Checks.checkNotNullParameter(context, "context");
        Integer audioSessionId = FairyMusicService.Companion.getAudioSessionId();
        // A missing session id is folded into -1, so null and -1 take the same branch; for
        // example, getAudioSessionId returning null shows fairy_no_audio_id.
        int sessionId = audioSessionId == null ? -1 : audioSessionId;
        if (sessionId == -1) {
            Toasts.Companion.showResource(context, com.veldetro.eto.mixidownloader.R.string.fairy_no_audio_id, ToastDuration.LONG);
         } else {
            try {
                Intent intent = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);
                intent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, sessionId);

                intent.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC);
                context.startActivityForResult(intent, 0);
            }  catch ( ActivityNotFoundException anf) {
                Toasts.Companion.showResource(context, com.veldetro.eto.mixidownloader.R.string.fairy_no_equalizer, ToastDuration.LONG);
            }
        }
        return Unit.INSTANCE;
    }

}
