/*
 * Tests helpers used outside single screens: the mixed feed CosmicFeed builds from the stored
 * rows, the RandomImages picker and ChineseRelativeDateFormat. The feed test counts on the rows
 * the database already holds plus one diary it saves, and deletes all of them to reach an empty
 * feed. The date tests build each Calendar relative to now, so each expected text is worked out
 * from the same calendar fields.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.cosmic.main.R;
import com.zenreria.zdzq.entity.CosmicDiary;
import com.zenreria.zdzq.entity.CosmicListItem;
import com.zenreria.zdzq.entity.DataModel;
import com.zenreria.zdzq.entity.StorangboxModel;
import com.zenreria.zdzq.entity.Topic;
import com.zenreria.zdzq.entity.YouxiModel;

import app.util.ChineseRelativeDateFormat;
import app.util.CosmicFeed;
import app.util.RandomImages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class OtherCodeTest {
    @Test
    public void feedSamplesAtMostNItemsOfEveryKind() {
        CosmicDiary diary = new CosmicDiary();
        diary.setTitle("日记");
        diary.setContent("日记内容");
        diary.save();

        // A limit of 4 yields exactly 4 items, whereas a limit of 100, above the 16 stored rows,
        // yields every one of them.
        List<CosmicListItem> few = CosmicFeed.buildFeed(4);
        assertEquals(4, few.size());
        List<CosmicListItem> all = CosmicFeed.buildFeed(100);
        // 6 topics, 1 diary, 3 games, 3 comics, 3 data rows
        assertEquals(16, all.size());
        Set<String> kinds = new HashSet<>();
        for (CosmicListItem item : all) {
            kinds.add(item.getType());
            // The stored row the item was made from; its class follows the type string.
            Object row = item.getOriginalData();
            switch (item.getType()) {
                case "topic":
                    assertEquals(((Topic) row).getContent(), item.getSubtitle());
                    break;
                case "diary":
                    assertEquals("日记内容", item.getSubtitle());
                    break;
                case "game":
                    YouxiModel game = (YouxiModel) row;
                    assertEquals("游戏类型: " + game.type + ", 标签: " + game.biaoqian, item.getSubtitle());
                    break;
                case "comic":
                    String[] names = {"少年漫画", "少女漫画", "更多漫画"};
                    // A comic's type is an index: 0, 1 and 2 name 少年漫画, 少女漫画 and 更多漫画.
                    assertEquals("漫画类型: " + names[((StorangboxModel) row).getType()], item.getSubtitle());
                    break;
                // Only data items are left; they take their title from the row and show the fixed
                // subtitle 数据内容.
                default:
                    assertEquals("data", item.getType());
                    assertEquals(((DataModel) row).title, item.getTitle());
                    assertEquals("数据内容", item.getSubtitle());
            }
        }
        assertEquals(5, kinds.size());

        // Deleting every row of the five tables leaves the feed empty even with a limit of 10.
        for (Class<? extends LitePalSupport> table : List.of(Topic.class, CosmicDiary.class, YouxiModel.class,
                StorangboxModel.class, DataModel.class)) {
            for (LitePalSupport row : LitePal.findAll(table)) {
                row.delete();
            }
        }
        assertTrue(CosmicFeed.buildFeed(10).isEmpty());
    }

    @Test
    public void randomImageIsOneOfTheFirstThree() {
        assertEquals(List.of(R.mipmap.qd_02, R.mipmap.qd_03, R.mipmap.qd_06, R.mipmap.qd_07), RandomImages.getImageIds());
        Set<Integer> picked = new HashSet<>();
        // Two hundred draws make missing one id unlikely: even at one chance in three per draw,
        // the odds are below 10 to the power -35; qd_07, the fourth, never comes up.
        for (int i = 0; i < 200; i++) {
            picked.add(RandomImages.pickRandom());
        }
        assertEquals(Set.of(R.mipmap.qd_02, R.mipmap.qd_03, R.mipmap.qd_06), picked);
    }

    private static Calendar daysAgo(int days, int hour, int minute) {
        // Moved back whole days in the China locale; hour and minute are set, while seconds stay
        // those of now.
        Calendar date = Calendar.getInstance(Locale.CHINA);
        date.add(Calendar.DAY_OF_MONTH, -days);
        date.set(Calendar.HOUR_OF_DAY, hour);
        date.set(Calendar.MINUTE, minute);
        return date;
    }

    private static String format(Calendar date) {
        return new ChineseRelativeDateFormat().format(date.getTime());
    }

    /**
     * How a day of another month shows: month and day, after the year when that is another year.
     */
    private static String monthDay(Calendar date) {
        int year = date.get(Calendar.YEAR);
        // MONTH counts from 0, so index 2 gives 3月; the year prefix appears only for another year,
        // and a space always ends the text.
        return (year == Calendar.getInstance().get(Calendar.YEAR) ? "" : year + "年") + (date.get(Calendar.MONTH) + 1) + "月" + date.get(Calendar.DAY_OF_MONTH) + "日 ";
    }

    @Test
    public void todayShowsThePeriodOfTheDayAndTheTime() {
        // Hours 3, 8, 12, 14 and 20 fall in 凌晨, 早上, 中午, 下午 and 晚上, with hour and minute padded to
        // two digits.
        assertEquals("下午 14:30", format(daysAgo(0, 14, 30)));
        assertEquals("中午 12:05", format(daysAgo(0, 12, 5)));
        assertEquals("凌晨 03:00", format(daysAgo(0, 3, 0)));
        assertEquals("早上 08:15", format(daysAgo(0, 8, 15)));
        assertEquals("晚上 20:45", format(daysAgo(0, 20, 45)));
        // A pattern given to the constructor wraps the result at its %s.
        assertEquals("<下午 14:30>", new ChineseRelativeDateFormat("<%s>").format(daysAgo(0, 14, 30).getTime()));
    }

    /**
     * Yesterday, the day before and this week are told by the day of the month, so they hold only
     * within this month; earlier days of another month show month and day.
     */
    @Test
    public void recentDaysOfThisMonthAreNamed() {
        Calendar today = Calendar.getInstance();
        String[] names = {"昨天 ", "前天 "};
        for (int days = 1; days <= 2; days++) {
            Calendar date = daysAgo(days, 9, 0);
            // One or two days back may fall in the previous month, and then month and day are
            // expected instead of the name.
            String expected = date.get(Calendar.MONTH) == today.get(Calendar.MONTH) ? names[days - 1] : monthDay(date);
            assertEquals(expected + "早上 09:00", format(date));
        }
        String[] weekdays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        for (int days = 3; days <= 6; days++) {
            Calendar date = daysAgo(days, 21, 0);
            // A weekday name is expected only within the same month and WEEK_OF_MONTH, and never
            // for a Sunday: three days ago on a Sunday of this week still shows month and day.
            boolean thisWeek = date.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                    && date.get(Calendar.WEEK_OF_MONTH) == today.get(Calendar.WEEK_OF_MONTH)
                    && date.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY;
            String expected = thisWeek ? weekdays[date.get(Calendar.DAY_OF_WEEK) - 1] + " " : monthDay(date);
            assertEquals(expected + "晚上 21:00", format(date));
        }
    }

    @Test
    public void otherMonthsShowMonthAndDayAndOtherYearsTheYear() {
        Calendar otherMonth = daysAgo(0, 16, 0);
        // Day 1 first, so adding months cannot clamp, as a 31st moved into a 30-day month would.
        otherMonth.set(Calendar.DAY_OF_MONTH, 1);
        // Adding or subtracting 6 keeps the month in this year, so index 2 becomes 8 and index 9
        // becomes 3, and monthDay adds no year.
        otherMonth.add(Calendar.MONTH, otherMonth.get(Calendar.MONTH) < 6 ? 6 : -6);
        assertEquals(monthDay(otherMonth) + "下午 16:00", format(otherMonth));

        Calendar lastYear = daysAgo(0, 7, 5);
        lastYear.add(Calendar.YEAR, -1);
        lastYear.set(Calendar.MONTH, Calendar.MARCH);
        lastYear.set(Calendar.DAY_OF_MONTH, 9);
        assertEquals(lastYear.get(Calendar.YEAR) + "年3月9日 早上 07:05", format(lastYear));
    }
}
