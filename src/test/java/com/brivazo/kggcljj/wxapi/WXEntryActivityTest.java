/*
 * Drives WXEntryActivity under Robolectric: a built SDK response is sent from AppActivity through
 * MMessageActV2, the started intent is launched, and the script passed to evalString is read from
 * captured stdout.
 */
package com.brivazo.kggcljj.wxapi;

import static org.junit.Assert.*;

import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI.Token;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.io.*;
import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	String answer(String scene, BaseResp resp) {
		AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
		AppActivity.WXScene = scene;
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		// The response is written into the bundle and tagged with the SDK's message token.
		resp.toBundle(args.bundle = new Bundle());
		args.bundle.putString(Token.WX_TOKEN_KEY, Token.WX_TOKEN_VALUE_MSG);
		MMessageActV2.send(app, args);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// The stub only prints scripts, so stdout is captured while the entry activity is created.
		System.setOut(new PrintStream(out));
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class,
				Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
		System.setOut(stdout);
		assertTrue(activity.isFinishing());
		return out.toString();
	}

	@Test
	public void login() {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "a'b\\c";
		// The quote and backslash must come out escaped inside the single-quoted script string.
		assertTrue(answer("login", resp).contains("ryyl.platform.onLoginResp('a\\'b\\\\c')"));
	}

	@Test
	public void pay() {
		assertTrue(answer("pay", new PayResp()).contains("cc.vv.anysdkMgr.onShareResp('')"));
	}

	@Test
	public void cancelledOrFailed() {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "x";
		// Cancelled and failed codes must produce no script call.
		for (int errCode : new int[] {-2, -1}) {
			resp.errCode = errCode;
			assertFalse(answer("login", resp).contains("evalString"));
		}
	}
}
