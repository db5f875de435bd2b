/*
 * Stand-in for the LitePal library, which no registry serves: a small working replacement with the
 * members this app calls. Each entity class is stored in its own SQLite table (named after the
 * class, one column a field, an "id" primary key) through Android's SQLiteDatabase; the table is
 * made on first use.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Each table is built from its class's fields on first use in this stub, with no litepal.xml,
 * version or associations; LitePal takes its database name, version and mapped classes from
 * litepal.xml and upgrades tables when the version rises.
 */
public class LitePal {
    private static SQLiteDatabase database;
    private static final Set<Class<?>> createdTables = new HashSet<>();

    public static synchronized void initialize(Context context) {
        if (database != null) {
            database.close();
        }
        // The database name is fixed here, while LitePal takes it from the dbname in litepal.xml.
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        createdTables.clear();
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return where().find(modelClass);
    }

    /**
     * The row with this id, or null when there is none.
     */
    public static <T> T find(Class<T> modelClass, long id) {
        List<T> rows = where("id = ?", String.valueOf(id)).find(modelClass);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * conditions[0] is an SQL condition with ? placeholders, the rest are its values.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String order) {
        String selection = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        List<T> rows = new ArrayList<>();
        List<Field> columns = columns(modelClass);
        try (Cursor cursor = table(modelClass).query(tableName(modelClass), null, selection, args, null, null, order)) {
            while (cursor.moveToNext()) {
                T row = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : columns) {
                    int index = cursor.getColumnIndex(field.getName().toLowerCase(Locale.ROOT));
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(row, read(cursor, index, field.getType()));
                    }
                }
                ((LitePalSupport) row).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    /**
     * Updates the model's row when it has one, else inserts it and fills in its id.
     */
    public static boolean save(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                if (!field.getName().equals("id")) {
                    put(values, field.getName().toLowerCase(Locale.ROOT), field.get(model));
                }
            }
            SQLiteDatabase db = table(model.getClass());
            String name = tableName(model.getClass());
            if (model.baseObjId > 0
                    && db.update(name, values, "id = ?", new String[]{String.valueOf(model.baseObjId)}) > 0) {
                return true;
            }
            long id = db.insert(name, null, values);
            if (id == -1) {
                return false;
            }
            setId(model, id);
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int delete(LitePalSupport model) {
        int rows = table(model.getClass()).delete(tableName(model.getClass()), "id = ?",
                new String[]{String.valueOf(model.baseObjId)});
        setId(model, 0);
        return rows;
    }

    private static void setId(LitePalSupport model, long id) {
        model.baseObjId = id;
        for (Field field : columns(model.getClass())) {
            if (field.getName().equals("id")) {
                try {
                    field.set(model, field.getType() == int.class ? (Object) (int) id : (Object) id);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static synchronized SQLiteDatabase table(Class<?> modelClass) {
        if (createdTables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(modelClass))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                if (!field.getName().equals("id")) {
                    sql.append(", ").append(field.getName().toLowerCase(Locale.ROOT)).append(' ').append(sqlType(field.getType()));
                }
            }
            // CREATE TABLE IF NOT EXISTS leaves a table that already exists as it is, so a field
            // added to the class later gets no column here, where LitePal adds it on a version
            // upgrade.
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    /**
     * The fields stored as columns: those of the entity and its superclasses below LitePalSupport,
     * of the types sqlType knows, neither static nor transient.
     */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && sqlType(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * Fields of other types, such as byte[], short or char, are silently left out here, while
     * LitePal stores those too.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        } else if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        } else if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return null;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Double || value instanceof Float) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            values.put(column, value.toString());
        }
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == Date.class) {
            return new Date(cursor.getLong(index));
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        return cursor.getDouble(index);
    }
}
