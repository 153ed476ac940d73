/*
 * Stand-in for LitePal's FluentQuery (see LitePal.java): where, limit, offset and find, as a
 * parameterised SELECT.
 */
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String clause;
    private String[] arguments;
    private String limit;
    private String offset;

    public FluentQuery where(String... conditions) {
        if (conditions.length > 0) {
            clause = conditions[0];
            arguments = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return this;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public FluentQuery offset(int value) {
        offset = String.valueOf(value);
        return this;
    }

    /** The matching rows as new model objects, in row order. */
    public <T> List<T> find(Class<T> modelClass) {
        StringBuilder sql = new StringBuilder("SELECT * FROM " + LitePal.table(modelClass));
        if (clause != null) sql.append(" WHERE ").append(clause);
        // This stub orders every query by id, whereas LitePal's own find adds an ORDER BY only
        // when order() was given.
        sql.append(" ORDER BY \"id\"");
        // SQLite takes OFFSET only after a LIMIT; -1 is no limit
        if (limit != null || offset != null) sql.append(" LIMIT ").append(limit != null ? limit : "-1");
        if (offset != null) sql.append(" OFFSET ").append(offset);
        List<Field> fields = LitePal.columns(modelClass);
        ArrayList<T> rows = new ArrayList<>();
        try (Cursor cursor = LitePal.database(modelClass).rawQuery(sql.toString(), arguments)) {
            while (cursor.moveToNext()) {
                T row = modelClass.getDeclaredConstructor().newInstance();
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                ((LitePalSupport) row).assignId(id);
                for (Field field : fields) {
                    if (!LitePal.isId(field)) read(cursor, cursor.getColumnIndexOrThrow(field.getName()), field, row);
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
        return rows;
    }

    private static void read(Cursor cursor, int column, Field field, Object row) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(column)) {
            if (!type.isPrimitive()) field.set(row, null);
        } else if (type == String.class) field.set(row, cursor.getString(column));
        else if (type == int.class || type == Integer.class) field.set(row, cursor.getInt(column));
        else if (type == long.class || type == Long.class) field.set(row, cursor.getLong(column));
        else if (type == short.class) field.set(row, cursor.getShort(column));
        else if (type == boolean.class || type == Boolean.class) field.set(row, cursor.getInt(column) != 0);
        else if (type == float.class || type == Float.class) field.set(row, cursor.getFloat(column));
        else field.set(row, cursor.getDouble(column));
    }
}
