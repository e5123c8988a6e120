/*
 * Shows the about screen, reached through the router path on the class, and wires four buttons.
 * onCreate inflates the view binding, sets it as content, fills the version label from a string
 * resource and the installed app's version name, then attaches click handlers. Three handlers
 * throttle their own clicks and either start a dial intent for the customer-service number or open
 * a web page through RouteUtil. The feedback handler navigates by router path with no throttling.
 */
package com.mirinex.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import com.mirinex.user.R
import com.mirinex.user.databinding.UserAboutActivityBinding
import com.gf.base.router.RouteUtil

@Route(path = RouterConfig.UserModule.ABOUT)
class AboutActivity : UserBaseActivity() {

    /**
     * Assigned once in onCreate; since it is lateinit, reading it before that throws.
     */
    private lateinit var mBinding: UserAboutActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any of its views are touched
        // below.
        mBinding = UserAboutActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The version name fills the resource's format placeholder, so a version name of 2.3.1
        // appears as that text in the label.
        mBinding.version.text =
            String.format(
                resources.getString(R.string.user_about_version),
                AppUtils.getAppVersionName()
            )
        // Each listener ignores clicks arriving within delayTime ms of the last accepted one
        mBinding.contactCustomerService.setOnClickListener(object : View.OnClickListener {

            // Starting at 0 means the first click always passes, because the current time minus 0
            // is far above 1000.
            private var lastClickTime = 0L
            private val delayTime = 1000

            override fun onClick(v: View) {
                val curClickTime = System.currentTimeMillis()
                // Example: clicks at t=5000 and t=5600 give 600, below 1000, so the second is
                // dropped; a click at t=6000 gives 1000 and passes.
                if (curClickTime - lastClickTime >= delayTime) {
                    lastClickTime = curClickTime
                    startActivity(
                        IntentUtils.getDialIntent(
                            resources.getString(
                                R.string.user_customer_service_phone
                            )
                        )
                    )
                }
            }
        })

        mBinding.userAgreement.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime = 0L
            private val delayTime = 1000

            override fun onClick(v: View) {
                val curClickTime = System.currentTimeMillis()
                if (curClickTime - lastClickTime >= delayTime) {
                    lastClickTime = curClickTime
                    // Passes this activity, the page address, a title string and two flags whose
                    // meaning lives in RouteUtil.
                    RouteUtil.getInstance().routeWeb(
                        this@AboutActivity,
                        "http://docs.example/userserve.html",
                        "用户协议",
                        true,
                        false
                    )
                }
            }
        })

        mBinding.privacyPolicy.setOnClickListener(object : View.OnClickListener {

            // Each listener keeps its own timestamp, so quick clicks on different buttons do not
            // throttle one another.
            private var lastClickTime = 0L
            private val delayTime = 1000

            override fun onClick(v: View) {
                val curClickTime = System.currentTimeMillis()
                if (curClickTime - lastClickTime >= delayTime) {
                    lastClickTime = curClickTime
                    RouteUtil.getInstance().routeWeb(
                        this@AboutActivity,
                        "http://docs.example/privacypolicy.html",
                        "隐私协议",
                        true,
                        false
                    )
                }
            }
        })

        // Uses a literal route path rather than a RouterConfig constant, with mActivity from the
        // base class as the navigation context.
        mBinding.feedback.setOnClickListener {
            ARouter.getInstance().build("/user/feedback")
                .navigation(mActivity)
        }
    }


}
