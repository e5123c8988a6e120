/*
 * Runs a search screen with three swipeable result pages (all, users, conversations) above a query
 * box. Typing, the keyboard's search key or a tap on the load-state view sends the trimmed query
 * to SearchHelper. The screen listens to two of that helper's streams: one switches pages, the
 * other replaces the loading or empty view with the content. selectUserResult and
 * selectGroupResult either return the pick as JSON to the caller or open a chat, then close the
 * screen. The load-state wrapper is set up before the text listeners, because those listeners use
 * it.
 */
package com.mirinex.im.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImActivityImSearchBinding
import com.mirinex.im.models.SearchGroupModel
import com.mirinex.im.models.UserModel
import com.mirinex.im.ui.ChatActivity
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.loadSir.LoadingCallBack
import com.google.gson.Gson
import com.h.android.fragment.HFragment
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

@Route(path = RouterConfig.ImModule.IM_SEARCH_PAGE)
class ImSearchActivity : IMBaseActivity(), SearchResult {

    lateinit var binding: ImActivityImSearchBinding
    /**
     * Wraps contentRoot. It starts on the empty view, shows loading during a keyboard search, and
     * shows the content once SearchHelper emits data.
     */
    lateinit var register: LoadService<Any>

    @JvmField
    @Autowired(name = "resultCode")
    var resultCode: Int = 0

    /**
     * Only the exact value SELECT_RESULT makes a pick return to the caller. Any other value,
     * including the empty default, opens a chat instead.
     */
    @JvmField
    @Autowired(name = "action")
    var action: String = ""


    /**
     * Built once, so the adapter and the fragment factory hand out the same instances. The list
     * order fixes page indices: 0 is all, 1 is users and 2 is conversations, which the tab clicks
     * and selectTab assume.
     */
    private val fragmentList by lazy {
        listOf<HFragment>(
            SearchAllFragment(this),
            SearchUserFragment(this),
            SearchConversationFragment(this)
        )
    }

    /**
     * Holds both SearchHelper subscriptions so that onDestroy can end them together.
     */
    private val disposables = CompositeDisposable()


    override fun onCreate(savedInstanceState: Bundle?) {
        // Pages that the system restores are built as this list's pages, so their taps reach this screen.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Matches on the exact class name and returns the existing list instance. Unknown
            // names fall back to the default reflective creation.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                fragmentList.firstOrNull { it.javaClass.name == className } ?: super.instantiate(classLoader, className)
        }
        // The factory is set before this call because the fragment manager restores saved pages
        // during it.
        super.onCreate(savedInstanceState)
        binding = ImActivityImSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initLoadSir()
        initPageView()
        // Only the exact string USER selects page 1. Every other value selects page 2.
        disposables.add(SearchHelper.getInstance().jumpSubject.subscribe {
            if (it == "USER") {
                binding.viewpager.currentItem = 1
            } else {
                binding.viewpager.currentItem = 2
            }
        })
        disposables.add(SearchHelper.getInstance().dataSubject.subscribe {
            // Any emission counts as results arriving, whatever it carries.
            register.showSuccess()
        })
        binding.imSearchBack.setOnClickListener { onBackPressed() }
        binding.clTabAll.setOnClickListener { binding.viewpager.currentItem = 0 }
        binding.clTabContact.setOnClickListener { binding.viewpager.currentItem = 1 }
        binding.clTabGroup.setOnClickListener { binding.viewpager.currentItem = 2 }
        showSoftInput(this, binding.searchEdt)
        binding.searchCloseLay.setOnClickListener { binding.searchEdt.setText("") }
        binding.searchEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Runs before the watcher added below, since watchers fire in the order they were
            // added. An empty box shows the empty view and hides the clear button, for example
            // after a tap on searchCloseLay.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    register.showCallback(EmptyCallBack::class.java)
                }
                binding.searchCloseLay.visibility = if (s == null || s.isEmpty()) View.GONE else View.VISIBLE
            }
        })
        // Only this path shows the loading view. Other editor actions return false so the system
        // handles them.
        binding.searchEdt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SearchHelper.getInstance().searchData(this@ImSearchActivity, binding.searchEdt.text.toString().trim())
                closeSoftKeyboard()
                register.showCallback(LoadingCallBack::class.java)
                true
            } else {
                false
            }
        }
        binding.searchEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Searches on every edit, including clearing the box. Surrounding spaces are
                // trimmed, so "  ann " is sent as "ann".
                SearchHelper.getInstance().searchData(this@ImSearchActivity, binding.searchEdt.text.toString().trim())
            }
        })
    }

    override fun onDestroy() {
        // Ends both subject subscriptions so that later emissions no longer reach this screen.
        disposables.dispose()
        super.onDestroy()
    }

    private fun initLoadSir() {
        // With EmptyCallBack as the default, the content stays hidden until the first data
        // emission. The lambda is LoadSir's reload action: it runs on a tap on a callback view and
        // repeats the search with the current text.
        register = LoadSir.Builder()
            .addCallback(LoadingCallBack())
            .addCallback(EmptyCallBack())
            .setDefaultCallback(EmptyCallBack::class.java)
            .build().register(binding.contentRoot) {
                SearchHelper.getInstance().searchData(this, binding.searchEdt.text.toString().trim())
            }
    }

    private fun initPageView() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state.
        binding.viewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragmentList.size

            override fun getItem(position: Int): HFragment {
                return fragmentList[position]
            }
        }
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Keeps the tab styling in step with both swipes and currentItem changes made in
                // code.
                selectTab(position)
            }
        })
        binding.tabIndicator.setUpWithViewPager(binding.viewpager)
        // A limit of 3 covers both other pages, so none of the three is destroyed while swiping.
        binding.viewpager.offscreenPageLimit = 3
        // Called directly because onPageSelected does not fire for the initial page 0.
        selectTab(0)
    }

    private fun closeSoftKeyboard() {
        // A null window token means the field is not attached, so there is no keyboard to hide.
        // Any exception is swallowed so that the search flow goes on.
        try {
            if (binding.searchEdt.windowToken != null) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.searchEdt.windowToken, 0)
            }
        } catch (exception: Exception) {
        }

    }

    private fun showSoftInput(context: Activity, et: EditText) {
        // TimerTask runs on the Timer's own thread, so the focus and keyboard work is posted back
        // with runOnUiThread after the 200 ms delay.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                context.runOnUiThread {
                    et.isFocusable = true
                    et.isFocusableInTouchMode = true
                    et.requestFocus()
                    val inputManager = et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(et, 0)
                }
            }
        }, 200)
    }

    /**
     * For example, position 1 makes tvTabContact bold at 15 sp and sets the other two labels to
     * normal at 14 sp. A position outside 0 to 2 leaves every tab unselected.
     */
    private fun selectTab(position: Int) {
        binding.clTabAll.isSelected = position == 0
        binding.clTabContact.isSelected = position == 1
        binding.clTabGroup.isSelected = position == 2
        //         字体加粗
        binding.tvTabAll.typeface = if (position == 0) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvTabContact.typeface = if (position == 1) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvTabGroup.typeface = if (position == 2) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvTabAll.textSize = if (position == 0) 15f else 14f
        binding.tvTabContact.textSize = if (position == 1) 15f else 14f
        binding.tvTabGroup.textSize = if (position == 2) 15f else 14f
    }

    /**
     * For example, groupId "88" opens ChatActivity with conversation_id "group_88". In select mode
     * the group goes back as JSON under data with type GROUP. Both branches finish this screen.
     */
    override fun selectGroupResult(group: SearchGroupModel) {
        if (action == "SELECT_RESULT") {
            val intent = Intent()
            intent.putExtra("type", "GROUP")
            intent.putExtra("data", Gson().toJson(group))
            setResult(resultCode, intent)
        } else {
            val info = ChatInfo()
            info.type = V2TIMConversation.V2TIM_GROUP
            info.id = group.groupId
            info.chatName = group.groupName
            val intent = Intent(this, ChatActivity::class.java)
            intent.putExtra("chatInfo", info as Serializable)
            intent.putExtra("conversation_id", "group_" + info.id)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        finish()
    }

    /**
     * Follows the same flow for a one-to-one chat. user.id is turned into text, so id 42 gives
     * conversation_id "c2c_42", and select mode returns type USER.
     */
    override fun selectUserResult(user: UserModel) {
        if (action == "SELECT_RESULT") {
            val intent = Intent()
            intent.putExtra("type", "USER")
            intent.putExtra("data", Gson().toJson(user))
            setResult(resultCode, intent)
        } else {
            val info = ChatInfo()
            info.type = V2TIMConversation.V2TIM_C2C
            info.id = user.id.toString()
            info.chatName = user.name
            val intent = Intent(this, ChatActivity::class.java)
            intent.putExtra("chatInfo", info as Serializable)
            intent.putExtra("conversation_id", "c2c_" + info.id)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        finish()
    }
}
