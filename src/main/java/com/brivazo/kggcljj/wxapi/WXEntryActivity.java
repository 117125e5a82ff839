/*
 * Receives WeChat SDK callbacks for the Cocos2d-x game and turns a successful result into a
 * JavaScript call. onCreate and onNewIntent pass each incoming intent to the shared api, which
 * reports back through onReq or onResp on this activity. onResp reads AppActivity.WXScene to pick
 * the JavaScript handler and posts that call to the game's GL thread.
 */
package com.brivazo.kggcljj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	
	Handler handler = new Handler();
	
	/**
	 * Static, so it is shared by every instance; each onCreate replaces it, and onNewIntent relies
	 * on an earlier onCreate having set it.
	 */
	private static IWXAPI api;	
	
	private void initWxApi(){			
		// The same app id is used to create and to register the api; true turns on the SDK's
		// signature check.
		api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true);
		api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
		System.out.println("###############");
		System.out.println("In wxEntryActivity api is = "+api);
		
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		System.out.println("enter the wxEntryActivity");
		initWxApi();
		try {
			// An exception while handling the intent is only logged, so the activity then stays
			// open.
			api.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {

		super.onNewIntent(intent);

		System.out.println("intent is "+intent);
		// Keeps getIntent() in step with the newest intent.
		setIntent(intent);		
		api.handleIntent(intent, this);

	}

	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq req) {

	}

	// 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
	@Override
	public void onResp(BaseResp resp) {
		// finish only marks the activity to close, so the rest of the method still runs.
		this.finish();
		int errCode = resp.errCode;
		// A denied or cancelled result skips the scene dispatch and only reaches the delayed
		// finish below.
		if (errCode != BaseResp.ErrCode.ERR_AUTH_DENIED && errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
			if (errCode != BaseResp.ErrCode.ERR_OK) {
				finish();
			} else {
				// The scene that AppActivity recorded before the request picks the handler; any
				// other scene does nothing.
				switch (AppActivity.WXScene) {
				case "login": {
					// The cast assumes a "login" response is always a SendAuth.Resp; any other response type
					// here throws ClassCastException.
					SendAuth.Resp loginResp = (SendAuth.Resp) resp;
					if (loginResp != null && loginResp.code != null) {
						AppActivity.app.runOnGLThread(new Runnable() {
							@Override
							public void run() {
								System.out.println("Enter the onResp------" + loginResp.code);
								// escape the code so it stays a plain JS string literal
								String code = loginResp.code.replace("\\", "\\\\").replace("'", "\\'");
								Cocos2dxJavascriptJavaBridge.evalString("ryyl.platform.onLoginResp('" + code + "')");
							}					
						});
					}							
				}
					break;
				case "pay":
					AppActivity.app.runOnGLThread(new Runnable() {
						@Override
						public void run() {
							// The pay scene reports through onShareResp with an empty argument;
							// nothing from the response is passed on.
							Cocos2dxJavascriptJavaBridge.evalString("cc.vv.anysdkMgr.onShareResp('')");
						}				
					});
					break;	
				default:
					break;
				}
			}
		}
		
	// A second finish one second later, run by the handler created on this activity's thread.
	handler.postDelayed(new Runnable() {		
		@Override
		public void run() {
			finish();			
		}
	}, 1000);
		
		
		
	}

	
	
	
}
