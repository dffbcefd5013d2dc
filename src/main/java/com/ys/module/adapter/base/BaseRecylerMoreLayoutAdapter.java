/*
 * RecyclerView adapter base for lists whose rows use different layouts. onCreateViewHolder turns
 * the view type into a layout id through layout() and passes both to initViewHolder.
 * onBindViewHolder hands the item at the position to setShowHolder and adds a row click when a
 * listener is set. Whole-list changes call notifyDataSetChanged, while setItem notifies only its
 * own row.
 */
package com.ys.module.adapter.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecylerMoreLayoutAdapter<T> extends RecyclerView.Adapter {
    protected Activity mContext;
    protected LayoutInflater mInflater;
    protected List<T> mList;
    public OnItemClickListener mOnItemClickListener;

    public BaseRecylerMoreLayoutAdapter(Activity context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    protected View createView(@Nullable ViewGroup viewGroup, int resLayoutId) {
        return mInflater.inflate(resLayoutId, viewGroup, false);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public abstract int layout(int viewType);

    public abstract BaseViewHolder initViewHolder(ViewGroup parent, int resLayoutId, int viewType);

    public abstract void setShowHolder(BaseViewHolder holder, T item, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return initViewHolder(parent, layout(viewType), viewType);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is read without a null check, so binding relies on mList being set and on
        // RecyclerView asking only for positions below getItemCount.
        setShowHolder((BaseViewHolder) holder, mList.get(position), position);

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Guarded because the list may have shrunk or been replaced between binding
                    // and the click; a stale position then does nothing.
                    if (mList != null && position < mList.size()) {
                        mOnItemClickListener.onItemClick(holder.itemView, mList.get(position), position);
                    }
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

    public List<T> getList() {
        // A null list yields a new empty list that is not stored, so adding to it does not reach
        // the adapter.
        return mList == null ? new ArrayList<>() : mList;
    }

    public void addItem(T item) {
        if (mList == null) mList = new ArrayList<>();
        mList.add(item);
        notifyDataSetChanged();
    }

    public void setItem(int position, T item) {
        if (mList == null) mList = new ArrayList<>();
        // set needs an existing index: on an empty or shorter list it throws
        // IndexOutOfBoundsException before any notify.
        mList.set(position, item);
        notifyItemChanged(position);
    }

    public void clear() {
        if (mList == null) mList = new ArrayList<>();
        mList.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T t, int position);
    }

    /**
     * Inside this class the name BaseViewHolder means this plain holder, not the package-level
     * holder that carries a binding.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
