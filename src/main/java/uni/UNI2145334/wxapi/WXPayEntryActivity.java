/*
 * Subclasses AbsWXPayCallbackActivity without adding members, so all its behavior is inherited.
 */
package uni.UNI2145334.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {}
