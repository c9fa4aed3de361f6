/*
 * ItemTouchHelper callback that reorders list items by long-press drag and disables swiping.
 * refreshData must be called with the adapter's data before any drag. Each onMove reorders only a
 * private copy and tells the adapter the item moved. clearView, called when the drag ends, writes
 * that order back into the caller's list in place. onSelectedChanged vibrates and notifies the
 * optional listener whenever a drag begins.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.content.Context;
import android.os.Vibrator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

//自定义ItemTouchHelper，实现拖拽效果
public class CustomItemTouchHelper<T> extends ItemTouchHelper.Callback {
    private final String TAG = CustomItemTouchHelper.class.getSimpleName();
    //震动时间
    private final int VIBRATE_TIME = 100;
    /**
     * Holds the caller's own list, not a copy; clearView overwrites its contents.
     */
    private List<T> sourceList = new ArrayList<>();
    /**
     * Working copy that onMove reorders while the finger is still down.
     */
    private List<T> dragList = new ArrayList<>();
    private Vibrator vibrator;
    private Context context;
    private IListener listener;
    //震动需要android.permission.VIBRATE的权限

    public CustomItemTouchHelper(Context context) {
        this.context = context;
    }

    /**
     * Replaces the working copy with the given items, so positions in dragList match adapter
     * positions.
     */
    public void refreshData(List<T> list) {
        this.sourceList = list;
        dragList.clear();
        dragList.addAll(list);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        KLog.d(TAG, "getMovementFlags()");
        int dragFlags, swipeFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {//网格布局
            GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            // With more items than spans there is a second row, so vertical moves are allowed too.
            // For example, 5 items in 4 spans allow all four directions, while 3 items allow only
            // left and right.
            if (dragList.size() > manager.getSpanCount()) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            swipeFlags = 0;
        } else {//列表布局
            // Any layout manager that is not a grid must be a LinearLayoutManager, or this cast
            // throws.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (manager.getOrientation() == LinearLayoutManager.HORIZONTAL) {//水平方向的线性布局
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {//竖直状态下
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            swipeFlags = 0;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Repeated adjacent swaps shift the item rather than exchanging two items. For example,
        // moving from 1 to 4 swaps (1,2), (2,3) and (3,4), so the old items 2 to 4 each move back
        // one place.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(dragList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(dragList, i, i - 1);
            }
        }
        KLog.d(TAG, "onMove()," + "fromPosition=" + fromPosition + ",toPosition=" + toPosition);
        recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        KLog.d(TAG, "isLongPressDragEnabled()");
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        KLog.d(TAG, "onSwiped()，direction=" + direction);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        KLog.d(TAG, "onSelectedChanged()," + "actionState=" + actionState);
        //长按震动提示
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // The vibrator service is fetched once, on the first drag, and then reused.
            if (vibrator == null)
                vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_TIME);
            if (listener != null) {
                listener.onLongPress();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        KLog.d(TAG, "clearView()");
        // Clearing before copying keeps the list's size unchanged while its order becomes the
        // dragged order.
        sourceList.clear();
        sourceList.addAll(dragList);
    }

    public interface IListener {
        //长按事件
        void onLongPress();
    }
}
