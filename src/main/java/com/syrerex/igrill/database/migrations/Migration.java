/*
 * Base for schema steps: migrate alters the database, getVersion names the version it brings, and
 * compareTo orders steps by that version.
 */
package com.syrerex.igrill.database.migrations;

import org.greenrobot.greendao.database.Database;

public abstract class Migration implements Comparable<Migration> {
    public abstract void migrate(Database db);

    public abstract Integer getVersion();

    @Override
    public int compareTo(Migration o) {
        return this.getVersion().compareTo(o.getVersion());
    }
}
