package com.zenletro.ddf.hhsh;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A phone's own rows (call log, contacts) for one authority: what a test puts, and what the app inserts. */
public class PhoneRows extends ContentProvider {
    /**
     * Shared by add, query and insert; tests read it directly to see the app's inserts.
     */
    public final List<ContentValues> rows = new ArrayList<>();

    /**
     * The provider must be set up here before the app queries, or the authority resolves to
     * nothing.
     */
    public static PhoneRows on(String authority) {
        return Robolectric.setupContentProvider(PhoneRows.class, authority);
    }

    /** Adds a row of column, value pairs. */
    public PhoneRows add(Object... pairs) {
        ContentValues row = new ContentValues();
        // The arguments are read two at a time, as a column name and then its value, so the array
        // needs an even length.
        for (int i = 0; i < pairs.length; i += 2) {
            // Every non-null value is stored as text: add("type", 2) stores "2", and a null value
            // stays null.
            row.put((String) pairs[i], pairs[i + 1] == null ? null : String.valueOf(pairs[i + 1]));
        }
        rows.add(row);
        return this;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The requested columns come first, then every key any row holds, in first-seen order with
        // duplicates dropped; a requested column that no row has still comes back, filled with
        // nulls.
        Set<String> columns = new LinkedHashSet<>(projection == null ? new ArrayList<String>() : Arrays.asList(projection));
        for (ContentValues row : rows) {
            columns.addAll(row.keySet());
        }
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        for (ContentValues row : rows) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            for (String column : columns) {
                // A row that lacks a column gets null in that cell, so rows with different keys
                // share one table.
                builder.add(row.get(column));
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(new ContentValues(values));
        // The returned id is the list size after adding: a first insert into an empty list gives
        // uri/1, the next gives uri/2.
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
