/*
 * Factory that calls the module's getQWZWApp on each get(), and a null result throws
 * NullPointerException with the message below. create makes a new factory on every call.
 */
package com.obvador.zg.base;

import com.obvador.zg.app.QWZWAPP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QWZWAppModule_GetQWZWAppFactory implements Factory<QWZWAPP> {
  private final QWZWAppModule module;

  public QWZWAppModule_GetQWZWAppFactory(QWZWAppModule module) {
    this.module = module;
  }

  @Override
  public QWZWAPP get() {
    return getQWZWApp(module);
  }

  public static QWZWAppModule_GetQWZWAppFactory create(QWZWAppModule module) {
    return new QWZWAppModule_GetQWZWAppFactory(module);
  }

  public static QWZWAPP getQWZWApp(QWZWAppModule instance) {
    return Preconditions.checkNotNull(instance.getQWZWApp(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
