/*
 * Lists topics read from LitePal, narrowed to one quarter of them by the optional "menu_type"
 * intent extra, with a subtitle naming that part. Tapping a row opens ArticleDetailActivity with
 * the topic's title and content. setupRecycler must run before initTopics, because loading and
 * click binding both use topicAdapter.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.TopicAdapter;
import com.zenreria.zdzq.databinding.ActivityTopicListBinding;
import com.zenreria.zdzq.entity.Topic;

import app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class TopicListActivity extends AdActivity<ActivityTopicListBinding> {

    /**
     * Filled once from the database and handed to the adapter by loadTopicsFromDb.
     */
    private List<Topic> topics;

    private TopicAdapter topicAdapter;

    /**
     * 初始化主题数据
     */
    private void initTopics() {
        topics = new ArrayList<>();
        
        Intent intent = getIntent();
        // null when the extra is absent, which shows every topic under the default subtitle.
        String menuType = intent.getStringExtra("menu_type");
        loadTopicsFromDb(menuType);
        
        topicAdapter.setOnItemClickListener((topic, position) -> {
            openTopicDetail(topic, position);
        });
    }
    
    /**
     * 初始化RecyclerView
     */
    private void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        topicAdapter = new TopicAdapter(this);
        binding.recyclerView.setAdapter(topicAdapter);
    }
    
    /**
     * 打开主题详情页
     */
    private void openTopicDetail(Topic topic, int position) {

        ArticleDetailActivity.start(this,topic.getTitle(),topic.getContent());

    }
    
    /**
     * 返回按钮点击处理
     */
    private void onBackClick(View view) {
        finish();
    }
    
    /**
     * 从数据库读取数据并显示
     */
    private void loadTopicsFromDb(String menuType) {
        // An empty table or a failed query ends with a toast. In both cases the subtitle is not
        // updated.
        try {
            List<Topic> all = LitePal.findAll(Topic.class);
            if (all == null || all.isEmpty()) {
                ToastUtils.show("未找到帖子数据");
                return;
            }
            List<Topic> visibleTopics = filterTopicsByMenu(all, menuType);
            topics.addAll(visibleTopics);
            topicAdapter.setTopics(topics);
            // 更新副标题显示当前菜单名称
            showMenuTitle(menuType);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("加载数据失败");
        }
    }

    /**
     * Splits the rows into four consecutive ranges, with earlier menus taking one extra row each
     * while the remainder lasts. For 10 rows, base is 2 and rem is 2, so menu1 gets 0..3, menu2
     * 3..6, menu3 6..8 and menu4 8..10. With 3 rows, menu4 is empty. A null or unrecognised
     * menuType returns the input list itself.
     */
    private List<Topic> filterTopicsByMenu(List<Topic> all, String menuType) {
        List<Topic> result = new ArrayList<>();
        if (all == null || all.isEmpty()) return result;
        if (menuType == null) return all;

        // 四个菜单均分数据，余数依次分给靠前的菜单
        int size = all.size();
        int base = size / 4;
        int rem = size % 4;
        int start;
        int end;
        switch (menuType) {
            case "menu1":
                start = 0;
                end = base + (rem > 0 ? 1 : 0);
                break;
            case "menu2":
                start = base + (rem > 0 ? 1 : 0);
                end = start + base + (rem > 1 ? 1 : 0);
                break;
            case "menu3":
                start = base * 2 + (rem > 0 ? 1 : 0) + (rem > 1 ? 1 : 0);
                end = start + base + (rem > 2 ? 1 : 0);
                break;
            case "menu4":
                start = base * 3 + (rem > 0 ? 1 : 0) + (rem > 1 ? 1 : 0) + (rem > 2 ? 1 : 0);
                end = size;
                break;
            default:
                return all;
        }
        // Clamping keeps the range within [0, size] with from never above to, so the loop cannot
        // index out of bounds.
        int from = Math.max(0, Math.min(start, size));
        int to = Math.max(from, Math.min(end, size));
        for (int i = from; i < to; i++) {
            result.add(all.get(i));
        }
        return result;
    }

    private void bindBackButton() {
        binding.btnBack.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void onInitView() {
        showBannerAd(binding.frameContainer);
        setupRecycler();
        initTopics();
        bindBackButton();
    }

    /**
     * Unrecognised values fall back to the same subtitle as null.
     */
    private void showMenuTitle(String menuType) {
        String title;
        if (menuType == null) {
            title = "发现精彩内容";
        } else {
            switch (menuType) {
                case "menu1":
                    title = "第一部分内容";
                    break;
                case "menu2":
                    title = "第二部分内容";
                    break;
                case "menu3":
                    title = "第三部分内容";
                    break;
                case "menu4":
                    title = "第四部分内容";
                    break;
                default:
                    title = "发现精彩内容";
            }
        }
        binding.subtitle.setText(title);
    }
}
