/*
 * Binds an EmptyView's refresh click to a BindingCommand, so each click runs execute on that
 * command.
 */
package com.obbezo.sqwy.ui.base.customview;

import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class EVViewAdapter {
    public static void onRefreshListener(EmptyView layout, final BindingCommand onRefreshCommand) {
        layout.setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshCommand.execute();
            }
        });
    }
}
