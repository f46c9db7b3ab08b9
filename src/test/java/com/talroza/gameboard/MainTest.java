/*
 * Checks the setup screen Main. Its three buttons open the system input-method settings, the
 * input-method picker and GameBoardSettings. An AdView banner appears in relativeLayout unless the
 * companion app is installed and the user is entitled. SystemShadows supplies a
 * RecordingInputMethodManager that counts picker calls and an Entitled shadow that grants the
 * entitlement.
 */
package com.talroza.gameboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import com.google.android.gms.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/** Jobs 1 to 4: the setup screen. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

  /**
   * Installs a package named com.example.dosbox in the shadow package manager, which Main takes as
   * the companion app being present.
   */
  private static void installDosbox() {
    PackageInfo dosbox = new PackageInfo();
    dosbox.packageName = "com.example.dosbox";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(dosbox);
  }

  /** The banner that Main put into relativeLayout, or null. */
  private static AdView banner(Main main) {
    // Only direct children of relativeLayout are scanned, so a banner nested deeper would not be
    // found.
    ViewGroup layout = main.findViewById(R.id.relativeLayout);
    for (int i = 0; i < layout.getChildCount(); i++) {
      View child = layout.getChildAt(i);
      if (child instanceof AdView) {
        return (AdView) child;
      }
    }
    return null;
  }

  @Test
  public void theButtonsOpenImeSettingsThePickerAndTheSettings() {
    Main main = Robolectric.buildActivity(Main.class).setup().get();
    main.findViewById(R.id.button1).performClick();
    // The shadow records started intents instead of starting them. getNextStartedActivity takes
    // the oldest recorded intent off that queue.
    assertEquals("android.settings.INPUT_METHOD_SETTINGS",
        shadowOf(main).getNextStartedActivity().getAction());

    main.findViewById(R.id.button2).performClick();
    SystemShadows.RecordingInputMethodManager imm =
        Shadow.extract(main.getSystemService(InputMethodManager.class));
    // button2 starts no activity. It asks the input method manager for the picker, and the shadow
    // counts exactly one request.
    assertEquals(1, imm.pickerShown);

    main.findViewById(R.id.button3).performClick();
    assertEquals(GameBoardSettings.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void theBannerLoadsWithoutTheCompanionAppAndWithoutEntitlement() {
    AdView alone = banner(Robolectric.buildActivity(Main.class).setup().get());
    // Non-empty banner text is what this check takes as a loaded banner.
    assertTrue(alone.getText().length() > 0);

    installDosbox();
    // The companion app alone is not enough: without entitlement the banner still loads.
    AdView unentitled = banner(Robolectric.buildActivity(Main.class).setup().get());
    assertTrue(unentitled.getText().length() > 0);
  }

  @Test
  @Config(shadows = SystemShadows.Entitled.class)
  public void noBannerWithTheCompanionAppForAnEntitledUser() {
    installDosbox();
    assertEquals(null, banner(Robolectric.buildActivity(Main.class).setup().get()));
  }
}
