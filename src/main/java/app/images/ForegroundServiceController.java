/*
 * Bridges the player notification callbacks to the music service's foreground state. When an
 * ongoing notification is posted and the service is not yet foreground, it starts the service and
 * promotes it with that notification. When the notification is cancelled, it drops the foreground
 * state, clears the flag and stops the service. The service's isForeground field is the shared
 * state that keeps the start path from running twice.
 */
package app.images;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.loader.Checks;

import com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media.FairyMusicService;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/**
 * Helper to start/stop the foreground service and show notification.
 */
public final class ForegroundServiceController implements PlayerNotificationManager.NotificationListener {

   public final FairyMusicService service;

   public ForegroundServiceController(final FairyMusicService fairyMusicService) {
      Checks.checkNotNullParameter(fairyMusicService, "fairyMusicService");
      service = fairyMusicService;
   }

   @Override
   public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
      Checks.checkNotNullParameter(notification, "notification");
      StackTraceElement stackTraceElement = (StackTraceElement)
         ((Object[]) (new Throwable()).getStackTrace())[1];

      // Non-ongoing notifications never promote the service, and a service already in the
      // foreground is left alone, so startForeground runs once per foreground stretch.
      if (ongoing && !service.isForeground) {
         ContextCompat.startForegroundService(
                 (Context) service.getApplicationContext(),
                 new Intent((Context) service.getApplicationContext(), FairyMusicService.class)
         );
         // Uses notification id 3 regardless of the notificationId passed in, and the flag is set
         // only after promotion succeeds.
         service.startForeground(3, notification);
         service.isForeground = true;
      }
   }

   @Override
   public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
      StackTraceElement stackTraceElement = (StackTraceElement)
         ((Object[]) (new Throwable()).getStackTrace())[1];

      FairyMusicService service = this.service;
      // Passing true removes the notification along with the foreground state, and stopSelf then
      // ends the service whether or not the user dismissed it.
      service.stopForeground(true);
      service.isForeground = false;
      service.stopSelf();
   }
}
