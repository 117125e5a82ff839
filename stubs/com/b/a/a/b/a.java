// WeChat SDK stand-in: a request.
package com.b.a.a.b;

public class a {
}
