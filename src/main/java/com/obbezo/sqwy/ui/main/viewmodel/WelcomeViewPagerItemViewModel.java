/*
 * Models one welcome pager page: its bitmap is held through a soft reference that the garbage
 * collector may clear under memory pressure, and a flag is derived from the page position.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.graphics.Bitmap;

import androidx.databinding.ObservableField;

import java.lang.ref.SoftReference;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class WelcomeViewPagerItemViewModel  extends ItemViewModel<WelcomeViewModel> {
    public ObservableField<SoftReference<Bitmap>> bitmapSoftReference=new ObservableField<>();

    public ObservableField<Boolean> isEnter=new ObservableField<>();

    public WelcomeViewPagerItemViewModel(WelcomeViewModel viewModel,int position,Bitmap bitmap) {
        super(viewModel);
        bitmapSoftReference.set(new SoftReference<Bitmap>(bitmap));
        isEnter.set(position==3);
    }
}
