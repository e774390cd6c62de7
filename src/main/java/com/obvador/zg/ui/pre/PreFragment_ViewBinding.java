/*
 * ButterKnife binding for PreFragment: the constructor finds each view by id inside source and
 * stores it in the fragment's fields. It also sets a click listener on nineteen of those views,
 * and each listener forwards to the fragment's single onViewClicked method, so that method must
 * tell the views apart by the view it receives. Views bound only for clicks are kept in this
 * object's private fields and never reach the fragment. unbind undoes all of it and can run only
 * once. Construction must happen after the layout holding these ids has been inflated.
 */
package com.obvador.zg.ui.pre;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.obvador.zg.R;
import com.obvador.zg.wigets.MyNestScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PreFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private PreFragment target;

  /**
   * This and the eighteen fields below keep every view that got a click listener, so unbind can
   * remove those listeners later; the views bound by method only are held nowhere else in this
   * class.
   */
  private View defaultHeaderImgView;

  private View relayPayIdView;

  private View relayWechatIdView;

  private View noClassTvView;

  private View btnYinSelectView;

  private View btnMSelectView;

  private View classPreReservationView;

  private View iconEnchargeImgView;

  private View idTvEnchargeView;

  private View idBtnNextView;

  private View idBtnCenterUpView;

  private View iconReservationImgView;

  private View btnUpImageView;

  private View idImgConfirmView;

  private View imgFreeGetClassView;

  private View imgRightArrowView;

  private View imgClickConfirmView;

  private View lineaLayoutRulesView;

  private View idWatchTvView;

  /**
   * Each lookup throws an exception naming the quoted field or method when an id is absent from
   * source. castView fails the same way when a view has another type, so a layout missing any of
   * these ids cannot be bound at all.
   */
  public PreFragment_ViewBinding(final PreFragment target, View source) {
    this.target = target;

    View view;
    // Looked up once and used three ways: cast into the fragment field, remembered here for
    // unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.default_header_img, "field 'defaultHeadImage' and method 'onViewClicked'");
    target.defaultHeadImage = Utils.castView(view, R.id.default_header_img, "field 'defaultHeadImage'", CircleImageView.class);
    defaultHeaderImgView = view;
    // DebouncingOnClickListener drops a click that comes before the previous click's handling is
    // reset on the main thread; the flag is shared by all such listeners, so a quick second tap on
    // a different view here is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method with the clicked view, which
        // is the only thing that tells the clicks apart.
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener use findRequiredViewAsType, which finds and casts in one
    // step; nothing here keeps them, so unbind only nulls the fragment field.
    target.userTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'userTv'", TextView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.id_tv_level, "field 'levelTv'", TextView.class);
    target.tvTimeZone = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, "field 'tvTimeZone'", TextView.class);
    target.tvTimeAmPm = Utils.findRequiredViewAsType(source, R.id.id_time_am_pm, "field 'tvTimeAmPm'", TextView.class);
    target.tvHasFinishClass = Utils.findRequiredViewAsType(source, R.id.num_class_content1, "field 'tvHasFinishClass'", TextView.class);
    // Field and id names differ here (tvHasFinishClass is num_class_content1, tvHasLostClass is
    // num_lost_content1), so search by id when editing the layout.
    target.tvHasLostClass = Utils.findRequiredViewAsType(source, R.id.num_lost_content1, "field 'tvHasLostClass'", TextView.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    // Cast to MyNestScrollView, so the layout must use that class, not a plain scroll view, at
    // this id.
    target.linearLayoutTimeDate = Utils.findRequiredViewAsType(source, R.id.id_linear_time_pm_date, "field 'linearLayoutTimeDate'", MyNestScrollView.class);
    target.chooseClassRelay = Utils.findRequiredViewAsType(source, R.id.choose_class_relay, "field 'chooseClassRelay'", RelativeLayout.class);
    target.timeRecylerView = Utils.findRequiredViewAsType(source, R.id.time_recyclerView, "field 'timeRecylerView'", RecyclerView.class);
    target.timeGridView = Utils.findRequiredViewAsType(source, R.id.choose_time_gridview, "field 'timeGridView'", GridView.class);
    // Cast to the CalendarView from com.haibin.calendarview; a different calendar widget at this
    // id fails the cast.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.class_title_name, "field 'className'", TextView.class);
    target.classImage = Utils.findRequiredViewAsType(source, R.id.id_class_image, "field 'classImage'", ImageView.class);
    target.classOrderMoney = Utils.findRequiredViewAsType(source, R.id.title_order_moeny, "field 'classOrderMoney'", TextView.class);
    target.classPackageName = Utils.findRequiredViewAsType(source, R.id.class_title_package_name, "field 'classPackageName'", TextView.class);
    target.relativeLayoutOrder = Utils.findRequiredViewAsType(source, R.id.order_class_relay, "field 'relativeLayoutOrder'", RelativeLayout.class);
    // The Alipay and WeChat rows are both fields and click targets, so they take the find, cast,
    // keep and listen path rather than the single-step lookup.
    view = Utils.findRequiredView(source, R.id.relayout_pay_id, "field 'relativeAlipay' and method 'onViewClicked'");
    target.relativeAlipay = Utils.castView(view, R.id.relayout_pay_id, "field 'relativeAlipay'", RelativeLayout.class);
    relayPayIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each block reassigns the shared local view before using it, so no block sees the previous
    // block's view.
    view = Utils.findRequiredView(source, R.id.relayout_wechat_id, "field 'relativeWepay' and method 'onViewClicked'");
    target.relativeWepay = Utils.castView(view, R.id.relayout_wechat_id, "field 'relativeWepay'", RelativeLayout.class);
    relayWechatIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chooseClassRecy = Utils.findRequiredViewAsType(source, R.id.class_type_choose, "field 'chooseClassRecy'", RecyclerView.class);
    target.editTextFreeCode = Utils.findRequiredViewAsType(source, R.id.id_edit_free_code, "field 'editTextFreeCode'", EditText.class);
    target.choosePackageRecy = Utils.findRequiredViewAsType(source, R.id.class_package_choose, "field 'choosePackageRecy'", RecyclerView.class);
    target.linearLayoutClassEnter = Utils.findRequiredViewAsType(source, R.id.linear_class_enter, "field 'linearLayoutClassEnter'", LinearLayout.class);
    target.relayHeadLayout = Utils.findRequiredViewAsType(source, R.id.relay_head_layout, "field 'relayHeadLayout'", RelativeLayout.class);
    target.myCenterScrowView = Utils.findRequiredViewAsType(source, R.id.scrow_view_id, "field 'myCenterScrowView'", MyNestScrollView.class);
    target.lineaNoData = Utils.findRequiredViewAsType(source, R.id.line_no_data, "field 'lineaNoData'", LinearLayout.class);
    // tvBtnNoDate is a TextView that also takes clicks, so it follows the same four-step path as
    // the buttons.
    view = Utils.findRequiredView(source, R.id.no_class_tv, "field 'tvBtnNoDate' and method 'onViewClicked'");
    target.tvBtnNoDate = Utils.castView(view, R.id.no_class_tv, "field 'tvBtnNoDate'", TextView.class);
    noClassTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yin_select, "field 'btnYin' and method 'onViewClicked'");
    target.btnYin = Utils.castView(view, R.id.btn_yin_select, "field 'btnYin'", Button.class);
    btnYinSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_m_select, "field 'btnDollar' and method 'onViewClicked'");
    target.btnDollar = Utils.castView(view, R.id.btn_m_select, "field 'btnDollar'", Button.class);
    btnMSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.id_check_select_agreement, "field 'checkBox'", CheckBox.class);
    target.titleDiscoun = Utils.findRequiredViewAsType(source, R.id.title_discountr_amount_money, "field 'titleDiscoun'", TextView.class);
    target.titlePayAmount = Utils.findRequiredViewAsType(source, R.id.title_real_pay_amount, "field 'titlePayAmount'", TextView.class);
    // From here on the quoted text names only the method: these views get a listener but no
    // fragment field, so the private field is the only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.class_pre_reservation, "method 'onViewClicked'");
    classPreReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_encharge_img, "method 'onViewClicked'");
    iconEnchargeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_encharge, "method 'onViewClicked'");
    idTvEnchargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_btn_next, "method 'onViewClicked'");
    idBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_btn_center_up, "method 'onViewClicked'");
    idBtnCenterUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_reservation_img, "method 'onViewClicked'");
    iconReservationImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up_image, "method 'onViewClicked'");
    btnUpImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_img_confirm, "method 'onViewClicked'");
    idImgConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_free_get_class, "method 'onViewClicked'");
    imgFreeGetClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_arrow, "method 'onViewClicked'");
    imgRightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_click_confirm, "method 'onViewClicked'");
    imgClickConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linea_layout_rules, "method 'onViewClicked'");
    lineaLayoutRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the nineteen click targets; unbind clears them in this same order.
    view = Utils.findRequiredView(source, R.id.id_watch_tv, "method 'onViewClicked'");
    idWatchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call because the first call cleared target; the check
   * runs before anything else is touched, so a double unbind changes nothing.
   */
  @Override
  public void unbind() {
    // Reads target into a local before nulling the field, so the rest of the method still reaches
    // the fragment.
    PreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field this binding set on the fragment, so after unbind the fragment holds
    // none of these views and a later access finds null.
    target.defaultHeadImage = null;
    target.userTv = null;
    target.levelTv = null;
    target.tvTimeZone = null;
    target.tvTimeAmPm = null;
    target.tvHasFinishClass = null;
    target.tvHasLostClass = null;
    target.tvYearMonth = null;
    target.linearLayoutTimeDate = null;
    target.chooseClassRelay = null;
    target.timeRecylerView = null;
    target.timeGridView = null;
    target.mCalendarView = null;
    target.className = null;
    target.classImage = null;
    target.classOrderMoney = null;
    target.classPackageName = null;
    target.relativeLayoutOrder = null;
    target.relativeAlipay = null;
    target.relativeWepay = null;
    target.chooseClassRecy = null;
    target.editTextFreeCode = null;
    target.choosePackageRecy = null;
    target.linearLayoutClassEnter = null;
    target.relayHeadLayout = null;
    target.myCenterScrowView = null;
    target.lineaNoData = null;
    target.tvBtnNoDate = null;
    target.btnYin = null;
    target.btnDollar = null;
    target.checkBox = null;
    target.titleDiscoun = null;
    target.titlePayAmount = null;

    // Listeners come off before the references are dropped; otherwise each view would keep its
    // listener, and through the captured target the fragment, alive.
    defaultHeaderImgView.setOnClickListener(null);
    defaultHeaderImgView = null;
    relayPayIdView.setOnClickListener(null);
    relayPayIdView = null;
    relayWechatIdView.setOnClickListener(null);
    relayWechatIdView = null;
    noClassTvView.setOnClickListener(null);
    noClassTvView = null;
    btnYinSelectView.setOnClickListener(null);
    btnYinSelectView = null;
    btnMSelectView.setOnClickListener(null);
    btnMSelectView = null;
    classPreReservationView.setOnClickListener(null);
    classPreReservationView = null;
    iconEnchargeImgView.setOnClickListener(null);
    iconEnchargeImgView = null;
    idTvEnchargeView.setOnClickListener(null);
    idTvEnchargeView = null;
    idBtnNextView.setOnClickListener(null);
    idBtnNextView = null;
    idBtnCenterUpView.setOnClickListener(null);
    idBtnCenterUpView = null;
    iconReservationImgView.setOnClickListener(null);
    iconReservationImgView = null;
    btnUpImageView.setOnClickListener(null);
    btnUpImageView = null;
    idImgConfirmView.setOnClickListener(null);
    idImgConfirmView = null;
    imgFreeGetClassView.setOnClickListener(null);
    imgFreeGetClassView = null;
    imgRightArrowView.setOnClickListener(null);
    imgRightArrowView = null;
    imgClickConfirmView.setOnClickListener(null);
    imgClickConfirmView = null;
    lineaLayoutRulesView.setOnClickListener(null);
    lineaLayoutRulesView = null;
    idWatchTvView.setOnClickListener(null);
    idWatchTvView = null;
  }
}
