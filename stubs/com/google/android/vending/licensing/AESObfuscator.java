// Stand-in for the licence library's AESObfuscator: it holds nothing, nothing is stored through it here.
package com.google.android.vending.licensing;

public class AESObfuscator implements Obfuscator {
	public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
	}
}
