/*
 * Dagger members injector for FeedBackActivity: each injectMembers call takes a FeedBackPresenter
 * from the provider and stores it in the activity's presenter field through
 * BaseActivity_MembersInjector.
 */
package com.obvador.zg.ui.mime.feedback;

import com.obvador.zg.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector
    implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedBackPresenter> mPresenterProvider;

  public FeedBackActivity_MembersInjector(Provider<FeedBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<FeedBackPresenter> mPresenterProvider) {
    return new FeedBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
