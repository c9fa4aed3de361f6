/*
 * Full-screen activity that makes the status bar transparent, pushes its title below it, and then
 * hands itself to RecommendForumViewModel and starts requestGameInfo. The view model comes from
 * AppViewModelFactory, while BaseActivity takes the layout and binding id from initContentView and
 * initVariableId.
 */
package com.obbezo.sqwy.ui.main.activity

import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import com.obbezo.sqwy.R
import com.obbezo.sqwy.app.AppViewModelFactory
import com.obbezo.sqwy.databinding.ActivityRecommendForumBinding
import com.obbezo.sqwy.ui.main.viewmodel.RecommendForumViewModel
import com.obbezo.sqwy.utils.DisplayUtils
import me.goldze.mvvmhabit.base.BaseActivity

class RecommendForumActivity : BaseActivity<ActivityRecommendForumBinding, RecommendForumViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, while initTitleMarginTop reads binding and so has to wait
        // until after super.onCreate.
        setStatusBarFullTransparent(true)
        super.onCreate(savedInstanceState)
        initTitleMarginTop()
    }

    override fun initData() {
        super.initData()
        viewModel.initData(this@RecommendForumActivity)
        viewModel.requestGameInfo()
    }

    override fun initViewModel(): RecommendForumViewModel {
        val factory = AppViewModelFactory.getInstance(application)
        return ViewModelProviders.of(this, factory).get(RecommendForumViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 7
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_recommend_forum
    }

    private fun initTitleMarginTop() {
        // The cast throws ClassCastException unless tvTitle's parent is a LinearLayout.
        val layoutParams: LinearLayout.LayoutParams = binding.tvTitle.layoutParams as LinearLayout.LayoutParams
        // From API 21 the margin adds the status bar height. For example, 72 from getStatusHeight
        // plus 150 from dip2px gives 222. Below 21 only the 50dp part applies.
        layoutParams.topMargin = if (Build.VERSION.SDK_INT >= 21) {
            DisplayUtils.getStatusHeight(this@RecommendForumActivity) + DisplayUtils.dip2px(this@RecommendForumActivity, 50f)
        } else {
            DisplayUtils.dip2px(this@RecommendForumActivity, 50f)
        }
        binding.tvTitle.layoutParams = layoutParams
    }
}
