/*
 * Implements FragmentComponent. Each inject overload builds a new presenter from the ApiService of
 * the QWZWAppComponent it holds and assigns it through
 * BaseFragment_MembersInjector.injectMPresenter. The Builder needs both a FragmentModule and an
 * app component before build. The module is used only to create the Activity provider, which is
 * wrapped so that getActivity returns one cached instance for the life of this component.
 */
package com.obvador.zg.base.fragment;

import android.app.Activity;

import com.obvador.zg.base.QWZWAppComponent;
import com.obvador.zg.ui.home.HomeFragment;
import com.obvador.zg.ui.home.HomePresenter;
import com.obvador.zg.ui.mime.MineFragment;
import com.obvador.zg.ui.mime.MinePresenter;
import com.obvador.zg.ui.onclass.WatchFragment;
import com.obvador.zg.ui.onclass.WatchPresenter;
import com.obvador.zg.ui.pre.PreFragment;
import com.obvador.zg.ui.pre.PrePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Queried every time a presenter is created; nothing taken from it is cached.
   */
  private final QWZWAppComponent qWZWAppComponent;

  /**
   * Assigned once in initialize and only read after that.
   */
  private Provider<Activity> provideActivityProvider;

  private DaggerFragmentComponent(FragmentModule fragmentModuleParam,
      QWZWAppComponent qWZWAppComponentParam) {
    this.qWZWAppComponent = qWZWAppComponentParam;
    initialize(fragmentModuleParam, qWZWAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each getter throws NullPointerException with the message shown if getApiService returns null.
   * Presenters are never reused, so each inject call gets its own.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(Preconditions.checkNotNull(qWZWAppComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private PrePresenter getPrePresenter() {
    return new PrePresenter(Preconditions.checkNotNull(qWZWAppComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private MinePresenter getMinePresenter() {
    return new MinePresenter(Preconditions.checkNotNull(qWZWAppComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private WatchPresenter getWatchPresenter() {
    return new WatchPresenter(Preconditions.checkNotNull(qWZWAppComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FragmentModule fragmentModuleParam,
      final QWZWAppComponent qWZWAppComponentParam) {
    // DoubleCheck memoizes the factory, so the module's Activity is fetched on the first
    // getActivity call and the same object is returned after that.
    this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(PreFragment fragment) {
    injectPreFragment(fragment);
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(WatchFragment fragment) {
    injectWatchFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  private PreFragment injectPreFragment(PreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPrePresenter());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMinePresenter());
    return instance;
  }

  private WatchFragment injectWatchFragment(WatchFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getWatchPresenter());
    return instance;
  }

  /**
   * Both setters reject null immediately; build then reports whichever required part was never
   * set.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private QWZWAppComponent qWZWAppComponent;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder qWZWAppComponent(QWZWAppComponent qWZWAppComponent) {
      this.qWZWAppComponent = Preconditions.checkNotNull(qWZWAppComponent);
      return this;
    }

    public FragmentComponent build() {
      // A missing part throws IllegalStateException naming its class, and the module is checked
      // first.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(qWZWAppComponent, QWZWAppComponent.class);
      return new DaggerFragmentComponent(fragmentModule, qWZWAppComponent);
    }
  }
}
