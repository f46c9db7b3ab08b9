/*
 * Stand-in for the support library's notification builder under its shrunk name, handing on to
 * the framework's Notification.Builder, and for the entitlement check behind Main's banner, which
 * answers "not entitled", always.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class I {
  private static final String CHANNEL = "gameboard";

  private final Notification.Builder builder;

  public I(Context context) {
    if (Build.VERSION.SDK_INT >= 26) {
      // From Android 8 a notification is shown only on a channel.
      context.getSystemService(NotificationManager.class).createNotificationChannel(
          new NotificationChannel(CHANNEL, "GameBoard", NotificationManager.IMPORTANCE_LOW));
      builder = new Notification.Builder(context, CHANNEL);
    } else {
      builder = new Notification.Builder(context);
    }
  }

  /** Whether the user is entitled to go without the banner: never, here. */
  public static boolean a(Context context) {
    return false;
  }

  public I a(int smallIcon) {
    builder.setSmallIcon(smallIcon);
    return this;
  }

  public I a(CharSequence title) {
    builder.setContentTitle(title);
    return this;
  }

  public I a(PendingIntent contentIntent) {
    builder.setContentIntent(contentIntent);
    return this;
  }

  public I a(boolean ongoing) {
    builder.setOngoing(ongoing);
    return this;
  }

  public I b(CharSequence text) {
    builder.setContentText(text);
    return this;
  }

  public Notification a() {
    return builder.build();
  }
}
