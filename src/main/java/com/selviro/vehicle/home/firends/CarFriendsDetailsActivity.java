/*
 * Details screen made of three RecyclerViews that init sets up in turn: a photo grid, a horizontal
 * thumbs-up row and a vertical comment list. Each setup method creates a layout manager, builds an
 * adapter and stores it in a field, gives it a fixed three-entry list and attaches it. The methods
 * share no state, so their order does not matter once the binding exists.
 */
package com.selviro.vehicle.home.firends;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.decoration.SpaceItemDecoration;
import com.selviro.vehicle.R;
import com.selviro.vehicle.adapter.CarFriendsCommentAdapter;
import com.selviro.vehicle.adapter.CarFriendsPhotoAdapter;
import com.selviro.vehicle.adapter.CarFriendsThumbsUpAdapter;
import com.selviro.vehicle.databinding.ActivityCarFriendsCircleBinding;

import java.util.ArrayList;
import java.util.List;

public class CarFriendsDetailsActivity extends BaseActivity<ActivityCarFriendsCircleBinding> {


    /**
     * The adapters are kept in fields so code outside init can reach them; each one is created
     * once, in its own setup method.
     */
    CarFriendsPhotoAdapter mAdapter;
    CarFriendsThumbsUpAdapter carFriendsThumbsUpAdapter;
    CarFriendsCommentAdapter mCarFriendsCommentAdapter;

    @Override
    protected ActivityCarFriendsCircleBinding initViewBinding(LayoutInflater inflater) {
        return ActivityCarFriendsCircleBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.details_text);

        initPhoto();
        initThumbsUp();
        initComment();
    }

    private void initPhoto() {
        // With three columns, the three entries fill exactly one grid row.
        GridLayoutManager mManager = new GridLayoutManager(CarFriendsDetailsActivity.this, 3);
        mManager.setOrientation(RecyclerView.VERTICAL);
        binding.rlListPhoto.setLayoutManager(mManager);

        mAdapter = new CarFriendsPhotoAdapter(CarFriendsDetailsActivity.this);

        List<String> mList = new ArrayList<>();
        mList.add("1");
        mList.add("1");
        mList.add("1");
        mAdapter.setList(mList);
        binding.rlListPhoto.setAdapter(mAdapter);
    }

    private void initThumbsUp() {

        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rlThumbsUp.setLayoutManager(mManager);
        // The divider drawable supplies the spacing between items in the horizontal thumbs-up row.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(this, R.drawable.divider_shape_width_ten);
        binding.rlThumbsUp.addItemDecoration(spaceItemDecoration);
        carFriendsThumbsUpAdapter = new CarFriendsThumbsUpAdapter(CarFriendsDetailsActivity.this);

        List<String> mList = new ArrayList<>();
        mList.add("1");
        mList.add("1");
        mList.add("1");
        // Like the other two lists, this one gets three identical entries, so three items appear
        // whatever the screen was opened with.
        carFriendsThumbsUpAdapter.setList(mList);
        binding.rlThumbsUp.setAdapter(carFriendsThumbsUpAdapter);
    }

    private void initComment() {
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(RecyclerView.VERTICAL);
        binding.rlvComment.setLayoutManager(mManager);

        mCarFriendsCommentAdapter = new CarFriendsCommentAdapter(this);
        List<String> mList = new ArrayList<>();
        mList.add("1");
        mList.add("1");
        mList.add("1");
        mCarFriendsCommentAdapter.setList(mList);
        binding.rlvComment.setAdapter(mCarFriendsCommentAdapter);
    }

    @Override
    protected void click(View v) {

    }
}
