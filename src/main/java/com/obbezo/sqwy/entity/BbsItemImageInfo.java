package com.obbezo.sqwy.entity;

import java.io.Serializable;

/**
 * 帖子图片（attachment_list 的一项），随帖子由 AttachmentListConverter 存取；
 * 目前没有界面读取其中的字段
 */
public class BbsItemImageInfo implements Serializable {
}
