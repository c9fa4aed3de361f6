/*
 * Turns a user level string into the icon and the congratulation text shown by the level-up
 * window. refreshLevel is the only entry point: it normalises the level, picks the matching mipmap
 * through the given Activity's resources, and writes both bound fields.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LevelUpgradeWindowViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<Drawable> levelIcon = new ObservableField<>();

    public ObservableField<String> levelMessage = new ObservableField<>();

    public ObservableField<String> community = new ObservableField<>();

    public LevelUpgradeWindowViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void refreshLevel(Activity activity, String cLevel) {
        // A null or empty level is treated as level 1.
        if (TextUtils.isEmpty(cLevel)) {
            cLevel = "1";
        }
        // Starts as the input so that levels 2 to 20 are shown exactly as given; only the default
        // branch overrides it.
        String showLevel = cLevel;
        switch (cLevel){
            case "2":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv2));
                break;
            case "3":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv3));
                break;
            case "4":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv4));
                break;
            case "5":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv5));
                break;
            case "6":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv6));
                break;
            case "7":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv7));
                break;
            case "8":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv8));
                break;
            case "9":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv9));
                break;
            case "10":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv10));
                break;
            case "11":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv11));
                break;
            case "12":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv12));
                break;
            case "13":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv13));
                break;
            case "14":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv14));
                break;
            case "15":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv15));
                break;
            case "16":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv16));
                break;
            case "17":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv17));
                break;
            case "18":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv18));
                break;
            case "19":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv19));
                break;
            case "20":
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv20));
                break;
            // Every value outside "2" to "20" lands here, including "1", "0", "21" and strings
            // with spaces. So "25" shows the Lv1 icon and the text "Lv.1", and the icon and the
            // text always agree.
            default:
                showLevel = "1";
                levelIcon.set(activity.getResources().getDrawable(R.mipmap.ic_lv1));
                break;
        }
        // The text carries HTML font tags: a white lead-in and the level in a second, differently
        // coloured span. The view must render it as HTML for the colours to apply.
        String showLevelText = "<font color=\"#FFFFFF\">恭喜！等级提升到</font><font color=\"#FFC41F\">Lv." + showLevel + "</font>";
        levelMessage.set(showLevelText);
    }
}
