package unnamed;

import android.app.Application;
import android.content.Context;

import com.telravik.tool.network.response.IResponse;

/** The app's start-up steps, which the application runs when it is created. */
public interface SdkLifecycle {

    void initLogger(Application application);

    void onAppCreated(Application application);

    /** Sets up the SDK: {@code true} for the main process's quick set-up, {@code false} for the full one. */
    void initSdk(Application application, boolean isMainProcess);

    void initTaskScheduler(Application application);

    void initDelayed(Application application, boolean isQinglong);

    void registerVivoPushUpdateCallBack(Application application);

    void checkDailyReport();

    void checkDailyUpload();

    void reportDeviceInfo(Context context);

    void requestReviewStatus(Context context, IResponse<Object> response);

    void requestUserConfig(IResponse<Object> response);

    void requestConfig(IResponse<Object> response);

    void submitLaunchRequest(Context context, boolean flag, String value, boolean secondFlag, IResponse<Object> response);
}
