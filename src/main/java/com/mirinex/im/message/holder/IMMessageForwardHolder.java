package com.mirinex.im.message.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.gf.base.util.DyToast;
import com.mirinex.im.R;
import com.mirinex.im.databinding.ImForwardMsgHolderBinding;
import com.mirinex.im.ui.forward.ForwardHelper;
import com.mirinex.im.ui.forward.IMForwardDetailActivity;
import com.tencent.imsdk.v2.V2TIMMergerElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/** A merged chat record in the chat (layout im_forward_msg_holder): its title and summary lines; a tap opens the record. */
public class IMMessageForwardHolder extends IMMessageContentHolder {
    private ImForwardMsgHolderBinding binding;

    public IMMessageForwardHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.im_forward_msg_holder;
    }

    @Override
    public void initVariableViews() {
        binding = ImForwardMsgHolderBinding.bind(msgContentFrame.getChildAt(0));
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        final V2TIMMergerElem merger = msg.getTimMessage().getMergerElem();
        if (merger == null) return;
        binding.msgForwardTitle.setText(merger.getTitle());
        binding.msgForwardContent.setText(merger.getAbstractList() == null ? "" : TextUtils.join("\n", merger.getAbstractList()));
        binding.forwardMsgLayout.setOnLongClickListener(v -> msgContentFrame.performLongClick());
        binding.forwardMsgLayout.setOnClickListener(v -> merger.downloadMergerMessage(new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                ForwardHelper.getInstance().setForwardMessageDeatil(messages);
                Intent intent = new Intent(v.getContext(), IMForwardDetailActivity.class);
                intent.putExtra("title", merger.getTitle());
                v.getContext().startActivity(intent);
            }

            @Override
            public void onError(int code, String desc) {
                DyToast.INSTANCE.showShort("获取聊天记录失败");
            }
        }));
    }
}
