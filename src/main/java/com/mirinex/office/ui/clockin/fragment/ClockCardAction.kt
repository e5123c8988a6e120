/*
 * Callback that sets the card type to "1" and the id from the loaded attendance info's lower
 * entry, then calls clockCard; it throws if either value is null.
 */
package com.mirinex.office.ui.clockin.fragment

internal class ClockCardAction(private val fragment: ClockInFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.params.cardType = "1"
        fragment.viewModel.params.id = fragment.viewModel.attendanceInfoLiveData.value!!.lower!!.id
        fragment.clockCard()
    }
}
