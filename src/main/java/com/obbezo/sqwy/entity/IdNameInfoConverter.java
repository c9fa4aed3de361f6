/*
 * Converts between JSON text and a list of IdNameInfo, using one Gson instance per converter.
 */
package com.obbezo.sqwy.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public  class IdNameInfoConverter {

    Gson gson = new Gson();

    public List<IdNameInfo> stringToObjectList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        // The anonymous TypeToken subclass keeps the List<IdNameInfo> element type, which erasure
        // would otherwise lose.
        Type listType = new TypeToken<List<IdNameInfo>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    public String objectListToString(List<IdNameInfo> objects) {
        return gson.toJson(objects);
    }
}
