/*
 * Adapts a list of items to the youth banner. It inflates the ItemBinding's layout for each page
 * and binds each item through data binding; CustomBannerHolder only carries the view.
 */
package com.obbezo.sqwy.ui.base.customview.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CustomBannerAdapter<T> extends BannerAdapter<T, CustomBannerHolder> {

    private Context context;
    private ItemBinding<T> itemBinding;

    public CustomBannerAdapter(Context context, ItemBinding<T> itemBinding,List<T> items) {
        super(items);
        this.context = context;
        this.itemBinding =itemBinding;
    }


    @Override
    public CustomBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so the full-size MATCH_PARENT params are set on
        // the next line instead of being taken from the layout root.
        View view = View.inflate(context,itemBinding.layoutRes(),null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new CustomBannerHolder(view);
    }

    @Override
    public void onBindView(CustomBannerHolder holder, T data, int position, int size) {
        // Reuses the binding already attached to a recycled page view and creates one with
        // DataBindingUtil.bind only on first use, which needs the layout to be a data-binding
        // layout.
        final ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        ViewDataBinding dataBinding = binding == null ? DataBindingUtil.bind(holder.itemView) : binding;
        // ItemBinding.bind returns false when no variable id is set. In that case pending bindings
        // are not flushed; otherwise they are applied at once, so the page shows its item now and
        // not on a later frame.
        if (itemBinding.bind(dataBinding, data)) {
            dataBinding.executePendingBindings();
        }

    }
}
