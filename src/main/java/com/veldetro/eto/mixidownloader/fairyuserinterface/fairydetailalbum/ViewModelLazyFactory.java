/*
 * Builds the DetailAlbumViewModel for a lazy holder. It stores an activity, an optional qualifier
 * and three optional producers, then on invoke forwards them with the DetailAlbumViewModel class
 * to PlaylistMapper.createViewModel. FairyDetailAlbumAct creates it with a null qualifier, null
 * owner and parameter producers, and an ActivityScopeProvider as the extras producer.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import app.util3.PlaylistMapper;

import kotlin.jvm.functions.Function0;

public final class ViewModelLazyFactory extends Lambda implements Function0 {
	public final ComponentActivity activity;
    public final Function0 extrasProducer;
    public final Function0 ownerProducer;
    public final Function0 parametersProducer;
    public final Qualifier qualifier;

    public ViewModelLazyFactory(
						ComponentActivity activity,
						Qualifier qualifier,
						Function0 ownerProducer,
						Function0 extrasProducer,
						Function0 parametersProducer
	) {
      super(0);
      this.activity = activity;
      this.qualifier = qualifier;
      this.ownerProducer = ownerProducer;
      this.extrasProducer = extrasProducer;
      this.parametersProducer = parametersProducer;
    }

    @Override
    public Object invoke() {
      ComponentActivity owner = activity;
      Qualifier viewModelQualifier = qualifier;
      Function0 owners = ownerProducer;
      Function0 extras = extrasProducer;
      Function0 parameters = parametersProducer;
      // Reflection.getOrCreateKotlinClass turns the Java class into the KClass form that the
      // Kotlin-side factory takes as the view-model type.
      return PlaylistMapper.createViewModel(owner, viewModelQualifier, owners, extras,
              Reflection.getOrCreateKotlinClass( DetailAlbumViewModel.class),
              parameters);
	}
}
