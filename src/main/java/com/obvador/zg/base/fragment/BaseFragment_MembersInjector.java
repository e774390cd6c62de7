/*
 * Sets a BaseFragment's presenter field, either from the stored Provider through injectMembers or
 * directly through the static injectMPresenter.
 */
package com.obvador.zg.base.fragment;

import com.obvador.zg.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(Provider<T> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseFragment<T> instance,
      T mPresenter) {
    // Direct assignment works because this class shares BaseFragment's package, which makes the
    // protected field visible; DaggerFragmentComponent calls it with a presenter it has just
    // built.
    instance.mPresenter = mPresenter;
  }
}
