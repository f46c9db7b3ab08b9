/*
 * Four-slot touch samples read by FlingListener; a zero time marks an unused slot.
 */
package com.talroza.gameboard;

final class TouchHistory {
  final float[] xHistory = new float[4];
  final float[] yHistory = new float[4];
  final long[] timeHistory = new long[4];
}
