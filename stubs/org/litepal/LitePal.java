// Small working replacement for LitePal (org.litepal.LitePal), not the library: one SQLite table a class.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {
    public static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        if (helper != null) helper.close();
        // The database name and version are fixed here rather than read from litepal.xml as
        // LitePal does, and onUpgrade does nothing.
        helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * The store, with the table of the class (its simple name) created on first use: an id and a
     * column for each of its own fields.
     */
    public static SQLiteDatabase db(Class<?> type) {
        StringBuilder columns = new StringBuilder("id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            columns.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // Tables are never altered, so a field added after its table exists has no column and find
        // then throws from getColumnIndexOrThrow.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + type.getSimpleName() + " (" + columns + ")");
        return db;
    }

    /**
     * The declared fields that are neither static nor transient (String, int, long or boolean).
     */
    public static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) continue;
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    public static Query order(String order) {
        return new Query(order);
    }

    public static class Query {
        public String order;

        public Query(String order) {
            this.order = order;
        }

        public <T> List<T> find(Class<T> type) {
            List<T> list = new ArrayList<>();
            try (Cursor cursor = db(type).query(type.getSimpleName(), null, null, null, null, null, order)) {
                while (cursor.moveToNext()) {
                    T item = type.getDeclaredConstructor().newInstance();
                    for (Field field : columns(type)) {
                        int i = cursor.getColumnIndexOrThrow(field.getName());
                        Class<?> t = field.getType();
                        // Only these four types are read back; fields of other types keep their
                        // defaults.
                        if (t == String.class) field.set(item, cursor.getString(i));
                        else if (t == int.class) field.setInt(item, cursor.getInt(i));
                        else if (t == long.class) field.setLong(item, cursor.getLong(i));
                        else if (t == boolean.class) field.setBoolean(item, cursor.getInt(i) != 0);
                    }
                    ((LitePalSupport) item).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                    list.add(item);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            return list;
        }
    }
}
