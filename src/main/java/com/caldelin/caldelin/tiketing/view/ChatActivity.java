/*
 * Shows one ticket's message thread and lets the user post replies. The ticket id comes from the
 * launching intent; with a valid id the screen loads the thread at once and again on each
 * swipe-to-refresh. Sending disables the send button until the presenter reports back, and success
 * clears the input and reloads the list. Each loaded reply is decoded with Gson into
 * MessageModelResult and shown through a new ChatAdapter.
 */
package com.caldelin.caldelin.tiketing.view;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.tiketing.adapter.ChatAdapter;
import com.caldelin.caldelin.tiketing.interfaces.MessageIterface;
import com.caldelin.caldelin.tiketing.interfaces.MessageListTiketInterface;
import com.caldelin.caldelin.tiketing.model.MessageModelResult;
import com.caldelin.caldelin.tiketing.peresenter.PeresentrTicket;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ChatActivity extends AppCompatActivity implements MessageIterface, MessageListTiketInterface {
    Context context;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.send)
    FloatingActionButton send;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    PeresentrTicket peresentrTicket;

    /**
     * Sent as a string when posting a message and as an int when loading the list.
     */
    int id;

    private ChatAdapter adapter;
    Sharing sharing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        peresentrTicket = new PeresentrTicket(this);

        sharing = new Sharing();
        context = this;
        // Must run before the id check below, which reads the field this call sets.
        getObject(savedInstanceState);
        // id is -1 when there are no extras. A missing "id" key
        // reads as 0, which also fails this check.
        if (id > 0) {
            getMessagesList();
        } else {
            // Without a valid id nothing is loaded and only a message is shown.
            Tools.showMessage(this, "صفحه را بسته و دوباره وارد این صفحه شوید.", false);
        }


        // The listener is set in both branches, so a refresh with an invalid id still sends a list
        // request with that id.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMessagesList();
            }
        });
    }

    /**
     * A recreated activity reads the id again from the intent extras, which survive recreation.
     */
    void getObject(Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                id = -1;
            } else {
                id = extras.getInt("id");
            }
        } else {
            id = getIntent().getIntExtra("id", -1);
        }

    }

    void adaptRecycle(ArrayList<MessageModelResult.TicketText> ticketItems) {
        // Called on every successful load, so each reload replaces the layout manager and adapter
        // instead of updating the existing ones.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.adapter = new ChatAdapter(ChatActivity.this, mRecyclerView,
                ticketItems);
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.send)
    void sendMessage() {
        // Trimmed, so input made only of spaces is not sent.
        String message = etMessage.getText().toString().trim();
        if (!message.equals("")) {
            peresentrTicket.callSendMessage(this, message, Integer.toString(id));
            // Disabled once the request starts and enabled again in sendSuccess or sendFailur,
            // which blocks a second send while one is pending.
            send.setEnabled(false);

        }
    }

    void getMessagesList() {
        peresentrTicket.callgetMessagesList(this, id);

    }


    @Override
    public void sendSuccess() {
        // Reloads so the posted message appears as the server's copy of the thread.
        getMessagesList();
        etMessage.setText("");
        send.setEnabled(true);
    }

    @Override
    public void sendFailur() {
        send.setEnabled(true);
    }

    @Override
    public void getFailur() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getSuccess(String finalResult) {
        // The list is filled only when MessageModelResult's field names match the reply's keys.
        MessageModelResult messageModelResult = new Gson().fromJson(finalResult, MessageModelResult.class);
        adaptRecycle(messageModelResult.getTicket_texts());
        // The refresh spinner is stopped here and in getFailur.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local id shadows the ticket id field inside this method.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Closes the screen when the toolbar's up arrow, enabled in onCreate, is pressed.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
