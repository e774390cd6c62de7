/*
 * Dagger members injector for BuyRecordActivity: each injectMembers call takes a
 * BuyRecordPresenter from the provider and stores it in the activity's presenter field through
 * BaseActivity_MembersInjector.
 */
package com.obvador.zg.ui.mime.record;

import com.obvador.zg.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyRecordActivity_MembersInjector
    implements MembersInjector<BuyRecordActivity> {
  private final Provider<BuyRecordPresenter> mPresenterProvider;

  public BuyRecordActivity_MembersInjector(Provider<BuyRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyRecordActivity> create(
      Provider<BuyRecordPresenter> mPresenterProvider) {
    return new BuyRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyRecordActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
