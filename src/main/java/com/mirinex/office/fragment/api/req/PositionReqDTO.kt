/*
 * Immutable coordinate pair posted to userPosition. Both values are required and given as strings.
 */
package com.mirinex.office.fragment.api.req

data  class PositionReqDTO(val latitude: String, val longitude: String)
