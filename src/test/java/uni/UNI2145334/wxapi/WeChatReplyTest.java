/*
 * Checks that WeChat replies reach the app as broadcasts: each test delivers a reply or a plain
 * intent to an entry activity, then reads the broadcasts Robolectric recorded and rebuilds the
 * reply from their extras. Reading index 0 is enough because each test runs in a fresh
 * application.
 */
package uni.UNI2145334.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uni.UNI2145334.wxapi.WeChatExample.handedOn;
import static uni.UNI2145334.wxapi.WeChatExample.sendReply;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeChatReplyTest {
    @Test
    public void loginReplyIsHandedOnToTheApp() throws Exception {
        SendAuth.Resp login = new SendAuth.Resp();
        login.code = "code-1";
        login.state = "state-1";
        // A null entry class lets the SDK pick its default entry activity, which the next
        // assertion pins down.
        Activity entry = sendReply(login, null);

        assertEquals(WXEntryActivity.class, entry.getClass());
        assertTrue(entry.isFinishing());
        assertEquals(1, handedOn().size());
        Intent out = handedOn().get(0);
        // The broadcast is limited to the app's own package, so the reply is delivered only inside
        // the app.
        assertEquals(AbsWXCallbackActivity.ACTION_WX_CALLBACK, out.getAction());
        assertEquals("uni.UNI2145334", out.getPackage());
        SendAuth.Resp resp = new SendAuth.Resp(out.getExtras());
        assertEquals("code-1", resp.code);
        assertEquals("state-1", resp.state);
    }

    @Test
    public void intentNotFromWeChatHandsOnNothing() throws Exception {
        // This intent is built directly, without the token that sendReply adds, so the handler
        // should treat it as not from WeChat and finish without a broadcast.
        Activity entry = WeChatExample.start(new Intent().setClassName("uni.UNI2145334", WXEntryActivity.class.getName())
                .putExtra(ConstantsAPI.CONTENT, "not from WeChat"));

        assertTrue(entry.isFinishing());
        assertTrue(handedOn().isEmpty());
    }

    @Test
    public void paidReplyIsHandedOnToTheApp() throws Exception {
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        paid.prepayId = "prepay-1";
        Activity entry = sendReply(paid, WeChatExample.PAY_ENTRY);

        assertEquals(WXPayEntryActivity.class, entry.getClass());
        assertTrue(entry.isFinishing());
        PayResp resp = new PayResp(handedOn().get(0).getExtras());
        assertEquals(BaseResp.ErrCode.ERR_OK, resp.errCode);
        assertEquals("prepay-1", resp.prepayId);
    }
}
