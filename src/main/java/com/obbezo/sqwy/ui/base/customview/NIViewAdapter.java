/*
 * Static helper that passes four values to a NetworkInfoView through its chained setters.
 */
package com.obbezo.sqwy.ui.base.customview;

import com.obbezo.sqwy.ui.main.widget.NetworkInfoView;

public class NIViewAdapter {

    public static void networkInfoAdapter(NetworkInfoView view, boolean showBackButton, String topTitle, String information,
                                          NetworkInfoView.IListener listener) {

        // refresh is called last so the view is redrawn with all four values.
        view.setShowBackButton(showBackButton)
                .setTopTitle(topTitle)
                .setInformation(information)
                .setListener(listener)
                .refresh();

    }
}
