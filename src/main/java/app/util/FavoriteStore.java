/*
 * Keeps a single shared set of favorite wallpaper image URLs, stored as a JSON array in
 * SharedPreferences. The set is loaded once when the instance is created. Each add or remove
 * rewrites the whole set with apply, and the query helpers match WallpaperModel image URLs against
 * the in-memory set.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenreria.zdzq.entity.WallpaperModel;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FavoriteStore {
    private static FavoriteStore instance;
    private SharedPreferences prefs;
    private Gson gson;
    private Set<String> urls;

    private FavoriteStore(Context ctx) {
        prefs = ctx.getSharedPreferences("favorite_wallpapers", Context.MODE_PRIVATE);
        gson = new Gson();
        load();
    }

    public static synchronized FavoriteStore getInstance(Context ctx) {
        if (instance == null) {
            // Uses the application context so the long-lived instance keeps no reference to the
            // caller's shorter-lived context.
            instance = new FavoriteStore(ctx.getApplicationContext());
        }
        return instance;
    }

    private void load() {
        String json = prefs.getString("favorite_urls", "[]");
        Type t = new TypeToken<Set<String>>() {
        }.getType();
        // fromJson can yield null, for example for a stored "null", so the next line falls back to
        // an empty set.
        urls = gson.fromJson(json, t);
        if (urls == null) urls = new HashSet<>();
    }

    private void save() {
        String json = gson.toJson(urls);
        prefs.edit().putString("favorite_urls", json).apply();
    }

    public void add(String url) {
        urls.add(url);
        save();
    }

    public void remove(String url) {
        urls.remove(url);
        save();
    }

    public boolean isFavorite(String url) {
        return urls.contains(url);
    }

    public int count() {
        return urls.size();
    }

    public void markFavorites(List<WallpaperModel> list) {
        for (WallpaperModel wallpaper : list) {
            wallpaper.setFavorite(isFavorite(wallpaper.getImageUrl()));
        }
    }

    public List<WallpaperModel> filterFavorites(List<WallpaperModel> list) {
        List<WallpaperModel> favorites = new ArrayList<>();
        for (WallpaperModel wallpaper : list) {
            if (isFavorite(wallpaper.getImageUrl())) favorites.add(wallpaper);
        }
        return favorites;
    }
}
