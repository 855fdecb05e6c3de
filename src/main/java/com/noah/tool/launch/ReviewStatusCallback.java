package com.noah.tool.launch;

import com.telravik.tool.network.response.IResponse;

/** Hands the review status answer to the response that asked for it. */
public class ReviewStatusCallback implements IResponse<Object> {
    private final IResponse<Object> response;

    public ReviewStatusCallback(IResponse<Object> response) {
        this.response = response;
    }

    @Override
    public void onSuccess(Object data) {
        response.onSuccess(data);
    }

    @Override
    public void onFailure(String code, String msg) {
        response.onFailure(code, msg);
    }
}
