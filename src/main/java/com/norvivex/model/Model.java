/*
 * Serves the festival data bundled in the assets. getEvents parses the program file with Gson and
 * sorts the events by start time. A single FloorPlansManager serves the floor plans. One eagerly
 * built instance is shared, and context() lends the application context to the other classes of
 * this package.
 */
package com.norvivex.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvivex.dagger.DaggerCore;
import com.norvivex.model.data.Event;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The festival's data shipped with the app: the program and the floor plans. It keeps no context;
 * each read takes the application's from DaggerCore.
 */
public final class Model {
    private static final String PROGRAM_FILE = "program.json";
    private static final Model sInstance = new Model();

    private final FloorPlansManager mFloorPlansManager = new FloorPlansManager();

    private Model() {
    }

    public static Model getInstance() {
        return sInstance;
    }

    public FloorPlansManager getFloorPlansManager() {
        return mFloorPlansManager;
    }

    /**
     * All events of the program, sorted by start.
     */
    public List<Event> getEvents() {
        // The charset is named so the text does not depend on the platform default.
        // Try-with-resources closes the reader on success and on failure.
        try (Reader reader = new InputStreamReader(context().getAssets().open(PROGRAM_FILE), "UTF-8")) {
            // The anonymous TypeToken keeps the ArrayList<Event> element type, which erasure would
            // otherwise lose. Every call parses the file again, so each caller gets its own fresh
            // list.
            List<Event> events = new Gson().fromJson(reader, new TypeToken<ArrayList<Event>>() {}.getType());
            Collections.sort(events, new Comparator<Event>() {
                @Override
                public int compare(Event first, Event second) {
                    return first.getStartDate().compareTo(second.getStartDate());
                }
            });
            return events;
        } catch (IOException e) {
            // Turning the read failure into an unchecked exception spares callers a checked one.
            throw new IllegalStateException("The program file can't be read", e);
        }
    }

    static Context context() {
        return DaggerCore.getAppComponent().getContext();
    }
}
