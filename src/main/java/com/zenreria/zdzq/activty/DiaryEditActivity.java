/*
 * Shows a form that creates or edits one CosmicDiary record and writes it to the LitePal database.
 * initViews reads the launch extras, wires the top bar and buttons, and in edit mode loads the
 * stored record into the fields. The category buttons, loadDiary and saveDiary all read and write
 * the shared category and categoryName fields, and updateCategoryButtons redraws the button
 * backgrounds from category. saveDiary validates the input, then either re-reads the record by id
 * or builds a new one, and closes the screen only when the save succeeds.
 */
package com.zenreria.zdzq.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.caxyazy.ggzrghbizc.gtknf.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityDiaryEditBinding;
import com.zenreria.zdzq.entity.CosmicDiary;

import java.util.Date;

import org.litepal.LitePal;

public class DiaryEditActivity extends AdActivity<ActivityDiaryEditBinding> {

    private boolean isEdit = false;
    /**
     * -1 means no record. loadDiary and saveDiary only look up ids above zero, so an edit launch
     * without diary_id saves a new record.
     */
    private int diaryId = -1;
    /**
     * Holds a stored key such as mars_sunset or galaxy_wander. saveDiary refuses to save while it
     * is null or empty, so a create launch must either pass it as an extra or have the user tap a
     * category button.
     */
    private String category;
    private String categoryName;
    private String defaultValue = "";

    @Override
    protected void initViews() {
        loadBannerAd(binding.fl);

        // 从Intent获取信息
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        diaryId = getIntent().getIntExtra("diary_id", -1);
        category = getIntent().getStringExtra("category");
        categoryName = getIntent().getStringExtra("category_name");

        String title = isEdit ? "编辑日记" : "添加宇宙日记";
        binding.topbar.setTitle(title);
        binding.topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(this::onBackClick);

        initExtras();
        bindListeners();
        // Loading runs after bindListeners, so its updateCategoryButtons call comes last and
        // reflects the stored category rather than the one from the extras.
        if (isEdit) {
            loadDiary();
        }
    }

    private void initExtras() {
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Only changes the in-memory selection and the button look; nothing is written until saveDiary
     * runs.
     */
    private void onMarsCategoryClick(View v) {
        category = "mars_sunset";
        categoryName = "火星日落篇";
        updateCategoryButtons();
    }

    private void onGalaxyCategoryClick(View v) {
        category = "galaxy_wander";
        categoryName = "银河漫游篇";
        updateCategoryButtons();
    }

    private void onSaveClick(View v) {
        saveDiary();
    }

    private void loadDiary() {
        if (diaryId > 0) {
            // LitePal.find returns null when no row has this id; the form then stays empty and
            // keeps the category from the launch extras.
            CosmicDiary diary = LitePal.find(CosmicDiary.class, diaryId);
            if (diary != null) {
                binding.etTitle.setText(diary.getTitle());
                binding.etContent.setText(diary.getContent());
                binding.etLocation.setText(diary.getLocation());
                category = diary.getCategory();
                categoryName = diary.getCategoryDisplayName();
                updateCategoryButtons();
            }
        }
    }

    private void saveDiary() {
        String title = binding.etTitle.getText().toString().trim();
        String content = binding.etContent.getText().toString().trim();
        String location = binding.etLocation.getText().toString().trim();

        // The checks run in this order and stop at the first failure, so only one toast shows at a
        // time; location may be empty.
        if (TextUtils.isEmpty(category)) {
            Toast.makeText(this, "请选择日记分类", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "请输入日记标题", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入日记内容", Toast.LENGTH_SHORT).show();
            return;
        }


        try {
            CosmicDiary diary;
            // Editing re-reads the row rather than reusing the one loadDiary filled in, so the
            // save acts on the current stored record. Only the create branch writes category and
            // createTime, so an edited record keeps its stored values for both.
            if (isEdit && diaryId > 0) {
                // 编辑模式
                diary = LitePal.find(CosmicDiary.class, diaryId);
                if (diary == null) {
                    Toast.makeText(this, "日记不存在", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                // 创建模式
                diary = new CosmicDiary();
                diary.setCategory(category);
                diary.setCreateTime(new Date());
            }

            // 设置基本信息
            diary.setTitle(title);
            diary.setContent(content);
            diary.setLocation(location);
            // updateTime is refreshed on every save; DiaryListActivity sorts by it, newest first.
            diary.setUpdateTime(new Date());

            // 保存日记
            if (diary.save()) {
                Toast.makeText(this, isEdit ? "更新成功" : "保存成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // An exception from the lookup or the save ends up here with its message shown, and
            // the screen stays open.
            Toast.makeText(this, "保存失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void bindListeners() {
        binding.btnMarsSunset.setOnClickListener(this::onMarsCategoryClick);
        binding.btnGalaxyWander.setOnClickListener(this::onGalaxyCategoryClick);
        binding.btnSave.setOnClickListener(this::onSaveClick);

        // 初始化分类按钮状态
        updateCategoryButtons();
    }

    /**
     * Any other value, including null, leaves both backgrounds unchanged.
     */
    private void updateCategoryButtons() {
        if ("mars_sunset".equals(category)) {
            binding.btnMarsSunset.setBackgroundResource(R.drawable.cosmic_diary_btn_selected);
            binding.btnGalaxyWander.setBackgroundResource(R.drawable.cosmic_diary_btn_unselected);
        } else if ("galaxy_wander".equals(category)) {
            binding.btnMarsSunset.setBackgroundResource(R.drawable.cosmic_diary_btn_unselected);
            binding.btnGalaxyWander.setBackgroundResource(R.drawable.cosmic_diary_btn_selected);
        }
    }
}
