package com.talroza.gameboard;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;

/**
 * Edits every preference that GameBoard reads, with the type and default it reads it with.
 */
public class GameBoardSettings extends PreferenceActivity implements
    Preference.OnPreferenceChangeListener {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.preferences);
    PreferenceGroup keyCodes = (PreferenceGroup) findPreference("keycodes");
    for (int i = 0; i < keyCodes.getPreferenceCount(); i++) {
      keyCodes.getPreference(i).setOnPreferenceChangeListener(this);
    }
  }

  /**
   * GameBoard reads the confmap* key codes with Integer.valueOf, so only a number is stored.
   */
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    try {
      Integer.valueOf((String) newValue);
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }
}
