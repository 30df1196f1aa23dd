// Stand-in for the licence library's Obfuscator interface.
package com.google.android.vending.licensing;

public interface Obfuscator {
}
