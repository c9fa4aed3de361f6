/*
 * Room type converter that stores a ParentReplyInfo in a single text column as Gson JSON and
 * parses it back into the object when the row is read.
 */
package com.obbezo.sqwy.entity;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public class ParentReplyInfoConverter {
    Gson gson = new Gson();

    @TypeConverter
    public MentionReplyInfo.ParentReplyInfo stringToObject(String data) {
        return gson.fromJson(data, MentionReplyInfo.ParentReplyInfo.class);
    }

    @TypeConverter
    public String objectToString(MentionReplyInfo.ParentReplyInfo object) {
        return gson.toJson(object);
    }
}
