// WeChat SDK stand-in: a response.
package com.b.a.a.b;

public class b {
	public int a;
}
