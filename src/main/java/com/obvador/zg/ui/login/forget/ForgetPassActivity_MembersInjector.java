/*
 * Sets the presenter field that ForgetPassActivity inherits. The provider is given once at
 * construction. Each injectMembers call takes a ForgetPresenter from the provider and passes it,
 * with the activity, to BaseActivity_MembersInjector.injectMPresenter, which assigns mPresenter on
 * the base class.
 */
package com.obvador.zg.ui.login.forget;

import com.obvador.zg.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPassActivity_MembersInjector
    implements MembersInjector<ForgetPassActivity> {
  private final Provider<ForgetPresenter> mPresenterProvider;

  public ForgetPassActivity_MembersInjector(Provider<ForgetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPassActivity> create(
      Provider<ForgetPresenter> mPresenterProvider) {
    return new ForgetPassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPassActivity instance) {
    // The presenter comes from the provider on every call, so injecting twice may replace
    // mPresenter with a second instance, depending on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
