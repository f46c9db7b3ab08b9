package com.google.android.gms.b;

/** One round over a shared d; j, k and p implement it. */
interface e {
    void a(byte[] input, byte[] output);
}
