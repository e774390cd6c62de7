/*
 * Factory for PreferencesHelper whose get() takes an ImplPreferencesHelper from the given
 * provider, passes it through the module's providePreferencesHelper, and rejects a null result.
 */
package com.obvador.zg.base;

import com.obvador.zg.app.prefs.ImplPreferencesHelper;
import com.obvador.zg.app.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QWZWAppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final QWZWAppModule module;

  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  public QWZWAppModule_ProvidePreferencesHelperFactory(
      QWZWAppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    this.module = module;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The provider is queried on every call, so whether the helper is new or shared depends on the
    // provider passed to create.
    return providePreferencesHelper(module, implPreferencesHelperProvider.get());
  }

  public static QWZWAppModule_ProvidePreferencesHelperFactory create(
      QWZWAppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new QWZWAppModule_ProvidePreferencesHelperFactory(module, implPreferencesHelperProvider);
  }

  public static PreferencesHelper providePreferencesHelper(QWZWAppModule instance,
      ImplPreferencesHelper implPreferencesHelper) {
    // Checks the module's return value for null and returns a non-null helper as it is.
    return Preconditions.checkNotNull(instance.providePreferencesHelper(implPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
