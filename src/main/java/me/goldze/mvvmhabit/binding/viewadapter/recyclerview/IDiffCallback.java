/*
 * Equality checks for identity and for content between old and new items.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

public interface IDiffCallback<T> {

    boolean areItemsTheSame(T oldItem, T newItem);

    boolean areContentsTheSame(T oldItem, T newItem);

}
