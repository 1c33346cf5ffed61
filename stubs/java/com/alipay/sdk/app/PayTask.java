// Stand-in for com.alipay.sdk.app.PayTask (billing; no registry here serves it): no payment is made.
// Every payment answers unpaid ("4000") unless a test sets testResult; no URL is intercepted.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The resultStatus that payments answer; only tests set it (e.g. "9000" for paid). */
    public static String testResult;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testResult != null ? testResult : "4000");
        result.put("memo", testResult != null ? "" : "payment service unavailable");
        result.put("result", "");
        return result;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = payV2(orderInfo, isShowPayLoading);
        return "resultStatus={" + result.get("resultStatus") + "};memo={" + result.get("memo")
                + "};result={}";
    }

    public boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, H5PayCallback callback) {
        return false;
    }
}
