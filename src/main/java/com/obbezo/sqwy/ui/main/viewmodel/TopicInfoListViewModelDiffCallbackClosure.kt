/*
 * Tells a RecyclerView diff which rows of a mixed list are the same item and whether their shown
 * content changed. Both checks unwrap each row's MultiItemViewModel data and reject rows whose
 * data classes differ. They then compare the data according to its kind. Null data or a failed
 * cast throws, and the exception is caught and logged, so the row is treated as different and
 * redrawn.
 */
package com.obbezo.sqwy.ui.main.viewmodel

import com.obbezo.sqwy.entity.BbsFlowDetail
import com.obbezo.sqwy.entity.BbsItemInfo
import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.IDiffCallback

class TopicInfoListViewModelDiffCallbackClosure : IDiffCallback<Any> {

    /**
     * A null old item has nothing to match, so the row counts as new.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any): Boolean {
        if (oldItem == null) {
            return false
        }

        try {
            val newData = (newItem as MultiItemViewModel<*>).data
            val oldData = (oldItem as MultiItemViewModel<*>).data
            // Matching class names first lets the casts in each branch below succeed.
            if (newData!!.javaClass.name != oldData!!.javaClass.name) {
                return false
            }

            return if (newData is String) {
                newData == oldData
            } else if (newData is BbsItemInfo) {
                newData.tid == (oldData as BbsItemInfo).tid
            } else if (newData is BbsFlowDetail) {
                newData.id == (oldData as BbsFlowDetail).id
            } else if (newData is List<*>) {
                // Lists match by length alone, so two 3-element lists count as the same row even
                // when their entries differ.
                newData.size == (oldData as List<*>).size
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    override fun areContentsTheSame(oldItem: Any?, newItem: Any): Boolean {
        if (oldItem == null) {
            return false
        }

        // Result reached so far is kept when an exception interrupts the comparison
        var ret = false
        try {
            val newData = (newItem as MultiItemViewModel<*>).data
            val oldData = (oldItem as MultiItemViewModel<*>).data
            if (newData!!.javaClass.name != oldData!!.javaClass.name) {
                return false
            }

            // A bbs item row is unchanged only if the new row is a BBSInfoListRecycleMenuViewModel
            // with the same divider visibility and its data is also equal.
            if (newData is BbsItemInfo) {
                ret = newItem is BBSInfoListRecycleMenuViewModel &&
                        newItem.isDivideLineVisible.get() ==
                        (oldItem as BBSInfoListRecycleMenuViewModel).isDivideLineVisible.get()

                if (ret) {
                    ret = newData == oldData
                }

                return ret
            } else if (newData is BbsFlowDetail) {
                return newData == oldData
            } else if (newData !is List<*>) {
                return false
            }

            val oldList = oldData as List<*>
            // An empty list, or one whose first entry is not a BbsFlowDetail, is reported as
            // changed.
            if (newData.size <= 0 || newData.get(0) !is BbsFlowDetail) {
                return false
            }

            val size = newData.size
            // Stops at the first unequal entry, so ret ends true only when every index of the new
            // list matched.
            for (i in 0 until size) {
                ret = (newData[i] as BbsFlowDetail) == oldList[i]
                if (!ret) {
                    break
                }
            }

            return ret
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }
}
