/*
 * Holds an app provider and a content resolver for device-media data. The provider goes to
 * BaseRepository and is also kept here. Both arguments are null-checked before either field is
 * assigned.
 */
package app.devicelist;

import android.content.ContentResolver;

import androidx.annotation.NonNull;

import app.repository.BaseRepository;

import com.veldetro.eto.mixidownloader.fairybase.modules.appdatabase.AppProvider;

import kotlin.jvm.internal.Intrinsics;

public final class MediaRepository extends BaseRepository {
  public final AppProvider provider;

  public final ContentResolver resolver;

  public MediaRepository(@NonNull AppProvider provider,
                         @NonNull ContentResolver resolver) {
    super(provider);
    Intrinsics.checkNotNullParameter(provider, "mAppProvider");
    Intrinsics.checkNotNullParameter(resolver, "mContentResolver");
    this.provider = provider;
    this.resolver = resolver;
  }
}
