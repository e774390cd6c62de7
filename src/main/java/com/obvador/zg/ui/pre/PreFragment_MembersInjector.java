/*
 * Dagger member injector for PreFragment: injectMembers asks the provider for a PrePresenter on
 * each call and passes it to BaseFragment_MembersInjector, which sets the presenter field the
 * fragment inherits from its base class.
 */
package com.obvador.zg.ui.pre;

import com.obvador.zg.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreFragment_MembersInjector implements MembersInjector<PreFragment> {
  private final Provider<PrePresenter> mPresenterProvider;

  public PreFragment_MembersInjector(Provider<PrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreFragment> create(Provider<PrePresenter> mPresenterProvider) {
    return new PreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
