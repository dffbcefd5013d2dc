/*
 * Default reaction to a non-success reply code: a TOKEN type sends a broadcast Intent with the
 * action below, and any other type shows the DTO's message as a short toast.
 */
package com.selviro.ysnet.response;

import android.content.Context;
import android.content.Intent;

import com.ys.module.toast.ToastTool;
import com.selviro.ysnet.dto.base.MessageDTO;

public class ResponseInfo extends OktCallback{

	public ResponseInfo(Context context, RequestListener callBack,
			Class<?>... classes) {
		super(context, callBack,classes);
	}

	@Override
	public void responseInfo(ReturnCodeType type, MessageDTO dto) {
		switch (type) {
		case TOKEN:
			mContext.sendBroadcast(new Intent("com.yykj.bracelet.TOKEN_VAILD"));
			break;
		default:
			ToastTool.showNormalShort(mContext, dto.getMsg());
			break;
		}
	}
}
