/*
 * Describes one step of the guide overlay for the guide library. It inflates the step's layout and
 * reports fixed anchor, fit-position and offset values that place that view relative to the
 * highlighted target.
 */
package com.obbezo.sqwy.ui.guide;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.obbezo.sqwy.R;

public class NormalComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the layout root's own layout parameters are
        // not applied.
        View view=inflater.inflate(R.layout.layout_guide_normal,null);
        return view;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 60;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
