/*
 * Room type converter that keeps a BbsVideoInfo in one text column as Gson JSON and parses it back
 * on read.
 */
package com.obbezo.sqwy.entity;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public class VideoInfoConverter {
    Gson gson = new Gson();

    @TypeConverter
    public BbsVideoInfo stringToObject(String data) {
        return gson.fromJson(data, BbsVideoInfo.class);
    }

    @TypeConverter
    public String objectToString(BbsVideoInfo object) {
        return gson.toJson(object);
    }
}
