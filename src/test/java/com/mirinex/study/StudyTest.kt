/*
 * Tests the study screens against the test backend with the seed user logged in. The tests read
 * the same data the screens show through StudyService, so they can find a document or video by
 * title and check what the backend recorded. The screens are built with Robolectric and hosted
 * like the organization fragment. Each test follows the app from the list to the screen it starts:
 * the video library by category, the file preview, the video player resuming at a recorded
 * position, and a search whose file is downloaded and handed to a viewer.
 */
package com.mirinex.study

import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gf.ad.AppDriver
import com.h.android.http.HApiManager
import com.mirinex.organization.SeedLogin
import android.widget.EditText
import android.widget.TextView
import com.calrino.preview.ui.FileActivity
import com.mirinex.study.activity.DocumentDetailsActivity
import com.mirinex.study.activity.StudyLibraryActivity
import com.mirinex.study.activity.StudySearchActivity
import com.mirinex.study.models.FileBean
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.mirinex.study.activity.VideoDetailsActivityNew
import com.mirinex.study.presenter.StudySearchPresenter
import zlc.season.rxdownload4.file
import com.mirinex.study.api.DurationRecordReqDTO
import com.mirinex.study.api.QueryLibraryPageReq
import com.mirinex.study.api.StudyService
import com.mirinex.study.fragment.StudyFragment
import com.mirinex.study.models.StudyDocBean
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StudyTest {
    @Before
    fun setUp() = SeedLogin.logIn()

    /**
     * This is a getter, so every use asks HApiManager for the service again.
     */
    private val service get() = HApiManager.getInstance().getApiService(StudyService::class.java)

    private fun recorded(videoId: String) = service.getDuration(videoId).blockingFirst().data.toString().toDouble().toLong()

    @Test
    fun studyTabListsTheRecommendedVideosAndMoreOpensTheLibraryByCategory() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setContentView(FrameLayout(host).apply { id = android.R.id.content + 1 })
        host.supportFragmentManager.beginTransaction().add(android.R.id.content + 1, StudyFragment.getInstance()).commitNow()
        var titles: List<String> = emptyList()
        // The titles are captured inside the wait, so the assertion after it sees the list the
        // wait accepted.
        assertTrue(AppDriver.waitFor {
            val list = host.findViewById<RecyclerView>(R.id.videoRecyclerView)
            titles = (list?.adapter as? BaseQuickAdapter<*, *>)?.data?.map { (it as StudyDocBean).title } ?: emptyList()
            titles.isNotEmpty()
        })
        assertEquals(listOf("新员工入职培训", "产品功能演示"), titles)

        // "More" opens the video library; its second category lists only that category's videos.
        val list = host.findViewById<RecyclerView>(R.id.videoRecyclerView)
        // The More link sits in the adapter's header layout and not in a row.
        AppDriver.click((list.adapter as BaseQuickAdapter<*, *>).headerLayout!!.findViewById(R.id.studyMoreText))
        val opened = AppDriver.nextScreen()!!
        assertEquals(StudyLibraryActivity::class.java.name, opened.component!!.className)
        assertEquals("VIDEO", opened.getStringExtra("KEY_DATA"))
        val library = AppDriver.launch(opened) as StudyLibraryActivity
        val navigator = library.findViewById<MagicIndicator>(R.id.libTypeIndicator).navigator as CommonNavigator
        assertTrue(AppDriver.waitFor { navigator.adapter.count == 2 })
        val tab = navigator.getPagerTitleView(1) as TextView
        assertEquals("产品知识", tab.text.toString())
        tab.performClick()
        assertEquals(1, library.findViewById<ViewPager>(R.id.libTypeViewPager).currentItem)
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<index>", which is how
        // page i's fragment is found; the result is null until that page's list exists.
        val page = { i: Int -> library.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.libTypeViewPager}:$i")
            ?.view?.findViewById<RecyclerView>(R.id.videoRecyclerView)?.let { l -> (l.adapter as BaseQuickAdapter<*, *>).data.map { (it as StudyDocBean).title } } }
        // Both pages are waited for, because the ViewPager also creates the page next to the
        // current one.
        assertTrue(AppDriver.waitFor { page(1)?.isNotEmpty() == true && page(0)?.isNotEmpty() == true })
        assertEquals(listOf("产品功能演示"), page(1))
        assertEquals(listOf("新员工入职培训", "企业文化介绍"), page(0))
    }

    @Test
    fun aDocumentsFileOpensInThePreview() {
        // The document is looked up by type and title; single() fails unless exactly one document
        // matches.
        val doc = service.getStudyDocPage(QueryLibraryPageReq(null, null, 1, 20, null, null, "DOC", "考勤管理制度"))
            .blockingFirst().data.list.single()
        val intent = Intent(RuntimeEnvironment.getApplication(), DocumentDetailsActivity::class.java).putExtra("KEY_DATA", doc)
        val screen = Robolectric.buildActivity(DocumentDetailsActivity::class.java, intent).setup().get()
        val files = screen.findViewById<RecyclerView>(R.id.studyDocumentRecyclerView)
        assertEquals(listOf("考勤管理制度.pdf", "请假申请表.txt"), (files.adapter as BaseQuickAdapter<*, *>).data.map { (it as FileBean).fileName })
        // Row 1 is the second file, so its URL must be the one passed to the preview.
        SeedLogin.tapRow(files, 1)
        val preview = AppDriver.nextScreen()!!
        assertEquals(FileActivity::class.java.name, preview.component!!.className)
        assertEquals(doc.files[1].fileUrl, preview.getStringExtra("filePath"))
        assertTrue(preview.getStringExtra("filePath")!!.contains("/files/doc-attendance-form/"))
        assertEquals("文件预览", preview.getStringExtra("pageTitle"))
    }

    @Test
    fun videoResumesAtTheRecordedPosition() {
        // Every media file reports 240 000 ms and prepares with no delay, so the player can start
        // and seek.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(240_000, 0) }
        // 65 000 ms is recorded before the screen opens, so the screen should resume from there.
        service.durationRecord(DurationRecordReqDTO("v-product", 65_000)).blockingFirst()
        val doc = service.getStudyDocPage(QueryLibraryPageReq(null, null, 1, 20, null, null, "VIDEO", "产品功能演示"))
            .blockingFirst().data.list.single()

        val intent = Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivityNew::class.java).putExtra("KEY_DATA", doc)
        val controller = Robolectric.buildActivity(VideoDetailsActivityNew::class.java, intent).setup()
        val player = controller.get().findViewById<StandardGSYVideoPlayer>(R.id.videoLayout)
        assertTrue(AppDriver.waitFor { player.isInPlayingState })
        assertEquals(65_000L, player.seekOnStart)
        assertTrue(player.currentPositionWhenPlaying >= 65_000)
        // The resume toast is checked right after the player starts, so it must be shown by the
        // time playback has begun.
        assertEquals("已跳转至你看过的位置", ShadowToast.getTextOfLatestToast())

        // Five seconds on, leaving the screen records where it got to.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Pausing the activity is what makes the screen record the position.
        controller.pause()
        // 65 000 ms start plus 5 s of idle looper time gives at least 70 000 ms recorded.
        assertTrue(AppDriver.waitFor { recorded("v-product") >= 70_000 })
    }

    @Test
    fun searchByTitleThenADocumentIsDownloadedAndOpened() {
        val intent = Intent(RuntimeEnvironment.getApplication(), StudySearchActivity::class.java).putExtra("KEY_DATA", "DOC")
        val screen = Robolectric.buildActivity(StudySearchActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.searchResultRecycler)
        val results = { (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as StudyDocBean).title } }
        // The screen's type comes from KEY_DATA "DOC", so only documents are searched.
        assertTrue(AppDriver.waitFor { results().isNotEmpty() }) // the search run on open lists every document
        screen.findViewById<EditText>(R.id.studySearchEdit).setText("没有这个标题")
        // A title that matches nothing must empty the list, which shows that the search text
        // replaces earlier results.
        assertTrue(AppDriver.waitFor { results().isEmpty() })
        screen.findViewById<EditText>(R.id.studySearchEdit).setText("员工手册")
        assertTrue(AppDriver.waitFor { results() == listOf("员工手册") })
        val file = ((list.adapter as BaseQuickAdapter<*, *>).data.single() as StudyDocBean).files.first()
        // A new presenter on the same screen starts the download of the found document's first
        // file.
        StudySearchPresenter(screen, screen).downFile(file)
        var viewer: Intent? = null
        // Started intents are polled until one with ACTION_VIEW appears; other intents started
        // meanwhile are skipped.
        assertTrue(AppDriver.waitFor { viewer = AppDriver.nextStarted(100); viewer?.action == Intent.ACTION_VIEW })
        assertEquals("content", viewer!!.data!!.scheme)
        // rxdownload4's file() maps the URL to its local download file, which must not be empty.
        assertTrue(file.fileUrl.file().length() > 0)
    }
}
