/*
 * Lists SearchResultItem rows with TopicAdapter's RowHolder and its item_row layout, so search
 * results look like topic rows; the listener gets the item and its current position.
 */
package com.zenreria.zdzq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caxyazy.ggzrghbizc.gtknf.R;
import com.zenreria.zdzq.entity.SearchResultItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Search result rows (picture, title, subtitle) in item_row; a tap reports the item.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<TopicAdapter.RowHolder> {
    public interface OnItemClickListener {
        void onItemClick(SearchResultItem item, int position);
    }

    private final Context context;
    /**
     * The adapter's own list: setItems copies into it, so later changes to the caller's list do
     * not reach the screen.
     */
    private final List<SearchResultItem> items = new ArrayList<>();
    private OnItemClickListener listener;

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<SearchResultItem> items) {
        this.items.clear();
        this.items.addAll(items);
        // Every row is rebound, since any number of items may have changed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TopicAdapter.RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicAdapter.RowHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopicAdapter.RowHolder holder, int position) {
        SearchResultItem item = items.get(position);
        holder.bind(item.getTitle(), item.getSubtitle(), item.getImage());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not at bind time, so it follows moves;
            // RecyclerView gives NO_POSITION (-1) if the row was removed in the meantime.
            if (listener != null) listener.onItemClick(item, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
