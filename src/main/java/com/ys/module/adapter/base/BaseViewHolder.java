/*
 * Row holder that keeps its ViewBinding and uses the binding's root as the item view, so adapters
 * reach views through binding.
 */
package com.ys.module.adapter.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseViewHolder<W extends ViewBinding> extends RecyclerView.ViewHolder {
    public W binding;

    public BaseViewHolder(W binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
