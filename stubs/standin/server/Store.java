/*
 * Part of the stand-in backend server (see StandInServer): what the server stores, in memory. Named
 * tables ("users", "posts", "likes", "follows", "comments", "points", "watched", "requests", ...)
 * of JSON rows; insert gives a row the next "id" of its table unless it has one. Rows handed out
 * are the stored ones: change them only inside update/upsert. Tests read it to check what the app
 * sent (table "requests": method, path, query, body (decrypted on encrypted routes), status).
 */
package standin.server;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class Store {

    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    public synchronized void reset() {
        tables.clear();
        lastIds.clear();
    }

    private List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds the row, giving it the next "id" of the table unless it has one; returns it. */
    public synchronized JSONObject insert(String table, JSONObject row) {
        int last = lastIds.getOrDefault(table, 0);
        try {
            if (!row.has("id")) {
                row.put("id", last + 1);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        lastIds.put(table, Math.max(last, row.optInt("id", last)));
        table(table).add(row);
        return row;
    }

    public synchronized List<JSONObject> all(String table) {
        return new ArrayList<>(table(table));
    }

    public synchronized List<JSONObject> find(String table, Predicate<JSONObject> where) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (where.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The first matching row, or null. */
    public synchronized JSONObject first(String table, Predicate<JSONObject> where) {
        for (JSONObject row : table(table)) {
            if (where.test(row)) {
                return row;
            }
        }
        return null;
    }

    /** Applies change to every matching row; returns how many. */
    public synchronized int update(String table, Predicate<JSONObject> where, Consumer<JSONObject> change) {
        List<JSONObject> rows = find(table, where);
        for (JSONObject row : rows) {
            change.accept(row);
        }
        return rows.size();
    }

    /** Copies values into the first matching row, or inserts them as a new row; returns the row. */
    public synchronized JSONObject upsert(String table, Predicate<JSONObject> where, JSONObject values) {
        JSONObject row = first(table, where);
        if (row == null) {
            return insert(table, values);
        }
        try {
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                row.put(key, values.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return row;
    }

    /** Removes every matching row; returns how many. */
    public synchronized int delete(String table, Predicate<JSONObject> where) {
        int before = table(table).size();
        table(table).removeIf(where);
        return before - table(table).size();
    }
}
