/*
 * Turns an OkHttp reply into calls on a RequestListener, and always makes those calls on the main
 * thread. The constructor fixes the Gson target type and, through onStart, reads the listener's
 * messages and may show the loading dialog. onResponse and onFailure run on OkHttp's thread. Each
 * of them first dismisses the dialog and posts COMPLETE, then posts one result message. The
 * Handler turns these into complete() followed by onSuccess, onError or netError, and subclasses
 * decide in responseInfo how a non-success code is shown.
 */
package com.selviro.ysnet.response;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.ys.module.loading.WaitLoading;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.util.StringUtils;
import com.selviro.ysnet.R;
import com.selviro.ysnet.dto.base.MessageDTO;
import com.selviro.ysnet.log.LogNetUtils;
import com.selviro.ysnet.utils.ParameterizedTypeImpl;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class OktCallback implements Callback {
    public static final int SUCCESS = 0;

    public static final int SHOW_INFO = 1003;

    public static final int ERROR = 1002;

    public static final int PARSE_ERROR = 1004;

    public static final int COMPLETE = 1005;

    public static final int INTERCEPT = 1006;

    private String mLoadingMsg;
    private String mFaileMsg;

    protected Context mContext;

    private RequestListener mCallBack;

    Type type;

    Gson gson = new Gson();

    public OktCallback(Context context, RequestListener callBack,
                       Class... classes) {
        this.mContext = context;
        this.mCallBack = callBack;
        // A single class, such as a DTO, is used as it is, while two classes become classes[0]
        // parameterized by classes[1]; any further classes are ignored, and an empty array fails
        // on classes[0].
        if (classes.length == 1) {
            type = classes[0];
        } else {
            type = new ParameterizedTypeImpl(classes[0], new Class[]{classes[1]});
        }
        onStart();
    }

    @Override
    public void onResponse(Call call, Response response) {
        // One thread posts COMPLETE and then the result to the same Handler, so the listener sees
        // complete() before the outcome.
        complate();
        LogUtils.e(response.toString());


        // Any status other than 200, such as 404 or 500, is reported as a connection failure and
        // the body is never read.
        if (response.code() != 200) {
            mHandler.obtainMessage(ERROR, mContext.getString(R.string.net_conn_fail)).sendToTarget();
        } else {
            LogNetUtils.e("response::" + response.toString());
            if (mCallBack != null) {
                try {
                    String result = response.body().string();
                    LogNetUtils.e("response::" + result);
                    // Returning true lets the listener consume the raw text itself; nothing is
                    // parsed or posted after that.
                    if (mCallBack.intercept(result)) {
                        return;
                    }
                    LogNetUtils.e("response::" + type.getClass().toString());
                    MessageDTO dto = gson.fromJson(result, type);
                    LogNetUtils.e("debug===>" + dto.getCode());

                    // Only code 200 in the parsed body counts as success, and every other code
                    // goes to SHOW_INFO.
                    ReturnCodeType type = ReturnCodeType.getType(dto.getCode());
                    // The type and the DTO travel in a Bundle so the Handler can rebuild both on
                    // the main thread; putSerializable needs both to be Serializable.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("type", type);
                    bundle.putSerializable("dto", dto);

                    if (type == ReturnCodeType.SUCCEE) {
                        mHandler.obtainMessage(SUCCESS, bundle).sendToTarget();
                    } else {
                        mHandler.obtainMessage(SHOW_INFO, bundle).sendToTarget();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure reaches the listener as netError, after complete().
                    mHandler.obtainMessage(PARSE_ERROR, null).sendToTarget();
                    LogNetUtils.e("response::解析错误");
                }
            }
        }
        response.close();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogNetUtils.e("response::" + call.toString());
        complate();
        // When an exception is present, the generic connection-failure string replaces the
        // listener's failed message.
        String errorMsg = null;
        if (!StringUtils.isEmpty(mFaileMsg)) {
            errorMsg = mFaileMsg;
        }
        if (e != null) {
            errorMsg = this.mContext.getString(R.string.net_conn_fail);
        }
        mHandler.obtainMessage(ERROR, errorMsg).sendToTarget();
        e.printStackTrace();
    }

    /**
     * Bound to the main looper, so every listener call and toast below runs on the UI thread,
     * whichever thread posted the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ReturnCodeType type = null;
            MessageDTO dto = null;
            if (msg.obj instanceof Bundle) {
                Bundle bundle = (Bundle) msg.obj;
                type = (ReturnCodeType) bundle.getSerializable("type");
                dto = (MessageDTO) bundle.getSerializable("dto");
            }

            switch (msg.what) {
                case ERROR:
                    if (!StringUtils.isEmpty(msg.obj.toString())) {
                        ToastTool.showNormalShort(mContext, msg.obj.toString());
                    }
                    if (mCallBack != null) {
                        mCallBack.netError();
                    }
                    break;
                case PARSE_ERROR:
                    LogNetUtils.e("response::JSON解析出错");
                    mCallBack.netError();
                    break;
                case SUCCESS:
                    mCallBack.onSuccess(dto);
                    break;
                case SHOW_INFO:
                    // The listener returns true to let responseInfo apply the default reaction for
                    // the code.
                    if (mCallBack.onError(type, dto)) {
                        responseInfo(type, dto);
                    }
                    break;
                case COMPLETE:
                    if (mCallBack != null) {
                        mCallBack.complete();
                    }
                    break;
                default:
                    break;
            }
        }

    };

    public abstract void responseInfo(ReturnCodeType type, MessageDTO dto);

    /**
     * Runs from the constructor, so the loading and failed messages are read once, when the
     * callback is created.
     */
    public void onStart() {
        if (mCallBack != null) {
            mFaileMsg = mCallBack.failedMsg();
            mLoadingMsg = mCallBack.loadingMsg();
            if (mCallBack.isLoading()) {
                showLoading();
            }
        }
    }

    private void cancelDialog() {
        WaitLoading.getInstance().dismiss();
    }

    private void showLoading() {
        WaitLoading.getInstance().show(this.mContext, mLoadingMsg);
    }

    private void complate() {
        cancelDialog();
        mHandler.obtainMessage(COMPLETE, null).sendToTarget();
    }
}
