/*
 * Supplies a fixed list of four mipmap image resource ids.
 */
package app.util;

import com.app.cosmic.main.R;

import java.util.ArrayList;
import java.util.Random;

public class RandomImages {

    // 从图片列表的前三张中随机返回一张图片资源 id
    public static Integer pickRandom() {
        Random random = new Random();
        int index = random.nextInt(3);
        return getImageIds().get(index);
    }

    public static ArrayList<Integer> getImageIds() {
        // Builds a new list on every call, so callers may modify it without affecting later
        // results.
        ArrayList<Integer> imageIds = new ArrayList<>();
        imageIds.add(R.mipmap.qd_02);
        imageIds.add(R.mipmap.qd_03);
        imageIds.add(R.mipmap.qd_06);
        imageIds.add(R.mipmap.qd_07);
        return imageIds;
    }
}
