package com.talroza.gameboard;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * One on-screen gamepad button: its picture, where it is drawn and hit-tested, and the key code it
 * reports.
 */
public class GamepadButton {
  public Drawable drawable;
  public Rect bounds;
  public int keyCode;
}
