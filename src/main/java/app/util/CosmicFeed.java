/*
 * Builds a mixed, randomly ordered feed from five LitePal tables: topics, diaries, games, comics
 * and data items. Each loader reads every row of its entity, shuffles the rows and takes the first
 * count. It wraps each row in a CosmicListItem carrying title, image, subtitle, a type tag such as
 * "comic" and the source row. buildFeed concatenates the five lists, shuffles again and truncates,
 * so the result holds at most perCategoryCount items in total, not per category.
 */
package app.util;

import com.zenreria.zdzq.entity.CosmicDiary;
import com.zenreria.zdzq.entity.CosmicListItem;
import com.zenreria.zdzq.entity.DataModel;
import com.zenreria.zdzq.entity.StorangboxModel;
import com.zenreria.zdzq.entity.Topic;
import com.zenreria.zdzq.entity.YouxiModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

public class CosmicFeed {
    /**
     * 从数据库随机加载指定数量的漫画条目并封装为 CosmicListItem
     *
     * @param count 随机加载数量
     * @return 封装好的 CosmicListItem 列表
     */
    private static List<CosmicListItem> loadComics(int count) {
        // Any exception from the query or the loop is printed and the items built so far are
        // returned, so a failing table shrinks the feed instead of failing it.
        List<CosmicListItem> randomItems = new ArrayList<>();
        try {
            List<StorangboxModel> allModels = LitePal.findAll(StorangboxModel.class);
            if (allModels == null || allModels.isEmpty()) {
                return randomItems;
            }

            // 随机打乱
            Collections.shuffle(allModels);

            // Math.min keeps the index within the table, and a count of zero or less adds nothing.
            int actualCount = Math.min(count, allModels.size());
            for (int i = 0; i < actualCount; i++) {
                StorangboxModel model = allModels.get(i);
                String subtitle = "漫画类型: " + comicTypeName(model.getType());
                randomItems.add(new CosmicListItem(model.getName(), model.getPicpath(), subtitle, "comic", model));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return randomItems;
    }

    /**
     * 综合加载五类数据，打乱后返回至多 perCategoryCount 条
     *
     * @param perCategoryCount 从每个类别中加载的随机数量，也是最终返回的最大数量
     * @return 随机组合的 CosmicListItem 列表
     */
    public static List<CosmicListItem> buildFeed(int perCategoryCount) {
        // Each category contributes at most perCategoryCount items. With 5 and tables holding 10,
        // 2, 0, 7 and 3 rows, the combined list has 5 + 2 + 0 + 5 + 3 = 15 entries before the
        // shuffle and the cut back to 5. The returned list is a subList view of this list. A
        // negative count leaves the list empty and makes subList throw.
        List<CosmicListItem> all = new ArrayList<>();
        all.addAll(loadTopics(perCategoryCount));  // 加载话题数据
        all.addAll(loadDiaries(perCategoryCount)); // 加载日记数据
        all.addAll(loadGames(perCategoryCount));   // 加载游戏数据
        all.addAll(loadComics(perCategoryCount));
        all.addAll(loadDataItems(perCategoryCount)); // 加载数据列表

        // 打乱最终列表
        Collections.shuffle(all);

        // 最终随机保留 perCategoryCount 条
        return all.subList(0, Math.min(perCategoryCount, all.size()));
    }

    /**
     * 将漫画类型编号转换为名称
     */
    private static String comicTypeName(int type) {
        // Unknown type numbers map to 未知类型 rather than failing.
        switch (type) {
            case 0:
                return "少年漫画";
            case 1:
                return "少女漫画";
            case 2:
                return "更多漫画";
            default:
                return "未知类型";
        }
    }

    private static List<CosmicListItem> loadTopics(int count) {
        List<CosmicListItem> result = new ArrayList<>();
        try {
            List<Topic> items = LitePal.findAll(Topic.class);
            if (items != null && !items.isEmpty()) {
                Collections.shuffle(items);
                int actualCount = Math.min(count, items.size());
                for (int i = 0; i < actualCount; i++) {
                    Topic t = items.get(i);
                    // Topics use their content text as the subtitle.
                    result.add(new CosmicListItem(t.getTitle(), t.getPic(), t.getContent(), "topic", t));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 从数据库随机加载指定数量的日记条目
     */
    private static List<CosmicListItem> loadDiaries(int count) {
        List<CosmicListItem> result = new ArrayList<>();
        try {
            List<CosmicDiary> items = LitePal.findAll(CosmicDiary.class);
            if (items != null && !items.isEmpty()) {
                Collections.shuffle(items);
                int actualCount = Math.min(count, items.size());
                for (int i = 0; i < actualCount; i++) {
                    CosmicDiary d = items.get(i);
                    result.add(new CosmicListItem(d.getTitle(), d.getImagePath(), d.getContent(), "diary", d));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 从数据库随机加载指定数量的游戏条目
     */
    private static List<CosmicListItem> loadGames(int count) {
        List<CosmicListItem> result = new ArrayList<>();
        try {
            List<YouxiModel> items = LitePal.findAll(YouxiModel.class);
            if (items != null && !items.isEmpty()) {
                Collections.shuffle(items);
                int actualCount = Math.min(count, items.size());
                for (int i = 0; i < actualCount; i++) {
                    YouxiModel g = items.get(i);
                    // The game subtitle joins the type and biaoqian fields, and a null field
                    // appears as the text null through string concatenation.
                    String subtitle = "游戏类型: " + g.type + ", 标签: " + g.biaoqian;
                    result.add(new CosmicListItem(g.title, g.image, subtitle, "game", g));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 从数据库随机加载指定数量的数据条目
     */
    private static List<CosmicListItem> loadDataItems(int count) {
        List<CosmicListItem> result = new ArrayList<>();
        try {
            List<DataModel> items = LitePal.findAll(DataModel.class);
            if (items != null && !items.isEmpty()) {
                Collections.shuffle(items);
                int actualCount = Math.min(count, items.size());
                for (int i = 0; i < actualCount; i++) {
                    DataModel d = items.get(i);
                    // Data items all share the fixed subtitle 数据内容.
                    result.add(new CosmicListItem(d.title, d.image, "数据内容", "data", d));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
