/*
 * Lists the wallpapers of one type from the LitePal Images table in a two-column grid, with a
 * heart button that narrows the grid to favorites. allWallpapers holds every loaded item and
 * displayedWallpapers the view of it now on screen; refreshList rebuilds the view and hands it to
 * the adapter. A favorite toggled in the grid updates both lists and the FavoriteStore. Tapping an
 * item opens WallpaperDetailActivity with the displayed list. Changes come back through
 * onActivityResult, and onResume re-reads the store on every return.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.appspace.main.res.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.WallpaperAdapter;
import com.zenreria.zdzq.databinding.ActivityWallpaperListBinding;
import com.zenreria.zdzq.entity.Images;
import com.zenreria.zdzq.entity.WallpaperModel;

import app.util.FavoriteStore;

import app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

public class WallpaperListActivity extends AdActivity<ActivityWallpaperListBinding> {
    
    private WallpaperAdapter adapter;
    private FavoriteStore favoriteManager;
    /**
     * Every wallpaper loaded for wallpaperType, whatever the filter.
     */
    private List<WallpaperModel> allWallpapers;
    /**
     * The list the adapter shows. refreshList rebuilds it in place instead of replacing it.
     */
    private List<WallpaperModel> displayedWallpapers;
    private String wallpaperType;
    /**
     * When true, only favorites are shown. onFilterClick toggles it.
     */
    private boolean showFavoritesOnly = false;


    /**
     * Builds the shown list from allWallpapers. For example, with 10 loaded and 3 marked, turning
     * the filter on leaves those 3 and turning it off brings back all 10.
     */
    private void refreshList() {
        displayedWallpapers.clear();
        List<WallpaperModel> source = showFavoritesOnly
                ? favoriteManager.filterFavorites(allWallpapers)
                : allWallpapers;
        displayedWallpapers.addAll(source);
        adapter.setWallpapers(displayedWallpapers);
    }
    
    /**
     * setupRecyclerView must come before initData, since initData sets listeners on the adapter
     * and refreshList fills it.
     */
    @Override
    protected void initView() {
        showBannerAd(binding.frameContainer);
        // 设置RecyclerView
        setupRecyclerView();
        // 初始化数据
        initData();

        bindClickListeners();
    }

    
    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        // 使用2列的网格布局
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new WallpaperAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }
    
    /**
     * 初始化数据
     */
    private void initData() {
        favoriteManager = FavoriteStore.getInstance(this);
        wallpaperType = getIntent().getStringExtra("type");
        // With no "type" extra, this default type is queried.
        if (wallpaperType == null) {
            wallpaperType = "星云漩涡区";
        }

        allWallpapers = new ArrayList<>();
        displayedWallpapers = new ArrayList<>();

        // Fills allWallpapers before the first refreshList, so the grid opens with the stored
        // items.
        loadFromDatabase();

        adapter.setOnItemClickListener((wallpaper, position) -> openDetail(wallpaper, position));
        adapter.setOnFavoriteClickListener(this::onFavoriteChanged);

        refreshList();
    }
    
    /**
     * 打开详情页
     */
    private void openDetail(WallpaperModel wallpaper, int position) {
        Intent intent = new Intent(this, WallpaperDetailActivity.class);
        intent.putExtra("wallpaper", wallpaper);
        intent.putExtra("position", position);
        // The displayed list is sent, not the full one, so position matches the grid index even
        // while the favorites filter is on.
        intent.putExtra("wallpapers", new ArrayList<>(displayedWallpapers));
        // Request code 1001 is the one onActivityResult checks.
        startActivityForResult(intent, 1001);
    }
    
    /**
     * 收藏状态改变回调
     */
    private void onFavoriteChanged(WallpaperModel wallpaper, int position, boolean isFavorite) {
        wallpaper.setFavorite(isFavorite);
        adapter.updateFavorite(position, isFavorite);

        // The full list is updated as well, so the change stays when the filter is toggled later.
        int globalIndex = allWallpapers.indexOf(wallpaper);
        if (globalIndex >= 0) {
            allWallpapers.get(globalIndex).setFavorite(isFavorite);
        }

        if (isFavorite) {
            favoriteManager.add(wallpaper.getImageUrl());
        } else {
            favoriteManager.remove(wallpaper.getImageUrl());
        }

        ToastUtils.show(isFavorite ? "已收藏" : "已取消收藏");

    }
    
    /**
     * 返回按钮点击事件
     */
    private void onBackClick(View view) {
        finish();
    }
    
    /**
     * 筛选按钮点击事件
     */
    private void onFilterClick(View view) {
        // Each tap flips the filter, swaps the heart icon and rebuilds the grid at once.
        showFavoritesOnly = !showFavoritesOnly;
        binding.btnFavorite.setImageResource(
                showFavoritesOnly ? R.drawable.ic_favorite_filled
                        : R.drawable.ic_favorite_outline);
        refreshList();
    }
    
    /**
     * 加载数据库数据
     */
    private void loadFromDatabase() {
        try {
            List<Images> dbImages = LitePal
                    .where("type = ?", wallpaperType)
                    .find(Images.class);
            // With no matching rows, allWallpapers stays empty and the grid shows nothing.
            if (dbImages != null && !dbImages.isEmpty()) {
                for (Images image : dbImages) {
                    // Only the image URL is carried into the model; its favorite flag is set
                    // afterward from the store.
                    WallpaperModel model = new WallpaperModel(image.getUrl());
                    allWallpapers.add(model);
                }
                favoriteManager.markFavorites(allWallpapers);
            } else {
                ToastUtils.show("未找到数据");
            }
        } catch (Exception e) {
            // A failed query is logged and reported by toast, and the grid stays empty.
            e.printStackTrace();
            ToastUtils.show("加载数据失败");
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail page closed in any other way than its back button returns no data; onResume
        // then syncs the flags from the store instead.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            List<WallpaperModel> updatedWallpapers = (List<WallpaperModel>) data.getSerializableExtra("wallpapers");
            if (updatedWallpapers != null) {
                // 按图片地址同步收藏状态，返回的列表可能只是筛选后的子集
                for (WallpaperModel updated : updatedWallpapers) {
                    // Every entry in allWallpapers with the same URL gets the flag, so duplicate
                    // URLs stay in step.
                    for (WallpaperModel wallpaper : allWallpapers) {
                        if (Objects.equals(wallpaper.getImageUrl(), updated.getImageUrl())) {
                            wallpaper.setFavorite(updated.isFavorite());
                        }
                    }
                }
                refreshList();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flags are re-read from the store, as the detail page returns no result when it is
        // left with the system back gesture, and the shown list is rebuilt from them.
        favoriteManager.markFavorites(allWallpapers);
        // Rebuilding here also applies the filter to flags just read from the store, so a
        // wallpaper unfavorited on the detail page leaves the favorites-only grid.
        refreshList();
    }
    
    private void bindClickListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnFavorite.setOnClickListener(this::onFilterClick);
    }
}
