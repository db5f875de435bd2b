/*
 * Tests the wallpaper list and detail screens: favourites that outlast a reload of FavoriteStore,
 * the favourites filter, the result the detail screen hands back, and saving a picture under the
 * storage permission. Before each test the store's singleton field is cleared through reflection,
 * so the next getInstance call starts from what storage holds. Downloads finish off the main
 * thread, so the tests poll the image folder, idling the main looper between tries, until a file
 * appears.
 */
package com.zenreria.zdzq;

import static com.zenreria.zdzq.TestSupport.idle;
import static com.zenreria.zdzq.TestSupport.intent;
import static com.zenreria.zdzq.TestSupport.resource;
import static com.zenreria.zdzq.TestSupport.row;
import static com.zenreria.zdzq.TestSupport.start;
import static com.zenreria.zdzq.TestSupport.startNext;
import static com.zenreria.zdzq.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caxyazy.ggzrghbizc.gtknf.R;
import com.zenreria.zdzq.activty.WallpaperDetailActivity;
import com.zenreria.zdzq.activty.WallpaperListActivity;
import com.zenreria.zdzq.entity.WallpaperModel;

import app.util.FavoriteStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * Asset paths of the pictures at rows 0 and 1 of the default list; FavoriteStore is asked
     * about them by these strings.
     */
    private static final String NEBULA_1 = "file:///android_asset/pictures/nebula_1.png";
    private static final String NEBULA_2 = "file:///android_asset/pictures/nebula_2.png";
    private static final String DENIED_TIP = "您拒绝该功能需要的权限，想要使用，请去设置中打开权限~";

    /**
     * FavoriteStore is a process-wide singleton: each test, like each app start, loads it anew.
     */
    @Before
    public void loadFavoritesAnew() throws Exception {
        // The field is looked up by its name, so getDeclaredField throws if FavoriteStore has no
        // field called instance.
        java.lang.reflect.Field instance = FavoriteStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static FavoriteStore favorites() {
        return FavoriteStore.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds a fresh row for the position and reads which drawable its favourite icon was loaded
     * from.
     */
    private static int favoriteIcon(RecyclerView list, int position) {
        return resource(((ImageView) row(list, position).findViewById(R.id.iv_favorite)).getDrawable());
    }

    /**
     * Clicks in the holder the RecyclerView has laid out for this position; the holder is null,
     * and the call throws, if that position is not laid out.
     */
    private static void tapFavorite(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_favorite).performClick();
    }

    @Test
    public void listShowsItsTypeAndKeepsFavourites() throws Exception {
        // The type extra narrows the list: 银河长廊区 holds two wallpapers, the list without it three.
        assertEquals(2, ((RecyclerView) start(WallpaperListActivity.class, "type", "银河长廊区")
                .findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        RecyclerView list = start(WallpaperListActivity.class).findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());

        tapFavorite(list, 0);
        assertEquals("已收藏", toast());
        assertEquals(R.drawable.ic_favorite_filled, favoriteIcon(list, 0));
        assertEquals(R.drawable.ic_favorite_outline, favoriteIcon(list, 1));
        // Dropping the in-memory store mid-test shows the favourite was kept in storage, and a new
        // list draws it filled.
        loadFavoritesAnew();
        assertTrue(favorites().isFavorite(NEBULA_1));
        RecyclerView again = start(WallpaperListActivity.class).findViewById(R.id.recycler_view);
        assertEquals(R.drawable.ic_favorite_filled, favoriteIcon(again, 0));

        tapFavorite(again, 0);
        assertEquals("已取消收藏", toast());
        assertFalse(favorites().isFavorite(NEBULA_1));
    }

    @Test
    public void filterShowsFavouritesOnly() {
        WallpaperListActivity screen = start(WallpaperListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The filter keeps only favourites, here row 1, and a second tap shows all three again;
        // its icon shows which mode is on.
        tapFavorite(list, 1);
        ImageView filter = screen.findViewById(R.id.btn_favorite);
        filter.performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_favorite_filled, resource(filter.getDrawable()));
        filter.performClick();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_favorite_outline, resource(filter.getDrawable()));
    }

    @Test
    public void detailFavouriteComesBackToTheList() {
        WallpaperListActivity screen = start(WallpaperListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Row 1 opens the detail pager on page 1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        WallpaperDetailActivity detail = startNext(screen, WallpaperDetailActivity.class);
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.photo_view)).getCurrentItem());

        ImageView favorite = detail.findViewById(R.id.btn_favorite);
        favorite.performClick();
        assertEquals("已收藏", toast());
        assertEquals(R.drawable.ic_favorite_filled, resource(favorite.getDrawable()));
        assertTrue(favorites().isFavorite(NEBULA_2));

        detail.findViewById(R.id.btn_back).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The two screens were built separately, so the detail's result is handed to the list by
        // hand, with request code 1001; the list then draws row 1 filled and row 0 outlined.
        screen.onActivityResult(1001, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        assertEquals(R.drawable.ic_favorite_filled, favoriteIcon(list, 1));
        assertEquals(R.drawable.ic_favorite_outline, favoriteIcon(list, 0));
    }

    /**
     * Opens the detail screen on the first of two wallpapers, with the whole list passed as a
     * Serializable extra for the pager.
     */
    private static WallpaperDetailActivity detail() {
        List<WallpaperModel> wallpapers = new ArrayList<>();
        wallpapers.add(new WallpaperModel(NEBULA_1));
        wallpapers.add(new WallpaperModel(NEBULA_2));
        return start(WallpaperDetailActivity.class, intent(WallpaperDetailActivity.class)
                .putExtra("wallpaper", wallpapers.get(0)).putExtra("position", 0)
                .putExtra("wallpapers", (java.io.Serializable) wallpapers));
    }

    private static void answerPermission(Activity screen, int result) {
        // The last permission request the screen made; its first permission must be storage
        // writing.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Granting in the shadow application first makes later permission checks agree with the
        // answer handed to the screen.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        idle();
    }

    /**
     * Waits for Glide to load the picture and the screen to save it; returns the saved file.
     */
    private static File savedImage() throws Exception {
        // Tries 200 times with 50 ms sleeps, about 10 seconds plus the idling; listFiles is null
        // while the folder does not exist.
        File folder = new File(App.getContext().getImagePath());
        for (int i = 0; i < 200; i++) {
            idle();
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                return files[0];
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no picture saved in " + folder);
    }

    private static void assertJpeg(File file) throws Exception {
        assertTrue(file.getName().endsWith(".jpg"));
        try (FileInputStream in = new FileInputStream(file)) {
            // 0xFF 0xD8 is the start-of-image marker every JPEG file begins with.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        assertEquals("图片保存成功~", toast());
        // The screen also had the media scanner scan the image folder.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(App.getContext().getImagePath()));
    }

    @Test
    public void downloadWithThePermissionGrantedSavesAJpeg() throws Exception {
        // With the permission held up front, one tap on download is enough to save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WallpaperDetailActivity detail = detail();
        detail.findViewById(R.id.btn_download).performClick();
        assertJpeg(savedImage());
    }

    @Test
    public void downloadExplainsThePermissionThenSavesWhenGranted() throws Exception {
        WallpaperDetailActivity detail = detail();
        detail.findViewById(R.id.btn_download).performClick();
        // Without the permission an explaining dialog comes first; its positive button leads on to
        // the system request.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请求存储权限:保存图片", shadowOf(dialog).getTitle().toString());
        assertEquals("存储权限：用于 xxx 业务", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        answerPermission(detail, PackageManager.PERMISSION_GRANTED);
        assertJpeg(savedImage());
    }

    @Test
    public void aRefusedPermissionIsRememberedAndLaterOnlyTipped() {
        WallpaperDetailActivity detail = detail();
        detail.findViewById(R.id.btn_download).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        answerPermission(detail, PackageManager.PERMISSION_DENIED);
        assertEquals(DENIED_TIP, toast());

        // Clearing the dialog record lets the null check below prove that the second tap opened no
        // dialog.
        ShadowAlertDialog.reset();
        detail.findViewById(R.id.btn_download).performClick();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(DENIED_TIP, toast());
        // listFiles gives null here because the image folder does not exist, so no picture was
        // saved.
        assertEquals(null, new File(App.getContext().getImagePath()).listFiles());
    }
}
