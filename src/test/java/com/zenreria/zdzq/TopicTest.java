/*
 * Tests the topic screens against the six topics the list shows: the full list and its four menus,
 * the keyword search with its hot words, and the search over every kind of stored item. Rows are
 * built from each list's adapter, and a screen a tap opens is checked by starting the intent it
 * fired.
 */
package com.zenreria.zdzq;

import static com.zenreria.zdzq.TestSupport.row;
import static com.zenreria.zdzq.TestSupport.start;
import static com.zenreria.zdzq.TestSupport.startNext;
import static com.zenreria.zdzq.TestSupport.text;
import static com.zenreria.zdzq.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caxyazy.ggzrghbizc.gtknf.R;
import com.zenreria.zdzq.activty.ArticleDetailActivity;
import com.zenreria.zdzq.activty.DiaryEditActivity;
import com.zenreria.zdzq.activty.SearchResultActivity;
import com.zenreria.zdzq.activty.TopicListActivity;
import com.zenreria.zdzq.activty.TopicSearchActivity;
import com.zenreria.zdzq.entity.CosmicDiary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopicTest {
    /**
     * Builds each row from the adapter in turn and reads its title, giving the list's order.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(row(list, i), R.id.tv_title));
        }
        return titles;
    }

    @Test
    public void topicListShowsAllTopicsAndOpensTheArticle() {
        TopicListActivity topics = start(TopicListActivity.class);
        RecyclerView list = topics.findViewById(R.id.recycler_view);
        assertEquals("发现精彩内容", text(topics, R.id.tv_subtitle));
        // With no menu_type every topic is listed; the first opens in the article screen.
        assertEquals(6, list.getAdapter().getItemCount());

        row(list, 0).performClick();
        ArticleDetailActivity article = startNext(topics, ArticleDetailActivity.class);
        assertEquals("黑洞的边界", text(article, R.id.tv_title));
        assertEquals("事件视界是黑洞的边界，连光也无法从那里逃离。", text(article, R.id.tv_content));
        article.findViewById(R.id.btn_back).performClick();
        assertTrue(article.isFinishing());
    }

    @Test
    public void menusSplitTheTopicsInQuartersWithTheRemainderFirst() {
        // Each entry holds the menu_type extra, the subtitle, then the titles in order. Six topics
        // split four ways give 6 / 4 = 1 each with 2 left over, so the first two menus hold two
        // topics and the last two hold one.
        String[][] menus = {
                {"menu1", "第一部分内容", "黑洞的边界", "银河系有多大"},
                {"menu2", "第二部分内容", "寻找看不见的物质", "恒星的一生"},
                {"menu3", "第三部分内容", "聆听时空的涟漪"},
                {"menu4", "第四部分内容", "太阳系的八颗行星"}};
        for (String[] menu : menus) {
            TopicListActivity topics = start(TopicListActivity.class, "menu_type", menu[0]);
            assertEquals(menu[1], text(topics, R.id.tv_subtitle));
            assertEquals(List.of(menu).subList(2, menu.length), titles(topics.findViewById(R.id.recycler_view)));
        }
    }

    @Test
    public void topicSearchFindsByButtonKeyboardAndHotWord() {
        TopicSearchActivity search = start(TopicSearchActivity.class);
        // The hot words sit in rows inside the chip group's first child: four rows, the first with
        // three words and the last with one.
        ViewGroup rows = (ViewGroup) ((ViewGroup) search.findViewById(R.id.chip_group_hot)).getChildAt(0);
        assertEquals(4, rows.getChildCount());
        assertEquals(3, ((ViewGroup) rows.getChildAt(0)).getChildCount());
        assertEquals(1, ((ViewGroup) rows.getChildAt(3)).getChildCount());

        EditText input = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // 黑洞 matches two topics, and the list takes the place of the hot words.
        input.setText("黑洞");
        search.findViewById(R.id.btn_search).performClick();
        // 黑洞的边界 matches by title and by content, and shows once
        assertEquals(List.of("黑洞的边界", "恒星的一生"), titles(list));
        assertEquals("找到 2 个相关话题", toast());
        assertEquals(View.GONE, search.findViewById(R.id.hot_search_container).getVisibility());

        input.setText("引力波");
        // The keyboard's search action runs the same search as the button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("聆听时空的涟漪"), titles(list));

        // Clearing the text brings the hot words back without a tap.
        input.setText("");
        assertEquals(View.VISIBLE, search.findViewById(R.id.hot_search_container).getVisibility());
        ((ViewGroup) rows.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("宇宙", input.getText().toString());
        assertEquals(List.of("聆听时空的涟漪"), titles(list));

        row(list, 0).performClick();
        assertEquals("聆听时空的涟漪", text(startNext(search, ArticleDetailActivity.class), R.id.tv_title));
    }

    @Test
    public void topicSearchWithoutMatchOrWord() {
        TopicSearchActivity search = start(TopicSearchActivity.class);
        // An empty box gets a prompt instead of a search.
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入搜索关键词", toast());

        ((EditText) search.findViewById(R.id.et_search)).setText("火锅");
        // A word with no match shows a toast and the empty view.
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("未找到相关话题", toast());
        assertEquals(View.VISIBLE, search.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void searchResultsListEveryKindInOrderAndOpenThem() {
        // A stored diary with 星 in its title, so the search has a diary to find.
        CosmicDiary diary = new CosmicDiary();
        diary.setTitle("星光日记");
        diary.setContent("今晚的星空");
        diary.setCategory("galaxy_wander");
        diary.setUpdateTime(new Date());
        diary.save();

        SearchResultActivity results = start(SearchResultActivity.class, "keyword", "星");
        RecyclerView list = results.findViewById(R.id.recycler_view);
        assertEquals("关键词: 星", text(results, R.id.tv_keyword));
        // Results come grouped by kind: four topics, the diary, two games, two comics and two data
        // rows, so index 5 is the first game and 8 the second comic.
        assertEquals(List.of("银河系有多大", "寻找看不见的物质", "恒星的一生", "太阳系的八颗行星", "星光日记",
                "星际航线", "行星工匠", "少年与流星", "星空下的约定", "太阳系行星数据", "近邻恒星距离表"), titles(list));
        assertEquals("找到 11 个相关结果", toast());
        assertEquals("游戏类型: 策略, 标签: 太空", text(row(list, 5), R.id.tv_subtitle));
        assertEquals("漫画类型: 少女漫画", text(row(list, 8), R.id.tv_subtitle));

        // Topics open the article screen and the diary its edit screen filled from the record;
        // games and data rows show a toast with their name.
        row(list, 0).performClick();
        assertEquals("银河系有多大", text(startNext(results, ArticleDetailActivity.class), R.id.tv_title));
        row(list, 4).performClick();
        assertEquals("星光日记", text(startNext(results, DiaryEditActivity.class), R.id.et_title));
        row(list, 5).performClick();
        assertEquals("游戏: 星际航线", toast());
        row(list, 10).performClick();
        assertEquals("数据: 近邻恒星距离表", toast());
    }

    @Test
    public void searchWithoutResultsShowsTheEmptyView() {
        // A keyword that matches nothing swaps the list for the empty view and still reports the
        // count, 0.
        SearchResultActivity results = start(SearchResultActivity.class, "keyword", "火锅");
        assertEquals(View.VISIBLE, results.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, results.findViewById(R.id.recycler_view).getVisibility());
        assertEquals("找到 0 个相关结果", toast());
    }
}
