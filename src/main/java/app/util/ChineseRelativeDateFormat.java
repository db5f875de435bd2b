/*
 * Formats a date as short Chinese text relative to the current date. SimpleDateFormat first
 * renders three space-separated fields, by default year, month-day and 24-hour time. format splits
 * them and puts a period of day before the time. It then keeps only as much as the distance from
 * today requires: the time alone, 昨天 or 前天 plus time, weekday plus time, month-day plus time, or
 * year, month-day and time. The chosen text is finally passed through the printf-style pattern.
 */
package app.util;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 中文近似日期格式化：今天只显示时间段和时间，昨天、前天显示对应前缀，
 * 本周内显示星期，今年内显示月日，更早的日期显示年份
 */
public class ChineseRelativeDateFormat extends SimpleDateFormat {
    private static Locale locale = Locale.CHINA;
    private static String[] weekdayNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static String[] periodNames = new String[]{"中午", "凌晨", "早上", "下午", "晚上"};
    /**
     * Printf-style wrapper applied to the finished text. "%s" leaves the text unchanged, and the
     * three-argument constructor keeps this default.
     */
    private String pattern = "%s";

    public ChineseRelativeDateFormat() {
        this("%s", "yyyy年", "M月d日", "HH:mm");
    }

    public ChineseRelativeDateFormat(String yearFormat, String monthFormat, String dayFormat) {
        super(String.format(locale, "%s %s %s", yearFormat, monthFormat, dayFormat), locale);
    }

    public ChineseRelativeDateFormat(String pattern) {
        this();
        this.pattern = pattern;
    }

    public ChineseRelativeDateFormat(String pattern, String yearFormat, String monthFormat, String dayFormat) {
        this(yearFormat, monthFormat, dayFormat);
        this.pattern = pattern;
    }

    @Override
    public StringBuffer format(@NonNull Date date, @NonNull StringBuffer toAppendTo, @NonNull FieldPosition fieldPosition) {
        // Text already in the caller's buffer stays; only what is appended after start is rebuilt.
        int start = toAppendTo.length();
        StringBuffer stringBuffer = super.format(date, toAppendTo, fieldPosition);
        Calendar calendar = this.getCalendar();
        Calendar today = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Assumes none of the three sub-patterns renders a space itself, so parts holds exactly
        // the year, month-day and time fields, in that order.
        String[] parts = stringBuffer.substring(start).split(" ");
        String timePart;
        //时间
        if (hour == 12) {
            timePart = periodNames[0] + " " + parts[2];
        } else {
            // hour / 6 + 1 maps 0-5 to 凌晨, 6-11 to 早上, 13-17 to 下午 and 18-23 to 晚上. For 15:30 it
            // gives 15 / 6 + 1 = 3.
            timePart = periodNames[(hour / 6 + 1)] + " " + parts[2];
        }
        //今年
        boolean isThisYear = today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
        boolean isThisMonth = today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH);
        // Only compared within the same month, so a date later in the month gives a negative value
        // and falls to the month-day output.
        int diffDay = today.get(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH);

        parts[1] += " " + timePart;
        // parts[0] is now the year text followed directly by month-day, period and time, with no
        // space after the year.
        parts[0] += parts[1];

        stringBuffer.delete(start, stringBuffer.length());

        if (isThisYear) {
            if (isThisMonth) {
                switch (diffDay) {
                    case 0:
                        stringBuffer.append(timePart);
                        break;
                    case 1:
                        stringBuffer.append("昨天 ").append(timePart);
                        break;
                    case 2:
                        stringBuffer.append("前天 ").append(timePart);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // 同一周内（周日除外）显示星期
                        if (calendar.get(Calendar.WEEK_OF_MONTH) == today.get(Calendar.WEEK_OF_MONTH)
                                && calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting
                            // one indexes weekdayNames.
                            stringBuffer.append(weekdayNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]).append(' ').append(timePart);
                        } else {
                            stringBuffer.append(parts[1]);
                        }
                        break;
                    default:
                        stringBuffer.append(parts[1]);
                }
            } else {
                stringBuffer.append(parts[1]);
            }
        } else {
            stringBuffer.append(parts[0]);
        }

        // Appends the wrapped text after the current content and deletes the unwrapped text, so
        // the pattern is applied without a second buffer.
        int startIndex = stringBuffer.length();
        stringBuffer.append(String.format(locale, pattern, stringBuffer.substring(start)));
        stringBuffer.delete(start, startIndex);
        return stringBuffer;
    }


}
