/*
 * Butter Knife binding for EveryDayActivity. The constructor finds both image views and the back
 * button in source, and fails if any of them is missing. It sends back taps to onViewClicked
 * through a DebouncingOnClickListener. unbind undoes all of this and may run only once.
 */
package com.vr9.cv62.tvl.content;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class EveryDayActivity_ViewBinding implements Unbinder {
  public EveryDayActivity target;

  public View backView;

  @UiThread
  public EveryDayActivity_ViewBinding(final EveryDayActivity target, View source) {
    this.target = target;

    View view;
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'iv_src'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener later; the back button has no field of its own
    // on the activity.
    backView = view;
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
    EveryDayActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.iv_src = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
