/*
 * Converts an Earth year typed into a text field into an invented stellar calendar date and shows
 * it in a group of result text views. onInitView seeds the field with 2024, then adds the watcher,
 * binds the buttons and runs one calculation. Each later edit that leaves the field non-empty
 * recalculates through the watcher. calculate only refreshes the texts, while the calculate and
 * current-year buttons also make the result container visible. Clearing blanks the texts and hides
 * the container again. Every path validates the field before parsing, and a bad value only
 * produces a toast.
 */
package com.zenreria.zdzq.activty;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.caxyazy.ggzrghbizc.gtknf.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityStellarCalendarBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StellarCalendarActivity extends AdActivity<ActivityStellarCalendarBinding> {

    /**
     * Created in onInitView and read by fillCurrentYear, so it must be set before any button can
     * be pressed.
     */
    private SimpleDateFormat yearFormat;
    private Calendar calendar;

    /**
     * Plain holder filled by computeStellarDate: era, cycle, month and day arrive 1-based, while
     * hour, minute and second stay 0-based for %02d display.
     */
    private static class StellarDate {
        int era;           // 星际纪元
        int cycle;         // 星际周期
        int month;         // 星际月
        int day;           // 星际日
        int hour;          // 星际时
        int minute;        // 星际分
        int second;        // 星际秒
        double coordX;     // 星际坐标X
        double coordY;     // 星际坐标Y
        double coordZ;     // 星际坐标Z
        int earthYear;     // 对应地球年份

        StellarDate(int era, int cycle, int month, int day,
                    int hour, int minute, int second,
                    double coordX, double coordY, double coordZ, int earthYear) {
            this.era = era;
            this.cycle = cycle;
            this.month = month;
            this.day = day;
            this.hour = hour;
            this.minute = minute;
            this.second = second;
            this.coordX = coordX;
            this.coordY = coordY;
            this.coordZ = coordZ;
            this.earthYear = earthYear;
        }
    }

    /**
     * Worked example: for year 2000, rawStellarYear is 0, so era, cycle, month and day all become
     * 1, the time is 00:00:00 and the coordinates are X=100, Y=0, Z=0. Era and cycle are not
     * wrapped like the fields below them. Years far enough before 2000 therefore give zero or
     * negative values, for example era 0 for year 1880.
     */
    private StellarDate computeStellarDate(int year) {
        // 基于地球年份的虚拟星际历法换算
        int baseYear = 2000;
        // Scales only day, hour and minute, so they advance 1.1 times faster than a plain fraction
        // of rawStellarYear would.
        double factor = 1.1;
        // One stellar year spans 1.2 Earth years, counted from 2000. The value keeps its fraction
        // and is negative before 2000.
        double rawStellarYear = (year - baseYear) / 1.2;
        int era = (int) (rawStellarYear / 100);
        int cycle = (int) (rawStellarYear % 100);
        // Since rawStellarYear * 12 % 12 equals 12 times the fractional part, month follows only
        // the fraction. 20.0 gives 0, and 20.5 gives 6. Adding the modulus before a second % keeps
        // years before 2000, whose remainders are negative, in the same range.
        int month = (int) ((rawStellarYear * 12 % 12 + 12) % 12);
        // Wrapped into 0..364 like month, then shifted to 1..365 in the return statement.
        int day = (int) ((rawStellarYear * 365 * factor % 365 + 365) % 365);
        int hour = (int) ((rawStellarYear * 24 * factor % 24 + 24) % 24);
        int minute = (int) ((rawStellarYear * 60 * factor % 60 + 60) % 60);
        // second is a copy of minute, so the displayed minutes and seconds are always equal.
        int second = minute;

        // rawStellarYear is used as an angle in degrees. X and Y trace a circle of radius 100, one
        // full turn per 360 stellar years (432 Earth years), while Z grows by 10 per stellar year.
        double angle = Math.PI * rawStellarYear / 180;
        double coordX = 100 * Math.cos(angle);
        double coordY = 100 * Math.sin(angle);
        double coordZ = 10 * rawStellarYear;

        return new StellarDate(era + 1, cycle + 1, month + 1, day + 1,
                hour, minute, second, coordX, coordY, coordZ, year);
    }

    /**
     * Refreshes the texts but leaves the container's visibility alone. After a clear, results stay
     * hidden until a button reveals them.
     */
    private void calculate() {
        if (!validateYearInput()) {
            return;
        }
        try {
            int earthYear = Integer.parseInt(binding.etEarthYear.getText().toString().trim());
            showResults(computeStellarDate(earthYear));
        } catch (Exception e) {
            showToast("计算失败: " + e.getMessage());
        }
    }

    /**
     * Same flow as calculate, except it also makes the result container visible.
     */
    private void calculateAndReveal() {
        if (!validateYearInput()) {
            return;
        }
        try {
            int earthYear = Integer.parseInt(binding.etEarthYear.getText().toString().trim());
            showResultsAndReveal(computeStellarDate(earthYear));
        } catch (Exception e) {
            showToast("计算失败: " + e.getMessage());
        }
    }

    /**
     * Restores the placeholder texts and hides the container, returning the screen to its cleared
     * state.
     */
    private void resetResults() {
        binding.tvStellarEra.setText("星际纪元: --");
        binding.tvStellarCycle.setText("星际周期: --");
        binding.tvStellarMonth.setText("星际月: --");
        binding.tvStellarDay.setText("星际日: --");
        binding.tvStellarTime.setText("星际时间: --:--:--");
        binding.tvStellarCoordinates.setText("星际坐标: X:-- Y:-- Z:--");
        binding.tvEarthYear.setText("地球年份: --");
        binding.resultContainer.setVisibility(View.GONE);
    }

    /**
     * Coordinates are shown with one decimal place. The Earth year is taken back from the
     * StellarDate rather than re-read from the field.
     */
    private void showResults(StellarDate stellarDate) {
        binding.tvStellarEra.setText(String.format("星际纪元: %d", stellarDate.era));
        binding.tvStellarCycle.setText(String.format("星际周期: %d", stellarDate.cycle));
        binding.tvStellarMonth.setText(String.format("星际月: %d", stellarDate.month));
        binding.tvStellarDay.setText(String.format("星际日: %d", stellarDate.day));
        binding.tvStellarTime.setText(String.format("星际时间: %02d:%02d:%02d",
                stellarDate.hour, stellarDate.minute, stellarDate.second));
        binding.tvStellarCoordinates.setText(String.format("星际坐标: X:%.1f Y:%.1f Z:%.1f",
                stellarDate.coordX, stellarDate.coordY, stellarDate.coordZ));
        binding.tvEarthYear.setText(String.format("地球年份: %d", stellarDate.earthYear));
    }

    private void showResultsAndReveal(StellarDate stellarDate) {
        showResults(stellarDate);
        binding.resultContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The watcher is added only after the field is seeded with 2024, so seeding does not fire it.
     * calculate is then called explicitly to fill the texts.
     */
    @Override
    protected void onInitView() {
        showBannerAd(binding.fl);

        binding.topbar.setTitle("星际历法计算器");
        binding.topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onCloseClick);

        yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        calendar = Calendar.getInstance();

        binding.etEarthYear.setText("2024");
        addYearWatcher();
        bindButtons();
        calculate();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Setting the text already fires the watcher, so calculate runs twice.
     */
    private void onCurrentYearClick(View view) {
        fillCurrentYear();
        calculate();
        fadeInResults();
    }

    /**
     * The empty text fires the watcher, but its length check skips calculate, so no empty-input
     * toast appears before the container is hidden.
     */
    private void onClearClick(View view) {
        binding.etEarthYear.setText("");
        resetResults();
    }

    /**
     * Validation is repeated so the fade only runs for a valid year.
     */
    private void onCalculateClick(View view) {
        if (validateYearInput()) {
            calculateAndReveal();
            fadeInResults();
        }
    }

    private void bindButtons() {
        binding.btnUseCurrentYear.setOnClickListener(this::onCurrentYearClick);
        binding.btnClear.setOnClickListener(this::onClearClick);
        binding.btnCalculate.setOnClickListener(this::onCalculateClick);
    }

    /**
     * Recalculates on every non-empty edit. Partial input such as "0" or "-" shows the range or
     * invalid-year toast while the user is still typing.
     */
    private void addYearWatcher() {
        binding.etEarthYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    calculate();
                }
            }
        });
    }

    /**
     * Alpha is reset to 0 before animating, so each call replays the full 500 ms fade even if the
     * container was already visible.
     */
    private void fadeInResults() {
        binding.resultContainer.setVisibility(View.VISIBLE);
        binding.resultContainer.setAlpha(0f);
        binding.resultContainer.animate().alpha(1f).setDuration(500).start();
    }

    /**
     * Setting the text fires the watcher, which recalculates for the current year.
     */
    private void fillCurrentYear() {
        Date currentDate = new Date();
        String yearStr = yearFormat.format(currentDate);
        binding.etEarthYear.setText(yearStr);
    }

    /**
     * Input is trimmed before checking. Empty text, values outside 1..9999, and non-numeric text
     * each show their own toast and return false. Numbers too large for an int also count as
     * non-numeric.
     */
    private boolean validateYearInput() {
        String yearStr = binding.etEarthYear.getText().toString().trim();
        if (yearStr.isEmpty()) {
            showToast("请输入地球年份");
            return false;
        }

        try {
            int year = Integer.parseInt(yearStr);
            if (year < 1 || year > 9999) {
                showToast("请输入1-9999之间的年份");
                return false;
            }
            return true;
        } catch (NumberFormatException e) {
            showToast("请输入有效的年份");
            return false;
        }
    }
}
