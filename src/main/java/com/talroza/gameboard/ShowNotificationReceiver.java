package com.talroza.gameboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

/**
 * Receives com.talroza.gameboard.SHOW, which the keyboard's notification broadcasts when tapped,
 * and shows the keyboard through the window token that ImeTokenHandler kept.
 */
final class ShowNotificationReceiver extends BroadcastReceiver {
  private final GameBoard board;

  ShowNotificationReceiver(GameBoard board) {
    this.board = board;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    InputMethodManager imm = (InputMethodManager) board.getSystemService(
        Context.INPUT_METHOD_SERVICE);
    imm.showSoftInputFromInputMethod(board.windowToken, 0);
  }
}
