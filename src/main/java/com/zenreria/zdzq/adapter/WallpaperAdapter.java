/*
 * Shows wallpapers as a grid of item_wallpaper cells, each with a favourite icon. A tap on the
 * icon reports the opposite of the current flag and changes nothing itself. The listener decides
 * what to do, then calls updateFavorite, which sets the flag on the model and redraws that cell.
 * setWallpapers keeps the caller's list itself rather than a copy.
 */
package com.zenreria.zdzq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caxyazy.ggzrghbizc.gtknf.R;
import com.zenreria.zdzq.entity.WallpaperModel;

import java.util.List;

/**
 * Wallpaper grid items: the picture and a favourite button that reports the state it asks for.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(WallpaperModel wallpaper, int position);
    }

    public interface OnFavoriteClickListener {
        void onFavoriteClick(WallpaperModel wallpaper, int position, boolean isFavorite);
    }

    private final Context context;
    /**
     * Null until setWallpapers is called; getItemCount then gives 0, so nothing is bound before
     * data arrives.
     */
    private List<WallpaperModel> wallpapers;
    private OnItemClickListener itemClickListener;
    private OnFavoriteClickListener favoriteClickListener;

    public WallpaperAdapter(Context context) {
        this.context = context;
    }

    public void setWallpapers(List<WallpaperModel> wallpapers) {
        this.wallpapers = wallpapers;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnFavoriteClickListener(OnFavoriteClickListener listener) {
        favoriteClickListener = listener;
    }

    /**
     * Changes the shared model object, so the caller's list sees the new flag too; position must
     * lie within the list.
     */
    public void updateFavorite(int position, boolean isFavorite) {
        wallpapers.get(position).setFavorite(isFavorite);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WallpaperModel wallpaper = wallpapers.get(position);
        Glide.with(context).load(wallpaper.getImageUrl()).into(holder.image);
        // The icon is set for both states on every bind, so a reused cell never shows the previous
        // wallpaper's favourite state.
        holder.favorite.setImageResource(wallpaper.isFavorite() ? R.drawable.ic_favorite_filled : R.drawable.ic_favorite_outline);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(wallpaper, holder.getAdapterPosition());
        });
        holder.favorite.setOnClickListener(v -> {
            if (favoriteClickListener != null) {
                // Sends the requested state: a cell drawn with the outline icon (false) reports
                // true. The position is read at tap time, so it follows any moves.
                favoriteClickListener.onFavoriteClick(wallpaper, holder.getAdapterPosition(), !wallpaper.isFavorite());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Covers the time before setWallpapers is called.
        return wallpapers == null ? 0 : wallpapers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView favorite;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_wallpaper);
            favorite = itemView.findViewById(R.id.iv_favorite);
        }
    }
}
