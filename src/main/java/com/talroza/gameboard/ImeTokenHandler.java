/*
 * Input method binding for GameBoard that lets the platform attach each token, then stores the
 * first one in board.windowToken; later tokens leave it unchanged.
 */
package com.talroza.gameboard;

import android.inputmethodservice.InputMethodService;
import android.os.IBinder;
import android.util.Log;

public final class ImeTokenHandler extends InputMethodService.InputMethodImpl {
  private GameBoard board;

  public ImeTokenHandler(GameBoard board) {
    board.super();
    this.board = board;
  }

  public final void attachToken(IBinder token) {
    super.attachToken(token);
    Log.i("Gameboard", "attachToken " + token);
    if (this.board.windowToken == null)
      this.board.windowToken = token;
  }
}
