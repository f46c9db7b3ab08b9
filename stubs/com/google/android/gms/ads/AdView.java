/*
 * Stand-in for the ads library's banner view. The ad service is not rebuilt: the view takes the
 * banner's size and, once an ad is requested, shows a plain placeholder where the banner goes.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
  public AdView(Context context) {
    super(context);
    setGravity(Gravity.CENTER);
    setTextColor(Color.WHITE);
  }

  public void setAdSize(AdSize size) {
    float density = getResources().getDisplayMetrics().density;
    setMinWidth((int) (size.width * density));
    setMinHeight((int) (size.height * density));
  }

  /** The placeholder needs no ad unit. */
  public void setAdUnitId(String adUnitId) {
  }

  /** Loads an ad for the request: here, the placeholder. */
  public void loadAd(AdRequest request) {
    setBackgroundColor(Color.DKGRAY);
    setText(request.testDevices.isEmpty() ? "Ad" : "Test ad");
  }
}
