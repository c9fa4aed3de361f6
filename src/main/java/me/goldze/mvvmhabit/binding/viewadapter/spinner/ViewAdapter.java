/*
 * Fills a Spinner with the keys of a list of IKeyAndValue items, hands the chosen item to an
 * optional BindingCommand whenever the selection changes, and preselects the item whose key equals
 * valueReset. The keys list is built in the same order as itemDatas, so one Spinner position
 * indexes both lists alike.
 */
package me.goldze.mvvmhabit.binding.viewadapter.spinner;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.BindingAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * 双向的Spinner下拉列表绑定
     *
     * @param spinner          控件
     * @param itemDatas        绑定的列表，显示每一项的 key
     * @param valueReset       回显的值：与某一项的 key 相同时选中该项
     * @param resource         列表项布局，为 0 时用系统的 simple_spinner_item
     * @param dropDownResource 下拉项布局，为 0 时用系统的 simple_spinner_dropdown_item
     * @param bindingCommand   条目点击的监听，以选中的条目为参数
     */
    @BindingAdapter(value = {"itemDatas", "valueReset", "resource", "dropDownResource", "onItemSelectedCommand"}, requireAll = false)
    public static void onItemSelectedCommand(final Spinner spinner, final List<IKeyAndValue> itemDatas, String valueReset,
                                             int resource, int dropDownResource, final BindingCommand<IKeyAndValue> bindingCommand) {
        // Only the keys reach the adapter; the values stay in itemDatas and are reached through
        // the selected item.
        List<String> lists = new ArrayList<>();
        for (IKeyAndValue iKeyAndValue : itemDatas) {
            lists.add(iKeyAndValue.getKey());
        }
        // Zero stands for a layout attribute left unset in the binding (requireAll = false), so
        // the platform layouts fill in.
        if (resource == 0) {
            resource = android.R.layout.simple_spinner_item;
        }
        if (dropDownResource == 0) {
            dropDownResource = android.R.layout.simple_spinner_dropdown_item;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), resource, lists);
        adapter.setDropDownViewResource(dropDownResource);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (bindingCommand != null) {
                    // The position indexes itemDatas directly because lists was filled from it in
                    // order; with keys [A, B], position 1 passes the item whose key is B.
                    bindingCommand.execute(itemDatas.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //回显选中的值
        if (!TextUtils.isEmpty(valueReset)) {
            // The first matching key wins: with keys [A, B, B] and valueReset B, index 1 is
            // selected and the loop returns. No match, or an empty valueReset, leaves the
            // Spinner's default selection.
            for (int i = 0; i < lists.size(); i++) {
                if (valueReset.equals(lists.get(i))) {
                    spinner.setSelection(i);
                    return;
                }
            }
        }
    }
}
