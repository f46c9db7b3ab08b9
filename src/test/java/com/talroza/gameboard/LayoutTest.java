/*
 * Checks which layout the keyboard shows and how its enter key is labelled. A text field gets
 * qwerty with the enter key set by its ime action, code -2 reaches the symbols layout, and input
 * mode "1" shows the gamepad. The land layouts appear under the land qualifier, and the keys fit a
 * narrower view.
 */
package com.talroza.gameboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.Keyboard;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 6: which layout shows, and its enter key. */
@RunWith(RobolectricTestRunner.class)
public class LayoutTest {

  /**
   * Finds the key whose first code is 10, the newline the enter key sends, or answers null if the
   * layout has no such key.
   */
  private static Keyboard.Key enterKey(Editor editor) {
    for (Keyboard.Key key : editor.view.getKeyboard().getKeys()) {
      if (key.codes[0] == 10) {
        return key;
      }
    }
    return null;
  }

  @Test
  public void aTextEditorGetsQwertyWithTheEnterKeyItsImeOptionsAskFor() {
    Editor go = new Editor(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_GO);
    // In portrait, index 1 of the text layout is Ctrl. In landscape it is q, as
    // landscapeBuildsTheLandLayouts checks.
    assertEquals("Ctrl", go.key(1));
    assertEquals("Go", enterKey(go).label);

    Editor search = new Editor(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEARCH);
    // Search gets an icon instead of a label, so the label is null.
    assertNull(enterKey(search).label);
    assertNotNull(enterKey(search).icon);
  }

  @Test
  public void aNumberEditorSetsTheSymbolsEnterKeyButTheStoredModeShowsQwerty() {
    // A number field still opens on qwerty, the stored mode, and there its enter key reads Enter,
    // not Next.
    Editor editor = new Editor(InputType.TYPE_CLASS_NUMBER, EditorInfo.IME_ACTION_NEXT);
    assertEquals("Ctrl", editor.key(1));
    assertEquals("Enter", enterKey(editor).label);
    // Code -2 switches to the symbols layout, whose enter key carries the field's Next label.
    editor.board.onKey(-2, null);
    assertEquals("1", editor.key(0));
    assertEquals("Next", enterKey(editor).label);
  }

  @Test
  public void theKeysFitANarrowerView() {
    Editor editor = new Editor(InputType.TYPE_CLASS_TEXT, 0);
    // Lays the view out at 160 px, half the 320 px width the other tests use.
    editor.view.layout(0, 0, 160, editor.view.getHeight());
    Keyboard.Key hide = editor.view.getKeyboard().getKeys().get(9);
    // Key 9's right edge must stay inside the 160 px width.
    assertTrue(hide.x + hide.width <= 160);
  }

  @Test
  public void gamepadModeShowsTheGamepad() {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("confinputmode", "1").commit();
    Editor editor = new Editor(InputType.TYPE_CLASS_TEXT, 0);
    assertEquals(1, editor.view.getKeyboard().getKeys().size());
    // The expected height is 150 dp converted to px by the display density, allowing 1 px for
    // rounding.
    assertEquals(editor.view.getResources().getDisplayMetrics().density * 150,
        editor.view.getHeight(), 1);
  }

  @Test
  @Config(qualifiers = "land")
  public void landscapeBuildsTheLandLayouts() {
    Editor editor = new Editor(InputType.TYPE_CLASS_TEXT, 0);
    assertEquals("q", editor.key(1));
    // -2 switches to symbols, whose land version starts with F1. -1 then shifts that layout.
    editor.board.onKey(-2, null);
    assertEquals("F1", editor.key(0));
    editor.board.onKey(-1, null);
    assertEquals("~", editor.key(12)); // the shifted symbols
  }
}
