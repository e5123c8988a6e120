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
import com.mirinex.study.activity.StudySearchActivity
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

    private val service get() = HApiManager.getInstance().getApiService(StudyService::class.java)

    private fun recorded(videoId: String) = service.getDuration(videoId).blockingFirst().data.toString().toDouble().toLong()

    @Test
    fun studyTabListsTheRecommendedVideos() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setContentView(FrameLayout(host).apply { id = android.R.id.content + 1 })
        host.supportFragmentManager.beginTransaction().add(android.R.id.content + 1, StudyFragment.getInstance()).commitNow()
        var titles: List<String> = emptyList()
        assertTrue(AppDriver.waitFor {
            val list = host.findViewById<RecyclerView>(R.id.videoRecyclerView)
            titles = (list?.adapter as? BaseQuickAdapter<*, *>)?.data?.map { (it as StudyDocBean).title } ?: emptyList()
            titles.isNotEmpty()
        })
        assertEquals(listOf("新员工入职培训", "产品功能演示"), titles)
    }

    @Test
    fun videoResumesAtTheRecordedPosition() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(240_000, 0) }
        service.durationRecord(DurationRecordReqDTO("v-product", 65_000)).blockingFirst()
        val doc = service.getStudyDocPage(QueryLibraryPageReq(null, null, 1, 20, null, null, "VIDEO", "产品功能演示"))
            .blockingFirst().data.list.single()

        val intent = Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivityNew::class.java).putExtra("KEY_DATA", doc)
        val controller = Robolectric.buildActivity(VideoDetailsActivityNew::class.java, intent).setup()
        val player = controller.get().findViewById<StandardGSYVideoPlayer>(R.id.videoLayout)
        assertTrue(AppDriver.waitFor { player.isInPlayingState })
        assertEquals(65_000L, player.seekOnStart)
        assertTrue(player.currentPositionWhenPlaying >= 65_000)
        assertEquals("已跳转至你看过的位置", ShadowToast.getTextOfLatestToast())

        // Five seconds on, leaving the screen records where it got to.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        controller.pause()
        assertTrue(AppDriver.waitFor { recorded("v-product") >= 70_000 })
    }

    @Test
    fun searchByTitleThenADocumentIsDownloadedAndOpened() {
        val intent = Intent(RuntimeEnvironment.getApplication(), StudySearchActivity::class.java).putExtra("KEY_DATA", "DOC")
        val screen = Robolectric.buildActivity(StudySearchActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.searchResultRecycler)
        val results = { (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as StudyDocBean).title } }
        screen.findViewById<EditText>(R.id.studySearchEdit).setText("没有这个标题")
        assertTrue(AppDriver.waitFor { results().isEmpty() })
        screen.findViewById<EditText>(R.id.studySearchEdit).setText("员工手册")
        assertTrue(AppDriver.waitFor { results() == listOf("员工手册") })
        val file = ((list.adapter as BaseQuickAdapter<*, *>).data.single() as StudyDocBean).files.first()
        StudySearchPresenter(screen, screen).downFile(file)
        var viewer: Intent? = null
        assertTrue(AppDriver.waitFor { viewer = AppDriver.nextStarted(100); viewer?.action == Intent.ACTION_VIEW })
        assertEquals("content", viewer!!.data!!.scheme)
        assertTrue(file.fileUrl.file().length() > 0)
    }
}
