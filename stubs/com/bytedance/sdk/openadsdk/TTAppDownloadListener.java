// Stand-in for Pangle's TTAppDownloadListener (hears an ad's app download); the stand-in network downloads nothing.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
