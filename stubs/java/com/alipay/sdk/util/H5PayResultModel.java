// Stand-in for com.alipay.sdk.util.H5PayResultModel (billing; no registry here serves it). The PayTask
// stand-in intercepts no page, so no result is ever made; the getters callers read are all it has.
package com.alipay.sdk.util;

public class H5PayResultModel {
    private String resultCode;
    private String returnUrl;

    public String getResultCode() {
        return resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
