/*
 * Keeps two sets of app records in a SQLite database through Room: short rows in app_table and
 * fuller rows in app_detail_table. Writes go through insertion adapters that copy each object's
 * fields into the numbered parameters of an INSERT OR REPLACE statement. Deletes reuse shared
 * prepared statements. Both writes and deletes run inside a transaction begun and ended on the
 * same RoomDatabase. Reads bind their arguments to a pooled RoomSQLiteQuery, walk the resulting
 * Cursor, and fill new objects through setters; the cursor is closed and the query released in a
 * finally block. The only state the methods share is the database handle and the reusable
 * statement holders built once in the constructor.
 */
package com.ralretia.libgocross.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretia.libgocross.model.AppDetailObj;
import com.ralretia.libgocross.model.AppObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements AppDao on top of the RoomDatabase passed in. Each public method runs synchronously on
 * the calling thread and first asserts that it is not inside a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDao_Impl implements AppDao {
  // Database handle shared by every adapter, statement and query below; all transactions begin and
  // end on it.
  private final RoomDatabase __db;

  // Holds the insert statement for AppDetailObj rows so a whole list can be written with one
  // compiled statement.
  private final EntityInsertionAdapter<AppDetailObj> __insertionAdapterOfAppDetailObj;

  // Holds the insert statement for AppObj rows; it is used the same way as the detail adapter but
  // binds only 13 columns.
  private final EntityInsertionAdapter<AppObj> __insertionAdapterOfAppObj;

  // Reusable statement that empties app_detail_table. Each acquire must be paired with a release
  // so the statement goes back to this holder.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDetailApp;

  // Reusable statement that empties app_table, with the same acquire and release pairing as the
  // detail delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllApp;

  // Only wires the four statement holders to the database; no rows are read or written here.
  public AppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppDetailObj = new EntityInsertionAdapter<AppDetailObj>(__db) {
      @Override
      public String createQuery() {
        // Lists 23 columns and 23 placeholders. Placeholder n must match bind index n below: 1 is
        // id_col, 9 is screen_short and 23 is dynamicLink2. Adding a column means updating the
        // column list, the placeholder count and the bind method together. OR REPLACE makes an
        // incoming row overwrite a stored row it conflicts with instead of failing the insert.
        return "INSERT OR REPLACE INTO `app_detail_table` (`id_col`,`parent_id`,`priority`,`app_name`,`app_id`,`app_icon`,`cta`,`tagStatus`,`screen_short`,`thumb_video`,`video_link`,`banner_link`,`short_des`,`long_des`,`rating`,`installs`,`users`,`country_code`,`ratio`,`background_cta`,`text_cta`,`dynamicLink1`,`dynamicLink2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDetailObj value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // Unboxes the Long id; this runs only after the null check above, so unboxing cannot hit
          // null here.
          stmt.bindLong(1, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParentId());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(3);
        } else {
          // Priority is stored as text for detail rows, unlike app_table, where the code reads and
          // writes it as an int.
          stmt.bindString(3, value.getPriority());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppName());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppId());
        }
        if (value.getAppIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppIcon());
        }
        if (value.getCta() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCta());
        }
        if (value.getTagStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTagStatus());
        }
        if (value.getScreenshot() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getScreenshot());
        }
        if (value.getThumbVideo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbVideo());
        }
        if (value.getVideo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVideo());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBanner());
        }
        if (value.getShortDes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShortDes());
        }
        if (value.getLongDes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLongDes());
        }
        if (value.getRating() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRating());
        }
        if (value.getInstalls() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getInstalls());
        }
        if (value.getUsers() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUsers());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCountryCode());
        }
        if (value.getRatio() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRatio());
        }
        if (value.getBackgroundCta() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBackgroundCta());
        }
        if (value.getTextCta() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTextCta());
        }
        if (value.getDynamicLink1() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDynamicLink1());
        }
        if (value.getDynamicLink2() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDynamicLink2());
        }
      }
    };
    this.__insertionAdapterOfAppObj = new EntityInsertionAdapter<AppObj>(__db) {
      @Override
      public String createQuery() {
        // 13 columns with 13 placeholders. The order here (id_col, app_name, priority, app_id,
        // cta, …) differs from the detail table, so bind indices must follow this list and not the
        // detail one.
        return "INSERT OR REPLACE INTO `app_table` (`id_col`,`app_name`,`priority`,`app_id`,`cta`,`app_icon`,`tagStatus`,`banner_link`,`short_des`,`background_cta`,`text_cta`,`dynamicLink1`,`dynamicLink2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppObj value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppName());
        }
        // Priority is bound with no null branch, unlike every other field. getAllApp reads this
        // column back as an int and sorts on it.
        stmt.bindLong(3, value.getPriority());
        if (value.getAppId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppId());
        }
        if (value.getCta() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCta());
        }
        if (value.getAppIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppIcon());
        }
        if (value.getTagStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTagStatus());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBanner());
        }
        if (value.getShortDes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShortDes());
        }
        if (value.getBackgroundCta() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackgroundCta());
        }
        if (value.getTextCta() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTextCta());
        }
        if (value.getDynamicLink1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDynamicLink1());
        }
        if (value.getDynamicLink2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDynamicLink2());
        }
      }
    };
    this.__preparedStmtOfDeleteAllDetailApp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the detail table is removed.
        final String _query = "DELETE FROM app_detail_table ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllApp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so the whole app_table is cleared. The detail table is left alone; it
        // needs deleteAllDetailApp.
        final String _query = "DELETE FROM app_table ";
        return _query;
      }
    };
  }

  @Override
  public void insertListDetailApp(final List<AppDetailObj> listApp) {
    // Fails fast if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Wraps the whole list in one transaction. If any row's insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written.
    // An empty list simply commits nothing.
    __db.beginTransaction();
    try {
      // Binds and executes the adapter's single statement once per element, in list order. If two
      // elements conflict with each other, the later one replaces the earlier under OR REPLACE.
      __insertionAdapterOfAppDetailObj.insert(listApp);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is never left open on the database.
      __db.endTransaction();
    }
  }

  @Override
  public void insertListApp(final List<AppObj> listApp) {
    // Same transaction pattern as insertListDetailApp, but for the 13-column AppObj rows.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppObj.insert(listApp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDetailApp() {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared statement before the transaction starts. The finally block releases it
    // after endTransaction, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDetailApp.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded. An already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to its holder so the next call can reuse it.
      __preparedStmtOfDeleteAllDetailApp.release(_stmt);
    }
  }

  @Override
  public void deleteAllApp() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as deleteAllDetailApp, applied to app_table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllApp.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllApp.release(_stmt);
    }
  }

  @Override
  public AppDetailObj getAllDetailApp(final String appId, final String countryCode) {
    // In SQL, a comparison with NULL is never true. Passing a null appId or countryCode binds
    // NULL, matches no row, and makes the method return null.
    final String _sql = "SELECT * FROM app_detail_table  WHERE app_id = ? AND country_code = ?  ";
    // Takes a query object from Room's pool sized for 2 arguments. It must be released in the
    // finally block so it goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (appId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appId);
    }
    // Argument indices are 1-based and follow the order of the placeholders: appId is first and
    // countryCode second.
    _argIndex = 2;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal and returns a live cursor over the matching
    // rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if the table lacks a column, so a schema that drifts from these names fails here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_col");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfCta = CursorUtil.getColumnIndexOrThrow(_cursor, "cta");
      final int _cursorIndexOfTagStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tagStatus");
      final int _cursorIndexOfScreenshot = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_short");
      final int _cursorIndexOfThumbVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_video");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video_link");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_link");
      final int _cursorIndexOfShortDes = CursorUtil.getColumnIndexOrThrow(_cursor, "short_des");
      final int _cursorIndexOfLongDes = CursorUtil.getColumnIndexOrThrow(_cursor, "long_des");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfInstalls = CursorUtil.getColumnIndexOrThrow(_cursor, "installs");
      final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
      final int _cursorIndexOfBackgroundCta = CursorUtil.getColumnIndexOrThrow(_cursor, "background_cta");
      final int _cursorIndexOfTextCta = CursorUtil.getColumnIndexOrThrow(_cursor, "text_cta");
      final int _cursorIndexOfDynamicLink1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicLink1");
      final int _cursorIndexOfDynamicLink2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicLink2");
      final AppDetailObj _result;
      // Only the first matching row is used. If several rows share the same app id and country
      // code, the others are ignored, and which one comes first is not fixed because there is no
      // ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new AppDetailObj();
        final Long _tmpId;
        // The id is checked with isNull because a NULL column would otherwise come back from
        // getLong as a number. The check keeps a stored NULL as a null Long instead of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmpParentId);
        final String _tmpPriority;
        // String columns need no isNull check because the cursor returns null for a NULL value and
        // the setter accepts it.
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        _result.setAppName(_tmpAppName);
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        _result.setAppId(_tmpAppId);
        final String _tmpAppIcon;
        _tmpAppIcon = _cursor.getString(_cursorIndexOfAppIcon);
        _result.setAppIcon(_tmpAppIcon);
        final String _tmpCta;
        _tmpCta = _cursor.getString(_cursorIndexOfCta);
        _result.setCta(_tmpCta);
        final String _tmpTagStatus;
        _tmpTagStatus = _cursor.getString(_cursorIndexOfTagStatus);
        _result.setTagStatus(_tmpTagStatus);
        final String _tmpScreenshot;
        _tmpScreenshot = _cursor.getString(_cursorIndexOfScreenshot);
        _result.setScreenshot(_tmpScreenshot);
        final String _tmpThumbVideo;
        _tmpThumbVideo = _cursor.getString(_cursorIndexOfThumbVideo);
        _result.setThumbVideo(_tmpThumbVideo);
        final String _tmpVideo;
        _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        _result.setVideo(_tmpVideo);
        final String _tmpBanner;
        _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        _result.setBanner(_tmpBanner);
        final String _tmpShortDes;
        _tmpShortDes = _cursor.getString(_cursorIndexOfShortDes);
        _result.setShortDes(_tmpShortDes);
        final String _tmpLongDes;
        _tmpLongDes = _cursor.getString(_cursorIndexOfLongDes);
        _result.setLongDes(_tmpLongDes);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _result.setRating(_tmpRating);
        final String _tmpInstalls;
        _tmpInstalls = _cursor.getString(_cursorIndexOfInstalls);
        _result.setInstalls(_tmpInstalls);
        final String _tmpUsers;
        _tmpUsers = _cursor.getString(_cursorIndexOfUsers);
        _result.setUsers(_tmpUsers);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _result.setCountryCode(_tmpCountryCode);
        final String _tmpRatio;
        _tmpRatio = _cursor.getString(_cursorIndexOfRatio);
        _result.setRatio(_tmpRatio);
        final String _tmpBackgroundCta;
        _tmpBackgroundCta = _cursor.getString(_cursorIndexOfBackgroundCta);
        _result.setBackgroundCta(_tmpBackgroundCta);
        final String _tmpTextCta;
        _tmpTextCta = _cursor.getString(_cursorIndexOfTextCta);
        _result.setTextCta(_tmpTextCta);
        final String _tmpDynamicLink1;
        _tmpDynamicLink1 = _cursor.getString(_cursorIndexOfDynamicLink1);
        _result.setDynamicLink1(_tmpDynamicLink1);
        final String _tmpDynamicLink2;
        _tmpDynamicLink2 = _cursor.getString(_cursorIndexOfDynamicLink2);
        _result.setDynamicLink2(_tmpDynamicLink2);
      } else {
        // No matching row gives a null result rather than an empty object, so callers must check
        // for null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen even if a column lookup or setter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppDetailObj> getAllDetailApp() {
    final String _sql = "SELECT * FROM app_detail_table  ";
    // Zero arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_col");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfCta = CursorUtil.getColumnIndexOrThrow(_cursor, "cta");
      final int _cursorIndexOfTagStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tagStatus");
      final int _cursorIndexOfScreenshot = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_short");
      final int _cursorIndexOfThumbVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_video");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video_link");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_link");
      final int _cursorIndexOfShortDes = CursorUtil.getColumnIndexOrThrow(_cursor, "short_des");
      final int _cursorIndexOfLongDes = CursorUtil.getColumnIndexOrThrow(_cursor, "long_des");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfInstalls = CursorUtil.getColumnIndexOrThrow(_cursor, "installs");
      final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
      final int _cursorIndexOfBackgroundCta = CursorUtil.getColumnIndexOrThrow(_cursor, "background_cta");
      final int _cursorIndexOfTextCta = CursorUtil.getColumnIndexOrThrow(_cursor, "text_cta");
      final int _cursorIndexOfDynamicLink1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicLink1");
      final int _cursorIndexOfDynamicLink2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicLink2");
      // The list is sized to the row count up front. An empty table gives an empty list, never
      // null.
      final List<AppDetailObj> _result = new ArrayList<AppDetailObj>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops when the rows run out.
      while(_cursor.moveToNext()) {
        final AppDetailObj _item;
        _item = new AppDetailObj();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // The id and parent_id columns keep null separate from 0 the same way as in the
          // single-row lookup.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final String _tmpPriority;
        _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        _item.setAppName(_tmpAppName);
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        _item.setAppId(_tmpAppId);
        final String _tmpAppIcon;
        _tmpAppIcon = _cursor.getString(_cursorIndexOfAppIcon);
        _item.setAppIcon(_tmpAppIcon);
        final String _tmpCta;
        _tmpCta = _cursor.getString(_cursorIndexOfCta);
        _item.setCta(_tmpCta);
        final String _tmpTagStatus;
        _tmpTagStatus = _cursor.getString(_cursorIndexOfTagStatus);
        _item.setTagStatus(_tmpTagStatus);
        final String _tmpScreenshot;
        _tmpScreenshot = _cursor.getString(_cursorIndexOfScreenshot);
        _item.setScreenshot(_tmpScreenshot);
        final String _tmpThumbVideo;
        _tmpThumbVideo = _cursor.getString(_cursorIndexOfThumbVideo);
        _item.setThumbVideo(_tmpThumbVideo);
        final String _tmpVideo;
        _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        _item.setVideo(_tmpVideo);
        final String _tmpBanner;
        _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        _item.setBanner(_tmpBanner);
        final String _tmpShortDes;
        _tmpShortDes = _cursor.getString(_cursorIndexOfShortDes);
        _item.setShortDes(_tmpShortDes);
        final String _tmpLongDes;
        _tmpLongDes = _cursor.getString(_cursorIndexOfLongDes);
        _item.setLongDes(_tmpLongDes);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final String _tmpInstalls;
        _tmpInstalls = _cursor.getString(_cursorIndexOfInstalls);
        _item.setInstalls(_tmpInstalls);
        final String _tmpUsers;
        _tmpUsers = _cursor.getString(_cursorIndexOfUsers);
        _item.setUsers(_tmpUsers);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpRatio;
        _tmpRatio = _cursor.getString(_cursorIndexOfRatio);
        _item.setRatio(_tmpRatio);
        final String _tmpBackgroundCta;
        _tmpBackgroundCta = _cursor.getString(_cursorIndexOfBackgroundCta);
        _item.setBackgroundCta(_tmpBackgroundCta);
        final String _tmpTextCta;
        _tmpTextCta = _cursor.getString(_cursorIndexOfTextCta);
        _item.setTextCta(_tmpTextCta);
        final String _tmpDynamicLink1;
        _tmpDynamicLink1 = _cursor.getString(_cursorIndexOfDynamicLink1);
        _item.setDynamicLink1(_tmpDynamicLink1);
        final String _tmpDynamicLink2;
        _tmpDynamicLink2 = _cursor.getString(_cursorIndexOfDynamicLink2);
        _item.setDynamicLink2(_tmpDynamicLink2);
        // Each row becomes its own new object, so no two list entries share an instance.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as the single-row lookup: the cursor is closed and the pooled query released
      // whether or not the loop finished.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppObj> getAllApp() {
    // Sorted by priority ascending: rows with priorities 3, 1, 2 come back as 1, 2, 3. Rows with
    // equal priority have no fixed order among themselves.
    final String _sql = "SELECT * FROM app_table order by priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only 13 columns are looked up here, matching the 13 written by the AppObj adapter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_col");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfCta = CursorUtil.getColumnIndexOrThrow(_cursor, "cta");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfTagStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tagStatus");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_link");
      final int _cursorIndexOfShortDes = CursorUtil.getColumnIndexOrThrow(_cursor, "short_des");
      final int _cursorIndexOfBackgroundCta = CursorUtil.getColumnIndexOrThrow(_cursor, "background_cta");
      final int _cursorIndexOfTextCta = CursorUtil.getColumnIndexOrThrow(_cursor, "text_cta");
      final int _cursorIndexOfDynamicLink1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicLink1");
      final int _cursorIndexOfDynamicLink2 = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicLink2");
      final List<AppObj> _result = new ArrayList<AppObj>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppObj _item;
        _item = new AppObj();
        final Long _tmpId;
        // Only the id gets an isNull check; a NULL id becomes a null Long.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        _item.setAppName(_tmpAppName);
        final int _tmpPriority;
        // Priority is read as a primitive int with no null check, matching how the AppObj adapter
        // writes it.
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        _item.setAppId(_tmpAppId);
        final String _tmpCta;
        _tmpCta = _cursor.getString(_cursorIndexOfCta);
        _item.setCta(_tmpCta);
        final String _tmpAppIcon;
        _tmpAppIcon = _cursor.getString(_cursorIndexOfAppIcon);
        _item.setAppIcon(_tmpAppIcon);
        final String _tmpTagStatus;
        _tmpTagStatus = _cursor.getString(_cursorIndexOfTagStatus);
        _item.setTagStatus(_tmpTagStatus);
        final String _tmpBanner;
        _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        _item.setBanner(_tmpBanner);
        final String _tmpShortDes;
        _tmpShortDes = _cursor.getString(_cursorIndexOfShortDes);
        _item.setShortDes(_tmpShortDes);
        final String _tmpBackgroundCta;
        _tmpBackgroundCta = _cursor.getString(_cursorIndexOfBackgroundCta);
        _item.setBackgroundCta(_tmpBackgroundCta);
        final String _tmpTextCta;
        _tmpTextCta = _cursor.getString(_cursorIndexOfTextCta);
        _item.setTextCta(_tmpTextCta);
        final String _tmpDynamicLink1;
        _tmpDynamicLink1 = _cursor.getString(_cursorIndexOfDynamicLink1);
        _item.setDynamicLink1(_tmpDynamicLink1);
        final String _tmpDynamicLink2;
        _tmpDynamicLink2 = _cursor.getString(_cursorIndexOfDynamicLink2);
        _item.setDynamicLink2(_tmpDynamicLink2);
        _result.add(_item);
      }
      // Returns an empty list when app_table has no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters; every field maps directly to an SQLite integer
  // or text column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
