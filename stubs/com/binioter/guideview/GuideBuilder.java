// Stand-in for com.binioter.guideview.GuideBuilder of binIoter's GuideView, which no registry serves:
// collects the target view, its highlight and the components of a Guide.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Chained setters collect the target view, highlight padding, mask alpha (default 150), highlight
 * shape, listener and components; createGuide hands the builder to a new Guide.
 */
public class GuideBuilder {

    public interface OnVisibilityChangedListener {

        void onShown();

        void onDismiss();
    }

    View targetView;

    /**
     * 高亮区域比目标大出的边距，dp
     */
    int highTargetPadding;

    /**
     * 遮罩的不透明度，0-255
     */
    int alpha = 150;

    int highTargetGraphStyle = Component.ROUNDRECT;

    OnVisibilityChangedListener onVisibilityChangedListener;

    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        this.highTargetPadding = padding;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setHighTargetGraphStyle(int style) {
        this.highTargetGraphStyle = style;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.onVisibilityChangedListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
