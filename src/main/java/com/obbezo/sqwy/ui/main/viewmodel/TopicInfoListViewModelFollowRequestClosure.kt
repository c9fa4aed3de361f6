/*
 * Handles the outcome of a request to follow an author. Each stage is logged, and a toast is shown
 * on success, failure or error. On success, the view model marks the author as followed in both
 * the visible rows and the locally kept items.
 */
package com.obbezo.sqwy.ui.main.viewmodel

import com.obbezo.sqwy.R
import com.obbezo.sqwy.app.AppApplication
import com.obbezo.sqwy.data.INetCallback
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils

class TopicInfoListViewModelFollowRequestClosure(private val authorId: String?, private val viewModel: TopicInfoListViewModel,
                                                 private val authorName: String?) : INetCallback<Any?> {

    override fun onStart() {
        KLog.v("发送关注请求，authorId=$authorId")
    }

    override fun onSuccess(o: Any?) {
        KLog.v("关注成功，authorId=$authorId，o=$o")
        ToastUtils.showShort(AppApplication.getInstance().getString(R.string.follow_success))
        //更新同一个作者的其他帖子
        viewModel.refreshFollowView(authorId, 0x01)
        viewModel.updateLocalBbsItemByAuthorId(authorId, 0x01)
    }

    override fun onFail(code: Int, message: String) {
        KLog.v("关注失败，code=$code，message=$message")
        ToastUtils.showShort("$authorName${AppApplication.getInstance().getString(R.string.follow_failed)}")
    }

    override fun onError(error: String) {
        KLog.v("关注异常，error=$error")
        ToastUtils.showShort(error)
    }
}
