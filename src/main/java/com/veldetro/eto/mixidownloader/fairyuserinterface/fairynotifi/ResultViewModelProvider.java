/*
 * Function object that, when invoked, asks PlaylistMapper.createViewModel for the
 * ResultNotificationViewModel of an activity, forwarding the stored qualifier and the owner,
 * extras and parameters producers.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairynotifi;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import app.util3.PlaylistMapper;

import kotlin.jvm.functions.Function0;

public final class ResultViewModelProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final Qualifier qualifier;
    public final Function0 ownerProducer;
    public final Function0 extrasProducer;
    public final Function0 parametersProducer;

    public ResultViewModelProvider(ComponentActivity act,  Qualifier qualifier, Function0 vmScope, Function0 extras, Function0 parameters) {
        super( 0);
        this.activity = act;
        this.qualifier = qualifier;
        // The constructor's third argument, named vmScope, is stored as the owner producer;
        // FairyNotificationAct passes an ActivityScopeProvider here.
        this.ownerProducer = vmScope;
        this.extrasProducer = extras;
        this.parametersProducer = parameters;
    }

    @Override
    public Object invoke(){
      // The Kotlin class of ResultNotificationViewModel is built on each call and passed just
      // before the parameters producer.
      return PlaylistMapper.createViewModel(this.activity, this.qualifier, this.ownerProducer, this.extrasProducer, Reflection.getOrCreateKotlinClass(ResultNotificationViewModel.class),this.parametersProducer);
    }

}
