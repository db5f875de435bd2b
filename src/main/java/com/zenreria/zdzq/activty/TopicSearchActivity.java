/*
 * Searches stored topics by keyword, matching either title or content with SQL LIKE, and lists the
 * matches. The screen has three states, each set by its own method: hot-word tags, a result list,
 * or an empty view. Searches start from the search button, the keyboard's search action, or a
 * hot-word tag. Clearing the field returns to the hot words. setupListeners uses resultAdapter,
 * which only setupResultList creates via initViews, so initViews must have run before onInitView.
 */
package com.zenreria.zdzq.activty;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.doris.media.picker.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.TopicSearchResultAdapter;
import com.zenreria.zdzq.databinding.ActivityTopicSearchBinding;
import com.zenreria.zdzq.entity.Topic;

import app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

public class TopicSearchActivity extends AdActivity<ActivityTopicSearchBinding> {

    private List<String> hotWords;
    private List<Topic> allTopics;
    private TopicSearchResultAdapter resultAdapter;

    @Override
    protected void onInitView() {
        showBannerAd(binding.frameContainer);

        initData();
        setupListeners();
        renderHotWordTags();
    }

    protected void initViews() {
        setupResultList();
    }

    /**
     * 初始化RecyclerView
     */
    private void setupResultList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new TopicSearchResultAdapter(this);
        binding.recyclerView.setAdapter(resultAdapter);
    }

    private void initData() {
        // Fixed-size list whose order sets the tag layout: ten words become rows of 3, 3, 3 and 1.
        hotWords = Arrays.asList(
                "宇宙", "黑洞", "星系", "行星", "恒星",
                "太阳系", "银河", "暗物质", "引力波", "超新星"
        );

        loadAllTopics();
    }

    private void setupListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnSearch.setOnClickListener(this::onSearchClick);

        // Only clearing the field changes the view. Typing does not search until an explicit
        // action.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                if (keyword.isEmpty()) {
                    showSearchHint();
                }
            }
        });

        binding.etSearch.setOnEditorActionListener(this::onEditorAction);

        resultAdapter.setOnItemClickListener(this::onTopicClick);
    }

    /**
     * Never leaves allTopics null: a null result or any exception becomes an empty list.
     */
    private void loadAllTopics() {
        try {
            allTopics = LitePal.findAll(Topic.class);
            if (allTopics == null) {
                allTopics = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            allTopics = new ArrayList<>();
        }
    }

    /**
     * Clears the container first, so a repeated call does not duplicate tags. Tags have width 0
     * and weight 1, so the tags in a row share its width equally, and a lone tag in the last row
     * spans the full width. Padding and margins are raw pixels, and the text size is in sp.
     */
    private void renderHotWordTags() {
        binding.chipGroupHot.removeAllViews();

        // 创建纵向容器，每行放3个标签
        LinearLayout rowsLayout = new LinearLayout(this);
        rowsLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        rowsLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout currentRow = null;

        for (int i = 0; i < hotWords.size(); i++) {
            String hotWord = hotWords.get(i);

            // 每3个创建一个新行
            if (i % 3 == 0) {
                currentRow = new LinearLayout(this);
                currentRow.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                currentRow.setOrientation(LinearLayout.HORIZONTAL);
                currentRow.setPadding(0, 8, 0, 8);
                rowsLayout.addView(currentRow);
            }

            // 创建TextView作为标签
            TextView hotWordText = new TextView(this);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.0f // 权重为1，平均分配空间
            );
            textParams.setMargins(8, 0, 8, 0);
            hotWordText.setLayoutParams(textParams);
            hotWordText.setText(hotWord);
            hotWordText.setTextSize(14);
            // The colour comes from the picker library's R imported above, while the background
            // uses the app's R, named in full.
            hotWordText.setTextColor(getResources().getColor(R.color.black));
            hotWordText.setBackgroundResource(com.caxyazy.ggzrghbizc.gtknf.R.drawable.bg_hot_search_tag_selector);
            hotWordText.setPadding(16, 12, 16, 12);
            hotWordText.setClickable(true);
            hotWordText.setFocusable(true);
            hotWordText.setGravity(android.view.Gravity.CENTER);
            // The lambda captures this iteration's word, so each tag searches its own text.
            hotWordText.setOnClickListener(v -> onHotWordClick(hotWord, v));

            // 添加到当前行
            currentRow.addView(hotWordText);
        }

        binding.chipGroupHot.addView(rowsLayout);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        String searchText = binding.etSearch.getText().toString().trim();
        if (!searchText.isEmpty()) {
            performSearch(searchText);
        } else {
            ToastUtils.show("请输入搜索关键词");
        }
    }

    /**
     * Returns true only when a search actually ran. Other actions, or an empty field, fall through
     * to the default editor handling.
     */
    private boolean onEditorAction(TextView action, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchText = binding.etSearch.getText().toString().trim();
            if (!searchText.isEmpty()) {
                performSearch(searchText);
                return true;
            }
        }
        return false;
    }

    private void onHotWordClick(String hotWord, View view) {
        // The non-empty text fires the watcher without switching to the hint state, then the
        // search runs directly.
        binding.etSearch.setText(hotWord);
        performSearch(hotWord);
    }

    private void onTopicClick(Topic topic, int position) {
        ArticleDetailActivity.start(this,topic.getTitle(),topic.getContent());
    }

    /**
     * The keyboard is hidden after any result, including a failure, but not on the early return
     * for an empty query.
     */
    private void performSearch(String query) {
        if (query.isEmpty()) {
            showSearchHint();
            return;
        }

        List<Topic> results = searchTopics(query);

        // null means a query failed, which is not the same as finding nothing.
        if (results == null) {
            ToastUtils.show("搜索失败");
        } else if (results.isEmpty()) {
            showEmptyResult();
        } else {
            showSearchResults(results, query);
        }

        // 隐藏键盘
        hideKeyboard();
    }

    /**
     * Runs two parameterised LIKE queries, one on title and one on content, with the keyword
     * wrapped in % wildcards. Any % or _ typed by the user also acts as a wildcard. Title matches
     * come first, followed by content matches not already present. De-duplication relies on
     * Topic.equals through contains.
     */
    private List<Topic> searchTopics(String query) {
        List<Topic> results = new ArrayList<>();

        try {
            // 搜索标题包含关键词的话题
            List<Topic> titleResults = LitePal.where("title like ?", "%" + query + "%").find(Topic.class);
            // 搜索内容包含关键词的话题
            List<Topic> contentResults = LitePal.where("content like ?", "%" + query + "%").find(Topic.class);

            // 合并结果，去重
            results.addAll(titleResults);
            for (Topic topic : contentResults) {
                if (!results.contains(topic)) {
                    results.add(topic);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return results;
    }

    /**
     * Each of the three state methods sets all three views, so exactly one of hot words, results
     * or empty view is visible.
     */
    private void showSearchHint() {
        binding.hotSearchContainer.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
    }

    private void showSearchResults(List<Topic> results, String query) {
        binding.hotSearchContainer.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);

        // The query is passed along with the results to the adapter.
        resultAdapter.setResults(results, query);

        ToastUtils.show("找到 " + results.size() + " 个相关话题");
    }

    private void showEmptyResult() {
        binding.hotSearchContainer.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);

        ToastUtils.show("未找到相关话题");
    }

    /**
     * Clears the search field's focus and hides the keyboard using that field's window token. The
     * service is null-checked before use.
     */
    private void hideKeyboard() {
        View view = binding.etSearch;
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
