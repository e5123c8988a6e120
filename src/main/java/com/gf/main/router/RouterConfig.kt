/*
 * Holds the route path constants, with Main built by appending onto Base.
 */
package com.gf.main.router

object RouterConfig {
    //组件化主入口
    const val Base = "/gf/"
    const val Main = "${Base}main"

}
