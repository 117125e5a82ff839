// Cocos2d-x stand-in: the script bridge; no script engine here.
package org.cocos2dx.lib;

public class Cocos2dxJavascriptJavaBridge {
	/**
	 * Only prints the script and returns 0; Cocos2d-x evaluates it in the script engine.
	 */
	public static int evalString(String script) {
		System.out.println("evalString: " + script);
		return 0;
	}
}
