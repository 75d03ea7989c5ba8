/*
 * Shows a list of bank cards in a RecyclerView, one row per card with its number and a colored
 * status tag. The adapter keeps the caller's list itself, so every count and bind reads that list
 * as it is at that moment, and any change to it shows once the adapter is notified.
 */
package com.caldelin.caldelin.verification.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.verification.model.verification.BankCard;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSans;

import java.util.ArrayList;

public class CardBankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Activity used only to read color resources in setTags.
     */
    Activity context;

    ArrayList<BankCard> messageList;

    /**
     * The recyclerView argument is not kept; only the activity and the list are stored.
     */
    public CardBankAdapter(Activity context, RecyclerView recyclerView,
                           ArrayList<BankCard> messageList) {
        this.context = context;
        this.messageList = messageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {


            // Every row inflates item_card whatever the view type is; attachToRoot is false
            // because RecyclerView adds the view itself.
            View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card, viewGroup, false);
            return new UserViewHolder(mView);



    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        BankCard BankCard = messageList.get(position);
            UserViewHolder userViewHolder = (UserViewHolder) viewHolder;
            ((UserViewHolder) viewHolder).cardNumber.setText(BankCard.getCardNumber());
            // Concatenating with "" turns the status into a string, so a null status becomes
            // "null" and matches no case in setTags.
            setTags("" + BankCard.getStatus(), userViewHolder.tagImage, userViewHolder.tagBackground);

    }

    /**
     * Maps the status text to an icon and a background color: PROCESSING gives a warning icon on
     * yellow, VERIFIED a tick on green, REJECTED a cross on red. Any other text leaves both views
     * as they were, so a reused holder keeps its earlier tag.
     */
    private void setTags(String status, AppCompatImageView tagImage, LinearLayout tagBackground) {
        if (status.equals("PROCESSING")) {
            tagImage.setImageResource(R.drawable.ic_warning);
            tagBackground.setBackgroundColor(context.getResources().getColor(R.color.yellow));
        } else if (status.equals("VERIFIED")) {
            tagImage.setImageResource(R.drawable.tick);
            tagBackground.setBackgroundColor(context.getResources().getColor(R.color.green));
        } else if (status.equals("REJECTED")) {
            tagImage.setImageResource(R.drawable.ic_multiply);
            tagBackground.setBackgroundColor(context.getResources().getColor(R.color.red));

        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position;
        // onCreateViewHolder ignores the type.
        return position;
    }

    /**
     * Holds the three views of one row, looked up once when the holder is created.
     */
    static class UserViewHolder extends RecyclerView.ViewHolder {

        public ExTextViewIranSans cardNumber;
        public AppCompatImageView tagImage;
        public LinearLayout tagBackground;

        public UserViewHolder(View itemView) {
            super(itemView);
            cardNumber = itemView.findViewById(R.id.cardNumber);
            tagImage = itemView.findViewById(R.id.tag);
            tagBackground = itemView.findViewById(R.id.tagBackground);

        }
    }


}
