package com.google.firebase.o;

/**
 * Looks up the Kotlin runtime, returning null when it is missing.
 */
public final class e_2 {
  public static String a() {
    String kotlinVersion = null;
    try {
      // Throws NoClassDefFoundError when the Kotlin runtime is absent; null is then returned.
      kotlinVersion = kotlin.g_2.h.toString();
    } catch (NoClassDefFoundError e) {
      // Kotlin is not used by this app.
    }
    return kotlinVersion;
  }
}
