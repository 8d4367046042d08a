// Stand-in for Google Play services common API (not rebuilt here): connecting always succeeds.
package com.google.android.gms.common.api;

public interface Result {
}
