/*
 * Robolectric tests of the three calculator screens. Each test starts a screen, types into its
 * fields, clicks its buttons and checks the texts, visibilities and toasts that follow. The
 * default time zone is pinned to UTC for each test and restored after it.
 */
package com.zenreria.zdzq;

import static com.zenreria.zdzq.TestSupport.start;
import static com.zenreria.zdzq.TestSupport.text;
import static com.zenreria.zdzq.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.caxyazy.ggzrghbizc.gtknf.R;
import com.zenreria.zdzq.activty.MarsTimeCalculatorActivity;
import com.zenreria.zdzq.activty.StellarCalendarActivity;
import com.zenreria.zdzq.activty.YinYangCalendarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private TimeZone zone;

    @Before
    public void utc() {
        zone = TimeZone.getDefault();
        // UTC is pinned so that the dates the screens parse and the today() strings use the same
        // zone on any machine, which keeps the expected numbers fixed.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        // Restores the machine's zone so later tests in the same JVM are unaffected.
        TimeZone.setDefault(zone);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static int visibility(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    private static void waitOneSecond() {
        // Runs the main looper tasks that fall due within one second, as one tick of a screen's
        // clock would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String today(String pattern) {
        // Formats the current time in the default zone, which is UTC during a test, using the
        // pattern the screen's fields use.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    @Test
    public void marsTimeCountsSolsSinceTheReferenceInstant() {
        MarsTimeCalculatorActivity mars = start(MarsTimeCalculatorActivity.class);
        // Before any input the screen already shows a fixed sol count, and the result container is
        // hidden.
        assertEquals("火星日: 8539.41", text(mars, R.id.tv_mars_sol));
        assertEquals(View.GONE, visibility(mars, R.id.result_container));

        type(mars, R.id.et_earth_date, "2000-01-07");
        type(mars, R.id.et_earth_time, "12:37:22");
        click(mars, R.id.btn_calculate);
        // The typed instant lies one sol after the screen's reference instant, so the count reads
        // 1.00, and the typed date and time appear in the result.
        assertEquals("火星日: 1.00", text(mars, R.id.tv_mars_sol));
        assertEquals("2000-01-07", text(mars, R.id.tv_mars_date));
        assertEquals("12:37:22", text(mars, R.id.tv_mars_time));
        assertEquals(View.VISIBLE, visibility(mars, R.id.result_container));
        // The one-second clock leaves typed and cleared fields alone.
        waitOneSecond();
        assertEquals("2000-01-07", text(mars, R.id.et_earth_date));
        assertEquals("火星日: 1.00", text(mars, R.id.tv_mars_sol));

        // Clear empties the inputs and the result and hides the container, and the clock tick that
        // follows does not refill them.
        click(mars, R.id.btn_clear);
        waitOneSecond();
        assertEquals("", text(mars, R.id.et_earth_date));
        assertEquals("", text(mars, R.id.tv_mars_sol));
        assertEquals(View.GONE, visibility(mars, R.id.result_container));

        click(mars, R.id.btn_use_current_time);
        // Use current time fills the fields and calculates at once, without a click on calculate.
        assertEquals(today("yyyy-MM-dd"), text(mars, R.id.et_earth_date));
        assertEquals(today("yyyy-MM-dd"), text(mars, R.id.tv_mars_date));
    }

    /**
     * Each case needs a click, and the latest toast shows which check failed.
     */
    @Test
    public void marsTimeToastsMalformedDatesAndTimes() {
        MarsTimeCalculatorActivity mars = start(MarsTimeCalculatorActivity.class);
        type(mars, R.id.et_earth_date, "2024/01/01");
        click(mars, R.id.btn_calculate);
        assertEquals("日期格式错误，请使用 yyyy-MM-dd 格式", toast());
        type(mars, R.id.et_earth_date, "2024-01-01");
        type(mars, R.id.et_earth_time, "12.00");
        click(mars, R.id.btn_calculate);
        // With a valid date, a time written with dots fails the time check; an empty time has its
        // own message.
        assertEquals("时间格式错误，请使用 HH:mm:ss 格式", toast());
        type(mars, R.id.et_earth_time, "");
        click(mars, R.id.btn_calculate);
        assertEquals("请输入地球时间", toast());
    }

    @Test
    public void stellarCalendarConvertsAYear() {
        StellarCalendarActivity stellar = start(StellarCalendarActivity.class);
        // A fresh screen shows a cycle of 21 before any input.
        assertEquals("星际周期: 21", text(stellar, R.id.tv_stellar_cycle));

        // Year 2100 gives the values below; the test pins each one, so any change to the formulas
        // shows up here.
        type(stellar, R.id.et_earth_year, "2100");
        click(stellar, R.id.btn_calculate);
        assertEquals(View.VISIBLE, visibility(stellar, R.id.result_container));
        assertEquals("星际纪元: 1", text(stellar, R.id.tv_stellar_era));
        assertEquals("星际周期: 84", text(stellar, R.id.tv_stellar_cycle));
        assertEquals("星际月: 5", text(stellar, R.id.tv_stellar_month));
        assertEquals("星际日: 244", text(stellar, R.id.tv_stellar_day));
        assertEquals("星际时间: 16:40:40", text(stellar, R.id.tv_stellar_time));
        assertEquals("星际坐标: X:11.6 Y:99.3 Z:833.3", text(stellar, R.id.tv_stellar_coordinates));
        assertEquals("地球年份: 2100", text(stellar, R.id.tv_earth_year));
        // Years before 2000 keep month, day and time in range.
        type(stellar, R.id.et_earth_year, "1990");
        // The new values appear without a click, so typing alone recomputes the result.
        assertEquals("星际月: 9", text(stellar, R.id.tv_stellar_month));
        assertEquals("星际日: 305", text(stellar, R.id.tv_stellar_day));
        assertEquals("星际时间: 19:49:49", text(stellar, R.id.tv_stellar_time));

        click(stellar, R.id.btn_clear);
        // Clear puts -- back in place of each value.
        assertEquals("星际纪元: --", text(stellar, R.id.tv_stellar_era));
        assertEquals(View.GONE, visibility(stellar, R.id.result_container));

        click(stellar, R.id.btn_use_current_year);
        // Use current year fills the field and shows a result at once.
        assertEquals(today("yyyy"), text(stellar, R.id.et_earth_year));
        assertEquals("地球年份: " + today("yyyy"), text(stellar, R.id.tv_earth_year));
        assertEquals(View.VISIBLE, visibility(stellar, R.id.result_container));
    }

    @Test
    public void stellarCalendarRejectsEmptyNonNumericAndOutOfRangeYears() {
        StellarCalendarActivity stellar = start(StellarCalendarActivity.class);
        type(stellar, R.id.et_earth_year, "");
        click(stellar, R.id.btn_calculate);
        assertEquals("请输入地球年份", toast());
        // From here on no click is made: typing alone validates, so a non-numeric year and a year
        // that is too large each toast at once.
        type(stellar, R.id.et_earth_year, "二零二四");
        assertEquals("请输入有效的年份", toast());
        type(stellar, R.id.et_earth_year, "10000");
        assertEquals("请输入1-9999之间的年份", toast());
        // 0 is below the range 1 to 9999, and after a click the result stays hidden.
        type(stellar, R.id.et_earth_year, "0");
        click(stellar, R.id.btn_calculate);
        assertEquals("请输入1-9999之间的年份", toast());
        assertEquals(View.GONE, visibility(stellar, R.id.result_container));
    }

    @Test
    public void yinYangCalendarConvertsADate() {
        YinYangCalendarActivity yinYang = start(YinYangCalendarActivity.class);
        // The date field starts with 2024-01-01, so a click on a fresh screen converts that date.
        click(yinYang, R.id.btn_calculate);
        assertEquals(View.VISIBLE, visibility(yinYang, R.id.result_container));
        assertEquals("阴阳纪元: 53", text(yinYang, R.id.tv_yin_yang_era));
        assertEquals("阴阳年: 28", text(yinYang, R.id.tv_yin_yang_year));
        assertEquals("阴阳月: 9", text(yinYang, R.id.tv_yin_yang_month));
        assertEquals("阴阳日: 195", text(yinYang, R.id.tv_yin_yang_day));
        assertEquals("阴阳时间: 7时:32分:00秒", text(yinYang, R.id.tv_yin_yang_time));
        assertEquals("阴能量: -99.9", text(yinYang, R.id.tv_yin_energy));
        assertEquals("阳能量: -4.7", text(yinYang, R.id.tv_yang_energy));
        assertEquals("平衡度: 95.2", text(yinYang, R.id.tv_balance_energy));
        assertEquals("阴阳属性: 阳", text(yinYang, R.id.tv_yin_yang_attribute));
        assertEquals("宇宙坐标: X:-4.7 Y:-99.9 Z:31473.3", text(yinYang, R.id.tv_universe_coordinates));
        assertEquals("地球日期: 2024-01-01", text(yinYang, R.id.tv_earth_date));
        // Another day of the same year gives another result.
        type(yinYang, R.id.et_earth_date, "2024-12-31");
        assertEquals("阴阳月: 24", text(yinYang, R.id.tv_yin_yang_month));
        assertEquals("阴阳日: 146", text(yinYang, R.id.tv_yin_yang_day));

        click(yinYang, R.id.btn_clear);
        // Clear empties the date field and puts -- back in the results.
        assertEquals("", text(yinYang, R.id.et_earth_date));
        assertEquals("阴阳纪元: --", text(yinYang, R.id.tv_yin_yang_era));
        assertEquals(View.GONE, visibility(yinYang, R.id.result_container));

        click(yinYang, R.id.btn_use_current_date);
        // Use current date converts today's date at once, with no click.
        assertEquals("地球日期: " + today("yyyy-MM-dd"), text(yinYang, R.id.tv_earth_date));
        assertEquals(View.VISIBLE, visibility(yinYang, R.id.result_container));
    }

    @Test
    public void yinYangCalendarToastsEmptyAndMalformedDates() {
        YinYangCalendarActivity yinYang = start(YinYangCalendarActivity.class);
        // A date in Chinese year-month-day form fails the yyyy-MM-dd check.
        type(yinYang, R.id.et_earth_date, "2024年1月1日");
        click(yinYang, R.id.btn_calculate);
        assertEquals("日期格式错误，请使用 yyyy-MM-dd 格式", toast());
        type(yinYang, R.id.et_earth_date, "");
        click(yinYang, R.id.btn_calculate);
        // An empty field gets its own message.
        assertEquals("请输入地球日期", toast());
    }
}
