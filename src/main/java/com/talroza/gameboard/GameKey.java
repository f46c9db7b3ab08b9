package com.talroza.gameboard;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

final class GameKey extends Keyboard.Key {
  public GameKey(Resources paramResources, Keyboard.Row row, int paramInt1, int paramInt2,
      XmlResourceParser parser) {
    super(paramResources, row, paramInt1, paramInt2, parser);
  }

  /**
   * For code -3 (Keyboard.KEYCODE_CANCEL) the hit area moves 10 px down. A key drawn over y 0–50
   * answers touches at 10–60.
   */
  public final boolean isInside(int paramInt1, int paramInt2) {
    if (this.codes[0] == -3)
      paramInt2 -= 10;
    return super.isInside(paramInt1, paramInt2);
  }
}
