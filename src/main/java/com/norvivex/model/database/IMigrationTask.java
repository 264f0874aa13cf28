/*
 * Callback that upgrades an open SQLiteDatabase from oldVersion to newVersion.
 */
package com.norvivex.model.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Interface for migration task.
 *
 */

public interface IMigrationTask {

	void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
