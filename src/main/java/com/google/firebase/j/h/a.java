package com.google.firebase.j.h;

/** Encoder used when no encoder is registered for a type; it always fails. */
final class a implements com.google.firebase.j.c {

  private static final a INSTANCE = new a();

  private a() {}

  public static com.google.firebase.j.c b() {
    return INSTANCE;
  }

  @Override
  public void a(Object object, Object context) {
    // Always throws, so one unregistered type stops the whole encode.
    throw new com.google.firebase.j.b(
        "Couldn't find encoder for type " + object.getClass().getCanonicalName());
  }
}
