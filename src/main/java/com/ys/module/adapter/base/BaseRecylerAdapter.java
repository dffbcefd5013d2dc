/*
 * Generic RecyclerView adapter base that holds a list of items and hands view creation and filling
 * to subclasses through a ViewBinding. onCreateViewHolder asks initBinding for a fresh binding and
 * wraps it with initViewHolder. onBindViewHolder then passes each holder's own binding, its item
 * and its position to setShowHolder, and wires a row click when a listener is set. The list
 * setters either swap mList or change it in place, then call notifyDataSetChanged so every visible
 * row rebinds.
 */
package com.ys.module.adapter.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecylerAdapter<T, V extends BaseViewHolder, Z extends ViewBinding> extends RecyclerView.Adapter {
    protected Activity mContext;
    protected LayoutInflater mInflater;
    protected List<T> mList;
    public OnItemClickListener mOnItemClickListener;
    public ViewGroup viewGroup;
    /**
     * Holds only the most recently created binding; binding a row reads the holder's own binding
     * instead, since many holders exist at once.
     */
    Z binding;

    public BaseRecylerAdapter(Activity context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    protected View createView(@Nullable ViewGroup viewGroup, int resLayoutId) {
        return mInflater.inflate(resLayoutId, viewGroup, false);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public abstract V initViewHolder(Z binding);

    public abstract Z initBinding();

    public abstract void setShowHolder(V holder, T item, int position, Z binding);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored before initBinding runs because initBinding takes no arguments, so a subclass
        // that needs the parent for inflating reads it from here.
        viewGroup = parent;
        binding = initBinding();
        return initViewHolder(binding);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null list or a position past its end is still bound, with a null item, so
        // setShowHolder must accept a null item. It gets the bound holder's own binding.
        if (mList != null && position < mList.size()) {
            setShowHolder((V) holder, mList.get(position), position, (Z) ((V) holder).binding);
        } else {
            setShowHolder((V) holder, null, position, (Z) ((V) holder).binding);
        }
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is read again at click time, so a click after the list shrank past
                    // this position reports a null item.
                    mOnItemClickListener.onItemClick(holder.itemView, mList != null && position < mList.size() ? mList.get(position) : null, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setList(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * May return null until setList, addItem or clear has run.
     */
    public List<T> getList() {
        return mList;
    }

    public void addItem(T item) {
        if (mList == null) mList = new ArrayList<>();
        mList.add(item);
        notifyDataSetChanged();
    }

    public void clear() {
        if (mList == null) mList = new ArrayList<>();
        mList.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T t, int position);
    }


}
