/*
 * Checks how GameBoard treats hardware keys and editor callbacks on a plain text field. ENTER and
 * DEL pass through to the app when nothing is composed, and BACK hides the keyboard. onText
 * commits its text, DEL trims composed text, and a selection change away from the composed range
 * finishes it. Fullscreen is chosen by screen height.
 */
package com.talroza.gameboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.KeyEvent;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Job 10: hardware keys and editor events. */
@RunWith(RobolectricTestRunner.class)
public class EditorEventsTest {
  /**
   * This is an instance field, so JUnit gives each test method a keyboard freshly started and
   * shown.
   */
  private final Editor editor = new Editor(InputType.TYPE_CLASS_TEXT, 0);

  /** Hands a key press to the keyboard as the system does; answers whether it took the down. */
  private boolean press(int keyCode) {
    KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
    // The result is what the board's onKeyDown answered. The matching up is dispatched as well, so
    // the dispatcher state is not left with a key held down.
    boolean handled = down.dispatch(editor.board, editor.board.getKeyDispatcherState(), null);
    KeyEvent.changeAction(down, KeyEvent.ACTION_UP)
        .dispatch(editor.board, editor.board.getKeyDispatcherState(), null);
    return handled;
  }

  @Test
  public void enterAndDelGoToTheAppAndBackClosesTheKeyboard() {
    // Nothing is composed yet, so the board declines ENTER and DEL and sends nothing of its own.
    assertFalse(press(KeyEvent.KEYCODE_ENTER));
    assertFalse(press(KeyEvent.KEYCODE_DEL));
    assertEquals(Collections.emptyList(), editor.sent);
    assertTrue(editor.board.isInputViewShown());
    assertTrue(press(KeyEvent.KEYCODE_BACK));
    assertFalse(editor.board.isInputViewShown());
  }

  @Test
  public void onTextCommitsTheText() {
    editor.board.onText("hello");
    assertEquals(Arrays.asList("text hello"), editor.sent);
  }

  @Test
  public void composedTextIsShortenedByDelAndFinishedByASelectionChange() {
    // Fills the private composed text directly, as typing would have done.
    StringBuilder composing = ReflectionHelpers.getField(editor.board, "composingText");
    composing.append("ab");
    // The first DEL turns "ab" into "a", sent as composing text. The second DEL empties it and
    // commits an empty text.
    assertTrue(press(KeyEvent.KEYCODE_DEL));
    assertTrue(press(KeyEvent.KEYCODE_DEL));
    composing.append("cd");
    editor.board.onUpdateSelection(0, 0, 2, 2, 0, 2); // the cursor stays at its end
    // The cursor jumps to 0, away from the composed range that ends at 2, so the board finishes
    // composing.
    editor.board.onUpdateSelection(2, 2, 0, 0, 0, 2);
    assertEquals(Arrays.asList("composing a", "text ", "finish composing"), editor.sent);
  }

  @Test
  public void fullscreenOnlyOnAScreenNoTallerThanTheLimit() {
    assertFalse(editor.board.onEvaluateFullscreenMode()); // 470 px, over 2.5 in at 160 dpi
    // Landscape makes the screen short enough, under the limit, so fullscreen turns on.
    RuntimeEnvironment.setQualifiers("land");
    assertTrue(new Editor(InputType.TYPE_CLASS_TEXT, 0).board.onEvaluateFullscreenMode());
    // A landscape screen 600 dp tall is over the limit again.
    RuntimeEnvironment.setQualifiers("w900dp-h600dp-land");
    assertFalse(new Editor(InputType.TYPE_CLASS_TEXT, 0).board.onEvaluateFullscreenMode());
  }
}
