// Stand-in for the uni-app x framework's uni.setNavigationBarTitle: the new title is shown on the screen's notice lines.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.host.Host

fun setNavigationBarTitle(options: SetNavigationBarTitleOptions) { Host.notice("title: " + options.title) }
