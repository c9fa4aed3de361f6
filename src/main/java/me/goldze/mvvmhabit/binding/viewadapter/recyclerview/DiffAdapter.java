/*
 * RecyclerView adapter whose list is held by an AsyncListDiffer: each submitted list is compared
 * with the current one off the main thread using the IDiffCallback rules, and only the changed
 * rows are notified. An ItemBinding chooses each row's layout and binds the item into it, so it
 * must be set before the first row is laid out. The layout resource id doubles as the view type,
 * which lets onCreateViewHolder inflate it directly.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 用 ItemBinding 绑定条目布局的 RecyclerView 适配器。
 * 新列表在后台与旧列表比较（规则由 IDiffCallback 给出），只刷新变化的条目。
 */
public class DiffAdapter<T> extends RecyclerView.Adapter<DiffAdapter.BindingViewHolder> {
    /**
     * Owns the current list; every read goes through getCurrentList, so counts and positions match
     * the last list the differ dispatched.
     */
    private final AsyncListDiffer<T> differ;
    private ItemBinding<T> itemBinding;

    public DiffAdapter(final IDiffCallback<T> diffCallback) {
        differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return diffCallback.areItemsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return diffCallback.areContentsTheSame(oldItem, newItem);
            }
        });
    }

    public void setItemBinding(ItemBinding<T> itemBinding) {
        this.itemBinding = itemBinding;
    }

    /**
     * 提交新的列表，每次需传入新的 List 对象
     */
    public void setItemList(List<T> items) {
        // AsyncListDiffer ignores a list that is the same instance as the current one, so a list
        // changed in place and submitted again is not redrawn.
        differ.submitList(items);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // onItemBind picks the layout for this item, and that resource id is returned as the view
        // type; for example, a list mixing two item layouts yields two view types.
        itemBinding.onItemBind(position, differ.getCurrentList().get(position));
        return itemBinding.layoutRes();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutRes) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        // Rows follow the lifecycle owner found on the RecyclerView's view tree, so LiveData bound
        // in row layouts keeps updating; when the tree has no owner this sets null.
        binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        T item = differ.getCurrentList().get(position);
        // onItemBind runs again because the single ItemBinding was last configured for whichever
        // position getItemViewType saw. executePendingBindings then applies the values now instead
        // of on the next frame.
        itemBinding.onItemBind(position, item);
        itemBinding.bind(holder.binding, item);
        holder.binding.executePendingBindings();
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
