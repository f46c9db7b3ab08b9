/* Stand-in for the ads library's ad request builder. */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
  private final List<String> testDevices = new ArrayList<>();

  /** Marks a device as a test device, which gets test ads only. */
  public e_2 b(String deviceId) {
    testDevices.add(deviceId);
    return this;
  }

  public d_2 a() {
    return new d_2(new ArrayList<>(testDevices));
  }
}
