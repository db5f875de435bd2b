/*
 * Converts an Earth date and time, typed as yyyy-MM-dd and HH:mm:ss, into a count of 88,642,000 ms
 * days since a fixed UTC reference instant, and shows that count with a formatted date and time.
 * Three sources trigger a new result: text watchers on both fields, a one-second clock that
 * reposts itself and overwrites the fields with the current time until the user edits or clears
 * them (当前时间 makes them follow it again), and the buttons. calculate and
 * calculateAndShow share validateInput and convertToMars. Only calculateAndShow and showResult
 * make resultContainer visible, and onClearClick hides it again.
 */
package com.zenreria.zdzq.activty;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.caxyazy.ggzrghbizc.gtknf.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityMarsTimeCalculatorBinding;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 火星时间计算器
 */
public class MarsTimeCalculatorActivity extends AdActivity<ActivityMarsTimeCalculatorBinding> {
    /**
     * Both formats use the default locale and time zone. They validate the fields and fill them
     * with the current time.
     */
    private SimpleDateFormat earthDateFormat;
    private SimpleDateFormat earthTimeFormat;
    private Calendar calendar;
    /** Cleared by any edit of the fields, set again once fillCurrentTime has written them. */
    private boolean followClock = true;

    @Override
    protected void initViews() {
        loadBannerAd(binding.fl);
        binding.topbar.setTitle("火星时间计算器");
        binding.topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);

        // 初始化日期时间格式
        earthDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        earthTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        calendar = Calendar.getInstance();

        // 设置默认值并立即计算
        binding.etEarthDate.setText("2024-01-01");
        binding.etEarthTime.setText("12:00:00");

        // 添加文本变化监听器，实现实时计算
        addTextWatchers();

        bindListeners();
        startClock(); // 启动实时时钟
        calculate(); // 立即计算显示初始结果
    }

    private void bindListeners() {
        binding.btnUseCurrentTime.setOnClickListener(this::onNowClick);
        binding.btnClear.setOnClickListener(this::onClearClick);
        binding.btnCalculate.setOnClickListener(this::onCalculateClick);
    }

    /**
     * 添加文本输入框监听器，实现输入时的实时计算
     */
    private void addTextWatchers() {
        binding.etEarthDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                followClock = false;
                // 实时计算
                if (isComplete()) {
                    // 在文本变化时进行实时计算
                    calculate();
                }
            }
        });

        binding.etEarthTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                followClock = false;
                // 实时计算
                if (isComplete()) {
                    calculate();
                }
            }
        });
    }

    /**
     * 启动实时时钟，每秒自动更新当前时间并重新计算
     */
    private void startClock() {
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The loop stops reposting once the activity is finishing. While the fields follow
                // the clock, each tick writes both of them, which fires both watchers, and then
                // calculates once more.
                if (!isFinishing()) {
                    if (followClock) {
                        fillCurrentTime();
                        calculate();
                    }
                    // 1秒后再次执行
                    binding.getRoot().postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onNowClick(View v) {
        // 填入当前地球时间
        fillCurrentTime();
        // 立即计算并显示结果
        calculate();
    }

    /**
     * Setting the fields to empty text fires the watchers, which stop the clock's writes and skip
     * calculate for text that does not parse, so no toast appears.
     */
    private void onClearClick(View v) {
        // 清空所有输入和结果
        binding.etEarthDate.setText("");
        binding.etEarthTime.setText("");
        binding.tvMarsDate.setText("");
        binding.tvMarsTime.setText("");
        binding.tvMarsSol.setText("");
        binding.resultContainer.setVisibility(View.GONE);
    }

    private void onCalculateClick(View v) {
        // Unlike the watcher and clock path, this path also reveals the result. calculateAndShow
        // makes resultContainer visible, then showResult sets alpha back to 0 and fades it in.
        if (validateInput()) {
            calculateAndShow();
            showResult();
        }
    }

    /**
     * 填入当前地球时间
     */
    private void fillCurrentTime() {
        // The date is written before the time, so the date watcher runs calculate with the new
        // date and the old time, and then the time watcher runs it again.
        Date now = new Date();
        binding.etEarthDate.setText(earthDateFormat.format(now));
        binding.etEarthTime.setText(earthTimeFormat.format(now));
        followClock = true;
    }

    /**
     * True when both fields parse, so the watchers calculate without a format toast for each
     * keystroke of a half-typed date or time.
     */
    private boolean isComplete() {
        return earthDateFormat.parse(binding.etEarthDate.getText().toString().trim(), new ParsePosition(0)) != null
                && earthTimeFormat.parse(binding.etEarthTime.getText().toString().trim(), new ParsePosition(0)) != null;
    }

    /**
     * 验证输入
     */
    private boolean validateInput() {
        String earthDate = binding.etEarthDate.getText().toString().trim();
        String earthTime = binding.etEarthTime.getText().toString().trim();

        if (earthDate.isEmpty()) {
            showToast("请输入地球日期");
            return false;
        }

        if (earthTime.isEmpty()) {
            showToast("请输入地球时间");
            return false;
        }

        // 验证日期格式
        try {
            // Parsing here only checks the format; the parsed value is discarded, and calculate
            // parses the combined string again.
            earthDateFormat.parse(earthDate);
        } catch (Exception e) {
            showToast("日期格式错误，请使用 yyyy-MM-dd 格式");
            return false;
        }

        // 验证时间格式
        try {
            earthTimeFormat.parse(earthTime);
        } catch (Exception e) {
            showToast("时间格式错误，请使用 HH:mm:ss 格式");
            return false;
        }

        return true;
    }

    /**
     * 计算火星时间（每次文本变化时调用）
     */
    private void calculate() {
        // This runs from the watchers, only once both fields parse, and from the clock and the
        // 当前时间 button, which write valid text, so its validation toasts do not show there.
        // Results are written into the views whether or not resultContainer is visible.
        if (!validateInput()) {
            return;
        }

        try {
            // 获取地球时间
            String dateStr = binding.etEarthDate.getText().toString().trim();
            String timeStr = binding.etEarthTime.getText().toString().trim();
            String dateTimeStr = dateStr + " " + timeStr;

            // 解析地球日期时间
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date earthDate = dateTimeFormat.parse(dateTimeStr);

            if (earthDate == null) {
                showToast("时间解析失败");
                return;
            }

            // 计算火星时间
            MarsDateResult result = convertToMars(earthDate);

            // 显示结果（实时更新）
            binding.tvMarsDate.setText(result.earthDate);
            binding.tvMarsTime.setText(result.earthTime);
            // String.format uses the default locale, so the decimal separator can differ, for
            // example 1.50 or 1,50.
            binding.tvMarsSol.setText(String.format("火星日: %.2f", result.marsDays));
        } catch (Exception e) {
            showToast("计算失败: " + e.getMessage());
        }
    }

    /**
     * 计算并显示结果（点击计算按钮时调用）
     */
    private void calculateAndShow() {
        if (!validateInput()) {
            return;
        }

        try {
            // 获取地球时间
            String dateStr = binding.etEarthDate.getText().toString().trim();
            String timeStr = binding.etEarthTime.getText().toString().trim();
            String dateTimeStr = dateStr + " " + timeStr;

            // 解析地球日期时间
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date earthDate = dateTimeFormat.parse(dateTimeStr);

            if (earthDate == null) {
                showToast("时间解析失败");
                return;
            }

            // 计算火星时间
            MarsDateResult result = convertToMars(earthDate);

            // 显示结果
            binding.tvMarsDate.setText(result.earthDate);
            binding.tvMarsTime.setText(result.earthTime);
            binding.tvMarsSol.setText(String.format("火星日: %.2f", result.marsDays));
            binding.resultContainer.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            showToast("计算失败: " + e.getMessage());
        }
    }

    /**
     * 地球时间转火星时间
     */
    private MarsDateResult convertToMars(Date earthDate) {
        // 计算地球时间戳
        long earthTimestamp = earthDate.getTime();

        // 基准点（2000年1月6日12:00:00 UTC）
        Calendar baseCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Building the reference in a UTC calendar makes it the same instant whatever the device's
        // time zone is.
        baseCalendar.set(2000, Calendar.JANUARY, 6, 12, 0, 0);
        // getInstance fills the milliseconds from the current time, and set does not touch them,
        // so clearing them keeps the base the same on every call.
        baseCalendar.set(Calendar.MILLISECOND, 0);
        // Worked example: an input exactly 88,642,000 ms (24 h 37 min 22 s) after this instant
        // gives marsDays 1.0, shown as 1.00. Inputs before it give negative values.
        long baseTimestamp = baseCalendar.getTimeInMillis();

        // 火星一天的毫秒数
        double marsDayMillis = 88642000L;

        // 从基准点起经过的火星日数
        double marsDays = (earthTimestamp - baseTimestamp) / marsDayMillis;

        // 构造火星日期
        Date marsDate = new Date(baseTimestamp + (long) (marsDayMillis * marsDays));

        // 格式化火星日期和时间
        DateFormat marsDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // marsDate is the base plus marsDays times the day length, which gives back the input
        // timestamp apart from truncation by the long cast. The date and time formatted here are
        // therefore that instant in the default zone, which matches the earthDate and earthTime
        // field names of the result.
        DateFormat marsTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

        return new MarsDateResult(marsDateFormat.format(marsDate), marsTimeFormat.format(marsDate), marsDays);
    }

    /**
     * 显示结果（带淡入动画）
     */
    private void showResult() {
        // Alpha is set to 0 before animating, so the 500 ms fade starts from invisible on every
        // button press, even when the layout was already shown.
        binding.resultContainer.setVisibility(View.VISIBLE);
        binding.resultContainer.setAlpha(0f);
        binding.resultContainer.animate()
                .alpha(1f)
                .setDuration(500)
                .start();
    }

    /**
     * 火星日期结果类
     */
    private static class MarsDateResult {
        /**
         * Holds the formatted date, the formatted time and the fractional day count that
         * convertToMars produces.
         */
        String earthDate;
        String earthTime;
        double marsDays;

        MarsDateResult(String earthDate, String earthTime, double marsDays) {
            this.earthDate = earthDate;
            this.earthTime = earthTime;
            this.marsDays = marsDays;
        }
    }
}
