/*
 * Builds the settings screen: a logout button behind a confirmation dialog, and buttons that route
 * to the about, clear-cache and change-password screens. The presenter receives this activity for
 * both constructor arguments, and logoutSucceed() is this activity's ViewListener callback. Only
 * when that callback fires and the IM logout then succeeds are stored user info, unread counts and
 * conversation data cleared, and the login screen opened.
 */
package com.mirinex.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.im.callback.IRequestCallback
import com.mirinex.im.manager.IMManager
import com.mirinex.im.manager.UnreadHelper
import com.mirinex.im.ui.conversation.ConversationManager
import com.mirinex.user.databinding.UserSettingsActivityBinding
import com.mirinex.user.presenter.SettingsPresenter
import com.gf.base.dialog.CommonDialog
import com.gf.base.ext.setOnSingleClickListener
import com.gf.base.router.provider.IUserProvider

@Route(path = RouterConfig.UserModule.SETTINGS)
class SettingsActivity : UserBaseActivity(), SettingsPresenter.ViewListener {

    private lateinit var mBinding: UserSettingsActivityBinding

    /**
     * Created lazily on first access, which happens only after the user confirms logout.
     */
    private val mPresenter: SettingsPresenter by lazy {
        SettingsPresenter(this, this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before the listeners below, because they
        // are attached to its views.
        mBinding = UserSettingsActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.logout.setOnSingleClickListener {
            val dialog = CommonDialog(mActivity)
            dialog.setTitle("退出登录")
            dialog.setContent("是否确定退出登录？")
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnConfirmListener(object : CommonDialog.OnConfirmListener {
                override fun onClick(dialog: CommonDialog) {
                    // The dialog is dismissed before the presenter call, so it is already gone
                    // when logout proceeds.
                    dialog.dismiss()
                    mPresenter.logout()
                }

            })
            dialog.show()
        }

        mBinding.aboutDy.setOnSingleClickListener {
            ARouter.getInstance().build("/user/about").navigation(this)
        }
        mBinding.clearCache.setOnSingleClickListener {
            ARouter.getInstance().build("/user/clearCache")?.navigation(this)
        }
        mBinding.modifyPwd.setOnSingleClickListener {
            ARouter.getInstance().build("/user/changePass")?.navigation(this)
        }
    }

    override fun logoutSucceed() {
        IMManager.getInstance().logout(object : IRequestCallback<Any> {
            override fun onRequestSuccess(t: Any?) {
                // The user provider is looked up through ARouter's service lookup by interface
                // type.
                val userProvider = ARouter.getInstance().navigation(IUserProvider::class.java)
                userProvider.clearUserInfo()
                UnreadHelper.getInstance().clearData()
                ConversationManager.getInstance().clearData()
                // NEW_TASK together with CLEAR_TASK empties the existing back stack, so pressing
                // back on the login screen cannot return to settings or earlier screens.
                ARouter.getInstance().build("/user/login")
                    ?.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    ?.navigation(mActivity)
            }

            override fun onRequestFailed(code: String?, message: String?) {

            }

        })

    }

}
