// Part of the backend stand-in (see StandInServer): the in-memory tables, seeded from seed.json.
package com.galdador.standin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

/**
 * Tables of JSON rows. seed.json holds one block per area of the app (keys starting with "_" only mark a block's end); tables of the same
 * name are joined. Keys for new rows come from one counter.
 */
public class Store {
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private int nextKey = 1000;

    void load(File seed) throws IOException {
        tables.clear();
        nextKey = 1000;
        JSONObject areas = JSON.parseObject(new String(Files.readAllBytes(seed.toPath()), "UTF-8"), Feature.OrderedField);
        for (String area : areas.keySet()) {
            JSONObject block = areas.getJSONObject(area);
            for (String name : block.keySet()) {
                if (name.startsWith("_")) continue;
                JSONArray rows = block.getJSONArray(name);
                for (int i = 0; i < rows.size(); i++) {
                    table(name).add(rows.getJSONObject(i));
                }
            }
        }
    }

    /** The rows of a table (created empty when new); changes to the list are the store's. */
    public List<JSONObject> table(String name) {
        List<JSONObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The rows whose fields equal the given field/value pairs. */
    public List<JSONObject> where(String name, String... fieldValues) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : table(name)) {
            boolean match = true;
            for (int i = 0; i < fieldValues.length; i += 2) {
                if (!fieldValues[i + 1].equals(row.getString(fieldValues[i]))) match = false;
            }
            if (match) found.add(row);
        }
        return found;
    }

    /** The first row that matches, or null. */
    public JSONObject find(String name, String... fieldValues) {
        List<JSONObject> found = where(name, fieldValues);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a row, giving it a new key in keyField when it has none; returns the row. */
    public JSONObject insert(String name, String keyField, JSONObject row) {
        if (keyField != null && (row.getString(keyField) == null || row.getString(keyField).isEmpty())) {
            row.put(keyField, newKey());
        }
        table(name).add(row);
        return row;
    }

    public String newKey() {
        return String.valueOf(nextKey++);
    }
}
