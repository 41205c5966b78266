/*
 * Opens a SQLite database at schema version 3 whose tables are defined by a list of TableSchema
 * objects. A new database runs each schema's create statement in list order, and an older one lets
 * each schema apply its own upgrade steps. Both open methods return null rather than throwing when
 * the database cannot be opened.
 */
package app.storage2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.cache.init.AppUtils;

import java.util.List;

public final class SchemaHelper extends SQLiteOpenHelper {

    public final List<TableSchema> migrations;

    public SchemaHelper(List<? extends TableSchema> schemas, String dbName) {
        // Version 3 is what drives the oldVersion < 3 check in CreateExpTableMigration, so
        // databases below it gain the exp table.
        super(AppUtils.getContext(), dbName, null, 3);
        // The cast is unchecked, and the list reference is stored as given, so later changes to
        // that list affect create and upgrade.
        this.migrations = (List<TableSchema>) schemas;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        try {
            for (TableSchema schema : migrations) {
                db.execSQL(schema.getCreateSql());
            }
        } catch (Exception e) {
            // Runtime exceptions propagate unchanged, and checked ones are wrapped so the create
            // failure still surfaces.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (TableSchema schema : migrations) {
            schema.onUpgrade(db, oldVersion, newVersion);
        }
    }

    public final SQLiteDatabase openWritable() {
        try {
            return getWritableDatabase();
        } catch (Exception e) {
            return null;
        }
    }

    public final SQLiteDatabase openReadable() {
        try {
            return getReadableDatabase();
        } catch (Exception e) {
            return null;
        }
    }
}
