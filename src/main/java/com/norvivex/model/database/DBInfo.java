/*
 * Describes one database: its name, version, table creation queries, table names and upgrade task.
 */
package com.norvivex.model.database;

import java.util.List;

/**
 * Interface for different database.
 */

public interface DBInfo {

	int getDatabaseVersion();

	String getDatabaseName();

	List<String> getTableCreationQueries();

	List<String> getTableNameList();

	IMigrationTask getMigrationTask();
}
