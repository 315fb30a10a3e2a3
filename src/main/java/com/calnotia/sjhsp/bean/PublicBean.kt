package com.calnotia.sjhsp.bean

import androidx.annotation.DrawableRes

/**
 * One row of the "mine" list (MineAdapter): an icon and its label, the label also picks the action.
 */
class PublicBean(@DrawableRes val iconRes: Int, val content: String)
