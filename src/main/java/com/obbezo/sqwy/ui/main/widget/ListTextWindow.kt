/*
 * Builds a non-focusable popup from a data-bound layout, attaches a view model scoped to the host
 * activity and fills its RecyclerView through that view model. Everything is set up in the
 * constructor, so refreshData can be chained right after creation.
 */
package com.obbezo.sqwy.ui.main.widget

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.obbezo.sqwy.R
import com.obbezo.sqwy.databinding.WindowListTextLayoutBinding
import com.obbezo.sqwy.entity.ListItemInfo
import com.obbezo.sqwy.ui.main.viewmodel.ListTextViewModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

class ListTextWindow(var activity: Activity) :
    PopupWindow(activity), LifecycleObserver {

    private var binding: WindowListTextLayoutBinding? = null

    init {
        // Without focus, key events stay with the activity underneath while taps still reach the
        // list.
        this.isFocusable = false
        this.isTouchable = true

        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(inflater, R.layout.window_list_text_layout,null,false)
        contentView = binding?.root
        // refreshData reaches the view model through this binding, so it must be set first or the
        // data is silently dropped by the safe calls.
        binding?.viewModel = initViewModel()

        binding?.rvListText?.adapter = BindingRecyclerViewAdapter<ListTextViewModel>()

        setBackgroundDrawable(BitmapDrawable())
    }

    fun refreshData(list: List<ListItemInfo>) : ListTextWindow {
        binding?.viewModel?.initData(list)
        return this
    }

    /**
     * The cast throws if the activity is not a FragmentActivity, and every window on the same
     * activity shares one view model instance.
     */
    fun initViewModel() = ViewModelProviders.of((this.activity as FragmentActivity))
        .get(ListTextViewModel::class.java)
}
