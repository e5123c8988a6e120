package com.mirinex.study.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.study.R
import com.mirinex.study.adapter.StudySearchResultAdapter
import com.mirinex.study.databinding.StudyActivitySearchBinding
import com.mirinex.study.models.FileBean
import com.mirinex.study.models.PageInfo
import com.mirinex.study.models.StudyDocBean
import com.mirinex.study.presenter.StudySearchPresenter
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.loadSir.LoadingCallBack
import com.gyf.immersionbar.ImmersionBar
import com.h.android.activity.HActivity
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import zlc.season.rxdownload4.file

/**
 * Shows a paged search list of study documents or videos, chosen by the launching intent; the
 * presenter runs the searches and reports back through searchResult and openFile, while the
 * refresh layout and search box feed it new queries and page requests.
 */
class StudySearchActivity : HActivity(), StudySearchPresenter.ViewListener,
    OnRefreshLoadMoreListener {
    /**
     * Throws NullPointerException on first read if the intent has no "KEY_DATA" string, and the
     * first read happens in onCreate.
     */
    private val sortType by lazy {
        intent.getStringExtra("KEY_DATA")!!
    }

    private val presenter: StudySearchPresenter by lazy {
        StudySearchPresenter(this@StudySearchActivity, this@StudySearchActivity)
    }
    private val mSearchAdapter: StudySearchResultAdapter by lazy { StudySearchResultAdapter() }
    /**
     * Registering wraps the refresh layout, so the first access must come after binding is
     * assigned in onCreate, or the lateinit binding throws.
     */
    private val loadSir: LoadService<*> by lazy {
        LoadSir.getDefault().register(binding.studyRefreshLayout)
    }

    private lateinit var binding: StudyActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StudyActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.BC2).statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Only the exact value "VIDEO" picks the video title and hint; every other value,
        // including "DOC", gets the document texts.
        if (sortType == "VIDEO") {
            binding.studyLibraryTitle.text = "学习视频"
            binding.studySearchEdit.hint = "输入视频标题搜索"
        } else {
            binding.studyLibraryTitle.text = "学习文档"
            binding.studySearchEdit.hint = "输入文档标题搜索"
        }
        // Set before the first onSearch call below, so the initial query already carries the sort
        // type.
        presenter.setSortType(sortType)
        binding.searchResultRecycler.layoutManager =
            LinearLayoutManager(binding.searchResultRecycler.context)
        binding.searchResultRecycler.adapter = mSearchAdapter
        // Returning true consumes the search action; any other IME action returns false so the
        // editor handles it as usual.
        binding.studySearchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.onSearch(binding.studySearchEdit.text.toString())
                closeSoftKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }
        // Every edit triggers a search, so pressing the search key after typing sends the same
        // query once more.
        binding.studySearchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                presenter.onSearch(binding.studySearchEdit.text.toString())
            }
        })
        binding.studyRefreshLayout.setEnableRefresh(true).setEnableLoadMore(true)
            .setOnRefreshLoadMoreListener(this)
        // Opens a detail screen picked by the item's own sortType and passes the whole bean as
        // "KEY_DATA"; items whose sortType is neither "DOC" nor "VIDEO" ignore the click.
        mSearchAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mSearchAdapter.getItem(position)
            if (data.sortType == "DOC") {//打开文档详情
                val intent = Intent(
                    this@StudySearchActivity, DocumentDetailsActivity::class.java
                )
                intent.putExtra("KEY_DATA", data)
                startActivity(intent)
            } else if (data.sortType == "VIDEO") {//播放视频
                val intent = Intent(
                    this@StudySearchActivity, VideoDetailsActivityNew::class.java
                )
                intent.putExtra("KEY_DATA", data)
                startActivity(intent)
            }
        }
        // Reacts only when the clicked child is docFileLayout and carries a FileBean tag; other
        // child clicks do nothing.
        mSearchAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.docFileLayout && view.tag is FileBean) {
                presenter.downFile(view.tag as FileBean)
            }
        }
        // The loading view stays until searchResult calls showSuccess; the first search uses
        // whatever text the field holds.
        loadSir.showCallback(LoadingCallBack::class.java)
        presenter.onSearch(binding.studySearchEdit.text.toString())
    }

    private fun closeSoftKeyboard() {
        try {
            // The token is null while the field is detached; any exception from hiding the
            // keyboard is swallowed so the search still proceeds.
            if (binding.studySearchEdit.windowToken != null) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    binding.studySearchEdit.windowToken,
                    0
                )
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * A first page replaces the list and ends the refresh animation, while later pages append and
     * end the load-more animation. For example, a first page with zero items leaves the adapter
     * empty, so the empty view replaces the success view shown just before.
     */
    override fun searchResult(data: PageInfo<StudyDocBean>) {
        loadSir.showSuccess()
        if (data.isFirstPage) {
            mSearchAdapter.setList(data.list)
            binding.studyRefreshLayout.finishRefresh()
        } else {
            mSearchAdapter.addData(data.list)
            binding.studyRefreshLayout.finishLoadMore()
        }
        // When hasNextPage is false, further load-more is blocked until a refresh resets it.
        binding.studyRefreshLayout.setNoMoreData(!data.hasNextPage)
        if (mSearchAdapter.data.size == 0) {
            loadSir.showCallback(EmptyCallBack::class.java)
        }
    }

    override fun openFile(bean: FileBean) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            var uri: Uri
            // From API 24 a content URI from the FileProvider with a read grant is used; its
            // authority must match a provider declared for the app, or getUriForFile throws. Older
            // versions use a plain file URI.
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(
                    this, "com.mirinex.system.fileprovider", bean.fileUrl.file()
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                uri = Uri.fromFile(bean.fileUrl.file())
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The MIME type is looked up from fileSuffix; if no installed app handles that type
            // and URI, startActivity throws ActivityNotFoundException and a toast is shown
            // instead.
            intent.setDataAndType(uri, mimeTypeOf(bean.fileSuffix))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(this, "附件不能打开，请下载相关软件！", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A null suffix, or one containing '/', is returned unchanged as if it were already a MIME
     * type. Otherwise leading dots are stripped and the rest lowercased, so ".PDF" becomes "pdf"
     * and maps to "application/pdf". An unknown extension such as "xyz" falls back to "xyz"
     * itself.
     */
    private fun mimeTypeOf(suffix: String?): String? {
        if (suffix == null || suffix.contains('/')) return suffix
        return MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(suffix.trimStart('.').lowercase()) ?: suffix
    }

    /**
     * Pull-to-refresh repeats the search with the field's current text.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.onSearch(binding.studySearchEdit.text.toString())
    }

    /**
     * Load-more passes no text; the presenter decides which query and page to fetch next.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter.onNextPage()
    }
}
