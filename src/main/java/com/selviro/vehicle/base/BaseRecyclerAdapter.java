package com.selviro.vehicle.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * Adapter over the caller's own list (kept, not copied, so the caller edits it and then notifies).
 * Each row is a view binding made by onCreate and filled by onBind with that row's own binding.
 * An optional header binding sits at adapter position 0; onBind and the listeners get the index in
 * the list, not counting the header.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = -1;

    protected Context mContext;
    private final List<T> mList;
    private ViewBinding mHeaderBinding;
    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemLongClickListener<T> mOnItemLongClickListener;

    public BaseRecyclerAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    public abstract ViewBinding onCreate(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder holder, ViewBinding binding, int position, T data);

    public void addHeaderView(ViewBinding header) {
        mHeaderBinding = header;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        mOnItemLongClickListener = listener;
    }

    /**
     * The number of list items, without the header.
     */
    public int getRealItemCount() {
        return mList.size();
    }

    private int getHeaderCount() {
        return mHeaderBinding == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return getRealItemCount() + getHeaderCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? TYPE_HEADER : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewBinding binding;
        if (viewType == TYPE_HEADER) {
            binding = mHeaderBinding;
            View root = binding.getRoot();
            // The header view is made once by the caller, so it leaves any row it sat in before.
            if (root.getParent() instanceof ViewGroup) ((ViewGroup) root.getParent()).removeView(root);
        } else {
            binding = onCreate(LayoutInflater.from(parent.getContext()), parent, viewType);
        }
        // A row inflated without a parent has no layout params; it fills the list's width.
        if (binding.getRoot().getLayoutParams() == null) {
            binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < getHeaderCount()) return;
        int index = position - getHeaderCount();
        T data = mList.get(index);
        // The listeners are read at click time, so one set after binding still gets the clicks.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(index, data);
        });
        holder.itemView.setOnLongClickListener(v -> mOnItemLongClickListener != null && mOnItemLongClickListener.onItemLongClick(index, data));
        onBind(holder, ((BindingHolder) holder).binding, index, data);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T data);
    }

    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(int position, T data);
    }

    /**
     * Holder that keeps its row's binding; the item view is the binding's root.
     */
    private static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        BindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
