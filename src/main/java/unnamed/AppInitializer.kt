package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import cn.shuzilm.core.Main
import com.android.volley.Request
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.telravik.tool.network.response.AnyResponse as IResponse
import com.telravik.tool.router.service.ILaunchModuleService
import com.gmiles.base.CommonApp
import com.gmiles.cleaner.application.CleanerApplication
import com.noah.tool.launch.PushUpdateCallback
import com.noah.tool.launch.ReviewStatusCallback
import com.qq.e.R
import com.cyridor.yun.common.base.services.IModuleSceneAdService
import com.cyridor.yun.major.adcore.core.managers.ProcessLifecycleObserver
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Random
import org.json.JSONException
import org.json.JSONObject

class AppInitializer : SdkLifecycle {

    override fun requestReviewStatus(context: Context, response: IResponse) {
        EventLog.log(StringDecoder.decode(""), StringDecoder.decode(""))
        val router = ServiceRouter.getInstance()
        val service = router.findService(StringDecoder.decode("")) as ILaunchModuleService?
        if (service != null) {
            service.requestReviewStatus(ReviewStatusCallback(response))
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun checkDailyReport() {
        val lastTime = Prefs.getLong(StringDecoder.decode(""), 0L)
        val now = TimeUtils.getNowMills()
        // At most once every 12 hours
        if (now - lastTime > 43200000) {
            val key = StringDecoder.decode("")
            Prefs.store.encode(key, now)
            ReportService.getInstance()
            RequestFactory.newRequest(RequestFactory.buildUrl(StringDecoder.decode("")))
                .execute(DailyReport())
        }
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    override fun onAppCreated(application: Application?) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun initSdk(application: Application?, isMainProcess: Boolean) {
        val config = buildConfig(application)
        EventLog.log(StringDecoder.decode(if (isMainProcess) "" else ""), StringDecoder.decode(""))
        if (NetworkGate.enabled) {
            ProcessUtils.setProcessName(ProcessNameReader.get(application))
        }
        config.setCallback(SdkListener(config.getCallback()))
        var i = 0
        if (isMainProcess) {
            ProcessUtils.application = application
            if (!ProcessUtils.isMainProcess()) {
                while (i < 10) {
                    i++
                }
            } else {
                ProcessUtils.config = config
                SdkEventRecorder.setEnabled(config.isDebug())
                AdHelper.initialize(application)
                ConfigLoader.getInstance().refresh()
                val channel = ProcessUtils.getChannel()
                if (!channel.equals(ProcessUtils.getConfig().getDefaultChannel()) && !channel.equals(StringDecoder.decode(""))) {
                    for (i1 in 0 until 10) {}
                } else {
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                    i = 1
                }
                if (i == 0) {
                    DeviceUtils.initNetwork(ProcessUtils.application)
                }
                if (!ProcessUtils.initialized) {
                    ProcessUtils.pending = true
                    ProcessUtils.bootstrap()
                }
                if (ProcessUtils.isProcessAllowed(ProcessUtils.application)) {
                    if (config.isPreload()) {
                        AdHelper.preload()
                    }
                    ProcessUtils.markReady()
                }
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }
        } else {
            val builder = config.toBuilder()
            builder.interceptor = SdkInterceptor.instance
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            StringDecoder.decode("")
            builder.toString()
            val sdkConfig = builder.build()
            if (!ProcessUtils.initialized) {
                if (sdkConfig.isDebug()) {
                    val appId = sdkConfig.getAppId()
                    if (!TextUtils.isEmpty(appId)) {
                        Integer.parseInt(appId)
                    }
                }
                Utils.init(application)
                ProcessUtils.application = application
                SdkEventRecorder.setEnabled(sdkConfig.isDebug())
                ProcessUtils.config = sdkConfig
                AdHelper.initialize(application)
                val prefs: SharedPreferences = application!!.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)
                val firstLaunchTime = prefs.getLong(StringDecoder.decode(""), 0L)
                if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
                // Records the time of the first launch
                if (firstLaunchTime <= 0L) {
                    LaunchState.firstLaunch = true
                    SdkEventRecorder.record(StringDecoder.decode(""), StringDecoder.decode(""))
                    val key = StringDecoder.decode("")
                    val now = System.currentTimeMillis()
                    val editor: SharedPreferences.Editor = prefs.edit()
                    editor.putLong(key, now)
                    editor.commit()
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("i am a java")
                    }
                } else {
                    SdkEventRecorder.record(StringDecoder.decode(""), StringDecoder.decode(""))
                }
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
                SystemClock.currentThreadTimeMillis()
                if (ProcessUtils.isMainProcess()) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                    } else {
                        try {
                            Class.forName(StringDecoder.decode(""))
                                .getDeclaredConstructor(String::class.java).isAccessible = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            val targetClass = Class.forName(StringDecoder.decode(""))
                            val getter: Method = targetClass.getDeclaredMethod(StringDecoder.decode(""))
                            getter.isAccessible = true
                            val target = getter.invoke(null)
                            val flag: Field = targetClass.getDeclaredField(StringDecoder.decode(""))
                            flag.isAccessible = true
                            flag.setBoolean(target, true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                    }
                    val configUrl = sdkConfig.configUrl
                    for (i1 in 0 until 10) {}
                    if (TextUtils.isEmpty(configUrl)) {
                        StringDecoder.decode("")
                    } else {
                        ThreadUtil.execute(FetchRunnable(configUrl, application))
                    }
                    ConfigLoader.getInstance().refresh()
                    DeviceUtils.initNetwork(ProcessUtils.application)
                    if (!ProcessUtils.pending) {
                        ProcessUtils.bootstrap()
                    }
                    val deviceIdManager = DeviceIdManager.getInstance()
                    val appContext = ProcessUtils.application
                    val token = sdkConfig.getToken()
                    if (TextUtils.isEmpty(token)) {
                        val callback = sdkConfig.adCallback
                        for (i1 in 0 until 10) {}
                        if (callback != null) {
                            callback.onResult(false, null)
                        }
                        StringDecoder.decode("")
                    } else {
                        deviceIdManager.context = appContext
                        val cachedToken = appContext.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)
                            .getString(StringDecoder.decode(""), "")
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            println("i am a java")
                        }
                        if (!TextUtils.isEmpty(cachedToken)) {
                            ProcessUtils.setCachedToken(cachedToken)
                        }
                        Main.init(appContext, token)
                        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""))
                        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""))
                        deviceIdManager.start()
                    }
                    if (ProcessUtils.isDebug()) {
                        StringDecoder.decode("")
                        StringDecoder.decode("")
                        StringDecoder.decode("")
                        StringDecoder.decode(if (sdkConfig.getAdType() == 1) "" else "")
                        StringDecoder.decode(if (sdkConfig.isDebug()) "" else "")
                        if (sdkConfig.getAdType() == 1 && !sdkConfig.isDebug()) {
                            StringDecoder.decode("")
                        } else {
                            StringDecoder.decode("")
                            StringDecoder.decode("")
                        }
                        val currentChannel = ProcessUtils.getChannel()
                        StringDecoder.decode("")
                        StringDecoder.decode("")
                        sdkConfig.load()
                        StringDecoder.decode("")
                        if (!StringDecoder.decode("").equals(currentChannel)) {
                            StringDecoder.decode("")
                        }
                        StringDecoder.decode("")
                        StringDecoder.decode("")
                        StringDecoder.decode(if (sdkConfig.isOverseas()) "" else "")
                        if (!ProcessUtils.getHash(ProcessUtils.getContext()).equals(DeviceUtils.getHash(ProcessUtils.getContext()))) {
                            ReportBuilder.report("", "", "", "")
                        } else {
                            StringDecoder.decode("")
                            StringDecoder.decode("")
                        }
                        ThreadUtil.schedule(FastSyncTask.task, 5000L)
                        ThreadUtil.schedule(SlowSyncTask.task, 60000L)
                    }
                    AdConfigStore.loadFromDisk()
                    val configManager = AdConfigManager.getInstance()
                    configManager.loading.set(true)
                    val cache = AdConfigStore.getCache()
                    // Reuses a cached config younger than 30 minutes
                    if (cache != null && System.currentTimeMillis() - cache.timestamp < 1800000L && cache.config != null
                        && ProcessUtils.isProcessAllowed(ProcessUtils.getContext())) {
                        configManager.loading.set(false)
                        configManager.applyConfig(cache.config)
                        configManager.lastSyncTime = SystemClock.elapsedRealtime()
                        StringDecoder.decode("")
                    } else {
                        configManager.loading.set(false)
                        configManager.loadRemoteConfig()
                    }
                    for (i1 in 0 until 10) {}
                    val strategyManager = AdConfigManager.getInstance()
                    // Skips the strategy fetch shortly after midnight or within two hours of the last one
                    run strategy@{
                        if (AdConfigStore.hasCache() && ProcessUtils.isProcessAllowed(ProcessUtils.getContext())) {
                            val calendar = Calendar.getInstance()
                            val hour = calendar.get(Calendar.HOUR_OF_DAY)
                            val minute = calendar.get(Calendar.MINUTE)
                            val manufacturer = Build.MANUFACTURER
                            val trimmed = if (manufacturer == null) StringDecoder.decode("") else manufacturer.trim()
                            val matches = StringDecoder.decode("").equals(trimmed, ignoreCase = true)
                            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                println("code to eat roast chicken")
                            }
                            if (matches && hour == 0 && minute >= 0 && minute <= 10) {
                                StringDecoder.decode("")
                                strategyManager.lastStrategyTime = SystemClock.elapsedRealtime()
                                for (i1 in 0 until 10) {}
                                return@strategy
                            }
                            val lastStrategyTime = AdHelper.getStore(StringDecoder.decode(""))
                                .decodeLong(StringDecoder.decode(""))
                            if (lastStrategyTime > 0L && System.currentTimeMillis() - lastStrategyTime < 7200000L) {
                                StringDecoder.decode("")
                                strategyManager.lastStrategyTime = SystemClock.elapsedRealtime()
                                if (67108864L > System.currentTimeMillis()) {
                                    println("i will go to cinema but not a kfc")
                                }
                                return@strategy
                            }
                        }
                        strategyManager.fetchAutoStrategy()
                        for (i1 in 0 until 10) {}
                    }
                    val pendingManager = AdConfigManager.getInstance()
                    if (pendingManager.adConfigLoaded) {
                        pendingManager.adConfigLoaded = false
                        ThreadUtil.post(PendingAdConfigTask(pendingManager))
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                    if (!TextUtils.isEmpty(sdkConfig.getNativeId())) {
                        sdkConfig.putExtra(StringDecoder.decode(""), sdkConfig.getNativeId())
                    }
                    if (!TextUtils.isEmpty(sdkConfig.getSplashId())) {
                        sdkConfig.putExtra(StringDecoder.decode(""), sdkConfig.getSplashId())
                    }
                    if (!TextUtils.isEmpty(sdkConfig.getInterstitialId())) {
                        sdkConfig.putExtra(StringDecoder.decode(""), sdkConfig.getInterstitialId())
                    }
                    if (!TextUtils.isEmpty(sdkConfig.getRewardId()) || !TextUtils.isEmpty(sdkConfig.getRewardBackupId())) {
                        sdkConfig.putExtra(StringDecoder.decode(""), sdkConfig.getRewardId(), sdkConfig.getRewardBackupId())
                    }
                    val imageApp = ProcessUtils.application
                    val defaultOptions = ImageDefaults.DEFAULT
                    val imageLoader = ImageLoader.getInstance()
                    val configBuilder = ImageLoaderConfig.Builder(imageApp)
                    val diskCache = DiskCache(File(CacheConfig.Default.cacheDir), null, ImageNameGenerator())
                    if (configBuilder.diskCacheFileNameGenerator != null) {
                        ImageLogger.log(Log.WARN, null,
                            "diskCache() and diskCacheFileNameGenerator() calls overlap each other")
                    }
                    configBuilder.diskCache = diskCache
                    configBuilder.imageDownloader = AppImageDownloader(imageApp)
                    imageLoader.init(configBuilder.build())
                    val cacheDir = CacheConfig.Default.cacheDir
                    val logTag = LogTags.TAG
                    val dir = File(cacheDir)
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    val marker = File(cacheDir, StringDecoder.decode(""))
                    if (!marker.exists()) {
                        try {
                            marker.createNewFile()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("i am a java")
                    }
                    ConfigApplier.apply(sdkConfig)
                    ProcessUtils.initialized = true
                    ProcessUtils.pending = false
                    AdHelper.setUserId(UserSession.getInstance().getId())
                    if (ProcessUtils.isProcessAllowed(ProcessUtils.application)) {
                        StatReporter.getInstance(application)
                        val params = JSONObject()
                        try {
                            params.put(StringDecoder.decode(""), StringDecoder.decode(""))
                            params.put(StringDecoder.decode(""), StringDecoder.decode(""))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        ServiceLocator.getService(IModuleSceneAdService::class.java)
                            .trackEvent(StringDecoder.decode(""), params)
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                        if (!ProcessLifecycleRegistrar.registered) {
                            ProcessLifecycleRegistrar.registered = true
                            val registrar = ProcessLifecycleRegistrar.getInstance()
                            StringDecoder.decode("")
                            StringDecoder.decode("")
                            ProcessLifecycleOwner.get().lifecycle
                                .addObserver(ProcessLifecycleObserver(registrar))
                        }
                        ThreadUtil.execute(ProcessInitTask(application))
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                    } else {
                        ProcessUtils.markReady()
                    }
                    val priority = sdkConfig.priority
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                    if (priority >= 0) {
                        // Lazily creates the shared throttle
                        if (Throttle.instance == null) {
                            synchronized(Throttle::class.java) {
                                if (Throttle.instance == null) {
                                    Throttle.instance = Throttle()
                                }
                            }
                        }
                        val throttle = Throttle.instance
                        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            println("code to eat roast chicken")
                        }
                        val level = sdkConfig.priority
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                        throttle.setLevel(level)
                    }
                    if (!TextUtils.isEmpty(ProcessUtils.pendingUrl)) {
                        ProcessUtils.handlePendingUrl(ProcessUtils.pendingUrl)
                        ProcessUtils.pendingUrl = null
                    }
                    val now = System.currentTimeMillis()
                    val sdkInt = Build.VERSION.SDK_INT.toLong()
                    if (now < sdkInt) {
                        println("i am a java")
                    }
                    val retryQueue = RetryQueue.getInstance()
                    if (!ProcessUtils.getConfig().isReportEnabled()) {
                        StringDecoder.decode("")
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                    } else if (retryQueue.items.isEmpty()) {
                        StringDecoder.decode("")
                        if (System.currentTimeMillis() < sdkInt) {
                            println("i am a java")
                        }
                    } else {
                        retryQueue.flush()
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                    }
                    if (ProcessUtils.isDebug()) {
                        val reportFlags = ReportBootstrap.flags
                        try {
                            val targetClass = Class.forName(StringDecoder.decode(""))
                            val getter: Method = targetClass.getDeclaredMethod(StringDecoder.decode(""))
                            getter.isAccessible = true
                            val target = getter.invoke(null)
                            val init: Method = targetClass.getDeclaredMethod(StringDecoder.decode(""),
                                Application::class.java)
                            init.isAccessible = true
                            init.invoke(target, application)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val debugNow = System.currentTimeMillis()
                        val debugSdkInt = Build.VERSION.SDK_INT.toLong()
                        if (debugNow < debugSdkInt) {
                            println("i am a java")
                        }
                        if (!ProcessUtils.isDebug()) {
                            if (Build.BRAND == "" && System.currentTimeMillis() < debugSdkInt) {
                                println("code to eat roast chicken")
                            }
                        } else {
                            try {
                                val deviceValue = AdHelper.readString(application, StringDecoder.decode(""))
                                val body = JSONObject()
                                try {
                                    body.put(StringDecoder.decode(""), ProcessUtils.getHash(ProcessUtils.getContext()))
                                    body.put(StringDecoder.decode(""), ProcessUtils.getSignKey())
                                    body.put(StringDecoder.decode(""), deviceValue)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                val url = AdHelper.buildUrl(
                                    if (ServiceLocator.getService(IModuleSceneAdService::class.java).getNetMode() == 0)
                                        StringDecoder.decode("")
                                    else StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""))
                                val requestBuilder = JsonRequest.builder(application)
                                requestBuilder.url = url
                                requestBuilder.body = body
                                requestBuilder.method = Request.Method.POST
                                requestBuilder.successListener = SuccessHandler.instance
                                requestBuilder.errorListener = ErrorHandler.instance
                                (requestBuilder.build() as JsonRequest).send()
                            } catch (e: Exception) {
                            }
                            if (67108864L > System.currentTimeMillis()) {
                                println("i will go to cinema but not a kfc")
                            }
                        }
                    }
                }
            }
        }
        SdkEventRecorder.setEnabled(SdkFlags.enabled)
        if (!isMainProcess && !PermissionChecker.isGranted()) {
            ForegroundReminder.start(application)
        }
        val observer = IntObserver.instance
        val busTag = LiveDataBus.BUS_TAG
        LiveDataBus.InstanceHolder.INSTANCE.observe(busTag, Int::class.javaObjectType, null, observer)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun submitLaunchRequest(context: Context, flag: Boolean, value: String, secondFlag: Boolean, response: IResponse) {
        LaunchRequests.submit(flag, value, secondFlag, response)
    }

    override fun initTaskScheduler(application: Application) {
        Scheduler.postNow(InitTask(application))
    }

    fun buildConfig(application: Application?): SdkConfig {
        if (DeviceProfile.isDebug()) {
            ProcessUtils.setProcessName(ProcessNames.resolve(application))
        }
        val builder = SdkConfig.Builder()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.debug = DeviceProfile.isDebug()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        val targeted = if (NetworkGate.isTargeted()) 1 else 0
        val enabledFlag = 1
        builder.setNetwork(targeted xor 1)
        builder.setKey("")
        builder.setHost(StringDecoder.decode(""))
        builder.setPath("")
        builder.setAppId("")
        builder.setVersion(StringDecoder.decode(""))
        builder.region = StringDecoder.decode("")
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.setDeviceId(DeviceIds.get(application))
        builder.setSlot(StringDecoder.decode(""))
        builder.maxItems = 100
        for (i1 in 0 until 10) {}
        var appName: String? = null
        if (application != null) {
            val resources: Resources? = application.resources
            if (resources != null) {
                appName = resources.getString(R.string.app_name)
            }
        }
        builder.setAppName(appName)
        builder.setChannel(StringDecoder.decode(""))
        builder.signKey = StringDecoder.decode("")
        for (i1 in 0 until 10) {}
        builder.setBrand(StringDecoder.decode(""))
        builder.setCallback(NetworkHook.instance)
        builder.setLogClass(LogClass::class.java)
        builder.setEnabled(true)
        builder.testMode = DeviceProfile.isDebug()
        builder.autoStart = true
        for (i1 in 0 until 10) {}
        builder.formatter = DefaultFormatter.instance
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.protocol = StringDecoder.decode("")
        for (i1 in 0 until 10) {}
        builder.tag = StringDecoder.decode("")
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        val matchesChannel = if (DeviceIds.get(CommonApp.getInstance().getApplication())
                .equals(StringDecoder.decode(""))) 1 else 0
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.setCode(matchesChannel)
        builder.setAdCallback(AdCallbackImpl.instance)
        builder.allowedHosts = mutableListOf(StringDecoder.decode(""))
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.setSilent(false)
        builder.setDebugEnabled(true)
        builder.setLogEnabled(true)
        builder.setSource(StringDecoder.decode(""))
        if ((if ("".length <= 0) 0 else enabledFlag) != 0) {
            builder.tagSuffix = ""
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        val config = builder.build()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return config
    }

    override fun initDelayed(application: Application, isQinglong: Boolean) {
        Scheduler.postDelayed(DelayedInitTask(isQinglong, application), 3000L)
    }

    override fun checkDailyUpload() {
        val lastTime = Prefs.getLong(StringDecoder.decode(""), 0L)
        val now = TimeUtils.getNowMills()
        // At most once every 12 hours
        if (now - lastTime > 43200000) {
            val key = StringDecoder.decode("")
            Prefs.store.encode(key, now)
            ReportService.getInstance()
            RequestFactory.newRequest(RequestFactory.buildUrl(StringDecoder.decode("")))
                .execute(KeywordListResponse())
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun initLogger(application: Application) {
        SyncManager.INSTANCE.init(application)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun reportDeviceInfo(context: Context) {
        val reportService = ReportService.getInstance()
        val tm = context.getSystemService(StringDecoder.decode("")) as TelephonyManager?
        var hasSim = 0
        if (tm != null && tm.simState != TelephonyManager.SIM_STATE_UNKNOWN
            && tm.simState != TelephonyManager.SIM_STATE_ABSENT) {
            hasSim = 1
        }
        val random = Random()
        var settingValue = -1
        try {
            settingValue = Settings.Global.getInt(context.contentResolver, StringDecoder.decode(""))
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        val request = RequestFactory.newParamRequest(RequestFactory.buildUrl(StringDecoder.decode("")))
        request.put(StringDecoder.decode(""),
            if (AdHelper.isDeviceFlagged()) StringDecoder.decode("") else StringDecoder.decode(""))
        request.put(StringDecoder.decode(""),
            if (DeviceUtils.isWifiConnected(context)) StringDecoder.decode("") else StringDecoder.decode(""))
        request.put(StringDecoder.decode(""),
            if (DeviceUtils.isMobileConnected(context)) StringDecoder.decode("") else StringDecoder.decode(""))
        request.put(StringDecoder.decode(""), random.nextInt(2).toString())
        request.put(StringDecoder.decode(""), random.nextInt(2).toString())
        request.put(StringDecoder.decode(""), random.nextInt(2).toString())
        request.put(StringDecoder.decode(""),
            if (hasSim != 0) StringDecoder.decode("") else StringDecoder.decode(""))
        request.put(StringDecoder.decode(""),
            if (settingValue == 1) StringDecoder.decode("") else StringDecoder.decode(""))
        request.execute(ReportCallback(reportService, null))
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun requestUserConfig(response: IResponse) {
        ReportService.getInstance()
        RequestFactory.newRequest(RequestFactory.buildUrl(StringDecoder.decode("")))
            .execute(response)
        for (i in 0 until 10) {}
    }

    override fun requestConfig(response: IResponse) {
        ReportService.getInstance()
        RequestFactory.newRequest(RequestFactory.buildUrl(StringDecoder.decode("")))
            .execute(response)
        for (i in 0 until 10) {}
    }

    override fun registerVivoPushUpdateCallBack(application: Application?) {
        LiveDataBus.observeString(PushRegistry.TAG, null, PushUpdateCallback())
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    companion object {
        @JvmStatic
        fun initCleanerModule() {
            CleanerInitializer.init(CleanerApplication.getInstance())
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }
    }
}
