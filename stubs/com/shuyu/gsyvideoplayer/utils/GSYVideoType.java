// Stand-in for com.shuyu.gsyvideoplayer.utils.GSYVideoType of GSYVideoPlayer, which no registry serves:
// the show type the app sets for all players, and the render type (the stand-in renders on a TextureView).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    /**
     * 默认显示比例
     */
    public static final int SCREEN_TYPE_DEFAULT = 0;

    /**
     * 全屏裁减显示
     */
    public static final int SCREEN_TYPE_FULL = 4;

    /**
     * TextureView 渲染
     */
    public static final int TEXTURE = 0;

    private static int TYPE = SCREEN_TYPE_DEFAULT;

    public static void setShowType(int type) {
        TYPE = type;
    }

    public static int getRenderType() {
        return TEXTURE;
    }
}
