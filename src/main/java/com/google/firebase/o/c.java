/*
 * Builds a user agent string from the library set injected by the container plus versions held in
 * a registry. The set is formatted once at construction; the registry is read on every call, so
 * later entries still appear.
 */
package com.google.firebase.o;

import com.google.firebase.components.n_2;

import java.util.Iterator;
import java.util.Set;

/** Builds a user agent string from library names and versions. */
public class c implements i_2 {
  private final String a;
  private final d_2 b_4;

  c(
          Set<f_2> libs,
          d_2 versionRegistry) {
    this.a = d(libs);
    this.b_4 = versionRegistry;
  }

  public static com.google.firebase.components.d_2<i_2> b() {
    com.google.firebase.components.d_2.b builder = com.google.firebase.components.d_2.a(i_2.class);
    builder.b(n_2.h(f_2.class));
    builder.f(b.b());
    return builder.d();
  }

  static i_2 access$700(com.google.firebase.components.e_2 container) {
    return new c(container.d(f_2.class), d_2.a());
  }

  private static String d(Set<f_2> versions) {
    StringBuilder version = new StringBuilder();
    for (Iterator<f_2> iterator = versions.iterator(); iterator.hasNext(); ) {
      f_2 lib = iterator.next();
      // Each library becomes name/version, joined by single spaces; libraries (a, 1) and (b, 2)
      // give a/1 b/2, and an empty set gives an empty string.
      version.append(lib.b()).append('/').append(lib.c());
      if (iterator.hasNext()) {
        version.append(' ');
      }
    }
    return version.toString();
  }

  @Override
  public String a() {
    if (b_4.b().isEmpty()) {
      return a;
    }
    return a + ' ' + d(b_4.b());
  }
}
