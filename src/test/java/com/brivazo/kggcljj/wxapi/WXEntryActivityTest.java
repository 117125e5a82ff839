package com.brivazo.kggcljj.wxapi;

import static org.junit.Assert.*;

import android.content.Intent;
import java.io.*;
import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	String answer(String scene, int errCode, String code) {
		Robolectric.buildActivity(AppActivity.class).setup();
		AppActivity.WXScene = scene;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out));
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class,
				new Intent().putExtra("errCode", errCode).putExtra("code", code)).setup().get();
		System.setOut(stdout);
		assertTrue(activity.isFinishing());
		return out.toString();
	}

	@Test
	public void login() {
		assertTrue(answer("login", 0, "a'b\\c").contains("evalString: ryyl.platform.onLoginResp('a\\'b\\\\c')"));
	}

	@Test
	public void pay() {
		assertTrue(answer("pay", 0, null).contains("evalString: cc.vv.anysdkMgr.onShareResp('')"));
	}

	@Test
	public void cancelledOrFailed() {
		assertFalse(answer("login", -2, "x").contains("evalString"));
		assertFalse(answer("login", -1, "x").contains("evalString"));
	}
}
