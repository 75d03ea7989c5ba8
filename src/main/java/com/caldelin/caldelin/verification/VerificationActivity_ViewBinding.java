/*
 * Connects VerificationActivity's annotated fields to views in its layout and routes taps on the
 * four step labels to their select methods. The one-argument constructor uses the window's decor
 * view as the root, and each required lookup throws an exception naming the field when an id is
 * missing or has the wrong type. The four clickable views are kept so that unbind can detach their
 * listeners; unbind then clears every field and may run only once.
 */
package com.caldelin.caldelin.verification;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.views.textviews.ExTextSansMedium;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight;

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  /**
   * Held only so that unbind can remove the click listeners from these views.
   */
  private View oneSelectView;
  private View towSelectView;
  private View threeSelectView;
  private View fourSelectView;

  @UiThread
  public VerificationActivity_ViewBinding(VerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The description names both the field and the method, and it appears in the exception if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.s1, "field 's1' and method 'oneSelect'");
    target.s1 = Utils.castView(view, R.id.s1, "field 's1'", ExTextSansMedium.class);
    oneSelectView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one, across all debounced views, so a fast double tap calls oneSelect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.s2, "field 's2' and method 'towSelect'");
    target.s2 = Utils.castView(view, R.id.s2, "field 's2'", ExTextSansMedium.class);
    towSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.towSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.s3, "field 's3' and method 'threeSelect'");
    target.s3 = Utils.castView(view, R.id.s3, "field 's3'", ExTextSansMedium.class);
    threeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.threeSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.s4, "field 's4' and method 'fourSelect'");
    target.s4 = Utils.castView(view, R.id.s4, "field 's4'", ExTextSansMedium.class);
    fourSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fourSelect();
      }
    });
    // The circles, refresh layout, toolbar and reason label are plain field bindings with no
    // listeners.
    target.circle0 = Utils.findRequiredViewAsType(source, R.id.circle0, "field 'circle0'", AppCompatImageView.class);
    target.circle1 = Utils.findRequiredViewAsType(source, R.id.circle1, "field 'circle1'", AppCompatImageView.class);
    target.circle2 = Utils.findRequiredViewAsType(source, R.id.circle2, "field 'circle2'", AppCompatImageView.class);
    target.circle3 = Utils.findRequiredViewAsType(source, R.id.circle3, "field 'circle3'", AppCompatImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dalil = Utils.findRequiredViewAsType(source, R.id.dalil, "field 'dalil'", ExTextViewIranSansLight.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationActivity target = this.target;
    // Clearing target first marks the binding as used, so a second call throws here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.s1 = null;
    target.s2 = null;
    target.s3 = null;
    target.s4 = null;
    target.circle0 = null;
    target.circle1 = null;
    target.circle2 = null;
    target.circle3 = null;
    target.swipeRefreshLayout = null;
    target.toolbar = null;
    target.dalil = null;

    // Detaching the listeners stops these views from calling into the activity once its fields are
    // cleared.
    oneSelectView.setOnClickListener(null);
    oneSelectView = null;
    towSelectView.setOnClickListener(null);
    towSelectView = null;
    threeSelectView.setOnClickListener(null);
    threeSelectView = null;
    fourSelectView.setOnClickListener(null);
    fourSelectView = null;
  }
}
