/*
 * Reads a reply carrying statusCode, message and content, then routes it to one BeanCallBack
 * method. parseResult parses the text into a fresh bean and treats statusCode 1 as success. Blank
 * or "null" content then clears the stored token and lock pattern and resets the login state. Any
 * other content is converted by getContent into the requested BaseBean2 subclass.
 */
package com.zenbetra.eprofit.domain;

import android.content.Context;

import com.zenbetra.eprofit.MyApplication;
import com.zenbetra.eprofit.util.GsonUtils;
import com.zenbetra.eprofit.util.PrefsUtils;
import com.zenbetra.eprofit.util.StringUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析网络请求基类
 */

public class BaseBean implements Serializable {
    public int statusCode;
    public String message;
    public Object content;

    /**
     * Drops the first and last characters first, so content [{"amount":"5"}] becomes
     * {"amount":"5"}; content shorter than two characters makes substring throw.
     */
    public <T> T getContent(Class<T> cls) {
        return GsonUtils.fromJson(content.toString().substring(1, content.toString().length() - 1), cls);
    }

    /**
     * 判断content字段是否为null,若为null则清除用户数据
     */
    public boolean isBeanNull(Context context, BaseBean bean) {
        boolean isNull = false;
        // Checks the bean passed in, not this one; a JSON null content arrives from parse as the
        // text "null".
        if (StringUtils.isBlank(bean.content.toString()) || bean.content.equals("null")) {
            PrefsUtils.clearToken(context);
            PrefsUtils.clearLockPattern(context);
            // Throws ClassCastException unless the application is MyApplication; the page reset is
            // skipped while no main activity is set.
            MyApplication app = (MyApplication) context.getApplicationContext();
            if (app.mainActivity != null) {
                app.mainActivity.resetLoginState();
                app.mainActivity.refreshPages();
            }
            isNull = true;
        }
        return isNull;
    }

    /**
     * 使用JsonObject取得 statusCode、message、content 3个字段,解析失败时返回null
     */
    public BaseBean parse(String jsonStr) {
        BaseBean baseBean = this;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            statusCode = jsonObject.getInt("statusCode");
            message = jsonObject.getString("message");
            content = jsonObject.getString("content");
        } catch (JSONException e) {
            e.printStackTrace();
            // Fields read before the failure keep their new values.
            baseBean = null;
        }
        return baseBean;
    }

    /**
     *	统一解析请求数据，第一层判断是否请求成功，第二层判断content是否为空，若为空
     *	则清除用户数据，BeanCallBack回调方式返回状态值，此时返回解析成功的类
     */
    public <T extends BaseBean2> void parseResult(Context context, String jsonString, BeanCallBack callBack,
                                                  Class<T> cls) {
        // A fresh bean is used. JSON that parse cannot read (no statusCode, message or content)
        // goes to onParseException.
        BaseBean baseBean = new BaseBean();
        if (baseBean.parse(jsonString) != null && baseBean.statusCode == 1) {
            if (!isBeanNull(context, baseBean)) {
                T t = baseBean.getContent(cls);
                // If Gson yields null (an empty array, say), onParseNUll is called; the token stays.
                if (t != null) {
                    callBack.onParseSuceess(t);
                } else {
                    callBack.onParseNUll();
                }
            } else {
                callBack.onParseNUll();
            }
        } else {
            // Also reached for any statusCode other than 1.
            callBack.onParseException();
        }
    }

    /**
     * 网络请求中解析数据的回调方法接口
     */
    public interface BeanCallBack {
        public void onParseSuceess(BaseBean2 t);

        public void onParseException();

        public void onParseNUll();
    }
}
