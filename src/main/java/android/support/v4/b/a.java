package android.support.v4.b;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * One on-screen gamepad button: its picture, where it is drawn and hit-tested, and the key code it
 * reports.
 */
public class a {
  public Drawable a;
  public Rect b;
  public int c;
}
