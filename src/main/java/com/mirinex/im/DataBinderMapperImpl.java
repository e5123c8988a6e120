package com.mirinex.im;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirinex.im.databinding.ImActivityNoticeHomeBindingImpl;
import com.mirinex.im.databinding.ImActivityNoticeSearchBindingImpl;
import com.mirinex.im.databinding.ImActivityWaitDoBindingImpl;
import com.mirinex.im.databinding.ImDialogForwardMessageBindingImpl;
import com.mirinex.im.databinding.ImDialogMessageBindingImpl;
import com.mirinex.im.databinding.ImFragmentNoticeRecordBindingImpl;
import com.mirinex.im.databinding.ImFragmentSearchConversationBindingImpl;
import com.mirinex.im.databinding.ImFragmentSearchUserBindingImpl;
import com.mirinex.im.databinding.ImFragmentWaitDoBindingImpl;
import com.mirinex.im.databinding.ImItemWaitDoBindingImpl;

/** This module's data-binding layouts: layout id to binding class; androidx.databinding.DataBinderMapperImpl collects it. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.im_activity_notice_home:
                return new ImActivityNoticeHomeBindingImpl(bindingComponent, view);
            case R.layout.im_activity_notice_search:
                return new ImActivityNoticeSearchBindingImpl(bindingComponent, view);
            case R.layout.im_activity_wait_do:
                return new ImActivityWaitDoBindingImpl(bindingComponent, view);
            case R.layout.im_dialog_forward_message:
                return new ImDialogForwardMessageBindingImpl(bindingComponent, view);
            case R.layout.im_dialog_message:
                return new ImDialogMessageBindingImpl(bindingComponent, view);
            case R.layout.im_fragment_notice_record:
                return new ImFragmentNoticeRecordBindingImpl(bindingComponent, view);
            case R.layout.im_fragment_search_conversation:
                return new ImFragmentSearchConversationBindingImpl(bindingComponent, view);
            case R.layout.im_fragment_search_user:
                return new ImFragmentSearchUserBindingImpl(bindingComponent, view);
            case R.layout.im_fragment_wait_do:
                return new ImFragmentWaitDoBindingImpl(bindingComponent, view);
            case R.layout.im_item_wait_do:
                return new ImItemWaitDoBindingImpl(bindingComponent, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/im_activity_notice_home_0":
                return R.layout.im_activity_notice_home;
            case "layout/im_activity_notice_search_0":
                return R.layout.im_activity_notice_search;
            case "layout/im_activity_wait_do_0":
                return R.layout.im_activity_wait_do;
            case "layout/im_dialog_forward_message_0":
                return R.layout.im_dialog_forward_message;
            case "layout/im_dialog_message_0":
                return R.layout.im_dialog_message;
            case "layout/im_fragment_notice_record_0":
                return R.layout.im_fragment_notice_record;
            case "layout/im_fragment_search_conversation_0":
                return R.layout.im_fragment_search_conversation;
            case "layout/im_fragment_search_user_0":
                return R.layout.im_fragment_search_user;
            case "layout/im_fragment_wait_do_0":
                return R.layout.im_fragment_wait_do;
            case "layout/im_item_wait_do_0":
                return R.layout.im_item_wait_do;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
