/*
 * Wires MemoActivity's layout by looking up six views and assigning them to the activity's fields.
 * Three of them, the add guide text, the add icon and the back icon, get a debounced listener that
 * forwards to target.onViewClicked. The clickable views are also kept here so unbind can remove
 * their listeners after nulling the activity's fields. A second unbind throws
 * IllegalStateException.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MemoActivity_ViewBinding implements Unbinder {
  public MemoActivity target;

  public View viewAddGuide;

  public View viewAdd;

  public View viewBack;

  @UiThread
  public MemoActivity_ViewBinding(final MemoActivity target, View source) {
    this.target = target;

    View view;
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.cl_memo = Utils.findRequiredViewAsType(source, R.id.cl_memo, "field 'cl_memo'", ConstraintLayout.class);
    target.ll_guide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'll_guide'", LinearLayout.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView and throws with the field description if it is not.
    view = Utils.findRequiredView(source, R.id.tv_add_guide, "field 'tv_add_guide' and method 'onViewClicked'");
    target.tv_add_guide = Utils.castView(view, R.id.tv_add_guide, "field 'tv_add_guide'", TextView.class);
    viewAddGuide = view;
    // The listener holds the constructor's final target, so removing it in unbind is what drops
    // that reference from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rc_remake_event = Utils.findRequiredViewAsType(source, R.id.rc_remake_event, "field 'rc_remake_event'", RecyclerView.class);
    // The back icon is bound for clicks only; the activity has no field for it, so viewBack is the
    // only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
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
    MemoActivity target = this.target;
    // Guards against unbinding twice; target is read into a local first so the fields can still be
    // cleared after this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.cl_memo = null;
    target.ll_guide = null;
    target.tv_add_guide = null;
    target.iv_add = null;
    target.rc_remake_event = null;

    viewAddGuide.setOnClickListener(null);
    viewAddGuide = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
