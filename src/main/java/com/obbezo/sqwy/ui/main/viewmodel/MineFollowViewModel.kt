/*
 * Exposes a back command for the follow screen; binding it to a view makes a click call
 * onBackPressed on this view model.
 */
package com.obbezo.sqwy.ui.main.viewmodel

import android.app.Application

import com.obbezo.sqwy.data.AppRepository

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand

class MineFollowViewModel(application: Application) : BaseViewModel<AppRepository>(application) {
    var backOnClickCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction {
        onBackPressed()
    })
}
