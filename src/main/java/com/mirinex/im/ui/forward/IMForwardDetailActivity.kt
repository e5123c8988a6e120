/*
 * Shows a merged chat record with its title from the "title" extra. The list is read from
 * ForwardHelper's forwardMessageDetail once, in onCreate, so whoever opens this screen must fill
 * that list first.
 */
package com.mirinex.im.ui.forward

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImForwardDetailActivityBinding
import com.mirinex.im.ui.forward.adapter.IMForwardDetailListAdapter

/**
 * A merged chat record opened (extra title): the messages ForwardHelper holds, each one tappable.
 */
class IMForwardDetailActivity : IMBaseActivity() {
    private lateinit var mBinding: ImForwardDetailActivityBinding
    private val adapter = IMForwardDetailListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImForwardDetailActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.detailNameTv.text = intent.getStringExtra("title")
        mBinding.titleLeftImg.setOnClickListener { onBackPressed() }
        mBinding.detailView.layoutManager = LinearLayoutManager(this)
        mBinding.detailView.adapter = adapter
        // Never null here, since ForwardHelper turns a null list into an empty one.
        adapter.setList(ForwardHelper.getInstance().forwardMessageDetail)
    }
}
