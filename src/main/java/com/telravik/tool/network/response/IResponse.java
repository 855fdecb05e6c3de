package com.telravik.tool.network.response;

/** The answer of a request to the app server: its data on success, else the error code and message. */
public interface IResponse<T> {

    void onSuccess(T data);

    void onFailure(String code, String msg);
}
