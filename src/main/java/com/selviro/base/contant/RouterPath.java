/*
 * Route strings under which ARouter looks up the chat and animation provider implementations.
 */
package com.selviro.base.contant;

public class RouterPath {

    public interface ChatRoutePath {
        String ChatManagerApi = "/chatmodule/ChatManager";
    }

    public interface AnimRoutePath {
        String AnimManagerApi = "/animmodule/AnimManager";
    }
}
