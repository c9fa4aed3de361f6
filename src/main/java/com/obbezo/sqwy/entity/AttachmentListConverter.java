/*
 * Room type converter that stores a List<BbsItemImageInfo> in one column as Gson JSON text and
 * rebuilds it on read.
 */
package com.obbezo.sqwy.entity;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class AttachmentListConverter {

    Gson gson = new Gson();

    @TypeConverter
    public List<BbsItemImageInfo> stringToObjectList(String data) {
        if (data == null) {
            // A null column becomes an immutable empty list rather than null.
            return Collections.emptyList();
        }
        // The TypeToken keeps the element type so that Gson builds BbsItemImageInfo objects.
        Type listType = new TypeToken<List<BbsItemImageInfo>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String objectListToString(List<BbsItemImageInfo> objects) {
        return gson.toJson(objects);
    }
}
