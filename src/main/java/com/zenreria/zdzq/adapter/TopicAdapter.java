/*
 * Binds Topic rows into item_row views and reports taps to one listener. setTopics copies the list
 * and redraws it. Each bind gets its title through the title hook, which TopicSearchResultAdapter
 * overrides to mark a search word. The nested RowHolder is also used by SearchResultAdapter.
 */
package com.zenreria.zdzq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caxyazy.ggzrghbizc.gtknf.R;
import com.zenreria.zdzq.entity.Topic;

import java.util.ArrayList;
import java.util.List;

/**
 * Topic rows (picture, title, content) in item_row; a tap reports the topic.
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.RowHolder> {
    public interface OnItemClickListener {
        void onItemClick(Topic topic, int position);
    }

    /**
     * Used to inflate every row.
     */
    protected final Context context;
    private final List<Topic> topics = new ArrayList<>();
    private OnItemClickListener listener;

    public TopicAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given topics, so the caller may change or reuse its own list afterwards.
     */
    public void setTopics(List<Topic> topics) {
        this.topics.clear();
        this.topics.addAll(topics);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the plain title by default; a subclass may return styled text, which is why the
     * return type is CharSequence.
     */
    protected CharSequence title(Topic topic) {
        return topic.getTitle();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout parameters but not attached, because
        // RecyclerView attaches rows itself.
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        Topic topic = topics.get(position);
        holder.bind(title(topic), topic.getContent(), topic.getPic());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(topic, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    /**
     * One item_row: picture, title and a line of text under it.
     */
    public static class RowHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView subtitle;

        RowHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            subtitle = itemView.findViewById(R.id.tv_subtitle);
        }

        /**
         * Sets all three views on every bind, so a reused row keeps nothing of its previous topic;
         * Glide ties the load to itemView and drops any load still running for that ImageView.
         */
        void bind(CharSequence titleText, String subtitleText, String imageUrl) {
            title.setText(titleText);
            subtitle.setText(subtitleText);
            Glide.with(itemView).load(imageUrl).into(image);
        }
    }
}
