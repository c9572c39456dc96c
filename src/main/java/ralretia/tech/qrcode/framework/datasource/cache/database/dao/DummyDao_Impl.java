/*
 * Implements DummyDao's suspending operations on the `dummy` table of a Room database. The
 * constructor builds one insert, one delete and one update adapter, which each write call then
 * binds. Each read builds a pooled query per call. Every method hands a Callable to
 * CoroutinesRoom.execute, which runs it off the caller and resumes the given Continuation with the
 * result. Writes pass true and also bracket themselves in begin/end transaction calls; reads pass
 * false plus a cancellation signal. The RoomDatabase passed in is shared by all adapters and
 * queries.
 */
package ralretia.tech.qrcode.framework.datasource.cache.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ralretia.tech.qrcode.framework.datasource.cache.model.DummyEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DummyDao_Impl implements DummyDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<DummyEntity> __insertionAdapterOfDummyEntity;

  private final EntityDeletionOrUpdateAdapter<DummyEntity> __deletionAdapterOfDummyEntity;

  private final EntityDeletionOrUpdateAdapter<DummyEntity> __updateAdapterOfDummyEntity;

  public DummyDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDummyEntity = new EntityInsertionAdapter<DummyEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE, as the DAO declares: an existing id has its row replaced.
        return "INSERT OR REPLACE INTO `dummy` (`id`,`name`,`desc`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DummyEntity value) {
        // Placeholder positions 1 to 3 follow the column list (`id`,`name`,`desc`); a null name or
        // desc is bound as SQL NULL instead of being passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
      }
    };
    // Deletion matches on id alone, so only getId of the passed entity matters; an id with no row
    // deletes nothing.
    this.__deletionAdapterOfDummyEntity = new EntityDeletionOrUpdateAdapter<DummyEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dummy` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DummyEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDummyEntity = new EntityDeletionOrUpdateAdapter<DummyEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure makes this statement throw, and the exception then
        // rolls back the surrounding transaction in updateDummy.
        return "UPDATE OR ABORT `dummy` SET `id` = ?,`name` = ?,`desc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DummyEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
        // The fourth placeholder is the WHERE key and gets the same id as position 1. An entity
        // with id 7 therefore rewrites only row 7 with id unchanged, and changes nothing if row 7
        // is absent.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  // The Continuation parameter and Object return are the Java form of a Kotlin suspend function:
  // the result is Unit once done, or a suspension marker while Room runs the Callable.
  @Override
  public Object addDummy(final DummyEntity dummy, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back.
        db.beginTransaction();
        try {
          __insertionAdapterOfDummyEntity.insert(dummy);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeDummy(final DummyEntity dummy, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds the entity's id and runs the DELETE; the affected-row count it returns is
          // discarded.
          __deletionAdapterOfDummyEntity.handle(dummy);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDummy(final DummyEntity dummy, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfDummyEntity.handle(dummy);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getDummies(Continuation<? super List<DummyEntity>> continuation) {
    final String _sql = "SELECT `dummy`.`id` AS `id`, `dummy`.`name` AS `name`, `dummy`.`desc` AS `desc` FROM dummy";
    // Taken from Room's statement pool with zero bind arguments; it must be released after use,
    // which the finally block inside the Callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DummyEntity>>() {
      @Override
      public List<DummyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<DummyEntity> _result = new ArrayList<DummyEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DummyEntity _item;
            final int _tmpId;
            // Fixed indexes 0, 1 and 2 are valid because the SELECT names the columns in that
            // order.
            _tmpId = _cursor.getInt(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final String _tmpDesc;
            if (_cursor.isNull(2)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(2);
            }
            _item = new DummyEntity(_tmpId,_tmpName,_tmpDesc);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when reading a row throws, so the cursor is closed and the statement
          // returned to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getDummyById(final int id, Continuation<? super DummyEntity> continuation) {
    final String _sql = "SELECT * FROM dummy WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound at position 1 before execution, so the Callable only reads.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<DummyEntity>() {
      @Override
      public DummyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // SELECT * fixes no column order, so indexes are looked up by name; a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final DummyEntity _result;
          // Only the first row is read; no match returns null, so callers must handle a null
          // DummyEntity.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _result = new DummyEntity(_tmpId,_tmpName,_tmpDesc);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty: DummyEntity's int and String fields need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
