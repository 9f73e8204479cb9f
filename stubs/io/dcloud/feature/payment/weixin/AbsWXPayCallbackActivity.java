/*
 * Stand-in for io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity of the app's runtime, which no registry
 * serves. A pay reply takes the way of WeChat's other replies: the SDK parses it into a PayResp, handed on likewise.
 */
package io.dcloud.feature.payment.weixin;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public abstract class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {}
