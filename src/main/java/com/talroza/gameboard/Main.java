/*
 * Launcher activity with three buttons that open the system input method settings, show the input
 * method picker, or open GameBoardSettings, each chosen by view id in onClick. onCreate inflates
 * the layout, adds and loads a banner ad only when isDosboxAvailable returns false, then wires the
 * buttons to this activity.
 */
package com.talroza.gameboard;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.I;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class Main extends Activity implements View.OnClickListener {
  private AdView adView;
  private Button imeSettingsButton;
  private Button imePickerButton;
  private Button settingsButton;

  /**
   * Returns false when the looked-up package is not installed; otherwise it returns whatever I.a
   * reports.
   */
  private boolean isDosboxAvailable() {
    PackageManager pm = getPackageManager();
    boolean bool = false;
    try {
      PackageInfo info = pm.getPackageInfo("com.example.dosbox", 0);
      bool = I.a(getApplicationContext());
    } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
      bool = false;
    }
    return bool;
  }

  public void onClick(View v) {
    Intent intent;
    switch (v.getId()) {
    case R.id.button1:
      intent = new Intent("android.settings.INPUT_METHOD_SETTINGS");
      startActivityForResult(intent, 0);
      break;
    case R.id.button2:
      InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      // getSystemService can return null, in which case the button does nothing.
      if (inputMethodManager != null) {
        inputMethodManager.showInputMethodPicker();

      }
      break;
    case R.id.button3:
      intent = new Intent(this, GameBoardSettings.class);
      startActivityForResult(intent, 0);
      break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main);

    if (!isDosboxAvailable()) {
      this.adView = new AdView(this);
      this.adView.setAdSize(AdSize.BANNER);
      this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
      RelativeLayout relativeLayout = findViewById(R.id.relativeLayout);
      relativeLayout.addView(this.adView);
      // The request marks the emulator as a test device, so ads loaded there are test ads.
      AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
      this.adView.loadAd(adRequest);
    }

    imeSettingsButton = findViewById(R.id.button1);
    imePickerButton = findViewById(R.id.button2);
    settingsButton = findViewById(R.id.button3);

    imeSettingsButton.setOnClickListener(this);
    imePickerButton.setOnClickListener(this);
    settingsButton.setOnClickListener(this);
  }
}
