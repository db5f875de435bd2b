/*
 * Searches several LitePal tables for a keyword from the launch intent and shows all matches in
 * one list. refreshResults fills the shared results list by calling one search method per table.
 * Each method wraps its matching rows as SearchResultItem objects that carry a type tag and the
 * original row. refreshResults then shows either the list or the empty view. handleItemClick uses
 * the type tag to decide how to cast the stored row and where to go. setupRecyclerView must run
 * before initSearch, because initSearch passes results to the adapter and registers the click
 * listener on it.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.SearchResultAdapter;
import com.zenreria.zdzq.databinding.ActivitySearchResultBinding;
import com.zenreria.zdzq.entity.CosmicDiary;
import com.zenreria.zdzq.entity.DataModel;
import com.zenreria.zdzq.entity.SearchResultItem;
import com.zenreria.zdzq.entity.StorangboxModel;
import com.zenreria.zdzq.entity.Topic;
import com.zenreria.zdzq.entity.YouxiModel;

import app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 功能：搜索结果页面
 */
public class SearchResultActivity extends AdActivity<ActivitySearchResultBinding> {
    private String keyword;
    private List<SearchResultItem> results;
    private SearchResultAdapter adapter;

    @Override
    protected void initViews() {
        setupRecyclerView();
        initSearch();
        bindListeners();
    }

    private void initSearch() {
        // 获取搜索关键词
        keyword = getIntent().getStringExtra("keyword");
        // A missing extra becomes an empty string, so every pattern becomes %% and each search
        // returns every row that has a non-null value in at least one searched column.
        if (keyword == null) keyword = "";
        
        binding.tvKeyword.setText("关键词: " + keyword);
        
        results = new ArrayList<>();
        refreshResults();
        
        // 设置列表项点击监听
        adapter.setOnItemClickListener((item, position) -> {
            handleItemClick(item);
        });
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchResultAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void bindListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 刷新搜索结果
     */
    private void refreshResults() {
        // The search methods only append, so clearing first stops repeated refreshes from
        // duplicating entries. Items appear grouped by table in call order: topics, diaries,
        // games, comics, data.
        results.clear();
        
        // 搜索不同类型的内容
        searchTopics();
        searchDiaries(); 
        searchGames();
        searchComics();
        searchData();
        
        // setItems is called only when something matched. With zero matches the adapter keeps
        // whatever it held before, hidden behind emptyView.
        if (results.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.setItems(results);
        }
        
        // The count toast shows even when there are zero results.
        ToastUtils.show("找到 " + results.size() + " 个相关结果");
    }

    /**
     * 搜索话题
     */
    private void searchTopics() {
        try {
            // The keyword is bound as a parameter, but % and _ inside it still act as LIKE
            // wildcards; for example, the keyword a_c matches abc.
            List<Topic> topics = LitePal.where("title like ? or content like ?", 
                "%" + keyword + "%", "%" + keyword + "%").find(Topic.class);
            for (Topic topic : topics) {
                results.add(new SearchResultItem(
                    topic.getTitle(),
                    topic.getPic(),
                    topic.getContent(),
                    "topic",
                    topic
                ));
            }
        } catch (Exception e) {
            // Each table search catches its own failure, so one failing query leaves the results
            // of the other searches in place.
            e.printStackTrace();
        }
    }

    /**
     * 搜索日记
     */
    private void searchDiaries() {
        try {
            List<CosmicDiary> diaries = LitePal.where("title like ? or content like ?", 
                "%" + keyword + "%", "%" + keyword + "%").find(CosmicDiary.class);
            for (CosmicDiary diary : diaries) {
                results.add(new SearchResultItem(
                    diary.getTitle(),
                    diary.getImagePath(),
                    diary.getContent(),
                    "diary",
                    diary
                ));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索游戏
     */
    private void searchGames() {
        try {
            // Games match on title, biaoqian or type. The summary line is built from type and
            // biaoqian, since no content text is used for game rows here.
            List<YouxiModel> games = LitePal.where("title like ? or biaoqian like ? or type like ?", 
                "%" + keyword + "%", "%" + keyword + "%", "%" + keyword + "%").find(YouxiModel.class);
            for (YouxiModel game : games) {
                results.add(new SearchResultItem(
                    game.title,
                    game.image,
                    "游戏类型: " + game.type + ", 标签: " + game.biaoqian,
                    "game",
                    game
                ));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索漫画
     */
    private void searchComics() {
        try {
            // Comics match on name only; getComicTypeName turns the numeric type into a label.
            List<StorangboxModel> comics = LitePal.where("name like ?", 
                "%" + keyword + "%").find(StorangboxModel.class);
            for (StorangboxModel comic : comics) {
                results.add(new SearchResultItem(
                    comic.getName(),
                    comic.getPicpath(),
                    "漫画类型: " + getComicTypeName(comic.getType()),
                    "comic",
                    comic
                ));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索数据
     */
    private void searchData() {
        try {
            // Data rows match on title only and get a fixed summary text.
            List<DataModel> dataList = LitePal.where("title like ?", 
                "%" + keyword + "%").find(DataModel.class);
            for (DataModel data : dataList) {
                results.add(new SearchResultItem(
                    data.title,
                    data.image,
                    "数据内容",
                    "data",
                    data
                ));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取漫画类型名称
     */
    private String getComicTypeName(int type) {
        switch (type) {
            case 0: return "少年漫画";
            case 1: return "少女漫画";
            case 2: return "更多漫画";
            // Any type outside 0 to 2 gets the unknown label instead of causing a failure.
            default: return "未知类型";
        }
    }

    /**
     * 处理列表项点击
     */
    private void handleItemClick(SearchResultItem item) {
        // Each tag matches the one set by the search method that built the item, so the cast of
        // getOriginalData matches that row's class. A tag with no case here does nothing.
        switch (item.getType()) {
            case "topic":
                // 跳转到话题详情页面
                Topic topic = (Topic) item.getOriginalData();
                ArticleDetailActivity.start(this, topic.getTitle(), topic.getContent());
                break;
            case "diary":
                // 跳转到日记编辑页面
                CosmicDiary diary = (CosmicDiary) item.getOriginalData();
                // Only diary_id and is_edit are passed, so the edit screen starts without category
                // extras and takes the category from the record it loads.
                Intent intent = new Intent(this, DiaryEditActivity.class);
                intent.putExtra("diary_id", diary.getId());
                intent.putExtra("is_edit", true);
                startActivity(intent);
                break;
            case "game":
                // 显示游戏名称
                ToastUtils.show("游戏: " + item.getTitle());
                break;
            case "comic":
                // 显示漫画名称
                ToastUtils.show("漫画: " + item.getTitle());
                break;
            case "data":
                // 显示数据名称
                ToastUtils.show("数据: " + item.getTitle());
                break;
        }
    }
}
