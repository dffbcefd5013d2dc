/*
 * Wraps each server endpoint in one method that forwards to the inherited HttpUtils calls
 * postJson, postFile or get. Each method takes its path from NetUrl and builds the body from a
 * params object's getJson, a hand-built JSON string or null. It also names the envelope class,
 * DataMessageDTO or ListMessageDTO, plus where typed the element class that the RequestListener
 * receives. Every method except getCode, register, login, forgetPswd and getHtml passes the token
 * that getToken reads at call time. The two upload methods build multipart form bodies instead and
 * share one image/png media type.
 */
package com.selviro.vehicle.net;

import android.content.Context;

import com.ys.module.log.LogUtils;
import com.ys.module.sharedpreferences.SPHelper;
import com.selviro.vehicle.SphelperConstants;
import com.selviro.vehicle.net.dto.AppConfigBean;
import com.selviro.vehicle.net.dto.AppVersionBean;
import com.selviro.vehicle.net.dto.CarBrandListBean;
import com.selviro.vehicle.net.dto.CushionListBean;
import com.selviro.vehicle.net.dto.DeviceControBean;
import com.selviro.vehicle.net.dto.DeviceInfoBean;
import com.selviro.vehicle.net.dto.DeviceListBean;
import com.selviro.vehicle.net.dto.DriveRankingBean;
import com.selviro.vehicle.net.dto.DriveratingBean;
import com.selviro.vehicle.net.dto.GetThemeListBean;
import com.selviro.vehicle.net.dto.InterestBean;
import com.selviro.vehicle.net.dto.LoginBean;
import com.selviro.vehicle.net.dto.LotteryBean;
import com.selviro.vehicle.net.dto.MyLuckBean;
import com.selviro.vehicle.net.dto.ProductBean;
import com.selviro.vehicle.net.dto.ProductInfoBean;
import com.selviro.vehicle.net.dto.ResouceListBean;
import com.selviro.vehicle.net.dto.StoreListBean;
import com.selviro.vehicle.net.dto.SubribeThemeList;
import com.selviro.vehicle.net.dto.SysInfoDetailsBean;
import com.selviro.vehicle.net.dto.SysInfoListBean;
import com.selviro.vehicle.net.dto.TipConfigBean;
import com.selviro.vehicle.net.dto.UserInfoBean;
import com.selviro.vehicle.net.dto.VoiceCallBean;
import com.selviro.vehicle.net.params.BindDeviceParams;
import com.selviro.vehicle.net.params.DeviceControParams;
import com.selviro.vehicle.net.params.DeviceInfoParams;
import com.selviro.vehicle.net.params.DriveRankingParams;
import com.selviro.vehicle.net.params.DriveratingListParams;
import com.selviro.vehicle.net.params.ForgetPswdParams;
import com.selviro.vehicle.net.params.GetCodeParams;
import com.selviro.vehicle.net.params.LoginParams;
import com.selviro.vehicle.net.params.RegisterParams;
import com.selviro.vehicle.net.params.SubscribeThemeParams;
import com.selviro.vehicle.net.params.SysInfoParams;
import com.selviro.vehicle.net.params.UnBindDeviceParams;
import com.selviro.vehicle.net.params.UnSubscribeThemeParams;
import com.selviro.vehicle.net.params.UpdateBarrageParams;
import com.selviro.vehicle.net.params.UpdatePersonalParams;
import com.selviro.vehicle.net.params.UpdatePswdParams;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.dto.base.ListMessageDTO;
import com.selviro.ysnet.http.HttpUtils;
import com.selviro.ysnet.response.RequestListener;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Adds no instance state of its own, so each request's transport, parsing and listener dispatch
 * come from HttpUtils, and one instance can serve any number of calls.
 */
public class OkHttp extends HttpUtils {

    /**
     * The context is only handed on to HttpUtils; nothing in this class keeps it.
     */
    public OkHttp(Context context) {
        super(context);
    }

    /**
     * Read again on every request rather than cached, so a token stored under SPHELPER_TOKEN takes
     * effect on the next call without a new OkHttp. When nothing is stored, the default given here
     * is returned.
     */
    public static String getToken() {
        return SPHelper.getInstance().get(SphelperConstants.SPHELPER_TOKEN, "");
    }

    /**
     * 转义JSON字符串中的反斜杠和引号
     */
    private static String escapeJson(String value) {
        // Backslashes are doubled before quotes are escaped so the backslashes added for quotes
        // are not doubled again: a"b\ becomes a"b\\ and then a\"b\\. String.valueOf turns a null
        // argument into the text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * 获取验证码
     *
     * @param getCodeParams
     * @param httpResult
     */
    public void getCode(GetCodeParams getCodeParams, RequestListener<DataMessageDTO> httpResult) {
        // Passes null where other calls pass the token, so this request carries no stored login.
        postJson(NetUrl.URL_APP_GETCODE, null,
                getCodeParams.getJson(), httpResult, DataMessageDTO.class);
    }

    /**
     * 注册
     *
     * @param registerParams
     * @param httpResult
     */
    public void register(RegisterParams registerParams, RequestListener<DataMessageDTO> httpResult) {
        // Like getCode, sent with null in the token slot and answered with an untyped
        // DataMessageDTO.
        postJson(NetUrl.URL_APP_REGISTER, null,
                registerParams.getJson(), httpResult, DataMessageDTO.class);
    }

    /**
     * 登录
     *
     * @param loginParams
     * @param httpResult
     */
    public void login(LoginParams loginParams, RequestListener<DataMessageDTO<LoginBean>> httpResult) {
        // The second class argument tells HttpUtils to parse the data part of the envelope as
        // LoginBean, which is what the listener's generic type expects.
        postJson(NetUrl.URL_APP_LOGIN, null,
                loginParams.getJson(), httpResult, DataMessageDTO.class, LoginBean.class);
    }

    /**
     * 忘记密码
     *
     * @param forgetPswdParams
     * @param httpResult
     */
    public void forgetPswd(ForgetPswdParams forgetPswdParams, RequestListener<DataMessageDTO> httpResult) {
        // Also sent without a token, unlike updatePswd just below.
        postJson(NetUrl.URL_APP_FORGET_PSWD, null,
                forgetPswdParams.getJson(), httpResult, DataMessageDTO.class);
    }

    /**
     * 修改密码
     *
     * @param updatePswdParams
     * @param httpResult
     */
    public void updatePswd(UpdatePswdParams updatePswdParams, RequestListener<DataMessageDTO> httpResult) {
        // The first call in this class that sends the stored token; every later postJson and
        // postFile call does the same.
        postJson(NetUrl.URL_APP_UPDATE_PSWD, getToken(),
                updatePswdParams.getJson(), httpResult, DataMessageDTO.class);
    }

    /**
     * 获取设备管理列表
     *
     * @param httpResult
     */
    public void getDeviceList(RequestListener<ListMessageDTO<DeviceListBean>> httpResult) {
        // Sends a null body, so the token alone identifies whose devices are listed; the reply is
        // parsed as a list envelope of DeviceListBean.
        postJson(NetUrl.URL_APP_GET_DEVICE_LIST, getToken(),
                null, httpResult, ListMessageDTO.class, DeviceListBean.class);
    }

    /**
     * 绑定设备
     *
     * @param bindDeviceParams
     * @param httpResult
     */
    public void bindDevice(BindDeviceParams bindDeviceParams, RequestListener<DataMessageDTO> httpResult) {
        postJson(NetUrl.URL_APP_BIND_DEVICE, getToken(),
                bindDeviceParams.getJson(), httpResult, DataMessageDTO.class);
    }


    /**
     * 解绑设备
     *
     * @param unBindDeviceParams
     * @param httpResult
     */
    public void unbindDevice(UnBindDeviceParams unBindDeviceParams, RequestListener<DataMessageDTO> httpResult) {
        // Body comes entirely from UnBindDeviceParams.getJson; only a plain DataMessageDTO comes
        // back.
        postJson(NetUrl.URL_APP_UNBIND_DEVICE, getToken(),
                unBindDeviceParams.getJson(), httpResult, DataMessageDTO.class);
    }

    /**
     * 获取设备详情
     *
     * @param deviceInfoParams
     * @param httpResult
     */
    public void getDeviceInfo(DeviceInfoParams deviceInfoParams, RequestListener<DataMessageDTO<DeviceInfoBean>> httpResult) {
        // Typed reply: the envelope's data is parsed as DeviceInfoBean.
        postJson(NetUrl.URL_APP_GET_DEVICE_INFO, getToken(),
                deviceInfoParams.getJson(), httpResult, DataMessageDTO.class, DeviceInfoBean.class);
    }

    /**
     * 更新个人信息
     *
     * @param updatePersonalParams
     * @param httpResult
     */
    public void updatePersonal(UpdatePersonalParams updatePersonalParams, RequestListener<DataMessageDTO> httpResult) {
        postJson(NetUrl.URL_APP_UPDATE_PERSONAL, getToken(),
                updatePersonalParams.getJson(), httpResult, DataMessageDTO.class);
    }

    /**
     * Shared by uploadImg and advice, so every file part built in this class is labeled image/png
     * whatever the file's real format.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    /**
     * 更新头像
     * 图片文件上传
     *
     * @param filePath
     * @param httpResult
     */
    public void uploadImg(String filePath, RequestListener<DataMessageDTO<String>> httpResult) {
        // The path is not checked here; OkHttp reads a File body only when the request is written,
        // so a missing file shows up at send time.
        File file = new File(filePath);
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Sent as a form part named avatarFile, with the file's own name as the filename.
        requestBody.addFormDataPart("avatarFile", file.getName(),
                RequestBody.create(MEDIA_TYPE_PNG, file));
        LogUtils.e("filePath=>" + file.getAbsolutePath());
        LogUtils.e("debug==>" + requestBody.toString());
        // Goes through postFile with the built multipart body instead of postJson, and the reply's
        // data is parsed as a String.
        postFile(NetUrl.URL_APP_UPDATE_AVATAR, getToken(), requestBody.build(), httpResult, DataMessageDTO.class, String.class);
    }

    /**
     * 获取个人信息
     *
     * @param httpResult
     */
    public void getPersonal(RequestListener<DataMessageDTO<UserInfoBean>> httpResult) {
        postJson(NetUrl.URL_APP_GET_PERSONAL, getToken(), null, httpResult, DataMessageDTO.class, UserInfoBean.class);
    }

    /**
     * 获取用户资源
     *
     * @param httpResult
     */
    public void getResouceList(RequestListener<DataMessageDTO<ResouceListBean>> httpResult) {
        postJson(NetUrl.URL_APP_GET_RESOUCE_LIST, getToken(), null, httpResult, DataMessageDTO.class, ResouceListBean.class);
    }

    /**
     * 获取消息列表
     *
     * @param httpResult
     */
    public void getSysInfoList(RequestListener<ListMessageDTO<SysInfoListBean>> httpResult) {
        // No body; the list envelope's items are parsed as SysInfoListBean.
        postJson(NetUrl.URL_APP_GET_SYS_INFOLIST, getToken(), null, httpResult, ListMessageDTO.class, SysInfoListBean.class);
    }


    /**
     * 获取消息详情
     *
     * @param sysInfoParams
     */
    public void getSysInfo(SysInfoParams sysInfoParams, RequestListener<DataMessageDTO<SysInfoDetailsBean>> httpResult) {
        // Takes its body from SysInfoParams and parses the single detail as SysInfoDetailsBean.
        postJson(NetUrl.URL_APP_GET_SYS_INFO, getToken(), sysInfoParams.getJson(), httpResult, DataMessageDTO.class, SysInfoDetailsBean.class);
    }

    /**
     * 更新消息弹幕
     *
     * @param updateBarrageParams
     * @param httpResult
     */
    public void updateBarrage(UpdateBarrageParams updateBarrageParams, RequestListener<DataMessageDTO> httpResult) {
        postJson(NetUrl.URL_APP_UPDATE_BARRAGE, getToken(),
                updateBarrageParams.getJson(), httpResult, DataMessageDTO.class);
    }

    /**
     * 获取驾驶信息
     *
     * @param driveratingListParams
     * @param httpResult
     */
    public void getDriverating(DriveratingListParams driveratingListParams, RequestListener<ListMessageDTO<DriveratingBean>> httpResult) {
        // Unlike most getters here, this one expects a list envelope of DriveratingBean rather
        // than a single object.
        postJson(NetUrl.URL_APP_GET_DRIVERATING, getToken(),
                driveratingListParams.getJson(), httpResult, ListMessageDTO.class, DriveratingBean.class);
    }

    /**
     * 获取设备控制状态
     *
     * @param deviceControParams
     * @param httpResult
     */
    public void getDeviceControl(DeviceControParams deviceControParams, RequestListener<DataMessageDTO<DeviceControBean>> httpResult) {
        // DeviceControParams supplies the body; the same params type is reused below for the
        // subscribed-theme and cushion lists.
        postJson(NetUrl.URL_APP_GET_DEVICE_CONTRO, getToken(),
                deviceControParams.getJson(), httpResult, DataMessageDTO.class, DeviceControBean.class);
    }

    /**
     * 反馈意见
     *
     * @param files
     * @param adviceContent
     * @param httpResult
     */
    public void advice(String[] files, String adviceContent, RequestListener<DataMessageDTO<String>> httpResult) {
        // Builds one multipart form with any number of file parts followed by the text part, then
        // posts it with the token.
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // With files null, only the adviceContent part is sent; an empty array has the same
        // effect.
        if (files != null) {
            for (String filePath : files) {
                File file = new File(filePath);
                // Each path adds its own part under the same field name adviceFile, in array
                // order, so two paths give two adviceFile parts plus the content part.
                requestBody.addFormDataPart("adviceFile", file.getName(),
                        RequestBody.create(MEDIA_TYPE_PNG, file));
                LogUtils.e("filePath=>" + file.getAbsolutePath());
                LogUtils.e("debug==>" + requestBody.toString());
            }
        }
        // Added after the loop, so the text part follows every file part in the body.
        requestBody.addFormDataPart("adviceContent", adviceContent);

        postFile(NetUrl.URL_APP_ADVICE, getToken(), requestBody.build(), httpResult, DataMessageDTO.class, String.class);
    }

    /**
     * 获取主题
     *
     * @param httpResult
     */
    public void getThemeList(RequestListener<ListMessageDTO<GetThemeListBean>> httpResult) {
        // No body is sent; the theme list depends only on the token.
        postJson(NetUrl.URL_APP_GET_THEME_LIST, getToken(),
                null, httpResult, ListMessageDTO.class, GetThemeListBean.class);
    }

    /**
     * 获取已经定阅主题
     *
     * @param deviceControParams
     * @param httpResult
     */
    public void getSubribeThemeList(DeviceControParams deviceControParams, RequestListener<ListMessageDTO<SubribeThemeList>> httpResult) {
        // Reuses DeviceControParams as the body and parses each item as SubribeThemeList.
        postJson(NetUrl.URL_APP_GET_SUBRIBE_THEME_LIST, getToken(),
                deviceControParams.getJson(), httpResult, ListMessageDTO.class, SubribeThemeList.class);
    }

    /**
     * 定阅主题
     */
    public void subscribeTheme(SubscribeThemeParams subscribeThemeParams, RequestListener<DataMessageDTO> httpResult) {
        // The reply carries no typed data, only the DataMessageDTO envelope.
        postJson(NetUrl.URL_APP_SUBRIBE_THEME, getToken(),
                subscribeThemeParams.getJson(), httpResult, DataMessageDTO.class);
    }

    /**
     * 取消定阅
     *
     * @param unSubscribeThemeParams
     * @param httpResult
     */
    public void unsubscribeTheme(UnSubscribeThemeParams unSubscribeThemeParams, RequestListener<DataMessageDTO> httpResult) {
        postJson(NetUrl.URL_APP_UNSUBRIBE_THEME, getToken(),
                unSubscribeThemeParams.getJson(), httpResult, DataMessageDTO.class);
    }

    /**
     * 坐垫功能
     */
    public void getCushionList(DeviceControParams deviceControParams, RequestListener<ListMessageDTO<CushionListBean>> httpResult) {
        // Same DeviceControParams body as getDeviceControl, parsed as a list of CushionListBean.
        postJson(NetUrl.URL_APP_GET_CUSHION_LIST, getToken(),
                deviceControParams.getJson(), httpResult, ListMessageDTO.class, CushionListBean.class);
    }

    /**
     * url is passed to get unchanged, without a NetUrl path and without a token.
     */
    public void getHtml(String url, RequestListener<DataMessageDTO> httpResult){
        get(url, httpResult, DataMessageDTO.class);
    }

    /**
     * 驾驶排行榜
     *
     * @param driveRankingParams
     * @param driveRankingRequestListener
     */
    public void getDriveRanking(DriveRankingParams driveRankingParams, RequestListener<ListMessageDTO<DriveRankingBean>> driveRankingRequestListener) {
        // Paged request whose body comes from DriveRankingParams; the listener gets a list of
        // DriveRankingBean.
        postJson(NetUrl.URL_APP_GET_DRIVER_RANKING, getToken(),
                driveRankingParams.getJson(), driveRankingRequestListener, ListMessageDTO.class, DriveRankingBean.class);
    }

    /**
     * 我的驾驶排行
     *
     * @param httpResult
     */
    public void getMyDriveRanking(RequestListener<DataMessageDTO<DriveRankingBean>> httpResult) {
        // Same bean as the ranking list, but wrapped in DataMessageDTO as a single entry and sent
        // with no body.
        postJson(NetUrl.URL_APP_GET_MY_RANKING, getToken(),
                null, httpResult, DataMessageDTO.class, DriveRankingBean.class);
    }

    /**
     * 获取商城列表
     *
     * @param pageParams
     * @param httpResult
     */
    public void getStoreList(DriveRankingParams pageParams, RequestListener<ListMessageDTO<StoreListBean>> httpResult) {
        // DriveRankingParams serves here only as the paging body, the same as in getProductList
        // and getVoiceCallList.
        postJson(NetUrl.URL_APP_GET_STORE_LIST, getToken(),
                pageParams.getJson(), httpResult, ListMessageDTO.class, StoreListBean.class);
    }

    public void getProductList(DriveRankingParams pageParams, RequestListener<ListMessageDTO<ProductBean>> httpResult) {
        postJson(NetUrl.URL_APP_GET_PRODUCT_LIST, getToken(),
                pageParams.getJson(), httpResult, ListMessageDTO.class, ProductBean.class);
    }

    public void getProductInfo(String id, RequestListener<DataMessageDTO<ProductInfoBean>> httpResult) {
        // The id is placed between quotes as a JSON string, so id 12 gives {"id":"12"}; unlike
        // deviceName it does not go through escapeJson.
        String json = "{\"id\":\""+id+"\"}";
        postJson(NetUrl.URL_APP_GET_PRODUCT_INFO, getToken(),
                json, httpResult, DataMessageDTO.class, ProductInfoBean.class);
    }

    /**
     * Token-only request parsed as a list of MyLuckBean.
     */
    public void getMyLuckList(RequestListener<ListMessageDTO<MyLuckBean>> httpResult) {
        postJson(NetUrl.URL_APP_GET_MY_LUCK_LIST, getToken(),
                null, httpResult, ListMessageDTO.class, MyLuckBean.class);
    }

    public void getHobbyList(RequestListener<ListMessageDTO<InterestBean>> httpResult) {
        postJson(NetUrl.URL_APP_GET_HOBBY_LIST, getToken(),
                null, httpResult, ListMessageDTO.class, InterestBean.class);
    }

    /**
     * Paged through DriveRankingParams and parsed as a list of VoiceCallBean.
     */
    public void getVoiceCallList(DriveRankingParams pageParams, RequestListener<ListMessageDTO<VoiceCallBean>> httpResult) {
        postJson(NetUrl.URL_APP_GET_VOICE_CALL_LIST, getToken(),
                pageParams.getJson(), httpResult, ListMessageDTO.class, VoiceCallBean.class);
    }

    /**
     * No body; the single config object is parsed as TipConfigBean.
     */
    public void getTipConfig(RequestListener<DataMessageDTO<TipConfigBean>> httpResult) {
        postJson(NetUrl.URL_APP_GET_TIP_CONFIG, getToken(),
                null, httpResult, DataMessageDTO.class, TipConfigBean.class);
    }

    public void getCarBrandList(RequestListener<ListMessageDTO<CarBrandListBean>> httpResult) {
        postJson(NetUrl.URL_APP_GET_CAR_BRAND_LIST, getToken(),
                null, httpResult, ListMessageDTO.class, CarBrandListBean.class);
    }

    /**
     * Items are parsed as the nested CarBrandListBean.BrandBean, not the outer brand bean.
     */
    public void getCarModelList(int brandId, RequestListener<ListMessageDTO<CarBrandListBean.BrandBean>> httpResult) {
        // brandId goes in as a bare JSON number, so 7 gives {"brandId":7}.
        String json = "{\"brandId\":" + brandId + "}";
        postJson(NetUrl.URL_APP_GET_CAR_MODEL_LIST, getToken(),
                json, httpResult, ListMessageDTO.class, CarBrandListBean.BrandBean.class);
    }

    public void setVoiceCallSwitch(boolean voiceCallSwitch, RequestListener<DataMessageDTO> httpResult) {
        // The boolean is sent as 1 or 0, so true gives {"voiceCallSwitch":1}.
        String json = "{\"voiceCallSwitch\":" + (voiceCallSwitch ? 1 : 0) + "}";
        postJson(NetUrl.URL_APP_SET_VOICE_CALL_SWITCH, getToken(),
                json, httpResult, DataMessageDTO.class);
    }

    /**
     * No body; replies are parsed as a list of LotteryBean.
     */
    public void getLuckPub(RequestListener<ListMessageDTO<LotteryBean>> httpResult) {
        postJson(NetUrl.URL_APP_GET_LUCK_PUB, getToken(),
                null, httpResult, ListMessageDTO.class, LotteryBean.class);
    }

    public void updateDeviceName(String deviceId, String deviceName, RequestListener<DataMessageDTO> httpResult) {
        // deviceId is inserted without quotes, so it must already be valid bare JSON such as
        // digits, while deviceName is quoted and escaped: "42" and My "Car" give
        // {"deviceId":42,"deviceName":"My \"Car\""}.
        String json = "{\"deviceId\":"+deviceId+",\"deviceName\":\"" + escapeJson(deviceName) + "\"}";
        postJson(NetUrl.URL_APP_UPDATE_DEVICE_NAME, getToken(),
                json, httpResult, DataMessageDTO.class);
    }

    /**
     * Sends only the token, with a null body and an untyped reply.
     */
    public void logoff(RequestListener<DataMessageDTO> httpResult) {
        postJson(NetUrl.URL_APP_LOGOFF, getToken(),
                null, httpResult, DataMessageDTO.class);
    }

    public void getAppConfig(RequestListener<DataMessageDTO<AppConfigBean>> httpResult) {
        postJson(NetUrl.URL_APP_GET_CONFIG, getToken(),
                null, httpResult, DataMessageDTO.class, AppConfigBean.class);
    }

    public void deleteCushion(String deviceId, String mac, RequestListener<DataMessageDTO> httpResult) {
        // Both values are quoted and the mac argument goes out under the key cushionId: device
        // "d1" and mac "m1" give {"deviceId":"d1","cushionId":"m1"}.
        String json = "{\"deviceId\":\"" + deviceId + "\",\"cushionId\":\"" + mac + "\"}";
        postJson(NetUrl.URL_APP_DELETE_CUSHION, getToken(),
                json, httpResult, DataMessageDTO.class);
    }

    public void checkedVersion(RequestListener<DataMessageDTO<AppVersionBean>> httpResult) {
        // The body is fixed, so every call sends the same os value of 0 and nothing from the
        // caller.
        String json = "{\"os\":0}";
        postJson(NetUrl.URL_APP_CHECKED_VERSION, getToken(),
                json, httpResult, DataMessageDTO.class, AppVersionBean.class);
    }
}
