/*
 * Connects AddNoteActivity's view fields to the views under a source view and routes clicks on
 * five of them to onViewClicked through debounced listeners; unbind reverses this. The constructor
 * fails if a required id is absent or has the wrong type. unbind may run only once, since a second
 * call finds target null and throws. et_remake and v_test are bound without listeners.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddNoteActivity_ViewBinding implements Unbinder {
  public AddNoteActivity target;

  /**
   * The five clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  public View viewIvCancel;

  public View viewTvSave;

  public View viewTvEventDate;

  public View viewTvEventTime;

  public View viewIvBackground;

  @UiThread
  public AddNoteActivity_ViewBinding(final AddNoteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onViewClicked'");
    target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    viewIvCancel = view;
    // Every listener forwards the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_remake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'et_remake'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvEventDate, "field 'tvEventDate' and method 'onViewClicked'");
    target.tvEventDate = Utils.castView(view, R.id.tvEventDate, "field 'tvEventDate'", TextView.class);
    viewTvEventDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEventTime, "field 'tvEventTime' and method 'onViewClicked'");
    target.tvEventTime = Utils.castView(view, R.id.tvEventTime, "field 'tvEventTime'", TextView.class);
    viewTvEventTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.v_test = Utils.findRequiredView(source, R.id.v_test, "field 'v_test'");
    view = Utils.findRequiredView(source, R.id.ivBackground, "field 'ivBackground' and method 'onViewClicked'");
    target.ivBackground = Utils.castView(view, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    viewIvBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of clearing twice.
    this.target = null;

    // Nulling the activity's fields keeps it from holding views after unbinding.
    target.iv_cancel = null;
    target.tv_save = null;
    target.et_remake = null;
    target.tvEventDate = null;
    target.tvEventTime = null;
    target.v_test = null;
    target.ivBackground = null;

    // Listeners are removed before each reference is dropped, so the views no longer call back
    // into the activity.
    viewIvCancel.setOnClickListener(null);
    viewIvCancel = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvEventDate.setOnClickListener(null);
    viewTvEventDate = null;
    viewTvEventTime.setOnClickListener(null);
    viewTvEventTime = null;
    viewIvBackground.setOnClickListener(null);
    viewIvBackground = null;
  }
}
