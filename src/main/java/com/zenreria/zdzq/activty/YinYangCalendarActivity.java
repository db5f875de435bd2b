/*
 * Turns a date typed as yyyy-MM-dd into a set of yin-yang calendar figures and shows them in a
 * result panel. The input goes from the edit field through validateInput and the SimpleDateFormat
 * into calculateYinYang, which derives every figure from one epoch factor. It then goes to one of
 * two display methods, which differ only in whether they make the panel visible. The text watcher,
 * the today button and the first run in initView recalculate without forcing the panel visible,
 * while the calculate button shows it; animateResult fades the panel in. dateFormat is created in
 * initView and must exist before the watcher or any handler runs.
 */
package com.zenreria.zdzq.activty;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.appspace.main.res.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityYinYangCalendarBinding;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class YinYangCalendarActivity extends AdActivity<ActivityYinYangCalendarBinding> {
    
    /**
     * Parses the field and formats the echoed date. SimpleDateFormat is lenient by default, so
     * 2024-02-30 is read as 2024-03-01, and parse(String) ignores trailing text after a valid
     * date.
     */
    private SimpleDateFormat dateFormat;
    private Calendar calendar;
    
    // 阴阳日期实体类
    private static class YinYangInfo {
        int era;        // 阴阳纪元
        int year;       // 阴阳年
        int month;      // 阴阳月
        int day;        // 阴阳日
        int hour;       // 阴阳时
        int minute;     // 阴阳分
        int second;     // 阴阳秒
        double yinEnergy;    // 阴能量
        double yangEnergy;   // 阳能量
        double balance;      // 平衡度
        String attribute;    // 阴阳属性
        double coordX;       // X坐标
        double coordY;       // Y坐标
        double coordZ;       // Z坐标
        /**
         * Kept so the panel can show the parsed date in the same yyyy-MM-dd format, which reveals
         * any lenient roll-over.
         */
        Date earthDate;      // 地球日期
        
        YinYangInfo(int era, int year, int month, int day, int hour, int minute, int second,
                   double yinEnergy, double yangEnergy, double balance, String attribute,
                   double coordX, double coordY, double coordZ, Date earthDate) {
            this.era = era;
            this.year = year;
            this.month = month;
            this.day = day;
            this.hour = hour;
            this.minute = minute;
            this.second = second;
            this.yinEnergy = yinEnergy;
            this.yangEnergy = yangEnergy;
            this.balance = balance;
            this.attribute = attribute;
            this.coordX = coordX;
            this.coordY = coordY;
            this.coordZ = coordZ;
            this.earthDate = earthDate;
        }
    }
    
    /**
     * 计算阴阳日期（核心算法）
     */
    private YinYangInfo calculateYinYang(Date date) {
        // Uses the default time zone, the same one dateFormat uses, so the fields read back match
        // the typed date.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        
        // 获取地球日期的基本信息
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1.
        int month = cal.get(Calendar.MONTH) + 1;
        // For 2024-01-01 the epoch factor is (2024+2697)/1.5 ≈ 3147.33. That gives era
        // (int)(52.46)+1 = 53, year 3147.33 mod 60 = 27.33 → 28, month 75536 mod 24 = 8 → 9, day
        // 1493409.67 mod 365 ≈ 194.67 → 195, and hour 49098.4 mod 12 = 6.4 → 7.
        int day = cal.get(Calendar.DAY_OF_MONTH);
        
        // 纪元因子：月和日折成年内的小数，同一年里不同的日期得到不同的结果
        double epochFactor = (year + 2697 + (month - 1) / 12.0 + (day - 1) / 365.0) / 1.5;
        
        // 阴阳周期系数
        double yinYangCoefficient = 1.3;
        
        // 阴阳纪元：每60年为一个纪元
        int yinYangEra = (int)(epochFactor / 60) + 1;
        
        // 阴阳年：60年循环
        int yinYangYear = (int)(epochFactor % 60) + 1;
        
        // 阴阳月：24月循环
        int yinYangMonth = (int)((epochFactor * 24) % 24) + 1;
        
        // 阴阳日：365天循环
        int yinYangDay = (int)((epochFactor * 365 * yinYangCoefficient) % 365) + 1;
        
        // 阴阳时：12时辰循环
        int yinYangHour = (int)((epochFactor * 12 * yinYangCoefficient) % 12) + 1;
        
        // 阴阳分：60分钟循环
        int yinYangMinute = (int)((epochFactor * 60 * yinYangCoefficient) % 60);
        
        // 阴阳秒：60秒循环
        int yinYangSecond = (int)((epochFactor * 3600 * yinYangCoefficient) % 60);
        
        // 阴能量和阳能量计算
        // 阴能量 = sin(纪元因子) × 100
        double yinEnergy = Math.sin(Math.PI * epochFactor / 180) * 100;
        
        // 阳能量 = cos(纪元因子) × 100
        double yangEnergy = Math.cos(Math.PI * epochFactor / 180) * 100;
        
        // 平衡度：阴阳能量平衡的程度
        double balance = Math.abs(yinEnergy - yangEnergy);
        
        // 阴阳属性：基于阴能量和阳能量的比较
        String attribute = yinEnergy > yangEnergy ? "阴" : "阳";
        
        // 宇宙坐标：基于阴阳能量的三维坐标
        double coordX = Math.cos(Math.PI * epochFactor / 180) * 100;
        // coordY repeats yinEnergy and coordX repeats yangEnergy. For 2024-01-01 the angle
        // 3147.33° reduces to 267.33°, so yin ≈ -99.9 and yang ≈ -4.7. The attribute is then 阳 and
        // the balance ≈ 95.2.
        double coordY = Math.sin(Math.PI * epochFactor / 180) * 100;
        // Z grows linearly with the date; 2024-01-01 gives about 31473.3.
        double coordZ = epochFactor * 10;
        
        // The cycle fields are 1-based except minute and second, which run 0 to 59. The energies
        // lie in [-100, 100], and the balance, |sin − cos|·100, lies between 0 and about 141.4.
        return new YinYangInfo(yinYangEra, yinYangYear, yinYangMonth, yinYangDay,
                              yinYangHour, yinYangMinute, yinYangSecond,
                              yinEnergy, yangEnergy, balance, attribute,
                              coordX, coordY, coordZ, date);
    }
    
    /**
     * 计算并更新结果文本（不改变结果区域可见性）
     */
    private void calculateSilently() {
        // On the watcher path the text has already parsed, so this check raises no toast while the
        // user types.
        if (!validateInput()) {
            return;
        }
        
        try {
            String dateStr = binding.etEarthDate.getText().toString().trim();
            // Lenient parsing accepts out-of-range parts, such as month 13, and rolls them into
            // the next year.
            Date date = dateFormat.parse(dateStr);
            
            if (date == null) {
                showToast("日期解析失败");
                return;
            }
            
            // 计算阴阳日期
            YinYangInfo yinYangInfo = calculateYinYang(date);
            
            // 显示结果（不改变可见性）
            displayResult(yinYangInfo);
            
        } catch (Exception e) {
            // Any failure in parsing, calculating or formatting is reported with its message and
            // leaves the earlier results on screen.
            showToast("计算失败: " + e.getMessage());
        }
    }

    /**
     * 执行计算并显示结果区域
     */
    private void calculateAndShow() {
        // Same flow as calculateSilently. Only the display step differs, since
        // displayResultWithVisibility also shows the panel.
        if (!validateInput()) {
            return;
        }
        
        try {
            String dateStr = binding.etEarthDate.getText().toString().trim();
            Date date = dateFormat.parse(dateStr);
            
            if (date == null) {
                showToast("日期解析失败");
                return;
            }
            
            // 计算阴阳日期
            YinYangInfo yinYangInfo = calculateYinYang(date);
            
            // 显示结果
            displayResultWithVisibility(yinYangInfo);
            
        } catch (Exception e) {
            showToast("计算失败: " + e.getMessage());
        }
    }

    /**
     * 重置结果显示
     */
    private void resetResults() {
        // Restores every placeholder and hides the panel, which animateResult or
        // displayResultWithVisibility make visible again.
        binding.tvYinYangEra.setText("阴阳纪元: --");
        binding.tvYinYangYear.setText("阴阳年: --");
        binding.tvYinYangMonth.setText("阴阳月: --");
        binding.tvYinYangDay.setText("阴阳日: --");
        binding.tvYinYangTime.setText("阴阳时间: --时:--分:--秒");
        binding.tvYinEnergy.setText("阴能量: --");
        binding.tvYangEnergy.setText("阳能量: --");
        binding.tvBalanceEnergy.setText("平衡度: --");
        binding.tvYinYangAttribute.setText("阴阳属性: --");
        binding.tvUniverseCoordinates.setText("宇宙坐标: X:-- Y:-- Z:--");
        binding.tvEarthDate.setText("地球日期: --");
        binding.resultContainer.setVisibility(View.GONE);
    }

    /**
     * 显示计算结果（不显示Toast）
     */
    private void displayResult(YinYangInfo info) {
        // Visibility is left as it is, so after a clear these texts can change while the panel
        // stays hidden.
        binding.tvYinYangEra.setText(String.format("阴阳纪元: %d", info.era));
        binding.tvYinYangYear.setText(String.format("阴阳年: %d", info.year));
        binding.tvYinYangMonth.setText(String.format("阴阳月: %d", info.month));
        binding.tvYinYangDay.setText(String.format("阴阳日: %d", info.day));
        // %02d pads minute and second, for example 7时:05分:09秒.
        binding.tvYinYangTime.setText(String.format("阴阳时间: %d时:%02d分:%02d秒", info.hour, info.minute, info.second));
        binding.tvYinEnergy.setText(String.format("阴能量: %.1f", info.yinEnergy));
        binding.tvYangEnergy.setText(String.format("阳能量: %.1f", info.yangEnergy));
        binding.tvBalanceEnergy.setText(String.format("平衡度: %.1f", info.balance));
        binding.tvYinYangAttribute.setText(String.format("阴阳属性: %s", info.attribute));
        binding.tvUniverseCoordinates.setText(String.format("宇宙坐标: X:%.1f Y:%.1f Z:%.1f", info.coordX, info.coordY, info.coordZ));
        // The date is formatted back from the parsed value, so lenient input such as 2024-02-30
        // shows as 2024-03-01.
        binding.tvEarthDate.setText(String.format("地球日期: %s", dateFormat.format(info.earthDate)));
    }

    /**
     * 显示计算结果（带可见性设置）
     */
    private void displayResultWithVisibility(YinYangInfo info) {
        // 更新显示
        binding.tvYinYangEra.setText(String.format("阴阳纪元: %d", info.era));
        binding.tvYinYangYear.setText(String.format("阴阳年: %d", info.year));
        binding.tvYinYangMonth.setText(String.format("阴阳月: %d", info.month));
        binding.tvYinYangDay.setText(String.format("阴阳日: %d", info.day));
        binding.tvYinYangTime.setText(String.format("阴阳时间: %d时:%02d分:%02d秒", info.hour, info.minute, info.second));
        binding.tvYinEnergy.setText(String.format("阴能量: %.1f", info.yinEnergy));
        binding.tvYangEnergy.setText(String.format("阳能量: %.1f", info.yangEnergy));
        binding.tvBalanceEnergy.setText(String.format("平衡度: %.1f", info.balance));
        binding.tvYinYangAttribute.setText(String.format("阴阳属性: %s", info.attribute));
        binding.tvUniverseCoordinates.setText(String.format("宇宙坐标: X:%.1f Y:%.1f Z:%.1f", info.coordX, info.coordY, info.coordZ));
        binding.tvEarthDate.setText(String.format("地球日期: %s", dateFormat.format(info.earthDate)));

        // 显示结果区域
        binding.resultContainer.setVisibility(View.VISIBLE);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * setText already fires the watcher, which recalculates, so the calculation runs twice here
     * before the panel fades in.
     */
    private void onTodayClick(View view) {
        fillTodayDate();
        calculateSilently();
        animateResult();
    }

    /**
     * Clearing fires the watcher with empty text, which does not parse, so no toast appears before
     * the panel is hidden.
     */
    private void onClearClick(View view) {
        binding.etEarthDate.setText("");
        resetResults();
    }

    /**
     * The check here raises the input toast. calculateAndShow checks once more on its own.
     */
    private void onCalculateClick(View view) {
        if (validateInput()) {
            calculateAndShow();
            animateResult();
        }
    }

    private void bindClickListeners() {
        binding.btnUseCurrentDate.setOnClickListener(this::onTodayClick);
        binding.btnClear.setOnClickListener(this::onClearClick);
        binding.btnCalculate.setOnClickListener(this::onCalculateClick);
    }

    private void setupTextWatcher() {
        // afterTextChanged runs for user edits and for setText calls from code, such as
        // fillTodayDate.
        binding.etEarthDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Only text that parses as a date recalculates, so a partly typed date raises no
                // format-error toast on each keystroke.
                if (dateFormat.parse(s.toString().trim(), new ParsePosition(0)) != null) {
                    // The ParsePosition form of parse returns null on failure instead of throwing,
                    // which is what lets the check stay silent.
                    calculateSilently();
                }
            }
        });
    }
    
    /**
     * 显示结果动画
     */
    private void animateResult() {
        // Made visible first, since a view hidden after a clear would not show the fade.
        binding.resultContainer.setVisibility(View.VISIBLE);
        
        // 淡入动画
        binding.resultContainer.setAlpha(0f);
        binding.resultContainer.animate()
                .alpha(1f)
                .setDuration(800)
                .start();
    }
    
    /**
     * 填充今天的日期
     */
    private void fillTodayDate() {
        // Formatted with dateFormat, so the field gets text that passes validateInput and triggers
        // the watcher.
        Date today = new Date();
        binding.etEarthDate.setText(dateFormat.format(today));
    }
    
    /**
     * 验证输入
     */
    private boolean validateInput() {
        String dateStr = binding.etEarthDate.getText().toString().trim();
        
        // Blank or whitespace-only input is rejected here before any parse.
        if (dateStr.isEmpty()) {
            showToast("请输入地球日期");
            return false;
        }
        
        // 验证日期格式
        try {
            // A ParseException from unreadable text is caught below and turned into the format
            // toast.
            dateFormat.parse(dateStr);
            return true;
        } catch (Exception e) {
            showToast("日期格式错误，请使用 yyyy-MM-dd 格式");
            return false;
        }
    }

    @Override
    protected void initView() {
        showBannerAd(binding.frameContainer);
        binding.topbar.setTitle("阴阳宇宙日历");
        binding.topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(this::onBackClick);
        
        // 初始化
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        calendar = Calendar.getInstance();

        // Set before the watcher is attached, so it triggers no callback, and the explicit
        // calculateSilently below fills the results.
        binding.etEarthDate.setText("2024-01-01");

        // 设置监听器
        setupTextWatcher();
        // Listeners are bound only after dateFormat exists, since every handler parses or formats
        // with it.
        bindClickListeners();
        
        // 自动计算一次
        calculateSilently();
    }

}
