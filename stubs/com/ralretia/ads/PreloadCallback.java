// Stand-in for the ads library com.ralretia.ads (maker's own, not served): PreloadCallback.
package com.ralretia.ads;

public interface PreloadCallback {
    void onLoadDone();

    void onLoadFail();
}
