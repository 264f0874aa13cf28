package com.norvivex.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvivex.model.retrofit.games.Game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's store: the played games and the events marked as mine, kept across restarts.
 */
public class PreferencesManager {
    private static final String PREFERENCES_NAME = "norvivex";
    private static final String KEY_GAMES = "games";
    private static final String KEY_FAVORITES = "favorites";

    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();

    private PreferencesManager(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static PreferencesManager create(Context context) {
        return new PreferencesManager(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    /**
     * Never null; the caller may add to the list and save it back.
     */
    public List<Game> getGamesList() {
        List<Game> games = mGson.fromJson(mPreferences.getString(KEY_GAMES, null),
                new TypeToken<ArrayList<Game>>() {}.getType());
        return games != null ? games : new ArrayList<Game>();
    }

    public void saveGamesList(List<Game> games) {
        mPreferences.edit().putString(KEY_GAMES, mGson.toJson(games)).apply();
    }

    /**
     * Ids of the events marked as mine; a copy the caller may change and save back.
     */
    public Set<String> getFavorites() {
        return new HashSet<>(mPreferences.getStringSet(KEY_FAVORITES, Collections.<String>emptySet()));
    }

    public void saveFavorites(Set<String> eventIds) {
        mPreferences.edit().putStringSet(KEY_FAVORITES, eventIds).apply();
    }
}
