/*
 * Robolectric tests of the user module's account screens, run against the backend that AppDriver
 * reaches: login routing and checks, password reset and change by SMS code, feedback upload,
 * logout, settings and the promise screen. Each test builds or launches an activity, fills its
 * EditTexts and clicks through AppDriver. It then reads the result from the next started intent,
 * the latest toast, whether the activity is finishing, or a record read from the backend's debug
 * paths. Server calls finish asynchronously, so each result that depends on them is polled with
 * waitFor rather than asserted at once.
 */
package com.mirinex.user

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.gf.ad.AppDriver
import com.gf.ad.AppDriver.click
import com.gf.ad.AppDriver.nextScreen
import com.gf.ad.AppDriver.toast
import com.gf.ad.AppDriver.waitFor
import com.gf.base.R as BaseR
import com.gf.base.dialog.ILifeLoadingDialog
import com.gf.base.http.RequestBodyBuilder
import com.h.android.http.HApiManager
import com.mirinex.user.api.UserService
import com.gf.base.ui.WebActivity
import com.mirinex.user.activity.AboutActivity
import com.mirinex.user.activity.ChangePasswordActivity
import com.mirinex.user.activity.FeedbackActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.mirinex.user.activity.ForgotPassActivity
import com.mirinex.user.activity.InductionAuditActivity
import com.mirinex.user.activity.PromiseActivity
import com.mirinex.user.activity.SettingsActivity
import com.mirinex.user.activity.UserLoginActivity
import com.mirinex.user.data.ImageShowData
import com.mirinex.user.data.UserSP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Before
    fun setUp() {
        // The value is discarded; the line exists only for whatever reading AppDriver.backend does
        // before each test.
        AppDriver.backend
    }

    private fun loginScreen() = Robolectric.buildActivity(UserLoginActivity::class.java).setup().get()

    private fun logIn(phone: String, password: String): Intent? {
        AppDriver.logIn(loginScreen(), phone, password)
        return nextScreen()
    }

    /**
     * Logs in with Abc12345 and waits until UserSP holds a nonzero user id. Only then does it
     * check that the main screen, named by its class string, was started, because later steps rely
     * on that stored login.
     */
    private fun loggedIn(phone: String) {
        AppDriver.logIn(loginScreen(), phone, "Abc12345")
        assertTrue(waitFor { UserSP.loginUserId != 0L })
        assertEquals("com.gf.main.MainActivity", nextScreen()!!.component!!.className)
    }

    @Test
    fun loginRoutesByTheUsersState() {
        // The password is the same for both accounts, so only each account's state on the server
        // decides whether login leads to the promise screen or to the induction audit with
        // applyStatus "unapply".
        assertEquals(PromiseActivity::class.java.name, logIn("13800000002", "Abc12345")!!.component!!.className)
        val audit = logIn("13800000003", "Abc12345")!!
        assertEquals(InductionAuditActivity::class.java.name, audit.component!!.className)
        assertEquals("unapply", audit.getStringExtra("applyStatus"))
    }

    @Test
    fun loginChecksItsFieldsAndShowsTheServersRefusal() {
        val screen = loginScreen()
        click(screen.findViewById(R.id.loginButton))
        assertEquals("请输入正确的手机号", toast())
        screen.findViewById<EditText>(R.id.accountEdit).setText("13800000001")
        click(screen.findViewById(R.id.loginButton))
        assertEquals("请输入密码", toast())
        screen.findViewById<EditText>(R.id.pwdEdit).setText("wrong123")
        click(screen.findViewById(R.id.loginButton))
        // The loading dialog fragment is present right after the click, before the server answers.
        // It must be gone again once the refusal toast has arrived.
        assertTrue(screen.supportFragmentManager.fragments.any { it is ILifeLoadingDialog })
        assertTrue(waitFor { toast() == "密码错误" })
        assertTrue(waitFor { screen.supportFragmentManager.fragments.none { it is ILifeLoadingDialog } })
    }

    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        val screen = Robolectric.buildActivity(ForgotPassActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.phoneEdit).setText("13800000005")
        click(screen.findViewById(R.id.getVerifyCodeButton))
        assertTrue(waitFor { toast() == "验证码发送成功！" })
        // The six-digit code is parsed from the backend's debug record of the SMS sent to this
        // phone; the regex needs the form "code":"dddddd".
        val code = Regex("\"code\":\"(\\d{6})\"").find(AppDriver.backendGet("debug/sms/13800000005"))!!.groupValues[1]
        // Picks a code that is sure to differ from the real one: a real 000000 gives 111111, and
        // any other code gives 000000.
        screen.findViewById<EditText>(R.id.verifyCodeEdit).setText(if (code == "000000") "111111" else "000000")
        // These are the last eight characters of this account's ID number, 110101199202020051, as
        // the profile test shows it.
        screen.findViewById<EditText>(R.id.idCardEdit).setText("02020051")
        screen.findViewById<EditText>(R.id.pwdEdit).setText("Xyz12345")
        screen.findViewById<EditText>(R.id.verifyPwdEdit).setText("Xyz12345")
        click(screen.findViewById(R.id.completeButton))
        assertTrue(waitFor { toast() == "验证码错误" })
        // After one more second of main-looper time the latest toast is still the error, so the
        // rejected attempt led to nothing else, such as a success message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("验证码错误", toast())
        screen.findViewById<EditText>(R.id.verifyCodeEdit).setText(code)
        click(screen.findViewById(R.id.completeButton))
        // Logs in directly through UserService with the new password; polling until that call
        // succeeds shows that the reset reached the server.
        val newLogin = RequestBodyBuilder.create().add("username", "13800000005").add("password", "Xyz12345").add("userType", "dy").build()
        assertTrue(waitFor { HApiManager.getInstance().getApiService(UserService::class.java).login(newLogin).blockingFirst().isSuccess })
    }

    @Test
    fun feedbackSendsItsImagesAndText() {
        loggedIn("13800000004")
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // The picker is skipped: two images are put straight into the activity's private
        // uploadImgList through reflection.
        @Suppress("UNCHECKED_CAST")
        val images = screen.javaClass.getDeclaredField("uploadImgList").apply { isAccessible = true }.get(screen) as ArrayList<Any>
        for (i in 1..2) {
            // Each temp file gets a different first byte, so the two uploads carry different
            // content.
            val file = File.createTempFile("feedback", ".png").apply { writeBytes(byteArrayOf(i.toByte(), 2, 3)) }
            images.add(0, ImageShowData("image$i", file.path))
        }
        // A blank text passes the screen's check but not the server's: the screen stays, and the
        // next try sends the images again.
        screen.findViewById<EditText>(R.id.content).setText("   ")
        click(screen.findViewById(R.id.submit))
        assertTrue(waitFor { toast() == "请填写反馈内容" })
        assertTrue(!screen.isFinishing)
        screen.findViewById<EditText>(R.id.content).setText("反馈内容")
        click(screen.findViewById(R.id.submit))
        assertTrue(waitFor { screen.isFinishing })
        val held = AppDriver.backendGet("debug/feedback")
        // The record doubles as the failure message. It must hold the text and at least two
        // /files/ paths, matching the two images sent with the accepted try.
        assertTrue(held, held.contains("反馈内容") && Regex("/files/").findAll(held).count() >= 2)
    }

    @Test
    fun logoutClearsTheLoginAndReturnsToLogin() {
        loggedIn("13800000004")
        // Waits for the IM SDK to be logged in first, so the final check shows that logout moved
        // it to logged out.
        assertTrue(waitFor { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED })
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        click(settings.findViewById(R.id.logout))
        // The logout click opens a confirm dialog whose button comes from the base module's
        // resources, hence BaseR.
        ShadowDialog.getLatestDialog()!!.findViewById<TextView>(BaseR.id.confirmButton).performClick()
        val next = nextScreen()!!
        assertEquals(UserLoginActivity::class.java.name, next.component!!.className)
        // The login screen must be started with FLAG_ACTIVITY_CLEAR_TASK so no earlier screen
        // stays behind it, and the stored token must be blank afterwards.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(UserSP.token.isNullOrBlank())
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().loginStatus)
    }

    @Test
    fun settingsOpenAboutAndClearCache() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        click(settings.findViewById(R.id.aboutDy))
        val about = AppDriver.launch(nextScreen()!!)
        assertEquals(AboutActivity::class.java, about.javaClass)
        click(about.findViewById(R.id.userAgreement))
        assertEquals(WebActivity::class.java.name, nextScreen()!!.component!!.className)
        click(settings.findViewById(R.id.clearCache))
        val clear = AppDriver.launch(nextScreen()!!)
        // A 2048-byte file is written into the IM kit's app directory after the clear screen
        // opens, giving the button something to delete.
        File(TUIKitConstants.APP_DIR, "cached.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        click(clear.findViewById(R.id.clearCacheButton))
        // listFiles gives null when the directory no longer exists, which also counts as cleared.
        assertTrue(waitFor { File(TUIKitConstants.APP_DIR).listFiles().isNullOrEmpty() })
    }

    @Test
    fun passwordIsChangedWithTheSmsCodeAndIdCard() {
        loggedIn("13800000001")
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.phoneEdit).setText("13800000001")
        click(screen.findViewById(R.id.getVerifyCodeButton))
        assertTrue(waitFor { toast() == "验证码发送成功！" })
        screen.findViewById<EditText>(R.id.verifyCodeEdit).setText(Regex("\"code\":\"(\\d{6})\"").find(AppDriver.backendGet("debug/sms/13800000001"))!!.groupValues[1])
        screen.findViewById<EditText>(R.id.idCardEdit).setText("00000000")
        screen.findViewById<EditText>(R.id.newPwdEdit).setText("Abc12345")
        screen.findViewById<EditText>(R.id.verifyNewPwdEdit).setText("Abc12345")
        click(screen.findViewById(R.id.completeButton))
        assertTrue(waitFor { toast() == "身份证后8位不正确" })
        // Cuts the ID from user 10001's debug record between "idCard":" and the next quote, then
        // keeps the last eight characters; for 110101199202020051 that gives 02020051.
        screen.findViewById<EditText>(R.id.idCardEdit).setText(AppDriver.backendGet("debug/users/10001").substringAfter("\"idCard\":\"").substringBefore('"').takeLast(8))
        click(screen.findViewById(R.id.completeButton))
        assertTrue(waitFor { screen.isFinishing })
    }

    @Test
    fun aPromiseIsWrittenBeforeTheMainScreen() {
        val promise = AppDriver.launch(logIn("13800000002", "Abc12345")!!)
        click(promise.findViewById(R.id.submit))
        assertTrue(waitFor { toast() == "请填写承诺内容" })
        promise.findViewById<EditText>(R.id.promiseContent).setText("按时完成工作")
        click(promise.findViewById(R.id.submit))
        assertTrue(waitFor { AppDriver.backendGet("debug/users/10002").contains("按时完成工作") })
    }
}
