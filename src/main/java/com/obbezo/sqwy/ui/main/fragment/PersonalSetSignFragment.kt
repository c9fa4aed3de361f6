/*
 * Shows the layout for setting a personal sign and passes its context and arguments to
 * PersonalSetSignViewModel, which is built through AppViewModelFactory.
 */
package com.obbezo.sqwy.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.obbezo.sqwy.R
import com.obbezo.sqwy.app.AppViewModelFactory
import com.obbezo.sqwy.databinding.FragmentPersonalSetSignBinding
import com.obbezo.sqwy.ui.main.viewmodel.PersonalSetSignViewModel
import me.goldze.mvvmhabit.base.BaseFragment

class PersonalSetSignFragment : BaseFragment<FragmentPersonalSetSignBinding, PersonalSetSignViewModel>() {

    companion object {
        const val SIGN_KEY = "SIGN_KEY"
    }

    override fun initData() {
        super.initData()
        // arguments is passed as is and may be null if the fragment was created without any.
        viewModel.initData(context, arguments)
    }

    override fun initViewModel(): PersonalSetSignViewModel {
        // activity!! throws NullPointerException if the fragment is not attached to an activity
        // when the view model is created.
        val factory = AppViewModelFactory.getInstance(activity!!.application)
        // The view model is scoped to this fragment, so it survives configuration changes but is
        // not shared with other fragments of the activity.
        return ViewModelProviders.of(this, factory).get(PersonalSetSignViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 7
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_personal_set_sign
    }

}
