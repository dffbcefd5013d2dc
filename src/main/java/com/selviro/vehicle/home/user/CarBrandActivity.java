/*
 * Lets the user pick a car brand and then a model, and saves both to the server and to the locally
 * stored user profile. One RecyclerView and adapter share mList and show either the brand list or
 * one brand's models. The rotation of the two arrow views (90 means open) records which list is
 * showing. Tapping a brand in brand mode stores it in selectedBrand and simulates a tap on the
 * series field, which swaps mList to that brand's models. Submit sends the two field texts.
 */
package com.selviro.vehicle.home.user;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ys.module.activity.base.BaseActivity;
import com.ys.module.sharedpreferences.SPHelper;
import com.ys.module.toast.ToastTool;
import com.selviro.vehicle.SphelperConstants;
import com.selviro.vehicle.adapter.CarBrandAdapter;
import com.selviro.vehicle.databinding.ActivityCarBrandBinding;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.CarBrandListBean;
import com.selviro.vehicle.net.dto.UserInfoBean;
import com.selviro.vehicle.net.params.UpdatePersonalParams;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.dto.base.ListMessageDTO;
import com.selviro.ysnet.response.RequestListener;

import java.util.ArrayList;
import java.util.List;

public class CarBrandActivity extends BaseActivity<ActivityCarBrandBinding> {
    /**
     * Backing list of the adapter. Its contents are replaced in place, so the adapter keeps the
     * same reference.
     */
    private final List<CarBrandListBean> mList = new ArrayList<>();
    /**
     * Cache of the brand list, filled from the first successful fetch and copied back into mList
     * whenever brand mode is re-entered.
     */
    private final List<CarBrandListBean> mBrandList = new ArrayList<>();
    private CarBrandAdapter mAdapter = null;
    /**
     * Brand chosen in brand mode. It must be set before the series field can open the model list,
     * and it is cleared when brand mode is re-entered.
     */
    private CarBrandListBean.BrandBean selectedBrand = null;

    @Override
    protected ActivityCarBrandBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityCarBrandBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {
        mAdapter = new CarBrandAdapter(mContext, mList);
        binding.carList.setAdapter(mAdapter);
        binding.includeTitle.tbTitle.setTitle("选择品牌/车型");

        // 设置侧边栏
        binding.carLetter.setChooseStr("A");
        binding.carLetter.setOnTouchingLetterChangedListener(s -> {
            // Walks mList until an entry's first letter equals the touched one, with i counting
            // the entries seen; a first match at index 2 gives i = 2. i stays -1 only when mList
            // is empty.
            int i = -1;
            for (CarBrandListBean bean : mList) {
                i++;
                if (s.equals(bean.first)) break;
            }
            if (i == -1) return;

            // 移动RecyclerView的view到position
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.carList.getLayoutManager();
            // Offset 0 puts the matching entry at the top of the list.
            layoutManager.scrollToPositionWithOffset(i, 0);

        });

        //点击事件
        setClick(binding.carBrand, binding.carSeries, binding.btnSubmit);

        //加载车品牌
        loadCarBrand();

        //车品牌和车型切换点击事件
        mAdapter.setOnClickListener((position, brand) -> {
            // Rotation 90 on the brand arrow means brands are showing, so the tap picks a brand.
            // Otherwise the list holds models, and the tap fills the series field.
            if (binding.carBrandArrow.getRotation() == 90) {
                selectedBrand = brand;
                // callOnClick routes through click, so the switch to models goes through the same
                // checks as a manual tap on the series field.
                binding.carSeries.callOnClick();
            } else {
                binding.carSeries.setText(brand.name);
            }

        });
        // Prefills both fields from the stored user profile, if one exists.
        UserInfoBean userInfo = SPHelper.getInstance().getBean(SphelperConstants.SPHELPER_USER, UserInfoBean.class);
        if (userInfo != null){
            binding.carBrand.setText(userInfo.getCarBrandName());
            binding.carSeries.setText(userInfo.getCarModelName());
        }
    }


    @Override
    protected void click(View view) {
        if (view == binding.carBrand) {
            // A tap while already in brand mode does nothing, so the fields are not cleared again.
            if (binding.carBrandArrow.getRotation() == 90) return;
            //显示可选品牌列表
            binding.carLetter.setVisibility(View.VISIBLE);
            binding.carBrandArrow.setRotation(90);
            binding.carSeriesArrow.setRotation(0);
            // Re-entering brand mode clears both fields and the selected brand, so an old model
            // cannot be submitted with a new brand.
            binding.carBrand.setText(null);
            binding.carSeries.setText(null);
            selectedBrand = null;
            loadCarBrand();

        } else if (view == binding.carSeries) {
            if (selectedBrand == null) {
                ToastTool.showNormalShort(mContext, "请先选择品牌");
                return;
            }
            // A repeat tap while in model mode does nothing. Otherwise the letter sidebar is made
            // INVISIBLE, which keeps its layout space, and the arrow rotations swap.
            if (binding.carSeriesArrow.getRotation() == 90) return;
            //显示可选车系列表
            binding.carLetter.setVisibility(View.INVISIBLE);
            binding.carBrandArrow.setRotation(0);
            binding.carSeriesArrow.setRotation(90);
            // The brand field's text is set here, when the model list opens, not at the moment the
            // brand is tapped.
            binding.carBrand.setText(selectedBrand.name);
            loadCarModel(selectedBrand.letter, selectedBrand.id);
        } else if (view == binding.btnSubmit) {
            String carBrand = binding.carBrand.getText().toString();
            String carSeries = binding.carSeries.getText().toString();
            // Both fields must be non-empty. The brand is checked first, so with both empty only
            // the brand toast appears.
            if (TextUtils.isEmpty(carBrand)) {
                ToastTool.showNormalShort(mContext, "请选择品牌");
                return;
            }
            if (TextUtils.isEmpty(carSeries)) {
                ToastTool.showNormalShort(mContext, "请选择车系");
                return;
            }
            UpdatePersonalParams params = new UpdatePersonalParams();
            params.setCarBrandName(carBrand);
            params.setCarModelName(carSeries);

            //提交至服务器
            OkHttp okHttp = new OkHttp(mContext);

            okHttp.updatePersonal(params, new RequestListener<DataMessageDTO>() {
                @Override
                public void onSuccess(DataMessageDTO data) {
                    ToastTool.showNormalShort(mContext, "保存成功");
                    // After the server accepts the change, the stored profile is read again,
                    // updated with the same two names and written back, so later reads from
                    // SPHelper see the new car.
                    UserInfoBean userInfo = SPHelper.getInstance().getBean(SphelperConstants.SPHELPER_USER, UserInfoBean.class);
                    userInfo.setCarBrandName(carBrand);
                    userInfo.setCarModelName(carSeries);
                    SPHelper.getInstance().putBean(SphelperConstants.SPHELPER_USER,userInfo);
                    finish();
                }
            });
        }
    }

    private void loadCarBrand() {
        // Cached brands are reused without a network call; only a load with an empty cache
        // fetches.
        if (!mBrandList.isEmpty()){
            mList.clear();
            mList.addAll(mBrandList);
            mAdapter.notifyDataSetChanged();
            return;
        }
        OkHttp okHttp = new OkHttp(mContext);

        okHttp.getCarBrandList(new RequestListener<ListMessageDTO<CarBrandListBean>>() {
            @Override
            public void onSuccess(ListMessageDTO<CarBrandListBean> data) {
                mList.clear();
                mList.addAll(data.getData());
                // This is the only place mBrandList is filled, from the freshly loaded mList.
                mBrandList.addAll(mList);
                mAdapter.notifyDataSetChanged();
            }
        });


    }

    private void loadCarModel(String brandFirst, int brandId) {



        OkHttp okHttp = new OkHttp(mContext);

        okHttp.getCarModelList(brandId, new RequestListener<ListMessageDTO<CarBrandListBean.BrandBean> >() {
            @Override
            public void onSuccess(ListMessageDTO<CarBrandListBean.BrandBean> data) {
                mList.clear();
                // The models are wrapped in a single CarBrandListBean whose brands field holds
                // them. This keeps mList's element type, and the adapter receives one entry that
                // contains every model.
                CarBrandListBean bean = new CarBrandListBean();
                bean.brands = data.getData();
                mList.add(bean);
                mAdapter.notifyDataSetChanged();
            }
        });

    }

}
