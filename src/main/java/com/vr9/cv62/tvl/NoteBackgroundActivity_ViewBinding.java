/*
 * Binds NoteBackgroundActivity's carousel list and status image to its fields, and routes the back
 * and confirm icons through debounced listeners to target.onClick. Both clickable views are kept
 * so unbind can detach their listeners, and unbind throws if it is called a second time.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NoteBackgroundActivity_ViewBinding implements Unbinder {
  public NoteBackgroundActivity target;

  public View viewPageBack;

  public View viewSure;

  @UiThread
  public NoteBackgroundActivity_ViewBinding(final NoteBackgroundActivity target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    // The back and confirm icons have no fields on the activity, so these binding fields hold the
    // only references used to detach them.
    view = Utils.findRequiredView(source, R.id.ivPageBack, "method 'onClick'");
    viewPageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSure, "method 'onClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteBackgroundActivity target = this.target;
    // Throws on a repeated unbind, since this.target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.iv_screen = null;

    viewPageBack.setOnClickListener(null);
    viewPageBack = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
