// Stand-in for the maker's package check, not the real one: it always refuses.
package com.raldator.security;

public class SecurityVerify {

    public static boolean securityPackageName(String packageName, String security) {
        return false;
    }
}
