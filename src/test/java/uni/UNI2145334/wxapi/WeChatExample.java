package uni.UNI2145334.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays WeChat's part, which can't run here: it sends a login reply and an unpaid pay reply to the app the way
 * WeChat does, and prints what the app handed on. Run it with {@code mvn -B -q test -Dtest=WeChatExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatExample {
    static final String PAY_ENTRY = "uni.UNI2145334.wxapi.WXPayEntryActivity";

    /** Sends the reply as WeChat does, to {@code entryClass} (null: WXEntryActivity), and starts what it resolves to. */
    static Activity sendReply(BaseResp resp, String entryClass) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entryClass;
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        return start(shadowOf(app).getNextStartedActivity());
    }

    /** Starts the activity that the manifest resolves the intent to. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    /** What the app's activities have handed on so far. */
    static List<Intent> handedOn() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    @Test
    public void replies() throws ClassNotFoundException {
        SendAuth.Resp login = new SendAuth.Resp();
        login.code = "081AbCdE";
        login.state = "uni-login";
        Activity entry = sendReply(login, null);
        SendAuth.Resp loginOut = new SendAuth.Resp(handedOn().get(0).getExtras());
        System.out.println(entry.getClass().getSimpleName() + " handed on a login reply: code=" + loginOut.code
                + ", state=" + loginOut.state);

        PayResp pay = new PayResp();
        pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        pay.prepayId = "wx16195000123456";
        Activity payEntry = sendReply(pay, PAY_ENTRY);
        PayResp payOut = new PayResp(handedOn().get(1).getExtras());
        System.out.println(payEntry.getClass().getSimpleName() + " handed on a pay reply: type=" + payOut.getType()
                + ", errCode=" + payOut.errCode + ", prepayId=" + payOut.prepayId);
    }
}
