/*
 * Turns a fling on the gamepad overlay into one swipe callback on the keyboard view. onFling first
 * releases every key the view holds, then tries right, left, up and down in that order and returns
 * true on the first match. Each direction needs speed past the view's swipeThreshold, travel past
 * half the view's width or height, and motion mostly along that axis.
 */
package com.talroza.gameboard;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

final class FlingListener extends GestureDetector.SimpleOnGestureListener {
  private LatinKeyboardView view;

  FlingListener(LatinKeyboardView panel) {
    this.view = panel;
  }

  public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    float absX = Math.abs(velocityX);
    float absY = Math.abs(velocityY);
    try {
      float deltaX = e2.getX() - e1.getX();
      float deltaY = e2.getY() - e1.getY();
      int halfWidth = view.getWidth() / 2;
      int halfHeight = view.getHeight() / 2;
      TouchHistory history = view.touchHistory;
      float[] xHistory = history.xHistory;
      float[] yHistory = history.yHistory;
      long[] timeHistory = history.timeHistory;
      float firstX = xHistory[0];
      float firstY = yHistory[0];
      long firstTime = timeHistory[0];

      // Counts the leading history entries with a nonzero time, at most four; a zero time ends the
      // recorded samples.
      int count = 0;
      while ((count < 4) && (timeHistory[count] != 0L)) {
        count++;
      }

      // velocity estimate from the touch history; the result is not used
      float velX = 0.0F;
      float velY = 0.0F;
      for (int i = 1; i < count; i++) {
        int timeDelta = (int) (timeHistory[i] - firstTime);
        if (timeDelta != 0) {
          float xVel = (xHistory[i] - firstX) / timeDelta * 1000;
          velX = velX == 0.0F ? xVel : (velX + xVel) * 0.5F;
          float yVel = (yHistory[i] - firstY) / timeDelta * 1000;
          velY = velY == 0.0F ? yVel : (velY + yVel) * 0.5F;
        }
      }

      if (velX < 0.0F) {
        Math.max(velX, -3.4028235E+38F);
      } else {
        Math.min(velX, 3.4028235E+38F);
      }

      if (velY < 0.0F)
        Math.max(velY, -3.4028235E+38F);
      else
        Math.min(velY, 3.4028235E+38F);
      
      Log.i("kbd", "onFling()");
      this.view.releaseAll();
      // E.g. at density 2 the threshold is 1300 px/s: on a 1000 px wide view, 1500 px/s with 600
      // px of mostly horizontal travel is a right swipe.
      if (velocityX > this.view.swipeThreshold && absY < absX && deltaX > halfWidth) {
        view.swipeRight();
        Log.i("kbd", "onFling()right");
        return true;
      }
      if (velocityX < -this.view.swipeThreshold && absY < absX && deltaX < -halfWidth) {
        view.swipeLeft();
        Log.i("kbd", "onFling()left");
        return true;
      }
      if (velocityY < -this.view.swipeThreshold && absX < absY && deltaY < -halfHeight) {
        view.swipeUp();
        Log.i("kbd", "onFling()up");
        return true;
      }
      // Down is stricter than up: with vx 600 and vy 1000 the up test would pass, but here 600 is
      // not under 1000 / 2, so it fails.
      if ((velocityY > this.view.swipeThreshold) && (absX < absY / 2.0F)
          && (deltaY > halfHeight)) {
        view.swipeDown();
        Log.i("kbd", "onFling()down");
        return true;
      }
      return false;
    } catch (Exception e) {
      // Any exception while measuring or dispatching is logged, and the fling counts as not
      // handled.
      Log.e("kbd", "onFling()", e);
    }
    return false;
    
  }
}
