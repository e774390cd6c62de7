/*
 * Implements ActivityComponent by giving each listed activity a new presenter built on the
 * ApiService from the QWZWAppComponent it holds. A caller gets an instance through Builder, which
 * needs the app component before build. Each inject overload forwards to a private helper, which
 * asks a getter for a fresh presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. Nothing is cached, so injecting the same activity
 * twice creates two presenters and fetches the ApiService twice.
 */
package com.obvador.zg.base.activity;

import com.obvador.zg.base.QWZWAppComponent;
import com.obvador.zg.ui.MainEnterActivity;
import com.obvador.zg.ui.MainPresenter;
import com.obvador.zg.ui.MainPresenter_Factory;
import com.obvador.zg.ui.login.LoginActivity;
import com.obvador.zg.ui.login.LoginPresenter;
import com.obvador.zg.ui.login.forget.ForgetPassActivity;
import com.obvador.zg.ui.login.forget.ForgetPresenter;
import com.obvador.zg.ui.login.regster.RegisterAvtivity;
import com.obvador.zg.ui.login.regster.RegisterPresenter;
import com.obvador.zg.ui.mime.feedback.FeedBackActivity;
import com.obvador.zg.ui.mime.feedback.FeedBackPresenter;
import com.obvador.zg.ui.mime.record.BuyRecordActivity;
import com.obvador.zg.ui.mime.record.BuyRecordPresenter;
import com.obvador.zg.ui.mime.selfinfo.MineActivity;
import com.obvador.zg.ui.mime.selfinfo.MineInfoPresenter;
import com.obvador.zg.ui.mime.studycenter.StudyCenterActivity;
import com.obvador.zg.ui.mime.studycenter.StudyCenterPresenter;
import com.obvador.zg.ui.mime.system.SystemSettingActivity;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * This is the only source of dependencies, and every presenter getter calls its getApiService
   * each time it runs.
   */
  private final QWZWAppComponent qWZWAppComponent;

  private DaggerActivityComponent(QWZWAppComponent qWZWAppComponentParam) {
    this.qWZWAppComponent = qWZWAppComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every getter here follows one pattern: fetch the ApiService and reject null with a
   * NullPointerException carrying the message shown, so a null from the app component fails during
   * injection rather than later inside the presenter. MainPresenter alone is made through its
   * factory's newInstance instead of its constructor.
   */
  private MainPresenter getMainPresenter() {
    return MainPresenter_Factory.newInstance(Preconditions.checkNotNull(qWZWAppComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private StudyCenterPresenter getStudyCenterPresenter() {
    return new StudyCenterPresenter(Preconditions.checkNotNull(qWZWAppComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private BuyRecordPresenter getBuyRecordPresenter() {
    return new BuyRecordPresenter(Preconditions.checkNotNull(qWZWAppComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(qWZWAppComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(Preconditions.checkNotNull(qWZWAppComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private ForgetPresenter getForgetPresenter() {
    return new ForgetPresenter(Preconditions.checkNotNull(qWZWAppComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private FeedBackPresenter getFeedBackPresenter() {
    return new FeedBackPresenter(Preconditions.checkNotNull(qWZWAppComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private MineInfoPresenter getMineInfoPresenter() {
    return new MineInfoPresenter(Preconditions.checkNotNull(qWZWAppComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MainEnterActivity activity) {
    injectMainEnterActivity(activity);
  }

  @Override
  public void inject(StudyCenterActivity activity) {
    injectStudyCenterActivity(activity);
  }

  @Override
  public void inject(BuyRecordActivity activity) {
    injectBuyRecordActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(RegisterAvtivity avtivity) {
    injectRegisterAvtivity(avtivity);
  }

  @Override
  public void inject(ForgetPassActivity activity) {
    injectForgetPassActivity(activity);
  }

  @Override
  public void inject(SystemSettingActivity activity) {
  }

  @Override
  public void inject(FeedBackActivity activity) {
    injectFeedBackActivity(activity);
  }

  @Override
  public void inject(MineActivity activity) {
    injectMineActivity(activity);
  }

  /**
   * Each helper returns the instance it was given, but the inject overloads ignore that value.
   */
  private MainEnterActivity injectMainEnterActivity(MainEnterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  private StudyCenterActivity injectStudyCenterActivity(StudyCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getStudyCenterPresenter());
    return instance;
  }

  private BuyRecordActivity injectBuyRecordActivity(BuyRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBuyRecordPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private RegisterAvtivity injectRegisterAvtivity(RegisterAvtivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  private ForgetPassActivity injectForgetPassActivity(ForgetPassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getForgetPresenter());
    return instance;
  }

  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getFeedBackPresenter());
    return instance;
  }

  private MineActivity injectMineActivity(MineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMineInfoPresenter());
    return instance;
  }

  /**
   * Collects the single required dependency; build may be called again and returns a new component
   * each time.
   */
  public static final class Builder {
    private QWZWAppComponent qWZWAppComponent;

    private Builder() {
    }

    /**
     * Only null-checks the module and then discards it, because no binding here draws on
     * ActivityModule; calling it or not makes no difference to the result.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder qWZWAppComponent(QWZWAppComponent qWZWAppComponent) {
      this.qWZWAppComponent = Preconditions.checkNotNull(qWZWAppComponent);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException naming QWZWAppComponent if qWZWAppComponent was never called,
      // so that call must come before build.
      Preconditions.checkBuilderRequirement(qWZWAppComponent, QWZWAppComponent.class);
      return new DaggerActivityComponent(qWZWAppComponent);
    }
  }
}
