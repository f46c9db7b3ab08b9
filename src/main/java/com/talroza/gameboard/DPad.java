package com.talroza.gameboard;

/**
 * pressed uses the same index as dpadKeyCodes. Its codes 504–511 sit between button codes 503 and
 * 512.
 */
public final class DPad extends GamepadButton {

  // Key codes for the eight directions, clockwise from up-left
  public static final int[] dpadKeyCodes = { 
      504,
      505, 
      506, 
      507,
      508, 
      509,
      510, 
      511 
      };
  public boolean[] pressed = new boolean[8];
}
