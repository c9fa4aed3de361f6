/*
 * Turns the linear factories of LayoutManagers into DiffLayoutManager objects, which are
 * themselves LayoutManagerFactory instances.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 与 DiffAdapter 配合使用的 LayoutManager 工厂（com.obbezo.sqwy.ui.base.customview.ViewAdapter.setAdapterInfo
 * 的 layoutManagerFactory）。它本身就是一个 LayoutManagers.LayoutManagerFactory；
 * 继承 LayoutManagers，DiffLayoutManager.LayoutManagerFactory 指的也是那个接口。
 */
public abstract class DiffLayoutManager extends LayoutManagers implements LayoutManagers.LayoutManagerFactory {

    /**
     * 竖直方向的线性布局
     */
    public static DiffLayoutManager linear() {
        return from(LayoutManagers.linear());
    }

    /**
     * 指定方向的线性布局
     */
    public static DiffLayoutManager linear(int orientation, boolean reverseLayout) {
        return from(LayoutManagers.linear(orientation, reverseLayout));
    }

    /**
     * Wraps a factory in an anonymous subclass whose create forwards to it, so each call still
     * builds a new LinearLayoutManager for the given RecyclerView.
     */
    private static DiffLayoutManager from(final LayoutManagers.LayoutManagerFactory factory) {
        return new DiffLayoutManager() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                return factory.create(recyclerView);
            }
        };
    }
}
