/*
 * Room entity for table bbs_order_game_info that pairs a forum fid with the number bbsOrder.
 */
package com.obbezo.sqwy.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "bbs_order_game_info")
public class BbsOrderGame implements Serializable {

    @PrimaryKey @NonNull private String fid = "";

    /**
     * A boxed Integer, so it can be null when no order has been set.
     */
    private Integer bbsOrder;

    @NonNull
    public String getFid() {
        return fid;
    }

    public void setFid(@NonNull String fid) {
        this.fid = fid;
    }

    public Integer getBbsOrder() {
        return bbsOrder;
    }

    public void setBbsOrder(Integer bbsOrder) {
        this.bbsOrder = bbsOrder;
    }
}
