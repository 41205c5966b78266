// Stand-in for JVerification one-tap sign-in (cn.jiguang.verifysdk, not served): one-tap sign-in is unavailable here.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
