/*
 * Backs the header row of a forum list: a title, a label for the current sort order, a flag for
 * whether the sort control shows, and a hook for sort clicks. Each setter returns this, so a
 * caller can build the row in one chain.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class BBSInfoListTitleRecycleMenuViewModel extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> sortType = new ObservableField<>();
    /**
     * Private, so it is read only through isShowSort and written only through setShowSort.
     */
    private ObservableBoolean showSort = new ObservableBoolean(false);
    private IClickListener listener;

    public BBSInfoListTitleRecycleMenuViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    public BBSInfoListTitleRecycleMenuViewModel setTitle(String title){
        this.title.set(title);
        setData(title);
        return this;
    }

    /**
     * A null or empty type falls back to "publish_time". Any other value shows the latest-reply
     * label, so "reply_time" or an unknown string both display latest reply.
     */
    public BBSInfoListTitleRecycleMenuViewModel refreshSortType(String type){
        if(TextUtils.isEmpty(type)){
            type = "publish_time";
        }
        if(type.equals("publish_time")){
            sortType.set(AppApplication.getInstance().getResources().getString(R.string.bbs_sort_type_latest_publish));
        }else{
            sortType.set(AppApplication.getInstance().getResources().getString(R.string.bbs_sort_type_latest_reply));
        }
        return this;
    }

    public BBSInfoListTitleRecycleMenuViewModel setShowSort(int isShowOrder){
        // Only the value 1 shows the sort control. 0, 2 or a negative value all hide it.
        showSort.set(isShowOrder == 1);
        return this;
    }

    public boolean isShowSort(){
        return showSort.get();
    }

    public interface IClickListener {
        void onSortClick(View v);
    }

    public BBSInfoListTitleRecycleMenuViewModel setListener(IClickListener listener){
        this.listener = listener;
        return this;
    }

    /**
     * Clicks are dropped until setListener supplies a listener. The clicked view is handed on so
     * the listener can anchor its sort dialog to it.
     */
    public BindingCommand showBbsSortDialogOnClickCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            if (listener != null) {
                listener.onSortClick(view);
            }
        }
    });

}
