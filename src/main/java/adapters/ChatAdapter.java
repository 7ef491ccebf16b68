/*
 * Feeds a RecyclerView from a list of ChatMessage objects: getItemCount sizes the list,
 * onCreateViewHolder inflates row_chat, and onBindViewHolder copies one message's text and
 * translation into the holder's two TextViews.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.englishsindhi.keyboard.R;

import java.util.List;

import models.ChatMessage;

/**
 * One row per chat message: the spoken text above its translation.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageHolder> {
    /**
     * This is the caller's own list, kept by reference. After changing it, the caller must notify
     * this adapter, or the rows and the item count drift apart.
     */
    private final List<ChatMessage> messages;
    private final Context context;

    public ChatAdapter(List<ChatMessage> messages, Context context, LinearLayoutManager layoutManager) {
        this.messages = messages;
        this.context = context;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params come from it.
        return new MessageHolder(LayoutInflater.from(context).inflate(R.layout.row_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        ChatMessage message = messages.get(position);
        // Both TextViews are set on every bind, because a recycled holder still shows its previous
        // message.
        holder.text.setText(message.getText());
        holder.translation.setText(message.getTranslation());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final TextView translation;

        MessageHolder(View itemView) {
            super(itemView);
            // Each view is looked up once per holder, not on every bind.
            text = itemView.findViewById(R.id.chat_text);
            translation = itemView.findViewById(R.id.chat_translation);
        }
    }
}
