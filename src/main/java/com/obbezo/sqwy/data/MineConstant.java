/*
 * Shared codes for follow, gender, hide, read, reply, item and pendant states, kept as strings or
 * ints, plus map keys and display strings; interface fields are implicitly public static final.
 */
package com.obbezo.sqwy.data;

// 用于定义导航栏业务所涉及的常量
public interface MineConstant {
  // 账号是否被相互关注，1：双向关注，-1 未被关注，0：单项关注
  String MUTUAL_FOLLOW_BOTH = "1";
  String MUTUAL_FOLLOW_SINGLE = "0";
  String MUTUAL_FOLLOW_NO = "-1";

  String THREE_POINTS = "...";
  int USER_SIGN_MAX_LENGTH = 36;

  // 性别
  int GENDER_SECRET = 0;
  int GENDER_MALE = 1;
  int GENDER_FEMALE = 2;

  String AUTHOR_KEY = "author";

  /**
   * Here "2" means not hidden and "1" means hidden, so "0" is not a valid value.
   */
  String IS_HIDE_NO = "2";
  String IS_HIDE_YES = "1";
  String IS_HIDE_KEY = "isHide";

  // 是否存活
  int IS_ALIVE_YES = 1;
  int IS_ALIVE_NO = 0;
  /**
   * These string forms carry the same 1 and 0 as the int constants above.
   */
  String IS_ALIVE_STR_YES = "1";
  String IS_ALIVE_STR_NO = "0";

  String SHOW_LEVEL_KEY = "showLevel";
  String SHOW_TITLE_KEY = "showTitle";
  String UID_KEY = "uid";

  String HAS_READ_YES = "1";
  String HAS_READ_NO = "0";

  String FOLLOW_TYPE_YES = "1";
  String FOLLOW_TYPE_NO = "2";

  String REPLY_TYPE_POST = "1";
  String REPLY_TYPE_REPLY = "2";

  String PRAISE_PID_POST = "0";

  String LIST_TYPE_FOLLOW = "1";
  String LIST_TYPE_FANS = "2";

  String IS_FOLLOW_STR_YES = "1";
  String IS_FOLLOW_STR_NO = "0";

  /**
   * The int follow state has a third value, 2 for hidden, which the string form lacks.
   */
  int IS_FOLLOW_YES = 1;
  int IS_FOLLOW_NO = 0;
  int IS_FOLLOW_HIDE = 2;

  String MESSAGE_ITEM_TYPE_POST = "1";
  String MESSAGE_ITEM_TYPE_REPLY = "2";

  int IS_EXIST_YES = 1;
  int IS_EXIST_NO = 0;

  String COMMENT_TYPE_BBS = "1";
  String COMMENT_TYPE_COMMENT = "2";

  String BBS_ITEM_TYPE_POST = "1";
  String BBS_ITEM_TYPE_POST_COMMENT = "2";
  String BBS_ITEM_TYPE_THREE_REPLY = "3";

  int IS_THREE_REPLY_YES = 1;
  int IS_THREE_REPLY_NO = 0;

  String PRIVACY_TYPE_BBS = "1";
  String PRIVACY_TYPE_COMMENT = "2";

  /**
   * This is the full-width colon, not ASCII ':'.
   */
  String COLON_SIGN = "：";
  String DEFAULT_NUM_PLACEHOLDER = "0";

  int PENDANT_IS_HAVE_YES = 1;
  /**
   * "Not owned" is 2 here, not 0.
   */
  int PENDANT_IS_HAVE_NO = 2;

  String PENDANT_TYPE_FOREVER = "1";
  String PENDANT_TYPE_LIMIT = "2";
}
