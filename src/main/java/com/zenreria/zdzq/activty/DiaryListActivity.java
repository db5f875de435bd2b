/*
 * Lists the CosmicDiary records of the one category passed in the launch extras, newest first, and
 * links each record to DiaryEditActivity. refreshList reloads diaryList from the database in place
 * and switches between the list and the empty view. It runs at start and on every onResume, so
 * additions and edits made on the edit screen appear when the user comes back. The adapter
 * callbacks either open a record for editing or delete it and reload.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caxyazy.ggzrghbizc.gtknf.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.DiaryAdapter;
import com.zenreria.zdzq.databinding.ActivityDiaryListBinding;
import com.zenreria.zdzq.entity.CosmicDiary;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 宇宙日记列表页面
 */
public class DiaryListActivity extends AdActivity<ActivityDiaryListBinding> {

    /**
     * Serves as the filter for the query in refreshList and is passed on to the edit screen for
     * new entries.
     */
    private String category;
    /**
     * The adapter is built from this list. refreshList clears and refills this same list rather
     * than replacing it, then notifies the adapter.
     */
    private List<CosmicDiary> diaryList = new ArrayList<>();
    private DiaryAdapter adapter;
    private String categoryName;

    @Override
    protected void initViews() {
        loadBannerAd(binding.fl);
        // 获取传递的参数
        category = getIntent().getStringExtra("category");
        categoryName = getIntent().getStringExtra("category_name");
        binding.topbar.setTitle(categoryName);
        binding.topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(this::onBackClick);
        binding.tvCategoryTitle.setText(categoryName);

        setupRecyclerView();
        bindListeners();
        refreshList();
    }

    private void setupRecyclerView() {
        adapter = new DiaryAdapter(diaryList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        adapter.setListener(new DiaryAdapter.DiaryActionListener() {
            @Override
            public void onDiaryClick(CosmicDiary diary) {
                // 跳转到编辑页面
                Intent intent = new Intent(DiaryListActivity.this, DiaryEditActivity.class);
                // is_edit together with a positive diary_id makes the edit screen load this row.
                // The category extras come from the record, not from this screen.
                intent.putExtra("diary_id", diary.getId());
                intent.putExtra("is_edit", true);
                intent.putExtra("category", diary.getCategory());
                intent.putExtra("category_name", diary.getCategoryDisplayName());
                startActivity(intent);
            }

            @Override
            public void onDiaryDelete(CosmicDiary diary) {
                // 删除日记
                diary.delete();
                refreshList();
                Toast.makeText(DiaryListActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void bindListeners() {
        binding.btnAddDiary.setOnClickListener(this::onAddClick);
    }

    private void onAddClick(View v) {
        // 跳转到编辑页面
        Intent intent = new Intent(this, DiaryEditActivity.class);
        // is_edit false makes the edit screen create a new record. The category extras preset its
        // category, so saving does not ask the user to pick one.
        intent.putExtra("category", category);
        intent.putExtra("category_name", categoryName);
        intent.putExtra("is_edit", false);
        startActivity(intent);
    }

    private void refreshList() {
        diaryList.clear();
        // Ordering by updateTime desc puts the most recently saved entry at the top; for example,
        // a diary edited just now moves to the first row.
        List<CosmicDiary> diaries = LitePal
                .where("category = ?", category)
                .order("updateTime desc")
                .find(CosmicDiary.class);
        diaryList.addAll(diaries);
        adapter.notifyDataSetChanged();

        // 显示空状态或日记列表
        if (diaryList.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 页面恢复时刷新数据
        refreshList();
    }
}
