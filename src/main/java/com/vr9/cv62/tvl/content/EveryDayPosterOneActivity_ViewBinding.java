/*
 * Butter Knife binding for EveryDayPosterOneActivity. It wires tv_go as a field and also as a
 * click target, and wires iv_close as a click target only. Both clicks reach onViewClicked through
 * DebouncingOnClickListener. The views are held here so unbind can detach them.
 */
package com.vr9.cv62.tvl.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class EveryDayPosterOneActivity_ViewBinding implements Unbinder {
  public EveryDayPosterOneActivity target;

  public View goView;

  public View closeView;

  @UiThread
  public EveryDayPosterOneActivity_ViewBinding(final EveryDayPosterOneActivity target,
      View source) {
    this.target = target;

    View view;
    // Found once as a plain View and then cast, because the same view serves the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onViewClicked'");
    target.tv_go = Utils.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close button has no field on the activity. closeView is the only reference to it, and
    // unbind uses it to remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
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
    EveryDayPosterOneActivity target = this.target;
    // Calling unbind again after clearing throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_go = null;

    goView.setOnClickListener(null);
    goView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
