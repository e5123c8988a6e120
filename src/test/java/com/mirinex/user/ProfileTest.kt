/*
 * Robolectric tests of the HR file and profile screens, reached through the same ARouter paths the
 * app uses, with SeedLogin run before each test. Each test routes to a screen, launches the
 * started intent and polls its views until the server's data has filled them. It then acts on the
 * screen and checks either the views or the account record parsed from the backend's debug path.
 * The edit test compares that record to show that an edit waits in a pending copy while the live
 * HR data stays unchanged.
 */
package com.mirinex.user

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.gf.ad.AppDriver
import com.gf.ad.AppDriver.click
import com.gf.ad.AppDriver.nextScreen
import com.gf.ad.AppDriver.toast
import com.gf.ad.AppDriver.waitFor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelectorActivity
import com.mirinex.organization.SeedLogin
import com.mirinex.user.activity.UserInfoActivity
import com.mirinex.user.activity.UserInfoDetailActivity
import com.mirinex.user.activity.UserInfoEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The HR file (a colleague's, and your own in its read-only and edit modes) and the profile screens, as 张三. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before
    fun setUp() = SeedLogin.logIn()

    /** Navigates to a route the way the app does and returns the intent ARouter started. */
    private fun route(path: String, extras: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): Intent {
        ARouter.getInstance().build(path).also(extras).navigation(RuntimeEnvironment.getApplication())
        return nextScreen()!!
    }

    private fun user(id: Long): JsonObject = JsonParser.parseString(AppDriver.backendGet("debug/users/$id")).asJsonObject

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun aColleaguesHrFileShowsTheirDataAndContract() {
        val intent = route("/user/user_info_detail") { it.withString("userId", "10005") }
        val screen = AppDriver.launch(intent) as UserInfoDetailActivity
        val root = screen.window.decorView
        // The name is polled first because the fields are not filled at launch; the other fields
        // are then read at once.
        assertTrue(waitFor { text(root, R.id.userName) == "钱七" })
        assertEquals("13800000005", text(root, R.id.userMobilePhoneNo))
        assertEquals("110101199202020051", text(root, R.id.idCardNum))
        // 钱七 has no contract: the section is shown but empty (张三's own would read 正常 / HT-2025-001).
        assertTrue(waitFor { root.findViewById<View>(R.id.hasContractStateLay).visibility == View.VISIBLE })
        assertEquals("", text(root, R.id.contractNo))
        assertNotEquals("正常", text(root, R.id.hasContract))
        assertEquals("DY0005", text(root, R.id.workNo))
        assertEquals("正式", text(root, R.id.jobStatus))
        assertEquals("专科", text(root, R.id.education))
        assertEquals("后端工程师", text(root, R.id.rankPositionJob))
    }

    @Test
    fun ownHrFileIsReadOnlyThenEditedWithADocumentAndSubmittedForReview() {
        // Read-only: your data, no editable field, the edit button.
        val readOnly = Robolectric.buildActivity(UserInfoEditActivity::class.java, route("/user/userInfoEdit")).setup()
        val view = readOnly.get().window.decorView
        assertFalse(readOnly.get().canEdit)
        assertTrue(waitFor { text(view, R.id.userName) == "张三" })
        assertEquals("汉族", text(view, R.id.nation))
        assertFalse(view.findViewById<EditText>(R.id.residentialAddress).isEnabled)
        assertEquals(View.GONE, view.findViewById<View>(R.id.submit).visibility)
        assertTrue(waitFor { text(view, R.id.hasContract) == "正常" })

        // Its edit button opens the same route with canEdit=true.
        click(view.findViewById(R.id.edit))
        val editIntent = nextScreen()!!
        // The edit intent must carry canEdit as a true boolean extra, which the form then exposes.
        assertTrue(editIntent.extras!!.getBoolean("canEdit"))
        // The read-only screen is paused before the form is launched and resumed after the form
        // finishes, so it goes through being covered and uncovered.
        readOnly.pause()
        val form = AppDriver.launch(editIntent) as UserInfoEditActivity
        val formView = form.window.decorView
        assertTrue(form.canEdit)
        assertTrue(waitFor { text(formView, R.id.residentialAddress) == "北京市朝阳区" })
        formView.findViewById<EditText>(R.id.residentialAddress).setText("上海市浦东新区世纪大道1号")

        // The empty ID-card slot opens PictureSelector; the picked image comes back through its result callback.
        click(formView.findViewById(R.id.idCardAImage))
        assertEquals(PictureSelectorActivity::class.java.name, nextScreen()!!.component!!.className)
        AppDriver.pickImage()
        // The slot's delete icon turning visible is what shows that the picked image arrived.
        assertTrue(waitFor { formView.findViewById<View>(R.id.idCardADelete).visibility == View.VISIBLE })

        click(formView.findViewById(R.id.submit))
        assertTrue(waitFor { form.isFinishing })
        val held = user(10001)
        // Submitting stores the changes as pendingHr with reloadStatus doing. The uploaded image
        // is held there as a /files/ URL, while hr keeps the old address.
        assertEquals("doing", held.get("reloadStatus").asString)
        val pending = held.getAsJsonObject("pendingHr")
        assertEquals("上海市浦东新区世纪大道1号", pending.get("currentPlace").asString)
        assertTrue(pending.toString(), pending.get("idCardA").asString.contains("/files/"))
        assertEquals("北京市朝阳区", held.getAsJsonObject("hr").get("currentPlace").asString) // applied only after review

        // Back on the read-only file: the review is in progress and the edit button is gone.
        readOnly.resume()
        // The latest dialog may be null, or may lack the view, until the new state arrives; the ?.
        // calls let waitFor keep polling instead of throwing.
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.applyStateTxt)?.text == "个人档案编辑审核中" })
        assertEquals(View.GONE, view.findViewById<View>(R.id.edit).visibility)
    }

    @Test
    fun aRequiredFieldLeftEmptyIsRefusedOnTheScreen() {
        val form = AppDriver.launch(route("/user/userInfoEdit") { it.withBoolean("canEdit", true) })
        val view = form.window.decorView
        assertTrue(waitFor { text(view, R.id.nation) == "汉族" })
        // The whole record is kept as a string, so any change at all made by the refused submit
        // shows up below.
        val before = user(10001).toString()
        view.findViewById<EditText>(R.id.nation).setText("")
        click(view.findViewById(R.id.submit))
        assertTrue(waitFor { toast() == "请输入民族" })
        // A predicate that never holds makes waitFor spend its full 1000 timeout, giving any stray
        // request time to land before the checks.
        waitFor(1000) { false }
        assertFalse(form.isFinishing)
        assertEquals(before, user(10001).toString())
    }

    @Test
    fun theOldProfileShowsTheLoggedInUserAndOpensTheHrFile() {
        val screen = AppDriver.launch(route("/user/userInfo")) as UserInfoActivity
        val view = screen.window.decorView
        assertTrue(waitFor { text(view, R.id.username) == "张三" })
        assertEquals("工号：DY0001", text(view, R.id.workNo))
        assertEquals("手机号：13800000001", text(view, R.id.mobilePhone))
        assertTrue(text(view, R.id.mainDuties).endsWith("Android工程师"))
        click(view.findViewById(R.id.personnelFiles))
        val file = nextScreen()!!
        assertEquals(UserInfoEditActivity::class.java.name, file.component!!.className)
        // The HR file must open read-only: canEdit defaults to false here and must not have been
        // set true.
        assertFalse(file.getBooleanExtra("canEdit", false))
    }

    @Test
    fun theOwnCentreOpensTheHrFile() {
        val centre = AppDriver.launch(route("/user/userInfoNew"))
        val view = centre.window.decorView
        assertTrue(waitFor { text(view, R.id.personnelFiles).startsWith("人事档案") })
        click(view.findViewById(R.id.personnelFiles))
        val file = AppDriver.launch(nextScreen()!!)
        assertTrue(waitFor { text(file.window.decorView, R.id.userName) == "张三" })
    }

    @Test
    fun anAvatarOpensFullScreenAndATapClosesIt() {
        // The avatar is a file held by the backend, addressed through its base URL.
        val url = AppDriver.backend.baseUrl + "files/avatar-2/avatar2.png"
        val preview = AppDriver.launch(route("/user/image_preview") { it.withString("imageArray", url) })
        val photo = preview.findViewById<android.widget.ImageView>(R.id.photo_view)
        // The image loads asynchronously, so the test waits for a drawable; one tap on the photo
        // view then finishes the preview at once.
        assertTrue(waitFor { photo.drawable != null })
        photo.performClick()
        assertTrue(preview.isFinishing)
    }
}
