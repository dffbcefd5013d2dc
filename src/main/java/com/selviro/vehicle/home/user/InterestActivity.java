/*
 * Lets the user pick up to five hobbies from a server list, then saves the choice to the server
 * and to the stored user profile. init reads the stored profile and keys its saved hobbies by id.
 * It then fetches the full hobby list and marks each entry checked when its id is in that map.
 * Item clicks toggle the checked flag and keep a running count that blocks new checks at five.
 * Submit sends the checked ids and, on success, writes the checked beans into the stored profile
 * and closes.
 */
package com.selviro.vehicle.home.user;

import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.decoration.SpaceItemDecoration;
import com.ys.module.sharedpreferences.SPHelper;
import com.ys.module.toast.ToastTool;
import com.selviro.vehicle.R;
import com.selviro.vehicle.SphelperConstants;
import com.selviro.vehicle.adapter.ComplaintAdapter;
import com.selviro.vehicle.databinding.ActivityInterestBinding;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.InterestBean;
import com.selviro.vehicle.net.dto.UserInfoBean;
import com.selviro.vehicle.net.params.UpdatePersonalParams;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.dto.base.ListMessageDTO;
import com.selviro.ysnet.response.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterestActivity extends BaseActivity<ActivityInterestBinding> {
    @Override
    protected ActivityInterestBinding initViewBinding(LayoutInflater inflater) {
        return ActivityInterestBinding.inflate(inflater);
    }

    /**
     * This list object is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private final List<InterestBean> mList = new ArrayList<>();
    private ComplaintAdapter mAdapter = null;
    /**
     * Starts at the number of saved hobbies, then rises and falls with item clicks, and is
     * compared against the limit of five.
     */
    private int mSelectedCount = 0;

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.setTitle(R.string.hobby_text);

        UserInfoBean userInfoBean = SPHelper.getInstance().getBean(SphelperConstants.SPHELPER_USER, UserInfoBean.class);
        // Without a stored profile there are no saved hobbies to restore, so the screen shows an
        // error toast and closes. The return stops init before the list and the request are set
        // up.
        if (userInfoBean == null) {
            ToastTool.showNormalShort(mContext, "数据有误");
            finish();
            return;
        }

        // 已保存的兴趣爱好，用于回显选中状态
        Map<Integer, InterestBean> map = new HashMap<>();

        if (userInfoBean.hobbys != null) {
            for (InterestBean bean : userInfoBean.hobbys) {
                mSelectedCount++;
                map.put(bean.id, bean);
            }
        }

        binding.rlvList.addItemDecoration(new SpaceItemDecoration(mContext, R.drawable.divider_shape_width_height_ten));
        mAdapter = new ComplaintAdapter(mContext, mList);
        binding.rlvList.setAdapter(mAdapter);
        setClick(binding.btnSubmit);
        new OkHttp(mContext).getHobbyList(new RequestListener<ListMessageDTO<InterestBean>>() {
            @Override
            public void onSuccess(ListMessageDTO<InterestBean> response) {
                mList.clear();
                for (InterestBean bean : response.getData()) {
                    // Matching is by id only: a server hobby with id 3 is checked whenever a saved
                    // hobby had id 3.
                    bean.isChecked = map.get(bean.id) != null;
                    mList.add(bean);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        mAdapter.setOnItemClickListener((position, item) -> {
            // At five, clicks on unchecked items are refused, but checked items can still be
            // unchecked. For example, unchecking at 5 drops the count to 4 and allows the next
            // check.
            if (mSelectedCount == 5 && !item.isChecked) {
                ToastTool.showNormalShort(mContext, "最多只能选择5个兴趣爱好");
                return;
            }


            item.isChecked = !item.isChecked;
            mAdapter.notifyItemChanged(position);
            if (item.isChecked) {
                mSelectedCount++;
            } else {
                mSelectedCount--;
            }
        });
    }

    @Override
    protected void click(View view) {
        if (view.getId() == R.id.btn_submit) {
            // params holds only the ids for the request, while sendList keeps the full beans for
            // the local profile. Both are built in list order from the checked items.
            List<InterestBean> sendList = new ArrayList<>();
            List<Integer> params = new ArrayList<>();

            for (InterestBean bean : mList) {
                if (bean.isChecked) {
                    params.add(bean.id);
                    sendList.add(bean);
                }
            }
            UpdatePersonalParams upParams = new UpdatePersonalParams();
            upParams.setHobby(params);

            new OkHttp(mContext).updatePersonal(upParams, new RequestListener<DataMessageDTO>() {
                @Override
                public void onSuccess(DataMessageDTO response) {
                    ToastTool.showNormalShort(mContext, "保存成功");
                    // The profile is reread from storage and its hobby list replaced with the
                    // submitted beans, so the next visit pre-checks them.
                    UserInfoBean userInfoBean = SPHelper.getInstance().getBean(SphelperConstants.SPHELPER_USER, UserInfoBean.class);
                    userInfoBean.hobbys = sendList;
                    SPHelper.getInstance().putBean(SphelperConstants.SPHELPER_USER,userInfoBean);
                    finish();
                }
            });
        }
    }
}
