/*
 * Lists download-confirmation dialog policies, each with a fixed integer code (Default 0,
 * NOConfirm 2) that value() returns.
 */
package com.qq.e.ads.cfg;

/**
 * 下载应用时的弹窗策略
 *
 */
public enum DownAPPConfirmPolicy {

    /**
     * 默认的设置
     */
    Default(0),
    /**
     * 不进行二次确认弹窗
     */
    NOConfirm(2);

    public final int code;

    DownAPPConfirmPolicy(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

}
