// Stand-in for com.binioter.guideview.Component of binIoter's GuideView, which no registry serves: a
// view shown by a Guide next to its highlighted target, with where to put it.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    /**
     * getAnchor()：放在目标的左、上、右、下，或盖在目标上
     */
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    /**
     * getFitPosition()：与目标在另一方向上的对齐，居中、对齐起始边或对齐末尾边
     */
    int FIT_CENTER = 16;
    int FIT_START = 32;
    int FIT_END = 48;

    /**
     * 高亮区域的形状（GuideBuilder.setHighTargetGraphStyle）
     */
    int ROUNDRECT = 0;
    int CIRCLE = 1;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    /**
     * 横向偏移，dp
     */
    int getXOffset();

    /**
     * 纵向偏移，dp
     */
    int getYOffset();
}
