/*
 * Builds the profile tab of the home screen. It routes taps on the menu rows either to other
 * screens or to two sibling tabs of the host activity. It also shows the signed-in user from the
 * user bean cached in SPHelper. The header is refilled in onResume rather than init, so edits
 * saved while another screen was in front appear when the user comes back. Sign-out and account
 * deletion both ask for confirmation, then remove the cached token and user before opening the
 * phone login screen. The update row first makes sure storage and install permissions are granted
 * and only then asks the server for the latest version.
 */
package com.selviro.vehicle.home.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.permissions.XXPermissions;
import com.ys.module.dialog.ConfigDialogUtils;
import com.ys.module.fragment.base.BaseFragment;
import com.ys.module.sharedpreferences.SPHelper;
import com.ys.module.toast.ToastTool;
import com.ys.module.util.app.ActivityCollectorUtils;
import com.selviro.vehicle.BuildConfig;
import com.selviro.vehicle.R;
import com.selviro.vehicle.SphelperConstants;
import com.selviro.vehicle.account.PhoneLoginActivity;
import com.selviro.vehicle.base.activity.WebViewActivity;
import com.selviro.vehicle.databinding.FragmentMyBinding;
import com.selviro.vehicle.dialog.UpdateDialog;
import com.selviro.vehicle.glidemanage.ImageUtils;
import com.selviro.vehicle.home.HomeActivity;
import com.selviro.vehicle.home.firends.FriendsActivity;
import com.selviro.vehicle.home.firends.FriendsCircleActivity;
import com.selviro.vehicle.home.user.AboutUsActivity;
import com.selviro.vehicle.home.user.DrivingHabitsActivity;
import com.selviro.vehicle.home.user.FeedBackActivity;
import com.selviro.vehicle.home.user.MyPrizeActivity;
import com.selviro.vehicle.home.user.SystemMessageActivity;
import com.selviro.vehicle.home.user.UserInfoActivity;
import com.selviro.vehicle.home.user.friends.FriendsInfosActivity;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.dto.AppVersionBean;
import com.selviro.vehicle.net.dto.UserInfoBean;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.response.RequestListener;

public class MyFragment extends BaseFragment<FragmentMyBinding> {

    @Override
    protected FragmentMyBinding initViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentMyBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void init() {
        binding.includeTitle.tbTitle.gone();
        binding.includeTitle.tbTitle.setTitle(R.string.home_five_text);


        // Every row passed here is dispatched by view id in click(View). A row added to the layout
        // needs an entry in this list and a matching case in that switch, or its taps do nothing.
        setClick(binding.llGoodDrinkRank,
                binding.llMyPrize,
                binding.yrlPrivacy,
                binding.llVip,
                binding.yrlFriendsInfo,
                binding.yrlFriendsList,
                binding.yrlCarCircle,
                binding.yrlDrivingHabits,
                binding.yrlFeedback,
                binding.yrlAboutUs,
                binding.yrlSystemMessage,
                binding.yrlUserInfo,
                binding.yrlUserAgreement,
                binding.yrlLogout,
                binding.yrlLogoff);

        binding.yrlUserAgreement.setOnClickListener(this::click);

        // The version label is this fixed text, while the update check compares the server's code
        // against BuildConfig.VERSION_CODE, so the two are kept separately.
        binding.myCheckedUpdate.setRightText("V1.0.15");
        // The update row is handled by its own listener rather than the click switch, so it has no
        // case there.
        binding.myCheckedUpdate.setOnClickListener(v->{
            checkAppVersionUpdate();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not just once, so the name, sex icon and avatar follow whatever is
        // cached under the user key at that moment.
        initShow();
    }

    private void initShow(){
        // Reads the user bean cached under SPHELPER_USER. Sign-out and account deletion remove
        // this same key, together with the token, before leaving the screen.
        UserInfoBean bean = SPHelper.getInstance().getBean(SphelperConstants.SPHELPER_USER, UserInfoBean.class);
        // TextUtils.isEmpty treats null and "" alike, so a nickname of "" with account "abc" shows
        // "abc".
        binding.tvName.setText(TextUtils.isEmpty(bean.getNickName()) ? bean.getAccount() : bean.getNickName());
        // Only sex code 1 selects the woman icon; every other value, including 0, shows the man
        // icon.
        binding.ivSex.setBackgroundResource(bean.getSex() == 1 ?
                R.mipmap.ico_woman : R.mipmap.ico_man);
        ImageUtils.loadHead(mActivity, bean.getAvatar(), binding.cavHead);
    }


    @Override
    protected void click(View v) {
        // Ids with no case fall through to default and are ignored.
        switch (v.getId()) {
            case R.id.ll_my_prize:
                showActivity(MyPrizeActivity.class);
                break;

            case R.id.ll_good_drink_rank:
                ((HomeActivity) mActivity).changeToHome();
                break;

            case R.id.ll_vip:
                ((HomeActivity) mActivity).changeToVip();
                break;

            case R.id.yrl_privacy:
                // The privacy page title is a literal string, while the user agreement below takes
                // its title from resources; both pass null as the last argument.
                WebViewActivity.openWebViewActivity(
                        mActivity,
                        "隐私协议",
                        "http://www.app-site.example/privacy.html",
                        null);
                break;


            case R.id.yrl_user_agreement:
                WebViewActivity.openWebViewActivity(
                        mActivity,
                        getString(R.string.user_agreement_text),
                        "http://www.app-site.example/user.html",null);
                break;

            case R.id.yrl_friends_info:
                showActivity(FriendsInfosActivity.class);
                break;

            case R.id.yrl_friends_list:
                showActivity(FriendsActivity.class);
                break;

            case R.id.yrl_car_circle:
                showActivity(FriendsCircleActivity.class);
                break;

            case R.id.yrl_driving_habits:
                showActivity(DrivingHabitsActivity.class);
                break;

            case R.id.yrl_feedback:
                showActivity(FeedBackActivity.class);
                break;

            case R.id.yrl_about_us:
                showActivity(AboutUsActivity.class);
                break;

            case R.id.yrl_logout:
                // Local sign-out only; no request is sent.
                logout();
                break;

            case R.id.yrl_logoff:
                // Deletes the account on the server after the user confirms.
                devastate();
                break;

            case R.id.yrl_system_message:
                showActivity(SystemMessageActivity.class);
                break;

            case R.id.yrl_user_info:
                showActivity(UserInfoActivity.class);
                break;

            default:
                break;
        }
    }

    /**
     * All local cleanup sits in onSuccess, so when the delete request fails this code leaves the
     * cached token and user in place.
     */
    private void devastate(){
       new ConfigDialogUtils(mActivity).builder()
                .setTitle(R.string.logoff_text)
                .setContent(R.string.devastate_config_text)
                .setRightBack(index->{
                    new OkHttp(mContext).logoff(new RequestListener<DataMessageDTO>() {
                        @Override
                        public void onSuccess(DataMessageDTO dataMessageDTO) {
                            ToastTool.showNormalShort(mContext,"账号注销成功");

                            // Same teardown order as logout: both cached keys are removed and
                            // other activities are finished before the login screen opens, and the
                            // host activity finishes last.
                            SPHelper.getInstance().remove(SphelperConstants.SPHELPER_TOKEN);
                            SPHelper.getInstance().remove(SphelperConstants.SPHELPER_USER);
                            ActivityCollectorUtils.finishOther();
                            showActivity(PhoneLoginActivity.class);
                            mActivity.finish();
                        }
                    });
                }).show();
    }

    /**
     * The confirm button removes the token and user keys, finishes other activities through
     * ActivityCollectorUtils, opens PhoneLoginActivity and then finishes the host activity.
     * Cancelling leaves everything unchanged.
     */
    private void logout(){
        new ConfigDialogUtils(mActivity).builder()
                .setTitle(R.string.logout_text)
                .setContent(R.string.logout_config_text)
                .setRightBack(new ConfigDialogUtils.RightCallBack() {
                    @Override
                    public void rightBtn(int index) {
                        SPHelper.getInstance().remove(SphelperConstants.SPHELPER_TOKEN);
                        SPHelper.getInstance().remove(SphelperConstants.SPHELPER_USER);
                        ActivityCollectorUtils.finishOther();
                        showActivity(PhoneLoginActivity.class);
                        mActivity.finish();
                    }
                }).show();
    }

    /**
     * Checks for a newer release, but only once all three permissions are granted. When they are
     * missing, an explanatory dialog must be confirmed before the system request is made. Both
     * branches then run the same version request and update dialog, so a change to that handling
     * has to be made in both places.
     */
    private void checkAppVersionUpdate(){
        // isGranted is checked against the whole array, so one missing permission sends the flow
        // through the explanation dialog.
        String[] permissions = new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES" };

        // 检测是否已经申请过这些权限
        if(!XXPermissions.isGranted(getContext(), permissions)){
            // 显示正当性申请权限
            new ConfigDialogUtils(mActivity)
                    .builder()
                    .setTitle("提示")
                    .setContent("需要获得储存权限和应用信息权限下载安装新版本")
                    .setRightBack(index->{
                        // In this callback, all is true only when every requested permission was
                        // granted. On a partial grant no version request is made and nothing is
                        // shown.
                        XXPermissions.with(this)
                                .permission(permissions)
                                .request((grantedPermissions, all) -> {
                                    if (all) {
                                        new OkHttp(mContext).checkedVersion(new RequestListener<DataMessageDTO<AppVersionBean>>() {
                                            @Override
                                            public void onSuccess(DataMessageDTO<AppVersionBean> dto) {
                                                // The bean's version, release notes, download url
                                                // and compel flag feed the update dialog; only
                                                // compel equal to 1 marks the update as forced.
                                                AppVersionBean bean = dto.getData();

                                                if(bean.code + 1 > BuildConfig.VERSION_CODE){
                                                    new UpdateDialog(mContext)
                                                            .setVersionName(bean.version)
                                                            .setForceUpdate(bean.compel == 1)
                                                            .setUpdateLog(bean.releasenote)
                                                            .setDownloadUrl(bean.url)
                                                            .show()
                                                    ;
                                                }else{
                                                    ToastTool.showNormalShort(mContext,"已是最新版本");
                                                }
                                            }
                                        });
                                    }
                                });
                    })
                    .show();
        }else{
            // 已经申请了所有权限
            new OkHttp(mContext).checkedVersion(new RequestListener<DataMessageDTO<AppVersionBean>>() {
                @Override
                public void onSuccess(DataMessageDTO<AppVersionBean> dto) {
                    // Same handling as the permission branch above: the server's code is compared
                    // with the installed BuildConfig.VERSION_CODE to choose between the update
                    // dialog and the up-to-date toast.
                    AppVersionBean bean = dto.getData();

                    if(bean.code + 1 > BuildConfig.VERSION_CODE){
                        new UpdateDialog(mContext)
                                .setVersionName(bean.version)
                                .setForceUpdate(bean.compel == 1)
                                .setUpdateLog(bean.releasenote)
                                .setDownloadUrl(bean.url)
                                .show()
                        ;
                    }else{
                        ToastTool.showNormalShort(mContext,"已是最新版本");
                    }
                }
            });
        }

    }
}
