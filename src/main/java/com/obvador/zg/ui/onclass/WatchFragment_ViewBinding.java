/*
 * Binds WatchFragment's header, calendar, refresh layout, indicator and two recycler views to its
 * fields. It routes five tappable views to the fragment's onViewClicked. Two of those views are
 * also stored as fields, and three are kept only so their listeners can be removed. unbind nulls
 * every field on the fragment and then detaches each listener.
 */
package com.obvador.zg.ui.onclass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.obvador.zg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WatchFragment_ViewBinding implements Unbinder {
  private WatchFragment target;

  private View view7f080125;

  private View view7f080516;

  private View view7f0801f8;

  private View view7f080304;

  private View view7f080306;

  /**
   * Only the explicit-root constructor exists, so the fragment must pass its own inflated view as
   * source.
   */
  public WatchFragment_ViewBinding(final WatchFragment target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target. It is looked up once, cast for the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.default_header_img, "field 'headIcon' and method 'onViewClicked'");
    // castView throws if the view at this id is not a CircleImageView, naming the field in the
    // message.
    target.headIcon = Utils.castView(view, R.id.default_header_img, "field 'headIcon'", CircleImageView.class);
    view7f080125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining plain fields are looked up and type-checked in one call each. Any missing or
    // mistyped view fails binding with an exception.
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'userName'", TextView.class);
    target.levelName = Utils.findRequiredViewAsType(source, R.id.id_tv_level, "field 'levelName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, "field 'tvArea'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.id_time_am_pm, "field 'tvTime'", TextView.class);
    target.tvNumFinishClass = Utils.findRequiredViewAsType(source, R.id.num_class_content, "field 'tvNumFinishClass'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tvPreClass = Utils.findRequiredViewAsType(source, R.id.tv_pre_class, "field 'tvPreClass'", TextView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.tvLostClass = Utils.findRequiredViewAsType(source, R.id.num_lost_content, "field 'tvLostClass'", TextView.class);
    // Like the header image, this text view is both stored and clickable.
    view = Utils.findRequiredView(source, R.id.id_tv_incharge, "field 'tvEncharge' and method 'onViewClicked'");
    target.tvEncharge = Utils.castView(view, R.id.id_tv_incharge, "field 'tvEncharge'", TextView.class);
    view7f080516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeRecy = Utils.findRequiredViewAsType(source, R.id.time_recyclerView, "field 'timeRecy'", RecyclerView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.data_recyclerView, "field 'dataRecy'", RecyclerView.class);
    target.quoteMagicIndicator = Utils.findRequiredViewAsType(source, R.id.quote_magic_indicator, "field 'quoteMagicIndicator'", MagicIndicator.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.line_no_data, "field 'noDataLayout'", LinearLayout.class);
    target.yearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'yearMonth'", TextView.class);
    // These three views have no field. The fragment reaches them only through the id passed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_id_edit_userinfo, "method 'onViewClicked'");
    view7f0801f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left_arrow, "method 'onViewClicked'");
    view7f080304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left and right arrows share the handler with the other views, so onViewClicked must tell
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.img_right_arrow, "method 'onViewClicked'");
    view7f080306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fragment fields be cleared after this.target is nulled. A second
    // unbind hits the null check and throws.
    WatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's views be collected after its view is destroyed, while
    // the fragment object itself lives on.
    target.headIcon = null;
    target.userName = null;
    target.levelName = null;
    target.tvArea = null;
    target.tvTime = null;
    target.tvNumFinishClass = null;
    target.mCalendarView = null;
    target.tvPreClass = null;
    target.refreshlayout = null;
    target.tvLostClass = null;
    target.tvEncharge = null;
    target.timeRecy = null;
    target.dataRecy = null;
    target.quoteMagicIndicator = null;
    target.noDataLayout = null;
    target.yearMonth = null;

    // Listeners are removed so that the captured fragment is not kept reachable from the detached
    // views.
    view7f080125.setOnClickListener(null);
    view7f080125 = null;
    view7f080516.setOnClickListener(null);
    view7f080516 = null;
    view7f0801f8.setOnClickListener(null);
    view7f0801f8 = null;
    view7f080304.setOnClickListener(null);
    view7f080304 = null;
    view7f080306.setOnClickListener(null);
    view7f080306 = null;
  }
}
