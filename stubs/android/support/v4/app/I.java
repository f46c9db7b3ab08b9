/*
 * Stand-in for the entitlement check behind Main's banner, which answers "not entitled", always.
 */
package android.support.v4.app;

import android.content.Context;

public class I {
  /** Whether the user is entitled to go without the banner: never, here. */
  public static boolean a(Context context) {
    return false;
  }
}
