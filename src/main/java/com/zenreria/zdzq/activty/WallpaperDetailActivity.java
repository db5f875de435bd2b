/*
 * Shows one wallpaper, or a swipeable run of wallpapers, taken from the launching Intent, and lets
 * the user toggle its favorite flag or save it to storage as a JPEG. initView first runs initData,
 * which reads the extras, syncs favorite flags from the shared FavoriteStore and builds the pager,
 * and then binds the three buttons. currentWallpaper and currentPosition follow the selected page,
 * and the favorite and download handlers read them. Saving goes through a storage-permission
 * request, a Glide bitmap load and then saveBitmap, which writes into the app image folder and
 * refreshes the media library. The back button returns the list, with any changed flags, as the
 * activity result.
 */
package com.zenreria.zdzq.activty;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.appspace.main.res.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.doris.media.picker.utils.MediaUtils;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.PhotoPagerAdapter;
import com.zenreria.zdzq.databinding.ActivityWallpaperDetailBinding;
import com.zenreria.zdzq.entity.WallpaperModel;

import app.util.FavoriteStore;
import app.util.PermissionHelper;

import app.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WallpaperDetailActivity extends AdActivity<ActivityWallpaperDetailBinding> {
    
    /**
     * The wallpaper on screen. It is replaced on each page change and toggled by the favorite
     * button.
     */
    private WallpaperModel currentWallpaper;
    /**
     * Null when the caller passes no list, which selects the single-image pager in setupPager.
     */
    private List<WallpaperModel> wallpapers;
    /**
     * Index into wallpapers of the page on screen. It starts from the "position" extra and
     * defaults to 0.
     */
    private int currentPosition;
    private PhotoPagerAdapter pagerAdapter;
    private FavoriteStore favoriteManager;


    /**
     * Decodes the URL to a full Bitmap through Glide and passes it to saveBitmap from the ready
     * callback, so nothing is written until the download finishes.
     */
    private void loadImage(String url){
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            saveBitmap(bitmap);
                    }
                    // Left empty because the bitmap is used only inside onResourceReady and no
                    // view keeps it.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

    }

    /**
     * initData must run before bindClickListeners, since the handlers read the fields it sets.
     */
    @Override
    protected void initView() {
        setupLayout();
        // 获取传递的数据
        initData();

        bindClickListeners();
    }
    
    private void setupLayout() {
    }
    
    /**
     * 获取传递的数据
     */
    private void initData() {
        favoriteManager = FavoriteStore.getInstance(this);

        // 从Intent获取数据
        currentWallpaper = (WallpaperModel) getIntent().getSerializableExtra("wallpaper");
        currentPosition = getIntent().getIntExtra("position", 0);
        wallpapers = (List<WallpaperModel>) getIntent().getSerializableExtra("wallpapers");
        // With no wallpaper there is nothing to show, so the activity closes. The return leaves
        // only initData, and initView still binds the listeners.
        if (currentWallpaper == null) {
            finish();
            return;
        }

        if (wallpapers != null) {
            favoriteManager.markFavorites(wallpapers);
        }
        // currentWallpaper comes from its own extra, so its flag is looked up by image URL apart
        // from the list.
        currentWallpaper.setFavorite(favoriteManager.isFavorite(currentWallpaper.getImageUrl()));
        
        // 设置ViewPager
        setupPager();
        
        // 设置收藏图标
        refreshFavoriteState();
    }
    
    /**
     * 绑定点击监听
     */
    private void bindClickListeners() {
        // 返回按钮
        binding.btnBack.setOnClickListener(this::onBackClick);
        
        // 收藏按钮
        binding.btnFavorite.setOnClickListener(this::onFavoriteClick);
        
        // 下载按钮
        binding.btnDownload.setOnClickListener(this::onDownloadClick);
    }
    
    /**
     * 设置ViewPager
     */
    private void setupPager() {
        // A non-empty list gives a pager that can be swiped from currentPosition. Otherwise only
        // currentWallpaper is shown and no page listener is added.
        if (wallpapers != null && !wallpapers.isEmpty()) {

            // URLs are added in list order, so a pager index is also an index into wallpapers.
            List<String> photos = new ArrayList<>();
            for (WallpaperModel wallpaper : wallpapers) {
                photos.add(wallpaper.getImageUrl());
            }
            // 创建适配器
            pagerAdapter = new PhotoPagerAdapter(this, photos, new ArrayList<>());

            binding.photoView.setAdapter(pagerAdapter);
            binding.photoView.setCurrentItem(currentPosition);
            
            // 设置页面切换监听
            binding.photoView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // 空实现
                }
                
                @Override
                public void onPageSelected(int position) {

                    // Page index maps straight into wallpapers; for example, swiping to page 3
                    // makes wallpapers.get(3) current and redraws its heart icon.
                    currentPosition = position;
                    currentWallpaper = wallpapers.get(position);
                    refreshFavoriteState();


                }
                
                @Override
                public void onPageScrollStateChanged(int state) {
                    // 空实现
                }
            });
        } else {
            // 单张图片详情页
            List<String> photos = new ArrayList<>();
            photos.add(currentWallpaper.getImageUrl());
            pagerAdapter = new PhotoPagerAdapter(this, photos, new ArrayList<>());
            binding.photoView.setAdapter(pagerAdapter);
        }
    }
    


    /**
     * 更新收藏图标
     */
    private void updateFavoriteIcon() {
        // A filled heart shows only for a current wallpaper that is a favorite. Null falls back to
        // the outline.
        if (currentWallpaper != null && currentWallpaper.isFavorite()) {
            binding.btnFavorite.setImageResource(R.drawable.ic_favorite_filled);
        } else {
            binding.btnFavorite.setImageResource(R.drawable.ic_favorite_outline);
        }
    }

    private void refreshFavoriteState() {
        if (currentWallpaper == null) {
            return;
        }
        updateFavoriteIcon();
    }
    
    /**
     * 返回按钮点击事件
     */
    private void onBackClick(View view) {
        // 返回结果给列表页面
        Intent resultIntent = new Intent();
        // Copied into an ArrayList for the extra. WallpaperListActivity reads it in
        // onActivityResult to pick up flags changed here.
        resultIntent.putExtra("wallpapers", new ArrayList<>(wallpapers));
        setResult(RESULT_OK, resultIntent);
        finish();
    }
    
    /**
     * 收藏按钮点击事件
     */
    private void onFavoriteClick(View view) {

        // The icon flips at once, before the store is written.
        currentWallpaper.setFavorite(!currentWallpaper.isFavorite());
        updateFavoriteIcon();

        // The list entry at currentPosition is kept in step only when that index lies inside the
        // list.
        if (wallpapers != null && currentPosition >= 0 && currentPosition < wallpapers.size()) {
            wallpapers.get(currentPosition).setFavorite(currentWallpaper.isFavorite());
        }

        // The store is keyed by image URL, the same key that initData reads back through
        // isFavorite.
        if (currentWallpaper.isFavorite()) {
            favoriteManager.add(currentWallpaper.getImageUrl());
        } else {
            favoriteManager.remove(currentWallpaper.getImageUrl());
        }

        ToastUtils.show(currentWallpaper.isFavorite() ? "已收藏" : "已取消收藏");
        
    }
    
    /**
     * 下载按钮点击事件
     */
    private void onDownloadClick(View view) {
        // downloadCurrentImage is passed as the callback, so it runs only through the permission
        // helper.
        PermissionHelper.requestPermissions(mActivity,"请求存储权限:保存图片","WallpaperDetailActivity_downloadButton",
                this::downloadCurrentImage,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void downloadCurrentImage(){
        loadImage(currentWallpaper.getImageUrl());
    }

    private void saveBitmap(Bitmap bitmap){

        // mkdir creates only the last folder level, so the parent path must already exist.
        File appDir = new File(App.getContext().getImagePath());
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A millisecond timestamp in the name keeps repeated saves from overwriting each other.
        String fileName = "wallpaper_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // 100 is the highest JPEG quality, so the image is compressed as little as the format
            // allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            ToastUtils.show("图片保存成功~");

            // 刷新媒体库
            MediaUtils.refreshSystemMedia(mActivity,App.getContext().getImagePath());


        } catch (IOException e) {
            // The try closes the stream on failure too; the partial file is removed.
            e.printStackTrace();
            file.delete();
            ToastUtils.show("图片保存失败");
        }
    }
}
