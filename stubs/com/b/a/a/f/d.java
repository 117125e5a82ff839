// WeChat SDK stand-in: the API.
package com.b.a.a.f;

import android.content.Intent;

public interface d {
	void a(String appId);
	void a(Intent intent, e handler);
}
