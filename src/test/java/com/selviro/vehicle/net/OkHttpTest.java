package com.selviro.vehicle.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selviro.vehicle.Hosts;
import com.selviro.vehicle.net.dto.LoginBean;
import com.selviro.vehicle.net.params.LOGIN_WAY;
import com.selviro.vehicle.net.params.LoginParams;
import com.selviro.ysnet.dto.base.DataMessageDTO;
import com.selviro.ysnet.response.RequestListener;
import com.selviro.ysnet.response.ReturnCodeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's HTTP layer (OkHttp, HttpUtils, OktCallback) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpTest {

    private String token;
    private String error;

    private void login(String password) throws Exception {
        Hosts.backend();
        LoginParams params = new LoginParams();
        params.setAccount(Hosts.PHONE);
        params.setLoginway(LOGIN_WAY.LOGIN_PHONE_PSWD.getType());
        params.setPassword(password);
        new OkHttp(RuntimeEnvironment.getApplication()).login(params,
                new RequestListener<DataMessageDTO<LoginBean>>(false) {
                    @Override
                    public void onSuccess(DataMessageDTO<LoginBean> dto) {
                        token = dto.getData().getToken();
                    }

                    @Override
                    public boolean onError(ReturnCodeType type, DataMessageDTO<LoginBean> dto) {
                        error = dto.getMsg();
                        return false;
                    }
                });
        Hosts.waitFor("the login answer", () -> token != null || error != null);
    }

    @Test
    public void loginDeliversTheTokenToOnSuccess() throws Exception {
        login(Hosts.PASSWORD);
        assertNull(error);
        Hosts.call("/getPersonal", "{}", token);
    }

    @Test
    public void wrongPasswordReachesOnErrorWithTheServerMessage() throws Exception {
        login("wrong-password");
        assertNull(token);
        assertEquals("账号或密码错误", error);
    }
}
