/* Stand-in for the ads library's ad request; a is the id that marks the emulator a test device. */
package com.google.android.gms.ads;

import java.util.List;

public final class d_2 {
  public static final String a = "emulator";

  final List<String> testDevices;

  d_2(List<String> testDevices) {
    this.testDevices = testDevices;
  }
}
