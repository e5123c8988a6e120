package com.mirinex.im.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.gf.base.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.mirinex.im.R
import com.mirinex.im.adapter.CustomInputAdapter
import com.mirinex.im.callback.IMessageHandler
import com.mirinex.im.databinding.ImFragmentCustomInputBinding
import com.mirinex.im.manager.IMManager
import com.mirinex.im.models.CustomInputBean
import com.mirinex.im.models.NearByAddressBean
import com.mirinex.im.ui.map.ChooseLocationActivity
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import java.io.File

/**
 * The chat's "more" panel: pictures from the album or the camera, a video, a file and a place
 * picked on the map, each sent through the chat's IMessageHandler as a normal message (type 0).
 */
class CustomInputFragment : Fragment() {
    private lateinit var mBinding: ImFragmentCustomInputBinding
    private var handler: IMessageHandler? = null
    private var chatInfo: ChatInfo? = null

    private val actions = listOf(
        CustomInputBean(R.drawable.im_input_action, "相册"),
        CustomInputBean(R.drawable.im_input_action, "拍摄"),
        CustomInputBean(R.drawable.im_input_action, "视频"),
        CustomInputBean(R.drawable.im_input_action, "文件"),
        CustomInputBean(R.drawable.im_input_action, "位置")
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ImFragmentCustomInputBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = CustomInputAdapter()
        mBinding.fragmentInputMoreView.layoutManager = GridLayoutManager(context, 4)
        mBinding.fragmentInputMoreView.adapter = adapter
        adapter.setList(actions)
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine()).maxSelectNum(9).forResult(mediaResult)
                1 -> PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine()).forResult(mediaResult)
                2 -> PictureSelector.create(this).openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine()).maxSelectNum(1).forResult(mediaResult)
                3 -> startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                    .addCategory(Intent.CATEGORY_OPENABLE), REQUEST_FILE)
                4 -> startActivityForResult(Intent(context, ChooseLocationActivity::class.java), REQUEST_LOCATION)
            }
        }
    }

    private val mediaResult = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            result?.forEach { media ->
                val path = if (media.isCompressed) media.compressPath else media.realPath ?: media.path
                val info = if (PictureMimeType.isHasVideo(media.mimeType)) video(path, media)
                else MessageInfoUtil.buildImageMessage(Uri.fromFile(File(path)), true)
                send(info)
            }
        }

        override fun onCancel() {
        }
    }

    /** A video message, with the video's first frame (or a blank one) as its snapshot. */
    private fun video(path: String, media: LocalMedia): MessageInfo {
        val frame = runCatching {
            MediaMetadataRetriever().run { setDataSource(path); getFrameAtTime(0).also { release() } }
        }.getOrNull() ?: Bitmap.createBitmap(maxOf(media.width, 1), maxOf(media.height, 1), Bitmap.Config.RGB_565)
        val snapshot = File(TUIKitConstants.MEDIA_DIR, "${System.currentTimeMillis()}_snapshot.jpg")
        snapshot.parentFile?.mkdirs()
        snapshot.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return MessageInfoUtil.buildVideoMessage(snapshot.path, path, frame.width, frame.height, media.duration)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LOCATION && resultCode == Activity.RESULT_OK) {
            val place = data?.getParcelableExtra<NearByAddressBean>("location_key")
            val point = place?.latLng ?: return
            val info = IMManager.instance.createLocationMessage(place.title ?: place.detail ?: "", point.longitude, point.latitude)
            handler?.sendMessage(info, 0, info.timMessage)
            return
        }
        if (requestCode != REQUEST_FILE || resultCode != Activity.RESULT_OK) return
        val info = data?.data?.let { MessageInfoUtil.buildFileMessage(it) }
        if (info == null) ToastUtil.toastShortMessage("无法读取该文件") else send(info)
    }

    private fun send(info: MessageInfo) {
        handler?.sendMessage(info, 0, info.timMessage)
    }

    companion object {
        private const val REQUEST_FILE = 1011
        private const val REQUEST_LOCATION = 1012

        fun getInstance(handler: IMessageHandler, chatInfo: ChatInfo) = CustomInputFragment().apply {
            this.handler = handler
            this.chatInfo = chatInfo
        }
    }
}
