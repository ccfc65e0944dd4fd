/*
 * Lists messages as rows with title, date and text, giving unread ones an accent header colour and
 * an icon. onBindViewHolder hands each message to its MessageHolder, which keeps it for the click
 * handler. A tap restyles the row as read and opens MessageDetailsActivity for that message. A
 * message counts as read when its read value is not null, and nothing in this file writes that
 * value.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.MessageDTO;
import com.ixberio.klikinapp.views.activities.MessageDetailsActivity;

import java.util.List;

public class MessagesListAdapter extends RecyclerView.Adapter<MessagesListAdapter.MessageHolder> {

    private Context mContext;
    private List<MessageDTO> mMessages;

    public MessagesListAdapter(Context context, List<MessageDTO> messages) {
        mContext = context;
        mMessages = messages;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.adapter_message_list_item, parent, false);

        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        MessageDTO message = mMessages.get(position);
        holder.bindMessage(message);
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    /**
     * Replaces the list without notifying RecyclerView; a notify call is needed before the new
     * messages appear.
     */
    public void setMessages(List<MessageDTO> messages) {
        mMessages = messages;
    }

    protected class MessageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.message_header_text_view) TextView mHeaderTextView;
        @BindView(R.id.message_date_text_view) TextView mDateTextView;
        @BindView(R.id.message_text_view) TextView mTextView;
        /**
         * Header colour for read messages (colorPrimaryDark), filled in by the binding class.
         */
        @BindColor(R.color.colorPrimaryDark) int black;
        @BindColor(R.color.colorAccent) int accent;
        private MessageDTO mMessage;

        public MessageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is set once per holder and reads mMessage when clicked, so it always
            // acts on the message bound most recently.
            view.setOnClickListener(v -> showDetails());
        }

        public void bindMessage(MessageDTO message) {
            mMessage = message;
            // A null read value marks the message as unread.
            if (message.getRead() == null) {
                mHeaderTextView.setTextColor(accent);
                mHeaderTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unread_message,
                        0, 0, 0);
                // The padding value is in pixels, not dp.
                mHeaderTextView.setCompoundDrawablePadding(8);
            } else {
                // The read styling is applied explicitly because a recycled row may still show the
                // icon and colour of an unread message.
                setRead();
            }
            mHeaderTextView.setText(message.getTitle());
            mDateTextView.setText(message.getStringDate());
            mTextView.setText(message.getText());
        }

        private void setRead() {
            mHeaderTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mHeaderTextView.setTextColor(black);
        }

        private void showDetails() {
            // Restyles the row at once; whether it still looks read after a rebind depends on the
            // message's read value.
            setRead();
            mContext.startActivity(MessageDetailsActivity.newIntent(mContext, mMessage));
        }
    }


}
