package com.talroza.gameboard;

import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** A text field that records what the keyboard sends it, and the keyboard the system shows on it. */
class Editor extends BaseInputConnection {
  final List<String> sent = new ArrayList<>();
  final EditorInfo info = new EditorInfo();
  final GameBoard board;
  final ImeTokenHandler ime;
  final Binder token = new Binder();
  final LatinKeyboardView view;

  /** Starts the keyboard on a field of the given type and shows it, as the system does on a tap. */
  Editor(int inputType, int imeOptions) {
    super(new View(RuntimeEnvironment.getApplication()), false);
    info.inputType = inputType;
    info.imeOptions = imeOptions;
    board = Robolectric.buildService(GameBoard.class).create().get();
    ime = (ImeTokenHandler) board.onCreateInputMethodInterface();
    ime.attachToken(token);
    ime.startInput(this, info);
    ime.showSoftInputWithToken(InputMethod.SHOW_EXPLICIT, null, new Binder(), null);
    shadowOf(Looper.getMainLooper()).idle();
    view = ReflectionHelpers.getField(board, "keyboardView");
  }

  /** A finger on the keyboard view: down, move or up at x, y, at the time in ms. */
  void touch(int action, float x, float y, long time) {
    view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
  }

  void tap(float x, float y) {
    touch(MotionEvent.ACTION_DOWN, x, y, 0);
    touch(MotionEvent.ACTION_UP, x, y, 0);
  }

  /** The label of the shown layout's key at that index, or "icon". */
  String key(int index) {
    Keyboard.Key key = view.getKeyboard().getKeys().get(index);
    return key.label != null ? key.label.toString() : "icon";
  }

  @Override
  public boolean commitText(CharSequence text, int newCursorPosition) {
    sent.add("text " + text);
    return true;
  }

  @Override
  public boolean setComposingText(CharSequence text, int newCursorPosition) {
    sent.add("composing " + text);
    return true;
  }

  @Override
  public boolean finishComposingText() {
    sent.add("finish composing");
    return true;
  }

  @Override
  public boolean sendKeyEvent(KeyEvent event) {
    String meta = event.getMetaState() == 0 ? "" : " meta " + event.getMetaState();
    sent.add((event.getAction() == KeyEvent.ACTION_DOWN ? down(event.getKeyCode())
        : up(event.getKeyCode())) + meta);
    return true;
  }

  static String down(int keyCode) {
    return "down " + keyCode;
  }

  static String up(int keyCode) {
    return "up " + keyCode;
  }
}
