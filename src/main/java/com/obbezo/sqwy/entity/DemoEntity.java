/*
 * The outer class holds no state; its nested ItemsEntity is a Parcelable id and name pair. A
 * Parcel round trip depends on order: writeToParcel writes id, then name, and the Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.obbezo.sqwy.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 示例接口（demoGet / demoPost）的数据
 */
public class DemoEntity {

    public static class ItemsEntity implements Parcelable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Protected, and the class has no other constructor, so in the shown code instances come
         * only from CREATOR reading a Parcel.
         */
        protected ItemsEntity(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        @Override
        public int describeContents() {
            // 0 signals that the parcelled data holds no file descriptors.
            return 0;
        }

        public static final Creator<ItemsEntity> CREATOR = new Creator<ItemsEntity>() {
            @Override
            public ItemsEntity createFromParcel(Parcel source) {
                return new ItemsEntity(source);
            }

            @Override
            public ItemsEntity[] newArray(int size) {
                return new ItemsEntity[size];
            }
        };
    }
}
