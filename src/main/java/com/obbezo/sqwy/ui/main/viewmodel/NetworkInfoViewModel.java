/*
 * Splits an announcement string into a title and body at the first full-width colon. It falls back
 * to the default title and content resources when the text is empty, has no colon, or has the
 * colon as its first or last character.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * <p>
 * 描述：公告详情
 * </p>
 */
public class NetworkInfoViewModel extends BaseViewModel<AppRepository> {

    /**
     * 公告标题
     */
    public ObservableField<String> title = new ObservableField<>();
    /**
     * 公告内容
     */
    public ObservableField<String> content = new ObservableField<>();
    /**
     * 是否显示返回按钮
     */
    public ObservableBoolean showBack = new ObservableBoolean(false);

    /**
     * The separator is the full-width colon, so an ASCII ':' does not split the text.
     */
    private final String ANNOUNCEMENT_SPLIT = "：";
    /**
     * context
     */
    private final Application application;

    /**
     * The Application is kept so refreshAnnouncement can resolve the default strings from
     * resources.
     */
    public NetworkInfoViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * 设置公告内容等
     */
    public void refreshAnnouncement(String value) {
        if (TextUtils.isEmpty(value)) {
            title.set(application.getResources().getString(R.string.network_info_announcement_default_title));
            content.set(application.getResources().getString(R.string.network_info_announcement_default_content));
        } else {
            int splitIndex = value.indexOf(ANNOUNCEMENT_SPLIT);
            // Example: "Notice：Body" has the colon at index 6 and length 11, so 6 ≥ 1 and 6 < 10
            // pass. A missing colon gives -1, and a colon at index 0 or at the last index uses the
            // defaults, so neither part is ever empty.
            if (splitIndex < 1 || splitIndex >= value.length() - 1) {
                title.set(application.getResources().getString(R.string.network_info_announcement_default_title));
                content.set(application.getResources().getString(R.string.network_info_announcement_default_content));
            } else {
                // The title keeps the colon, giving "Notice：" and "Body" for the example above.
                title.set(value.substring(0, splitIndex + 1));
                content.set(value.substring(splitIndex + 1));
            }
        }
    }

    // 关闭界面
    public BindingCommand backOnClickCommand = new BindingCommand<>(this::onBackPressed);
}
