/*
 * Stand-in for the support library's notification builder, handing on to the framework's
 * Notification.Builder.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class NotificationCompat {
  public static class Builder {
    private static final String CHANNEL = "gameboard";

    private final Notification.Builder builder;

    public Builder(Context context) {
      // Unlike the support library's builder, which creates no channel, this stub creates a
      // low-importance "gameboard" channel on Android 8 and later and builds on it.
      if (Build.VERSION.SDK_INT >= 26) {
        // From Android 8 a notification is shown only on a channel.
        context.getSystemService(NotificationManager.class).createNotificationChannel(
            new NotificationChannel(CHANNEL, "GameBoard", NotificationManager.IMPORTANCE_LOW));
        builder = new Notification.Builder(context, CHANNEL);
      } else {
        builder = new Notification.Builder(context);
      }
    }

    public Builder setSmallIcon(int smallIcon) {
      builder.setSmallIcon(smallIcon);
      return this;
    }

    public Builder setContentTitle(CharSequence title) {
      builder.setContentTitle(title);
      return this;
    }

    public Builder setContentIntent(PendingIntent contentIntent) {
      builder.setContentIntent(contentIntent);
      return this;
    }

    public Builder setOngoing(boolean ongoing) {
      builder.setOngoing(ongoing);
      return this;
    }

    public Builder setContentText(CharSequence text) {
      builder.setContentText(text);
      return this;
    }

    public Notification build() {
      return builder.build();
    }
  }
}
