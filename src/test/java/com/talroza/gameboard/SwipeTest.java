/*
 * Checks swipes on the gamepad: a wide sideways fling switches between gamepad and qwerty and
 * saves confinputmode, a downward fling opens GameBoardSettings or, with confswipedown "2", hides
 * the keyboard, and swipes that are off or short do nothing. The gamepad is recognised by its
 * single key, and qwerty by "Ctrl" at index 1.
 */
package com.talroza.gameboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8: swipes on the 320 x 150 px gamepad. */
@RunWith(RobolectricTestRunner.class)
public class SwipeTest {
  private final SharedPreferences prefs =
      PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

  /**
   * Commits the caller's pending settings together with confinputmode "1" before the Editor is
   * built, so each test starts on the gamepad with its own options.
   */
  private Editor gamepad(SharedPreferences.Editor settings) {
    settings.putString("confinputmode", "1").commit();
    return new Editor(InputType.TYPE_CLASS_TEXT, 0);
  }

  /** A fast fling over empty parts of the gamepad, 20 ms long. */
  private static void fling(Editor editor, float fromX, float fromY, float toX, float toY) {
    editor.touch(MotionEvent.ACTION_DOWN, fromX, fromY, 0);
    // The move lands halfway, e.g. 240 for a fling from 155 to 325.
    editor.touch(MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 10);
    editor.touch(MotionEvent.ACTION_UP, toX, toY, 20);
  }

  @Test
  public void aWideFlingTogglesGamepadAndQwertyAndStoresTheMode() {
    Editor editor = gamepad(prefs.edit());
    // 170 px to the right, more than half of 320, so it is taken.
    fling(editor, 155, 75, 325, 75);
    assertEquals("Ctrl", editor.key(1));
    assertEquals("0", prefs.getString("confinputmode", null));

    // 200 px to the left: the other direction toggles back.
    fling(editor, 300, 100, 100, 100);
    assertEquals(1, editor.view.getKeyboard().getKeys().size());
    assertEquals("1", prefs.getString("confinputmode", null));
  }

  @Test
  public void aFlingDownOpensTheSettingsOrClosesTheKeyboard() {
    Editor settings = gamepad(prefs.edit());
    // 80 px down; the 70 px fling in the last test is not taken.
    fling(settings, 160, 0, 160, 80);
    assertEquals(GameBoardSettings.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
        .getNextStartedActivity().getComponent().getClassName());

    Editor close = gamepad(prefs.edit().putString("confswipedown", "2"));
    fling(close, 160, 0, 160, 80);
    assertFalse(close.board.isInputViewShown());
  }

  @Test
  public void swipesAreOnlyTakenWhenOnAndWideEnough() {
    Editor off = gamepad(prefs.edit().putBoolean("confswipe", false));
    fling(off, 155, 75, 325, 75);
    assertEquals(1, off.view.getKeyboard().getKeys().size());

    Editor narrow = gamepad(prefs.edit().putBoolean("confswipe", true));
    fling(narrow, 155, 75, 305, 75); // 150 px, not more than half of 320
    fling(narrow, 160, 0, 160, 70);
    assertEquals(1, narrow.view.getKeyboard().getKeys().size());
    assertTrue(narrow.board.isInputViewShown());
    assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }
}
