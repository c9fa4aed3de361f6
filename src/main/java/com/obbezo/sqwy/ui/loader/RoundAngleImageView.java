package com.obbezo.sqwy.ui.loader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.appcompat.widget.AppCompatImageView;

import com.obbezo.sqwy.utils.DisplayUtils;

/**
 * 圆角ImageView（轮播图）：绘制时按圆角裁剪
 */
public class RoundAngleImageView extends AppCompatImageView {

    //圆角半径 5dp
    private static final float ROUND_RADIUS_DP = 5;

    private final float radius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundAngleImageView(Context context) {
        super(context);
        radius = DisplayUtils.dip2px(context, ROUND_RADIUS_DP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
