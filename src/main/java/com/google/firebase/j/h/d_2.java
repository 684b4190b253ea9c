/*
 * Collects encoders per class and hands out a JSON data encoder that uses them. Object encoders
 * and value encoders sit in two maps, and registering a class in one map drops it from the other,
 * so each class keeps one kind of encoder. String, Boolean and Date get value encoders at
 * construction. Any other unregistered class falls to the fallback encoder, which throws an
 * exception naming the class. The encoder returned by f() reads the maps, fallback and null flag
 * at each encode call, so changes made after f() still apply.
 */
package com.google.firebase.j.h;

import com.google.firebase.j.f_2;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Builds a JSON data encoder from the registered object and value encoders.
 */
public final class d_2 implements com.google.firebase.j.g.b {

  private static final com.google.firebase.j.c<Object> e = a.b();

  private static final com.google.firebase.j.e_2<String> f = com.google.firebase.j.h.b.b();
  private static final com.google.firebase.j.e_2<Boolean> g = c.b();
  private static final b h = new b();

  private final Map<Class<?>, com.google.firebase.j.c<?>> a_4;
  private final Map<Class<?>, com.google.firebase.j.e_2<?>> b_4;
  private com.google.firebase.j.c<Object> c_3;

  private boolean d;

  public d_2() {
    a_4 = new HashMap<>();
    b_4 = new HashMap<>();
    // Fallback for unregistered classes; the one from a.b() always throws.
    c_3 = e;
    d = false;

    this.m(String.class, f);
    this.m(Boolean.class, g);
    this.m(Date.class, h);
  }

  static void access$1200(String value, f_2 context) throws IOException {
    context.d(value);
  }

  static void access$1300(Boolean value, f_2 context) throws IOException {
    context.e(value);
  }

  @Override
  public com.google.firebase.j.g.b a(Class cls, com.google.firebase.j.c encoder) {
    return l(cls, encoder);
  }

  public com.google.firebase.j.a f() {
    return new com.google.firebase.j.a() {
      @Override
      public void a(Object object, Writer writer) throws IOException {
        e_2 objectWriter =
            new e_2(writer, d_2.this.a_4, d_2.this.b_4, d_2.this.c_3, d_2.this.d);
        objectWriter.i(object, false);
        objectWriter.r();
      }

      @Override
      public String b(Object object) {
        StringWriter stringWriter = new StringWriter();
        // Any IOException stops encoding, and the text written up to that point is returned, which
        // may be incomplete JSON.
        try {
          a(object, stringWriter);
        } catch (IOException e) {
          // ignored, whatever was written so far is returned
        }
        return stringWriter.toString();
      }
    };
  }

  public d_2 g(com.google.firebase.j.g.a configurator) {
    configurator.a(this);
    return this;
  }

  public d_2 h(boolean ignoreNullValues) {
    this.d = ignoreNullValues;
    return this;
  }

  /** Register encoder for the type. */
  public <T> d_2 l(
      Class<T> type, com.google.firebase.j.c<? super T> objectEncoder) {
    a_4.put(type, objectEncoder);
    // Dropping the value encoder keeps a class from having both kinds registered.
    b_4.remove(type);
    return this;
  }

  /** Register encoder for the type. */
  public <T> d_2 m(
      Class<T> type, com.google.firebase.j.e_2<? super T> valueEncoder) {
    b_4.put(type, valueEncoder);
    a_4.remove(type);
    return this;
  }

  private static final class b implements com.google.firebase.j.e_2<Date> {

    private static final DateFormat a =
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
      // Formatting in UTC makes the literal Z suffix correct; epoch zero prints as
      // 1970-01-01T00:00:00.000Z.
      a.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void a(Date date, f_2 valueEncoderContext) throws IOException {
      valueEncoderContext.d(a.format(date));
    }
  }
}
