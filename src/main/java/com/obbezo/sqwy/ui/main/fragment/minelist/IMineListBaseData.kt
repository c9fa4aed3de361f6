package com.obbezo.sqwy.ui.main.fragment.minelist

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner

// 我的列表页面数据处理接口
interface IMineListBaseData {
    // 初始化数据
    fun initData(bundle: Bundle)
    // 数据订阅
    fun dataObserve(lifecycleOwner: LifecycleOwner)
}
