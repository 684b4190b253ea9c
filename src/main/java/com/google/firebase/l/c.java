/*
 * Decides which heartbeat kind is due for a tag by asking heartbeat storage whether the tag and
 * the global heartbeat are due at the current time. Storage comes through a provider, and the
 * component definition in b() builds instances from the container's Context.
 */
package com.google.firebase.l;

import android.content.Context;

import com.google.firebase.components.n_2;
import com.google.firebase.components.s_2;

/**
 * Decides which heartbeats are due, using the storage supplied by a provider.
 */
public class c implements d_2 {
  private com.google.firebase.m.a<e_2> a_4;

  private c(Context context) {
    this(new s_2(com.google.firebase.l.a.a(context)));
  }

  c(com.google.firebase.m.a<e_2> storageProvider) {
    this.a_4 = storageProvider;
  }

  public static com.google.firebase.components.d_2<d_2> b() {
    com.google.firebase.components.d_2.b builder = com.google.firebase.components.d_2.a(d_2.class);
    builder.b(n_2.g(Context.class));
    builder.f(b.b());
    return builder.d();
  }

  static d_2 access$700(com.google.firebase.components.e_2 container) {
    return new c(container.a(Context.class));
  }

  static e_2 access$800(Context context) {
    return e_2.a(context);
  }

  @Override
  public d_2.a a(String heartBeatTag) {
    // One timestamp feeds both checks, so they judge the same moment; both checks always run
    // before the result is picked.
    long now = System.currentTimeMillis();
    boolean shouldSendHeartBeatTag =
        this.a_4.get().c(heartBeatTag, now);
    boolean shouldSendGlobalHeartBeat =
        this.a_4.get().b(now);

    if (shouldSendHeartBeatTag && shouldSendGlobalHeartBeat) {
      return d_2.a.COMBINED;
    } else if (shouldSendGlobalHeartBeat) {
      return d_2.a.GLOBAL;
    } else if (shouldSendHeartBeatTag) {
      return d_2.a.SDK;
    }
    return d_2.a.NONE;
  }
}
