/*
 * Defines fixed key strings for platform, game, channel (referer) and ad settings; the class holds
 * only static final String fields and no logic.
 */
package com.obbezo.sqwy.entity;

public class Constant {
    public static final String PTCODE = "PT_CODE";
    public static final String GAMEID = "GAME_ID";
    public static final String GAMEKEY = "GAME_KEY";
    public static final String PLATFORM = "PLAT_FORM";
    public static final String REFERER = "REFERER";//渠道号
    public static final String REFERERTYPE = "REFERER_TYPE";//渠道类型
    public static final String REFERERPARAM = "REFERER_PARAM";//其它渠道参数
    /**
     * The ad keys drop the AD prefix of their field names, so ADBID is "BID" and ADLID is "LID".
     */
    public static final String ADBID = "BID";
    public static final String ADLID = "LID";
    public static final String ADTYPE = "AD_TYPE";
    public static final String ADPARAM = "AD_PARAM";
    public static final String PUBLISHPLATFORM = "PUBLISH_PLATFORM";
}
