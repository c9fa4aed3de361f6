/*
 * Read-only mall entry state; both values default to 0, so an unfilled instance hides the entry
 * and has nothing to claim.
 */
package com.obbezo.sqwy.entity;

/**
 * 我的页面商城入口信息（get_mall_info）
 */
public class MallInfo {
    private int status = 0;//入口是否显示：1 显示
    private int score = 0;//可领取的部落币，0 表示任务已完成

    public int getStatus() {
        return status;
    }

    public int getScore() {
        return score;
    }
}
