/*
 * Factories for DividerItemDecoration, created later when a RecyclerView is available to supply
 * the context.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分割线的工厂，分割线用主题的 android:listDivider
 */
public class LineManagers {
    protected LineManagers() {
    }

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * 水平分割线：画在每一项的下方
     */
    public static LineManagerFactory horizontal() {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                // VERTICAL is the orientation of a vertical list, where the divider is a
                // horizontal line between rows; this is why horizontal() passes VERTICAL.
                return new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            }
        };
    }

    /**
     * 竖直分割线：画在每一项的右侧
     */
    public static LineManagerFactory vertical() {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                // HORIZONTAL is the orientation of a horizontal list, where the divider is a
                // vertical line between columns.
                return new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.HORIZONTAL);
            }
        };
    }
}
