package com.obbezo.sqwy.entity;

/**
 * 我的帖子（mythread 的 Variables.data）的一项，按帖子卡片展示
 */
public class MineItemInfo extends BbsItemInfo {
}
