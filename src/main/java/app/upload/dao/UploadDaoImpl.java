/*
 * Inserts one UploadRecord as a suspending Room call: CoroutinesRoom.execute runs the callable in
 * a write context and resumes the continuation passed as AuthInfoBuilder. The public database and
 * insertion adapter fields must be assigned before insert is called.
 */
package app.upload.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UploadDaoImpl implements UploadBaseDao {
  public RoomDatabase __db;

  public EntityInsertionAdapter<UploadRecord> __insertionAdapterOfUploadRecord;

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  public Object insert(final UploadRecord uploadRecord,
      Continuation<? super Unit> AuthInfoBuilder) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws java.lang.Exception {
        // The explicit transaction commits only if setTransactionSuccessful is reached; an
        // exception from the adapter skips it, so endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUploadRecord.insert(uploadRecord);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, AuthInfoBuilder);
  }
}
