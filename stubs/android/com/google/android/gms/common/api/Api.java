// Stand-in for Google Play services common API (not rebuilt here): connecting always succeeds.
package com.google.android.gms.common.api;

public class Api {

    private final String name;

    public Api(String name) {
        this.name = name;
    }
}
