/*
 * Supplies StudyCenterActivity's presenter. injectMembers takes a presenter from the provider on
 * each call and passes it to the base activity's injector, and create wraps a provider in a new
 * injector.
 */
package com.obvador.zg.ui.mime.studycenter;

import com.obvador.zg.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyCenterActivity_MembersInjector implements MembersInjector<StudyCenterActivity> {
  private final Provider<StudyCenterPresenter> mPresenterProvider;

  public StudyCenterActivity_MembersInjector(Provider<StudyCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyCenterActivity> create(
      Provider<StudyCenterPresenter> mPresenterProvider) {
    return new StudyCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
