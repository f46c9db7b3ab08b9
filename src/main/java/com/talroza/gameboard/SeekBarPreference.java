/*
 * Keeps an int preference that is edited with a SeekBar in a dialog. The framework reads the XML
 * default through onGetDefaultValue, and onSetInitialValue then loads or stores the value.
 * onCreateDialogView shows the value on a fresh bar, and onDialogClosed writes the bar's position
 * back only when the user confirms.
 */
package com.talroza.gameboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

/**
 * Stores an int from 0 to 100, set with a SeekBar in a dialog. The framework has no public
 * preference that stores an int.
 */
public class SeekBarPreference extends DialogPreference {
  private int value;
  private SeekBar seekBar;

  public SeekBarPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected Object onGetDefaultValue(TypedArray a, int index) {
    // When the attribute holds no int, the default falls back to 0.
    return a.getInt(index, 0);
  }

  @Override
  protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
    if (restorePersistedValue) {
      // The current field value serves only as the fallback for when nothing is stored under the
      // key.
      value = getPersistedInt(value);
    } else {
      value = (Integer) defaultValue;
      persistInt(value);
    }
  }

  @Override
  protected View onCreateDialogView() {
    // A new bar is made for each dialog. onDialogClosed reads this bar, so it must run after this
    // method.
    seekBar = new SeekBar(getContext());
    seekBar.setMax(100);
    seekBar.setProgress(value);
    return seekBar;
  }

  @Override
  protected void onDialogClosed(boolean positiveResult) {
    int progress = seekBar.getProgress();
    // Cancel, or a listener that answers false, leaves both the field and the stored value
    // unchanged, and the bar's position is dropped.
    if (positiveResult && callChangeListener(progress)) {
      value = progress;
      persistInt(value);
    }
  }
}
