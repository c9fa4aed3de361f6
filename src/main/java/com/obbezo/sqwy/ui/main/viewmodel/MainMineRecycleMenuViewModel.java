/*
 * A single row in the "mine" menu list that carries a label and an icon for data binding. When
 * clicked, it finds its own position in the parent view model's observableList and picks an action
 * from that position. The first three positions post a LoginFlag on RxBus. The fourth position
 * opens the feedback fragment in a container activity. Every handled click then reports a click
 * event, and any failure of that report is only printed.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.obbezo.sqwy.data.DataReportManager;
import com.obbezo.sqwy.ui.login.LoginFlag;
import com.obbezo.sqwy.ui.login.LoginRequest;
import com.obbezo.sqwy.ui.main.fragment.MineFeedBackFragment;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class MainMineRecycleMenuViewModel extends MultiItemViewModel<MainMineViewModel> {

    /**
     * These are positions in the parent's observableList, and a row's action depends only on where
     * it sits, so inserting a row ahead of these shifts every action.
     */
    private final static int INDEX_MINE_USER_PHONE = 0;
    private final static int INDEX_MINE_USER_PWD = 1;
    private final static int INDEX_MINE_USER_ID_CARD = 2;
    private final static int INDEX_MINE_USER_FEEDBACK = 3;

    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<Drawable> drawableRes = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // indexOf returns -1 once this row is no longer in the list, and -1 falls to default,
            // so the click does nothing.
            int index = viewModel.observableList.indexOf(MainMineRecycleMenuViewModel.this);
            switch (index) {
                case INDEX_MINE_USER_PHONE:
                    // Posting a flag instead of navigating leaves the screen change to whatever
                    // RxBus subscriber handles LOGIN_MAIN_MINE_BIND_PHONE.
                    RxBus.getDefault().post(LoginFlag.LOGIN_MAIN_MINE_BIND_PHONE);
                    // The report is wrapped so that an analytics failure only prints a stack trace
                    // and cannot undo or block the event already posted above.
                    try {
                        DataReportManager.getInstance().reportFunctionClickEvent("37mobilebox-mine-phonebinding","");
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case INDEX_MINE_USER_PWD:
                    RxBus.getDefault().post(LoginFlag.LOGIN_MAIN_MINE_MODIFY_PWD);
                    try {
                        DataReportManager.getInstance().reportFunctionClickEvent("37mobilebox-mine-password","");
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case INDEX_MINE_USER_ID_CARD:
                    RxBus.getDefault().post(LoginFlag.LOGIN_MAIN_MINE_AUTH);
                    try {
                        DataReportManager.getInstance().reportFunctionClickEvent("37mobilebox-mine-idcard","");
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case INDEX_MINE_USER_FEEDBACK:
                    // The feedback row is the one case that navigates by itself, passing the
                    // fragment's canonical class name to the parent's startContainerActivity.
                    viewModel.startContainerActivity(MineFeedBackFragment.class.getCanonicalName());
                    try {
                        DataReportManager.getInstance().reportFunctionClickEvent("37mobilebox-mine-feedback","");
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }

        }
    });



    //s是条目名称。resourceId是图片资源id
    public MainMineRecycleMenuViewModel(MainMineViewModel viewModel, int resourceId, String s) {
        // The drawable is resolved once, here, from the application's resources, so resourceId
        // must name an existing drawable or getDrawable throws Resources.NotFoundException.
        super(viewModel);
        text.set(s);
        drawableRes.set(viewModel.getApplication().getResources().getDrawable(resourceId));
    }
    @LoginRequest(flag = LoginFlag.LOGIN_MAIN_MINE_MANAGER_ROLES)
    private void managerRoles() {

    }

}
