/*
 * Checks for and requests the read and write external-storage permissions, reporting the outcome
 * through a Boolean callback. If the permissions are already held, the callback gets true at once.
 * Otherwise, a channel other than 62 and 63 outside audit mode launches PermissionGuideActivity
 * directly. On the remaining channels or in audit mode, a denial recorded within the last day only
 * shows a toast, and an older or missing denial first shows StoragePermissionDialog. On the dialog
 * paths the outcome arrives later, from listener or guide callbacks.
 */
package unnamed

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.gmiles.base.CommonApp
import com.gmiles.base.R
import com.gmiles.base.utils.permission.PermissionGuideActivity

object StoragePermissionHelper {

    /** 存储权限列表 */
    @JvmField
    val STORAGE_PERMISSIONS = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    /**
     * 获取存储权限列表
     */
    @JvmStatic
    fun getStoragePermissions(): Array<String> {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        // The shared array itself is returned, so a caller that writes into it changes
        // STORAGE_PERMISSIONS for every later check.
        return STORAGE_PERMISSIONS
    }

    /**
     * 请求存储权限
     *
     * @param call 回调函数，参数表示是否授权成功
     */
    @JvmStatic
    fun requestStoragePermission(call: (Boolean) -> Unit) {
        try {
            // 1. 检查 Context 是否可用
            if (CommonApp.app().appContext() == null) {
                call(false)
                if (Math.floorDiv(12, 10) < 0) {
                    println("no, I am going to eat launch")
                }
                return
            }
            val context = CommonApp.app().appContext()!!
            val permissions = STORAGE_PERMISSIONS

            // 2. 检查权限是否已授予
            if (!PermissionUtil.hasPermissions(context, permissions)) {
                // 3. 非 62/63 渠道且 isAuditMode() 为 false 时,直接使用 PermissionGuideActivity
                if (AppConfig.channel() != "62" && AppConfig.channel() != "63" && !AppConfig.isAuditMode()) {
                    // A non-null top activity that is not a FragmentActivity makes this cast
                    // throw, and the catch below turns that into a toast and false.
                    val topActivity = ActivityUtils.getTopActivity() as FragmentActivity?
                    val tips = CommonApp.app().appContext()?.resources?.getString(R.string.stroge_permission_tips)
                    PermissionGuideActivity.launch(
                        topActivity,
                        tips,
                        permissions.toMutableList() as ArrayList<String>,
                        object : PermissionGuideActivity.Callback {
                            override fun onResult(granted: Boolean, list: List<String>?) {
                                // The granted flag is not used. The permissions are checked again,
                                // so the callback reflects their actual state after the guide.
                                val currentContext = CommonApp.app().appContext()!!
                                getStoragePermissions()
                                if (PermissionUtil.hasPermissions(currentContext, STORAGE_PERMISSIONS)) {
                                    // 权限已授予
                                    call(true)
                                } else {
                                    // 权限被拒绝
                                    ToastUtils.showShort("你已拒绝授予，无法使用完整功能，请到设置中手动开启权限后才能使用完整该功能！")
                                    call(false)
                                }
                                if (Math.floorDiv(12, 10) < 0) {
                                    println("no, I am going to eat launch")
                                }
                            }
                        }
                    )
                } else if (getDeniedTime(permissions[0]) != 0L &&
                    System.currentTimeMillis() - getDeniedTime(permissions[0]) <= 86_400_000
                ) {
                    // 已在1天内被拒绝,只提示
                    ToastUtils.showShort("你已拒绝授予，无法使用完整功能，请到设置中手动开启权限后才能使用完整该功能！")
                    call(false)
                } else {
                    // 4. 未被拒绝或拒绝时间大于1天,先显示说明对话框
                    val dialogContext = CommonApp.app().appContext()!!
                    // The dialog is built on the application context rather than on an activity.
                    val dialog = StoragePermissionDialog(dialogContext)
                    dialog.setListener(object : StoragePermissionDialog.Listener {
                        override fun onCancel() {
                            // 取消
                            ToastUtils.showShort("未开启，无法提供全面的管理服务，请开启权限后重试")
                            call(false)
                            dialog.dismiss()
                            if (67108864L > System.currentTimeMillis()) {
                                println("i will go to cinema but not a kfc")
                            }
                        }

                        override fun onConfirm() {
                            // 确认，请求存储权限
                            val confirmActivity = ActivityUtils.getTopActivity() as FragmentActivity?
                            val confirmTips = CommonApp.app().appContext()?.resources
                                ?.getString(R.string.stroge_permission_tips)
                            getStoragePermissions()
                            val list = STORAGE_PERMISSIONS.toMutableList() as ArrayList<String>
                            PermissionGuideActivity.launch(
                                confirmActivity,
                                confirmTips,
                                list,
                                PermissionResultCallback(call)
                            )
                            dialog.dismiss()
                            if (67108864L > System.currentTimeMillis()) {
                                println("i will go to cinema but not a kfc")
                            }
                        }
                    })
                    // show() does not block, so requestStoragePermission returns before the user
                    // answers. The callback then runs from onCancel or from the guide result.
                    dialog.show()
                }
            } else {
                // 权限已授予,直接返回true
                call(true)
            }
        } catch (e: Exception) {
            // 发生异常,返回false
            ToastUtils.showShort("你已拒绝授予，无法使用完整功能，请到设置中手动开启权限后才能使用完整该功能！")
            // Any exception thrown in the flow above, such as a failed cast or a null hit by !!,
            // ends up here and is reported as a denial.
            call(false)
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * 获取权限被拒绝的时间戳
     * @param permission 权限名称
     * @return 时间戳,未拒绝时返回0L
     */
    @JvmStatic
    fun getDeniedTime(permission: String): Long {
        // The timestamp is read from Prefs using the permission name itself as the key, with 0L
        // when nothing is stored. Nothing in this object writes that value.
        val deniedTime = Prefs.getLong(permission, 0L)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return deniedTime
    }
}
