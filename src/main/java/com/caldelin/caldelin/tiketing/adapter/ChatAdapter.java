/*
 * Shows a ticket's messages as chat bubbles, one row per TicketText in the list passed in, each
 * inflated from item_chat. Binding compares the message's user id with the stored current user id
 * to pick the bubble's side and background, then fills in the name, the text and the time.
 */
package com.caldelin.caldelin.tiketing.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.CalenderGenerator;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.tiketing.model.MessageModelResult;

import java.util.ArrayList;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity context;
    ArrayList<MessageModelResult.TicketText> messageList;
    Sharing sharing;

    public ChatAdapter(Activity context, RecyclerView recyclerView, ArrayList<MessageModelResult.TicketText> dataList) {
        this.context = context;
        this.messageList = dataList;
        this.sharing =new Sharing();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        Sharing sharing = new Sharing();
        MessageModelResult.TicketText ticketText = messageList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The stored id is compared as a string and the message's id is turned into one by
        // concatenation; for example, user_id 42 becomes "42". Own messages get 180 pixels of left
        // padding and lose the support logo. Other messages get 60 pixels on the right and show
        // the logo.
        if(sharing.get(context,Sharing.userId).equals(""+ticketText.getUser_id())){
            viewHolder.box.setPadding(180, 0 , 0,0);
            viewHolder.boxin.setBackground(context.getResources().getDrawable(R.drawable.back_chat_user));
            viewHolder.suportLogo.setVisibility(View.GONE);
        }
        else {
            viewHolder.box.setPadding(0, 0,60, 0);
            viewHolder.boxin.setBackground(context.getResources().getDrawable(R.drawable.back_chat_admin));
            viewHolder.suportLogo.setVisibility(View.VISIBLE);
        }


        viewHolder.name.setText(ticketText.getUser().getName());
        // The message text is parsed as HTML, so markup in it is rendered instead of being shown
        // as plain text.
        viewHolder.message.setText(Html.fromHtml(ticketText.getText()));
        viewHolder.time.setText(CalenderGenerator.timestampToDateTime(ticketText.getTime()));

    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so a recycled holder
        // is only reused at the same position.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView message,name,time;
        public ImageView suportLogo;
        public LinearLayout box,boxin;

        public ViewHolder(View view) {
            super(view);
            message = (TextView) view.findViewById(R.id.message);
            name = (TextView) view.findViewById(R.id.name);
            box = (LinearLayout) view.findViewById(R.id.box);
            boxin = (LinearLayout) view.findViewById(R.id.boxin);
            time = (TextView) view.findViewById(R.id.time);
            suportLogo = (ImageView) view.findViewById(R.id.suportLogo);
        }
    }
}
