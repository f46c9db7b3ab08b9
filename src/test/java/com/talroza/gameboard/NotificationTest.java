/*
 * Checks the ongoing notification that brings the keyboard back. With confnotification on,
 * starting the keyboard posts one ongoing notification whose tap broadcasts
 * com.talroza.gameboard.SHOW. The receiver then shows the keyboard with the first attached token.
 * Turning the setting off and starting input again removes the notification and the receiver, and
 * a keyboard recreated after onDestroy still answers the broadcast.
 */
package com.talroza.gameboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationManager;

/** Job 9: the notification brings the keyboard back. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

  @Test
  public void theNotificationShowsTheKeyboardWithTheFirstTokenUntilTurnedOff() {
    Application app = RuntimeEnvironment.getApplication();
    // The setting is committed before the Editor starts the keyboard, which reads it on start.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putBoolean("confnotification", true).commit();
    Editor editor = new Editor(InputType.TYPE_CLASS_TEXT, 0);
    // A second token is refused with IllegalStateException, so the receiver keeps using the first
    // token.
    assertThrows(IllegalStateException.class, () -> editor.ime.attachToken(new Binder()));

    ShadowNotificationManager notifications =
        shadowOf(app.getSystemService(NotificationManager.class));
    assertEquals(1, notifications.getAllNotifications().size());
    Notification notification = notifications.getAllNotifications().get(0);
    assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    // The content intent is a broadcast, not an activity start, so it reaches
    // ShowNotificationReceiver.
    assertTrue(shadowOf(notification.contentIntent).isBroadcast());
    Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals("com.talroza.gameboard.SHOW", tap.getAction());

    // The broadcast is delivered on the main looper, so idle() runs the receiver before the check.
    app.sendBroadcast(tap);
    shadowOf(Looper.getMainLooper()).idle();
    SystemShadows.RecordingInputMethodManager imm =
        Shadow.extract(app.getSystemService(InputMethodManager.class));
    // The recording shadow keeps the token passed to showSoftInputFromInputMethod. It must be the
    // Editor's attached token, not the Binder given to showSoftInputWithToken.
    assertSame(editor.token, imm.shownWithToken);

    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putBoolean("confnotification", false).commit();
    // onStartInputView rereads the setting, so turning it off takes effect at the next input
    // start.
    editor.board.onStartInputView(editor.info, false);
    assertEquals(0, notifications.getAllNotifications().size());
    // The receiver is unregistered together with the notification.
    assertFalse(shadowOf(app).hasReceiverForIntent(tap));
  }

  @Test
  public void theNotificationStillShowsTheKeyboardAfterTheServiceIsRecreated() {
    Application app = RuntimeEnvironment.getApplication();
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putBoolean("confnotification", true).commit();
    // The first keyboard is destroyed. The broadcast below must then reach the second keyboard and
    // carry the second Editor's token.
    new Editor(InputType.TYPE_CLASS_TEXT, 0).board.onDestroy();
    Editor editor = new Editor(InputType.TYPE_CLASS_TEXT, 0);

    app.sendBroadcast(new Intent("com.talroza.gameboard.SHOW"));
    shadowOf(Looper.getMainLooper()).idle();
    SystemShadows.RecordingInputMethodManager imm =
        Shadow.extract(app.getSystemService(InputMethodManager.class));
    assertSame(editor.token, imm.shownWithToken);
  }
}
