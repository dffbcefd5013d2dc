/*
 * Fills each row with a nested three-column grid of photo cells driven by CarFriendsPhotoAdapter.
 * The base class makes bindings through initBinding and wraps them with initViewHolder. It then
 * uses setShowHolder as the per-item binding hook.
 */
package com.selviro.vehicle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ys.module.adapter.base.BaseRecylerAdapter;
import com.ys.module.adapter.base.BaseViewHolder;
import com.selviro.vehicle.databinding.ItemCarFriendsBinding;

import java.util.ArrayList;
import java.util.List;

public class CarFriendsAdapter extends BaseRecylerAdapter<String, CarFriendsAdapter.MyViewHolder, ItemCarFriendsBinding> {


    public CarFriendsAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    public MyViewHolder initViewHolder(ItemCarFriendsBinding binding) {
        return new MyViewHolder(binding);
    }

    @Override
    public ItemCarFriendsBinding initBinding() {
        // Inflating against the base's parent with attachToParent false gives the root the
        // parent's layout params. RecyclerView still attaches the view itself.
        return ItemCarFriendsBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
    }

    @Override
    public void setShowHolder(MyViewHolder holder, String data, int position, ItemCarFriendsBinding binding) {
        // The grid has three columns and runs vertically. The three-entry list below therefore
        // fills exactly one grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.rlListPhoto.setLayoutManager(gridLayoutManager);
        // A new layout manager and adapter are made on every bind. A LayoutManager can belong to
        // only one RecyclerView, so it cannot be shared between rows.
        CarFriendsPhotoAdapter photoAdapter = new CarFriendsPhotoAdapter(mContext);
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("1");
        list.add("1");
        photoAdapter.setList(list);
        binding.rlListPhoto.setAdapter(photoAdapter);
    }

    public class MyViewHolder extends BaseViewHolder<ItemCarFriendsBinding> {

        public MyViewHolder(ItemCarFriendsBinding binding) {
            super(binding);
        }
    }
}
