// Stand-in for the Google Mobile Ads ad request (not served).
package com.google.android.gms.ads;

public final class AdRequest {
}
