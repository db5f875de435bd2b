/*
 * Application entry point that keeps itself in a static field for code without a context, opens
 * the LitePal database and seeds the content tables from a bundled JSON asset. These steps run in
 * that order in onCreate, so getContext returns null only before the application is created.
 */
package com.zenreria.zdzq;

import android.app.Application;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenreria.zdzq.entity.DataModel;
import com.zenreria.zdzq.entity.Images;
import com.zenreria.zdzq.entity.StorangboxModel;
import com.zenreria.zdzq.entity.Topic;
import com.zenreria.zdzq.entity.YouxiModel;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class App extends Application {
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // LitePal must be initialized before fillContentTables queries and saves rows.
        LitePal.initialize(this);
        fillContentTables();
    }

    /**
     * The folder that downloaded wallpapers are saved in; its parent, the app's pictures folder,
     * exists.
     */
    public String getImagePath() {
        File pictures = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir gives null when shared storage is not available, and then the
        // internal files folder is used instead.
        return new File(pictures != null ? pictures : getFilesDir(), "wallpaper").getAbsolutePath();
    }

    /**
     * The app never writes the content tables itself: each one that is empty is filled from the
     * rows of the same name in assets/content.json.
     */
    private void fillContentTables() {
        List<Class<? extends LitePalSupport>> tables = Arrays.asList(
                Topic.class, Images.class, YouxiModel.class, StorangboxModel.class, DataModel.class);
        try (Reader reader = new InputStreamReader(getAssets().open("content.json"), StandardCharsets.UTF_8)) {
            JsonObject content = JsonParser.parseReader(reader).getAsJsonObject();
            Gson gson = new Gson();
            for (Class<? extends LitePalSupport> table : tables) {
                // Only an empty table is seeded, so a restart does not add the asset rows a second
                // time.
                if (LitePal.findAll(table).isEmpty()) {
                    for (JsonElement row : content.getAsJsonArray(table.getSimpleName())) {
                        // Gson fills each row's fields by name from its JSON object, then save
                        // inserts the row.
                        gson.fromJson(row, table).save();
                    }
                }
            }
        } catch (IOException e) {
            // A missing or unreadable asset is only logged, and the app starts with the tables as
            // they are.
            e.printStackTrace();
        }
    }
}
