/*
 * Maps CodeEntity objects to rows of the Code_Table SQLite table and back, and implements the
 * CodeDao operations on top of Room. Four write methods wrap the insert, delete and update
 * adapters in a transaction. Six read methods bind their query arguments, run a SELECT and rebuild
 * one CodeEntity per row. All of these methods run as coroutines through CoroutinesRoom. Every
 * write and read goes through the single DataConverter instance, which turns each of the ten
 * structured payload fields into a column string and back again. Booleans are stored as 1 or 0.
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

import ralretia.tech.qrcode.business.domain.ContactData;
import ralretia.tech.qrcode.business.domain.EmailData;
import ralretia.tech.qrcode.business.domain.EventData;
import ralretia.tech.qrcode.business.domain.GeoData;
import ralretia.tech.qrcode.business.domain.MessageData;
import ralretia.tech.qrcode.business.domain.ProductData;
import ralretia.tech.qrcode.business.domain.TelephoneData;
import ralretia.tech.qrcode.business.domain.TextData;
import ralretia.tech.qrcode.business.domain.UrlData;
import ralretia.tech.qrcode.business.domain.WifiData;
import ralretia.tech.qrcode.framework.datasource.cache.database.DataConverter;
import ralretia.tech.qrcode.framework.datasource.cache.model.CodeEntity;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, so warnings raised by Room's
 * generic adapters and older APIs are hidden here as well as any new ones a maintainer adds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CodeDao_Impl implements CodeDao {
  // The Room database passed to the constructor. Every adapter below is built against it, and
  // every method uses it to open transactions, run queries and choose the coroutine dispatcher.
  private final RoomDatabase db;

  // Holds the prepared INSERT statement for CodeEntity. Both addCode and addCodes share it; the
  // adapter binds each entity into the statement and executes it.
  private final EntityInsertionAdapter<CodeEntity> __insertionAdapterOfCodeEntity;

  // Holds the prepared DELETE statement. It binds only the id, so a row is removed by its key
  // alone and the other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<CodeEntity> __deletionAdapterOfCodeEntity;

  // Holds the prepared UPDATE statement. It rewrites every column of the row whose id matches the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<CodeEntity> __updateAdapterOfCodeEntity;

  private final DataConverter __dataConverter = new DataConverter();

  // Builds the three statement adapters once, over the given database, and stores them in final
  // fields. Each adapter's createQuery supplies the SQL text and its bind method fills the
  // placeholders from a CodeEntity. The column order used in bind must match the placeholder order
  // in createQuery.
  public CodeDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCodeEntity = new EntityInsertionAdapter<CodeEntity>(__db) {
      @Override
      public String createQuery() {
        // The seventeen placeholders follow the column list in order. nullif(?, 0) turns an id of
        // 0 into NULL and passes any other id through unchanged, so an entity built with id 0 is
        // inserted without an explicit key; id 42 is stored as 42. OR ABORT makes a constraint
        // conflict, such as an existing id, raise an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `Code_Table` (`id`,`pathCode`,`note`,`typeCode`,`timeCreated`,`isFavorite`,`isCodeScan`,`contact`,`email`,`event`,`message`,`telephone`,`text`,`url`,`wifi`,`product`,`geo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CodeEntity value) {
        // Placeholder 1 receives the raw id. The nullif in the SQL, not this line, decides whether
        // 0 becomes NULL.
        stmt.bindLong(1, value.getId());
        // Nullable String properties are bound with bindNull when absent, because
        // SupportSQLiteStatement.bindString does not accept a null value. For example, a null note
        // becomes SQL NULL in column 3, and reads map it back to null.
        if (value.getPathCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPathCode());
        }
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
        if (value.getTypeCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeCode());
        }
        // The creation time is bound as a plain long with no null check, so the column always gets
        // a number.
        stmt.bindLong(5, value.getTimeCreated());
        final int _tmp;
        // SQLite has no boolean type, so true is bound as 1 and false as 0. The read methods
        // reverse this with a != 0 test.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCodeScan() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // Each structured payload (contact, email, event, message, telephone, text, url, wifi,
        // product, geo) is turned into a String by its DataConverter from* method. If that String
        // is null the column is bound as NULL. Columns 8 to 17 follow the order of the INSERT
        // column list, so adding or reordering a payload field means changing both the SQL and
        // this sequence.
        final String _tmp_2 = __dataConverter.fromContact(value.getContact());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __dataConverter.fromEmail(value.getEmail());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __dataConverter.fromEvent(value.getEvent());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __dataConverter.fromMessage(value.getMessage());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final String _tmp_6 = __dataConverter.fromTelephone(value.getTelephone());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        final String _tmp_7 = __dataConverter.fromText(value.getText());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_7);
        }
        final String _tmp_8 = __dataConverter.fromUrl(value.getUrl());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        final String _tmp_9 = __dataConverter.fromWifi(value.getWifi());
        if (_tmp_9 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_9);
        }
        final String _tmp_10 = __dataConverter.fromProduct(value.getProduct());
        if (_tmp_10 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_10);
        }
        final String _tmp_11 = __dataConverter.fromGeo(value.getGeo());
        if (_tmp_11 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_11);
        }
      }
    };
    // Deletion matches on id only. A missing id deletes no rows and raises no error, because
    // removeCode ignores the affected-row count that handle returns.
    this.__deletionAdapterOfCodeEntity = new EntityDeletionOrUpdateAdapter<CodeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Code_Table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CodeEntity value) {
        // Only placeholder 1 exists in the DELETE, so binding any other field here would fail at
        // execution.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCodeEntity = new EntityDeletionOrUpdateAdapter<CodeEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all seventeen columns, including id, from placeholders 1 to 17, and selects the row
        // with placeholder 18. Because both receive the same getId value, the key never changes.
        // OR ABORT raises on a constraint conflict instead of ignoring it.
        return "UPDATE OR ABORT `Code_Table` SET `id` = ?,`pathCode` = ?,`note` = ?,`typeCode` = ?,`timeCreated` = ?,`isFavorite` = ?,`isCodeScan` = ?,`contact` = ?,`email` = ?,`event` = ?,`message` = ?,`telephone` = ?,`text` = ?,`url` = ?,`wifi` = ?,`product` = ?,`geo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CodeEntity value) {
        // Placeholders 1 to 17 are bound exactly as in the insert adapter, with the same null and
        // boolean handling. The only difference is that the id here is not passed through nullif.
        stmt.bindLong(1, value.getId());
        if (value.getPathCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPathCode());
        }
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
        if (value.getTypeCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeCode());
        }
        stmt.bindLong(5, value.getTimeCreated());
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCodeScan() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final String _tmp_2 = __dataConverter.fromContact(value.getContact());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __dataConverter.fromEmail(value.getEmail());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __dataConverter.fromEvent(value.getEvent());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __dataConverter.fromMessage(value.getMessage());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final String _tmp_6 = __dataConverter.fromTelephone(value.getTelephone());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        final String _tmp_7 = __dataConverter.fromText(value.getText());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_7);
        }
        final String _tmp_8 = __dataConverter.fromUrl(value.getUrl());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        final String _tmp_9 = __dataConverter.fromWifi(value.getWifi());
        if (_tmp_9 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_9);
        }
        final String _tmp_10 = __dataConverter.fromProduct(value.getProduct());
        if (_tmp_10 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_10);
        }
        final String _tmp_11 = __dataConverter.fromGeo(value.getGeo());
        if (_tmp_11 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_11);
        }
        // Placeholder 18 feeds the WHERE clause. For an entity with id 7, both placeholder 1 and
        // placeholder 18 get 7, so the statement rewrites row 7 in place. If no row has id 7,
        // nothing changes.
        stmt.bindLong(18, value.getId());
      }
    };
  }

  // The Object return and trailing Continuation are how a Kotlin suspend function looks from Java.
  // The value is either Unit or the coroutine suspension marker. Passing true to
  // CoroutinesRoom.execute asks Room to run the block as a write transaction, and the caller
  // resumes once it completes or throws.
  @Override
  public Object addCode(final CodeEntity codeEntity, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, end is the order that commits. If insert throws,
        // setTransactionSuccessful is skipped, endTransaction in the finally block rolls back, and
        // the exception propagates to the suspended caller.
        db.beginTransaction();
        try {
          // Executes the prepared INSERT for this one entity. The rowid the adapter could report
          // is not returned, so a caller that needs the key assigned for id 0 must read it back
          // separately.
          __insertionAdapterOfCodeEntity.insert(codeEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole array inside one transaction by reusing the same prepared statement for each
  // element. If any element fails, for example the second of three because of a duplicate id, the
  // exception skips setTransactionSuccessful and none of the three rows remain. An empty array
  // commits an empty transaction.
  @Override
  public Object addCodes(final CodeEntity[] code, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfCodeEntity.insert(code);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes by the entity's id inside a write transaction. handle's affected-row count is
  // discarded, so the caller cannot tell whether a row was actually removed.
  @Override
  public Object removeCode(final CodeEntity codeEntity, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfCodeEntity.handle(codeEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites every column of the row with the entity's id inside a write transaction. As with
  // removeCode, the affected-row count is dropped, so updating an id that is not stored completes
  // normally with nothing changed.
  @Override
  public Object updateCode(final CodeEntity codeEntity, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfCodeEntity.handle(codeEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns every row of Code_Table as a list, in whatever order SQLite yields, since the query
  // has no ORDER BY. An empty table produces an empty list, never null.
  @Override
  public Object getCodes(Continuation<? super List<CodeEntity>> continuation) {
    // The SELECT names each column with an alias in a fixed order, which is what lets the loop
    // below read cells by position 0 to 16 instead of looking columns up by name.
    final String _sql = "SELECT `Code_Table`.`id` AS `id`, `Code_Table`.`pathCode` AS `pathCode`, `Code_Table`.`note` AS `note`, `Code_Table`.`typeCode` AS `typeCode`, `Code_Table`.`timeCreated` AS `timeCreated`, `Code_Table`.`isFavorite` AS `isFavorite`, `Code_Table`.`isCodeScan` AS `isCodeScan`, `Code_Table`.`contact` AS `contact`, `Code_Table`.`email` AS `email`, `Code_Table`.`event` AS `event`, `Code_Table`.`message` AS `message`, `Code_Table`.`telephone` AS `telephone`, `Code_Table`.`text` AS `text`, `Code_Table`.`url` AS `url`, `Code_Table`.`wifi` AS `wifi`, `Code_Table`.`product` AS `product`, `Code_Table`.`geo` AS `geo` FROM Code_Table";
    // Acquires a pooled statement with zero arguments. It must be released exactly once, which the
    // finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal is handed to CoroutinesRoom.execute, which cancels it if the calling
    // coroutine is cancelled. Passing false runs the block as a non-transactional read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CodeEntity>>() {
      @Override
      public List<CodeEntity> call() throws Exception {
        // Runs the statement and returns a cursor over the full result. The cursor is closed in
        // the finally block whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Sizes the list to the row count up front so it does not grow while rows are added. A
          // count of 0 simply yields an empty list.
          final List<CodeEntity> _result = new ArrayList<CodeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CodeEntity _item;
            final long _tmpId;
            // Index 0 is id, matching the first alias in the SELECT. Changing the column order in
            // the SQL without changing these indexes would read the wrong cells.
            _tmpId = _cursor.getLong(0);
            final String _tmpPathCode;
            if (_cursor.isNull(1)) {
              _tmpPathCode = null;
            } else {
              _tmpPathCode = _cursor.getString(1);
            }
            final String _tmpNote;
            if (_cursor.isNull(2)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(2);
            }
            final String _tmpTypeCode;
            if (_cursor.isNull(3)) {
              _tmpTypeCode = null;
            } else {
              _tmpTypeCode = _cursor.getString(3);
            }
            final long _tmpTimeCreated;
            _tmpTimeCreated = _cursor.getLong(4);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(5);
            // Any nonzero stored value reads back as true, so a row holding 2 is treated the same
            // as one holding 1.
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsCodeScan;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(6);
            _tmpIsCodeScan = _tmp_1 != 0;
            final ContactData _tmpContact;
            final String _tmp_2;
            if (_cursor.isNull(7)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(7);
            }
            // A NULL column reaches toContact as null, and the converter decides what object, if
            // any, that yields. The same pattern repeats for each of the ten payload columns that
            // follow.
            _tmpContact = __dataConverter.toContact(_tmp_2);
            final EmailData _tmpEmail;
            final String _tmp_3;
            if (_cursor.isNull(8)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(8);
            }
            _tmpEmail = __dataConverter.toEmail(_tmp_3);
            final EventData _tmpEvent;
            final String _tmp_4;
            if (_cursor.isNull(9)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(9);
            }
            _tmpEvent = __dataConverter.toEvent(_tmp_4);
            final MessageData _tmpMessage;
            final String _tmp_5;
            if (_cursor.isNull(10)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(10);
            }
            _tmpMessage = __dataConverter.toMessage(_tmp_5);
            final TelephoneData _tmpTelephone;
            final String _tmp_6;
            if (_cursor.isNull(11)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(11);
            }
            _tmpTelephone = __dataConverter.toTelephone(_tmp_6);
            final TextData _tmpText;
            final String _tmp_7;
            if (_cursor.isNull(12)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(12);
            }
            _tmpText = __dataConverter.toText(_tmp_7);
            final UrlData _tmpUrl;
            final String _tmp_8;
            if (_cursor.isNull(13)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(13);
            }
            _tmpUrl = __dataConverter.toUrl(_tmp_8);
            final WifiData _tmpWifi;
            final String _tmp_9;
            if (_cursor.isNull(14)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(14);
            }
            _tmpWifi = __dataConverter.toWifi(_tmp_9);
            final ProductData _tmpProduct;
            final String _tmp_10;
            if (_cursor.isNull(15)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(15);
            }
            _tmpProduct = __dataConverter.toProduct(_tmp_10);
            final GeoData _tmpGeo;
            final String _tmp_11;
            if (_cursor.isNull(16)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(16);
            }
            _tmpGeo = __dataConverter.toGeo(_tmp_11);
            // Arguments follow the CodeEntity constructor order, which happens to match the column
            // order. A change to the entity's constructor must be mirrored here and in every other
            // read method.
            _item = new CodeEntity(_tmpId,_tmpPathCode,_tmpNote,_tmpTypeCode,_tmpTimeCreated,_tmpIsFavorite,_tmpIsCodeScan,_tmpContact,_tmpEmail,_tmpEvent,_tmpMessage,_tmpTelephone,_tmpText,_tmpUrl,_tmpWifi,_tmpProduct,_tmpGeo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement frees the native query resources
          // first. The statement then goes back to Room's pool, so it must not be used after this
          // point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up rows whose id equals idCode and returns the first as a CodeEntity, or null when none
  // match. The caller receives the result through the continuation.
  @Override
  public Object getCodeById(final long idCode, Continuation<? super CodeEntity> continuation) {
    final String _sql = "SELECT * FROM Code_Table WHERE id = ?";
    // Acquires a pooled statement sized for one argument. The placeholder index is 1-based, so the
    // id is bound at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCode);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<CodeEntity>() {
      @Override
      public CodeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // SELECT * gives no fixed column order, so each index is found by name.
          // getColumnIndexOrThrow throws if a column is missing, meaning a table without, for
          // example, a geo column fails here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPathCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pathCode");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCode");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsCodeScan = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodeScan");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
          final CodeEntity _result;
          // Only the first row is mapped. When the cursor is empty, moveToFirst returns false and
          // the else branch produces null instead of throwing.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPathCode;
            if (_cursor.isNull(_cursorIndexOfPathCode)) {
              _tmpPathCode = null;
            } else {
              _tmpPathCode = _cursor.getString(_cursorIndexOfPathCode);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpTypeCode;
            if (_cursor.isNull(_cursorIndexOfTypeCode)) {
              _tmpTypeCode = null;
            } else {
              _tmpTypeCode = _cursor.getString(_cursorIndexOfTypeCode);
            }
            final long _tmpTimeCreated;
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsCodeScan;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCodeScan);
            _tmpIsCodeScan = _tmp_1 != 0;
            final ContactData _tmpContact;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContact);
            }
            _tmpContact = __dataConverter.toContact(_tmp_2);
            final EmailData _tmpEmail;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEmail);
            }
            _tmpEmail = __dataConverter.toEmail(_tmp_3);
            final EventData _tmpEvent;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEvent);
            }
            _tmpEvent = __dataConverter.toEvent(_tmp_4);
            final MessageData _tmpMessage;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMessage);
            }
            _tmpMessage = __dataConverter.toMessage(_tmp_5);
            final TelephoneData _tmpTelephone;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTelephone);
            }
            _tmpTelephone = __dataConverter.toTelephone(_tmp_6);
            final TextData _tmpText;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfText);
            }
            _tmpText = __dataConverter.toText(_tmp_7);
            final UrlData _tmpUrl;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpUrl = __dataConverter.toUrl(_tmp_8);
            final WifiData _tmpWifi;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfWifi)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfWifi);
            }
            _tmpWifi = __dataConverter.toWifi(_tmp_9);
            final ProductData _tmpProduct;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfProduct);
            }
            _tmpProduct = __dataConverter.toProduct(_tmp_10);
            final GeoData _tmpGeo;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfGeo)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfGeo);
            }
            _tmpGeo = __dataConverter.toGeo(_tmp_11);
            _result = new CodeEntity(_tmpId,_tmpPathCode,_tmpNote,_tmpTypeCode,_tmpTimeCreated,_tmpIsFavorite,_tmpIsCodeScan,_tmpContact,_tmpEmail,_tmpEvent,_tmpMessage,_tmpTelephone,_tmpText,_tmpUrl,_tmpWifi,_tmpProduct,_tmpGeo);
          } else {
            // A missing id yields null rather than an exception, so Kotlin callers see a nullable
            // CodeEntity.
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

  // Returns every row whose typeCode equals the given string, exactly and case-sensitively under
  // SQLite's default comparison. When no row matches, the result is an empty list.
  @Override
  public Object getCodesByType(final String type, Continuation<? super List<CodeEntity>> continuation) {
    final String _sql = "SELECT * FROM Code_Table WHERE typeCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type is bound as SQL NULL. Since typeCode = NULL is never true in SQL, a null
    // argument returns an empty list even if some rows have a NULL typeCode.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CodeEntity>>() {
      @Override
      public List<CodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPathCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pathCode");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCode");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsCodeScan = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodeScan");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
          // Column indexes are resolved once before the loop and reused for every row, so the
          // per-row work is only the cell reads and conversions.
          final List<CodeEntity> _result = new ArrayList<CodeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CodeEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPathCode;
            if (_cursor.isNull(_cursorIndexOfPathCode)) {
              _tmpPathCode = null;
            } else {
              _tmpPathCode = _cursor.getString(_cursorIndexOfPathCode);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpTypeCode;
            if (_cursor.isNull(_cursorIndexOfTypeCode)) {
              _tmpTypeCode = null;
            } else {
              _tmpTypeCode = _cursor.getString(_cursorIndexOfTypeCode);
            }
            final long _tmpTimeCreated;
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsCodeScan;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCodeScan);
            _tmpIsCodeScan = _tmp_1 != 0;
            final ContactData _tmpContact;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContact);
            }
            _tmpContact = __dataConverter.toContact(_tmp_2);
            final EmailData _tmpEmail;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEmail);
            }
            _tmpEmail = __dataConverter.toEmail(_tmp_3);
            final EventData _tmpEvent;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEvent);
            }
            _tmpEvent = __dataConverter.toEvent(_tmp_4);
            final MessageData _tmpMessage;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMessage);
            }
            _tmpMessage = __dataConverter.toMessage(_tmp_5);
            final TelephoneData _tmpTelephone;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTelephone);
            }
            _tmpTelephone = __dataConverter.toTelephone(_tmp_6);
            final TextData _tmpText;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfText);
            }
            _tmpText = __dataConverter.toText(_tmp_7);
            final UrlData _tmpUrl;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpUrl = __dataConverter.toUrl(_tmp_8);
            final WifiData _tmpWifi;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfWifi)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfWifi);
            }
            _tmpWifi = __dataConverter.toWifi(_tmp_9);
            final ProductData _tmpProduct;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfProduct);
            }
            _tmpProduct = __dataConverter.toProduct(_tmp_10);
            final GeoData _tmpGeo;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfGeo)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfGeo);
            }
            _tmpGeo = __dataConverter.toGeo(_tmp_11);
            _item = new CodeEntity(_tmpId,_tmpPathCode,_tmpNote,_tmpTypeCode,_tmpTimeCreated,_tmpIsFavorite,_tmpIsCodeScan,_tmpContact,_tmpEmail,_tmpEvent,_tmpMessage,_tmpTelephone,_tmpText,_tmpUrl,_tmpWifi,_tmpProduct,_tmpGeo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Filters on two conditions joined by AND. A row must have the exact typeCode and the matching
  // favorite flag, so rows with a NULL typeCode never appear.
  @Override
  public Object getCodesByTypeAndFavorite(final String type, final boolean isFavorite,
      Continuation<? super List<CodeEntity>> continuation) {
    final String _sql = "SELECT * FROM Code_Table WHERE typeCode = ? AND isFavorite = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    final int _tmp;
    // The flag is bound as 1 or 0 to match how the adapters store booleans. For example, ("url",
    // true) binds "url" at index 1 and 1 at index 2.
    _tmp = isFavorite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CodeEntity>>() {
      @Override
      public List<CodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPathCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pathCode");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCode");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsCodeScan = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodeScan");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
          // As in the other list queries, no ORDER BY is given, so the order of the result rows is
          // left to SQLite.
          final List<CodeEntity> _result = new ArrayList<CodeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CodeEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPathCode;
            if (_cursor.isNull(_cursorIndexOfPathCode)) {
              _tmpPathCode = null;
            } else {
              _tmpPathCode = _cursor.getString(_cursorIndexOfPathCode);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpTypeCode;
            if (_cursor.isNull(_cursorIndexOfTypeCode)) {
              _tmpTypeCode = null;
            } else {
              _tmpTypeCode = _cursor.getString(_cursorIndexOfTypeCode);
            }
            final long _tmpTimeCreated;
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Converts the stored favorite value back to a boolean. For rows returned by this
            // query it always matches the bound flag, because the WHERE clause filtered on it.
            _tmpIsFavorite = _tmp_1 != 0;
            final boolean _tmpIsCodeScan;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCodeScan);
            _tmpIsCodeScan = _tmp_2 != 0;
            final ContactData _tmpContact;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfContact);
            }
            _tmpContact = __dataConverter.toContact(_tmp_3);
            final EmailData _tmpEmail;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEmail);
            }
            _tmpEmail = __dataConverter.toEmail(_tmp_4);
            final EventData _tmpEvent;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEvent);
            }
            _tmpEvent = __dataConverter.toEvent(_tmp_5);
            final MessageData _tmpMessage;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMessage);
            }
            _tmpMessage = __dataConverter.toMessage(_tmp_6);
            final TelephoneData _tmpTelephone;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTelephone);
            }
            _tmpTelephone = __dataConverter.toTelephone(_tmp_7);
            final TextData _tmpText;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfText);
            }
            _tmpText = __dataConverter.toText(_tmp_8);
            final UrlData _tmpUrl;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpUrl = __dataConverter.toUrl(_tmp_9);
            final WifiData _tmpWifi;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfWifi)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfWifi);
            }
            _tmpWifi = __dataConverter.toWifi(_tmp_10);
            final ProductData _tmpProduct;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfProduct);
            }
            _tmpProduct = __dataConverter.toProduct(_tmp_11);
            final GeoData _tmpGeo;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfGeo)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfGeo);
            }
            _tmpGeo = __dataConverter.toGeo(_tmp_12);
            _item = new CodeEntity(_tmpId,_tmpPathCode,_tmpNote,_tmpTypeCode,_tmpTimeCreated,_tmpIsFavorite,_tmpIsCodeScan,_tmpContact,_tmpEmail,_tmpEvent,_tmpMessage,_tmpTelephone,_tmpText,_tmpUrl,_tmpWifi,_tmpProduct,_tmpGeo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns rows whose isCodeScan column equals the given flag. Passing false selects the rows
  // stored with 0, and passing true selects those stored with 1.
  @Override
  public Object getCodesIsScan(final boolean isScan, Continuation<? super List<CodeEntity>> continuation) {
    final String _sql = "SELECT * FROM Code_Table WHERE isCodeScan = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // A stored value other than 0 or 1 would be read back as true by the loop but would match
    // neither true (1) nor false (0) here, because the comparison is exact.
    _tmp = isScan ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CodeEntity>>() {
      @Override
      public List<CodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPathCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pathCode");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCode");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsCodeScan = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodeScan");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
          // Pre-sizes the result from the cursor's row count. Zero matches yields an empty,
          // non-null list.
          final List<CodeEntity> _result = new ArrayList<CodeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CodeEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPathCode;
            if (_cursor.isNull(_cursorIndexOfPathCode)) {
              _tmpPathCode = null;
            } else {
              _tmpPathCode = _cursor.getString(_cursorIndexOfPathCode);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpTypeCode;
            if (_cursor.isNull(_cursorIndexOfTypeCode)) {
              _tmpTypeCode = null;
            } else {
              _tmpTypeCode = _cursor.getString(_cursorIndexOfTypeCode);
            }
            final long _tmpTimeCreated;
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final boolean _tmpIsCodeScan;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCodeScan);
            _tmpIsCodeScan = _tmp_2 != 0;
            final ContactData _tmpContact;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfContact);
            }
            // The contact column string is decoded by the shared converter. Each of the following
            // payload columns goes through its own to* method in the same way.
            _tmpContact = __dataConverter.toContact(_tmp_3);
            final EmailData _tmpEmail;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEmail);
            }
            _tmpEmail = __dataConverter.toEmail(_tmp_4);
            final EventData _tmpEvent;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEvent);
            }
            _tmpEvent = __dataConverter.toEvent(_tmp_5);
            final MessageData _tmpMessage;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMessage);
            }
            _tmpMessage = __dataConverter.toMessage(_tmp_6);
            final TelephoneData _tmpTelephone;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTelephone);
            }
            _tmpTelephone = __dataConverter.toTelephone(_tmp_7);
            final TextData _tmpText;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfText);
            }
            _tmpText = __dataConverter.toText(_tmp_8);
            final UrlData _tmpUrl;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpUrl = __dataConverter.toUrl(_tmp_9);
            final WifiData _tmpWifi;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfWifi)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfWifi);
            }
            _tmpWifi = __dataConverter.toWifi(_tmp_10);
            final ProductData _tmpProduct;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfProduct);
            }
            _tmpProduct = __dataConverter.toProduct(_tmp_11);
            final GeoData _tmpGeo;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfGeo)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfGeo);
            }
            _tmpGeo = __dataConverter.toGeo(_tmp_12);
            _item = new CodeEntity(_tmpId,_tmpPathCode,_tmpNote,_tmpTypeCode,_tmpTimeCreated,_tmpIsFavorite,_tmpIsCodeScan,_tmpContact,_tmpEmail,_tmpEvent,_tmpMessage,_tmpTelephone,_tmpText,_tmpUrl,_tmpWifi,_tmpProduct,_tmpGeo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Close then release, in the finally block, so a converter that throws partway through
          // the loop still frees the cursor and returns the statement to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Combines the scan and favorite filters with AND. For example, (true, false) binds 1 at index 1
  // and 0 at index 2 and returns scanned codes that are not favorites.
  @Override
  public Object getCodesIsScanAndFavorite(final boolean isScan, final boolean isFavorite,
      Continuation<? super List<CodeEntity>> continuation) {
    final String _sql = "SELECT * FROM Code_Table WHERE isCodeScan = ? AND isFavorite = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    // isScan and isFavorite each become 1 or 0 before binding, keeping the comparison aligned with
    // the values the adapters wrote.
    _tmp = isScan ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = isFavorite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CodeEntity>>() {
      @Override
      public List<CodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPathCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pathCode");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCode");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsCodeScan = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodeScan");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfGeo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo");
          // The loop body is the same row mapping used by the other SELECT * queries, so any
          // change to the columns or to CodeEntity must be applied to each copy.
          final List<CodeEntity> _result = new ArrayList<CodeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CodeEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPathCode;
            if (_cursor.isNull(_cursorIndexOfPathCode)) {
              _tmpPathCode = null;
            } else {
              _tmpPathCode = _cursor.getString(_cursorIndexOfPathCode);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpTypeCode;
            if (_cursor.isNull(_cursorIndexOfTypeCode)) {
              _tmpTypeCode = null;
            } else {
              _tmpTypeCode = _cursor.getString(_cursorIndexOfTypeCode);
            }
            final long _tmpTimeCreated;
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final boolean _tmpIsCodeScan;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCodeScan);
            _tmpIsCodeScan = _tmp_3 != 0;
            final ContactData _tmpContact;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfContact);
            }
            _tmpContact = __dataConverter.toContact(_tmp_4);
            final EmailData _tmpEmail;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEmail);
            }
            _tmpEmail = __dataConverter.toEmail(_tmp_5);
            final EventData _tmpEvent;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfEvent);
            }
            _tmpEvent = __dataConverter.toEvent(_tmp_6);
            final MessageData _tmpMessage;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMessage);
            }
            _tmpMessage = __dataConverter.toMessage(_tmp_7);
            final TelephoneData _tmpTelephone;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfTelephone);
            }
            _tmpTelephone = __dataConverter.toTelephone(_tmp_8);
            final TextData _tmpText;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfText);
            }
            _tmpText = __dataConverter.toText(_tmp_9);
            final UrlData _tmpUrl;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpUrl = __dataConverter.toUrl(_tmp_10);
            final WifiData _tmpWifi;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfWifi)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfWifi);
            }
            _tmpWifi = __dataConverter.toWifi(_tmp_11);
            final ProductData _tmpProduct;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfProduct);
            }
            _tmpProduct = __dataConverter.toProduct(_tmp_12);
            final GeoData _tmpGeo;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfGeo)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfGeo);
            }
            // The last payload column is geo, which fills the final constructor argument. Columns
            // read after it would need a matching CodeEntity parameter.
            _tmpGeo = __dataConverter.toGeo(_tmp_13);
            _item = new CodeEntity(_tmpId,_tmpPathCode,_tmpNote,_tmpTypeCode,_tmpTimeCreated,_tmpIsFavorite,_tmpIsCodeScan,_tmpContact,_tmpEmail,_tmpEvent,_tmpMessage,_tmpTelephone,_tmpText,_tmpUrl,_tmpWifi,_tmpProduct,_tmpGeo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the pooled statement is returned and the cursor's
          // resources are freed on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the type converters that would have to be supplied to the database builder from outside.
  // The list is empty because this class creates its own DataConverter with new.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
