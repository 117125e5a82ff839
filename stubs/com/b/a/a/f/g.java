// WeChat SDK stand-in: the API factory; the API reads the answer from intent extras.
package com.b.a.a.f;

import android.content.Context;
import android.content.Intent;
import com.b.a.a.d.c;

public class g {
	public static d a(Context context, String appId, boolean checkSignature) {
		return new d() {
			public void a(String appId) {
			}

			public void a(Intent intent, e handler) {
				c.b resp = new c.b();
				resp.a = intent.getIntExtra("errCode", -1);
				resp.e = intent.getStringExtra("code");
				handler.a(resp);
			}
		};
	}
}
