/*
 * Binds CosmicDiary entries to item_diary rows and passes row taps and delete-icon taps to one
 * listener, which decides what opening or deleting means.
 */
package com.zenreria.zdzq.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.databinding.ItemDiaryBinding;
import com.zenreria.zdzq.entity.CosmicDiary;

import app.util.ChineseRelativeDateFormat;

import java.util.List;

/**
 * Diary rows: title, content, location and the relative update time; a row tap opens it, the
 * delete icon deletes it.
 */
public class DiaryAdapter extends RecyclerView.Adapter<DiaryAdapter.ViewHolder> {
    /**
     * Both callbacks receive the entry object itself, not its position.
     */
    public interface DiaryActionListener {
        void onDiaryClick(CosmicDiary diary);

        void onDiaryDelete(CosmicDiary diary);
    }

    /**
     * This is the caller's list itself, not a copy: adding or removing an entry must change this
     * list and then notify the adapter.
     */
    private final List<CosmicDiary> diaries;
    private final ChineseRelativeDateFormat dateFormat = new ChineseRelativeDateFormat();
    /**
     * Stays null until setListener is called, and taps before that do nothing.
     */
    private DiaryActionListener listener;

    public DiaryAdapter(List<CosmicDiary> diaries) {
        this.diaries = diaries;
    }

    public void setListener(DiaryActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDiaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CosmicDiary diary = diaries.get(position);
        holder.binding.title.setText(diary.getTitle());
        holder.binding.content.setText(diary.getContent());
        holder.binding.location.setText(diary.getLocation());
        // An entry without an update time gets an empty string, which also clears text left from
        // the entry this reused view showed before.
        holder.binding.time.setText(diary.getUpdateTime() == null ? "" : dateFormat.format(diary.getUpdateTime()));
        // Listeners are set on every bind so that they capture this position's entry, not the one
        // a reused view held earlier.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (listener != null) listener.onDiaryClick(diary);
        });
        holder.binding.deleteIcon.setOnClickListener(v -> {
            if (listener != null) listener.onDiaryDelete(diary);
        });
    }

    @Override
    public int getItemCount() {
        return diaries.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDiaryBinding binding;

        ViewHolder(ItemDiaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
