/*
 * Combines one day's attendance group, shift times and clock-in and clock-out records, and turns
 * them into the label text for a clock-card page. The shift ranges are read as "start-end"
 * strings, and each record's punchDate supplies the actual time. Missing data falls back to
 * placeholder text or false.
 */
package com.mirinex.office.bean

data class AttendanceInfo(
  var attendName: String? = null,
  //上班打卡时间 比如：08:30-12:00
  var amTime: String? = null,
  //下班打卡时间 比如：13:30-18:00
  var pmTime: String? = null,
  var attendGroup: AttendanceGroup? = null,
  //下班
  var lower: ClockCardRecord? = null,
  //上班
  var upper: ClockCardRecord? = null
) {
  /** The day asked for ("yyyy-MM-dd"), whether the server answered for it, and the day it answered for. */
  var date: String? = null
  var loaded: Boolean = false
  var attendDate: String? = null

  /**
   * Passes lower before upper to match the primary constructor's order, even though this
   * constructor takes upper first.
   */
  constructor(loaded: Boolean, date: String, attendGroup: AttendanceGroup?, attendParam: AttendParam?, attendDate: String?,
              upper: ClockCardRecord?, lower: ClockCardRecord?) :
      this(attendGroup?.attendName, attendParam?.amTime, attendParam?.pmTime, attendGroup, lower, upper) {
    this.loaded = loaded
    this.date = date
    this.attendDate = attendDate
  }

  /** The day's shift: its sessions "HH:mm-HH:mm", blank on a day off. */
  data class AttendParam(var amTime: String? = null, var pmTime: String? = null)

  companion object {
    /** A day with nothing loaded, for a page that still shows its date. */
    fun simple(date: String) = AttendanceInfo(false, date, null, null, null, null, null)
  }
  /**
   * 上班卡显示的打卡时间
   */
  fun getStartWorkClockTimeStr(): CharSequence {
    // Copied to locals so the null checks smart-cast the mutable properties. Clock-in uses the
    // start of amTime, else the start of pmTime; for example "08:30-12:00" gives "08:30".
    val amTime = this.amTime
    val pmTime = this.pmTime
    return if (!amTime.isNullOrEmpty()) {
      "上班打卡时间 ${amTime.split("-")[0]}"
    } else if (!pmTime.isNullOrEmpty()) {
      "上班打卡时间 ${pmTime.split("-")[0]}"
    } else {
      "上班打卡时间 "
    }
  }
  /**
   * 下班卡显示的打卡时间
   */
  fun getEndWorkClockTimeStr(): CharSequence {
    val amTime = this.amTime
    val pmTime = this.pmTime
    // Clock-out uses the end of pmTime, else the end of amTime; for example "13:30-18:00" gives
    // "18:00".
    return if (!pmTime.isNullOrEmpty()) {
      "下班打卡时间 ${pmTime.split("-")[1]}"
    } else if (!amTime.isNullOrEmpty()) {
      "下班打卡时间 ${amTime.split("-")[1]}"
    } else {
      "下班打卡时间 "
    }
  }

  //显示实际打卡时间
  fun getStartWorkClockRealTime(): CharSequence {
    // A punchDate longer than ten characters keeps its text from index 10 on; a shorter or null
    // value shows the dashed placeholder.
    return upper?.punchDate?.takeIf { it.length > 10 }?.let {
      "打卡时间 ${it.substring(10)}"
    } ?: "打卡时间 --:--:--"
  }

  fun getEndWorkClockRealTime(): CharSequence? {
    // Same extraction as clock-in, but returns null instead of a placeholder when no usable
    // punchDate exists.
    return lower?.punchDate?.takeIf { it.length > 10 }?.let {
      "打卡时间 ${it.substring(10)}"
    }
  }

  fun isStartWorkClocked() : Boolean {
    // Clocked in only when a non-blank punchDate exists; a missing record or null date counts as
    // not clocked.
    return upper?.punchDate?.isBlank() == false
  }

  fun isEndWorkClocked() : Boolean {
    // Unlike clock-in, any clock-out record counts, whatever its punchDate holds.
    return lower != null
  }

  fun isCanClockCard() : Boolean{

    return false
  }

  //上班卡是否需要显示打卡标签文字
  fun isShowStartLevelType() : Boolean {
    // True only for these five punch types; a null record or any other type hides the label.
    return when (upper?.punchType){
      "DO_THING",
      "ADJUST_REST",
      "SICK",
      "TRIP",
      "YEAR"-> true
      else -> false
    }
  }

  fun isShowEndLevelType() : Boolean {
    // Same five types as the clock-in label, read from the clock-out record.
    return when (lower?.punchType){
      "DO_THING",
      "ADJUST_REST",
      "SICK",
      "TRIP",
      "YEAR"-> true
      else -> false
    }
  }


}
