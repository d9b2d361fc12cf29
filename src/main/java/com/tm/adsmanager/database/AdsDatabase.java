/*
 * Static reader over one private SharedPreferences file that turns a table's stored JSON array
 * into a list of rows using Gson.
 */
package com.tm.adsmanager.database;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ad service's configuration tables (screens, more apps, custom ads), kept on the device as JSON lists in
 * SharedPreferences, one key a table. The ad backend that fills them is not part of the app.
 */
public final class AdsDatabase {
    public static final String NAME = "ads_database";

    public static <T> List<T> read(Context context, String table, Class<T[]> rowsType) {
        String json = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(table, null);
        T[] rows = json == null ? null : new Gson().fromJson(json, rowsType);
        // An absent key gives an empty list; otherwise the rows come back in stored order in a new
        // ArrayList that the caller may modify. Malformed JSON makes Gson throw
        // JsonSyntaxException to the caller.
        return rows == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(rows));
    }
}
