/*
 * Base for request parameter objects whose runtime fields, including url, Gson writes as JSON;
 * subclasses supply getAES.
 */
package com.selviro.ysnet.param.base;

import com.google.gson.Gson;

import java.io.Serializable;

public abstract class BaseParam implements Serializable{

    public String url;	
    
    public String getJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }
    
    public abstract String getAES();

}
