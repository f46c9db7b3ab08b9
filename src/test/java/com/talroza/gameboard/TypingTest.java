/*
 * Presses keys on the text layouts through the board's onKey, onPress and onRelease and compares
 * what the editor records in sent. Plain letters and other characters are committed as text, while
 * digits, Enter, delete, Esc, function and arrow keys go out as key down/up pairs. Negative codes
 * act as modifiers, layout switches, and close, settings and gamepad keys; Alt, Ctrl and Shift add
 * their ON and left-side meta flags to letter key events.
 */
package com.talroza.gameboard;

import static com.talroza.gameboard.Editor.down;
import static com.talroza.gameboard.Editor.up;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.KeyEvent;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5: typing on the text layouts. */
@RunWith(RobolectricTestRunner.class)
public class TypingTest {
  /**
   * JUnit builds a fresh instance for each test, so sent starts empty every time.
   */
  private final Editor editor = new Editor(InputType.TYPE_CLASS_TEXT, 0);

  @Test
  public void lettersCommitDigitsAndEnterGoOutAsKeyPresses() {
    editor.board.onKey('a', null);
    editor.board.onKey('5', null);
    editor.board.onKey(10, null);
    editor.board.onKey(' ', null);
    // "text  " is the committed space after the "text " prefix.
    assertEquals(Arrays.asList("text a", down(KeyEvent.KEYCODE_5), up(KeyEvent.KEYCODE_5),
        down(KeyEvent.KEYCODE_ENTER), up(KeyEvent.KEYCODE_ENTER), "text  "), editor.sent);
  }

  @Test
  public void modifiedLettersGoOutAsKeyEventsWithTheirMetaState() {
    // Each modifier adds both its ON flag and its left-side flag.
    int alt = KeyEvent.META_ALT_ON | KeyEvent.META_ALT_LEFT_ON;
    int ctrl = KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON;
    int shift = KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON;
    editor.board.onKey(-6, null); // Alt on
    editor.board.onKey('c', null);
    editor.board.onKey(-6, null); // Alt off
    editor.board.onKey(-99, null); // Ctrl on
    editor.board.onKey('c', null);
    // A second -99 turns Ctrl off again, as the second -6 did for Alt.
    editor.board.onKey(-99, null);
    editor.board.onKey(-1, null); // Shift
    editor.board.onKey('a', null);
    editor.board.onKey('!', null); // no key code: committed, the modifier dropped
    assertEquals(Arrays.asList(
        down(KeyEvent.KEYCODE_C) + " meta " + alt, up(KeyEvent.KEYCODE_C) + " meta " + alt,
        down(KeyEvent.KEYCODE_C) + " meta " + ctrl, up(KeyEvent.KEYCODE_C) + " meta " + ctrl,
        down(KeyEvent.KEYCODE_A) + " meta " + shift, up(KeyEvent.KEYCODE_A) + " meta " + shift,
        "text !"), editor.sent);
  }

  @Test
  public void deleteEscFunctionAndArrowKeysGoOutAsKeyPresses() {
    editor.board.onKey(-5, null);
    editor.board.onKey(-10, null);
    editor.board.onKey(-11, null);
    editor.board.onKey(-22, null);
    // Codes 505 and 509 send the down event on press and the up event on release, so the onKey in
    // between adds nothing.
    editor.board.onPress(505);
    editor.board.onKey(505, null); // the arrow is no character
    editor.board.onRelease(505);
    editor.board.onPress(509);
    editor.board.onRelease(509);
    assertEquals(Arrays.asList(down(KeyEvent.KEYCODE_DEL), up(KeyEvent.KEYCODE_DEL),
        down(KeyEvent.KEYCODE_ESCAPE), up(KeyEvent.KEYCODE_ESCAPE),
        down(KeyEvent.KEYCODE_F1), up(KeyEvent.KEYCODE_F1),
        down(KeyEvent.KEYCODE_F12), up(KeyEvent.KEYCODE_F12),
        down(KeyEvent.KEYCODE_DPAD_UP), up(KeyEvent.KEYCODE_DPAD_UP),
        down(KeyEvent.KEYCODE_DPAD_DOWN), up(KeyEvent.KEYCODE_DPAD_DOWN)), editor.sent);
  }

  @Test
  public void modeAndShiftKeysSwapTheLayouts() {
    editor.board.onKey(-2, null);
    assertEquals("1", editor.key(0)); // symbols
    editor.board.onKey(-1, null);
    assertEquals("F1", editor.key(0)); // shifted symbols
    editor.board.onKey(-1, null);
    assertEquals("1", editor.key(0));
    editor.board.onKey(-1, null);
    editor.board.onKey(-2, null);
    assertEquals("Ctrl", editor.key(1)); // qwerty
  }

  @Test
  public void keysCloseOpenTheSettingsAndSwitchToTheGamepad() {
    editor.board.onKey(-3, null);
    assertFalse(editor.board.isInputViewShown());
    // Cleared so the final check sees only what the 501 press sends.
    editor.sent.clear();
    Application app = RuntimeEnvironment.getApplication();
    // getNextStartedActivity takes each started intent off Robolectric's queue, so each pass
    // checks the activity its own key started.
    for (int code : new int[] {-9, -100}) {
      editor.board.onKey(code, null);
      assertEquals(GameBoardSettings.class.getName(),
          shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
    // -101 stores "1", the gamepad mode that SwipeTest also sets.
    editor.board.onKey(-101, null);
    assertEquals("1", PreferenceManager.getDefaultSharedPreferences(app)
        .getString("confinputmode", null));
    // Only the down event: its up waits for onRelease.
    editor.board.onPress(501);
    assertEquals(Arrays.asList(down(KeyEvent.KEYCODE_BUTTON_A)), editor.sent);
  }

  @Test
  public void twoShiftTapsWithin800msLockShiftAndTwoMoreUnlockIt() {
    editor.board.onKey(-1, null);
    // Back to back, well within the 800 ms.
    editor.board.onKey(-1, null);
    assertTrue(editor.view.isShifted()); // locked; unlocked it would have gone off
    editor.board.onKey(-1, null);
    // A third tap leaves the lock on; only the fourth releases it.
    assertTrue(editor.view.isShifted());
    editor.board.onKey(-1, null);
    assertFalse(editor.view.isShifted());
  }
}
