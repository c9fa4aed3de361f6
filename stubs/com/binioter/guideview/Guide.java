// Stand-in for com.binioter.guideview.Guide of binIoter's GuideView, which no registry serves. show()
// lays a full-screen mask over the activity's decor view: dimmed by the builder's alpha, with the target
// view cut out (circle or rounded rectangle, plus padding) and each component's view placed by its
// anchor, fit position and offsets. A touch on the mask dismisses it.
package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {

    private final GuideBuilder builder;

    private MaskView maskView;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        if (activity == null || maskView != null || builder.targetView == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        float density = activity.getResources().getDisplayMetrics().density;

        // 目标在窗口中的位置，遮罩铺满 decor，坐标一致
        int[] location = new int[2];
        builder.targetView.getLocationInWindow(location);
        float padding = builder.highTargetPadding * density;
        RectF hole = new RectF(location[0] - padding, location[1] - padding,
                location[0] + builder.targetView.getWidth() + padding,
                location[1] + builder.targetView.getHeight() + padding);

        maskView = new MaskView(activity, hole);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            maskView.addView(view, place(component, view, hole, density));
        }
        decor.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onShown();
        }
    }

    private void dismiss() {
        if (maskView == null) {
            return;
        }
        if (maskView.getParent() instanceof ViewGroup) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
        }
        maskView = null;
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onDismiss();
        }
    }

    /**
     * 按锚点放在高亮区域的一侧，另一方向按对齐方式，再加偏移
     */
    private static FrameLayout.LayoutParams place(Component component, View view, RectF hole, float density) {
        ViewGroup.LayoutParams given = view.getLayoutParams();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                given != null ? given.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                given != null ? given.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();

        float left;
        float top;
        switch (component.getAnchor()) {
            case Component.ANCHOR_LEFT:
                left = hole.left - width;
                top = fit(component.getFitPosition(), hole.top, hole.bottom, height);
                break;
            case Component.ANCHOR_TOP:
                left = fit(component.getFitPosition(), hole.left, hole.right, width);
                top = hole.top - height;
                break;
            case Component.ANCHOR_RIGHT:
                left = hole.right;
                top = fit(component.getFitPosition(), hole.top, hole.bottom, height);
                break;
            case Component.ANCHOR_BOTTOM:
                left = fit(component.getFitPosition(), hole.left, hole.right, width);
                top = hole.bottom;
                break;
            default:
                left = fit(component.getFitPosition(), hole.left, hole.right, width);
                top = fit(component.getFitPosition(), hole.top, hole.bottom, height);
                break;
        }
        params.leftMargin = (int) (left + component.getXOffset() * density);
        params.topMargin = (int) (top + component.getYOffset() * density);
        return params;
    }

    private static float fit(int fitPosition, float start, float end, int size) {
        switch (fitPosition) {
            case Component.FIT_START:
                return start;
            case Component.FIT_END:
                return end - size;
            default:
                return (start + end - size) / 2;
        }
    }

    /**
     * 遮罩：半透明底色上挖出高亮区域，触摸即关闭
     */
    private class MaskView extends FrameLayout {

        private final RectF hole;

        private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, RectF hole) {
            super(context);
            this.hole = hole;
            eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(Color.argb(builder.alpha, 0, 0, 0));
            if (builder.highTargetGraphStyle == Component.CIRCLE) {
                float radius = Math.max(hole.width(), hole.height()) / 2;
                canvas.drawCircle(hole.centerX(), hole.centerY(), radius, eraser);
            } else {
                float corner = 8 * getResources().getDisplayMetrics().density;
                canvas.drawRoundRect(hole, corner, corner, eraser);
            }
            canvas.restoreToCount(save);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
    }
}
