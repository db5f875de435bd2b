/*
 * Shows a screen whose single button opens WallpaperListActivity. onCreate sets the layout itself
 * after super.onCreate and wires the button, while onInitView does nothing.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.caxyazy.ggzrghbizc.gtknf.R;
import com.zenreria.zdzq.ad.AdActivity;

public class TestWallpaperActivity extends AdActivity {

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_wallpaper);

        // 添加按钮跳转到壁纸列表
        Button btnOpenWallpaper = findViewById(R.id.btn_open_wallpaper);
        btnOpenWallpaper.setOnClickListener(this::openWallpaperList);
    }

    private void openWallpaperList(View view) {
        // An explicit intent with no extras, started on top of this activity.
        Intent intent = new Intent(TestWallpaperActivity.this, WallpaperListActivity.class);
        startActivity(intent);
    }
}
