/*
 * Drives GameBoardSettings through its list and dialogs as a user would, then checks the stored
 * values and that a new keyboard reads them. tap finds a preference's row in the root adapter,
 * clicks it and answers the newest dialog. ok presses the positive button, and enterKeyCode adds
 * text for an EditTextPreference between the two. Each step idles the main looper so dialogs and
 * listeners have run before the next check.
 */
package com.talroza.gameboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.text.InputType;
import android.view.KeyEvent;
import android.widget.ListAdapter;
import android.widget.SeekBar;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 11: the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  /**
   * Setting up the screen stores each preference's XML default, which the first test reads at
   * once.
   */
  private final GameBoardSettings screen =
      Robolectric.buildActivity(GameBoardSettings.class).setup().get();
  private final SharedPreferences prefs =
      PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

  /** Taps the preference in the screen's list; answers the dialog it opens. */
  private AlertDialog tap(String key) {
    PreferenceScreen root = screen.getPreferenceScreen();
    ListAdapter rows = root.getRootAdapter();
    for (int i = 0; i < rows.getCount(); i++) {
      // Matches the row by identity with the Preference object. onItemClick needs only the row
      // index, so null is passed for the views.
      if (rows.getItem(i) == screen.findPreference(key)) {
        root.onItemClick(null, null, i, 0);
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
    // A checkbox opens no dialog, so after such a tap this is just whatever dialog opened last,
    // and the caller ignores it.
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  private void ok(AlertDialog dialog) {
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void enterKeyCode(String key, String text) {
    AlertDialog dialog = tap(key);
    ((EditTextPreference) screen.findPreference(key)).getEditText().setText(text);
    ok(dialog);
  }

  @Test
  public void everyKeyIsStoredWithTheTypeTheKeyboardReadsAndTheKeyboardRunsOnIt() {
    for (String key : Arrays.asList("conftransparancy", "confbuttonmargins", "confinputmode",
        "confxbox", "confdpadtype", "confnumbuttons", "confmapA", "confmapB", "confmapX",
        "confmapY", "confmapC", "confmapZ", "confmapUp", "confmapUpRight", "confmapRight",
        "confmapDownRight", "confmapDown", "confmapDownLeft", "confmapLeft", "confmapUpLeft",
        "confswipe", "confswipedown", "confnotification", "confvibrate")) {
      // Fails with the key's name as the message if the screen lacks that key.
      assertNotNull(key, screen.findPreference(key));
    }
    // 70 and "96" are XML defaults. The seek bar stores an int and a key code stores a string.
    assertEquals(70, prefs.getInt("conftransparancy", 0));
    assertEquals("96", prefs.getString("confmapA", null));

    AlertDialog opacity = tap("conftransparancy");
    ((SeekBar) shadowOf(opacity).getView()).setProgress(50);
    // OK stores the bar's position, 50, through SeekBarPreference.
    ok(opacity);
    tap("confinputmode");
    // Item 1 of the mode list is stored as the string "1", the gamepad mode.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    // Tapping a checkbox toggles it from its default true to false, with no dialog.
    tap("confxbox");
    enterKeyCode("confmapA", "62");

    assertEquals(50, prefs.getInt("conftransparancy", 0));
    assertEquals("1", prefs.getString("confinputmode", null));
    assertFalse(prefs.getBoolean("confxbox", true));
    assertEquals("62", prefs.getString("confmapA", null));

    Editor editor = new Editor(InputType.TYPE_CLASS_TEXT, 0);
    assertEquals(1, editor.view.getKeyboard().getKeys().size()); // the gamepad
    // Opacity 50 gives 255 * 0.5 = 127.5, truncated to 127.
    assertEquals(127, editor.view.buttonAlpha);
    // This is the centre of A. With confxbox off it sends the mapped 62, the value of
    // KEYCODE_SPACE.
    editor.tap(295, 75);
    assertEquals(Arrays.asList(Editor.down(KeyEvent.KEYCODE_SPACE),
        Editor.up(KeyEvent.KEYCODE_SPACE)), editor.sent);
  }

  @Test
  public void aKeyCodeThatIsNoNumberIsRefused() {
    // An empty string fails Integer.valueOf, so onPreferenceChange refuses it and the default "97"
    // stays.
    enterKeyCode("confmapB", "");
    assertEquals("97", prefs.getString("confmapB", null));
    // "x1" fails Integer.valueOf in the same way and is refused.
    enterKeyCode("confmapB", "x1");
    assertEquals("97", prefs.getString("confmapB", null));
  }
}
