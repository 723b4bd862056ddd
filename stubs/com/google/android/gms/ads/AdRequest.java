// Stand-in for the ads SDK's AdRequest (a paid ad service, not rebuilt): a request with no
// targeting, built by its Builder.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    /**
     * Unlike the SDK's, this Builder has no setters.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
