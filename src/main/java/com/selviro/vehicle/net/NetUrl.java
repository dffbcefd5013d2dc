/*
 * Holds the relative server paths of the app as public string constants, each starting with a
 * slash and a few grouped under /inform. OkHttp passes one of these as the first argument of every
 * postJson or postFile call, and the literal goes out exactly as written. So changing a value here
 * changes where that request lands, while the method that uses it stays as it is. The class has no
 * state or behaviour beyond these constants.
 */
package com.selviro.vehicle.net;

/**
 * @Description: 网络地址
 * <p>
 */
public class NetUrl {
    /**
     * 获取验证码
     */
    public static final String URL_APP_GETCODE = "/getCode";
    /**
     * 注册
     */
    public static final String URL_APP_REGISTER = "/register";
    /**
     * 登录
     */
    public static final String URL_APP_LOGIN = "/login";
    /**
     * 忘记密码
     */
    public static final String URL_APP_FORGET_PSWD = "/forgetPwd";
    /**
     * 修改密码
     */
    public static final String URL_APP_UPDATE_PSWD = "/updatePwd";
    /**
     * 获取设备管理列表
     */
    public static final String URL_APP_GET_DEVICE_LIST = "/getDeviceList";
    /**
     * 添加设备
     */
    public static final String URL_APP_BIND_DEVICE = "/bindDevice";
    /**
     * 删除设备
     */
    public static final String URL_APP_UNBIND_DEVICE = "/unbindDevice";
    /**
     * 获取设备信息
     */
    public static final String URL_APP_GET_DEVICE_INFO = "/getDeviceInfo";
    /**
     * 修改用户信息
     */
    public static final String URL_APP_UPDATE_PERSONAL = "/updatePersonal";
    /**
     * 修改电话号码
     */
    public static final String URL_APP_UPDATE_PHONE = "/updatePhone";
    /**
     * 更新头像
     */
    public static final String URL_APP_UPDATE_AVATAR = "/updateAvatar";
    /**
     * 注销
     */
    public static final String URL_APP_LOGOFF = "/logoff";
    /**
     * 获取个人信息
     */
    public static final String URL_APP_GET_PERSONAL = "/getPersonal";
    /**
     * 获取用户资源列表
     */
    public static final String URL_APP_GET_RESOUCE_LIST = "/getResouceList";
    /**
     * 获取消息列表
     */
    public static final String URL_APP_GET_SYS_INFOLIST = "/getSysInfoList";
    /**
     * 获取消息详情
     */
    public static final String URL_APP_GET_SYS_INFO = "/getSysInfo";
    /**
     * 反馈意见
     */
    public static final String URL_APP_ADVICE = "/advice";
    /**
     * 上传GPS信息
     */
    public static final String URL_APP_UPLOAD_GPS_INFO = "/uploadGpsInfo";
    /**
     * 获取主题列表
     */
    public static final String URL_APP_GET_THEME_LIST = "/inform/getThemeList";
    /**
     * 获取已订阅主题列表
     */
    public static final String URL_APP_GET_SUBRIBE_THEME_LIST = "/inform/getSubribeThemeList";
    /**
     * 订阅主题
     */
    public static final String URL_APP_SUBRIBE_THEME = "/inform/subscribeTheme";
    /**
     * 取消订阅
     */
    public static final String URL_APP_UNSUBRIBE_THEME = "/inform/unsubscribeTheme";
    /**
     * 检测是否有最新版本
     */
    public static final String URL_APP_CHECKED_VERSION = "/getAppVersion";

    /**
     * 获取驾驶评分
     */
    public static final String URL_APP_GET_DRIVERATING = "/getDriverating";

    /**
     * 获取设备控制信息
     */
    public static final String URL_APP_GET_DEVICE_CONTRO = "/getDeviceControl";

    /**
     * Used by OkHttp.updateBarrage, which sends the JSON from UpdateBarrageParams together with
     * the stored token and expects a plain DataMessageDTO back with no typed data.
     */
    public static final String URL_APP_UPDATE_BARRAGE = "/updateBarrage";

    /**
     * 获取应用配置
     */
    public static final String URL_APP_GET_CONFIG = "/getAppConfig";

    /**
     * 获取坐垫列表
     */
    public static final String URL_APP_GET_CUSHION_LIST = "/getCushionList";

    /**
     * 删除坐垫
     */
    public static final String URL_APP_DELETE_CUSHION = "/deleteCushion";

    /**
     * 驾驶排行榜
     */
    public static final String URL_APP_GET_DRIVER_RANKING = "/getDriverankList";

    /**
     * 我的驾驶排行
     */
    public static final String URL_APP_GET_MY_RANKING = "/getMyDriverank";

    /**
     * 商城
     */
    public static final String URL_APP_GET_STORE_LIST = "/getStoreList";

    /**
     * Used by OkHttp.getProductList, which pages with the same DriveRankingParams body as the
     * ranking and store lists and reads back a ListMessageDTO of ProductBean.
     */
    public static final String URL_APP_GET_PRODUCT_LIST = "/getProductList";

    /**
     * Used by OkHttp.getProductInfo, whose body is built by hand as a one-field JSON object
     * holding the product id as a quoted string.
     */
    public static final String URL_APP_GET_PRODUCT_INFO = "/getProductInfo";

    /**
     * Used by OkHttp.getMyLuckList with no request body, only the token, and read back as a
     * ListMessageDTO of MyLuckBean.
     */
    public static final String URL_APP_GET_MY_LUCK_LIST = "/getMyLuckList";


    /**
     * 获取语音播报
     */
    public static final String URL_APP_GET_VOICE_CALL_LIST = "/getVoiceCallList";

    /**
     * 获取爱好列表
     */
    public static final String URL_APP_GET_HOBBY_LIST = "/getHobbyList";

    /**
     * 获取提示配置
     */
    public static final String URL_APP_GET_TIP_CONFIG = "/getVoiceCallConfig";


    /**
     * 获取车辆制造商
     */
    public static final String URL_APP_GET_CAR_BRAND_LIST = "/getCarBrandList";

    /**
     * 获取车辆型号
     */
    public static final String URL_APP_GET_CAR_MODEL_LIST = "/getCarModelList";

    /**
     * 设置驾驶播报开关
     */
    public static final String URL_APP_SET_VOICE_CALL_SWITCH = "/setVoiceCallSwitch";

    /**
     * 获取嘉奖
     */
    public static final String URL_APP_GET_LUCK_PUB = "/getLuckPub";

    /**
     * 修改设备名称
     */
    public static final String URL_APP_UPDATE_DEVICE_NAME = "/updateDeviceName";

    /**
     * 退出登录
     */
    public static final String URL_APP_LOGOUT = "/logout";
}
