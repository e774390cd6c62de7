/*
 * Dagger factory for ImplPreferencesHelper, keeping one shared factory that InstanceHolder creates
 * lazily. Its get() builds a new helper on every call.
 */
package com.obvador.zg.app.prefs;

import dagger.internal.Factory;

public final class ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
  @Override
  public ImplPreferencesHelper get() {
    return newInstance();
  }

  public static ImplPreferencesHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImplPreferencesHelper newInstance() {
    return new ImplPreferencesHelper();
  }

  private static final class InstanceHolder {
    private static final ImplPreferencesHelper_Factory INSTANCE = new ImplPreferencesHelper_Factory();
  }
}
