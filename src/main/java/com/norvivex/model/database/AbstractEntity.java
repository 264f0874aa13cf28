/*
 * Row object contract: fill from a Cursor, export as ContentValues.
 */
package com.norvivex.model.database;

import android.content.ContentValues;
import android.database.Cursor;

public interface AbstractEntity<I> {

	I getId();
	void initialize(Cursor cursor);
	ContentValues getContentValues();
}
