package com.gf.base.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Marker service interface that extends ARouter's IProvider and adds no members.
 */
interface IFlutterProvider : IProvider
