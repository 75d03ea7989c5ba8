/*
 * Connects TikettingActivity to its layout. The constructor finds each required view under the
 * source view, stores it in the activity's fields, and wires the new-ticket and support buttons to
 * the activity's methods. It keeps those two button views so unbind can detach their listeners.
 * unbind clears every field and listener and works only once.
 */
package com.caldelin.caldelin.tiketing.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class TikettingActivity_ViewBinding implements Unbinder {
  private TikettingActivity target;

  private View view7f0a01df;

  private View view7f0a009c;

  public TikettingActivity_ViewBinding(TikettingActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TikettingActivity_ViewBinding(final TikettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.progres = Utils.findRequiredViewAsType(source, R.id.progres, "field 'progres'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.newTicket, "method 'newTicket'");
    view7f0a01df = view;
    // The debouncing listener drops a repeated click that arrives before the first one has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.newTicket();
      }
    });
    view =  Utils.findRequiredView(source, R.id.callSuport, "method 'callSuport'");
    view7f0a009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.callSuport();
      }
    });
  }

  @Override
  public void unbind() {
    TikettingActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.progres = null;
    target.swipeRefreshLayout = null;
    target.empty = null;

    // Removing the listeners drops their references to the activity.
    view7f0a01df.setOnClickListener(null);
    view7f0a01df = null;
    view7f0a009c.setOnClickListener(null);
    view7f0a009c = null;
  }
}
