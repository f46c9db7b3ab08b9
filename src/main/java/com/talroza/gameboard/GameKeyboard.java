/*
 * Keyboard that builds every key from the layout XML as a GameKey and remembers the key with code
 * 10 so its face can follow the editor's action. The Keyboard constructor calls createKeyFromXml
 * while parsing, so enterKey is set once construction ends, and updateEnterKeyIcon does nothing if
 * the layout had no such key.
 */
package com.talroza.gameboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

public final class GameKeyboard extends Keyboard {
  private Keyboard.Key enterKey;

  public GameKeyboard(Context context, int xmlLayoutResId) {
    super(context, xmlLayoutResId);
  }

  final void updateEnterKeyIcon(Resources res,
      int imeOptions) {
    if (this.enterKey == null) {
      return;
    }
    // The mask keeps the action bits and the no-enter-action flag, so an action sent with that
    // flag, e.g. search as 0x40000003, falls to the default return icon.
    switch (0x400000FF & imeOptions) {
    case EditorInfo.IME_ACTION_GO:
      enterKey.iconPreview = null;
      enterKey.icon = null;
      enterKey.label = res.getText(R.string.label_go_key);
      break;
    case EditorInfo.IME_ACTION_NEXT:
      enterKey.iconPreview = null;
      enterKey.icon = null;
      enterKey.label = res.getText(R.string.label_next_key);
      break;
    case EditorInfo.IME_ACTION_SEARCH:
      enterKey.icon = res.getDrawable(R.drawable.sym_keyboard_search);
      enterKey.label = null;
      break;
    case EditorInfo.IME_ACTION_SEND:
      enterKey.iconPreview = null;
      enterKey.icon = null;
      enterKey.label = res.getText(R.string.label_send_key);
      break;
    default:
      enterKey.icon = res.getDrawable(R.drawable.sym_keyboard_return);
      enterKey.label = null;
      break;
    }
  }

  protected final Keyboard.Key createKeyFromXml(Resources res, Keyboard.Row row,
      int x, int y, XmlResourceParser parser) {
    Keyboard.Key key = new GameKey(res, row, x, y, parser);
    // If several keys have code 10, the last one parsed wins.
    if (key.codes[0] == 10) {
      this.enterKey = key;
    }
    return key;
  }
}
