/*
 * Binding adapter that passes an EditText's full text to a BindingCommand that takes a String
 * whenever the text changes.
 */
package me.goldze.mvvmhabit.binding.viewadapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * EditText输入文字改变的监听
     */
    @BindingAdapter(value = {"textChanged"}, requireAll = false)
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        // addTextChangedListener adds a watcher rather than replacing one, so each call of this
        // adapter on the same view adds another watcher.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                // Sends the whole current text, not only the change; for example, typing "b" after
                // "a" sends "ab". Text set from code also triggers it.
                textChanged.execute(text.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
}
