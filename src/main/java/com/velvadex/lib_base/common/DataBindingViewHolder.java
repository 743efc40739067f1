/*
 * ViewHolder that keeps the binding whose root view it wraps, so adapters can set variables on a
 * row without looking up views again.
 */
package com.velvadex.lib_base.common;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DataBindingViewHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final VB binding;

    public DataBindingViewHolder(@NonNull VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public VB getBinding() {
        return binding;
    }
}
