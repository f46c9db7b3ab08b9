/*
 * Stand-in for the ads library's ad request and its builder; DEVICE_ID_EMULATOR is the id that
 * marks the emulator a test device.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {
  public static final String DEVICE_ID_EMULATOR = "emulator";

  final List<String> testDevices;

  AdRequest(List<String> testDevices) {
    this.testDevices = testDevices;
  }

  public static final class Builder {
    private final List<String> testDevices = new ArrayList<>();

    /** Marks a device as a test device, which gets test ads only. */
    public Builder addTestDevice(String deviceId) {
      testDevices.add(deviceId);
      return this;
    }

    public AdRequest build() {
      return new AdRequest(new ArrayList<>(testDevices));
    }
  }
}
