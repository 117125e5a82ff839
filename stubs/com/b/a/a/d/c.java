// WeChat SDK stand-in: the login answer.
package com.b.a.a.d;

public class c {
	public static class b extends com.b.a.a.b.b {
		public String e;
	}
}
