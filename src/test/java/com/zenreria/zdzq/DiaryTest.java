/*
 * Drives the diary screens through Robolectric as a user would: the list for one category, the
 * edit screen that adds or updates a diary, and the toasts each action leaves. The list test keeps
 * one ActivityController so it can pause and resume the same list screen after each edit screen
 * closes, and checks the rows only after that. Edit screens are started from the intent the list
 * last fired, so extras such as the diary id reach them as the app sends them.
 */
package com.zenreria.zdzq;

import static com.zenreria.zdzq.TestSupport.idle;
import static com.zenreria.zdzq.TestSupport.intent;
import static com.zenreria.zdzq.TestSupport.resource;
import static com.zenreria.zdzq.TestSupport.row;
import static com.zenreria.zdzq.TestSupport.start;
import static com.zenreria.zdzq.TestSupport.startNext;
import static com.zenreria.zdzq.TestSupport.text;
import static com.zenreria.zdzq.TestSupport.texts;
import static com.zenreria.zdzq.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caxyazy.ggzrghbizc.gtknf.R;
import com.zenreria.zdzq.activty.DiaryEditActivity;
import com.zenreria.zdzq.activty.DiaryListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DiaryTest {
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Fills all three fields, then taps save; an empty string leaves that field blank so the
     * screen's checks can be tried.
     */
    private static void fillAndSave(DiaryEditActivity edit, String title, String content, String location) {
        type(edit, R.id.et_title, title);
        type(edit, R.id.et_content, content);
        type(edit, R.id.et_location, location);
        edit.findViewById(R.id.btn_save).performClick();
    }

    @Test
    public void listAddsEditsAndDeletesDiariesOfItsCategory() throws Exception {
        // Both extras are passed: the category id and the name shown on screen.
        ActivityController<DiaryListActivity> controller = Robolectric.buildActivity(DiaryListActivity.class,
                intent(DiaryListActivity.class).putExtra("category", "mars_sunset").putExtra("category_name", "火星日落篇"));
        DiaryListActivity list = controller.setup().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_view).getVisibility());
        // The display name appears as exactly two visible texts on the screen, and no diary is
        // stored yet.
        assertEquals(2, Collections.frequency(texts(list.getWindow().getDecorView()), "火星日落篇"));

        for (String title : new String[]{"第一篇", "第二篇"}) {
            list.findViewById(R.id.btn_add_diary).performClick();
            DiaryEditActivity add = startNext(list, DiaryEditActivity.class);
            fillAndSave(add, title, title + "的内容", "奥林匹斯山");
            assertEquals("保存成功", toast());
            assertTrue(add.isFinishing());
            // A short pause gives the next save a later clock time, so the newest-first order
            // checked below cannot tie.
            Thread.sleep(5);
            // Pausing and resuming stands in for coming back from the edit screen; the rows are
            // read only after it.
            controller.pause().resume();
        }
        assertEquals(View.GONE, list.findViewById(R.id.empty_view).getVisibility());
        assertEquals(2, rows.getAdapter().getItemCount());
        View newest = row(rows, 0);
        assertEquals("第二篇", text(newest, R.id.tv_title));
        assertEquals("奥林匹斯山", text(newest, R.id.tv_location));
        // A diary saved today shows only a period name such as 下午 and the time.
        assertTrue(text(newest, R.id.tv_time).matches("(凌晨|早上|中午|下午|晚上) \\d\\d:\\d\\d"));

        // Row 1 is the older diary; tapping it opens the edit screen filled from the stored
        // record.
        row(rows, 1).performClick();
        DiaryEditActivity edit = startNext(list, DiaryEditActivity.class);
        assertEquals("第一篇", text(edit, R.id.et_title));
        assertEquals("第一篇的内容", text(edit, R.id.et_content));
        assertEquals("奥林匹斯山", text(edit, R.id.et_location));
        // The diary's category button is drawn selected and the other one unselected.
        assertEquals(R.drawable.cosmic_diary_btn_selected, resource(edit.findViewById(R.id.btn_mars_sunset).getBackground()));
        assertEquals(R.drawable.cosmic_diary_btn_unselected, resource(edit.findViewById(R.id.btn_galaxy_wander).getBackground()));
        Thread.sleep(5);
        // Saving an opened diary updates it rather than adding one, so the count stays 2 and the
        // changed diary moves to the top.
        fillAndSave(edit, "第一篇（改）", "新的内容", "盖尔撞击坑");
        assertEquals("更新成功", toast());
        controller.pause().resume();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("第一篇（改）", text(row(rows, 0), R.id.tv_title));

        // The delete icon acts at once, without a resume: only 第二篇 remains.
        row(rows, 0).findViewById(R.id.iv_delete).performClick();
        assertEquals("删除成功", toast());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("第二篇", text(row(rows, 0), R.id.tv_title));
    }

    @Test
    public void editScreenPicksACategoryAndChecksEachField() {
        DiaryEditActivity edit = start(DiaryEditActivity.class);
        // With no extras there is no category, and save is refused for that even though title and
        // content are filled.
        fillAndSave(edit, "标题", "内容", "");
        assertEquals("请选择日记分类", toast());

        edit.findViewById(R.id.btn_galaxy_wander).performClick();
        assertEquals(R.drawable.cosmic_diary_btn_selected, resource(edit.findViewById(R.id.btn_galaxy_wander).getBackground()));
        assertEquals(R.drawable.cosmic_diary_btn_unselected, resource(edit.findViewById(R.id.btn_mars_sunset).getBackground()));
        fillAndSave(edit, "", "内容", "");
        assertEquals("请输入日记标题", toast());
        // Content of a single space counts as empty; none of these refused saves closes the
        // screen.
        fillAndSave(edit, "标题", " ", "");
        assertEquals("请输入日记内容", toast());
        assertFalse(edit.isFinishing());

        // The location may stay empty.
        fillAndSave(edit, "标题", "内容", "");
        assertEquals("保存成功", toast());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editingADiaryThatIsNotStoredSavesNothing() {
        // Edit mode for id 42, an int extra that no stored diary has; save is refused and the
        // screen stays open.
        DiaryEditActivity edit = start(DiaryEditActivity.class, intent(DiaryEditActivity.class)
                .putExtra("is_edit", true).putExtra("diary_id", 42).putExtra("category", "mars_sunset"));
        fillAndSave(edit, "标题", "内容", "");
        assertEquals("日记不存在", toast());
        assertFalse(edit.isFinishing());
    }
}
