/*
 * Intent extra keys and numeric push type codes that PushRouter reads and switches on; codes 5 to
 * 8 are forum notice types that share one branch.
 */
package com.obbezo.sqwy.ui.main.activity.router;

/**
 * @description: 推送相关常量
 */

public interface IPushConstants {

    // 打开推送的延时时间
    int OPEN_PUSH_DELAY_TIME = 300;

    String PUSH_TYPE_KEY = "pushType";
    /**
     * Returned by getIntExtra when the extra is missing; it matches no case in PushRouter's
     * switch.
     */
    int PUSH_TYPE_DEFAULT = -1;
    String PUSH_INFO_KEY = "pushInfo";

    // 1、特殊专题页面--跳转H5页作为展示
    int OPEN_PUSH_SPECIAL_SUBJECT = 1;
    String PUSH_URL_KEY = "url";
    // 2、论坛帖子页
    int OPEN_PUSH_FORUM_THREAD = 2;
    String PUSH_BBS_ID_KEY = "bbsId";
    String PUSH_THREAD_ID_KEY = "threadId";
    // 3、论坛主页
    int OPEN_PUSH_FORUM_MAIN = 3;
    // 4. 打开游戏详情页
    int OPEN_PUSH_GAME_DETAIL = 4;
    String PUSH_GAME_ID_KEY = "gameId";
    // 5.论坛-回复通知
    int OPEN_PUSH_REPLY = 5;
    // 6.论坛-@提醒
    int OPEN_PUSH_MENTION = 6;
    // 7. 论坛-推荐赠送通知
    int OPEN_PUSH_RECOMMEND = 7;
    // 8. 论坛-圈务管理通知
    int OPEN_PUSH_TRIBAL_MANAGER = 8;
}
