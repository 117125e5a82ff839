// WeChat SDK stand-in: the handler.
package com.b.a.a.f;

import com.b.a.a.b.a;
import com.b.a.a.b.b;

public interface e {
	void a(a req);
	void a(b resp);
}
