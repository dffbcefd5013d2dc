/*
 * Screen that turns a button press into a chat request parameter object: the entered text becomes
 * a single user-role message under a fixed model name. The answer view is made scrollable for long
 * replies.
 */
package com.selviro.vehicle.home;

import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.ys.module.activity.base.BaseActivity;
import com.selviro.vehicle.databinding.ActivityTestBinding;
import com.selviro.vehicle.net.OkHttp;
import com.selviro.vehicle.net.params.ChatGptParams;
import com.selviro.vehicle.net.params.bean.ChatGptMessageDto;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity<ActivityTestBinding> {
    @Override
    protected ActivityTestBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityTestBinding.inflate(layoutInflater);
    }

    OkHttp okHttp;

    public OkHttp getHttp() {
        // Each call makes a new OkHttp bound to this activity.
        return new OkHttp(this);
    }


    @Override
    protected void init() {

        // The button routes to click, and click does not check the view's id, so every view passed
        // to it builds the parameters.
        binding.btnChatGpt.setOnClickListener(c -> click(c));
        binding.tvChatAnswer.setMovementMethod(ScrollingMovementMethod.getInstance());

    }

    @Override
    protected void click(View view) {
        ChatGptParams params = new ChatGptParams();
        params.setModel("gpt-3.5-turbo");
        List<ChatGptMessageDto> list = new ArrayList<>();
        list.add(new ChatGptMessageDto("user", binding.etContent.getText().toString()));
        params.setMessages(list);
    }
}
