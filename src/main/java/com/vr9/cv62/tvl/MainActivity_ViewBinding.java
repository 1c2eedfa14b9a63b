/*
 * Connects MainActivity's layout to its fields and click handler. The constructor looks up six
 * views by id and stores them on the activity. It then attaches a debounced click listener to four
 * container views, and each listener forwards to target.onViewClicked. The binding keeps the
 * activity and the four clickable containers so that unbind can later null the activity's fields
 * and detach every listener. unbind may run only once, and a second call throws.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same holds for the three container
   * fields below.
   */
  public View viewMainGeneral;

  public View viewMainHome;

  public View viewMainSetting;

  public View viewMainFour;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type,
   * naming the field or method in its message, so a layout that drops one of these ids fails at
   * bind time rather than later.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.rbt_main_home = Utils.findRequiredViewAsType(source, R.id.rbt_main_home, "field 'rbt_main_home'", RadioButton.class);
    target.rbt_main_general = Utils.findRequiredViewAsType(source, R.id.rbt_main_general, "field 'rbt_main_general'", RadioButton.class);
    target.rbt_main_setting = Utils.findRequiredViewAsType(source, R.id.rbt_main_setting, "field 'rbt_main_setting'", RadioButton.class);
    target.rbt_main_four = Utils.findRequiredViewAsType(source, R.id.rbt_main_four, "field 'rbt_main_four'", RadioButton.class);
    target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
    // The four containers are looked up only for clicks; the radio buttons inside them are bound
    // as fields above but get no listener here, so taps reach the activity with the container's
    // id.
    view = Utils.findRequiredView(source, R.id.rl_main_general, "method 'onViewClicked'");
    viewMainGeneral = view;
    // The anonymous listener captures the constructor's final target parameter, not the field, so
    // it still points at the activity after unbind clears this.target; that is why unbind must
    // also reset every listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_home, "method 'onViewClicked'");
    viewMainHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_setting, "method 'onViewClicked'");
    viewMainSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_four, "method 'onViewClicked'");
    viewMainFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling fields on an
    // activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbt_main_home = null;
    target.rbt_main_general = null;
    target.rbt_main_setting = null;
    target.rbt_main_four = null;
    target.viewTag = null;
    target.iv_new_update = null;

    viewMainGeneral.setOnClickListener(null);
    viewMainGeneral = null;
    viewMainHome.setOnClickListener(null);
    viewMainHome = null;
    viewMainSetting.setOnClickListener(null);
    viewMainSetting = null;
    viewMainFour.setOnClickListener(null);
    viewMainFour = null;
  }
}
