/*
 * Base for message list items that colour their text by a message-type code. A static table maps
 * the type keys "0" through "9" to colour strings, and subclasses call initView to set both the
 * text colour and a plain background drawable from the same entry.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import org.json.JSONObject;

public class MessageBaseItemViewModel extends MultiItemViewModel<MessageGameChatInfoViewModel> {

    public static final String TEXT_COLOR_DEFAULT = "#FFC41F";

    public ObservableField<Integer> textColor = new ObservableField<>();
    public ObservableField<Drawable> textBgColor = new ObservableField<>();

    /**
     * Built once when the class loads and shared by all instances; keys are strings, so the type
     * must be passed as text.
     */
    protected static JSONObject msgTypeColorJson;

    static {
        msgTypeColorJson = new JSONObject();
        try {
            msgTypeColorJson.put("0", "#E27D45");

            msgTypeColorJson.put("1", "#A5864D");

            msgTypeColorJson.put("2", "#6AA350");

            msgTypeColorJson.put("3", "#7AA400");

            msgTypeColorJson.put("4", "#8AA420");

            msgTypeColorJson.put("5", "#9AA440");

            msgTypeColorJson.put("6", "#AAA460");

            msgTypeColorJson.put("7", "#BAA480");

            msgTypeColorJson.put("8", "#CAA4A0");

            msgTypeColorJson.put("9", "#DAA4E0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MessageBaseItemViewModel(MessageGameChatInfoViewModel viewModel) {
        super(viewModel);
    }

    /**
     * A null msgType leaves both fields unset; an unknown key such as "12" falls back to
     * TEXT_COLOR_DEFAULT, and the same colour goes to both the text and the background.
     */
    protected void initView(String msgType) {
        if (msgType != null) {
            textColor.set(Color.parseColor(msgTypeColorJson.optString(msgType, TEXT_COLOR_DEFAULT)));
            textBgColor.set(new ColorDrawable(Color.parseColor(msgTypeColorJson.optString(msgType, TEXT_COLOR_DEFAULT))));
        }
    }
}
