/*
 * Connects ChatActivity's annotated fields to views in its layout and routes clicks on the send
 * button to sendMessage. The constructor looks up each required view by id and assigns it to the
 * activity's field; unbind clears those fields and the click listener, and may run only once.
 */
package com.caldelin.caldelin.tiketing.view;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View view7f0a0256;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The send view is kept in view7f0a0256 so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'sendMessage'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", FloatingActionButton.class);
    view7f0a0256 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, in addition to
    // sendMessage disabling the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.etMessage = null;
    target.swipeRefreshLayout = null;
    target.send = null;
    target.toolbar = null;

    view7f0a0256.setOnClickListener(null);
    view7f0a0256 = null;
  }
}
