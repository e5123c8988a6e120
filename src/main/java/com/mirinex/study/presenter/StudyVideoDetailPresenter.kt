/*
 * Asks the study service for a video's play info, saved watch position and duration record, and
 * formats seconds as mm:ss text. Each request goes through the same Rx chain: the service call,
 * then ResponseFunction, then the lifecycle-bound default config, then the error handler, and
 * results reach the view through ViewListener. getDuration is the only request that still reports
 * to the view on error, with 0, so the view always gets a starting value.
 */
package com.mirinex.study.presenter

import androidx.lifecycle.LifecycleOwner

import com.mirinex.study.api.DurationRecordReqDTO
import com.mirinex.study.api.StudyService
import com.mirinex.study.models.GetPlayInfo
import com.gf.base.exception.ResponseNoDataException
import com.gf.base.model.ResponseFunction
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class StudyVideoDetailPresenter(lifecycleOwner: LifecycleOwner,view: ViewListener)
    : HPresenter<StudyVideoDetailPresenter.ViewListener>(lifecycleOwner,view){

    fun loadData(videoId:String){
        HApiManager.getInstance().getApiService(StudyService::class.java).getPlayInfo(videoId)
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                // The view is nullable, so a response that arrives once no view is attached is
                // dropped.
                view?.updateData(it)
            }
    }
    fun durationRecord(videoId:String,duration:Int ){
        HApiManager.getInstance().getApiService(StudyService::class.java).durationRecord(DurationRecordReqDTO(videoId,duration))
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
            }
    }
    fun getDuration(videoId:String ){
        HApiManager.getInstance().getApiService(StudyService::class.java).getDuration(videoId)
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError {
                view?.getDuration(0)
            }
            .subscribe {
                if (it != null){
                    // The value is parsed through its text form, so a numeric reply such as 12.7
                    // becomes 12 (truncated, not rounded).
                    view?.getDuration(it.toString().toDouble().toInt())
                }
            }
    }

    /**
     * Splits seconds into zero-padded minutes and seconds: 125 gives m=2, s=5, so "02:05"; 600
     * gives "10:00"; 45 gives "00:45". Minutes are not wrapped into hours, so 6000 gives "100:00".
     */
    fun calculateTime(time : Int) : String {
        return if (time>=60){
            var m = time/60
            var s = time%60
            if (m >= 0 && m < 10){
                if (s >=0 && s < 10) "0$m:0$s" else "0$m:$s"
            }else{
                if (s >=0 && s < 10) "$m:0$s" else "$m:$s"
            }
        }else if (time<60){
            val s = time%60
            if (s >=0 && s < 10) "00:0$s" else "00:$s"
        }else ""
    }

    /**
     * Callbacks the presenter drives; getDuration receives the saved position in seconds.
     */
    interface ViewListener{
        fun updateData(data : GetPlayInfo)
        fun getDuration(duration :Int)
    }
}
