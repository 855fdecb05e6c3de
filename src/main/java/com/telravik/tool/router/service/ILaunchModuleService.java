package com.telravik.tool.router.service;

import com.noah.tool.launch.ReviewStatusCallback;

/** The launch module's service, found through the app's service router. */
public interface ILaunchModuleService {

    /** Asks the app server whether the app is in review; the answer goes to the callback. */
    void requestReviewStatus(ReviewStatusCallback callback);
}
