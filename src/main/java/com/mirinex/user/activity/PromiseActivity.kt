/*
 * Shows or writes a promise depending on whether the promise extra is set. A given PromiseVO fills
 * in the name, text and date and locks the form. Otherwise the form stays editable, the date is
 * today and the user's name is fetched through PromisePresenter. Submitting hands the text and
 * date strings to fillPromise.
 */
package com.mirinex.user.activity

import android.os.Bundle
import android.text.InputFilter
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.gf.base.model.LoginUserModel
import com.gf.base.model.PromiseVO
import com.gf.base.router.RouterConfig
import com.mirinex.user.databinding.UserPromiseActivityBinding
import com.mirinex.user.presenter.PromisePresenter

/**
 * 多义承诺: with the "promise" extra it shows a written promise; without it the logged-in user
 * writes one, dated today, and is then taken to /app/main.
 */
@Route(path = RouterConfig.UserModule.PROMISE)
class PromiseActivity : UserBaseActivity(), PromisePresenter.ViewListener {

    @Autowired
    @JvmField
    var promise: PromiseVO? = null

    private lateinit var mBinding: UserPromiseActivityBinding
    private val mPresenter by lazy { PromisePresenter(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserPromiseActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The filter caps input at MAX_LENGTH characters, which also keeps the counter from going
        // past 200/200.
        mBinding.promiseContent.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        // Registered before any setText, so the text of a written promise also updates the
        // counter; for example, 37 characters show "37/200".
        mBinding.promiseContent.doAfterTextChanged {
            mBinding.promiseContentLength.text = "${it?.length ?: 0}/$MAX_LENGTH"
        }
        val written = promise
        if (written != null) {
            mBinding.promiseUserName.text = written.name
            mBinding.promiseContent.setText(written.promiseDesc)
            mBinding.promiseContent.isEnabled = false
            mBinding.promiseDate.text = written.promiseTime
            mBinding.submit.isVisible = false
        } else {
            // Formatted as yyyy-MM-dd, and this displayed text is exactly what fillPromise later
            // receives as the date.
            mBinding.promiseDate.text = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            mPresenter.getUserInfo()
            mBinding.submit.setOnClickListener {
                mPresenter.fillPromise(
                    mBinding.promiseContent.text.toString(),
                    mBinding.promiseDate.text.toString()
                )
            }
        }
    }

    /**
     * Presenter callback; fills the blank name once getUserInfo returns.
     */
    override fun onUserInfo(loginResBean: LoginUserModel) {
        mBinding.promiseUserName.text = loginResBean.name
    }

    companion object {
        private const val MAX_LENGTH = 200
    }
}
