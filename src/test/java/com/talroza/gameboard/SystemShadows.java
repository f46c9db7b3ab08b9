package com.talroza.gameboard;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.os.IBinder;
import android.support.v4.app.I;
import android.view.inputmethod.InputMethodManager;
import android.window.WindowProviderService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowService;

/** Shadows that play the parts of the phone that Robolectric lacks: the window system, the user. */
final class SystemShadows {

  /** The framework's attachToken wants a display area, which Robolectric has none of. */
  @Implements(WindowProviderService.class)
  public static class DisplayArea extends ShadowService {
    @Implementation
    public final void attachToWindowToken(IBinder token) {
    }
  }

  /** The system answers a keyboard's request to hide itself by hiding its window. */
  @Implements(InputMethodService.class)
  public static class ImeWindow extends DisplayArea {
    @RealObject
    InputMethodService service;

    @Implementation
    protected void requestHideSelf(int flags, int reason) {
      service.hideWindow();
    }
  }

  /** Records what the keyboard and the setup screen ask of the input method manager. */
  @Implements(InputMethodManager.class)
  public static class RecordingInputMethodManager extends ShadowInputMethodManager {
    IBinder shownWithToken;
    int pickerShown;

    @Implementation
    protected void showSoftInputFromInputMethod(IBinder token, int flags) {
      shownWithToken = token;
    }

    @Implementation
    protected void showInputMethodPicker() {
      pickerShown++;
    }
  }

  /** The user is entitled to go without the banner. */
  @Implements(I.class)
  public static class Entitled {
    @Implementation
    protected static boolean a(Context context) {
      return true;
    }
  }
}
