/*
 * Room migration from schema version 2 to version 3 that runs two SQL statements, each decoded by
 * StringDecoder, one after another.
 */
package app.cache.model2.NotifyGuideDialog.migrations.data.StringDecoder;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.util.codec.codec.codec.StringDecoder;

public class Migration2To3 extends Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // The statements run in order, so the second starts only after the first returns without
        // throwing.
        database.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        database.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
