/*
 * Binds each FAQModel into an item_faq row whose answer starts hidden, and a click on the row's
 * box toggles that answer between GONE and VISIBLE. The open state lives only in the row's views,
 * not in the list, so it is lost whenever a row is bound again.
 */
package com.caldelin.caldelin.menu.faq.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.menu.faq.model.FAQModel;

import java.util.ArrayList;

/**
 * Questions with their answers folded; a tap on a question opens or folds its answer.
 */
public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.ViewHolder> {

    ArrayList<FAQModel> list;

    public FAQAdapter(ArrayList<FAQModel> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        FAQModel model = list.get(position);
        holder.question.setText(model.getQuestion());
        holder.answer.setText(Html.fromHtml(model.getAnswer()));
        // Reset on every bind, because a recycled holder may arrive with an earlier row's answer
        // still open.
        holder.answer.setVisibility(View.GONE);
        // The listener captures the holder, not the position, so the toggle acts on whatever row
        // this holder is showing.
        holder.box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.answer.setVisibility(holder.answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's three views once per holder, so binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView question, answer;
        LinearLayout box;

        ViewHolder(View view) {
            super(view);
            question = view.findViewById(R.id.question);
            answer = view.findViewById(R.id.answer);
            box = view.findViewById(R.id.box);
        }
    }
}
