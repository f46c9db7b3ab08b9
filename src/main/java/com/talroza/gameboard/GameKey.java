/*
 * Keyboard key whose hit test, for the key with first code KEYCODE_CANCEL only, moves each touch
 * up 10 px, so that key's hit area sits 10 px lower.
 */
package com.talroza.gameboard;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

final class GameKey extends Keyboard.Key {
  public GameKey(Resources res, Keyboard.Row row, int x, int y,
      XmlResourceParser parser) {
    super(res, row, x, y, parser);
  }

  public final boolean isInside(int x, int y) {
    if (this.codes[0] == Keyboard.KEYCODE_CANCEL)
      y -= 10;
    return super.isInside(x, y);
  }
}
