/*
 * Drives the gamepad layout with taps, slides and multi-finger events, then checks the key events
 * it sends and the vibration. Each test adds settings to one pending SharedPreferences editor.
 * gamepad() commits them before it starts a fresh keyboard, so settings must be put before that
 * call. The tap coordinates are a button's corner from the class comment plus 25, which lands
 * inside the button.
 */
package com.talroza.gameboard;

import static com.talroza.gameboard.Editor.down;
import static com.talroza.gameboard.Editor.up;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 7: the gamepad. At 160 dpi on a 320 px wide view the d-pad is (0, 0, 150, 150), and the
 * buttons stand in a diamond at the right: X (220, 0), Y (170, 50), A (270, 50), B (220, 100).
 */
@RunWith(RobolectricTestRunner.class)
public class GamepadTest {
  /**
   * Input mode "1" selects the gamepad instead of the text layout. This editor is shared by all of
   * a test's calls and is committed only in gamepad().
   */
  private final SharedPreferences.Editor settings = PreferenceManager
      .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
      .putString("confinputmode", "1");

  private Editor gamepad() {
    // Commits everything put so far. A setting added after this call takes effect only at the next
    // gamepad().
    settings.commit();
    return new Editor(InputType.TYPE_CLASS_TEXT, 0);
  }

  @Test
  public void touchesOnTheDpadAndTheButtonsSendGamepadKeysAndVibrate() {
    Editor editor = gamepad();
    // (75, 25) is the top middle of the d-pad, the up arm. The next four taps hit A at (295, 75),
    // B at (245, 125), X at (245, 25) and Y at (195, 75).
    editor.tap(75, 25);
    editor.tap(295, 75);
    editor.tap(245, 125);
    editor.tap(245, 25);
    editor.tap(195, 75);
    assertEquals(Arrays.asList(down(KeyEvent.KEYCODE_DPAD_UP), up(KeyEvent.KEYCODE_DPAD_UP),
        down(KeyEvent.KEYCODE_BUTTON_A), up(KeyEvent.KEYCODE_BUTTON_A),
        down(KeyEvent.KEYCODE_BUTTON_B), up(KeyEvent.KEYCODE_BUTTON_B),
        down(KeyEvent.KEYCODE_BUTTON_X), up(KeyEvent.KEYCODE_BUTTON_X),
        down(KeyEvent.KEYCODE_BUTTON_Y), up(KeyEvent.KEYCODE_BUTTON_Y)), editor.sent);
    Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication()
        .getSystemService(Context.VIBRATOR_SERVICE);
    // With the default setting each press vibrates. The shadow keeps the duration of the last
    // call, 30 ms.
    assertEquals(30, shadowOf(vibrator).getMilliseconds());
  }

  @Test
  public void withoutGamepadKeyCodesTheMappedCodesGoOutAndNoVibration() {
    // With confxbox off, the buttons send the confmap codes. These are stored as strings, the way
    // the settings screen stores them.
    settings.putBoolean("confxbox", false).putBoolean("confvibrate", false)
        .putString("confmapA", "62").putString("confmapUp", "51");
    Editor editor = gamepad();
    editor.tap(295, 75);
    editor.tap(75, 25);
    editor.tap(25, 25); // up-left keeps its default, its own code
    assertEquals(Arrays.asList(down(62), up(62), down(51), up(51), down(504), up(504)),
        editor.sent);
    Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication()
        .getSystemService(Context.VIBRATOR_SERVICE);
    // With confvibrate off, no vibration happens in this test, so the shadow still reads 0.
    assertEquals(0, shadowOf(vibrator).getMilliseconds());
  }

  @Test
  public void dpadTypeOneSendsADiagonalAsTwoKeys() {
    // Type "1" turns a diagonal into two d-pad keys instead of a single code.
    settings.putString("confdpadtype", "1");
    Editor editor = gamepad();
    // (25, 125) is the bottom-left cell of the 150 px d-pad, meaning down and left together. Both
    // downs go out before both ups.
    editor.tap(25, 125);
    assertEquals(Arrays.asList(down(KeyEvent.KEYCODE_DPAD_DOWN), down(KeyEvent.KEYCODE_DPAD_LEFT),
        up(KeyEvent.KEYCODE_DPAD_DOWN), up(KeyEvent.KEYCODE_DPAD_LEFT)), editor.sent);
  }

  @Test
  public void theDpadCentreIsDeadAndSlidingSwitchesDirection() {
    Editor editor = gamepad();
    // (75, 75) is the d-pad centre, which sends nothing.
    editor.tap(75, 75);
    assertEquals(Collections.emptyList(), editor.sent);
    editor.touch(MotionEvent.ACTION_DOWN, 75, 25, 0);
    // Sliding from the up arm onto the right arm releases up and presses right. Sliding on to the
    // centre releases right, so the final up adds nothing.
    editor.touch(MotionEvent.ACTION_MOVE, 125, 75, 0);
    editor.touch(MotionEvent.ACTION_MOVE, 75, 75, 0);
    editor.touch(MotionEvent.ACTION_UP, 75, 75, 0);
    assertEquals(Arrays.asList(down(KeyEvent.KEYCODE_DPAD_UP), up(KeyEvent.KEYCODE_DPAD_UP),
        down(KeyEvent.KEYCODE_DPAD_RIGHT), up(KeyEvent.KEYCODE_DPAD_RIGHT)), editor.sent);
  }

  @Test
  public void aButtonLeftBySlidingIsReleased() {
    Editor editor = gamepad();
    editor.touch(MotionEvent.ACTION_DOWN, 295, 75, 0);
    editor.touch(MotionEvent.ACTION_MOVE, 245, 125, 0); // onto B
    editor.touch(MotionEvent.ACTION_MOVE, 245, 75, 0); // onto empty space
    editor.touch(MotionEvent.ACTION_UP, 245, 75, 0);
    // Each button is released as the finger leaves it, so the up on empty space adds nothing.
    assertEquals(Arrays.asList(down(KeyEvent.KEYCODE_BUTTON_A), up(KeyEvent.KEYCODE_BUTTON_A),
        down(KeyEvent.KEYCODE_BUTTON_B), up(KeyEvent.KEYCODE_BUTTON_B)), editor.sent);
  }

  @Test
  public void aNewFingerWithPointerIdThreeWorks() {
    Editor editor = gamepad();
    MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
    MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
    for (int i = 0; i < 2; i++) {
      ids[i] = new MotionEvent.PointerProperties();
      // The ids are 2 and 3, so the finger under test has id 3 at index 1. The expected output
      // shows that ids need not match indexes.
      ids[i].id = i + 2;
      at[i] = new MotionEvent.PointerCoords();
      at[i].y = 75;
    }
    at[0].x = 75; // a finger resting on the d-pad centre
    at[1].x = 295; // a new finger on A
    for (int action : new int[] {MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP}) {
      // Pointer index 1 is packed into the action bits. This names the finger on A as the one
      // going down and then up, while the finger resting on the centre sends nothing.
      editor.view.dispatchTouchEvent(MotionEvent.obtain(0, 0,
          action | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }
    assertEquals(Arrays.asList(down(KeyEvent.KEYCODE_BUTTON_A), up(KeyEvent.KEYCODE_BUTTON_A)),
        editor.sent);
  }

  @Test
  public void buttonsCAndZAnswerOnlyWithSixButtons() {
    // With the default button count, taps near the top and bottom of the right column hit nothing.
    Editor four = gamepad();
    four.tap(295, 25);
    four.tap(295, 125);
    assertEquals(Collections.emptyList(), four.sent);

    // Count "1" adds C and Z, which the taps at y 35 and y 115 then hit.
    settings.putString("confnumbuttons", "1");
    Editor six = gamepad();
    six.tap(295, 35);
    six.tap(295, 115);
    assertEquals(Arrays.asList(down(KeyEvent.KEYCODE_BUTTON_C), up(KeyEvent.KEYCODE_BUTTON_C),
        down(KeyEvent.KEYCODE_BUTTON_Z), up(KeyEvent.KEYCODE_BUTTON_Z)), six.sent);
  }

  @Test
  public void opacityIsClampedAt35AndMarginsMoveTheButtonsIn() {
    // A stored opacity of 10 is raised to the 35 percent floor: 255 * 0.35F is 89.25, which
    // truncates to 89.
    settings.putInt("conftransparancy", 10).putInt("confbuttonmargins", 20);
    Editor editor = gamepad();
    assertEquals((int) (255 * 0.35F), editor.view.buttonAlpha);
    // The margins push the buttons inward, so the old centre of A is now outside it.
    editor.tap(295, 75);
    assertEquals(Collections.emptyList(), editor.sent);
    editor.tap(255, 75); // A, 40 px in from the edge
    editor.tap(60, 75); // the d-pad's left arm, now at 40 to 90
    assertEquals(Arrays.asList(down(KeyEvent.KEYCODE_BUTTON_A), up(KeyEvent.KEYCODE_BUTTON_A),
        down(KeyEvent.KEYCODE_DPAD_LEFT), up(KeyEvent.KEYCODE_DPAD_LEFT)), editor.sent);
  }
}
