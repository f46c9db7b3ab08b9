/*
 * Runs the program as its user would, on a Robolectric device with native graphics, and writes
 * three PNG screenshots. They show the launcher activity, the keyboard on a text field, and the
 * keyboard after its gamepad key is tapped. save draws a laid-out view into a bitmap of the view's
 * own size, so the looper is idled before each capture. The keyboard is started by hand in the
 * system's order: attach a token, start input on a field, then show it.
 */
package com.talroza.gameboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: runs the program on Robolectric's phone as its user does and saves what
 * it shows to target/main.png, target/keyboard-text.png and target/keyboard-gamepad.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

  private static void save(View view, String file) throws Exception {
    // A view that has not been laid out has width or height 0, and createBitmap rejects that with
    // IllegalArgumentException.
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
        Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    try (OutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality argument 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("saved " + file);
  }

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Starts whichever activity the manifest names as the launcher, rather than a fixed class.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity main = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
        .setup().get();
    save(main.getWindow().getDecorView(), "target/main.png");

    // The user taps a text field: the system starts the keyboard on it and shows it.
    EditText field = new EditText(main);
    EditorInfo info = new EditorInfo();
    GameBoard board = Robolectric.buildService(GameBoard.class).create().get();
    InputMethod ime = (InputMethod) board.onCreateInputMethodInterface();
    // The token is attached before startInput, in the order the system uses.
    ime.attachToken(new Binder());
    // The EditText creates the connection and fills info with its input type and options.
    ime.startInput(field.onCreateInputConnection(info), info);
    ((ImeTokenHandler) ime).showSoftInputWithToken(InputMethod.SHOW_EXPLICIT, null, new Binder(),
        null);
    // Showing the keyboard posts work to the main looper. Idling runs that work so the input
    // window is laid out before the capture.
    shadowOf(Looper.getMainLooper()).idle();
    // board.getWindow() is the input method's dialog, and the decor view of its window holds the
    // whole keyboard.
    View keyboard = board.getWindow().getWindow().getDecorView();
    save(keyboard, "target/keyboard-text.png");

    // The user taps the gamepad key.
    ViewGroup inputArea = keyboard.findViewById(android.R.id.inputArea);
    LatinKeyboardView view = (LatinKeyboardView) inputArea.getChildAt(0);
    for (Keyboard.Key key : view.getKeyboard().getKeys()) {
      // -101 is the code of the gamepad key, the one the user taps here.
      if (key.codes[0] == -101) {
        long now = SystemClock.uptimeMillis();
        // Touches the key's centre. For example, a key at x 0 with width 32 is hit at x 16.
        int x = key.x + key.width / 2;
        int y = key.y + key.height / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, making the press a short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
      }
    }
    // Lets the switch to the gamepad finish before the last capture.
    shadowOf(Looper.getMainLooper()).idle();
    save(keyboard, "target/keyboard-gamepad.png");
  }
}
