/*
 * Dagger members injector for MineActivity. It takes a MineInfoPresenter from the provider and
 * stores it through BaseActivity's injector as mPresenter.
 */
package com.obvador.zg.ui.mime.selfinfo;

import com.obvador.zg.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineActivity_MembersInjector implements MembersInjector<MineActivity> {
  private final Provider<MineInfoPresenter> mPresenterProvider;

  public MineActivity_MembersInjector(Provider<MineInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineActivity> create(
      Provider<MineInfoPresenter> mPresenterProvider) {
    return new MineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineActivity instance) {
    // Each call asks the provider for a presenter. The provider's scope decides whether that is a
    // new instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
