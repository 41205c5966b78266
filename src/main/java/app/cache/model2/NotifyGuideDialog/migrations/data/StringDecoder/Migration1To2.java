/*
 * Room migration that moves the database schema from version 1 to version 2 by running one SQL
 * statement, whose text StringDecoder builds from two byte arrays.
 */
package app.cache.model2.NotifyGuideDialog.migrations.data.StringDecoder;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.util.codec.codec.codec.StringDecoder;

public class Migration1To2 extends Migration {


    /**
     * Room applies this migration only to a database stored at version 1.
     */
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // 在 version 1 到 version 2 之间执行的数据库升级操作
        database.execSQL(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
}
