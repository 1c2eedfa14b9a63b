// Small working replacement for LitePal's org.litepal.crud.LitePalSupport, not the library.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.io.Serializable;
import java.lang.reflect.Field;

public class LitePalSupport implements Serializable {
    /** Row id in the store (its id column), 0 while the record is new. */
    public long baseObjId;

    /**
     * Inserts a new record, or updates the row of one that came from the store.
     */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                if (value instanceof Boolean) value = (Boolean) value ? 1 : 0;
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        SQLiteDatabase db = LitePal.db(getClass());
        String table = getClass().getSimpleName();
        if (baseObjId > 0) {
            return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        baseObjId = db.insert(table, null, values);
        return baseObjId > 0;
    }

    /**
     * Deletes the row of this record; returns the number of rows deleted (0 while it is new).
     */
    public int delete() {
        return LitePal.db(getClass()).delete(getClass().getSimpleName(), "id = ?", new String[]{String.valueOf(baseObjId)});
    }
}
