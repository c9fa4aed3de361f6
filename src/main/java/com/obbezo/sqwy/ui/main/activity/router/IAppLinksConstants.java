/*
 * Query keys and type codes for app links; AppLinksRouter compares the parsed type against these
 * string codes.
 */
package com.obbezo.sqwy.ui.main.activity.router;

/**
 * @description: Applinks相关常量
 */

public interface IAppLinksConstants {

    String APP_LINKS_HOST = "applinks.example";

    //类型：
    String TYPE_KEY = "type";
    //101：启动应用
    String TYPE_LAUNCH_APP = "101";
    //102：打开论坛详情页
    String TYPE_OPEN_BBS_DETAIL = "102";

    //论坛板块id
    String FID_KEY = "fid";
    //论坛帖子id
    String TID_KEY = "tid";
}
