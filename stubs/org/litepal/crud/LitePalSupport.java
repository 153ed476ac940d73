/*
 * Stand-in for LitePal's LitePalSupport (see org/litepal/LitePal.java): the base of the stored
 * models; save() inserts a new row or updates the row it was read from or saved to.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    private transient long baseObjId;

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                if (LitePal.isId(field)) continue;
                // quoted, as a field may have an SQL keyword's name (explain)
                String column = '"' + field.getName() + '"';
                Object value = field.get(this);
                if (value == null) values.putNull(column);
                else if (value instanceof Boolean) values.put(column, (Boolean) value ? 1 : 0);
                else values.put(column, value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase db = LitePal.database(getClass());
        String table = getClass().getSimpleName();
        if (baseObjId > 0) {
            return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) == 1;
        }
        long id = db.insert(table, null, values);
        if (id == -1) return false;
        assignId(id);
        return true;
    }

    /** Keeps the row id, in baseObjId and in the model's own id field if it has one. */
    public void assignId(long id) {
        baseObjId = id;
        try {
            for (Field field : LitePal.columns(getClass())) {
                if (!LitePal.isId(field)) continue;
                if (field.getType() == int.class || field.getType() == Integer.class) field.set(this, (int) id);
                else field.set(this, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
