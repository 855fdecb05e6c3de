package com.noah.tool.launch;

import com.telravik.tool.router.service.ILaunchModuleService;

import unnamed.ReportService;
import unnamed.RequestFactory;
import unnamed.StringDecoder;

/** The launch module's service: its requests go to the app server. */
public class LaunchModuleService implements ILaunchModuleService {

    @Override
    public void requestReviewStatus(ReviewStatusCallback callback) {
        ReportService.getInstance();
        RequestFactory.newRequest(RequestFactory.buildUrl(StringDecoder.decode(""))).execute(callback);
    }
}
