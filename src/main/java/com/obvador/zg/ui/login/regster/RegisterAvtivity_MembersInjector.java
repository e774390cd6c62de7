/*
 * Injects the presenter into RegisterAvtivity. On each call, injectMembers takes a
 * RegisterPresenter from the provider and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. create only wraps the provider, so no presenter
 * exists until injectMembers runs.
 */
package com.obvador.zg.ui.login.regster;

import com.obvador.zg.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterAvtivity_MembersInjector implements MembersInjector<RegisterAvtivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterAvtivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterAvtivity> create(
      Provider<RegisterPresenter> mPresenterProvider) {
    return new RegisterAvtivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterAvtivity instance) {
    // Whether this yields a new presenter each time depends on the provider;
    // RegisterPresenter_Factory.get builds a new one per call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
