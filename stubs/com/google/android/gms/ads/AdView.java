// Stand-in for the ads SDK's banner AdView (a paid ad service, not rebuilt): a plain view that
// keeps the request it is handed and loads nothing; no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest adRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // Only stores the request; the SDK's AdView loads an ad.
        this.adRequest = adRequest;
    }
}
